/*
 * Gives typed access to the three views of the item_live_im_admin_txt layout: the ShadowLayout
 * shadowView and the TextViews txtUsername and txtContent. An instance comes either from inflating
 * the layout with one of the inflate overloads or from wrapping an already inflated view with
 * bind. The shorter overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which do the work through ViewDataBinding with this layout's resource id. A
 * subclass such as ItemLiveImAdminTxtBindingImpl finds the views and hands them to the protected
 * constructor.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import net.dorvenor.yourbaytst.R;

public abstract class ItemLiveImAdminTxtBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowView;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtUsername;

    /**
     * Stores the views as passed. The fields are final, so a binding stays tied to one view tree
     * for its whole life. _localFieldCount goes straight to ViewDataBinding as the number of
     * observable fields to track.
     */
    protected ItemLiveImAdminTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShadowLayout shadowView, TextView txtContent, TextView txtUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowView = shadowView;
        this.txtContent = txtContent;
        this.txtUsername = txtUsername;
    }

    @NonNull
    public static ItemLiveImAdminTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveImAdminTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and may be null; with
        // true, the inflated view is also added to root.
        return ViewDataBinding.<ItemLiveImAdminTxtBinding>inflateInternal(inflater, R.layout.item_live_im_admin_txt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveImAdminTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveImAdminTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // until one adds it.
        return ViewDataBinding.<ItemLiveImAdminTxtBinding>inflateInternal(inflater, R.layout.item_live_im_admin_txt, null, false, component);
    }

    public static ItemLiveImAdminTxtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveImAdminTxtBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view as if it came from item_live_im_admin_txt and
        // casts the result back to this type.
        return (ItemLiveImAdminTxtBinding)bind(component, view, R.layout.item_live_im_admin_txt);
    }
}
