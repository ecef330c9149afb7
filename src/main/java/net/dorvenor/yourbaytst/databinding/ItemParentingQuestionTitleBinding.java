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
 * Binding for R.layout.item_parenting_question_title: shows the title variable.
 */
public abstract class ItemParentingQuestionTitleBinding extends ViewDataBinding {
  /**
   * Typed as CharSequence so styled text with spans reaches the text view unchanged. Null before
   * setTitle is called.
   */
  @Bindable
  protected java.lang.CharSequence mTitle;

  /**
   * _localFieldCount is the number of observable fields watched; the implementation passes 0.
   */
  protected ItemParentingQuestionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must mark the title dirty and schedule a rebind; assigning the field alone
   * does not update the view.
   */
  public abstract void setTitle(@Nullable java.lang.CharSequence title);

  @Nullable
  public java.lang.CharSequence getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true the layout is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ItemParentingQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_parenting_question_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemParentingQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParentingQuestionTitleBinding>inflateInternal(inflater, R.layout.item_parenting_question_title, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no layout parameters yet.
   */
  @NonNull
  public static ItemParentingQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_parenting_question_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemParentingQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParentingQuestionTitleBinding>inflateInternal(inflater, R.layout.item_parenting_question_title, null, false, component);
  }

  /**
   * Expects the root view of an already inflated item_parenting_question_title layout.
   */
  public static ItemParentingQuestionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemParentingQuestionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemParentingQuestionTitleBinding)bind(component, view, R.layout.item_parenting_question_title);
  }
}
