/*
 * Routes the binding of each ordinary home-page item to the code that fills its row, choosing by
 * the runtime class of the view holder rather than by a view type number. Most rows go to a static
 * bind method on a matching inflater class, which receives the holder cast to its concrete type,
 * the position and the item. The two super book area holders instead fill themselves through their
 * own doInflate. A holder that matches no branch is left unbound, with no error raised.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.baseComponent;

import com.dalrelor.commonLib.common.adapter.IAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.BannerItemInflater;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.BookStoryHeaderInflater;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.BookStoryInflater;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.DailyBookInflater;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.FixedBannerInflater;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.FunctionButtonZoneInflater;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.LiveInflater;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.ParentClassInflater;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.PosterInflater;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.QuestionInflater;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.TopicBookSheetInflater;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.BannerViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.BookStoryHeaderViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.BookStoryViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.DailyBookViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.FixedBannerViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.FunctionButtonZoneViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.LiveViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.ParentClassViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.PosterViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.QuestionViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookAreaViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.TopicBookSheetViewHolder;

/**
 * 分发 NormalItem
 */
public class NormalViewBindDispatcher {

    /**
     * The tests run top to bottom and the first instanceof that matches wins, so if a holder class
     * ever extends another one listed here, the subclass branch must come before its parent's. The
     * item is passed on as a raw type, so its payload class is not checked at this point. Each
     * inflater reads getObject() as the type its own signature expects, and a mismatch only shows
     * up as a ClassCastException inside that inflater.
     */
    public static void dispatchBind(IAdapter.BaseViewHolder<?> viewHolder,
                                    int position,
                                    AbsMultiColAdapter.NormalItem item,
                                    HomeFragmentAdapter adapter) {
        if (viewHolder instanceof BannerViewHolder) {
            BannerItemInflater.bind(((BannerViewHolder) viewHolder), position, item);
        } else if (viewHolder instanceof FunctionButtonZoneViewHolder) {
            // The adapter is forwarded only to this inflater and the fixed banner one; the other
            // inflaters bind from the holder, position and item alone.
            FunctionButtonZoneInflater.bind(((FunctionButtonZoneViewHolder) viewHolder), position, item, adapter);
        } else if (viewHolder instanceof FixedBannerViewHolder) {
            FixedBannerInflater.bind(((FixedBannerViewHolder) viewHolder), position, item, adapter);
        } else if (viewHolder instanceof LiveViewHolder) {
            LiveInflater.bind(((LiveViewHolder) viewHolder), position, item);
        } else if (viewHolder instanceof SuperBookExpAreaViewHolder) {
            // These two holders take the library's entity.dataItem.NormalItem instead of
            // AbsMultiColAdapter.NormalItem. The cast only succeeds when the item is an instance
            // of that class and throws ClassCastException otherwise.
            SuperBookExpAreaViewHolder viewHolder1 = (SuperBookExpAreaViewHolder) viewHolder;
            viewHolder1.doInflate((com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem) item);
        } else if (viewHolder instanceof SuperBookAreaViewHolder) {
            SuperBookAreaViewHolder viewHolder1 = (SuperBookAreaViewHolder) viewHolder;
            viewHolder1.doInflate((com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem) item);
        } else if (viewHolder instanceof DailyBookViewHolder) {
            DailyBookInflater.bind(((DailyBookViewHolder) viewHolder), position, item);
        } else if (viewHolder instanceof ParentClassViewHolder) {
            ParentClassInflater.bind(((ParentClassViewHolder) viewHolder), position, item);
        } else if (viewHolder instanceof PosterViewHolder) {
            PosterInflater.bind(((PosterViewHolder) viewHolder), position, item);
        } else if (viewHolder instanceof QuestionViewHolder) {
            QuestionInflater.bind(((QuestionViewHolder) viewHolder), position, item);
        } else if (viewHolder instanceof TopicBookSheetViewHolder) {
            TopicBookSheetInflater.bind(((TopicBookSheetViewHolder) viewHolder), position, item);
        } else if (viewHolder instanceof BookStoryViewHolder) {
            // The body and header rows of the book story section are separate holder types, each
            // bound by its own inflater.
            BookStoryInflater.bind(((BookStoryViewHolder) viewHolder), position, item);
        } else if (viewHolder instanceof BookStoryHeaderViewHolder) {
            BookStoryHeaderInflater.bind(((BookStoryHeaderViewHolder) viewHolder), position, item);
        }
    }
}
