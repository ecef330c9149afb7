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
 * Binding for R.layout.activity_parenting_question: the top bar and the question list; no variables.
 */
public abstract class ActivityParentingQuestionBinding extends ViewDataBinding {
  /**
   * The view references are final and assigned once in the constructor from the subclass's mapped
   * views.
   */
  @NonNull
  public final com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView rcyShow;

  @NonNull
  public final com.dalrelor.commonLib.common.view.TopBarGenerator topBar;

  protected ActivityParentingQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView rcyShow,
      com.dalrelor.commonLib.common.view.TopBarGenerator topBar) {
    // The subclass passes 0 for _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyShow = rcyShow;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityParentingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent. A non-null root with attachToRoot false still
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_parenting_question, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityParentingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as Object and passed to inflateInternal unchanged.
    return ViewDataBinding.<ActivityParentingQuestionBinding>inflateInternal(inflater, R.layout.activity_parenting_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParentingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_parenting_question, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityParentingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityParentingQuestionBinding>inflateInternal(inflater, R.layout.activity_parenting_question, null, false, component);
  }

  public static ActivityParentingQuestionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_parenting_question layout, or the cast
    // below cannot succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityParentingQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here must match the one used to inflate.
    return (ActivityParentingQuestionBinding)bind(component, view, R.layout.activity_parenting_question);
  }
}
