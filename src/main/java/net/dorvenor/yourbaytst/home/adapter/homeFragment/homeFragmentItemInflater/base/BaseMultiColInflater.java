/*
 * Sets the corner radii and padding of a home-list item laid out in one or two columns, so that
 * the items of one group form a single rounded card. bind reads where the item sits (first or last
 * row and column) and takes each radius and each padding side from a Params object. defaultConfig
 * gives a ready set of dp values, and callers can change them through the chained setters.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.base;

import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;

/**
 * 首页列为1或2的列表item的inflate方法共用背景设置等
 */
public class BaseMultiColInflater {

    /**
     * Only outer corners get the radius: top-left only on the group's first item, top-right on the
     * first-row item in the last column, and the bottom pair on last-row items in the first or
     * last column. Every inner corner is 0, so in a single column the first and last items
     * together round all four corners.
     */
    public static void bind(RoundCornerConstraintLayout layoutInflated, final NormalItem<?> data, final Params assemblyParams) {
        layoutInflated.setLtRound(data.isFirst() ? assemblyParams.roundCorner : 0);
        layoutInflated.setRtRound(data.inFirstRow() && data.inLastCol(true) ? assemblyParams.roundCorner : 0);
        layoutInflated.setLbRound(data.inLastRow() && data.inFirstCol() ? assemblyParams.roundCorner : 0);
        layoutInflated.setRbRound(data.inLastRow() && data.inLastCol(true) ? assemblyParams.roundCorner : 0);

        // Outer sides take the edge padding and inner sides take half the gap, so two neighbours
        // add up to the full gap. With defaultConfig in two columns, the left item gets 16dp left
        // and 7.5dp right, and the right item gets 7.5dp left and 16dp right, which leaves 15dp
        // between them.
        final int paddingLeft = ScreenUtils.dp2px(data.inFirstCol() ? assemblyParams.paddingLeft : assemblyParams.paddingColGap / 2);
        final int paddingRight = ScreenUtils.dp2px(data.inLastCol(true) ? assemblyParams.paddingRight : assemblyParams.paddingColGap / 2);
        // Rows work the same way: 20dp above the first row, 6dp on each side of an inner row
        // boundary for a 12dp gap, and 24dp under the last row.
        final int paddingTop = ScreenUtils.dp2px(data.inFirstRow() ? assemblyParams.paddingTop : assemblyParams.paddingRowGap / 2);
        final int paddingBottom = ScreenUtils.dp2px(data.inLastRow() ? assemblyParams.paddingBottom : assemblyParams.paddingRowGap / 2);
        layoutInflated.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public static class Params {

        private float roundCorner;
        private float paddingLeft;
        private float paddingRight;
        private float paddingTop;
        private float paddingBottom;
        private float paddingColGap;
        private float paddingRowGap;

        public static BaseMultiColInflater.Params defaultConfig() {
            return new BaseMultiColInflater.Params()
                    .setRoundCorner(8)
                    .setPaddingLeft(16)
                    .setPaddingRight(16)
                    .setPaddingTop(20)
                    .setPaddingBottom(24)
                    .setPaddingColGap(15)
                    .setPaddingRowGap(12);
        }

        /**
         * @param roundCorner dp
         */
        public BaseMultiColInflater.Params setRoundCorner(float roundCorner) {
            this.roundCorner = roundCorner;
            return this;
        }

        /**
         * dp
         */
        public BaseMultiColInflater.Params setPaddingLeft(float paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        /**
         * dp
         */
        public BaseMultiColInflater.Params setPaddingRight(float paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        /**
         * dp
         */
        public BaseMultiColInflater.Params setPaddingTop(float paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        /**
         * dp
         */
        public BaseMultiColInflater.Params setPaddingBottom(float paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        /**
         * dp
         */
        public BaseMultiColInflater.Params setPaddingColGap(float paddingColGap) {
            this.paddingColGap = paddingColGap;
            return this;
        }

        /**
         * dp
         */
        public BaseMultiColInflater.Params setPaddingRowGap(float paddingRowGap) {
            this.paddingRowGap = paddingRowGap;
            return this;
        }
    }

}
