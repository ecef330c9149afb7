/*
 * Declares the binding for a tag chip: one RoundCornerTextView and the bound ClassifyBean. The
 * static inflate and bind overloads without a component delegate to their Object-component forms
 * using the default component, and those forms cast the result of inflateInternal or bind for the
 * tag layout. The concrete subclass implements setClassify to move the bean into the view.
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

import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.entity.TstReturnSuperBookListObj;

public abstract class ItemHomeFragmentSuperBookAreaBookTagBinding extends ViewDataBinding {

    @NonNull
    public final RoundCornerTextView txtTag;

    @Bindable
    protected TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean.ClassifyBean mClassify;

    protected ItemHomeFragmentSuperBookAreaBookTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundCornerTextView txtTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTag = txtTag;
    }

    /**
     * The implementation stores the bean and schedules a rebind that updates txtTag.
     */
    public abstract void setClassify(@Nullable TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean.ClassifyBean Classify);

    @Nullable
    public TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean.ClassifyBean getClassify() {
        return mClassify;
    }

    @NonNull
    public static ItemHomeFragmentSuperBookAreaBookTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemHomeFragmentSuperBookAreaBookTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the tag layout id being mapped to this binding type.
        return (ItemHomeFragmentSuperBookAreaBookTagBinding)inflateInternal(inflater, R.layout.item_home_fragment_super_book_area_book_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeFragmentSuperBookAreaBookTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemHomeFragmentSuperBookAreaBookTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller, which
        // fits items built for a RecyclerView.
        return (ItemHomeFragmentSuperBookAreaBookTagBinding)inflateInternal(inflater, R.layout.item_home_fragment_super_book_area_book_tag, null, false, component);
    }

    @NonNull
    public static ItemHomeFragmentSuperBookAreaBookTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ItemHomeFragmentSuperBookAreaBookTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the view must come from the tag layout for the
        // cast to hold.
        return (ItemHomeFragmentSuperBookAreaBookTagBinding)bind(component, view, R.layout.item_home_fragment_super_book_area_book_tag);
    }
}
