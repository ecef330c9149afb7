/*
 * Picks the view holder that draws one row of the book details list from an integer view type. It
 * hands the parent group and the owning adapter to the chosen holder's constructor, and that
 * holder inflates its own layout. The class keeps no state, so any call with the same view type
 * builds an equivalent holder.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.baseComponent;

import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.AuthorSummaryViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.BookInfoViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.BookRecommendViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.DividerViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.ReadingRecordShowMoreViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.ReadingRecordViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.ShowMoreInfoViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.StoryAudioFeedbackViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.StoryAudioViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.StorySummaryViewHolder;

public class NormalViewCreator {

    /**
     * The numbers here are the only link between a row's view type and its holder. A new row kind
     * therefore needs its own case added, with a number that the list's data items also use.
     */
    public static BaseInflateViewHolder<? extends NormalItem<?>, ?> create(
            ViewGroup viewGroup, int viewType, AbsMultiColAdapter<?> adapter) {
        switch (viewType) {
            case 1: {
                return new DividerViewHolder(viewGroup, adapter);
            }
            case 10: {
                return new BookInfoViewHolder(viewGroup, adapter);
            }
            case 20: {
                return new ShowMoreInfoViewHolder(viewGroup, adapter);
            }
            case 40: {
                return new StorySummaryViewHolder(viewGroup, adapter);
            }
            case 50: {
                return new AuthorSummaryViewHolder(viewGroup, adapter);
            }
            case 60: {
                return new BookRecommendViewHolder(viewGroup, adapter);
            }
            // Related rows use neighbouring codes. For example, 30 builds the story audio holder
            // and 31 builds its feedback holder, while 70 and 71 do the same for the reading
            // record and its show-more row.
            case 30:
                return new StoryAudioViewHolder(viewGroup, adapter);
            case 31:
                return new StoryAudioFeedbackViewHolder(viewGroup, adapter);
            case 70:
                return new ReadingRecordViewHolder(viewGroup, adapter);
            case 71:
                return new ReadingRecordShowMoreViewHolder(viewGroup, adapter);
            // Any view type not listed above returns null instead of a holder. Callers should only
            // pass the listed codes, or check for null.
            default:
                return null;
        }
    }
}
