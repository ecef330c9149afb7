/*
 * Declares the binding for one daily-book item row. It holds @NonNull references to the cover view
 * and four text views, plus one bindable book bean whose setter is left abstract. Callers create
 * an instance through an inflate overload, or attach one to an already inflated view with bind.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and uses the default component when none is given. After setBookBean, the concrete
 * subclass fills the views on its next binding pass.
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
import net.dorvenor.yourbaytst.common.view.BookCoverView;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

public abstract class ItemHomeFragmentDailyBookBookItemBinding extends ViewDataBinding {
  @NonNull
  public final BookCoverView bookCover;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Last bean passed to setBookBean, read back by getBookBean and by the binding pass; it is null
   * until set.
   */
  @Bindable
  protected TstReturnNewHomepageObj.SellBookBean.NextWeekBean.NextWeekBookBean mBookBean;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observed
   * fields and is passed straight to ViewDataBinding.
   */
  protected ItemHomeFragmentDailyBookBookItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookCoverView bookCover, TextView txtDesc, TextView txtOriginalPrice,
      TextView txtPrice, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.txtDesc = txtDesc;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  /**
   * Left abstract so the concrete binding can store the bean, mark it dirty and request a rebind;
   * a null bean is allowed.
   */
  public abstract void setBookBean(
      @Nullable TstReturnNewHomepageObj.SellBookBean.NextWeekBean.NextWeekBookBean bookBean);

  @Nullable
  public TstReturnNewHomepageObj.SellBookBean.NextWeekBean.NextWeekBookBean getBookBean() {
    return mBookBean;
  }

  @NonNull
  public static ItemHomeFragmentDailyBookBookItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentDailyBookBookItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the root take its layout params from that
    // parent while adding it stays with the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentDailyBookBookItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFragmentDailyBookBookItemBinding>inflateInternal(inflater, R.layout.item_home_fragment_daily_book_book_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentDailyBookBookItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is never attached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<ItemHomeFragmentDailyBookBookItemBinding>inflateInternal(inflater, R.layout.item_home_fragment_daily_book_book_item, null, false, component);
  }

  @NonNull
  public static ItemHomeFragmentDailyBookBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentDailyBookBookItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and casts it; the view must
    // come from item_home_fragment_daily_book_book_item.
    return (ItemHomeFragmentDailyBookBookItemBinding)bind(component, view, R.layout.item_home_fragment_daily_book_book_item);
  }
}
