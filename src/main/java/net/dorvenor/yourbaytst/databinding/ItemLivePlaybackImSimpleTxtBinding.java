/*
 * Gives typed access to the txtContent TextView of the item_live_playback_im_simple_txt layout and
 * creates bindings for it. Callers can inflate a new tree or bind to one already inflated. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * deprecated overloads that take it explicitly. Those overloads reach ViewDataBinding with this
 * layout's resource id. Instances are subclasses, such as ItemLivePlaybackImSimpleTxtBindingImpl,
 * that pass the located view to the protected constructor.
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

public abstract class ItemLivePlaybackImSimpleTxtBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtContent;

    /**
     * Keeps the view in a final field; _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected ItemLivePlaybackImSimpleTxtBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView txtContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtContent = txtContent;
    }

    @NonNull
    public static ItemLivePlaybackImSimpleTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLivePlaybackImSimpleTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null when attachToRoot is false; in that case it only provides layout
        // parameters for the inflated view.
        return ViewDataBinding.<ItemLivePlaybackImSimpleTxtBinding>inflateInternal(inflater, R.layout.item_live_playback_im_simple_txt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLivePlaybackImSimpleTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLivePlaybackImSimpleTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and has no container layout
        // parameters.
        return ViewDataBinding.<ItemLivePlaybackImSimpleTxtBinding>inflateInternal(inflater, R.layout.item_live_playback_im_simple_txt, null, false, component);
    }

    public static ItemLivePlaybackImSimpleTxtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLivePlaybackImSimpleTxtBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds the binding for an existing view using this layout's id and casts it to this
        // type.
        return (ItemLivePlaybackImSimpleTxtBinding)bind(component, view, R.layout.item_live_playback_im_simple_txt);
    }
}
