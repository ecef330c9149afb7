/*
 * Declares the binding type for the question-description row, which holds one nullable question
 * model whose description the subclass shows. Instances come only from the static inflate and bind
 * factories. Overloads without a component use DataBindingUtil's default component, and all of
 * them end at this layout resource. getParentingQuestion returns the last model set, or null
 * before any set.
 */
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
 * Binding for R.layout.item_parenting_question_question_describe: shows the description of the
 * parentingQuestion variable.
 */
public abstract class ItemParentingQuestionQuestionDescribeBinding extends ViewDataBinding {
  /**
   * Read by executeBindings on each pass; a null model leaves the description text null rather
   * than failing.
   */
  @Bindable
  protected net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj.ParentingQuestionModel mParentingQuestion;

  protected ItemParentingQuestionQuestionDescribeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown subclass stores the model, marks it dirty and schedules a rebind. Later changes to
   * fields inside the same model are not observed, because no local fields are registered.
   */
  public abstract void setParentingQuestion(@Nullable net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj.ParentingQuestionModel parentingQuestion);

  @Nullable
  public net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj.ParentingQuestionModel getParentingQuestion() {
    return mParentingQuestion;
  }

  @NonNull
  public static ItemParentingQuestionQuestionDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root, while the binding's root is still
    // the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_parenting_question_question_describe, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemParentingQuestionQuestionDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParentingQuestionQuestionDescribeBinding>inflateInternal(inflater, R.layout.item_parenting_question_question_describe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParentingQuestionQuestionDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_parenting_question_question_describe, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemParentingQuestionQuestionDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemParentingQuestionQuestionDescribeBinding>inflateInternal(inflater, R.layout.item_parenting_question_question_describe, null, false, component);
  }

  public static ItemParentingQuestionQuestionDescribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemParentingQuestionQuestionDescribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the base bind call builds the binding for that
    // layout id.
    return (ItemParentingQuestionQuestionDescribeBinding)bind(component, view, R.layout.item_parenting_question_question_describe);
  }
}
