/*
 * Declares the typed binding for the live-info row. It exposes the go-live button and the camera
 * image and holds a bindable click listener, while the Impl subclass supplies setOnGoLiveListener
 * and the actual wiring. Each inflate and bind overload passes this layout's resource id to
 * ViewDataBinding, taking the default DataBindingComponent where none is given.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerButton;

import net.dorvenor.yourbaytst.R;

public abstract class ItemNewBookRecommendInfoLiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButton btnGoLive;

  @NonNull
  public final ImageView imgCameraVideo;

  /**
   * Set only through setOnGoLiveListener in the subclass; getOnGoLiveListener returns it
   * unchanged, which is null until the first set.
   */
  @Bindable
  protected View.OnClickListener mOnGoLiveListener;

  protected ItemNewBookRecommendInfoLiveInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerButton btnGoLive, ImageView imgCameraVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoLive = btnGoLive;
    this.imgCameraVideo = imgCameraVideo;
  }

  /**
   * The Impl stores the listener, marks bit 0 dirty and requests a rebind. The button gets the
   * listener on the next binding pass, not inside this call.
   */
  public abstract void setOnGoLiveListener(@Nullable View.OnClickListener OnGoLiveListener);

  @Nullable
  public android.view.View.OnClickListener getOnGoLiveListener() {
    return mOnGoLiveListener;
  }

  @NonNull
  public static ItemNewBookRecommendInfoLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout params for the new root and is not
    // given it as a child.
    return ViewDataBinding.<ItemNewBookRecommendInfoLiveInfoBinding>inflateInternal(inflater, R.layout.item_new_book_recommend_info_live_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewBookRecommendInfoLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root's layout_ attributes have nothing from which to build
    // LayoutParams.
    return ViewDataBinding.<ItemNewBookRecommendInfoLiveInfoBinding>inflateInternal(inflater, R.layout.item_new_book_recommend_info_live_info, null, false, component);
  }

  @NonNull
  public static ItemNewBookRecommendInfoLiveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoLiveInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view already inflated from this layout; the generic result is cast to this type.
    return (ItemNewBookRecommendInfoLiveInfoBinding)bind(component, view, R.layout.item_new_book_recommend_info_live_info);
  }
}
