/*
 * Gives typed access to an ExpandableTextView in the item_new_book_details_author_summary layout
 * and holds a bindable bookCommonInfo model whose author text that view shows. The model is read
 * with getBookCommonInfo and written with the abstract setBookCommonInfo, which a subclass
 * implements to store it and schedule a rebind. Bindings come from the inflate overloads or from
 * bind on an existing view. The shorter overloads supply DataBindingUtil's default component and
 * forward to deprecated ones that call ViewDataBinding with this layout's resource id.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;

public abstract class ItemNewBookDetailsAuthorSummaryBinding extends ViewDataBinding {
    /**
     * Only the view is taken here; the model field starts null and is filled through
     * setBookCommonInfo.
     */
    protected ItemNewBookDetailsAuthorSummaryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ExpandableTextView txtContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtContent = txtContent;
    }

    /**
     * Returns whatever setBookCommonInfo last stored, or null before any call; nothing is read
     * back from the view.
     */
    public TstReturnBookCommonInfoObj.BookCommonInfoModel getBookCommonInfo() {
        return mBookCommonInfo;
    }

    @Bindable
    protected TstReturnBookCommonInfoObj.BookCommonInfoModel mBookCommonInfo;

    @NonNull
    public final ExpandableTextView txtContent;

    /**
     * ItemNewBookDetailsAuthorSummaryBindingImpl stores the model, marks it dirty and schedules a
     * rebind; null is accepted.
     */
    public abstract void setBookCommonInfo(@Nullable TstReturnBookCommonInfoObj.BookCommonInfoModel bookCommonInfo);

    @NonNull
    public static ItemNewBookDetailsAuthorSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewBookDetailsAuthorSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return ViewDataBinding.<ItemNewBookDetailsAuthorSummaryBinding>inflateInternal(inflater, R.layout.item_new_book_details_author_summary, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewBookDetailsAuthorSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewBookDetailsAuthorSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied.
        return ViewDataBinding.<ItemNewBookDetailsAuthorSummaryBinding>inflateInternal(inflater, R.layout.item_new_book_details_author_summary, null, false, component);
    }

    public static ItemNewBookDetailsAuthorSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewBookDetailsAuthorSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated view using this layout's id and casts the result to this type.
        return (ItemNewBookDetailsAuthorSummaryBinding)bind(component, view, R.layout.item_new_book_details_author_summary);
    }
}
