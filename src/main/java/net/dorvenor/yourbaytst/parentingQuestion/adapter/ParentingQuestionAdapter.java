/*
 * Drives the parenting-question list on top of the shared multi-column adapter. Each group of data
 * items carries a group id and each row an item type, and the adapter decides per group how many
 * rows show and whether a title row comes first. Title rows are built as TitleViewHolder, and
 * every other row is handed to NormalViewCreator by its item type. Both kinds of row are filled by
 * calling the holder's doInflate. Whether the user is VIP is read through AccountUtils each time a
 * limit is asked, and it changes how many recommendation rows appear.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem;

import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.baseComponent.NormalViewCreator;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.TitleViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public class ParentingQuestionAdapter extends AbsMultiColAdapter<TstReturnParentingQuestionObj.ParentingQuestionModel> {

    /**
     * Group ids and item types below carry the same numbers pair by pair. For example, the
     * recommendation item group and its row type are both 21, but group ids are checked in the
     * limit and title logic while item types pick the holder.
     */
    public static final int GROUP_ID_PROFESSIONAL_RECOMMEND_TITLE = 20;
    public static final int GROUP_ID_PROFESSIONAL_RECOMMEND_VIP = 22;
    public static final int GROUP_ID_PROFESSIONAL_RECOMMEND_THUMB_UP = 23;
    public static final int GROUP_ID_PROFESSIONAL_RECOMMEND_ITEM = 21;
    public static final int GROUP_ID_DIVIDER = 1;
    public static final int GROUP_ID_QUESTION_CONTENT = 10;
    public static final int GROUP_ID_OTHER_QUESTION = 30;
    public static final int GROUP_ID_TITLE = 2;

    public static final int ITEM_TYPE_PROFESSIONAL_RECOMMEND_TITLE = 20;
    public static final int ITEM_TYPE_PROFESSIONAL_RECOMMEND_VIP = 22;
    public static final int ITEM_TYPE_PROFESSIONAL_RECOMMEND_THUMB_UP = 23;
    public static final int ITEM_TYPE_PROFESSIONAL_RECOMMEND_ITEM = 21;
    public static final int ITEM_TYPE_DIVIDER = 1;
    public static final int ITEM_TYPE_QUESTION_CONTENT = 10;
    public static final int ITEM_TYPE_OTHER_QUESTION = 30;
    public static final int ITEM_TYPE_TITLE = 2;

    public static final String TITLE_OTHER_QUESTION = "你可能还关注这些育儿问题";

    @Override
    public void onBindTitleViewHolder(BaseInflateViewHolder<TitleItem, ? extends ViewDataBinding> holder, int position, TitleItem titleItem) {
        holder.doInflate(titleItem);
    }

    @Override
    public void onBindNormalViewHolder(BaseInflateViewHolder<NormalItem<?>, ? extends ViewDataBinding> holder, int normalPosition, NormalItem<?> normalItem) {
        holder.doInflate(normalItem);
    }

    @Override
    public BaseInflateViewHolder<? extends TitleItem, ? extends ViewDataBinding> onCreateTitleViewHolder(ViewGroup parent) {
        return new TitleViewHolder(parent, this);
    }

    @Override
    public BaseInflateViewHolder<? extends NormalItem<?>, ? extends ViewDataBinding> onCreateNormalViewHolder(ViewGroup parent, int normalViewType) {
        return NormalViewCreator.create(parent, normalViewType, this);
    }

    @Override
    public int getShowItemCountLimit(int groupId) {
        // Non-VIP users see at most one row of the recommendation item group (21). Every other
        // group, and VIP users, fall back to the base limit.
        if (groupId == GROUP_ID_PROFESSIONAL_RECOMMEND_ITEM && !AccountUtils.isVip()) {
            return 1;
        }
        return super.getShowItemCountLimit(groupId);
    }

    @Override
    protected int getNormalViewType(int groupId, int normalViewType, NormalItem<?> normalItem) {
        return normalViewType;
    }

    @Override
    public float getWidthRate(int viewType) {
        return 1.0f;
    }

    @Override
    protected boolean showTitle(int groupId, boolean isFirstGroup) {
        // Only the group with id 30 gets a title row, whether or not it is the first group. All
        // other groups start directly with their rows.
        return groupId == GROUP_ID_OTHER_QUESTION;
    }
}
