/*
 * Stands for a group's title row and carries an optional TitleParam. While that stays null,
 * CommonTitleViewHolder builds one from its defaults and the group's title.
 */
package com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.TitleParam;

/**
 * description: 分组的标题项
 */
public class TitleItem extends Item implements AbsMultiColAdapter.TitleItem {

    TitleParam titleParam;

    public TitleParam getTitleParam() {
        return titleParam;
    }

    public void setTitleParam(TitleParam titleParam) {
        this.titleParam = titleParam;
    }

    /**
     * No TitleParam is set here; it stays null until setTitleParam is called.
     */
    public TitleItem(GroupDataItem groupDataItem, int mainIndex, int normalItemCntLimit, int normalItemColumnLimit) {
        super(groupDataItem,mainIndex,normalItemCntLimit,normalItemColumnLimit);
    }

    @Override
    public int getType() {
        return TYPE_TITLE;
    }
}
