/*
 * Declares the binding for one function icon cell. It exposes imgIcon and txtName and keeps two
 * bindable values, the icon item and a loading placeholder drawable. It also offers static inflate
 * and bind factories for the item_home_recording_fragment_function_item layout. The setters are
 * abstract, and the getters return the stored fields, which start as null. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to the overloads that
 * take one, which inflate or bind through ViewDataBinding and cast the result to this type.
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
import net.dorvenor.yourbaytst.common.drawable.LoadingPlaceholderDrawable;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordingPageConfObj;

public abstract class ItemHomeRecordingFragmentFunctionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtName;

  /**
   * In the concrete binding this supplies the label, image source, first/last position and click
   * target.
   */
  @Bindable
  protected TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean mIconItem;

  /**
   * Handed to the image loader together with the icon source.
   */
  @Bindable
  protected LoadingPlaceholderDrawable mLoadingPlaceholderDrawable;

  protected ItemHomeRecordingFragmentFunctionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtName = txtName;
  }

  public abstract void setIconItem(@Nullable TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean iconItem);

  @Nullable
  public TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean getIconItem() {
    return mIconItem;
  }

  public abstract void setLoadingPlaceholderDrawable(@Nullable LoadingPlaceholderDrawable loadingPlaceholderDrawable);

  @Nullable
  public LoadingPlaceholderDrawable getLoadingPlaceholderDrawable() {
    return mLoadingPlaceholderDrawable;
  }

  @NonNull
  public static ItemHomeRecordingFragmentFunctionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecordingFragmentFunctionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root comes back detached and without parent layout
    // params.
    return (ItemHomeRecordingFragmentFunctionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recording_fragment_function_item, null, false, component);
  }

  @NonNull
  public static ItemHomeRecordingFragmentFunctionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecordingFragmentFunctionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent supplies layout params in every case, and the root is added to it only when
    // attachToParent is true.
    return (ItemHomeRecordingFragmentFunctionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recording_fragment_function_item, parent, attachToParent, component);
  }

  public static ItemHomeRecordingFragmentFunctionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecordingFragmentFunctionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id on an already inflated view. The cast relies on
    // the view coming from that layout.
    return (ItemHomeRecordingFragmentFunctionItemBinding) bind(component, view, R.layout.item_home_recording_fragment_function_item);
  }
}
