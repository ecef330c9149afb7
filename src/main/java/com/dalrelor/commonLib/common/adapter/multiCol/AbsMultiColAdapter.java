/*
 * Flattens a list of groups into one item list that a RecyclerView shows in grouped, multi-column
 * form. setData walks the groups in order. For each it may add a title item, then either one empty
 * item or up to the limit of normal items, each carrying its group, indexes and column count.
 * Every later adapter call reads that flat list. Titles get one fixed view type; normal and empty
 * items get types from hooks that default to the group id, which the subclass turns into view
 * holders. The subclass supplies widths, holders and binding, and may override the hooks for
 * titles, limits and empty views.
 */
package com.dalrelor.commonLib.common.adapter.multiCol;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.adapter.IAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.EmptyItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description: 分组多列展示的适配器。
 * 每个 {@link GroupDataItem} 展开为：标题项（showTitle 为 true 时）、最多 getShowItemCountLimit 个普通项，
 * 或分组数据为空且 hasEmptyView 为 true 时的一个空数据项。配合 {@link MultiColLayoutManager} 按
 * getWidthRate 的宽度比例排成多列，标题项占满整行。
 *
 * @param <EXTRA> 附加数据（例如页面的 ViewModel），ViewHolder 通过 getExtraData 取用
 */
public abstract class AbsMultiColAdapter<EXTRA> extends RecyclerView.Adapter<BaseInflateViewHolder<?, ?>> implements IAdapter<Item> {

    /**
     * 标题项的 view type；MultiColLayoutManager 让这个类型占满整行
     */
    public static final int VIEW_TYPE_TITLE = -1207;

    /**
     * 普通数据项，由 {@link com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem} 实现
     */
    public interface NormalItem<T> {
        GroupDataItem getGroupDataItem();

        T getObject();

        boolean isFirst();

        boolean isLast();

        boolean inLastRow();

        boolean inFirstCol();

        boolean inLastCol(boolean isJoDo);
    }

    /**
     * 分组标题项，由 {@link com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem} 实现
     */
    public interface TitleItem {
        GroupDataItem getGroupDataItem();
    }

    /**
     * 整个条目可点击的普通项 ViewHolder，点击时以当前位置的数据回调 onItemClicked
     */
    public abstract static class ClickableNormalViewHolder<DATA extends NormalItem<?>, DATA_BINDING extends ViewDataBinding>
            extends BaseInflateViewHolder<DATA, DATA_BINDING> {

        public ClickableNormalViewHolder(@NonNull View itemView, AbsMultiColAdapter<?> adapter) {
            super(itemView, adapter);
            itemView.setOnClickListener(v -> {
                // A tap on a recycled or removed holder has no data and is ignored.
                if (!canGetValidData()) return;
                DATA data = getData();
                onItemClicked(data, data.getGroupDataItem());
            });
        }

        /**
         * Receives the item at the holder's current position at the moment of the tap, together
         * with that item's group.
         */
        protected abstract void onItemClicked(DATA data, GroupDataItem groupDataItem);
    }

    /**
     * Groups as last given to setData; itemList is rebuilt whole from them on every setData.
     */
    private final List<GroupDataItem> groupList = new ArrayList<>();
    /**
     * One entry per adapter position, so positions index into this list directly.
     */
    private final List<Item> itemList = new ArrayList<>();
    /**
     * Not read by the adapter itself, and setting it does not refresh the list.
     */
    private EXTRA extraData;

    public EXTRA getExtraData() {
        return extraData;
    }

    public void setExtraData(EXTRA extraData) {
        this.extraData = extraData;
    }

    /**
     * 设置全部分组数据并刷新列表
     */
    public void setData(List<GroupDataItem> groupDataList) {
        groupList.clear();
        if (groupDataList != null) groupList.addAll(groupDataList);
        // The groups are stored first, so getWidthRate and the other callbacks below can read
        // them through get(groupId).
        itemList.clear();
        // mainIndex is the group's place in groupList, and it is passed to every item built for
        // that group.
        for (int mainIndex = 0; mainIndex < groupList.size(); mainIndex++) {
            GroupDataItem group = groupList.get(mainIndex);
            int groupId = group.getGroupId();
            List<?> dataList = group.getDataList();
            // Emptiness comes from the overridable isItemListEmpty, so a subclass can treat a
            // non-empty list as empty; in that case dataList is never read.
            boolean listEmpty = isItemListEmpty(groupId, dataList);
            int cntLimit = getShowItemCountLimit(groupId);
            int columnLimit = getColumnLimit(groupId);

            // The title is added before the group's other items, and a subclass can hide it
            // depending on whether the group is empty.
            if (showTitle(groupId, listEmpty)) {
                itemList.add(new com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem(group, mainIndex, cntLimit, columnLimit));
            }
            // An empty group adds at most one empty item and never any normal items.
            if (listEmpty) {
                if (hasEmptyView(groupId)) {
                    itemList.add(new EmptyItem(group, mainIndex, cntLimit, columnLimit));
                }
                continue;
            }
            // For example, a group of 10 with a limit of 8 shows its first 8 items, while the
            // default limit of Integer.MAX_VALUE shows all of them.
            int showCnt = Math.min(dataList.size(), cntLimit);
            for (int subIndex = 0; subIndex < showCnt; subIndex++) {
                itemList.add(new com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem<>(
                        group, subIndex, mainIndex, cntLimit, columnLimit, dataList.get(subIndex)));
            }
        }
        // A full refresh, because the positions of every later group can shift.
        notifyDataSetChanged();
    }

