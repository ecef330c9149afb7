/*
 * Finds the fragment behind a ViewPager's visible page, in an activity whose layout binds a
 * HackyViewPager under the viewPager id.
 */
package net.dorvenor.yourbaytst.common.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.dalrelor.commonLib.common.fragment.BaseFragment;
import com.dalrelor.commonLib.common.view.HackyViewPager;

import net.dorvenor.yourbaytst.R;

public abstract class BaseViewPagerActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    protected HackyViewPager viewPager;

    public BaseFragment getCurrentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int currentIndex = viewPager.getCurrentItem();
        // The fragment is looked up by a tag built from the pager id and the page index; for
        // example, id 5 on page 2 gives "android:switcher:5:2". No match, or a fragment that is
        // not a BaseFragment, gives null.
        Fragment fragment = fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + currentIndex);
        if (fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        }
        return null;
    }

}
