/*
 * Holds typed references to the four views of the
 * item_parenting_question_professional_recommend_open_vip layout and to the ParentingQuestionModel
 * bound into it. Static inflate and bind methods create an instance for that layout through
 * ViewDataBinding. The concrete subclass implements setParentingQuestionModel, which stores the
 * model and schedules a rebind of the tips text. The getter returns the last value set, and null
 * before any call.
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

import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public abstract class ItemParentingQuestionProfessionalRecommendOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerTextView bg;

  @NonNull
  public final GradientRoundCornerButton btnOperation;

  @NonNull
  public final ImageView imgVipMark;

  @NonNull
  public final TextView txtTips;

  /**
   * Source of the function count shown in txtTips. A later change inside the model is not shown
   * until the model is set again.
   */
  @Bindable
  protected TstReturnParentingQuestionObj.ParentingQuestionModel mParentingQuestionModel;

  /**
   * The subclass passes each view from its own slot of the mapped bindings; the argument order
   * here is not the slot order.
   */
  protected ItemParentingQuestionProfessionalRecommendOpenVipBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RoundCornerTextView bg, GradientRoundCornerButton btnOperation,
      ImageView imgVipMark, TextView txtTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnOperation = btnOperation;
    this.imgVipMark = imgVipMark;
    this.txtTips = txtTips;
  }

  public abstract void setParentingQuestionModel(@Nullable TstReturnParentingQuestionObj.ParentingQuestionModel parentingQuestionModel);

  @Nullable
  public TstReturnParentingQuestionObj.ParentingQuestionModel getParentingQuestionModel() {
    return mParentingQuestionModel;
  }

  @NonNull
  public static ItemParentingQuestionProfessionalRecommendOpenVipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so that binding adapters resolve as they do elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentingQuestionProfessionalRecommendOpenVipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id ties this binding to one layout; root and attachToRoot go unchanged to the
    // inflater.
    return ViewDataBinding.<ItemParentingQuestionProfessionalRecommendOpenVipBinding>inflateInternal(inflater, R.layout.item_parenting_question_professional_recommend_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParentingQuestionProfessionalRecommendOpenVipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, the same as passing a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentingQuestionProfessionalRecommendOpenVipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemParentingQuestionProfessionalRecommendOpenVipBinding>inflateInternal(inflater, R.layout.item_parenting_question_professional_recommend_open_vip, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemParentingQuestionProfessionalRecommendOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParentingQuestionProfessionalRecommendOpenVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from
    // item_parenting_question_professional_recommend_open_vip.
    return (ItemParentingQuestionProfessionalRecommendOpenVipBinding)bind(component, view, R.layout.item_parenting_question_professional_recommend_open_vip);
  }
}
