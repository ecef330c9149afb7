/*
 * Draws the header of each group in the section-details list, taking the title text from the
 * item's group. Only the comment group gets a tappable right-side action. The holder keeps one
 * click listener, set after construction, and that action reports to it the holder, its adapter
 * position, the item and the clicked view.
 */
package net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemCourseSectionDetailsTitleBinding;

public class TitleViewHolder extends BaseInflateViewHolder<TitleItem, ItemCourseSectionDetailsTitleBinding> {

    private OnTitleItemClickListener onTitleItemClickListener;

    /**
     * Returns this, so creating the holder and setting its listener can be chained in one
     * expression.
     */
    public TitleViewHolder setOnTitleItemClickListener(OnTitleItemClickListener onTitleItemClickListener) {
        this.onTitleItemClickListener = onTitleItemClickListener;
        return this;
    }

    public TitleViewHolder(ViewGroup parent, AbsMultiColAdapter<?> baseAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_section_details_title, parent, false), baseAdapter);
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(final TitleItem item) {
        super.doInflate(item);
        // Visibility is set on every bind because a holder can be reused for a different group.
        dataBinding.txtTitle.setVisibility(View.VISIBLE);
        dataBinding.txtTitle.setText(item.getGroupDataItem().getGroupTitle());
        // Only group id 3, the comment group, gets the right-side action. Other groups hide
        // txtRight and drop its listener.
        switch (item.getGroupDataItem().getGroupId()) {
            // comment group
            case 3:
                dataBinding.txtRight.setVisibility(View.VISIBLE);

                // The icon is sized to 20 dp and separated from the text by 3 dp, converted to
                // pixels with dp2px.
                dataBinding.txtRight.setDrawableSizeInDp(20);
                dataBinding.txtRight.setLeftDrawable(R.drawable.icon_add_comment_account_color);
                dataBinding.txtRight.setCompoundDrawablePadding(ScreenUtils.dp2px(3));

                dataBinding.txtRight.setText("评论");

                // getAdapterPosition() is read at click time, not at bind time, so the reported
                // position is the holder's current one.
                dataBinding.txtRight.setOnClickListener(view -> onTitleItemClickListener.doComment(this, getAdapterPosition(), item, view));
                break;
            default:
                dataBinding.txtRight.setVisibility(View.GONE);
                dataBinding.txtRight.setOnClickListener(null);
                break;
        }
    }

    public interface OnTitleItemClickListener {
        void doComment(TitleViewHolder viewHolder, int pos, TitleItem item, View view);
    }

}
