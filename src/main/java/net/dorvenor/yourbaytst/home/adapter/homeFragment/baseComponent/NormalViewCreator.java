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

/**
 * Maps the home page's view type codes to view holders.
 */
public class NormalViewCreator {

    /**
     * Codes must match the types the home adapter assigns; small codes are fixed sections and
     * six-digit codes are content modules.
     */
    public static BaseInflateViewHolder<? extends NormalItem<?>, ? extends ViewBinding> create(
            ViewGroup parent, int viewType, HomeFragmentAdapter adapter) {
        switch (viewType) {
            case 1: {
                return new DividerViewHolder(parent, adapter);
            }
            case 2: {
                return new BannerViewHolder(parent, adapter);
            }
            case 3: {
                return new FunctionButtonZoneViewHolder(parent, adapter);
            }
            // Six-digit codes are matched exactly, so any new module code needs its own case or it
            // falls to the default.
            case 100080: {
                return new TopicBookSheetViewHolder(parent, adapter);
            }
            case 100060: {
                return new ParentClassViewHolder(parent, adapter);
            }
            case 100100: {
                return new QuestionViewHolder(parent, adapter);
            }
            case 100111: {
                return new BookStoryViewHolder(parent, adapter);
            }
            case 100110: {
                return new BookStoryHeaderViewHolder(parent, adapter);
            }
            case 100112: {
                return new BookStoryFooterViewHolder(parent, adapter);
            }
            // Codes 100070 and 100090 both use the poster holder, so two module types share one
            // layout.
            case 100070: {
                return new PosterViewHolder(parent, adapter);
            }
            case 100090: {
                return new PosterViewHolder(parent, adapter);
            }
            // Only this holder receives the view type, so it can vary by code; nothing else here
            // passes it on.
            case 4: {
                return new FixedBannerViewHolder(parent, adapter, viewType);
            }
            case 40: {
                return new LiveViewHolder(parent, adapter);
            }
            case 60: {
                return new SuperBookAreaViewHolder(parent, adapter);
            }
            case 50: {
                return new SuperBookExpAreaViewHolder(parent, adapter);
            }
            case 70: {
                return new DailyBookViewHolder(parent, adapter);
            }
            case 270: {
                return new FooterViewHolder(parent, adapter);
            }
            // Unknown codes yield null, so the adapter must never assign a type that is missing
            // here.
            default: {
                return null;
            }
        }
    }

}
