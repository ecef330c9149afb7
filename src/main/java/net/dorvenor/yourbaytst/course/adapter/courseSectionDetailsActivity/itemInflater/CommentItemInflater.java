/*
 * Fills one comment row. It loads the avatar through ImageLoader, sets the nickname, creation time
 * and content text, and shows the divider on every item except the last. It then hands the model
 * to the holder so it can render the favor state.
 */
package net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.itemInflater;

import android.view.View;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.utils.ImageLoader;

import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder.CommentViewHolder;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseCommentObj;

public class CommentItemInflater {
    public static void bind(CommentViewHolder holder, int position, AbsMultiColAdapter.NormalItem<TstReturnCourseCommentObj.CourseCommentModel> item) {
        TstReturnCourseCommentObj.CourseCommentModel model = item.getObject();
        ImageLoader.load(model.getUserFaceImg(), holder.dataBinding.imgAvatar);
        holder.dataBinding.txtNickname.setText(model.getNickname());
        holder.dataBinding.txtDate.setText(model.getCreatedTime());
        holder.dataBinding.txtContent.setText(model.getContent());
        // Both visibility states are set on every bind because holders are reused, and hiding the
        // divider on the last item leaves no line under the final comment.
        holder.dataBinding.divider.setVisibility(item.isLast() ? View.GONE : View.VISIBLE);

        // This runs after the text fields are filled, so the holder's favor view is set from the
        // same model on every rebind.
        holder.setFavorInfo(model);
    }
}
