/*
 * Maps a view type of the personal page list to a new view holder bound to the given parent and
 * adapter. This keeps the adapter's creation step to a single call. Divider, top icon and function
 * icon types each map to their own holder class.
 */
package net.dorvenor.yourbaytst.home.adapter.myFragment.baseComponent;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.adapter.multiCol.viewHolder.CommonDividerViewHolder;

import net.dorvenor.yourbaytst.home.adapter.HomeMyFragmentAdapter;
import net.dorvenor.yourbaytst.home.adapter.myFragment.viewHolder.FunctionIconViewHolder;
import net.dorvenor.yourbaytst.home.adapter.myFragment.viewHolder.TopIconViewHolder;

public class NormalViewCreator {
    public static BaseInflateViewHolder<? extends NormalItem<?>, ? extends ViewDataBinding> create(ViewGroup parent, int viewType, AbsMultiColAdapter<?> superAdapter){
        switch (viewType){
            case HomeMyFragmentAdapter.ITEM_TYPE_DIVIDER:
                return new CommonDividerViewHolder(parent, superAdapter);
            case HomeMyFragmentAdapter.ITEM_TYPE_TOP_ICON:
                return new TopIconViewHolder(parent, superAdapter);
            case HomeMyFragmentAdapter.ITEM_TYPE_FUNC_ICON:
                return new FunctionIconViewHolder(parent, superAdapter);
            // Any other view type returns null, so a new item type must be added here or the
            // caller must handle the null itself.
            default:
                return null;
        }

    }
}
