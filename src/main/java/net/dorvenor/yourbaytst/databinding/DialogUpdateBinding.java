/*
 * Base binding for the update dialog: besides six view references it declares three bindable
 * variables, an update-info model and two click listeners. The setters are abstract and left to
 * the concrete binding, while the getters only return the protected fields, so each returns null
 * until a value has been stored. Callers get an instance from the inflate or bind factories, which
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.dialog_update, then set the
 * variables so the next binding pass can apply them.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

/**
 * Binding for R.layout.dialog_update: the update text and the update and close clicks are bound from
 * the variables.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  /**
   * A gradient round-corner button from the shared library; like the other view fields it is final
   * and set once in the constructor.
   */
  @NonNull
  public final com.dalrelor.commonLib.common.view.GradientRoundCornerButton btnUpdate;

  @NonNull
  public final androidx.cardview.widget.CardView card;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.ImageView imgTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layRoot;

  @NonNull
  public final android.widget.TextView txtContent;

  @Bindable
  protected net.dorvenor.yourbaytst.common.entity.TstReturnUpdateInfoObj.UpdateInfoModel mUpdateInfoModel;

  /**
   * Stays null until setOnUpdateClickListener stores a listener; the getter returns it unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnUpdateClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnCloseClickListener;

  /**
   * Only views are passed in; the three variables start as null and are filled only through the
   * setters.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrelor.commonLib.common.view.GradientRoundCornerButton btnUpdate,
      androidx.cardview.widget.CardView card,
      android.widget.ImageView imgClose,
      android.widget.ImageView imgTop,
      androidx.constraintlayout.widget.ConstraintLayout layRoot,
      android.widget.TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.card = card;
    this.imgClose = imgClose;
    this.imgTop = imgTop;
    this.layRoot = layRoot;
    this.txtContent = txtContent;
  }

  public abstract void setUpdateInfoModel(@Nullable net.dorvenor.yourbaytst.common.entity.TstReturnUpdateInfoObj.UpdateInfoModel updateInfoModel);

  @Nullable
  public net.dorvenor.yourbaytst.common.entity.TstReturnUpdateInfoObj.UpdateInfoModel getUpdateInfoModel() {
    // Returns the stored reference itself, so changes made to the model object are seen through
    // it.
    return mUpdateInfoModel;
  }

  public abstract void setOnUpdateClickListener(@Nullable android.view.View.OnClickListener onUpdateClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnUpdateClickListener() {
    // Returns null if no listener has been set yet.
    return mOnUpdateClickListener;
  }

  public abstract void setOnCloseClickListener(@Nullable android.view.View.OnClickListener onCloseClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnCloseClickListener() {
    return mOnCloseClickListener;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the other factories: the default component first, then the overload that
    // inflates by layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the dialog view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_update.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks this binding type.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
