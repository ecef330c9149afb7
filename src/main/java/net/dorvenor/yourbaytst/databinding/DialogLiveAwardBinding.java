/*
 * Abstract binding for the dialog_live_award layout. It exposes a receive text view and the root
 * ConstraintLayout and holds one bindable model of type LiveAwardDialog.LiveAwardDialogModel. The
 * model setter is abstract, while the getter reads the protected field. Static inflate and bind
 * overloads reach the layout through inflateInternal or ViewDataBinding.bind, and those without a
 * component use DataBindingUtil's default.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.live.dialog.LiveAwardDialog;

public abstract class DialogLiveAwardBinding extends ViewDataBinding {
  /**
   * The model is null until the concrete setter stores one, and the getter returns whatever that
   * setter last stored.
   */
  @Bindable
  protected LiveAwardDialog.LiveAwardDialogModel mLiveAwardDialogModel;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final ConstraintLayout layRoot;

  /**
   * The text view and root are assigned once, from views the subclass maps.
   */
  protected DialogLiveAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReceive, ConstraintLayout layRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.layRoot = layRoot;
  }

  /**
   * A concrete subclass decides how the model is stored and when views are refreshed.
   */
  public abstract void setLiveAwardDialogModel(@Nullable LiveAwardDialog.LiveAwardDialogModel liveAwardDialogModel);

  @Nullable
  public LiveAwardDialog.LiveAwardDialogModel getLiveAwardDialogModel() {
    return mLiveAwardDialogModel;
  }

  @NonNull
  public static DialogLiveAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, attaching to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogLiveAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_live_award and returns the binding for its root.
    return ViewDataBinding.<DialogLiveAwardBinding>inflateInternal(inflater, R.layout.dialog_live_award, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogLiveAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the root unattached.
    return ViewDataBinding.<DialogLiveAwardBinding>inflateInternal(inflater, R.layout.dialog_live_award, null, false, component);
  }

  public static DialogLiveAwardBinding bind(@NonNull View view) {
    // Maps an existing view from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogLiveAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by layout id, so the view must come from dialog_live_award for the cast to succeed.
    return (DialogLiveAwardBinding)bind(component, view, R.layout.dialog_live_award);
  }
}
