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
 * Binding for R.layout.item_course_fragment_title: the group title; no variables.
 */
public abstract class ItemCourseFragmentTitleBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor and never reassigned. The adapter writes the title text
   * into it directly.
   */
  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * The subclass passes slot 1 of its bindings array as txtTitle.
   */
  protected ItemCourseFragmentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default component set through DataBindingUtil, which may be null. Pass attachToRoot
   * false when a list adapter adds the view itself.
   */
  @NonNull
  public static ItemCourseFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_fragment_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseFragmentTitleBinding>inflateInternal(inflater, R.layout.item_course_fragment_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach. The caller adds the returned root.
   */
  @NonNull
  public static ItemCourseFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_fragment_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseFragmentTitleBinding>inflateInternal(inflater, R.layout.item_course_fragment_title, null, false, component);
  }

  /**
   * The view must be the root of item_course_fragment_title, since that layout id is passed along
   * for binding.
   */
  public static ItemCourseFragmentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCourseFragmentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseFragmentTitleBinding)bind(component, view, R.layout.item_course_fragment_title);
  }
}
