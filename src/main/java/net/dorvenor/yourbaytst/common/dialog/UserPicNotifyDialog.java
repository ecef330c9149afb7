/*
 * Shows a full-screen, title-less dialog made of a remote image and a close button, driven by a
 * PicAlertDataModel held in the nested Builder. The Builder stores the model, and build() creates
 * the dialog and attaches itself with setBuilder. onCreateView then reads the model through the
 * inherited builder field, loads the image and wires both taps. Tapping the image opens the
 * model's target URL in WebActivity when one is set; either tap dismisses the dialog.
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
import net.dorvenor.yourbaytst.databinding.DialogUserPicNotifyBinding;

/**
 * description: 图片提醒
 *
 */
public class UserPicNotifyDialog<U extends UserPicNotifyDialog.Builder<?>> extends BaseDialogFragment<U, DialogUserPicNotifyBinding> {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // When the base class reports no usable builder, the inflated view is returned bare, with
        // no image loaded and no listeners set.
        if (!builderAvailable()) return view;
        //设置背景图片
        ImageLoader.load(builder.picAlertDataModel.getBackgroundImgUrl(), dataBinding.image);

        dataBinding.image.setOnClickListener(v -> {
            // A null or empty target URL only dismisses. A non-empty one starts WebActivity first
            // and then dismisses.
            if (!TextUtils.isEmpty(builder.picAlertDataModel.getTargetUrl())){
                WebActivity.start(getContext(),builder.picAlertDataModel.getTargetUrl());
            }
            dismiss();
        });
        dataBinding.imgClose.setOnClickListener(v -> dismiss());
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stretches the dialog window to fill the screen in both directions. This runs after
        // onCreateView, once getDialog() returns the created dialog.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment only honours setStyle before its dialog is built, which is why the style
        // is set in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_base);
    }
    @Override
    protected int layoutId() {
        return R.layout.dialog_user_pic_notify;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }
    public static class Builder<U extends UserPicNotifyDialog.Builder<?>> extends BaseDialogFragment.Builder<U> {
        protected PublicAlertUtils.PicAlertDataModel picAlertDataModel;
        /**
         * Returns Builder<U> rather than U, so a call chain continues on the Builder type after
         * this setter.
         */
        public Builder<U> setPicAlertDataModel(PublicAlertUtils.PicAlertDataModel picAlertDataModel){
            this.picAlertDataModel = picAlertDataModel;
            return this;
        }

        @Override
        public BaseDialogFragment build() {
            // onCreateView dereferences picAlertDataModel without a null check, so the model must
            // be set on this builder before the dialog is shown.
            BaseDialogFragment dialogFragment = new UserPicNotifyDialog();
            dialogFragment.setBuilder(this);
            return dialogFragment;
        }
    }
}
