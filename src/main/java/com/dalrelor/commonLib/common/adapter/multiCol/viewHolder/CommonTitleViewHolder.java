/*
 * Renders a group's title row through data binding, using either the TitleParam set on the
 * TitleItem or defaults kept in this holder. The getters and setters forward to the default
 * TitleParam, so calling them changes how later rows without their own TitleParam look. doInflate
 * never binds the default itself. It binds a copy with the group's title filled in, so each bound
 * row keeps its own settings, and rows already bound are not changed by later setter calls.
 */
package com.dalrelor.commonLib.common.adapter.multiCol.viewHolder;

import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.TitleParam;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem;
import com.dalrelor.commonLib.databinding.ItemMultiColRecyclerViewCommonTitleBinding;

/**
 * description:
 * 公共组件，title
 */
public class CommonTitleViewHolder extends BaseInflateViewHolder<TitleItem, ItemMultiColRecyclerViewCommonTitleBinding> {
    /**
     * 公用的默认title参数，TitleItem 未单独设置 TitleParam 时使用
     */
    private final TitleParam param = new TitleParam();

    public CommonTitleViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_col_recycler_view_common_title, parent, false), adapter);
    }

    /**
     * Returns a detached copy of the defaults, which a caller can adjust and set on a TitleItem
     * without touching this holder.
     */
    public TitleParam copy() {
        return param.copy();
    }

    public int getBackgroundColor() {
        return param.getBackgroundColor();
    }

    public float getBottomMargin() {
        return param.getBottomMargin();
    }

    public float getLeftMargin() {
        return param.getLeftMargin();
    }

    public float getRightMargin() {
        return param.getRightMargin();
    }

    public int getTextColor() {
        return param.getTextColor();
    }

    public int getTextSize() {
        return param.getTextSize();
    }

    public CharSequence getTitle() {
        return param.getTitle();
    }

    public float getTopMargin() {
        return param.getTopMargin();
    }

    public void setBackgroundColor(int backgroundColor) {
        param.setBackgroundColor(backgroundColor);
    }

    public TitleParam setBottomMargin(float marginBottom) {
        return param.setBottomMargin(marginBottom);
    }

    public TitleParam setLeftMargin(float marginLeft) {
        return param.setLeftMargin(marginLeft);
    }

    public TitleParam setLeftRightMargin(float marginLeft, float marginRight) {
        return param.setLeftRightMargin(marginLeft, marginRight);
    }

    /**
     * The holder keeps the given RectF by reference, but copies made later each get their own
     * RectF.
     */
    public void setMargin(RectF margin) {
        param.setMargin(margin);
    }

    public TitleParam setRightMargin(float marginRight) {
        return param.setRightMargin(marginRight);
    }

    public void setTextColor(int textColor) {
        param.setTextColor(textColor);
    }

    public void setTextSize(int textSize) {
        param.setTextSize(textSize);
    }

    public void setTitle(CharSequence title) {
        this.param.setTitle(title);
    }

    public TitleParam setTopBottomMargin(float marginTop, float marginBottom) {
        return param.setTopBottomMargin(marginTop, marginBottom);
    }

    public TitleParam setTopMargin(float marginTop) {
        return param.setTopMargin(marginTop);
    }

    @Override
    public void doInflate(TitleItem data) {
        super.doInflate(data);
        TitleParam titleParam = data.getTitleParam();
        // A TitleParam set on the item is bound as is, so its title is not filled in from the
        // group.
        if (titleParam == null) {
            CharSequence groupTitle = data.getGroupDataItem().getGroupTitle();
            // 如果业务不单独设置TitleParam，就使用默认的
            titleParam = this.param.copy();
            // Only the copy gets the group title; the holder's defaults keep whatever title was
            // set on them.
            titleParam.setTitle(groupTitle);
        }
        // Whichever TitleParam was chosen above goes to the layout through the binding's
        // setParams.
        dataBinding.setParams(titleParam);
    }

    /**
     * @return 是否使用 binding 实现
     */
    @Override
    protected boolean useBinding() {
        return true;
    }
}
