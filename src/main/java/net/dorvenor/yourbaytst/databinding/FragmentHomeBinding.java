/*
 * Declares the home screen binding type. It exposes the eight views of the layout as final fields
 * and holds three bindable values: the page model, the status bar height and the event handler.
 * The static inflate and bind methods build or attach an instance for the home layout, and all of
 * them end in the base class helpers with that layout id. Setters are abstract, so storing a value
 * and scheduling a rebind belong to the concrete subclass. The getters only return the stored
 * fields.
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
 * Binding for R.layout.fragment_home: the top bar and the home list, bound from the page model,
 * the status bar height and the event handler.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the views mapped out of the
   * inflated layout, and cannot be reassigned.
   */
  @NonNull
  public final com.dalrelor.commonLib.common.view.RoundCornerImageView imgAvatar;

  @NonNull
  public final android.widget.ImageView imgCat;

  @NonNull
  public final android.widget.ImageView imgScan;

  @NonNull
  public final android.widget.ImageView imgSearch;

  @NonNull
  public final com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView rcyShow;

  @NonNull
  public final net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat refreshLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout top;

  @NonNull
  public final android.widget.TextView txtName;

  /**
   * Bindable values are protected so the concrete subclass setters can write them; until a setter
   * runs, the model and handler read as null.
   */
  @Bindable
  protected net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentModel mModel;

  /**
   * A plain int, so getStatusBarHeight returns 0 before setStatusBarHeight is first called.
   */
  @Bindable
  protected int mStatusBarHeight;

  @Bindable
  protected net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentEventHandler mEventHandler;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrelor.commonLib.common.view.RoundCornerImageView imgAvatar,
      android.widget.ImageView imgCat,
      android.widget.ImageView imgScan,
      android.widget.ImageView imgSearch,
      com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView rcyShow,
      net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat refreshLayout,
      androidx.constraintlayout.widget.ConstraintLayout top,
      android.widget.TextView txtName) {
    // The local field count passed up sizes the base class table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgCat = imgCat;
    this.imgScan = imgScan;
    this.imgSearch = imgSearch;
    this.rcyShow = rcyShow;
    this.refreshLayout = refreshLayout;
    this.top = top;
    this.txtName = txtName;
  }

  /**
   * Left to the subclass, which must both store the model and mark the binding for rebinding; this
   * class only reads the field back.
   */
  public abstract void setModel(@Nullable net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentModel model);

  @Nullable
  public net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentModel getModel() {
    return mModel;
  }

  public abstract void setStatusBarHeight(int statusBarHeight);

  public int getStatusBarHeight() {
    return mStatusBarHeight;
  }

  public abstract void setEventHandler(@Nullable net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentEventHandler eventHandler);

  @Nullable
  public net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentEventHandler getEventHandler() {
    return mEventHandler;
  }

  /**
   * Uses the default binding component, so it behaves like the four-argument form called with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The home layout id fixes which layout is inflated and which binding class is produced.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Works on a view that is already inflated from the home layout, instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the home layout id matching this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
