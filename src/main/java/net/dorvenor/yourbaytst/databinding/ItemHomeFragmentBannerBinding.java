/*
 * Gives typed access to the banner pager in item_home_fragment_banner. The layout has no bindable
 * variables. The inflate overloads without a component forward to the overloads that take
 * DataBindingUtil.getDefaultComponent() and then call inflateInternal with this layout. bind casts
 * the binding found for an existing view.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeFragmentBannerBinding extends ViewDataBinding {
    /**
     * Final and set once, in the constructor, from the view found by its id in the inflated
     * layout.
     */
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager banner;

  protected ItemHomeFragmentBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.zhpan.bannerview.BannerViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemHomeFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeFragmentBannerBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_home_fragment_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemHomeFragmentBannerBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_home_fragment_banner, null, false, component);
  }

  public static ItemHomeFragmentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from this layout. A view from another layout yields another
    // binding type and fails.
    return (ItemHomeFragmentBannerBinding)bind(component, view, net.dorvenor.yourbaytst.R.layout.item_home_fragment_banner);
  }
}
