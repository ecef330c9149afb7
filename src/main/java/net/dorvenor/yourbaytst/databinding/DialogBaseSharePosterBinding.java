package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

/**
 * Binding for R.layout.dialog_base_share_poster: the poster image, the grid of share targets and
 * the cancel button; no variables.
 */
public abstract class DialogBaseSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.GridView grdShow;

  @NonNull
  public final android.widget.ImageView imgShareContent;

  /**
   * The views come already resolved from the inflated layout. The fields are final, so a binding
   * always refers to the same views.
   */
  protected DialogBaseSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.GridView grdShow,
      android.widget.ImageView imgShareContent) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.grdShow = grdShow;
    this.imgShareContent = imgShareContent;
  }

  @NonNull
  public static DialogBaseSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_base_share_poster, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaseSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseSharePosterBinding>inflateInternal(inflater, R.layout.dialog_base_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied. The view stays
    // detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_base_share_poster, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBaseSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBaseSharePosterBinding>inflateInternal(inflater, R.layout.dialog_base_share_poster, null, false, component);
  }

  public static DialogBaseSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBaseSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this layout id.
    return (DialogBaseSharePosterBinding)bind(component, view, R.layout.dialog_base_share_poster);
  }
}
