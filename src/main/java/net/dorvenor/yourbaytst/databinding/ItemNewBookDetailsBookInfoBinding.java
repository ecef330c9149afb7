/*
 * Gives typed access to the bookCover, txtTitle, txtAuthor, txtPublishHouse and txtBrand views of
 * the item_new_book_details_book_info layout. It also holds a bindable bookCommonInfo model for
 * them. The model is read through getBookCommonInfo and written through the abstract
 * setBookCommonInfo, so how it reaches the views is left to the subclass. Bindings are made by
 * inflating the layout or by wrapping an already inflated view. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to deprecated ones that call
 * ViewDataBinding with this layout's resource id.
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

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;
import net.dorvenor.yourbaytst.common.view.BookCoverView;

public abstract class ItemNewBookDetailsBookInfoBinding extends ViewDataBinding {
  /**
   * Assigns the five views once; the model field is left null until setBookCommonInfo is called.
   */
  protected ItemNewBookDetailsBookInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookCoverView bookCover, TextView txtAuthor, TextView txtBrand,
      TextView txtPublishHouse, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.txtAuthor = txtAuthor;
    this.txtBrand = txtBrand;
    this.txtPublishHouse = txtPublishHouse;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the model last given to setBookCommonInfo, or null if none has been set.
   */
  public TstReturnBookCommonInfoObj.BookCommonInfoModel getBookCommonInfo() {
    return mBookCommonInfo;
  }

  @NonNull
  public final BookCoverView bookCover;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtPublishHouse;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected TstReturnBookCommonInfoObj.BookCommonInfoModel mBookCommonInfo;

  /**
   * Only the signature is fixed here; storing the model, flagging it dirty and requesting a rebind
   * belong to the implementing subclass.
   */
  public abstract void setBookCommonInfo(@Nullable TstReturnBookCommonInfoObj.BookCommonInfoModel bookCommonInfo);

  @NonNull
  public static ItemNewBookDetailsBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookDetailsBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument of inflateInternal is inferred from the return type, so no cast is
    // written. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_details_book_info,root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewBookDetailsBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookDetailsBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and has no container layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_details_book_info, null, false, component);
  }

  public static ItemNewBookDetailsBookInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewBookDetailsBookInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view using this layout's id and casts it to this type.
    return (ItemNewBookDetailsBookInfoBinding)bind(component, view, R.layout.item_new_book_details_book_info);
  }
}
