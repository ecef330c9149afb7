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
 * Binding for R.layout.dialog_add_course_section_comment: the comment input and the submit button;
 * no variables.
 */
public abstract class DialogAddCourseSectionCommentBinding extends ViewDataBinding {
  /**
   * The view references are final and set once by the constructor from the subclass's mapped
   * views.
   */
  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.EditText edtContent;

  protected DialogAddCourseSectionCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSubmit,
      android.widget.EditText edtContent) {
    // The subclass passes 0 for _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtContent = edtContent;
  }

  @NonNull
  public static DialogAddCourseSectionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent. With attachToRoot false, the root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_add_course_section_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAddCourseSectionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is handed to inflateInternal unchanged.
    return ViewDataBinding.<DialogAddCourseSectionCommentBinding>inflateInternal(inflater, R.layout.dialog_add_course_section_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddCourseSectionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the dialog content is returned detached, without container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_add_course_section_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAddCourseSectionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddCourseSectionCommentBinding>inflateInternal(inflater, R.layout.dialog_add_course_section_comment, null, false, component);
  }

  public static DialogAddCourseSectionCommentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_add_course_section_comment layout, or the
    // cast below cannot succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogAddCourseSectionCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout id must match the one used at inflation.
    return (DialogAddCourseSectionCommentBinding)bind(component, view, R.layout.dialog_add_course_section_comment);
  }
}
