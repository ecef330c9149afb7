/*
 * Builds a five-tab bottom bar for the home ViewPager from a fixed list of icon-and-title entries
 * created in the constructor. For each index the navigator requests, getTitleView inflates
 * item_home_indicator and fills in the title. It then swaps both the text colour and the icon
 * between normal and selected resources as the selection listener fires. Tapping a tab moves the
 * pager to the same index, so the order of entries must match the order of the pager's pages.
 * getIndicator returns null, so the selected state shows only through each tab's own icon and
 * colour.
 */
package net.dorvenor.yourbaytst.common.view.indicator;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.dorvenor.yourbaytst.R;

public class HomeBottomIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * The list is final and built once, so the tab count is always 5 for this adapter.
     */
    private final List<IconTitleObj> iconTitleList;
    private final ViewPager viewPager;

    public HomeBottomIndicatorAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
        // The order here is the tab order and must match the pager's pages: index 0 is 首页 and
        // index 3 is 课程, so tapping 课程 calls setCurrentItem(3).
        iconTitleList = ListUtils.asList(
                new IconTitleObj(R.drawable.icon_home_indicator_homepage_normal,
                        R.drawable.icon_home_indicator_homepage_selected,
                        "首页"),
                new IconTitleObj(R.drawable.icon_home_indicator_live_normal,
                        R.drawable.icon_home_indicator_live_selected,
                        "直播"),
                new IconTitleObj(R.drawable.icon_record_normal,
                        R.drawable.icon_record_selected,
                        "记录"),
                new IconTitleObj(R.drawable.icon_home_indicator_course_normal,
                        R.drawable.icon_home_indicator_course_selected,
                        "课程"),
                new IconTitleObj(R.drawable.icon_home_indicator_my_normal,
                        R.drawable.icon_home_indicator_my_selected,
                        "我的")
        );
    }

    @Override
    public int getCount() {
        return iconTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView view = new CommonPagerTitleView(context);
        view.setContentView(R.layout.item_home_indicator);

        ImageView titleImg = view.findViewById(R.id.imgIcon);
        TextView titleText = view.findViewById(R.id.txtTitle);
        // The title view is null-checked everywhere it is used, so a layout without txtTitle gives
        // an icon-only tab; imgIcon gets no such check.
        if (titleText != null) {
            titleText.setText(iconTitleList.get(index).getTitle());
        }
        view.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                if (titleText != null) {
                    titleText.setTextColor(ResUtils.getColor(R.color.colorAccent));
                }
                // Loads the selected drawable for this tab, while onDeselected loads the normal
                // one, so each icon shows whether its page is the current one.
                ImageLoader.load(iconTitleList.get(index).getSelectedIconRes(), titleImg);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                if (titleText != null) {
                    titleText.setTextColor(ResUtils.getColor(R.color.text_color_secondary));
                }
                ImageLoader.load(iconTitleList.get(index).getIconRes(), titleImg);
            }

            // No-op, so the icon and colour switch outright on select and deselect, with no blend
            // during a swipe.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        // The lambda captures the outer index, not the listener's parameter, so every tab's click
        // target is fixed when the view is built.
        view.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return view;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator object is built here; the selected tab is marked only by the icon and
        // colour changes set in getTitleView.
        return null;
    }
}
