/*
 * Marks a group with nothing to show: an Item that passes its group, index and limits straight to
 * Item and whose getType reports TYPE_EMPTY.
 */
package com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem;

import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;

/**
 * description: 空数据项
 */
public class EmptyItem extends Item {
    public EmptyItem(GroupDataItem groupDataItem, int mainIndex, int normalItemCntLimit, int normalItemColumnLimit) {
        super(groupDataItem, mainIndex, normalItemCntLimit, normalItemColumnLimit);
    }

    @Override
    public int getType() {
        return TYPE_EMPTY;
    }
}
