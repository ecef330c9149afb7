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
 * Binding for R.layout.item_course_section_details_title: the group title and the optional right
 * action; no variables.
 */
public abstract class ItemCourseSectionDetailsTitleBinding extends ViewDataBinding {
  @NonNull
  public final com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView txtRight;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Parameters run txtRight then txtTitle, not the layout order. The subclass passes bindings[2]
   * first, and swapping them breaks the casts because the two view types differ.
   */
  protected ItemCourseSectionDetailsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView txtRight,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemCourseSectionDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_section_details_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseSectionDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSectionDetailsTitleBinding>inflateInternal(inflater, R.layout.item_course_section_details_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseSectionDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_section_details_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseSectionDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so parent layout params are not applied. Use the
    // form that takes root when they matter.
    return ViewDataBinding.<ItemCourseSectionDetailsTitleBinding>inflateInternal(inflater, R.layout.item_course_section_details_title, null, false, component);
  }

  public static ItemCourseSectionDetailsTitleBinding bind(@NonNull View view) {
    // The view must be the root of item_course_section_details_title, since the layout id below
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCourseSectionDetailsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseSectionDetailsTitleBinding)bind(component, view, R.layout.item_course_section_details_title);
  }
}
