/*
 * Abstract typed holder for the user-reward dialog: an operation button, a guideline, two images,
 * the close icon and three text views, all non-null public fields set once by the constructor.
 * Every inflate and bind factory resolves to R.layout.dialog_user_reward through the data-binding
 * library. Overloads without a component use DataBindingUtil.getDefaultComponent(), and the
 * overloads that take a component are deprecated.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;

import net.dorvenor.yourbaytst.R;

public abstract class DialogUserRewardBinding extends ViewDataBinding {
  @NonNull
  public final GradientRoundCornerButton btnOperation;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow the fields' alphabetical order; the subclass passes views from its bindings
   * array in this order, not in slot order.
   */
  protected DialogUserRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientRoundCornerButton btnOperation, Guideline guideline, ImageView image, ImageView imgAvatar,
      ImageView imgClose, TextView txtContent, TextView txtName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOperation = btnOperation;
    this.guideline = guideline;
    this.image = image;
    this.imgAvatar = imgAvatar;
    this.imgClose = imgClose;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * root is added to the parent.
   */
  @NonNull
  public static DialogUserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserRewardBinding>inflateInternal(inflater, R.layout.dialog_user_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserRewardBinding>inflateInternal(inflater, R.layout.dialog_user_reward, null, false, component);
  }

  @NonNull
  public static DialogUserRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from dialog_user_reward rather than inflating a new one.
    return (DialogUserRewardBinding)bind(component, view, R.layout.dialog_user_reward);
  }
}
