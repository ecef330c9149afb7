/*
 * Multi-column adapter for the home screen. The group id sets how many items share a row (width
 * rate is 1 divided by the column count), caps the book story group's item count, and decides
 * which groups get a title row. View types pass unchanged to NormalViewCreator, and no group gets
 * an empty placeholder view. Title rows use the home TitleViewHolder, and both holder kinds bind
 * through doInflate.
 */
package net.dorvenor.yourbaytst.home.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.Item;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;

import java.util.List;

import net.dorvenor.yourbaytst.home.adapter.homeFragment.baseComponent.NormalViewCreator;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.TitleViewHolder;

/**
 * 首页 AbsMultiColAdapter
 */
public class HomeFragmentAdapter extends AbsMultiColAdapter<Void> {

    /**
     * GroupId
     */
    public static final int GROUP_ID_DIVIDER = 1;
    public static final int GROUP_ID_BANNER = 2;
    public static final int GROUP_ID_CLASSIFY_BUTTON = 3;
    public static final int GROUP_ID_FIXED_BANNER_0 = 4;
    public static final int GROUP_ID_LIVE = 40;
    public static final int GROUP_ID_SUPER_BOOK_EXP_AREA = 50;
    public static final int GROUP_ID_SUPER_BOOK_AREA = 60;
    public static final int GROUP_ID_DAILY_BOOK = 70;
    public static final int GROUP_ID_FOOTER = 270;

    public static final int GROUP_ID_FIRST_POSTER = 100070;

    public static final int GROUP_ID_QUESTION = 100100;

    public static final int GROUP_ID_TOPIC_BOOK_SHEET = 100080;
    public static final int GROUP_ID_SECOND_POSTER = 100090;

    public static final int GROUP_ID_PARENT_CLASS = 100060;

    public static final int GROUP_ID_BOOK_STORY_HEADER = 100110;
    public static final int GROUP_ID_BOOK_STORY = 100111;
    public static final int GROUP_ID_BOOK_STORY_FOOTER = 100112;

    /**
     * 视图复用 ITEM TYPE
     */
    public static final int ITEM_TYPE_DIVIDER = 1;
    /**
     * Each item type has the same number as its group id, for example both BOOK_STORY values are
     * 100111. getNormalViewType returns the viewType it receives, so these numbers reach
     * NormalViewCreator.create directly.
     */
    public static final int ITEM_TYPE_BANNER = 2;
    public static final int ITEM_TYPE_CLASSIFY_BUTTON = 3;
    public static final int ITEM_TYPE_FIXED_BANNER_0 = 4;
    public static final int ITEM_TYPE_LIVE = 40;
    public static final int ITEM_TYPE_SUPER_BOOK_EXP_AREA = 50;
    public static final int ITEM_TYPE_SUPER_BOOK_AREA = 60;
    public static final int ITEM_TYPE_DAILY_BOOK = 70;
    public static final int ITEM_TYPE_FIRST_POSTER = 100070;
    public static final int ITEM_TYPE_QUESTION = 100100;
    public static final int ITEM_TYPE_TOPIC_BOOK_SHEET = 100080;
    public static final int ITEM_TYPE_SECOND_POSTER = 100090;
    public static final int ITEM_TYPE_FOOTER = 270;

    public static final int ITEM_TYPE_PARENT_CLASS = 100060;

    public static final int ITEM_TYPE_BOOK_STORY_HEADER = 100110;
    public static final int ITEM_TYPE_BOOK_STORY = 100111;
    public static final int ITEM_TYPE_BOOK_STORY_FOOTER = 100112;

    // 记录每组最大的显示数量

    @Override
    public int getShowItemCountLimit(int groupId) {
        // The book story group shows at most 6 items, which at 3 columns is two full rows. Every
        // other group keeps the base class limit.
        switch (groupId) {
            case GROUP_ID_BOOK_STORY:
                return 6;
            default:
                return super.getShowItemCountLimit(groupId);
        }
    }

    @Override
    public float getWidthRate(int groupId) {
        // For example, book story has 3 columns, so its rate is 1f/3. A classify group with 5
        // buttons gets 0.2 per button. An empty classify group gives 1f/0, which is float
        // Infinity, not an exception.
        int count = getColumnCount(groupId);
        return 1f / count;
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
    public TitleViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return new TitleViewHolder(parent, this);
    }

    @Override
    public BaseInflateViewHolder<? extends NormalItem<?>, ?> onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return NormalViewCreator.create(parent, viewType, this);
    }

    @Override
    protected int getEmptyItemViewType(int groupId, int viewType) {
        return super.getEmptyItemViewType(groupId, viewType);
    }

    @Override
    protected boolean hasEmptyView(int groupId) {
        // Returns false for every group, so a group with no items shows no placeholder row.
        return false;
    }

    @Override
    protected boolean isItemListEmpty(int groupId, List<?> list) {
        return super.isItemListEmpty(groupId, list);
    }

    // 每组每行显示的列数
    private int getColumnCount(int groupId) {
        // Starts at one column. Only the three groups below change it.
        int count = 1;
        if (groupId == GROUP_ID_CLASSIFY_BUTTON) {
            // 顶部快捷按钮每行显示数量
            count = get(GROUP_ID_CLASSIFY_BUTTON).getDataList().size();
        } else if (groupId == GROUP_ID_PARENT_CLASS || groupId == GROUP_ID_TOPIC_BOOK_SHEET) {
            count = 2;
        } else if (groupId == GROUP_ID_BOOK_STORY) {
            count = 3;
        } else {
            count = 1;
        }
        return count;
    }

    /**
     * Returns null for every position, whether it is a title or a normal item, so no decoration is
     * drawn.
     */
    public UniversalItemDecoration.Decoration getItemDecoration(int position) {
        Item item = (Item) getItem(position);
        if (!(item instanceof NormalItem)) return null;
        item.getGroupDataItem().getGroupId();
        return null;
    }

    /**
     * Of the group ids defined here, only live, daily book, question, topic book sheet, parent
     * class and book story header get a title. Any id not listed below also gets one, and
     * isGroupListEmpty is ignored.
     */
    @Override
    protected boolean showTitle(int groupId, boolean isGroupListEmpty) {
        // 以下不显示标题
        if (groupId == GROUP_ID_DIVIDER) {
            return false;
        }
        if (groupId == GROUP_ID_BANNER) {
            return false;
        }
        if (groupId == GROUP_ID_CLASSIFY_BUTTON) {
            return false;
        }
        if (groupId == GROUP_ID_FIXED_BANNER_0) {
            return false;
        }
        if (groupId == GROUP_ID_SUPER_BOOK_EXP_AREA) {
            return false;
        }
        if (groupId == GROUP_ID_SUPER_BOOK_AREA) {
            return false;
        }
        if (groupId == GROUP_ID_FOOTER) {
            return false;
        }
        if (groupId == GROUP_ID_BOOK_STORY) {
            return false;
        }
        if (groupId == GROUP_ID_BOOK_STORY_FOOTER) {
            return false;
        }
        if (groupId == GROUP_ID_FIRST_POSTER) {
            return false;
        }
        if (groupId == GROUP_ID_SECOND_POSTER) {
            return false;
        }
        return true;
    }

}
