/*
 * Declares the typed binding for the parenting-interact row. It exposes a VideoView and holds a
 * bindable ParentingInteractViewHolder.ParentingInteractViewModel, while the Impl subclass
 * supplies the setter. Each inflate and bind overload passes this layout's resource id to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default one.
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
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.ParentingInteractViewHolder;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ItemNewBookRecommendInfoParentingInteractBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoPlayer;

  /**
   * Written only by setParentingInteractViewModel in the subclass; getParentingInteractViewModel
   * returns it as is, which is null until the first set.
   */
  @Bindable
  protected ParentingInteractViewHolder.ParentingInteractViewModel mParentingInteractViewModel;

  protected ItemNewBookRecommendInfoParentingInteractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  /**
   * The Impl only stores the reference, so calling this has no visible effect on videoPlayer or
   * the root view.
   */
  public abstract void setParentingInteractViewModel(
      @Nullable ParentingInteractViewHolder.ParentingInteractViewModel ParentingInteractViewModel);

  @Nullable
  public ParentingInteractViewHolder.ParentingInteractViewModel getParentingInteractViewModel() {
    return mParentingInteractViewModel;
  }

  @NonNull
  public static ItemNewBookRecommendInfoParentingInteractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoParentingInteractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params for the inflated root and
    // does not receive it as a child.
    return ViewDataBinding.<ItemNewBookRecommendInfoParentingInteractBinding>inflateInternal(inflater, R.layout.item_new_book_recommend_info_parenting_interact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewBookRecommendInfoParentingInteractBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoParentingInteractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes find no parent from which to build
    // LayoutParams.
    return ViewDataBinding.<ItemNewBookRecommendInfoParentingInteractBinding>inflateInternal(inflater, R.layout.item_new_book_recommend_info_parenting_interact, null, false, component);
  }

  @NonNull
  public static ItemNewBookRecommendInfoParentingInteractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoParentingInteractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the generic binding result is cast to this
    // type.
    return (ItemNewBookRecommendInfoParentingInteractBinding)bind(component, view, R.layout.item_new_book_recommend_info_parenting_interact);
  }
}
