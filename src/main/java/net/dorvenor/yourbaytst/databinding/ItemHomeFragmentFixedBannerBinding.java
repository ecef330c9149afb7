/*
 * Declares the binding for a fixed banner row: a rounded image view, its ConstraintLayout
 * container and one bindable middle banner entity. The concrete subclass implements the abstract
 * setMiddleBanner and loads the banner image. Instances are created through the inflate overloads
 * or bind. All of them resolve to ViewDataBinding with the item_home_fragment_fixed_banner layout,
 * using the default component when none is passed.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.entity.TstReturnMiddleBannerObj;

public abstract class ItemHomeFragmentFixedBannerBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView imgBanner;

  /**
   * The layout's root view, exposed so callers can reach it directly; the concrete class takes it
   * from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layRoot;

  /**
   * Banner shown in imgBanner; null until set.
   */
  @Bindable
  protected TstReturnMiddleBannerObj.MiddleBanner mMiddleBanner;

  protected ItemHomeFragmentFixedBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView imgBanner,
      androidx.constraintlayout.widget.ConstraintLayout layRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.layRoot = layRoot;
  }

  /**
   * Accepts null, which sends a null image URL to the loader on the next pass.
   */
  public abstract void setMiddleBanner(
      @Nullable TstReturnMiddleBannerObj.MiddleBanner middleBanner);

  @Nullable
  public TstReturnMiddleBannerObj.MiddleBanner getMiddleBanner() {
    return mMiddleBanner;
  }

  @NonNull
  public static ItemHomeFragmentFixedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentFixedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent has the same meaning as attachToRoot in the other overloads and is passed on
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemHomeFragmentFixedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFragmentFixedBannerBinding>inflateInternal(inflater, R.layout.item_home_fragment_fixed_banner, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentFixedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is never attached.
    return ViewDataBinding.<ItemHomeFragmentFixedBannerBinding>inflateInternal(inflater, R.layout.item_home_fragment_fixed_banner, null, false, component);
  }

  @NonNull
  public static ItemHomeFragmentFixedBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentFixedBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts it.
    return (ItemHomeFragmentFixedBannerBinding)bind(component, view, R.layout.item_home_fragment_fixed_banner);
  }
}
