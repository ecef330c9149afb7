/*
 * Declares the binding for the item_book_details_ad layout, with four view references and one
 * bindable ScrollingInfoBean. The views are a rounded constraint layout (layAd), an image view
 * (imgAdIcon), a text view (txtAdContent) and a rounded button (btnAd). The inflate overloads all
 * reach ViewDataBinding.inflateInternal with R.layout.item_book_details_ad, and the bind overloads
 * wrap an already inflated view. The library supplies the concrete class, which implements
 * setScrollingInfoBean.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerButton;
import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.course.entity.TstReturnResourseShowObj.ScrollingInfoArrayBean.ScrollingInfoBean;

public abstract class ItemBookDetailsAdBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButton btnAd;

  @NonNull
  public final ImageView imgAdIcon;

  @NonNull
  public final RoundCornerConstraintLayout layAd;

  @NonNull
  public final TextView txtAdContent;

  /**
   * Null until setScrollingInfoBean runs; getScrollingInfoBean returns whatever was last set,
   * including null.
   */
  @Bindable
  protected ScrollingInfoBean mScrollingInfoBean;

  /**
   * View references arrive already looked up and are stored in final fields, so they cannot be
   * replaced later.
   */
  protected ItemBookDetailsAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerButton btnAd, ImageView imgAdIcon, RoundCornerConstraintLayout layAd,
      TextView txtAdContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAd = btnAd;
    this.imgAdIcon = imgAdIcon;
    this.layAd = layAd;
    this.txtAdContent = txtAdContent;
  }

  /**
   * Abstract: the implementing class decides how the bean reaches the views and when they are
   * refreshed.
   */
  public abstract void setScrollingInfoBean(@Nullable ScrollingInfoBean scrollingInfoBean);

  @Nullable
  public ScrollingInfoBean getScrollingInfoBean() {
    return mScrollingInfoBean;
  }

  @NonNull
  public static ItemBookDetailsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookDetailsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root at once; false only uses root for layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<ItemBookDetailsAdBinding>inflateInternal(inflater, R.layout.item_book_details_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookDetailsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookDetailsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemBookDetailsAdBinding>inflateInternal(inflater, R.layout.item_book_details_ad, null, false, component);
  }

  public static ItemBookDetailsAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookDetailsAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id.
    return (ItemBookDetailsAdBinding)bind(component, view, R.layout.item_book_details_ad);
  }
}
