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
 * Binding for R.layout.fragment_live_playback_info: the playback details, the speaker
 * introduction and the period of validity, read from the observed model.
 */
public abstract class FragmentLivePlaybackInfoBinding extends ViewDataBinding {
  /**
   * Written by the subclass setters; assigning the field directly schedules no rebind and notifies
   * no listener.
   */
  @Bindable
  protected net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment.LivePlaybackInfoFragmentModel mModel;

  @Bindable
  protected net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment.LivePlaybackInfoFragmentHandler mHandler;

  /**
   * No views are exposed; the bound text views are reached only inside the implementing class,
   * which passes 1 for the observed model.
   */
  protected FragmentLivePlaybackInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment.LivePlaybackInfoFragmentModel model);

  @Nullable
  public net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment.LivePlaybackInfoFragmentModel getModel() {
    // Null before any model is stored.
    return mModel;
  }

  public abstract void setHandler(@Nullable net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment.LivePlaybackInfoFragmentHandler handler);

  @Nullable
  public net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment.LivePlaybackInfoFragmentHandler getHandler() {
    // Null before any handler is stored.
    return mHandler;
  }

  @NonNull
  public static FragmentLivePlaybackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_playback_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLivePlaybackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<FragmentLivePlaybackInfoBinding>inflateInternal(inflater, R.layout.fragment_live_playback_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePlaybackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_playback_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLivePlaybackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_* attributes are not turned into layout params.
    return ViewDataBinding.<FragmentLivePlaybackInfoBinding>inflateInternal(inflater, R.layout.fragment_live_playback_info, null, false, component);
  }

  public static FragmentLivePlaybackInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLivePlaybackInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; a view of another layout yields a
    // different binding class and the cast throws.
    return (FragmentLivePlaybackInfoBinding)bind(component, view, R.layout.fragment_live_playback_info);
  }
}
