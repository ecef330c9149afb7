/*
 * Data-binding adapters that let layouts set a GradientRoundCornerButton's backColor and
 * secondaryBackColor attributes, passing each int straight to the view's matching setter.
 */
package net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter;

import androidx.databinding.BindingAdapter;

import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;

public class GradientRoundCornerButtonParamsAdapter {
    @BindingAdapter("backColor")
    public static void setBackColor(GradientRoundCornerButton view, int backColor) {
        view.setBackColor(backColor);
    }

    @BindingAdapter("secondaryBackColor")
    public static void setSecondaryBackColor(GradientRoundCornerButton view, int backColor) {
        view.setSecondaryBackColor(backColor);
    }
}
