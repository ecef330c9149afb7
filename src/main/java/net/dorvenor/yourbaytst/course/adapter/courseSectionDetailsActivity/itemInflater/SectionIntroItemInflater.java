/*
 * Puts the item's String object, the section introduction, into the intro holder's text view.
 */
package net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder.SectionIntroViewHolder;

public class SectionIntroItemInflater {
    public static void bind(SectionIntroViewHolder holder, int position, AbsMultiColAdapter.NormalItem<String> item) {
        holder.dataBinding.txtIntro.setText(item.getObject());
    }
}
