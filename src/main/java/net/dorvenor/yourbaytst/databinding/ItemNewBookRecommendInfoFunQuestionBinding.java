/*
 * Declares the typed binding for the fun-question row layout. It exposes the dot image and title
 * views and holds the bindable content string, while the Impl subclass supplies setContent and the
 * view updates. Every static inflate and bind overload ends in ViewDataBinding with this layout's
 * resource id, using the default DataBindingComponent when the caller passes none.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;

public abstract class ItemNewBookRecommendInfoFunQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView imgDot;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only through setContent in the subclass; getContent returns it as is, which is null
   * until the first set.
   */
  @Bindable
  protected String mContent;

  protected ItemNewBookRecommendInfoFunQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView imgDot, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDot = imgDot;
    this.txtTitle = txtTitle;
  }

  /**
   * The Impl stores the value, marks bit 0 dirty and requests a rebind. txtTitle therefore changes
   * on a later binding pass rather than inside this call.
   */
  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ItemNewBookRecommendInfoFunQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoFunQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params for the new root and does
    // not receive it as a child.
    return ViewDataBinding.<ItemNewBookRecommendInfoFunQuestionBinding>inflateInternal(inflater, R.layout.item_new_book_recommend_info_fun_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewBookRecommendInfoFunQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoFunQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes have no parent from which to build
    // LayoutParams.
    return ViewDataBinding.<ItemNewBookRecommendInfoFunQuestionBinding>inflateInternal(inflater, R.layout.item_new_book_recommend_info_fun_question, null, false, component);
  }

  @NonNull
  public static ItemNewBookRecommendInfoFunQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoFunQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the generic result is cast to this binding
    // type.
    return (ItemNewBookRecommendInfoFunQuestionBinding)bind(component, view, R.layout.item_new_book_recommend_info_fun_question);
  }
}
