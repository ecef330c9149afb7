/*
 * Lays out the book detail page as groups of items in a multi-column list tied to
 * NewBookDetailsViewModel. Each group id doubles as the view type of its normal items, so
 * NormalViewCreator builds holders from group ids, and every ITEM_TYPE constant carries the same
 * number as its GROUP_ID constant. Title and normal items are bound by handing the item to the
 * holder's doInflate. Title rows are skipped for the divider, book info and show-more groups, and
 * the comment group is capped at five visible items.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem;

import net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.baseComponent.NormalViewCreator;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.TitleViewHolder;

public class NewBookDetailsAdapter extends AbsMultiColAdapter<NewBookDetailsViewModel> {

    /**
     * “书籍信息分组” 的id
     */
    public static final int GROUP_ID_BOOK_INFO = 10;
    /**
     * “书籍详细信息”分组标题
     */
    public static final CharSequence TITLE_SHOW_DETAILS_INFO = "VIP专享内容";
    /**
     * “书籍详细信息”分组id
     */
    public static final int GROUP_ID_BOOK_SHOW_DETAILS_INFO = 20;
    /**
     * “故事音频分组”的id
     */
    public static final int GROUP_ID_STORY_AUDIO = 30;
    /**
     * “故事音频分组”的标题
     */
    public static final CharSequence TITLE_STORY_AUDIO = "绘本达人讲读示范";
    /**
     * “故事音频反馈”的id
     */
    public static final int GROUP_ID_STORY_FEEDBACK = 31;
    /**
     * “故事简介”分组id
     */
    public static final int GROUP_ID_STORY_SUMMARY = 40;
    /**
     * “故事简介”分组标题
     */
    public static final CharSequence TITLE_STORY_SUMMARY = "故事简介";
    /**
     * “作者简介”分组id
     */
    public static final int GROUP_ID_AUTHOR_SUMMARY = 50;
    /**
     * “作者简介”分组标题
     */
    public static final CharSequence TITLE_AUTHOR_SUMMARY = "作者简介";
    /**
     * “书籍推荐”分组id
     */
    public static final int GROUP_ID_BOOK_RECOMMEND = 60;
    /**
     * “书籍推荐”分组标题
     */
    public static final CharSequence TITLE_BOOK_RECOMMEND = "为你推荐更多好书";
    /**
     * “大家都在读”分组id
     */
    public static final int GROUP_ID_COMMENT = 70;
    /**
     * “大家都在读”分组标题
     */
    public static final CharSequence TITLE_COMMENT = "大家都在读";
    /**
     * “显示更多按钮”分组id，该分组不显示标题
     */
    public static final int GROUP_ID_COMMENT_SHOW_MORE = 71;
    /**
     * 分割线分组id
     */
    public static final int GROUP_ID_DIVIDER = 1;
    /**
     * 书籍信息条目类型
     */
    public static final int ITEM_TYPE_BOOK_INFO = 10;
    /**
     * 书籍详细信息条目类型
     */
    public static final int ITEM_TYPE_BOOK_DETAILS_INFO = 20;
    /**
     * 故事音频条目类型
     */
    public static final int ITEM_TYPE_STORY_AUDIO = 30;
    /**
     * 故事音频反馈意见
     */
    public static final int ITEM_TYPE_STORY_FEEDBACK = 31;
    /**
     * 故事简介条目类型
     */
    public static final int ITEM_TYPE_STORY_SUMMARY = 40;
    /**
     * 作者简介类型
     */
    public static final int ITEM_TYPE_AUTHOR_SUMMARY = 50;
    /**
     * 书籍推荐条目类型
     */
    public static final int ITEM_TYPE_BOOK_RECOMMEND = 60;
    /**
     * 评论条目类型
     */
    public static final int ITEM_TYPE_COMMENT = 70;
    /**
     * 显示更多条目类型
     */
    public static final int ITEM_TYPE_COMMENT_SHOW_MORE = 71;
    /**
     * 分割线条目类型
     */
    public static final int ITEM_TYPE_DIVIDER = 1;

    /**
     * Fall-through groups the three ids that get no title; any other id, unknown ones included,
     * gets a title whatever groupShownOrHidden says.
     */
    @Override
    protected boolean showTitle(int groupId, boolean groupShownOrHidden) {
        switch (groupId) {
            case GROUP_ID_DIVIDER:
            case GROUP_ID_BOOK_INFO:
            case GROUP_ID_COMMENT_SHOW_MORE:
                return false;
        }

        return true;
    }

    @Override
    public float getWidthRate(int itemPos) {
        // Every position returns 1, so all items share one width rate.
        return 1;
    }

    @Override
    public void onBindTitleViewHolder(BaseInflateViewHolder<TitleItem, ? extends ViewDataBinding> holder, int itemPos, TitleItem titleItem) {
        // Binding is left entirely to the holder; the position is not used.
        holder.doInflate(titleItem);
    }

    @Override
    public void onBindNormalViewHolder(BaseInflateViewHolder<NormalItem<?>, ? extends ViewDataBinding> holder, int itemPos, NormalItem<?> normalItem) {
        holder.doInflate(normalItem);
    }

    @NonNull
    @Override
    public BaseInflateViewHolder<? extends TitleItem, ?> onCreateTitleViewHolder(@NonNull ViewGroup parent) {
        return new TitleViewHolder(parent, this);
    }

    @NonNull
    @Override
    public BaseInflateViewHolder<? extends NormalItem<?>, ?> onCreateNormalViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType here is the group id returned by getNormalViewType, so the creator has to map
        // each GROUP_ID value to a holder.
        return NormalViewCreator.create(parent, viewType, this);
    }

    @Override
    protected int getNormalViewType(int position, int groupId, @NonNull NormalItem<?> itemData) {
        // Returning the group id makes view type and group id equal; for example an item in group
        // 70 gets view type 70, the same value as ITEM_TYPE_COMMENT.
        return groupId;
    }

    /**
     * 为评论分组提供限制显示条目数量数据
     *
     * @param viewType 条目类型
     * @return 限制的显示条目数量
     */
    @Override
    public int getShowItemCountLimit(int viewType) {
        // Comparing a view type with a group id works because getNormalViewType makes them equal;
        // view type 70 returns 5, and any other type falls back to the superclass limit.
        if (GROUP_ID_COMMENT == viewType) {
            return 5;
        }
        return super.getShowItemCountLimit(viewType);
    }
}
