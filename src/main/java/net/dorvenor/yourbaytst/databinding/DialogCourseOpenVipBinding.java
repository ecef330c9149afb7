/*
 * Abstract binding for the dialog_course_open_vip layout. It exposes two gradient buttons, two
 * images and a tip text as non-null fields and offers static ways to obtain them. Each overload
 * that takes no component passes DataBindingUtil's default component to its deprecated twin. That
 * twin calls inflateInternal with this layout id, and bind maps a view that is already inflated. A
 * concrete subclass supplies the view references through the protected constructor.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;

import net.dorvenor.yourbaytst.R;

public abstract class DialogCourseOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final GradientRoundCornerButton btnBuyCourse;

  @NonNull
  public final GradientRoundCornerButton btnBuyVip;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtTips;

  /**
   * Fields are final and set only here, in the order the subclass passes the views.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected DialogCourseOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientRoundCornerButton btnBuyCourse, GradientRoundCornerButton btnBuyVip,
      ImageView imgBackground, ImageView imgClose, TextView txtTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyCourse = btnBuyCourse;
    this.btnBuyVip = btnBuyVip;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.txtTips = txtTips;
  }

  @NonNull
  public static DialogCourseOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflated root takes its layout params from the
    // parent but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCourseOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root, cast to this
    // type.
    return ViewDataBinding.<DialogCourseOpenVipBinding>inflateInternal(inflater, R.layout.dialog_course_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCourseOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCourseOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned view is detached and its layout
    // params are not resolved against a parent.
    return ViewDataBinding.<DialogCourseOpenVipBinding>inflateInternal(inflater, R.layout.dialog_course_open_vip, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example inside a custom dialog.
   */
  public static DialogCourseOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogCourseOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by layout id, so the cast holds only when the view was inflated from
    // dialog_course_open_vip.
    return (DialogCourseOpenVipBinding)bind(component, view, R.layout.dialog_course_open_vip);
  }
}
