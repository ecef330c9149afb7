/*
 * Declares the typed view fields of the live access key input screen and two bindable variables, a
 * model and an event handler. The setters are left abstract, so a concrete subclass decides how a
 * new value marks views for refresh. The getters return the stored fields, which stay null until a
 * setter runs. Static inflate and bind methods all route to the same layout resource, with or
 * without an explicit binding component.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dalrelor.commonLib.common.view.RoundCornerEditText;
import com.dalrelor.commonLib.common.view.TopBarGenerator;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.live.activity.LiveAccessKeyInputActivity;

public abstract class ActivityLiveAccessKeyInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnVerify;

  @NonNull
  public final RoundCornerEditText edtAccessKey;

  @NonNull
  public final ImageView imgCenterPeople;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final Space spcEdtAccessKeyTop;

  @NonNull
  public final TopBarGenerator topBar;

  /**
   * Written only through setModel in the subclass, which also registers for the model's change
   * events; assigning the field directly would skip that registration and the refresh.
   */
  @Bindable
  protected LiveAccessKeyInputActivity.LiveAccessKeyInputModel mModel;

  /**
   * Read when a click or editor action fires rather than copied into a view, so a new handler
   * affects the next event.
   */
  @Bindable
  protected LiveAccessKeyInputActivity.LiveAccessKeyInputEventHandler mEventHandler;

  /**
   * The six views arrive in this order from the subclass's resolved view array. The local field
   * count tells the base class how many observable slots to track.
   */
  protected ActivityLiveAccessKeyInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnVerify, RoundCornerEditText edtAccessKey,
      ImageView imgCenterPeople, ImageView imgTitle, Space spcEdtAccessKeyTop,
      TopBarGenerator topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.edtAccessKey = edtAccessKey;
    this.imgCenterPeople = imgCenterPeople;
    this.imgTitle = imgTitle;
    this.spcEdtAccessKeyTop = spcEdtAccessKeyTop;
    this.topBar = topBar;
  }

  /**
   * Implementations store the value and schedule a rebind; with a null model the bound views
   * receive null values.
   */
  public abstract void setModel(@Nullable LiveAccessKeyInputActivity.LiveAccessKeyInputModel model);

  @Nullable
  public LiveAccessKeyInputActivity.LiveAccessKeyInputModel getModel() {
    return mModel;
  }

  public abstract void setEventHandler(@Nullable LiveAccessKeyInputActivity.LiveAccessKeyInputEventHandler eventHandler);

  @Nullable
  public LiveAccessKeyInputActivity.LiveAccessKeyInputEventHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static ActivityLiveAccessKeyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveAccessKeyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component; the other inflate paths end here or in the two-argument variant
    // with the same layout id.
    return ViewDataBinding.<ActivityLiveAccessKeyInputBinding>inflateInternal(inflater, R.layout.activity_live_access_key_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveAccessKeyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveAccessKeyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveAccessKeyInputBinding>inflateInternal(inflater, R.layout.activity_live_access_key_input, null, false, component);
  }

  public static ActivityLiveAccessKeyInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveAccessKeyInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLiveAccessKeyInputBinding)bind(component, view, R.layout.activity_live_access_key_input);
  }
}
