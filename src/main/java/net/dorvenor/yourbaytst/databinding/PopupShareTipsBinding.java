/*
 * Gives typed access to the views of the popup_share_tips layout: three ImageViews and the
 * ConstraintLayout holding them. A binding comes either from a static inflate method, which
 * inflates the layout resource, or from bind, which attaches to a view tree that is already
 * inflated. Both routes go through ViewDataBinding, which creates the concrete subclass and passes
 * the found views to the protected constructor. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(), so code that never sets a default component passes
 * whatever that call returns.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public abstract class PopupShareTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgActivityBookShareTips;

  @NonNull
  public final ImageView imgActivityCourseShareTips;

  @NonNull
  public final ImageView imgShareTips;

  @NonNull
  public final ConstraintLayout layShareTips;

  /**
   * Parameter order is alphabetical by field name, not the order of the views in the layout. A
   * subclass must pass the views in this exact order, or the fields receive the wrong views.
   */
  protected PopupShareTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgActivityBookShareTips, ImageView imgActivityCourseShareTips,
      ImageView imgShareTips, ConstraintLayout layShareTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActivityBookShareTips = imgActivityBookShareTips;
    this.imgActivityCourseShareTips = imgActivityCourseShareTips;
    this.imgShareTips = imgShareTips;
    this.layShareTips = layShareTips;
  }

  @NonNull
  public static PopupShareTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to compute layout parameters for the inflated
    // view. When it is true, the inflated view is added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupShareTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShareTipsBinding>inflateInternal(inflater, R.layout.popup_share_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShareTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the inflated tree stands alone until the
    // caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupShareTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout resource id is fixed here. Every inflate route for this class therefore produces
    // the popup_share_tips tree.
    return ViewDataBinding.<PopupShareTipsBinding>inflateInternal(inflater, R.layout.popup_share_tips, null, false, component);
  }

  public static PopupShareTipsBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating one; the result is cast to
    // this type by the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupShareTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupShareTipsBinding)bind(component, view, R.layout.popup_share_tips);
  }
}
