/*
 * Gives typed access to the single txtContent view of the item_live_im_simple_txt layout and
 * creates bindings for it. The three-argument inflate, the one-argument inflate and the
 * one-argument bind each fill in DataBindingUtil's default component. They then forward to a
 * deprecated overload that takes the component explicitly and inflates or binds through
 * ViewDataBinding with this layout's resource id. Any instance is a subclass that passes the
 * located TextView to the protected constructor.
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

import net.dorvenor.yourbaytst.R;

public abstract class ItemLiveImSimpleTxtBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtContent;

    /**
     * _localFieldCount is handed unchanged to ViewDataBinding as the number of observable fields
     * the concrete binding watches.
     */
    protected ItemLiveImSimpleTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtContent = txtContent;
    }

    @NonNull
    public static ItemLiveImSimpleTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveImSimpleTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated view is added to root. Otherwise root only shapes
        // its layout parameters and may be null.
        return ViewDataBinding.<ItemLiveImSimpleTxtBinding>inflateInternal(inflater, R.layout.item_live_im_simple_txt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveImSimpleTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveImSimpleTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is supplied, so the returned root carries no container layout parameters.
        return ViewDataBinding.<ItemLiveImSimpleTxtBinding>inflateInternal(inflater, R.layout.item_live_im_simple_txt, null, false, component);
    }

    public static ItemLiveImSimpleTxtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveImSimpleTxtBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated elsewhere. The cast to this type succeeds only if the binding
        // built for item_live_im_simple_txt is one.
        return (ItemLiveImSimpleTxtBinding)bind(component, view, R.layout.item_live_im_simple_txt);
    }
}
