/*
 * Declares the binding type for the item_new_book_details_recommend_book layout, exposing one
 * RecyclerView as rcyShow and no variables. Factories inflate or bind with that layout id and cast
 * the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewBookDetailsRecommendBookBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the mapped views and never replaced.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyShow;

    protected ItemNewBookDetailsRecommendBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.recyclerview.widget.RecyclerView rcyShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcyShow = rcyShow;
    }

    @NonNull
    public static ItemNewBookDetailsRecommendBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsRecommendBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attach leave adding the root to the caller.
        return (ItemNewBookDetailsRecommendBookBinding)ViewDataBinding.inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_new_book_details_recommend_book, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNewBookDetailsRecommendBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsRecommendBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNewBookDetailsRecommendBookBinding)ViewDataBinding.inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_new_book_details_recommend_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewBookDetailsRecommendBookBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsRecommendBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout; the cast assumes the binding made for it is of
        // this type.
        return (ItemNewBookDetailsRecommendBookBinding)bind(bindingComponent, view, net.dorvenor.yourbaytst.R.layout.item_new_book_details_recommend_book);
    }
}
