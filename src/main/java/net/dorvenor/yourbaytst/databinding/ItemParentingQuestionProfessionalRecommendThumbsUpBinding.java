/*
 * Holds typed references to the three views of the
 * item_parenting_question_professional_recommend_thumbs_up layout and to two bound variables, a
 * ParentingQuestionModel and a click listener. Static inflate and bind methods create an instance
 * for that layout through ViewDataBinding. A concrete subclass implements both abstract setters,
 * and each getter returns what its setter last stored, or null before any call.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerButton;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public abstract class ItemParentingQuestionProfessionalRecommendThumbsUpBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButton bgCircle;

  @NonNull
  public final ImageView imgThumbUpState;

  @NonNull
  public final TextView txtFavorCnt;

  /**
   * Model bound into this layout; it is null until setQuestionModel stores one.
   */
  @Bindable
  protected TstReturnParentingQuestionObj.ParentingQuestionModel mQuestionModel;

  /**
   * Click listener supplied by the caller; the binding keeps it but never creates one itself.
   */
  @Bindable
  protected View.OnClickListener mOnCircleClicked;

  /**
   * Each view is final and is assigned once here from the inflated layout; _localFieldCount is the
   * number of observed fields.
   */
  protected ItemParentingQuestionProfessionalRecommendThumbsUpBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RoundCornerButton bgCircle, ImageView imgThumbUpState,
      TextView txtFavorCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCircle = bgCircle;
    this.imgThumbUpState = imgThumbUpState;
    this.txtFavorCnt = txtFavorCnt;
  }

  public abstract void setQuestionModel(@Nullable TstReturnParentingQuestionObj.ParentingQuestionModel questionModel);

  @Nullable
  public TstReturnParentingQuestionObj.ParentingQuestionModel getQuestionModel() {
    return mQuestionModel;
  }

  public abstract void setOnCircleClicked(@Nullable View.OnClickListener onCircleClicked);

  @Nullable
  public View.OnClickListener getOnCircleClicked() {
    return mOnCircleClicked;
  }

  @NonNull
  public static ItemParentingQuestionProfessionalRecommendThumbsUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentingQuestionProfessionalRecommendThumbsUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id ties this binding to the thumbs-up layout alone.
    return ViewDataBinding.<ItemParentingQuestionProfessionalRecommendThumbsUpBinding>inflateInternal(inflater, R.layout.item_parenting_question_professional_recommend_thumbs_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParentingQuestionProfessionalRecommendThumbsUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, the same as passing a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentingQuestionProfessionalRecommendThumbsUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemParentingQuestionProfessionalRecommendThumbsUpBinding>inflateInternal(inflater, R.layout.item_parenting_question_professional_recommend_thumbs_up, null, false, component);
  }

  public static ItemParentingQuestionProfessionalRecommendThumbsUpBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParentingQuestionProfessionalRecommendThumbsUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from
    // item_parenting_question_professional_recommend_thumbs_up.
    return (ItemParentingQuestionProfessionalRecommendThumbsUpBinding)bind(component, view, R.layout.item_parenting_question_professional_recommend_thumbs_up);
  }
}
