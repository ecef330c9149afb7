/*
 * Routes the binding of a normal list item to the inflater that matches the runtime type of its
 * view holder: intro holders go to SectionIntroItemInflater and comment holders go to
 * CommentItemInflater.
 */
package net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.baseComponent;

import com.dalrelor.commonLib.common.adapter.IAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.itemInflater.CommentItemInflater;
import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.itemInflater.SectionIntroItemInflater;
import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder.CommentViewHolder;
import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder.SectionIntroViewHolder;

public class NormalViewBindDispatcher {
    /**
     * Holders of any other type fall through both checks and are left unbound. The raw item is
     * passed on unchecked, so its object must be what the chosen inflater reads (a String for the
     * intro, a comment model for comments); otherwise the generic cast inside that inflater throws
     * ClassCastException.
     */
    public static void dispatchBind(IAdapter.BaseViewHolder holder, int position, AbsMultiColAdapter.NormalItem item) {
        if (holder instanceof SectionIntroViewHolder) {
            SectionIntroItemInflater.bind((SectionIntroViewHolder) holder, position, item);
        } else if (holder instanceof CommentViewHolder) {
            CommentItemInflater.bind((CommentViewHolder) holder, position, item);
        }
    }
}
