/*
 * Gives typed access to the three views of the item_live_playback_im_admin_txt layout: a
 * ShadowLayout, a username TextView and a content TextView. Bindings are made in two ways:
 * inflating the layout through inflate, or attaching to a view that is already inflated through
 * bind. Each non-deprecated overload only fills in DataBindingUtil's default component and passes
 * it to a deprecated overload. That overload calls into ViewDataBinding with this layout's
 * resource id. The protected constructor receives the views from a subclass such as
 * ItemLivePlaybackImAdminTxtBindingImpl.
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

public abstract class ItemLivePlaybackImAdminTxtBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowView;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtUsername;

    /**
     * The views are assigned once and never replaced; _localFieldCount is only forwarded to
     * ViewDataBinding.
     */
    protected ItemLivePlaybackImAdminTxtBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShadowLayout shadowView, TextView txtContent,
            TextView txtUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowView = shadowView;
        this.txtContent = txtContent;
        this.txtUsername = txtUsername;
    }

    @NonNull
    public static ItemLivePlaybackImAdminTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLivePlaybackImAdminTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root is used only for
        // layout parameters and may be null.
        return ViewDataBinding.<ItemLivePlaybackImAdminTxtBinding>inflateInternal(inflater, R.layout.item_live_playback_im_admin_txt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLivePlaybackImAdminTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLivePlaybackImAdminTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters are applied.
        return ViewDataBinding.<ItemLivePlaybackImAdminTxtBinding>inflateInternal(inflater, R.layout.item_live_playback_im_admin_txt, null, false, component);
    }

    public static ItemLivePlaybackImAdminTxtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLivePlaybackImAdminTxtBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Attaches to an already inflated view using this layout's id and casts the result back to
        // this type.
        return (ItemLivePlaybackImAdminTxtBinding)bind(component, view, R.layout.item_live_playback_im_admin_txt);
    }
}
