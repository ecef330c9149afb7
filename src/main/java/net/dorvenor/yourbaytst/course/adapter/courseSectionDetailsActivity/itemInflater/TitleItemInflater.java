/*
 * Binds a group title row. The title text is always shown. Only the group whose id is 3 turns the
 * right-hand text into a "评论" button with an icon, and that button reports clicks through
 * OnTitleItemClickListener.
 */
package net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.itemInflater;

import android.view.View;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.course.adapter.CourseSectionDetailsAdapter;
import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder.TitleViewHolder;

public class TitleItemInflater {
    public interface OnTitleItemClickListener {
        /**
         * 发表评论
         */
        void doComment(TitleViewHolder holder, int position, AbsMultiColAdapter.TitleItem titleItem, View clickedView);
    }

    public static void bind(TitleViewHolder holder
            , int position
            , AbsMultiColAdapter.TitleItem titleItem
            , CourseSectionDetailsAdapter adapter
            , OnTitleItemClickListener onClickListener
    ) {
        // The title visibility is set explicitly on each bind, so a reused holder always shows it.
        holder.dataBinding.txtTitle.setVisibility(View.VISIBLE);
        holder.dataBinding.txtTitle.setText(titleItem.getGroupDataItem().getGroupTitle());
        // only the comment group (id 3) gets the comment button
        if (titleItem.getGroupDataItem().getGroupId() != 3) {
            // Non-comment groups hide txtRight, since a recycled holder may still show the button.
            holder.dataBinding.txtRight.setVisibility(View.GONE);
            holder.dataBinding.txtRight.setOnClickListener(null);
            return;
        }
        holder.dataBinding.txtRight.setVisibility(View.VISIBLE);
        holder.dataBinding.txtRight.setDrawableSizeInDp(20);
        holder.dataBinding.txtRight.setLeftDrawable(R.drawable.icon_add_comment_account_color);
        // The 3 dp gap between the icon and the text is converted to pixels for the device
        // density.
        holder.dataBinding.txtRight.setCompoundDrawablePadding(ScreenUtils.dp2px(3.0F));
        holder.dataBinding.txtRight.setText("评论");
        // Each bind replaces the listener, so a click reports the position and titleItem from the
        // latest bind. onClickListener must be non-null for group 3, because it is called without
        // a check.
        holder.dataBinding.txtRight.setOnClickListener(view -> {
            onClickListener.doComment(holder, position, titleItem, view);
        });
    }
}
