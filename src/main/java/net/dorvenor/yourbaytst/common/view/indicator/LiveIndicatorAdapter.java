package net.dorvenor.yourbaytst.common.view.indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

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

/**
 * Tab adapter for a classic ViewPager. Its styling matches CommonVp2IndicatorAdapter.
 */
public class LiveIndicatorAdapter extends CommonNavigatorAdapter {

    private ViewPager viewPager;
    private List<CharSequence> titleList;

    public LiveIndicatorAdapter(ViewPager viewPager, List<CharSequence> titleList) {
        this.viewPager = viewPager;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        // A null title list is not handled, so the constructor must receive a non-null list.
        return titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.text_color_primary));
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        simplePagerTitleView.setSelectedColor(ResUtils.getColor(R.color.text_color_accent));
        simplePagerTitleView.setText(titleList.get(index));
        simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        //自定义渐变色下划线
        GradientDrawable myGrad = new GradientDrawable();
        // Both stops use the same color, so the gradient draws a solid accent bar with 10f corner
        // radius.
        myGrad.setColors(new int[]{ResUtils.getColor(R.color.colorAccent),
                ResUtils.getColor(R.color.colorAccent)});
        myGrad.setCornerRadius(10f);
        myGrad.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        myGrad.setGradientRadius(0f);
        CommonPagerIndicator indicator = new CommonPagerIndicator(context);
        indicator.setIndicatorDrawable(myGrad);
        // The underline is a fixed 35dp by 2dp; mode 2 uses these explicit sizes.
        indicator.setDrawableWidth(ScreenUtils.dp2px(35));
        indicator.setDrawableHeight(ScreenUtils.dp2px(2));
        indicator.setMode(2);
        return indicator;
    }
}
