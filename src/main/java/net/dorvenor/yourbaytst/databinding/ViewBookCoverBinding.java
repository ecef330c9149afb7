/*
 * Gives typed access to the views of the view_book_cover layout: a RoundCornerImageView cover, an
 * ImageView named as a video mark, and a ShadowLayout. The static inflate methods inflate that
 * resource, and bind wraps a tree that is already inflated. Both go through ViewDataBinding, which
 * creates a concrete subclass and passes the located views to the protected constructor. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerImageView;
import com.lihang.ShadowLayout;

import net.dorvenor.yourbaytst.R;

public abstract class ViewBookCoverBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView imgBookCover;

  @NonNull
  public final ImageView imgVideoMark;

  @NonNull
  public final ShadowLayout shadowView;

  /**
   * The views are taken in alphabetical field order: imgBookCover, imgVideoMark, shadowView.
   * Callers of this constructor must pass them in that order.
   */
  protected ViewBookCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView imgBookCover, ImageView imgVideoMark, ShadowLayout shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookCover = imgBookCover;
    this.imgVideoMark = imgVideoMark;
    this.shadowView = shadowView;
  }

  @NonNull
  public static ViewBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBookCoverBinding>inflateInternal(inflater, R.layout.view_book_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resource id is fixed, so every inflate path here produces a view_book_cover tree.
    return ViewDataBinding.<ViewBookCoverBinding>inflateInternal(inflater, R.layout.view_book_cover, null, false, component);
  }

  public static ViewBookCoverBinding bind(@NonNull View view) {
    // Binds to an existing view rather than inflating one. The two-argument overload casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewBookCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBookCoverBinding)bind(component, view, R.layout.view_book_cover);
  }
}
