/*
 * Declares the binding type for the divider row layout, which holds one bindable DividerParam and
 * offers static factories. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * the divider layout id. The bind overloads reach ViewDataBinding.bind. Each overload casts the
 * result to this type, and a subclass supplies setParams.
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

import com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam;

import net.dorvenor.yourbaytst.R;

public abstract class ItemNewBookDetailsDividerBinding extends ViewDataBinding {

    /**
     * Holds the value last passed to setParams, which the subclass reads when it binds.
     */
    @Bindable
    protected DividerParam mParams;

    protected ItemNewBookDetailsDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must also flag the binding dirty. Writing mParams directly would leave the
     * views stale.
     */
    public abstract void setParams(@Nullable DividerParam Params);

    public DividerParam getParams() {
        return mParams;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added
     * to root.
     */
    public static ItemNewBookDetailsDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewBookDetailsDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewBookDetailsDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_details_divider, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, passing null and false down.
     */
    public static ItemNewBookDetailsDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewBookDetailsDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNewBookDetailsDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_details_divider, null, false, component);
    }

    /**
     * The view must be the root of the divider layout, because the layout id passed on is fixed.
     */
    public static ItemNewBookDetailsDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewBookDetailsDividerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewBookDetailsDividerBinding)bind(component, view, R.layout.item_new_book_details_divider);
    }
}
