/*
 * Maps an integer view type code to a newly built holder for the book-details recommendation list.
 * It passes the parent ViewGroup and the owning adapter to each holder's constructor. The adapter
 * is expected to call create with the code it gave an item, and the chosen holder then binds that
 * item's data. Codes with no case here produce null.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.baseComponent;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.BrainAuthenticateViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.DividerViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.FunQuestionViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.LiveViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.ParentingInteractViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.ParentingQuestionListViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.ReadingGuideViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.RecommendViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TagViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TeachHowFeedbackViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TeachHowViewHolder;

public class NormalViewCreator {

    /**
     * Each call builds a fresh holder, so no holder instance is shared between calls. The codes
     * are sparse: for example, 50 gives a TeachHowViewHolder, 51 gives a
     * TeachHowFeedbackViewHolder, and 52 falls through to the default.
     */
    public static BaseInflateViewHolder<? extends NormalItem<?>, ?> create(@NonNull ViewGroup parent, int type, AbsMultiColAdapter<?> adapter) {
        switch (type) {
            case 1:
                return new DividerViewHolder(parent, adapter);
            case 10:
                return new RecommendViewHolder(parent, adapter);
            case 20:
                return new TagViewHolder(parent, adapter);
            case 30:
                return new LiveViewHolder(parent, adapter);
            case 40:
                return new BrainAuthenticateViewHolder(parent, adapter);
            case 50:
                return new TeachHowViewHolder(parent, adapter);
            case 51:
                return new TeachHowFeedbackViewHolder(parent, adapter);
            case 60:
                return new ReadingGuideViewHolder(parent, adapter);
            case 70:
                return new ParentingInteractViewHolder(parent, adapter);
            case 80:
                return new FunQuestionViewHolder(parent, adapter);
            case 90:
                return new ParentingQuestionListViewHolder(parent, adapter);
            // Any unlisted code returns null instead of throwing, so the caller has to check the
            // result before using it as a holder.
            default:
                return null;
        }
    }
}
