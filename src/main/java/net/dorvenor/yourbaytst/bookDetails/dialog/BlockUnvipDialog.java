/*
 * Shows a two-button prompt that is built through the nested Builder. One button opens a web page
 * through TstWebUrlOpenUtils.startVipDesc with the argument "102" and closes the dialog; the other
 * button only closes it. Builder.build creates the fragment and attaches itself with setBuilder,
 * and onCreateView wires the buttons only when builderAvailable() holds. onCreate fixes a
 * title-less style before the dialog exists, and onActivityCreated then sizes the window.
 */
package net.dorvenor.yourbaytst.bookDetails.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalrelor.commonLib.common.dialog.BaseDialogFragment;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.databinding.DialogBlockUnvipBinding;

/**
 * <h3>Description</h3>
 * 屏蔽所有非会员传入的课程提示
 */
public class BlockUnvipDialog<U extends BlockUnvipDialog.Builder<?>> extends BaseDialogFragment<U, DialogBlockUnvipBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without a builder the inflated view is returned as is, so neither button gets a click
        // listener.
        if (!builderAvailable()) {
            return view;
        }

        dataBinding.btnOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TstWebUrlOpenUtils.startVipDesc(getContext(), "102");
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, where plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        dataBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The width is 0.74666667 of the screen width, truncated to int, so 1080 px gives 806 px;
        // the height follows the content.
        getDialog().getWindow().setLayout((int) (0.74666667f * ScreenUtils.width()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_block_unvip;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_base);
    }

    public static class Builder<U extends Builder<?>> extends BaseDialogFragment.Builder<U> {

        @Override
        public BaseDialogFragment build() {
            final BlockUnvipDialog result = new BlockUnvipDialog<>();
            result.setBuilder(this);
            return result;
        }
    }
}
