/*
 * Supplies a MagicIndicator navigator with plain text titles for a ViewPager2, and with a rounded
 * accent underline as the indicator. getCount reads the size of the caller's list. getTitleView
 * turns each index into a colour-changing title that jumps the ViewPager2 to that page when
 * tapped. getIndicator builds a new underline drawable on every call. This adapter registers no
 * page listener itself; the ViewPager2 overload of ViewPagerHelper.bind is what forwards page
 * events to a MagicIndicator.
 */
package net.dorvenor.yourbaytst.common.view.indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.viewpager2.widget.ViewPager2;

import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.CommonPagerIndicator;
import net.dorvenor.yourbaytst.R;

public class CommonVp2IndicatorAdapter extends CommonNavigatorAdapter {

    private final ViewPager2 viewPager;
    /**
     * The titles are CharSequence, so styled text from the caller is passed to the title views as
     * given.
     */
    private final List<CharSequence> titleList;

    public CommonVp2IndicatorAdapter(ViewPager2 viewPager, List<CharSequence> titleList) {
        this.viewPager = viewPager;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.text_color_primary));
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        simplePagerTitleView.setSelectedColor(ResUtils.getColor(R.color.text_color_accent));
        simplePagerTitleView.setText(titleList.get(index));
        // The captured index ties each title to its page: title 1 calls setCurrentItem(1) on the
        // ViewPager2.
        simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        //自定义渐变色下划线
        GradientDrawable myGrad = new GradientDrawable();
        // Both gradient stops use the same accent colour, so the bar shows as one solid colour
        // despite being a GradientDrawable.
        myGrad.setColors(new int[]{ResUtils.getColor(R.color.colorAccent),
                ResUtils.getColor(R.color.colorAccent)});
        // A 10-pixel corner radius rounds the ends of the bar, which is only 2 dp tall.
        myGrad.setCornerRadius(10f);
        myGrad.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        myGrad.setGradientRadius(0f);
        CommonPagerIndicator indicator = new CommonPagerIndicator(context);
        indicator.setIndicatorDrawable(myGrad);
        // The drawable gets a fixed size of 35 dp by 2 dp, converted to pixels, so its width does
        // not depend on the title's text width.
        indicator.setDrawableWidth(ScreenUtils.dp2px(35));
        indicator.setDrawableHeight(ScreenUtils.dp2px(2));
        indicator.setMode(2);
        return indicator;
    }
}
