/*
 * Base for activities that host web fragments; each subclass must define how its web content is
 * refreshed.
 */
package net.dorvenor.yourbaytst.common.activity;

import androidx.databinding.ViewDataBinding;

public abstract class WebFragmentContainerActivity<DATA_BINDING extends ViewDataBinding> extends BaseActivity<DATA_BINDING> {
    public abstract void refreshWebview();
}
