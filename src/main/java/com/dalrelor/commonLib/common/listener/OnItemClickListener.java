package com.dalrelor.commonLib.common.listener;

import android.view.View;

import java.util.List;

/**
 * Click callback for list items, giving the view, index, item and backing list.
 */
public interface OnItemClickListener<T> {

    /**
     * 被点击
     *
     * @param v 被点击的条目视图
     * @param position 被点击的条目下标
     * @param t 被点击的条目
     * @param allData 所有的数据
     */
    void onItemClick(View v, int position, T t, List<T> allData);

}
