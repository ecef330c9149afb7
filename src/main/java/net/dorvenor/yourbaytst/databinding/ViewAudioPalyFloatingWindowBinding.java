/*
 * Gives typed access to the six views of the view_audio_paly_floating_window layout: a
 * RoundCornerImageView cover, close and state ImageViews, an inner ConstraintLayout named layRoot,
 * and two TextViews for a name and progress. The static inflate methods inflate that resource, and
 * bind wraps an existing tree. In both cases ViewDataBinding builds the concrete subclass and
 * hands the located views to the protected constructor. The outermost root view is not among these
 * fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;

public abstract class ViewAudioPalyFloatingWindowBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView imgBookCover;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtProgress;

  /**
   * Views arrive in alphabetical field order, not layout order. A subclass passing them must
   * follow this order exactly, as the two ImageViews and the two TextViews would otherwise be
   * swapped without any cast error.
   */
  protected ViewAudioPalyFloatingWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView imgBookCover, ImageView imgClose, ImageView imgState,
      ConstraintLayout layRoot, TextView txtBookName, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookCover = imgBookCover;
    this.imgClose = imgClose;
    this.imgState = imgState;
    this.layRoot = layRoot;
    this.txtBookName = txtBookName;
    this.txtProgress = txtProgress;
  }

  @NonNull
  public static ViewAudioPalyFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated view is added to root. When it is false, root
    // only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAudioPalyFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAudioPalyFloatingWindowBinding>inflateInternal(inflater, R.layout.view_audio_paly_floating_window, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAudioPalyFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the tree has no container layout parameters
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAudioPalyFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate route of this class uses the fixed view_audio_paly_floating_window resource
    // id.
    return ViewDataBinding.<ViewAudioPalyFloatingWindowBinding>inflateInternal(inflater, R.layout.view_audio_paly_floating_window, null, false, component);
  }

  public static ViewAudioPalyFloatingWindowBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the two-argument overload casts the result of
    // ViewDataBinding.bind to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewAudioPalyFloatingWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAudioPalyFloatingWindowBinding)bind(component, view, R.layout.view_audio_paly_floating_window);
  }
}
