/*
 * Base for the entries a grouped list shows, each tied to its GroupDataItem, an index and two
 * limits. Subclasses differ in the type code from getType: 1 for title, 2 for normal, 3 for empty.
 */
package com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem;

import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description: 分组展示的数据项，分为标题、普通、空三种类型
 */
public abstract class Item {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_NORMAL = 2;
    public static final int TYPE_EMPTY = 3;

    /**
     * SOURCE retention means this memberless annotation exists only in source and is not kept in
     * the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    protected @interface ItemType {
    }

    protected GroupDataItem groupDataItem;
    protected int mainIndex;
    /**
     * Upper bound that getRealShowCnt applies to how many of the group's entries count as shown.
     */
    protected int normalItemCntLimit;

    /**
     * 每行展示 多列限制
     */
    protected int normalItemColumnLimit;

    public GroupDataItem getGroupDataItem() {
        return groupDataItem;
    }

    public int getMainIndex() {
        return mainIndex;
    }

    public int getNormalItemCntLimit() {
        return this.normalItemCntLimit;
    }

    public void setNormalItemColumnLimit(int itemCountPerRowLimit) {
        this.normalItemColumnLimit = itemCountPerRowLimit;
    }

    public int getNormalItemColumnLimit() {
        return normalItemColumnLimit;
    }

    public Item(GroupDataItem groupDataItem, int mainIndex, int normalItemCntLimit, int normalItemColumnLimit) {
        this.groupDataItem = groupDataItem;
        this.mainIndex = mainIndex;
        this.normalItemCntLimit = normalItemCntLimit;
        this.normalItemColumnLimit = normalItemColumnLimit;
    }

    public abstract int getType();

    /**
     * Counts the entries actually shown as the group's data size capped by normalItemCntLimit,
     * e.g. 7 entries with a limit of 4 give 4, and a limit of 0 gives 0.
     */
    public int getRealShowCnt() {
        return Math.min(this.groupDataItem.getDataList().size(), normalItemCntLimit);
    }
}
