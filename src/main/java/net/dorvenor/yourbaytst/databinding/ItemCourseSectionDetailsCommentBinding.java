/*
 * Holds the views of one course-section comment item and offers the ways to get a binding for it.
 * The inflate overloads without a component fill in DataBindingUtil's default component and call
 * the overloads that take one. Those inflate the layout through inflateInternal. bind attaches a
 * binding to a view already inflated from the same layout. The protected constructor stores each
 * view in a final field, so the references stay fixed for the binding's life, while rebinding is
 * left to subclasses.
 */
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
 * Binding for R.layout.item_course_section_details_comment: one comment with its author, date,
 * favor count and divider; no variables.
 */
public abstract class ItemCourseSectionDetailsCommentBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get just View methods without a cast.
   */
  @NonNull
  public final android.view.View divider;

  /**
   * The avatar uses RoundCornerImageView rather than a plain ImageView, so callers can reach that
   * type's own methods.
   */
  @NonNull
  public final com.dalrelor.commonLib.common.view.RoundCornerImageView imgAvatar;

  @NonNull
  public final android.widget.ImageView imgFavor;

  @NonNull
  public final android.widget.TextView txtContent;

  @NonNull
  public final android.widget.TextView txtDate;

  /**
   * The count text is a separate view from imgFavor, so the icon and the number are set
   * independently.
   */
  @NonNull
  public final android.widget.TextView txtFavorCnt;

  @NonNull
  public final android.widget.TextView txtNickname;

  /**
   * Parameters arrive in the fields' alphabetical order, and a subclass must pass them in exactly
   * this order. Four of them are TextViews, so swapping two would still compile.
   */
  protected ItemCourseSectionDetailsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      com.dalrelor.commonLib.common.view.RoundCornerImageView imgAvatar,
      android.widget.ImageView imgFavor,
      android.widget.TextView txtContent,
      android.widget.TextView txtDate,
      android.widget.TextView txtFavorCnt,
      android.widget.TextView txtNickname) {
    // The base class receives the root and the observable-field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgAvatar = imgAvatar;
    this.imgFavor = imgFavor;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtFavorCnt = txtFavorCnt;
    this.txtNickname = txtNickname;
  }

  @NonNull
  public static ItemCourseSectionDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; when attachToRoot is true, the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_section_details_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseSectionDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_course_section_details_comment and returns its
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<ItemCourseSectionDetailsCommentBinding>inflateInternal(inflater, R.layout.item_course_section_details_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseSectionDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_section_details_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseSectionDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag give the same detached result as the overload above.
    return ViewDataBinding.<ItemCourseSectionDetailsCommentBinding>inflateInternal(inflater, R.layout.item_course_section_details_comment, null, false, component);
  }

  public static ItemCourseSectionDetailsCommentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCourseSectionDetailsCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; the layout id lets the lookup pick
    // the matching binding class.
    return (ItemCourseSectionDetailsCommentBinding)bind(component, view, R.layout.item_course_section_details_comment);
  }
}
