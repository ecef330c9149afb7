/*
 * Declares the typed handle for the other-question item in the parenting question list. It exposes
 * seven views plus two bindable variables: a question model and a NormalItem that carries
 * list-position data. Only some of the views are driven by binding variables. Others, such as the
 * icons and the reading-progress group, are only handed out for callers to manipulate directly.
 * All inflate and bind overloads use the same layout resource, defaulting to DataBindingUtil's
 * default component. Getters return exactly what the last setter stored.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj;

public abstract class ItemParentingQuestionOtherQuestionBinding extends ViewDataBinding {
  /**
   * divider is typed as a plain View, so only generic View operations are available on it without
   * a cast.
   */
  @NonNull
  public final View divider;

  /**
   * grpReadingProgress, imgClock, imgQuestionMark and txtReadingProgress are exposed here, but no
   * bindable variable drives them, so callers manage them directly.
   */
  @NonNull
  public final Group grpReadingProgress;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgQuestionMark;

  @NonNull
  public final TextView txtCnt;

  @NonNull
  public final TextView txtQuestionTitle;

  @NonNull
  public final TextView txtReadingProgress;

  /**
   * The question model supplies the description and counts shown in the item. It stays null until
   * setQuestionModel is called.
   */
  @Bindable
  protected TstReturnQuestionBriefObj.QuestionModel mQuestionModel;

  /**
   * The NormalItem supplies the isFirst and isLast flags that set this row's spacing and divider.
   */
  @Bindable
  protected NormalItem mNormalItem;

  /**
   * The parameter order must match the order in which the subclass pulls views out of its mapped
   * bindings array. A swap would land views in the wrong fields without any error, or fail on a
   * cast.
   */
  protected ItemParentingQuestionOtherQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Group grpReadingProgress, ImageView imgClock,
      ImageView imgQuestionMark, TextView txtCnt, TextView txtQuestionTitle,
      TextView txtReadingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.grpReadingProgress = grpReadingProgress;
    this.imgClock = imgClock;
    this.imgQuestionMark = imgQuestionMark;
    this.txtCnt = txtCnt;
    this.txtQuestionTitle = txtQuestionTitle;
    this.txtReadingProgress = txtReadingProgress;
  }

  public abstract void setQuestionModel(@Nullable TstReturnQuestionBriefObj.QuestionModel questionModel);

  @Nullable
  public TstReturnQuestionBriefObj.QuestionModel getQuestionModel() {
    return mQuestionModel;
  }

  public abstract void setNormalItem(@Nullable NormalItem normalItem);

  @Nullable
  public NormalItem getNormalItem() {
    return mNormalItem;
  }

  /**
   * This overload supplies the default component and delegates to the four-argument inflate.
   */
  @NonNull
  public static ItemParentingQuestionOtherQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentingQuestionOtherQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this binding type. That is correct only because the layout id is this
    // item's own.
    return ViewDataBinding.<ItemParentingQuestionOtherQuestionBinding>inflateInternal(inflater, R.layout.item_parenting_question_other_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParentingQuestionOtherQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentingQuestionOtherQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, with a null parent and attachToRoot false. The caller must
    // attach the root.
    return ViewDataBinding.<ItemParentingQuestionOtherQuestionBinding>inflateInternal(inflater, R.layout.item_parenting_question_other_question, null, false, component);
  }

  public static ItemParentingQuestionOtherQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParentingQuestionOtherQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from a different layout makes the cast fail, so pass only views inflated from this
    // item's layout.
    return (ItemParentingQuestionOtherQuestionBinding)bind(component, view, R.layout.item_parenting_question_other_question);
  }
}
