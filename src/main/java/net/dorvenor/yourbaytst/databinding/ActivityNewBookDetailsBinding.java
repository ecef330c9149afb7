/*
 * Holds typed references to the views of the new-book-details layout, plus a slot for the screen's
 * view model that a subclass fills through setNewBookDetailsViewModel. The constructor sets every
 * view field once, and nothing reassigns them. layShareNotice is the nested binding of an included
 * popup layout and is the only field marked nullable. Callers get an instance through the static
 * inflate or bind methods. These pass the activity_new_book_details layout id to the data binding
 * library, which creates the binding.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public abstract class ActivityNewBookDetailsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.dalrelor.commonLib.common.view.CustomSizeDrawableButton btnAddFavor;
  @NonNull
  public final com.dalrelor.commonLib.common.view.CustomSizeDrawableButton btnAddRecord;
  @NonNull
  public final ImageView imgBorrow;
  @NonNull
  public final ImageView imgClose;
  @NonNull
  public final ImageView imgVoice;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layBottomFunc;
  @Nullable
  public final net.dorvenor.yourbaytst.databinding.PopupShareTipsBinding layShareNotice;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layTopNotice;
  @NonNull
  public final com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView rcyShow;
  @NonNull
  public final com.dalrelor.commonLib.common.view.TopBarGenerator topBar;
  @NonNull
  public final TextView txtContent;
  @NonNull
  public final TextView txtJumpDetails;
  // variables
  @Bindable
  protected net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel mNewBookDetailsViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources a subclass may register. The
   * view arguments arrive already cast from the mapped view array and are stored unchanged.
   */
  protected ActivityNewBookDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dalrelor.commonLib.common.view.CustomSizeDrawableButton btnAddFavor
      , com.dalrelor.commonLib.common.view.CustomSizeDrawableButton btnAddRecord
      , ImageView imgBorrow
      , ImageView imgClose
      , ImageView imgVoice
      , androidx.constraintlayout.widget.ConstraintLayout layBottomFunc
      , net.dorvenor.yourbaytst.databinding.PopupShareTipsBinding layShareNotice
      , androidx.constraintlayout.widget.ConstraintLayout layTopNotice
      , com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView rcyShow
      , com.dalrelor.commonLib.common.view.TopBarGenerator topBar
      , TextView txtContent
      , TextView txtJumpDetails
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFavor = btnAddFavor;
    this.btnAddRecord = btnAddRecord;
    this.imgBorrow = imgBorrow;
    this.imgClose = imgClose;
    this.imgVoice = imgVoice;
    this.layBottomFunc = layBottomFunc;
    this.layShareNotice = layShareNotice;
    this.layTopNotice = layTopNotice;
    this.rcyShow = rcyShow;
    this.topBar = topBar;
    this.txtContent = txtContent;
    this.txtJumpDetails = txtJumpDetails;
  }

  //getters
  public @Nullable net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel
      getNewBookDetailsViewModel() {
    // Returns whatever the last setter call stored, or null if no view model has been set yet.
    return mNewBookDetailsViewModel;
  }

  //setters
  public abstract void setNewBookDetailsViewModel(@Nullable net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel newBookDetailsViewModel);


//Static Methods
  public static @NonNull net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the library's default component and passes everything to the overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
      .getDefaultComponent());
  }
  @Deprecated
  public static @NonNull net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // root, when given, supplies layout parameters for the inflated tree. attachToRoot decides
    // whether the tree is also added to root as a child.
    return androidx.databinding.ViewDataBinding.<ActivityNewBookDetailsBinding>inflateInternal(
        inflater, R.layout.activity_new_book_details, root, attachToRoot, component);
  }
  public static @NonNull net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // Same as the overload with a parent, but takes no parent and uses the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsBinding inflate(
      @NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return androidx.databinding.ViewDataBinding.<ActivityNewBookDetailsBinding>inflateInternal(
        inflater, R.layout.activity_new_book_details, null, false, component);
  }
  public static @NonNull net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsBinding bind(
      @NonNull android.view.View view) {
    // Wraps an already inflated view instead of inflating a new one, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static @NonNull net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsBinding bind(
      @NonNull android.view.View view, @Nullable Object component) {
    // The library matches the view against activity_new_book_details. The cast assumes the binding
    // it returns belongs to that layout.
    return (ActivityNewBookDetailsBinding)bind(component, view, R.layout.activity_new_book_details);
  }
}
