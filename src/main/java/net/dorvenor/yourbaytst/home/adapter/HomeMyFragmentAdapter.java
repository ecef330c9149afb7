/*
 * Multi-column adapter for the "mine" screen, with three group ids defined. Top icons split one
 * row evenly among all of them, function icons sit four per row, and any other group fills the
 * full width. View types pass unchanged to NormalViewCreator, both holder kinds bind through
 * doInflate, and title rows use CommonTitleViewHolder.
 */
package net.dorvenor.yourbaytst.home.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem;
import com.dalrelor.commonLib.common.adapter.multiCol.viewHolder.CommonTitleViewHolder;

import net.dorvenor.yourbaytst.home.adapter.myFragment.baseComponent.NormalViewCreator;

/**
 * 我的 AbsMultiColAdapter
 */
public class HomeMyFragmentAdapter extends AbsMultiColAdapter<Void> {

    /**
     * GroupId
     */
    public static final int GROUP_ID_DIVIDER = 0;
    /**
     * Group ids and item types share the same numbers, so getNormalViewType can return the
     * incoming viewType unchanged.
     */
    public static final int GROUP_ID_TOP_ICON = 1;
    public static final int GROUP_ID_FUNC_ICON = 2;

    /**
     * 视图复用 ITEM TYPE
     */
    public static final int ITEM_TYPE_DIVIDER = 0;

    public static final int ITEM_TYPE_TOP_ICON = 1;
    public static final int ITEM_TYPE_FUNC_ICON = 2;

    @Override
    public float getWidthRate(int groupId) {
        // For example, 3 top icons each get 1f/3 of the row, and an empty top group gives
        // Infinity. A rate of 0.25 puts function icons four per row, so 6 icons fill two rows of 4
        // and 2.
        switch (groupId) {
            case GROUP_ID_TOP_ICON:
                int count = get(GROUP_ID_TOP_ICON).getDataList().size();
                return 1f / count;
            case GROUP_ID_FUNC_ICON:
                return 0.25F;
            default:
                return 1f;
        }
    }

    @Override
    public void onBindTitleViewHolder(BaseInflateViewHolder<TitleItem, ? extends ViewDataBinding> holder, int position, TitleItem item) {
        holder.doInflate(item);
    }

    @Override
    public void onBindNormalViewHolder(BaseInflateViewHolder<NormalItem<?>, ? extends ViewDataBinding> holder, int position, NormalItem<?> item) {
        holder.doInflate(item);
    }

    @Override
    protected int getNormalViewType(int groupId, int viewType, NormalItem<?> normalItem) {
        return viewType;
    }

    @Override
    public BaseInflateViewHolder<? extends TitleItem, ? extends ViewDataBinding> onCreateTitleViewHolder(ViewGroup parent) {
        return new CommonTitleViewHolder(parent, this);
    }

    @Override
    public BaseInflateViewHolder<? extends NormalItem<?>, ? extends ViewDataBinding> onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return NormalViewCreator.create(parent, viewType, this);
    }

    /**
     * isGroupListEmpty is ignored, so the function group keeps its title even when it has no
     * items.
     */
    @Override
    protected boolean showTitle(int groupId, boolean isGroupListEmpty) {
        // 只有功能图标分组显示标题
        return groupId == GROUP_ID_FUNC_ICON;
    }

}
