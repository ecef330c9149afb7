/*
 * Creates the view holder for each home-page row type. Given a view type constant from
 * HomeFragmentAdapter, it builds the matching holder, inflates it into parent and passes the
 * adapter along. Seventeen type constants are handled, and they must all be distinct because Java
 * requires distinct case labels. They map to sixteen holder classes, because both poster types
 * share one class. Only the fixed-banner holder is also given the view type itself, and any type
 * not listed produces null.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.baseComponent;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.BannerViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.BookStoryFooterViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.BookStoryHeaderViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.BookStoryViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.DailyBookViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.DividerViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.FixedBannerViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.FooterViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.FunctionButtonZoneViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.LiveViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.ParentClassViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.PosterViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.QuestionViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookAreaViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.TopicBookSheetViewHolder;

public class NormalViewCreator {

    /**
     * The wildcard return type lets one method return holders with differing item and binding
     * types. Callers know only that they get a NormalItem-based holder with some ViewBinding.
     */
    public static BaseInflateViewHolder<? extends NormalItem<?>, ? extends ViewBinding> create(
            ViewGroup parent, int viewType, HomeFragmentAdapter adapter) {
        switch (viewType) {
            case HomeFragmentAdapter.ITEM_TYPE_DIVIDER: {
                return new DividerViewHolder(parent, adapter);
            }
            case HomeFragmentAdapter.ITEM_TYPE_BANNER: {
                return new BannerViewHolder(parent, adapter);
            }
            case HomeFragmentAdapter.ITEM_TYPE_CLASSIFY_BUTTON: {
                return new FunctionButtonZoneViewHolder(parent, adapter);
            }
            case HomeFragmentAdapter.ITEM_TYPE_TOPIC_BOOK_SHEET: {
                return new TopicBookSheetViewHolder(parent, adapter);
            }
            case HomeFragmentAdapter.ITEM_TYPE_PARENT_CLASS: {
                return new ParentClassViewHolder(parent, adapter);
            }
            case HomeFragmentAdapter.ITEM_TYPE_QUESTION: {
                return new QuestionViewHolder(parent, adapter);
            }
            case HomeFragmentAdapter.ITEM_TYPE_BOOK_STORY: {
                return new BookStoryViewHolder(parent, adapter);
            }
            case HomeFragmentAdapter.ITEM_TYPE_BOOK_STORY_HEADER: {
                return new BookStoryHeaderViewHolder(parent, adapter);
            }
            case HomeFragmentAdapter.ITEM_TYPE_BOOK_STORY_FOOTER: {
                return new BookStoryFooterViewHolder(parent, adapter);
            }
            // Two distinct type ids map to one class here. The PosterViewHolder constructor is not
            // told which of the two poster ids it was created for.
            case HomeFragmentAdapter.ITEM_TYPE_FIRST_POSTER: {
                return new PosterViewHolder(parent, adapter);
            }
            case HomeFragmentAdapter.ITEM_TYPE_SECOND_POSTER: {
                return new PosterViewHolder(parent, adapter);
            }
            // Unlike every other holder, FixedBannerViewHolder also receives viewType, so the
            // holder is given the type it was created for.
            case HomeFragmentAdapter.ITEM_TYPE_FIXED_BANNER_0: {
                return new FixedBannerViewHolder(parent, adapter, viewType);
            }
            case HomeFragmentAdapter.ITEM_TYPE_LIVE: {
                return new LiveViewHolder(parent, adapter);
            }
            case HomeFragmentAdapter.ITEM_TYPE_SUPER_BOOK_AREA: {
                return new SuperBookAreaViewHolder(parent, adapter);
            }
            case HomeFragmentAdapter.ITEM_TYPE_SUPER_BOOK_EXP_AREA: {
                return new SuperBookExpAreaViewHolder(parent, adapter);
            }
            case HomeFragmentAdapter.ITEM_TYPE_DAILY_BOOK: {
                return new DailyBookViewHolder(parent, adapter);
            }
            case HomeFragmentAdapter.ITEM_TYPE_FOOTER: {
                return new FooterViewHolder(parent, adapter);
            }
            // Any type not listed returns null, and the caller must handle that result.
            default: {
                return null;
            }
        }
    }

}
