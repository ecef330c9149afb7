/*
 * Declares the binding for the fragment_live_room_info layout, with nine view references for the
 * topic, intro and user rows and one bindable live details model. Each static inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind with that layout id. When no component
 * is passed, they use the default binding component. FragmentLiveRoomInfoBindingImpl implements
 * setLiveDetailsModel and copies the model's fields into the text views.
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
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj;

public abstract class FragmentLiveRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIntroMark;

  @NonNull
  public final ImageView imgTopicMark;

  @NonNull
  public final ImageView imgUserMark;

  @NonNull
  public final TextView txtIntroContent;

  @NonNull
  public final TextView txtIntroTitle;

  @NonNull
  public final TextView txtTopicContent;

  @NonNull
  public final TextView txtTopicTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserTitle;

  /**
   * Written by the subclass's setLiveDetailsModel; it stays null until a model is set, and
   * getLiveDetailsModel returns it as is.
   */
  @Bindable
  protected TstReturnLiveDetailsObj.LiveDetailsModel mLiveDetailsModel;

  /**
   * The subclass passes in views it has already looked up from its bindings array.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected FragmentLiveRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIntroMark, ImageView imgTopicMark, ImageView imgUserMark, TextView txtIntroContent,
      TextView txtIntroTitle, TextView txtTopicContent, TextView txtTopicTitle, TextView txtUserName,
      TextView txtUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIntroMark = imgIntroMark;
    this.imgTopicMark = imgTopicMark;
    this.imgUserMark = imgUserMark;
    this.txtIntroContent = txtIntroContent;
    this.txtIntroTitle = txtIntroTitle;
    this.txtTopicContent = txtTopicContent;
    this.txtTopicTitle = txtTopicTitle;
    this.txtUserName = txtUserName;
    this.txtUserTitle = txtUserTitle;
  }

  public abstract void setLiveDetailsModel(
      @Nullable TstReturnLiveDetailsObj.LiveDetailsModel liveDetailsModel);

  @Nullable
  public TstReturnLiveDetailsObj.LiveDetailsModel getLiveDetailsModel() {
    return mLiveDetailsModel;
  }

  @NonNull
  public static FragmentLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. Per LayoutInflater rules, when
    // attachToRoot is false the root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomInfoBinding>inflateInternal(inflater, R.layout.fragment_live_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentLiveRoomInfoBinding>inflateInternal(inflater, R.layout.fragment_live_room_info, null, false, component);
  }

  public static FragmentLiveRoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_live_room_info layout, which bind
    // resolves together with the layout id.
    return (FragmentLiveRoomInfoBinding)bind(component, view, R.layout.fragment_live_room_info);
  }
}
