/*
 * Connects a MagicIndicator to either a classic ViewPager or a ViewPager2. It registers a page
 * listener that passes every scroll, selection and scroll-state event straight through to the
 * indicator. Each bind call adds a new listener and none is ever removed, so binding the same pair
 * twice forwards each event twice.
 */
package net.dorvenor.yourbaytst.common.view.indicator;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * <p/>
 * a helper class for bind viewPager and MagicIndicator
 */

public class ViewPagerHelper {

    /**
     * All three callbacks are forwarded with identical arguments, so the indicator sees the
     * pager's position, offset fraction and pixel offset unchanged.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset runs from 0 toward 1 as the page at position scrolls out. For
                // example, halfway from page 1 to page 2 gives position 1 and an offset of 0.5.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * This overload mirrors the ViewPager one, but it uses ViewPager2's callback class, which is
     * registered rather than added.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The base callback runs first, and then the same values go to the indicator.
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
