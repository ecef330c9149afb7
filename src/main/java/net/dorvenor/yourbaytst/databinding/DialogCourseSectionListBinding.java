/*
 * Abstract binding for the dialog_course_section_list layout. It exposes a close image, a
 * RecyclerView and a title text as non-null fields. Views can be obtained by inflating the layout
 * through inflateInternal or by mapping an existing view through bind. Each overload without a
 * component uses DataBindingUtil's default component and forwards to the deprecated overload that
 * takes one. The list contents are not bound here, and whatever code holds the binding must give
 * rcyShow its adapter and layout manager.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dorvenor.yourbaytst.R;

public abstract class DialogCourseSectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rcyShow;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the view references the subclass pulled from its bindings array. They are assigned once
   * and never change.
   */
  protected DialogCourseSectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, RecyclerView rcyShow, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rcyShow = rcyShow;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogCourseSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCourseSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated root of dialog_course_section_list.
    return ViewDataBinding.<DialogCourseSectionListBinding>inflateInternal(inflater, R.layout.dialog_course_section_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCourseSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCourseSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root outside any view group.
    return ViewDataBinding.<DialogCourseSectionListBinding>inflateInternal(inflater, R.layout.dialog_course_section_list, null, false, component);
  }

  public static DialogCourseSectionListBinding bind(@NonNull View view) {
    // Binds a view that was inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogCourseSectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by this layout id, so passing a view from another layout breaks the cast.
    return (DialogCourseSectionListBinding)bind(component, view, R.layout.dialog_course_section_list);
  }
}
