/*
 * Abstract typed holder for the user-picture notice dialog, exposing its image and imgClose views
 * as non-null fields. Every inflate and bind factory ends in the data-binding library with
 * R.layout.dialog_user_pic_notify. The short overloads just supply
 * DataBindingUtil.getDefaultComponent(), and the subclass fills the fields.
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

import net.dorvenor.yourbaytst.R;

public abstract class DialogUserPicNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgClose;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
   */
  protected DialogUserPicNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogUserPicNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserPicNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserPicNotifyBinding>inflateInternal(inflater, R.layout.dialog_user_pic_notify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not in any container
   * until the caller adds it.
   */
  @NonNull
  public static DialogUserPicNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserPicNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserPicNotifyBinding>inflateInternal(inflater, R.layout.dialog_user_pic_notify, null, false, component);
  }

  @NonNull
  public static DialogUserPicNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserPicNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from dialog_user_pic_notify instead of inflating a
    // new one.
    return (DialogUserPicNotifyBinding)bind(component, view, R.layout.dialog_user_pic_notify);
  }
}
