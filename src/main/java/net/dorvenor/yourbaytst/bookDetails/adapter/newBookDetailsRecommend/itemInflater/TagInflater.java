/*
 * Binds a tag row by passing the item's list of tag strings to the holder's nested tag adapter in
 * one call.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import java.util.List;

import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TagViewHolder;

public class TagInflater {
    /**
     * Each bind replaces the nested adapter's list with the current item's tags.
     */
    public static void bind(TagViewHolder holder, int position, AbsMultiColAdapter.NormalItem<List<String>> item) {
        holder.rcyTagAdapter.setList(item.getObject());
    }
}
