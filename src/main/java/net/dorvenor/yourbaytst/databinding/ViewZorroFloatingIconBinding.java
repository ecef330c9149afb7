/*
 * Declares the binding for the floating icon layout, with public handles to a background image, a
 * linear progress indicator and a rounded-corner text view. It declares no variables, so callers
 * update these views directly through the fields. The static inflate and bind methods create a
 * binding for R.layout.view_zorro_floating_icon or attach one to an existing view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones hand the
 * given component straight to the base class.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.R;

public abstract class ViewZorroFloatingIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearProgressIndicator prgProgress;

  @NonNull
  public final RoundCornerTextView txtShowInfo;

  /**
   * The three views arrive already resolved and are stored as given.
   */
  protected ViewZorroFloatingIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackground, LinearProgressIndicator prgProgress,
      RoundCornerTextView txtShowInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.prgProgress = prgProgress;
    this.txtShowInfo = txtShowInfo;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with it false, root only supplies
   * the layout parameters.
   */
  @NonNull
  public static ViewZorroFloatingIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZorroFloatingIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZorroFloatingIconBinding>inflateInternal(inflater, R.layout.view_zorro_floating_icon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static ViewZorroFloatingIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZorroFloatingIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewZorroFloatingIconBinding>inflateInternal(inflater, R.layout.view_zorro_floating_icon, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static ViewZorroFloatingIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZorroFloatingIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewZorroFloatingIconBinding)bind(component, view, R.layout.view_zorro_floating_icon);
  }
}
