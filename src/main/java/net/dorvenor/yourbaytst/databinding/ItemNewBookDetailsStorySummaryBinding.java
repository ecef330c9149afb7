/*
 * Declares the binding for the story-summary item. It exposes one ExpandableTextView and a
 * bindable book-info model whose setter a subclass must supply. The getter returns the stored
 * model. The inflate and bind overloads all resolve to
 * R.layout.item_new_book_details_story_summary, using DataBindingUtil.getDefaultComponent() when
 * no component is given.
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

public abstract class ItemNewBookDetailsStorySummaryBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableTextView txtContent;
    /**
     * The source of the brief text that the subclass writes into txtContent. It is set only
     * through the abstract setter, which also schedules the rebind.
     */
    @Bindable
    protected TstReturnBookCommonInfoObj.BookCommonInfoModel mBookCommonInfo;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. txtContent arrives
     * already cast from the subclass's binding array.
     */
    protected ItemNewBookDetailsStorySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableTextView txtContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtContent = txtContent;
    }
    public abstract void setBookCommonInfo(@Nullable TstReturnBookCommonInfoObj.BookCommonInfoModel BookCommonInfo);
    @Nullable
    public TstReturnBookCommonInfoObj.BookCommonInfoModel getBookCommonInfo() {
        return mBookCommonInfo;
    }
    @NonNull
    public static ItemNewBookDetailsStorySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewBookDetailsStorySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewBookDetailsStorySummaryBinding>inflateInternal(inflater, R.layout.item_new_book_details_story_summary, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewBookDetailsStorySummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewBookDetailsStorySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewBookDetailsStorySummaryBinding>inflateInternal(inflater, R.layout.item_new_book_details_story_summary, null, false, component);
    }
    @NonNull
    public static ItemNewBookDetailsStorySummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewBookDetailsStorySummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewBookDetailsStorySummaryBinding)bind(component, view, R.layout.item_new_book_details_story_summary);
    }
}
