/*
 * Exposes the two views of the home course layout, a fragment container and a top bar, as typed
 * fields. Its static methods either inflate that layout or attach to a view that is already
 * inflated. Every factory ends in inflateInternal or bind with the same layout resource, so the
 * object returned always matches that layout.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalrelor.commonLib.common.view.TopBarGenerator;

import net.dorvenor.yourbaytst.R;

public abstract class ActivityHomeCourseBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TopBarGenerator topBar;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy, and the fields are
   * final, so they point at those views for the binding's whole life.
   */
  protected ActivityHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, TopBarGenerator topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers that have no custom component get
    // the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeCourseBinding>inflateInternal(inflater, R.layout.activity_home_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated detached from any parent, so the caller
    // must attach the root view itself.
    return ViewDataBinding.<ActivityHomeCourseBinding>inflateInternal(inflater, R.layout.activity_home_course, null, false, component);
  }

  public static ActivityHomeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeCourseBinding)bind(component, view, R.layout.activity_home_course);
  }
}
