/*
 * Tells the home pager how many pages exist and builds each page's fragment on demand from its
 * index, so getSize and the cases of create must stay in step.
 */
package net.dorvenor.yourbaytst.home.activity;

import androidx.fragment.app.Fragment;

import com.dalrelor.commonLib.common.adapter.FragmentFactoryPagerAdapter;

import net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeLiveFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeMyFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeRecordingFragment;

/**
 * The five pages of {@link HomeActivity}, in the order of its bottom bar and of switchToPage:
 * 首页, 直播, 记录, 课程, 我的.
 */
public class HomeActivityFragmentFactory implements FragmentFactoryPagerAdapter.FragmentFactory {

    @Override
    public int getSize() {
        // Must equal the number of cases in create; a larger size would give null fragments for
        // the extra positions.
        return 5;
    }

    @Override
    public Fragment create(int position) {
        switch (position) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return HomeLiveFragment.newInstance();
            case 2:
                return HomeRecordingFragment.newInstance();
            case 3:
                return HomeCourseFragment.newInstance();
            case 4:
                return HomeMyFragment.newInstance();
            // Any position outside 0 to 4 gets null, which is why getSize must stay 5 while there
            // are five cases.
            default:
                return null;
        }
    }
}
