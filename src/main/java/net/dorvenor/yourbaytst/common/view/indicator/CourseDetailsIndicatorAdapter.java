/*
 * Drives a MagicIndicator navigator for a classic ViewPager whose titles arrive later, through
 * setIconTitleList. Until that call the list is null and getCount reports 0. Setting the list
 * notifies the navigator, which then asks getTitleView for each index. Each title inflates
 * item_course_details_indicator and shows only the entry's title text. It switches between accent
 * bold and secondary regular text as the listener reports the selected and deselected states. A
 * fixed-width accent line serves as the indicator.
 */
package net.dorvenor.yourbaytst.common.view.indicator;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.dorvenor.yourbaytst.R;

public class CourseDetailsIndicatorAdapter extends CommonNavigatorAdapter {

    private ViewPager viewPager;
    private List<IconTitleObj> iconTitleList;

    public CourseDetailsIndicatorAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // The null check lets the adapter be attached before any data exists: with no list set,
        // the count is 0.
        return iconTitleList == null ? 0 : iconTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView view = new CommonPagerTitleView(context);
        view.setContentView(R.layout.item_course_details_indicator);

        TextView titleText = view.findViewById(R.id.txtTitle);
        // Only the entry's title is used here; the icon ids it may carry are not read by this
        // adapter.
        titleText.setText(iconTitleList.get(index).getTitle());

        view.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            // The listener's index parameter shadows the outer one. The styling touches only this
            // view's captured titleText, so neither index is needed.
            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTextColor(ResUtils.getColor(R.color.colorAccent));
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTextColor(ResUtils.getColor(R.color.text_color_secondary));
                titleText.setTypeface(Typeface.DEFAULT);
            }

            // Left empty, so colour and weight change in one step on select or deselect rather
            // than blending during a swipe.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        // The click handler uses the outer index captured when the view was built, so tapping
        // title 2 calls setCurrentItem(2).
        view.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return view;
    }

    public void setIconTitleList(List<IconTitleObj> iconTitleList) {
        this.iconTitleList = iconTitleList;
        // Tells the navigator that the data changed, so it reads getCount again and builds titles
        // for the new list.
        notifyDataSetChanged();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // The line is 25 dp wide, converted to pixels, and drawn in the accent colour.
        indicator.setLineWidth(ScreenUtils.dp2px(25));
        indicator.setColors(ResUtils.getColor(R.color.colorAccent));
        return indicator;
    }
}
