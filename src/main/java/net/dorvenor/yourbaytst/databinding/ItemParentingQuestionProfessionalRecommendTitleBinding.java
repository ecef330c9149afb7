/*
 * Declares the binding type for the professional-recommend title row, which holds one nullable
 * string for the layout to display. Instances come from the static inflate and bind factories, and
 * every path ends at this layout resource. Overloads without a component fall back to the default
 * binding component. The subclass stores the string and pushes it into the view, so getDescription
 * returns whatever was last set.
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
 * Binding for R.layout.item_parenting_question_professional_recommend_title: shows the description
 * variable.
 */
public abstract class ItemParentingQuestionProfessionalRecommendTitleBinding extends ViewDataBinding {
  /**
   * Null until setDescription is first called; the subclass writes it and marks it dirty before
   * the next binding pass.
   */
  @Bindable
  protected java.lang.String mDescription;

  protected ItemParentingQuestionProfessionalRecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation stores the value, flags it as changed and schedules a rebind so the
   * text view picks it up.
   */
  public abstract void setDescription(@Nullable java.lang.String description);

  @Nullable
  public java.lang.String getDescription() {
    return mDescription;
  }

  @NonNull
  public static ItemParentingQuestionProfessionalRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_parenting_question_professional_recommend_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemParentingQuestionProfessionalRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParentingQuestionProfessionalRecommendTitleBinding>inflateInternal(inflater, R.layout.item_parenting_question_professional_recommend_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParentingQuestionProfessionalRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, so layout params from its root
    // element are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_parenting_question_professional_recommend_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemParentingQuestionProfessionalRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParentingQuestionProfessionalRecommendTitleBinding>inflateInternal(inflater, R.layout.item_parenting_question_professional_recommend_title, null, false, component);
  }

  public static ItemParentingQuestionProfessionalRecommendTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemParentingQuestionProfessionalRecommendTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks up the binding for this layout id, and the result is cast to this type.
    return (ItemParentingQuestionProfessionalRecommendTitleBinding)bind(component, view, R.layout.item_parenting_question_professional_recommend_title);
  }
}
