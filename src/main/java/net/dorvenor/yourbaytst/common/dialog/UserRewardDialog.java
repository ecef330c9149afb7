/*
 * Shows a full-screen, title-less reward dialog that fills an avatar, name, title, button label
 * and body text from a RewardAlertDataModel held in the nested Builder. The Builder stores the
 * model, and build() creates the dialog and attaches itself through setBuilder. onCreateView reads
 * the model from the inherited builder field, binds each view and wires the taps. Tapping the
 * image opens the model's target URL in WebActivity when one is present; the image and the close
 * view both dismiss the dialog.
 */
package net.dorvenor.yourbaytst.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalrelor.commonLib.common.dialog.BaseDialogFragment;
import com.dalrelor.commonLib.common.utils.ImageLoader;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.PublicAlertUtils;
import net.dorvenor.yourbaytst.databinding.DialogUserRewardBinding;

/**
 * description: 奖励弹窗
 *
 */
public class UserRewardDialog<U extends UserRewardDialog.Builder<?>> extends BaseDialogFragment<U, DialogUserRewardBinding> {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without a usable builder the base view is returned as is, leaving every text empty and
        // no click handler attached.
        if (!builderAvailable()) return view;
        // The avatar is loaded with the circle option, so it is drawn cropped to a circle.
        ImageLoader.load(builder.rewardAlertDataModel.getAvatarImgUrl(), dataBinding.imgAvatar, ImageLoader.Option.get().circle());
        dataBinding.txtName.setText(builder.rewardAlertDataModel.getName());
        dataBinding.txtTitle.setText(builder.rewardAlertDataModel.getTitle());
        dataBinding.btnOperation.setText(builder.rewardAlertDataModel.getButton());
        dataBinding.txtContent.setText(builder.rewardAlertDataModel.getContent());
        // Only the image and the close view get click handlers here; btnOperation receives its
        // label and nothing else.
        dataBinding.image.setOnClickListener(v -> {
            // An empty or null target URL skips WebActivity and just dismisses.
            if (!TextUtils.isEmpty(builder.rewardAlertDataModel.getTargetUrl())) {
                WebActivity.start(getContext(), builder.rewardAlertDataModel.getTargetUrl());
            }
            dismiss();
        });
        dataBinding.imgClose.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the window match the parent in width and height after the dialog exists.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate because DialogFragment ignores setStyle once its dialog has been
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_base);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_user_reward;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    public static class Builder<U extends UserRewardDialog.Builder<U>> extends BaseDialogFragment.Builder<U> {

        protected PublicAlertUtils.RewardAlertDataModel rewardAlertDataModel;

        public Builder<U> setRewardAlertDataModel(PublicAlertUtils.RewardAlertDataModel rewardAlertDataModel) {
            this.rewardAlertDataModel = rewardAlertDataModel;
            return this;
        }

        @Override
        public BaseDialogFragment build() {
            BaseDialogFragment dialogFragment = new UserRewardDialog();
            // The model is read without a null check in onCreateView, so setRewardAlertDataModel
            // must be called before the dialog is shown.
            dialogFragment.setBuilder(this);
            return dialogFragment;
        }
    }
}
