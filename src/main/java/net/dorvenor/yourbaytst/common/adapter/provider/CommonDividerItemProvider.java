/*
 * Renders a divider row whose height, color, margins and paddings come from a CommonDividerData
 * item bound as the layout's model. The provider registers under
 * ProviderMultiAdapter.ITEM_TYPE_DIVIDER, and ProviderMultiAdapter returns that type for any
 * CommonDividerData. A caller therefore gets a divider by inserting such an item into the
 * adapter's data. CommonDividerData is built by chaining setters from newInstance.
 */
package net.dorvenor.yourbaytst.common.adapter.provider;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.adapter.ProviderMultiAdapter;
import net.dorvenor.yourbaytst.databinding.ItemAdapterCommonDividerBinding;

public class CommonDividerItemProvider extends BaseBindingItemProvider<CommonDividerItemProvider.CommonDividerData, ItemAdapterCommonDividerBinding, BaseObservableViewModel> {
    @Override
    public void convert(BaseDataBindingHolder<ItemAdapterCommonDividerBinding> helper, CommonDividerData item) {
        helper.getDataBinding().setModel(item);
    }

    @Override
    public int getItemViewType() {
        return ProviderMultiAdapter.ITEM_TYPE_DIVIDER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_adapter_common_divider;
    }

    /**
     * Fields left unset stay 0, so a fresh instance gives a divider of height 0 with no margins or
     * padding. Sizes are stored in pixels, which is the form the getters hand to the layout.
     */
    public static class CommonDividerData {
        private int dividerHeight;
        private int dividerColor;
        private int topMargin, bottomMargin;
        private int leftPadding, rightPadding;

        public int getDividerHeight() {
            return dividerHeight;
        }

        public int getDividerColor() {
            return dividerColor;
        }

        public int getTopMargin() {
            return topMargin;
        }

        public int getBottomMargin() {
            return bottomMargin;
        }

        public int getLeftPadding() {
            return leftPadding;
        }

        public int getRightPadding() {
            return rightPadding;
        }

        /**
         * Starts a setter chain; each setter returns this same instance, so the result can be
         * added to an adapter's data directly.
         */
        public static CommonDividerData newInstance() {
            return new CommonDividerData();
        }

        /**
         * The color is stored as given with no conversion, unlike the size setters.
         */
        public CommonDividerData setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /**
         * The one-argument size setters treat the value as dp and convert it to pixels through
         * ScreenUtils.dp2px. Calling the two-argument form with false stores the value as raw
         * pixels instead.
         */
        public CommonDividerData setDividerHeight(int dividerHeight) {
            return setDividerHeight(dividerHeight, true);
        }

        public CommonDividerData setTopMargin(int topMargin) {
            return setTopMargin(topMargin, true);
        }

        public CommonDividerData setBottomMargin(int bottomMargin) {
            return setBottomMargin(bottomMargin, true);
        }

        public CommonDividerData setLeftPadding(int leftPadding) {
            return setLeftPadding(leftPadding, true);
        }

        public CommonDividerData setRightPadding(int rightPadding) {
            return setRightPadding(rightPadding, true);
        }

        /**
         * Each call overwrites the earlier value, so the last setter in a chain wins. The applyDpi
         * flag decides for each call whether the number is in dp or already in pixels; for
         * example, setDividerHeight(1, false) stores exactly 1 pixel.
         */
        public CommonDividerData setDividerHeight(int dividerHeight, boolean applyDpi) {
            this.dividerHeight = applyDpi ? ScreenUtils.dp2px(dividerHeight) : dividerHeight;
            return this;
        }

        public CommonDividerData setTopMargin(int topMargin, boolean applyDpi) {
            this.topMargin = applyDpi ? ScreenUtils.dp2px(topMargin) : topMargin;
            return this;
        }

        public CommonDividerData setBottomMargin(int bottomMargin, boolean applyDpi) {
            this.bottomMargin = applyDpi ? ScreenUtils.dp2px(bottomMargin) : bottomMargin;
            return this;
        }

        public CommonDividerData setLeftPadding(int leftPadding, boolean applyDpi) {
            this.leftPadding = applyDpi ? ScreenUtils.dp2px(leftPadding) : leftPadding;
            return this;
        }

        public CommonDividerData setRightPadding(int rightPadding, boolean applyDpi) {
            this.rightPadding = applyDpi ? ScreenUtils.dp2px(rightPadding) : rightPadding;
            return this;
        }

    }

}