    /**
     * 替换某个分组的数据（第一个该 id 的分组，标题与额外数据保留）并刷新列表；没有该分组时不做任何事
     *
     * @param items 分组的新数据，每个元素是一个普通项
     */
    @SafeVarargs
    public final <ITEM> void setItemList(int groupId, ITEM... items) {
        // Only the first group with the id is replaced; later groups with the same id keep their
        // data.
        for (int i = 0; i < groupList.size(); i++) {
            GroupDataItem old = groupList.get(i);
            if (old.getGroupId() != groupId) continue;
            // A new group is built rather than changing the old one, and the title and extra are
            // carried over. A null items array gives a null data list, which the default
            // isItemListEmpty treats as empty.
            GroupDataItem group = new GroupDataItem(groupId, old.getGroupTitle(), items == null ? null : Arrays.asList(items));
            group.setExtra(old.getExtra());
            // setData clears groupList before copying its argument, so it must receive a separate
            // list; passing groupList itself would leave it empty.
            List<GroupDataItem> newGroupList = new ArrayList<>(groupList);
            newGroupList.set(i, group);
            setData(newGroupList);
            return;
        }
    }

    /**
     * 每行列数，由宽度比例得出：0.25 为 4 列，1 为 1 列
     */
    private int getColumnLimit(int groupId) {
        // For example, 0.3 gives round(3.33) = 3 columns and 0.4 gives round(2.5) = 3. Any rate
        // above 2 rounds to 0 and is raised to 1.
        float rate = getWidthRate(groupId);
        // Zero, negative, NaN and infinite rates all give one column; writing !(rate > 0) is what
        // catches NaN.
        if (!(rate > 0) || Float.isInfinite(rate)) return 1;
        return Math.max(1, Math.round(1f / rate));
    }

    /**
     * @return 第一个该 id 的分组，没有时为 null
     */
    public GroupDataItem get(int groupId) {
        // A linear scan, so when ids repeat only the first group is found.
        for (GroupDataItem group : groupList) {
            if (group.getGroupId() == groupId) return group;
        }
        return null;
    }

    public boolean has(int groupId) {
        return get(groupId) != null;
    }

    @Override
    public Item getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Item item = getItem(position);
        // Titles always get VIEW_TYPE_TITLE. Group ids and custom view types must not reuse that
        // value, or onCreateViewHolder would build a title holder for them.
        if (item.getType() == Item.TYPE_TITLE) {
            return VIEW_TYPE_TITLE;
        }
        int groupId = item.getGroupDataItem().getGroupId();
        if (item.getType() == Item.TYPE_EMPTY) {
            // The group id is passed both as the id and as the default type, so by default an
            // empty item and the group's normal items share one view type.
            return getEmptyItemViewType(groupId, groupId);
        }
        // Any item that is neither a title nor an empty item is cast to NormalItem.
        return getNormalViewType(position, groupId, (NormalItem<?>) item);
    }

    @NonNull
    @Override
    public BaseInflateViewHolder<?, ?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TITLE) {
            return onCreateTitleViewHolder(parent);
        }
        // Empty items are created through onCreateNormalViewHolder with their own view type.
        return onCreateNormalViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseInflateViewHolder<?, ?> holder, int position) {
        Item item = getItem(position);
        // Dispatches on the item's kind rather than on the view type, so empty items reach neither
        // bind method.
        switch (item.getType()) {
            case Item.TYPE_TITLE:
                onBindTitleViewHolder((BaseInflateViewHolder<TitleItem, ? extends ViewDataBinding>) holder, position, (TitleItem) item);
                break;
            case Item.TYPE_NORMAL:
                onBindNormalViewHolder((BaseInflateViewHolder<NormalItem<?>, ? extends ViewDataBinding>) holder, position, (NormalItem<?>) item);
                break;
            default:
                // An empty item carries no data to bind.
                break;
        }
    }

    /**
     * @return 该分组（普通项的 view type）每个条目占整行宽度的比例，例如 0.5 为两列
     */
    public abstract float getWidthRate(int groupId);

    public abstract void onBindTitleViewHolder(BaseInflateViewHolder<TitleItem, ? extends ViewDataBinding> holder, int position, TitleItem item);

    public abstract void onBindNormalViewHolder(BaseInflateViewHolder<NormalItem<?>, ? extends ViewDataBinding> holder, int position, NormalItem<?> item);

    public abstract BaseInflateViewHolder<? extends TitleItem, ?> onCreateTitleViewHolder(ViewGroup parent);

    public abstract BaseInflateViewHolder<? extends NormalItem<?>, ?> onCreateNormalViewHolder(ViewGroup parent, int viewType);

    /**
     * @return 普通项的 view type，默认为分组id
     */
    protected int getNormalViewType(int position, int groupId, NormalItem<?> normalItem) {
        // With the default, each group gets its own view type, and holders are not reused across
        // groups.
        return groupId;
    }

    /**
     * @return 分组最多显示的普通项数量，默认不限
     */
    public int getShowItemCountLimit(int groupId) {
        return Integer.MAX_VALUE;
    }

    /**
     * @return 分组是否显示标题项
     */
    protected boolean showTitle(int groupId, boolean isGroupListEmpty) {
        return true;
    }

    /**
     * @return 分组数据为空时是否显示空数据项
     */
    protected boolean hasEmptyView(int groupId) {
        return false;
    }

    protected boolean isItemListEmpty(int groupId, List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * @param viewType 该分组普通项默认的 view type（分组id）
     * @return 空数据项的 view type
     */
    protected int getEmptyItemViewType(int groupId, int viewType) {
        // Returning the given type makes empty items use the normal items' holder; override it to
        // give them a layout of their own.
        return viewType;
    }
}
