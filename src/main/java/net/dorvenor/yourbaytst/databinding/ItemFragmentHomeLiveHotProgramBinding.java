/*
 * Declares the view handle and the program-info variable for the hot program item layout, leaving
 * the variable's setter to a concrete subclass. Each static factory supplies the default binding
 * component when none is passed and ends in either inflateInternal or bind with this layout's id,
 * so callers get a binding typed to this class.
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
 * Binding for R.layout.item_fragment_home_live_hot_program: one hot program cover and title.
 */
public abstract class ItemFragmentHomeLiveHotProgramBinding extends ViewDataBinding {
  /**
   * The cover image view, set once by the constructor and not null.
   */
  @NonNull
  public final com.dalrelor.commonLib.common.view.RoundCornerImageView imgCover;

  /**
   * Program info shown by the layout; marking it bindable lets changes to it be observed, and
   * getProgramInfo reads it back.
   */
  @Bindable
  protected net.dorvenor.yourbaytst.home.entity.TstReturnLivePageConfObj.ProgramInfoBean mProgramInfo;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ItemFragmentHomeLiveHotProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrelor.commonLib.common.view.RoundCornerImageView imgCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
  }

  /**
   * The subclass stores the value and schedules a rebind; null is accepted.
   */
  public abstract void setProgramInfo(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnLivePageConfObj.ProgramInfoBean programInfo);

  @Nullable
  public net.dorvenor.yourbaytst.home.entity.TstReturnLivePageConfObj.ProgramInfoBean getProgramInfo() {
    // Returns the last value stored in the field, or null until one is set.
    return mProgramInfo;
  }

  @NonNull
  public static ItemFragmentHomeLiveHotProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so it matches the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fragment_home_live_hot_program, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentHomeLiveHotProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ItemFragmentHomeLiveHotProgramBinding>inflateInternal(inflater, R.layout.item_fragment_home_live_hot_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeLiveHotProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fragment_home_live_hot_program, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentHomeLiveHotProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout params are not taken from a container.
    return ViewDataBinding.<ItemFragmentHomeLiveHotProgramBinding>inflateInternal(inflater, R.layout.item_fragment_home_live_hot_program, null, false, component);
  }

  public static ItemFragmentHomeLiveHotProgramBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because bind looks the binding up by this layout's
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFragmentHomeLiveHotProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class since the lookup is made with this layout's id.
    return (ItemFragmentHomeLiveHotProgramBinding)bind(component, view, R.layout.item_fragment_home_live_hot_program);
  }
}
