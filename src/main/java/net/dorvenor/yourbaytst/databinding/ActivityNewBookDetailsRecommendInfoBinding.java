/*
 * Holds typed references to the two views of the recommend-info layout: the multi-column
 * RecyclerView and the top bar. It also keeps a slot for the recommend view model, which a
 * subclass fills through setRecommendInfoViewModel. Callers get an instance through the static
 * inflate or bind methods. The overloads without a component use the library's default component
 * and delegate to the deprecated overloads, which pass the
 * activity_new_book_details_recommend_info layout id to the data binding library.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public abstract class ActivityNewBookDetailsRecommendInfoBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView rcyShow;
  @NonNull
  public final com.dalrelor.commonLib.common.view.TopBarGenerator topBar;
  // variables
  @Bindable
  protected net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsRecommendViewModel mRecommendInfoViewModel;

  /**
   * The two views arrive already cast from the mapped view array and are stored once.
   * _localFieldCount is passed to the base class unchanged.
   */
  protected ActivityNewBookDetailsRecommendInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView rcyShow,
      com.dalrelor.commonLib.common.view.TopBarGenerator topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyShow = rcyShow;
    this.topBar = topBar;
  }

  //getters
  public @Nullable net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsRecommendViewModel
      getRecommendInfoViewModel() {
    // Returns the last value given to the setter, or null before any view model is set.
    return mRecommendInfoViewModel;
  }

  //setters
  public abstract void setRecommendInfoViewModel(@Nullable net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsRecommendViewModel recommendInfoViewModel);


//Static Methods
  public static @NonNull net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsRecommendInfoBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which the library may return as null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
      .getDefaultComponent());
  }
  @Deprecated
  public static @NonNull net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsRecommendInfoBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // root, when given, supplies layout parameters for the inflated tree. attachToRoot decides
    // whether the tree is also added to root.
    return androidx.databinding.ViewDataBinding.<ActivityNewBookDetailsRecommendInfoBinding>inflateInternal(
        inflater, R.layout.activity_new_book_details_recommend_info, root, attachToRoot, component);
  }
  public static @NonNull net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsRecommendInfoBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsRecommendInfoBinding inflate(
      @NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return androidx.databinding.ViewDataBinding.<ActivityNewBookDetailsRecommendInfoBinding>inflateInternal(
        inflater, R.layout.activity_new_book_details_recommend_info, null, false, component);
  }
  public static @NonNull net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsRecommendInfoBinding bind(
      @NonNull android.view.View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsRecommendInfoBinding bind(
      @NonNull android.view.View view, @Nullable Object component) {
    // The library checks the view against activity_new_book_details_recommend_info. The cast
    // assumes the binding it returns belongs to that layout.
    return (ActivityNewBookDetailsRecommendInfoBinding)bind(component, view, R.layout.activity_new_book_details_recommend_info);
  }
}
