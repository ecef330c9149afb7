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
 * Binding for R.layout.item_course_fragment_footer; the layout holds only its root.
 */
public abstract class ItemCourseFragmentFooterBinding extends ViewDataBinding {
  /**
   * No child views are held, so only the base state is set. _localFieldCount is passed through
   * unchanged.
   */
  protected ItemCourseFragmentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCourseFragmentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null. Pass attachToRoot
    // false when a list adapter adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_fragment_footer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseFragmentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseFragmentFooterBinding>inflateInternal(inflater, R.layout.item_course_fragment_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseFragmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. Layout params from the root element are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_fragment_footer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseFragmentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseFragmentFooterBinding>inflateInternal(inflater, R.layout.item_course_fragment_footer, null, false, component);
  }

  /**
   * The view must be the root of item_course_fragment_footer, since that layout id is passed along
   * for binding.
   */
  public static ItemCourseFragmentFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCourseFragmentFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseFragmentFooterBinding)bind(component, view, R.layout.item_course_fragment_footer);
  }
}
