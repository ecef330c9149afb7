/*
 * Declares the binding for a function button row with an icon and a name, plus two bindable int
 * paddings. Both setters are abstract and left to a concrete subclass; the getters return the
 * stored values, which are 0 until set. Instances come from the inflate overloads or from bind on
 * an existing view. Each goes through ViewDataBinding with the
 * item_home_fragment_function_button_zone layout, using the default component when none is given.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public abstract class ItemHomeFragmentFunctionButtonZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtName;

  /**
   * A primitive int, so unlike the object variables in the other rows it cannot be null, and it
   * reads 0 before setLeftPadding.
   */
  @Bindable
  protected int mLeftPadding;

  /**
   * Paired with mLeftPadding; each has its own setter, so one side can change alone.
   */
  @Bindable
  protected int mRightPadding;

  protected ItemHomeFragmentFunctionButtonZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtName = txtName;
  }

  public abstract void setLeftPadding(int leftPadding);

  public int getLeftPadding() {
    return mLeftPadding;
  }

  public abstract void setRightPadding(int rightPadding);

  public int getRightPadding() {
    return mRightPadding;
  }

  @NonNull
  public static ItemHomeFragmentFunctionButtonZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentFunctionButtonZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the parent only for layout params when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentFunctionButtonZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFragmentFunctionButtonZoneBinding>inflateInternal(inflater, R.layout.item_home_fragment_function_button_zone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentFunctionButtonZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemHomeFragmentFunctionButtonZoneBinding>inflateInternal(inflater, R.layout.item_home_fragment_function_button_zone, null, false, component);
  }

  @NonNull
  public static ItemHomeFragmentFunctionButtonZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentFunctionButtonZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ItemHomeFragmentFunctionButtonZoneBinding)bind(component, view, R.layout.item_home_fragment_function_button_zone);
  }
}
