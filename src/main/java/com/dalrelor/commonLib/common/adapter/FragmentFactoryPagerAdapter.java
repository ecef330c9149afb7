/*
 * Lets a ViewPager's pages come from a factory, and lets callers reach or remove the fragments the
 * pager has already created. Both the page count and page creation are forwarded to the factory.
 * Lookup and removal rebuild the tag FragmentPagerAdapter gives each page, made from the pager's
 * view id and the page's item id, and then search the FragmentManager for that tag.
 */
package com.dalrelor.commonLib.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

/**
 * 由 {@link FragmentFactory} 按位置创建页面的 FragmentPagerAdapter
 */
public class FragmentFactoryPagerAdapter extends FragmentPagerAdapter {

    public interface FragmentFactory {
        /**
         * @return 页面数量
         */
        int getSize();

        /**
         * @return 该位置的页面
         */
        Fragment create(int position);
    }

    private final FragmentManager fragmentManager;
    private final FragmentFactory fragmentFactory;

    public FragmentFactoryPagerAdapter(FragmentManager fm, FragmentFactory fragmentFactory) {
        super(fm);
        this.fragmentManager = fm;
        this.fragmentFactory = fragmentFactory;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment with the page's tag exists yet, so
        // the factory may return a new instance each time.
        return fragmentFactory.create(position);
    }

    @Override
    public int getCount() {
        return fragmentFactory.getSize();
    }

    /**
     * FragmentPagerAdapter tags each page with the pager's id and the page position.
     */
    private static String makeFragmentName(int viewId, long id) {
        // For example, a pager with id 42 and page 3 gives "android:switcher:42:3". This format
        // must match FragmentPagerAdapter's, or the lookups below find nothing.
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * @return 该位置已创建的页面，未创建时为 null
     */
    public Fragment getFragmentAt(ViewPager viewPager, int position) {
        // getItemId returns the position unless it is overridden, so the tag is built from the
        // same values FragmentPagerAdapter used for the page.
        return fragmentManager.findFragmentByTag(makeFragmentName(viewPager.getId(), getItemId(position)));
    }

    /**
     * 移除 FragmentManager 中该 ViewPager 已有的页面（例如恢复状态时留下的），使页面重新由工厂创建
     */
    public void clear(ViewPager viewPager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        boolean removed = false;
        // Only positions below the current getCount are searched, so pages left over from a larger
        // earlier count are not removed.
        for (int i = 0, size = getCount(); i < size; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(makeFragmentName(viewPager.getId(), getItemId(i)));
            if (fragment != null) {
                transaction.remove(fragment);
                removed = true;
            }
        }
        // The transaction is committed only when something was removed, so no empty transaction
        // runs. commitNowAllowingStateLoss runs it at once, even after state has been saved, so
        // the pager's next fill finds the pages gone.
        if (removed) transaction.commitNowAllowingStateLoss();
    }
}
