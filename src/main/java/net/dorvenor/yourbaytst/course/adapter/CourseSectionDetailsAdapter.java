/*
 * Shows a lesson's details as a grouped list whose extra data is the current lesson model. Only
 * the comment group gets a title row and an empty placeholder, and clicking that title opens the
 * add-comment dialog for the attached lesson. Normal rows are created by NormalViewCreator from
 * their view type, except the empty-comment type, which gets CommentEmptyViewHolder. The submit
 * listener is read when the dialog opens, so it must be set before the user clicks.
 */
package net.dorvenor.yourbaytst.course.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;

import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.baseComponent.NormalViewCreator;
import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder.CommentEmptyViewHolder;
import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder.TitleViewHolder;
import net.dorvenor.yourbaytst.course.dialog.AddCourseSectionCommentDialog;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;

/**
 * 课节详情页列表：分隔(0)、课节简介(1)、评论(3)。附加数据为当前课节，评论标题的“评论”按钮为它打开发表评论弹窗。
 */
public class CourseSectionDetailsAdapter extends AbsMultiColAdapter<TstReturnCourseMediaObj.CourseMediaModel> {
    public static final int GROUP_ID_DIVIDER = 0;
    public static final int GROUP_ID_INTRO = 1;
    public static final int GROUP_ID_COMMENT = 3;
    /**
     * 评论为空时占位项的 view type
     */
    private static final int ITEM_TYPE_COMMENT_EMPTY = 4;

    /**
     * Passed to each new dialog at the moment it opens; setting it later affects only dialogs
     * opened afterwards.
     */
    private AddCourseSectionCommentDialog.Builder.OnCommentSubmitListener onCommentSubmitListener;

    public void setOnCommentSubmitListener(AddCourseSectionCommentDialog.Builder.OnCommentSubmitListener onCommentSubmitListener) {
        this.onCommentSubmitListener = onCommentSubmitListener;
    }

    @Override
    public float getWidthRate(int groupId) {
        // Returns the same rate, 1, for every group id.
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
    public BaseInflateViewHolder<? extends TitleItem, ?> onCreateTitleViewHolder(ViewGroup parent) {
        // The click ignores position and item, so any title opens the dialog; showTitle limits
        // titles to the comment group.
        return new TitleViewHolder(parent, this).setOnTitleItemClickListener((viewHolder, pos, item, view) -> showAddCommentDialog(view.getContext()));
    }

    @Override
    public BaseInflateViewHolder<? extends NormalItem<?>, ?> onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_COMMENT_EMPTY) {
            // The raw cast fits this holder to the wildcard return type.
            return (BaseInflateViewHolder) new CommentEmptyViewHolder(parent, this);
        }
        return (BaseInflateViewHolder) NormalViewCreator.create(parent, viewType, this);
    }

    @Override
    protected boolean showTitle(int groupId, boolean isGroupListEmpty) {
        // isGroupListEmpty is ignored, so the comment title, and with it the add-comment button,
        // stays visible even when there are no comments.
        return groupId == GROUP_ID_COMMENT;
    }

    @Override
    protected boolean hasEmptyView(int groupId) {
        return groupId == GROUP_ID_COMMENT;
    }

    @Override
    protected int getEmptyItemViewType(int groupId, int viewType) {
        // An empty comment group maps to type 4, which onCreateNormalViewHolder turns into
        // CommentEmptyViewHolder; other groups keep their own type.
        return groupId == GROUP_ID_COMMENT ? ITEM_TYPE_COMMENT_EMPTY : viewType;
    }

    /**
     * 为当前课节发表评论，成功后回调 onCommentSubmitListener
     */
    private void showAddCommentDialog(Context context) {
        TstReturnCourseMediaObj.CourseMediaModel mediaModel = getExtraData();
        // Returns without showing anything when no lesson is attached or the context is not a
        // FragmentActivity, since the dialog is shown through its support fragment manager.
        if (mediaModel == null || !(context instanceof FragmentActivity)) {
            return;
        }
        // The lesson's audio id serves as the section id for the comment.
        new AddCourseSectionCommentDialog.Builder<>()
                .setSectionId(mediaModel.getAudioId())
                .setOnCommentSubmitListener(onCommentSubmitListener)
                .build()
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }
}
