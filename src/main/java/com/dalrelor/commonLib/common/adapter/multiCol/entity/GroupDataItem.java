/*
 * Groups a list of data objects under an integer id and a title, with an optional extra object.
 * Identity is the id alone. One constructor fills the list from a Collection and one from varargs,
 * and getDataList hands the list back cast to whatever element type the caller asks for.
 */
package com.dalrelor.commonLib.common.adapter.multiCol.entity;

import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * description: GroupDataItem 对应一个 group 分组，groupId 对应分组id，dataList 对应分组下的所有数据
 */
public class GroupDataItem {
    /**
     * 分组id
     */
    private final int groupId;

    /**
     * 分组标题
     */
    private final CharSequence groupTitle;

    /**
     * 分组下的所有数据
     */
    private final List<?> dataList;

    /**
     * 额外数据
     */
    private Object extra;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupDataItem)) return false;
        final GroupDataItem other = (GroupDataItem) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain GroupDataItem,
        // so equals stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Only the group id is compared, so two groups with id 3 are equal even with different
        // titles, lists or extras.
        if (this.getGroupId() != other.getGroupId()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Hashes the id alone to match equals, e.g. id 3 gives 1 * 59 + 3 = 62.
        result = result * PRIME + this.getGroupId();
        return result;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof GroupDataItem;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public CharSequence getGroupTitle() {
        return this.groupTitle;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public Object getExtra() {
        return this.extra;
    }

    public GroupDataItem(int groupId, CharSequence groupTitle, Collection<?> dataList) {
        this.groupId = groupId;
        this.groupTitle = groupTitle;
        // The list is copied, so later changes to the caller's collection don't reach the group,
        // and null becomes an empty list. A List argument picks this constructor over the varargs
        // one because Java tries non-varargs overloads first.
        this.dataList = (dataList == null) ? new ArrayList<>() : new ArrayList<>(dataList);
    }

    @SafeVarargs
    public <ITEM> GroupDataItem(int groupId, CharSequence groupTitle, ITEM... dataList) {
        this.groupId = groupId;
        this.groupTitle = groupTitle;
        this.dataList = (dataList == null) ? new ArrayList<>() : ListUtils.asList(dataList);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getDataList() {
        // The cast is unchecked: a wrong T fails with ClassCastException only where an element is
        // used as T.
        return (List<T>) this.dataList;
    }
}
