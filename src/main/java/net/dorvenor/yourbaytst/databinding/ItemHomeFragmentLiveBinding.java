/*
 * Declares the view handles and the single bindable live-model slot for the home live item layout,
 * plus static factories that inflate that layout or bind an existing view. The inflate and bind
 * calls go through ViewDataBinding, which builds the concrete subclass for the layout. Callers
 * receive this abstract type and push data in through setLiveModel. The seven view fields are
 * final and set once in the constructor.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerButton;
import com.dalrelor.commonLib.common.view.RoundCornerImageView;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.entity.TstReturnHomepageLiveObj;

public abstract class ItemHomeFragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButton btnJoinRoom;

  @NonNull
  public final RoundCornerImageView imgCover;

  @NonNull
  public final RoundCornerTextView txtLiveStatus;

  @NonNull
  public final RoundCornerTextView txtLivingIcon;

  @NonNull
  public final TextView txtPresenter;

  @NonNull
  public final TextView txtTheme;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last value given to setLiveModel. Subclasses write it and getLiveModel only returns
   * it, so it may be null.
   */
  @Bindable
  protected TstReturnHomepageLiveObj.HomepageLiveModel mLiveModel;

  /**
   * The subclass passes in the views it resolved from the inflated root. _localFieldCount tells
   * the base class how many observable fields it will track.
   */
  protected ItemHomeFragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerButton btnJoinRoom, RoundCornerImageView imgCover, RoundCornerTextView txtLiveStatus,
      RoundCornerTextView txtLivingIcon, TextView txtPresenter, TextView txtTheme, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinRoom = btnJoinRoom;
    this.imgCover = imgCover;
    this.txtLiveStatus = txtLiveStatus;
    this.txtLivingIcon = txtLivingIcon;
    this.txtPresenter = txtPresenter;
    this.txtTheme = txtTheme;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. The views update
   * on the next binding pass, not during this call.
   */
  public abstract void setLiveModel(@Nullable TstReturnHomepageLiveObj.HomepageLiveModel liveModel);

  @Nullable
  public TstReturnHomepageLiveObj.HomepageLiveModel getLiveModel() {
    return mLiveModel;
  }

  @NonNull
  public static ItemHomeFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. attachToRoot decides whether the new view is added to
    // root, while root still supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and is handed on unchanged to inflateInternal together with this
    // layout's resource id.
    return ViewDataBinding.<ItemHomeFragmentLiveBinding>inflateInternal(inflater, R.layout.item_home_fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the view detached, without any parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeFragmentLiveBinding>inflateInternal(inflater, R.layout.item_home_fragment_live, null, false, component);
  }

  public static ItemHomeFragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_home_fragment_live. The cast assumes the view came
    // from that layout.
    return (ItemHomeFragmentLiveBinding)bind(component, view, R.layout.item_home_fragment_live);
  }
}
