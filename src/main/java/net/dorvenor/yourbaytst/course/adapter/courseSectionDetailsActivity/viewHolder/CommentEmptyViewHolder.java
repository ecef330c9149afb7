/*
 * Supplies the placeholder row for the comment section. It inflates the comment-empty layout under
 * the parent without attaching it, and adds no binding logic beyond the base holder's handling of
 * an EmptyItem.
 */
package net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.EmptyItem;

import net.dorvenor.yourbaytst.R;

public class CommentEmptyViewHolder extends BaseInflateViewHolder<EmptyItem, ViewDataBinding> {
    public CommentEmptyViewHolder(ViewGroup parent, AbsMultiColAdapter<?> baseAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_details_comment_empty, parent, false), baseAdapter);
    }
}
