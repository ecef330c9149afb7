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
 * Binding for R.layout.item_course_section_details_intro: the section introduction; no variables.
 */
public abstract class ItemCourseSectionDetailsIntroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtIntro;

  /**
   * Receives the text view already found in the inflated layout. The subclass picks it out of the
   * mapped view array, so only the subclass decides where each view comes from.
   */
  protected ItemCourseSectionDetailsIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtIntro = txtIntro;
  }

  @NonNull
  public static ItemCourseSectionDetailsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_section_details_intro, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseSectionDetailsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSectionDetailsIntroBinding>inflateInternal(inflater, R.layout.item_course_section_details_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseSectionDetailsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_section_details_intro, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseSectionDetailsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent layout params are applied. Use the
    // three-argument form when sizing depends on the parent.
    return ViewDataBinding.<ItemCourseSectionDetailsIntroBinding>inflateInternal(inflater, R.layout.item_course_section_details_intro, null, false, component);
  }

  public static ItemCourseSectionDetailsIntroBinding bind(@NonNull View view) {
    // The view must be the root of item_course_section_details_intro. The layout id passed on
    // below decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCourseSectionDetailsIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseSectionDetailsIntroBinding)bind(component, view, R.layout.item_course_section_details_intro);
  }
}
