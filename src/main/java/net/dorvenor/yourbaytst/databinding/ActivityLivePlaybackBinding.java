/*
 * Gives typed access to the activity_live_playback layout: six final view fields, an event handler
 * and a model for the layout's expressions, and static factories that inflate the layout or wrap
 * an existing view tree. Values go in through the abstract setters, which a concrete subclass
 * implements, and the getters return the protected fields, which stay null until assigned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.playback.activity.LivePlaybackActivity;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityLivePlaybackBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RoundCornerTextView txtSendMsg;

  @NonNull
  public final TextView txtSendMsgBtn;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both bindable fields start null, and the getters return null until the subclass's setter
   * stores a value.
   */
  @Bindable
  protected LivePlaybackActivity.LivePlaybackEventHandler mEventHandler;

  @Bindable
  protected LivePlaybackActivity.LivePlaybackModel mModel;

  /**
   * Views arrive in alphabetical order of the field names after the component, root and count of
   * observed local fields; the super call must run before any field is assigned.
   */
  protected ActivityLivePlaybackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, MagicIndicator indicator, RoundCornerTextView txtSendMsg,
      TextView txtSendMsgBtn, VideoView videoPlayer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.indicator = indicator;
    this.txtSendMsg = txtSendMsg;
    this.txtSendMsgBtn = txtSendMsgBtn;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  /**
   * The setter is abstract while the getter reads the protected field directly, so the two agree
   * only if the implementation stores the value.
   */
  public abstract void setEventHandler(@Nullable LivePlaybackActivity.LivePlaybackEventHandler eventHandler);

  @Nullable
  public LivePlaybackActivity.LivePlaybackEventHandler getEventHandler() {
    return mEventHandler;
  }

  public abstract void setModel(@Nullable LivePlaybackActivity.LivePlaybackModel model);

  @Nullable
  public LivePlaybackActivity.LivePlaybackModel getModel() {
    return mModel;
  }

  /**
   * Supplies DataBindingUtil's default component, which is null unless one was installed with
   * setDefaultComponent.
   */
  @NonNull
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_live_playback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_live_playback, attaching to root only when attachToRoot is true,
    // and returns the binding as this type.
    return ViewDataBinding.<ActivityLivePlaybackBinding>inflateInternal(inflater, R.layout.activity_live_playback, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_live_playback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePlaybackBinding>inflateInternal(inflater, R.layout.activity_live_playback, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_live_playback rather than creating new ones.
   */
  public static ActivityLivePlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLivePlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_live_playback.
    return (ActivityLivePlaybackBinding)bind(component, view, R.layout.activity_live_playback);
  }
}
