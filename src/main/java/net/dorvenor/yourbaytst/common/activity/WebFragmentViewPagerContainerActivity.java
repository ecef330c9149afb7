/*
 * Refreshes pager-based containers by passing the call to whichever web fragment the subclass
 * reports as current, and does nothing when there is none.
 */
package net.dorvenor.yourbaytst.common.activity;

import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.common.fragment.BaseWebViewFragment;

public abstract class WebFragmentViewPagerContainerActivity<DATA_BINDING extends ViewDataBinding> extends WebFragmentContainerActivity<DATA_BINDING> {
    @Override
    public void refreshWebview() {
        BaseWebViewFragment<?> currentWebFragment = getCurrentWebFragment();
        if (currentWebFragment == null) {
            return;
        }
        currentWebFragment.refreshWebview();
    }

    /**
     * May return null, in which case refreshWebview skips the refresh.
     */
    public abstract BaseWebViewFragment<?> getCurrentWebFragment();
}
