/*
 * Holds the views of the playback list item layout and its bindable playback info, and offers
 * static ways to create or attach the binding. Each inflate overload without a component forwards
 * to the overload that takes DataBindingUtil.getDefaultComponent(), which inflates
 * item_fragment_home_live_wonderfu_live. bind looks up the binding for a view that already exists.
 * A subclass supplies setPlaybackInfo and the rebind work, and getPlaybackInfo returns whatever
 * value was last stored.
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

public abstract class ItemFragmentHomeLiveWonderfuLiveBinding extends ViewDataBinding {
    /**
     * The four view handles are final and are set once, in the constructor, from the views found
     * in the inflated layout.
     */
    @NonNull
    public final com.dalrelor.commonLib.common.view.RoundCornerImageView imgCover;
    @NonNull
    public final com.lihang.ShadowLayout shadowView;
    @NonNull
    public final android.widget.TextView txtPublishTime;
    @NonNull
    public final android.widget.TextView txtTitle;
  /**
   * Written only by the subclass setter and may be null. getPlaybackInfo returns it as is.
   */
  @Bindable
  protected net.dorvenor.yourbaytst.home.entity.TstReturnLivePlaybackLstObj.LivePlaybackInfoBean mPlaybackInfo;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is passed to
   * ViewDataBinding. The subclass in this package passes 0.
   */
  protected ItemFragmentHomeLiveWonderfuLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrelor.commonLib.common.view.RoundCornerImageView imgCover, com.lihang.ShadowLayout shadowView,
      android.widget.TextView txtPublishTime, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.shadowView = shadowView;
    this.txtPublishTime = txtPublishTime;
    this.txtTitle = txtTitle;
  }

  /**
   * In this package, the implementation stores the value, sets dirty bit 0x1, notifies variable id
   * 122 and requests a rebind.
   */
  public abstract void setPlaybackInfo(
      @Nullable net.dorvenor.yourbaytst.home.entity.TstReturnLivePlaybackLstObj.LivePlaybackInfoBean playbackInfo);

  @Nullable
  public net.dorvenor.yourbaytst.home.entity.TstReturnLivePlaybackLstObj.LivePlaybackInfoBean getPlaybackInfo() {
    return mPlaybackInfo;
  }

  @NonNull
  public static ItemFragmentHomeLiveWonderfuLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeLiveWonderfuLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for the new view.
    return ViewDataBinding.<ItemFragmentHomeLiveWonderfuLiveBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_fragment_home_live_wonderfu_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeLiveWonderfuLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeLiveWonderfuLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated without a parent, so no parent layout params
    // are applied.
    return ViewDataBinding.<ItemFragmentHomeLiveWonderfuLiveBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_fragment_home_live_wonderfu_live, null, false, component);
  }

  public static ItemFragmentHomeLiveWonderfuLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeLiveWonderfuLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout. A view from another layout yields
    // another binding type and the cast fails.
    return (ItemFragmentHomeLiveWonderfuLiveBinding)bind(component, view, net.dorvenor.yourbaytst.R.layout.item_fragment_home_live_wonderfu_live);
  }
}
