package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

/**
 * Binding for R.layout.fragment_course_details_comments: the refresh layout and its list; no variables.
 */
public abstract class FragmentCourseDetailsCommentsBinding extends ViewDataBinding {
  /**
   * List shown inside the refresh layout.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcyShow;

  /**
   * This view is also the layout root, so the root and the refresh layout are the same object.
   */
  @NonNull
  public final net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat refreshLayout;

  /**
   * Parameters are in alphabetical field order: rcyShow, then refreshLayout.
   */
  protected FragmentCourseDetailsCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcyShow,
      net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat refreshLayout) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyShow = rcyShow;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCourseDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_course_details_comments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCourseDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseDetailsCommentsBinding>inflateInternal(inflater, R.layout.fragment_course_details_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied. The caller attaches the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_course_details_comments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCourseDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseDetailsCommentsBinding>inflateInternal(inflater, R.layout.fragment_course_details_comments, null, false, component);
  }

  public static FragmentCourseDetailsCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCourseDetailsCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (FragmentCourseDetailsCommentsBinding)bind(component, view, R.layout.fragment_course_details_comments);
  }
}
