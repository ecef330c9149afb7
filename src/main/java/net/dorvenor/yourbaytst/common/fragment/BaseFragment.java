package net.dorvenor.yourbaytst.common.fragment;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's fragments; everything comes from the library base (binding, event bus,
 * lifecycle-bound rx, permissions).
 */
public abstract class BaseFragment<DATA_BINDING extends ViewDataBinding> extends com.dalrelor.commonLib.common.fragment.BaseFragment<DATA_BINDING> {
}
