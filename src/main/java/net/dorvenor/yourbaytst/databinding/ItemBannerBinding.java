/*
 * Declares the binding for the item_banner layout, with one view reference, imgBanner, and no
 * bindable variables. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.item_banner, and the bind overloads wrap a view already inflated from that layout.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;

public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView imgBanner;

  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView imgBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once from the subclass's slot array; nothing here checks it for null.
    this.imgBanner = imgBanner;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, like the deprecated overload called with that
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for R.layout.item_banner.
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
