/*
 * Holds the item list of a single-type RecyclerView adapter and routes clicks from view holders to
 * one listener. setItemList copies the given list and refreshes every row. Binding passes the item
 * at each position on to the subclass's three-argument onBindViewHolder. A holder reports a click
 * by position, which is range-checked before the listener receives the position, view type and
 * item.
 */
package com.dalrelor.commonLib.common.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一数据列表的 RecyclerView 适配器
 *
 * @param <VH>   ViewHolder
 * @param <DATA> 条目数据类型
 */
public abstract class BaseAdapter<VH extends BaseViewHolder<?, ?>, DATA> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener<DATA> {
        /**
         * @param position 被点击的条目下标
         * @param viewType 被点击条目的 view type
         * @param data     被点击的条目
         */
        void onItemClick(int position, int viewType, DATA data);
    }

    private final List<DATA> itemList = new ArrayList<>();

    private OnItemClickListener<DATA> onItemClickListener;

    /**
     * The list is copied; a null list clears the adapter.
     */
    public BaseAdapter<VH, DATA> setItemList(List<DATA> itemList) {
        this.itemList.clear();
        if (itemList != null) this.itemList.addAll(itemList);
        notifyDataSetChanged();
        return this;
    }

    public List<DATA> getItemList() {
        // Returns the internal list itself, so changing it does not call notifyDataSetChanged.
        return itemList;
    }

    public BaseAdapter<VH, DATA> setOnItemClickListener(OnItemClickListener<DATA> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public DATA getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return itemList.get(position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    public abstract void onBindViewHolder(VH holder, int position, DATA data);

    /**
     * Called by {@link BaseViewHolder#notifyItemClickEvent()}.
     */
    void notifyItemClick(int position) {
        // A click that arrives after the list has shrunk, or with no listener set, is dropped
        // instead of failing in getItem.
        if (onItemClickListener == null || position < 0 || position >= itemList.size()) return;
        onItemClickListener.onItemClick(position, getItemViewType(position), getItem(position));
    }
}
