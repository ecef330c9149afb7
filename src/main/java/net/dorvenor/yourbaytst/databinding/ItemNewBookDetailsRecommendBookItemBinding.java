/*
 * Declares the binding type for one recommended-book item: a public BookCoverView and a bindable
 * OtherLikesBookModel variable. The getter returns the last stored model, and setting it is left
 * to the concrete binding, which is expected to schedule a rebind. Static factories inflate or
 * bind the item_new_book_details_recommend_book_item layout and cast to this type, with
 * component-less overloads supplying DataBindingUtil.getDefaultComponent().
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnOtherLikesBookListObj;

public abstract class ItemNewBookDetailsRecommendBookItemBinding extends ViewDataBinding {
    /**
     * Written only by the concrete setter; null until a model is set, and null is an allowed
     * value.
     */
    @Bindable
    protected TstReturnOtherLikesBookListObj.OtherLikesBookModel mOtherLikesBookModel;
    /**
     * Filled from the mapped views at construction and final afterwards.
     */
    @NonNull
    public final net.dorvenor.yourbaytst.common.view.BookCoverView bookCover;

    protected ItemNewBookDetailsRecommendBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,net.dorvenor.yourbaytst.common.view.BookCoverView bookCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
    }

    // variable getters
    @Nullable
    public net.dorvenor.yourbaytst.detailsPage.entity.TstReturnOtherLikesBookListObj.OtherLikesBookModel getOtherLikesBookModel() { return mOtherLikesBookModel; }

    // variables setters
    public abstract void setOtherLikesBookModel(@Nullable net.dorvenor.yourbaytst.detailsPage.entity.TstReturnOtherLikesBookListObj.OtherLikesBookModel otherLikesBookModel);
    @NonNull
    public static ItemNewBookDetailsRecommendBookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsRecommendBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the returned root is not yet in any
        // view tree.
        return (ItemNewBookDetailsRecommendBookItemBinding)ViewDataBinding.inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_new_book_details_recommend_book_item, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNewBookDetailsRecommendBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsRecommendBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNewBookDetailsRecommendBookItemBinding)ViewDataBinding.inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_new_book_details_recommend_book_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewBookDetailsRecommendBookItemBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsRecommendBookItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNewBookDetailsRecommendBookItemBinding)bind(bindingComponent, view, net.dorvenor.yourbaytst.R.layout.item_new_book_details_recommend_book_item);
    }
}
