/*
 * Declares the typed handle for the teach-how-feedback item layout. It holds three view references
 * and two bindable variables: a missing-feedback info bean and a click listener. Every inflate and
 * bind overload ends up on the same layout resource, using DataBindingUtil's default component
 * unless a component is passed in. The setters are abstract, so the subclass decides how a stored
 * value reaches the views. The getters only return what the last setter call stored, so they stay
 * null until a setter runs.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import net.dorvenor.yourbaytst.bookDetails.entity.BookMissingFeedbackInfoBean;

public abstract class ItemNewBookRecommendInfoTeachHowFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButton btnAlert;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtTips;

  /**
   * A subclass writes this in its setter before asking for a rebind. Its getter reads it back
   * without any copying.
   */
  @Bindable
  protected BookMissingFeedbackInfoBean mMissingFeedbackInfo;

  @Bindable
  protected OnClickListener mOnFeedbackClickListener;

  /**
   * The subclass locates these views in the inflated tree and passes them in here.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ItemNewBookRecommendInfoTeachHowFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerButton btnAlert, ImageView image, TextView txtTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlert = btnAlert;
    this.image = image;
    this.txtTips = txtTips;
  }

  public abstract void setMissingFeedbackInfo(@Nullable BookMissingFeedbackInfoBean missingFeedbackInfo);

  @Nullable
  public BookMissingFeedbackInfoBean getMissingFeedbackInfo() {
    return mMissingFeedbackInfo;
  }

  public abstract void setOnFeedbackClickListener(@Nullable OnClickListener onFeedbackClickListener);

  @Nullable
  public OnClickListener getOnFeedbackClickListener() {
    return mOnFeedbackClickListener;
  }

  /**
   * This overload only adds DataBindingUtil.getDefaultComponent() and then delegates to the
   * four-argument form.
   */
  @NonNull
  public static ItemNewBookRecommendInfoTeachHowFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoTeachHowFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this item's layout into root (or not, per attachToRoot) and casts
    // the result to this binding type.
    return ViewDataBinding.<ItemNewBookRecommendInfoTeachHowFeedbackBinding>inflateInternal(inflater, R.layout.item_new_book_recommend_info_teach_how_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewBookRecommendInfoTeachHowFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoTeachHowFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the item view is created detached. The
    // caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemNewBookRecommendInfoTeachHowFeedbackBinding>inflateInternal(inflater, R.layout.item_new_book_recommend_info_teach_how_feedback, null, false, component);
  }

  public static ItemNewBookRecommendInfoTeachHowFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewBookRecommendInfoTeachHowFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this item's layout. A view from another
    // layout would yield a different binding type.
    return (ItemNewBookRecommendInfoTeachHowFeedbackBinding)bind(component, view, R.layout.item_new_book_recommend_info_teach_how_feedback);
  }
}
