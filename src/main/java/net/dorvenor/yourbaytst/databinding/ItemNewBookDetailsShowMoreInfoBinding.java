/*
 * Declares the binding type for the item_new_book_details_show_more_info layout, which exposes no
 * views but holds one bindable BookCommonInfoModel variable. The getter returns the last stored
 * model, and setting it is left to a concrete subclass. The static factories inflate or bind that
 * layout id and cast the result to this type, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;

public abstract class ItemNewBookDetailsShowMoreInfoBinding extends ViewDataBinding {
    /**
     * Null until the subclass setter stores a model; the getter may therefore return null.
     */
    @Bindable
    protected TstReturnBookCommonInfoObj.BookCommonInfoModel mBookCommonInfo;

    protected ItemNewBookDetailsShowMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // variable getters
    @Nullable
    public net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel getBookCommonInfo() { return mBookCommonInfo; }

    // variables setters
    public abstract void setBookCommonInfo(@Nullable net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel bookCommonInfo);
    @NonNull
    public static ItemNewBookDetailsShowMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsShowMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attach mean the caller places the returned root.
        return (ItemNewBookDetailsShowMoreInfoBinding)ViewDataBinding.inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_new_book_details_show_more_info, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNewBookDetailsShowMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsShowMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNewBookDetailsShowMoreInfoBinding)ViewDataBinding.inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_new_book_details_show_more_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewBookDetailsShowMoreInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsShowMoreInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses a view inflated from this layout; the layout id passed here must match the view's
        // layout for the cast to hold.
        return (ItemNewBookDetailsShowMoreInfoBinding)bind(bindingComponent, view, net.dorvenor.yourbaytst.R.layout.item_new_book_details_show_more_info);
    }
}
