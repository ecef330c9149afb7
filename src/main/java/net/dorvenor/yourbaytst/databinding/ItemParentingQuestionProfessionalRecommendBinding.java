/*
 * Holds typed references to the seven views of the item_parenting_question_professional_recommend
 * layout and to the two variables bound into it, a NormalItem and a FuncBean. Static inflate and
 * bind methods create an instance for that layout through ViewDataBinding. The concrete subclass
 * implements the two abstract setters, each of which stores its variable and schedules a rebind.
 * Callers inflate or bind first and then set the variables; until then each getter returns null.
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

import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.view.BookCoverView;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public abstract class ItemParentingQuestionProfessionalRecommendBinding extends ViewDataBinding {
  @NonNull
  public final BookCoverView bookCover;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtBookDesc;

  @NonNull
  public final TextView txtBookTitle;

  @NonNull
  public final RoundCornerTextView txtHasReadMark;

  @NonNull
  public final TextView txtPlayCnt;

  /**
   * Last value passed to setNormalItem; the subclass reads only its isLast flag, to decide the
   * divider's visibility.
   */
  @Bindable
  protected NormalItem mNormalItem;

  /**
   * Last value passed to setFuncBean; it supplies the cover, title, brief, play count and the read
   * and video flags.
   */
  @Bindable
  protected TstReturnParentingQuestionObj.FuncBean mFuncBean;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. Each view argument
   * must be the view mapped for that slot of the inflated layout, since these final fields are
   * never reassigned.
   */
  protected ItemParentingQuestionProfessionalRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookCoverView bookCover, View divider, ImageView imgArrow,
      TextView txtBookDesc, TextView txtBookTitle, RoundCornerTextView txtHasReadMark,
      TextView txtPlayCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.divider = divider;
    this.imgArrow = imgArrow;
    this.txtBookDesc = txtBookDesc;
    this.txtBookTitle = txtBookTitle;
    this.txtHasReadMark = txtHasReadMark;
    this.txtPlayCnt = txtPlayCnt;
  }

  public abstract void setNormalItem(@Nullable NormalItem normalItem);

  @Nullable
  public NormalItem getNormalItem() {
    return mNormalItem;
  }

  public abstract void setFuncBean(@Nullable TstReturnParentingQuestionObj.FuncBean funcBean);

  @Nullable
  public TstReturnParentingQuestionObj.FuncBean getFuncBean() {
    return mFuncBean;
  }

  @NonNull
  public static ItemParentingQuestionProfessionalRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters resolve as they do for any layout
    // without a custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentingQuestionProfessionalRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes the one layout this binding can inflate; the overload passes root and
    // attachToRoot straight to the inflater.
    return ViewDataBinding.<ItemParentingQuestionProfessionalRecommendBinding>inflateInternal(inflater, R.layout.item_parenting_question_professional_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParentingQuestionProfessionalRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, which is the same as passing a null root and false for
    // attachToRoot, as the overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentingQuestionProfessionalRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemParentingQuestionProfessionalRecommendBinding>inflateInternal(inflater, R.layout.item_parenting_question_professional_recommend, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below only holds for
   * a view from item_parenting_question_professional_recommend.
   */
  public static ItemParentingQuestionProfessionalRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParentingQuestionProfessionalRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemParentingQuestionProfessionalRecommendBinding)bind(component, view, R.layout.item_parenting_question_professional_recommend);
  }
}
