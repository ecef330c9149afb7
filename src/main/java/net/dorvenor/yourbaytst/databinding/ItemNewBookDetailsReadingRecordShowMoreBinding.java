/*
 * Declares the binding type for the item_new_book_details_reading_record_show_more layout, which
 * exposes no views and no variables. Every factory funnels into ViewDataBinding.inflateInternal or
 * bind with that layout id and casts the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewBookDetailsReadingRecordShowMoreBinding extends ViewDataBinding {

    protected ItemNewBookDetailsReadingRecordShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemNewBookDetailsReadingRecordShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add the returned root
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsReadingRecordShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemNewBookDetailsReadingRecordShowMoreBinding)ViewDataBinding.inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_new_book_details_reading_record_show_more, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNewBookDetailsReadingRecordShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsReadingRecordShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates with the caller's parent for layout parameters; the root is added to it only
        // when attachToRoot is true.
        return (ItemNewBookDetailsReadingRecordShowMoreBinding)ViewDataBinding.inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_new_book_details_reading_record_show_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewBookDetailsReadingRecordShowMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsReadingRecordShowMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemNewBookDetailsReadingRecordShowMoreBinding)bind(bindingComponent, view, net.dorvenor.yourbaytst.R.layout.item_new_book_details_reading_record_show_more);
    }
}
