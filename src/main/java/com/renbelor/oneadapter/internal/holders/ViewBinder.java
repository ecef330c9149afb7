package com.renbelor.oneadapter.internal.holders;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Access to the views of one item layout.
 */
public class ViewBinder {

    private final View rootView;

    public ViewBinder(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Searches only this item's view tree. Returns null when no view has the id.
     */
    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    /**
     * The data binding of the item layout, created on first use; the layout must be a data
     * binding layout.
     */
    public ViewDataBinding getDataBinding() {
        // An existing binding is reused, so repeated calls return the same binding object.
        ViewDataBinding binding = DataBindingUtil.getBinding(rootView);
        return binding != null ? binding : DataBindingUtil.bind(rootView);
    }
}
