/*
 * Lets a view holder read its own item back from its adapter by current position, instead of
 * keeping a copy. Adapters expose getItem and getItemCount. The nested holder keeps the adapter,
 * checks that its position still lies inside the data, and only then fetches the item; otherwise
 * it gives null.
 */
package com.dalrelor.commonLib.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表适配器的公共接口，供 ViewHolder 通过位置取回自身数据
 *
 * @param <DATA> 条目数据类型
 */
public interface IAdapter<DATA> {

    DATA getItem(int position);

    int getItemCount();

    /**
     * 持有适配器的 ViewHolder；数据按当前位置从适配器取，所以被复用后取到的总是当前绑定的条目
     *
     * @param <DATA> 条目数据类型
     */
    abstract class BaseViewHolder<DATA> extends RecyclerView.ViewHolder {
        protected final IAdapter<?> adapter;

        public BaseViewHolder(@NonNull View itemView, IAdapter<?> adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        public IAdapter<?> getAdapter() {
            return adapter;
        }

        /**
         * @return 当前位置是否还在适配器的数据范围内
         */
        public boolean positionValid() {
            int position = getAdapterPosition();
            // NO_POSITION covers a holder that was removed or is waiting for layout. The count
            // check covers a list that has shrunk since the holder was bound.
            return adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount();
        }

        /**
         * @return 当前位置对应的数据，位置无效时为 null
         */
        @SuppressWarnings("unchecked")
        public DATA getData() {
            if (!positionValid()) return null;
            // The cast is unchecked, so the caller's DATA type must match what the adapter stores.
            return (DATA) adapter.getItem(getAdapterPosition());
        }

        public boolean canGetValidData() {
            // Also returns false when the adapter holds a null item at a valid position.
            return getData() != null;
        }
    }
}
