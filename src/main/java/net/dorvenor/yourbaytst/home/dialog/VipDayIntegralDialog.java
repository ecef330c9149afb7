/*
 * Full-width dialog that shows a VIP day points bean, which the `Builder` supplies, through data
 * binding. Tapping the image opens the bean's jump target in `WebActivity` when there is one. The
 * dialog then dismisses in every case.
 */
package net.dorvenor.yourbaytst.home.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalrelor.commonLib.common.dialog.BaseDialogFragment;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.databinding.DialogVipDayIntegralBinding;
import net.dorvenor.yourbaytst.home.entity.TstReturnVipDayIntegralObj;

public class VipDayIntegralDialog extends BaseDialogFragment<VipDayIntegralDialog.Builder, DialogVipDayIntegralBinding> {
    public static VipDayIntegralDialog newInstance() {
        return new VipDayIntegralDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Full screen width, with height wrapped to the content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_base);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Without an available builder, the view is returned unbound.
        if (!builderAvailable()) return rootView;

        // The builder must hold a bean, because the click handler calls methods on it.
        dataBinding.setVipDayIntegralBean(builder.getVipDayIntegralBean());

        // Dismisses whether or not a web page was opened.
        dataBinding.setOnImgClickListener(v -> {
            if (builder.getVipDayIntegralBean().hasJumpTarget()) {
                WebActivity.start(getContext(), builder.getVipDayIntegralBean().getJumpTarget());
            }
            dismiss();
        });


        return rootView;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_vip_day_integral;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    /**
     * Carries the bean from the caller to the dialog; `onCreateView` reads it through
     * `getVipDayIntegralBean`.
     */
    public static class Builder extends BaseDialogFragment.Builder<Builder> {

        protected TstReturnVipDayIntegralObj.VipDayIntegralBean vipDayIntegralBean;

        public Builder setVipDayIntegralBean(TstReturnVipDayIntegralObj.VipDayIntegralBean vipDayIntegralBean) {
            this.vipDayIntegralBean = vipDayIntegralBean;
            return this;
        }

        public TstReturnVipDayIntegralObj.VipDayIntegralBean getVipDayIntegralBean() {
            return vipDayIntegralBean;
        }

        @Override
        public VipDayIntegralDialog build() {
            // Creates the dialog through `newInstance` and attaches this builder.
            VipDayIntegralDialog dialog = VipDayIntegralDialog.newInstance();
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
