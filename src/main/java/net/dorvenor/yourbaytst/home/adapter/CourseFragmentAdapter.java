/*
 * Multi-column list adapter for the course screen, built on AbsMultiColAdapter. Every group fills
 * the whole row, and each item's view type goes unchanged to NormalViewCreator. Title and normal
 * holders both bind by calling doInflate with their item. Banner and footer groups have no title
 * row, and the last item of the course group gets a transparent 15 dp bottom spacing.
 */
package net.dorvenor.yourbaytst.home.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.Item;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;

import net.dorvenor.yourbaytst.home.adapter.courseFragment.baseComponent.NormalViewCreator;
import net.dorvenor.yourbaytst.home.adapter.courseFragment.viewHolder.TitleViewHolder;

/**
 * 课程 AbsMultiColAdapter
 */
public class CourseFragmentAdapter extends AbsMultiColAdapter<Void> {

    public static final String TITLE_COURSE = "热门推荐";
    /**
     * GroupId
     */
    public static final int GROUP_ID_BANNER = 10;
    public static final int GROUP_ID_COURSE = 20;
    public static final int GROUP_ID_FOOTER = 30;

    /**
     * 视图复用 ITEM TYPE
     */
    public static final int ITEM_TYPE_BANNER = 10;
    /**
     * Item types reuse the same numbers as the group ids. Because getNormalViewType returns the
     * viewType it receives, these values reach NormalViewCreator.create without any mapping.
     */
    public static final int ITEM_TYPE_COURSE = 20;
    public static final int ITEM_TYPE_FOOTER = 30;

    @Override
    public float getWidthRate(int groupId) {
        // A rate of 1 for every group gives one item per row across the whole list.
        return 1f;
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
        // All groups that show a title share this one TitleViewHolder type.
        return new TitleViewHolder(parent, this);
    }

    @Override
    public BaseInflateViewHolder<? extends NormalItem<?>, ? extends ViewDataBinding> onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return NormalViewCreator.create(parent, viewType, this);
    }

    /**
     * Returns null for title rows and anything else that is not a NormalItem. Only the last item
     * of the course group gets a decoration.
     */
    public UniversalItemDecoration.Decoration getItemDecoration(int position) {
        Item item = (Item) getItem(position);
        if (!(item instanceof NormalItem)) return null;
        NormalItem normalItem = (NormalItem) item;
        int groupId = normalItem.getGroupDataItem().getGroupId();
        // isLast refers to the item's place within its own group. A course group of 8 items
        // therefore gets the 15 dp bottom gap only under the 8th.
        if (groupId == CourseFragmentAdapter.GROUP_ID_COURSE && normalItem.isLast()) {
            return new UniversalItemDecoration.ColorDecoration().setDecorationColor(Color.TRANSPARENT).setBottom(ScreenUtils.dp2px(15));
        }
        return null;
    }

    @Override
    protected boolean showTitle(int groupId, boolean isGroupListEmpty) {
        // The isGroupListEmpty flag is ignored. The course group and any other id not checked here
        // get a title even when its list is empty.
        if (groupId == GROUP_ID_BANNER) {
            return false;
        }
        if (groupId == GROUP_ID_FOOTER) {
            return false;
        }
        return true;
    }

}
