/*
 * Wraps one data object of a group with its position subIndex, and locates that cell in a grid of
 * normalItemColumnLimit columns holding getRealShowCnt cells.
 */
package com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;

public class NormalItem<T> extends Item implements AbsMultiColAdapter.NormalItem<T> {
    int subIndex;
    T object;

    public int getSubIndex() {
        return subIndex;
    }

    public T getObject() {
        return object;
    }

    public NormalItem(GroupDataItem groupDataItem, int subIndex, int mainIndex, int normalItemCntLimit, int normalItemColumnLimit, T object) {
        super(groupDataItem, mainIndex, normalItemCntLimit, normalItemColumnLimit);
        this.subIndex = subIndex;
        this.object = object;
    }

    public boolean isLast() {
        // A subIndex at or past the shown count never counts as last.
        return getSubIndex() + 1 == getRealShowCnt();
    }

    public boolean isFirst() {
        return subIndex == 0;
    }

    public boolean inFirstRow() {
        return isFirst() || getSubIndex() < normalItemColumnLimit;
    }

    public boolean inLastRow() {
        // Rows are counted with ceil: with 7 shown and 3 columns, subIndex 4 is in row ceil(5/3)=2
        // of ceil(7/3)=3, so it is not in the last row.
        return isLast() || Math.ceil((float) (getSubIndex() + 1) / normalItemColumnLimit) == Math.ceil((float) getRealShowCnt() / normalItemColumnLimit);
    }

    public boolean inFirstCol() {
        // A column limit of 0 makes the modulo here and in inLastCol throw ArithmeticException.
        return isFirst() || getSubIndex() % normalItemColumnLimit == 0;
    }

    public boolean inLastCol(boolean isJoDo) {
        // && binds before ||: with 3 columns, subIndex 2 and 5 end a row, and subIndex 6 of 7
        // counts as last column only when isJoDo is true.
        return isJoDo && isLast() || (getSubIndex() + 1) % normalItemColumnLimit == 0;
    }

    @Override
    public int getType() {
        return TYPE_NORMAL;
    }
}
