/*
 * Declares the binding for a single book item: a cover image, a RecyclerView of tags and a title,
 * plus the bound SuperBookItemBean. All of the static inflate and bind overloads that take no
 * component pass the default component to their Object-component forms. Those forms call
 * inflateInternal or bind with the book layout id and cast the result. The concrete subclass
 * supplies setBookItem and decides how the item reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.entity.TstReturnSuperBookListObj;

public abstract class ItemHomeFragmentSuperBookAreaBookBinding extends ViewDataBinding {

    @NonNull
    public final RoundCornerImageView imgBookCover;
    @NonNull
    public final RecyclerView rcyShow;
    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean mBookItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the book item
     * subclass passes 0.
     */
    protected ItemHomeFragmentSuperBookAreaBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundCornerImageView imgBookCover
        , RecyclerView rcyShow
        , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBookCover = imgBookCover;
        this.rcyShow = rcyShow;
        this.txtTitle = txtTitle;
    }

    public abstract void setBookItem(@Nullable TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean BookItem);

    @Nullable
    public TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean getBookItem() {
        return mBookItem;
    }

    @NonNull
    public static ItemHomeFragmentSuperBookAreaBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemHomeFragmentSuperBookAreaBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout id is mapped to this binding type; a view inflated
        // from another layout would fail here.
        return (ItemHomeFragmentSuperBookAreaBookBinding)inflateInternal(inflater, R.layout.item_home_fragment_super_book_area_book, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeFragmentSuperBookAreaBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemHomeFragmentSuperBookAreaBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add the
        // returned root to a container itself.
        return (ItemHomeFragmentSuperBookAreaBookBinding)inflateInternal(inflater, R.layout.item_home_fragment_super_book_area_book, null, false, component);
    }

    @NonNull
    public static ItemHomeFragmentSuperBookAreaBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemHomeFragmentSuperBookAreaBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated, which must come from the book layout.
        return (ItemHomeFragmentSuperBookAreaBookBinding)bind(component, view, R.layout.item_home_fragment_super_book_area_book);
    }
}
