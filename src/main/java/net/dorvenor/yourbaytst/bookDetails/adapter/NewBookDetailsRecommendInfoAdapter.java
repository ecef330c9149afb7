/*
 * Lays out the recommendation part of the book detail page as groups in a multi-column list tied
 * to NewBookDetailsRecommendViewModel. Every GROUP_ID constant has an ITEM_TYPE constant with the
 * same number, and getNormalViewType hands its second argument back unchanged as the view type,
 * which NormalViewCreator turns into a holder. Titles are hidden for the divider, tag, live info
 * and brain authenticate groups. getItemDecoration adds transparent top spacing to normal items in
 * the recommend, reading guide and fun question groups and returns null for everything else.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.Item;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;

import net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsRecommendViewModel;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.baseComponent.NormalViewCreator;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TitleViewHolder;

public class NewBookDetailsRecommendInfoAdapter extends AbsMultiColAdapter<NewBookDetailsRecommendViewModel> {

    /**
     * Group ids; 51 follows 50 as the teach-how feedback group.
     */
    public static final int GROUP_ID_DIVIDER = 1;
    public static final int GROUP_ID_RECOMMEND = 10;
    public static final int GROUP_ID_TAG = 20;
    public static final int GROUP_ID_LIVE_INFO = 30;
    public static final int GROUP_ID_BRAIN_AUTHENTICATE = 40;
    public static final int GROUP_ID_TEACH_HOW = 50;
    public static final int GROUP_ID_TEACH_HOW_FEEDBACK = 51;
    public static final int GROUP_ID_READING_GUIDE = 60;
    public static final int GROUP_ID_PARENTING_INTERACT = 70;
    public static final int GROUP_ID_FUN_QUESTION = 80;
    public static final int GROUP_ID_PARENTING_QUESTION = 90;

    /**
     * Item types repeat the group ids value for value, including 1 for the divider.
     */
    public static final int ITEM_TYPE_RECOMMEND = 10;
    public static final int ITEM_TYPE_TAG = 20;
    public static final int ITEM_TYPE_LIVE_INFO = 30;
    public static final int ITEM_TYPE_BRAIN_AUTHENTICATE = 40;
    public static final int ITEM_TYPE_TEACH_HOW = 50;
    public static final int ITEM_TYPE_TEACH_HOW_FEEDBACK = 51;
    public static final int ITEM_TYPE_READING_GUIDE = 60;
    public static final int ITEM_TYPE_PARENTING_INTERACT = 70;
    public static final int ITEM_TYPE_FUN_QUESTION = 80;
    public static final int ITEM_TYPE_PARENTING_QUESTION = 90;
    public static final int ITEM_TYPE_DIVIDER = 1;

    /**
     * Six groups have title strings; the divider, tag, live info and brain authenticate groups,
     * whose titles showTitle hides, have none.
     */
    public static final String TITLE_RECOMMEND = "乐读推荐语";
    public static final String TITLE_READING_GUIDE = "亲子共读指南";
    public static final String TITLE_PARENTING_QUESTION = "用绘本解决育儿难题";
    public static final String TITLE_PARENTING_INTERACT = "教您亲子互动";
    public static final String TITLE_FUN_QUESTION = "趣味问答";
    public static final String TITLE_TEACH_HOW = "帮您解读绘本";

    /**
     * The second argument is returned unchanged as the view type; the detail adapter names the
     * same parameter groupId.
     */
    @Override
    protected int getNormalViewType(int position, int viewType, @NonNull NormalItem<?> itemData) {
        return viewType;
    }

    @Override
    protected boolean showTitle(int groupId, boolean groupShownOrHidden) {
        // Fall-through lists the four untitled groups; every other id, unknown ones included, gets
        // a title.
        switch (groupId) {
            case GROUP_ID_DIVIDER:
            case GROUP_ID_TAG:
            case GROUP_ID_LIVE_INFO:
            case GROUP_ID_BRAIN_AUTHENTICATE:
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
        // The creator receives the view type produced by getNormalViewType together with this
        // adapter.
        return NormalViewCreator.create(parent, viewType, this);
    }

    /**
     * 获取Item装饰
     */
    public UniversalItemDecoration.Decoration getItemDecoration(int position) {
        // Title items and anything else that is not a NormalItem get no decoration.
        final Item item = getItem(position);
        if (!(item instanceof NormalItem)) {
            return null;
        }
        // The choice is made by the item's group, read from its group data item.
        final int groupId = item.getGroupDataItem().getGroupId();
        switch (groupId) {
            case GROUP_ID_RECOMMEND:
            case GROUP_ID_READING_GUIDE:
            case GROUP_ID_FUN_QUESTION:
                // The first item of a group gets 12dp of top space and later items 8dp, converted
                // to pixels by dp2px.
                int topPx = ScreenUtils.dp2px(((NormalItem<?>) item).isFirst() ? 12f : 8f);
                // The decoration is transparent, so it only adds space and draws no visible band.
                return new UniversalItemDecoration.ColorDecoration()
                        .setDecorationColor(Color.TRANSPARENT)
                        .setTop(topPx);
            default:
                // All other groups, divider and tag included, get no decoration.
                return null;
        }
    }
}
