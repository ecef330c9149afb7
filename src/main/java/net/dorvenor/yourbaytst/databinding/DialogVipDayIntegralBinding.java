/*
 * Declares the binding for the dialog_vip_day_integral layout as an abstract ViewDataBinding with
 * two bindable values, an image bean and a click listener. Their setters are abstract, so a
 * subclass stores each value and schedules a rebind, while the getters here return the stored
 * field. The static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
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
import net.dorvenor.yourbaytst.home.entity.TstReturnVipDayIntegralObj;

public abstract class DialogVipDayIntegralBinding extends ViewDataBinding {
  /**
   * Holds the last bean given to setVipDayIntegralBean; it may be null, and then no image source
   * is read during binding.
   */
  @Bindable
  protected TstReturnVipDayIntegralObj.VipDayIntegralBean mVipDayIntegralBean;

  @Bindable
  protected View.OnClickListener mOnImgClickListener;

  protected DialogVipDayIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getter below reads mVipDayIntegralBean, so an implementation has to store the bean there,
   * as well as mark it dirty, for the next binding pass to reload the image.
   */
  public abstract void setVipDayIntegralBean(
      @Nullable TstReturnVipDayIntegralObj.VipDayIntegralBean vipDayIntegralBean);

  @Nullable
  public TstReturnVipDayIntegralObj.VipDayIntegralBean getVipDayIntegralBean() {
    return mVipDayIntegralBean;
  }

  public abstract void setOnImgClickListener(@Nullable View.OnClickListener onImgClickListener);

  @Nullable
  public View.OnClickListener getOnImgClickListener() {
    return mOnImgClickListener;
  }

  @NonNull
  public static DialogVipDayIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @Deprecated
  @NonNull
  public static DialogVipDayIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the no-parent form below, passing the same layout id to
    // inflateInternal.
    return ViewDataBinding.<DialogVipDayIntegralBinding>inflateInternal(inflater, R.layout.dialog_vip_day_integral, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipDayIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static DialogVipDayIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<DialogVipDayIntegralBinding>inflateInternal(inflater, R.layout.dialog_vip_day_integral, null, false, component);
  }

  public static DialogVipDayIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static DialogVipDayIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipDayIntegralBinding)bind(component, view, R.layout.dialog_vip_day_integral);
  }
}
