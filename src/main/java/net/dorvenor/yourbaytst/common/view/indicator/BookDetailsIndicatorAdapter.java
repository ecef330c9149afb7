/*
 * Builds the title strip for a MagicIndicator navigator over a classic ViewPager, with one bold
 * text title for each string in the supplied list. The navigator asks getCount for the number of
 * tabs, then getTitleView for each index, and getIndicator for the moving marker. Tapping a title
 * moves the pager to that title's index. The list is held by reference, so its size when the
 * navigator calls getCount decides how many titles appear.
 */
package net.dorvenor.yourbaytst.common.view.indicator;

import android.content.Context;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.CommonPagerIndicator;
import net.dorvenor.yourbaytst.R;

public class BookDetailsIndicatorAdapter extends CommonNavigatorAdapter {

    private ViewPager viewPager;
    private List<String> titleList;

    public BookDetailsIndicatorAdapter(ViewPager viewPager, List<String> titleList) {
        this.viewPager = viewPager;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        // The tab count is read live from the caller's list, and a null list throws here.
        return titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.text_color_secondary));
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        // The selected colour is a fixed ARGB literal, unlike the normal colour above, which comes
        // from a resource; the title view moves between these two colours.
        simplePagerTitleView.setSelectedColor(0xFF000000);
        // The title becomes bold text through TextEffectUtils before it is set, so it stays bold
        // whether or not it is selected.
        simplePagerTitleView.setText(TextEffectUtils.from(titleList.get(index))
                .addEffect(TextEffectUtils.Effect.BOLD)
                .get());
        // The lambda captures this title's index, so tapping the third title (index 2) calls
        // setCurrentItem(2).
        simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        CommonPagerIndicator indicator = new CommonPagerIndicator(context);
        indicator.setIndicatorDrawable(ResUtils.getDrawable(R.drawable.icom_book_details_page_indicator));
        indicator.setMode(1);
        // The offset of -5 dp is converted to pixels by ScreenUtils, so it scales with screen
        // density.
        indicator.setYOffset(-ScreenUtils.dp2px(5));
        return indicator;
    }
}
