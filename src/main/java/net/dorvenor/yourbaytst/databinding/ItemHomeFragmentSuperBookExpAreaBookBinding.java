/*
 * Holds the cover image and title text view of the item_home_fragment_super_book_exp_area_book
 * layout, plus one bindable recommended book. It offers the same inflate and bind factories as the
 * other binding types. The book is stored by an abstract setter that a subclass implements, and
 * getRecommendBook returns it unchanged. Its type matches the elements of the exp area model's
 * listRecommendBook.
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
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean;

/**
 * The class is abstract because setRecommendBook has no body here; view updates come from the
 * subclass.
 */
public abstract class ItemHomeFragmentSuperBookExpAreaBookBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView imgBookCover;

  @NonNull
  public final TextView txtBookTitle;

  /**
   * Holds the book last passed to setRecommendBook; it is null until then.
   */
  @Bindable
  protected UnvipRecommendBookBean mRecommendBook;

  /**
   * The two views are stored as passed, and _localFieldCount tells the base class how many
   * observable fields the subclass may register.
   */
  protected ItemHomeFragmentSuperBookExpAreaBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView imgBookCover, TextView txtBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookCover = imgBookCover;
    this.txtBookTitle = txtBookTitle;
  }

  public abstract void setRecommendBook(@Nullable UnvipRecommendBookBean recommendBook);

  @Nullable
  public UnvipRecommendBookBean getRecommendBook() {
    return mRecommendBook;
  }

  @NonNull
  public static ItemHomeFragmentSuperBookExpAreaBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentSuperBookExpAreaBookBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeFragmentSuperBookExpAreaBookBinding>inflateInternal(inflater, R.layout.item_home_fragment_super_book_exp_area_book, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeFragmentSuperBookExpAreaBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentSuperBookExpAreaBookBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeFragmentSuperBookExpAreaBookBinding>inflateInternal(inflater, R.layout.item_home_fragment_super_book_exp_area_book, null, false, bindingComponent);
  }

  @NonNull
  public static ItemHomeFragmentSuperBookExpAreaBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentSuperBookExpAreaBookBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_home_fragment_super_book_exp_area_book.
    return (ItemHomeFragmentSuperBookExpAreaBookBinding)bind(bindingComponent, view, R.layout.item_home_fragment_super_book_exp_area_book);
  }
}
