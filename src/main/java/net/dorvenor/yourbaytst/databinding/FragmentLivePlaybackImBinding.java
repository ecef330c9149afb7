/*
 * Base binding for fragment_live_playback_im. It exposes the layout's RecyclerView and declares
 * two bindable variables, a LivePlaybackImFragmentModel and a LivePlaybackImFragmentHandler, whose
 * abstract setters a concrete subclass must implement. Static inflate and bind methods create or
 * look up the binding for that layout; the shorter forms pass DataBindingUtil's default component.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLivePlaybackImBinding extends ViewDataBinding {

    public final RecyclerView rcyShow;

    protected FragmentLivePlaybackImBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rcyShow) {
        // localFieldCount is supplied by the concrete subclass and sets how many observable slots
        // the base class reserves.
        super(bindingComponent, root, localFieldCount);
        this.rcyShow = rcyShow;
    }
    /**
     * Abstract; the concrete binding decides how a new model, or null, marks views for rebinding.
     */
    public abstract void setModel(@Nullable net.dorvenor.yourbaytst.playback.fragment.LivePlaybackImFragment.LivePlaybackImFragmentModel model);

    @Nullable
    public net.dorvenor.yourbaytst.playback.fragment.LivePlaybackImFragment.LivePlaybackImFragmentModel getModel() {
        return mModel;
    }

    @Bindable
    @Nullable
    protected net.dorvenor.yourbaytst.playback.fragment.LivePlaybackImFragment.LivePlaybackImFragmentModel mModel;
    /**
     * Abstract like setModel; null is allowed.
     */
    public abstract void setHandler(@Nullable net.dorvenor.yourbaytst.playback.fragment.LivePlaybackImFragment.LivePlaybackImFragmentHandler handler);

    @Nullable
    public net.dorvenor.yourbaytst.playback.fragment.LivePlaybackImFragment.LivePlaybackImFragmentHandler getHandler() {
        return mHandler;
    }

    /**
     * Holds the handler for the concrete subclass to use in bindings; getHandler returns it
     * directly.
     */
    @Bindable
    @Nullable
    protected net.dorvenor.yourbaytst.playback.fragment.LivePlaybackImFragment.LivePlaybackImFragmentHandler mHandler;
    @NonNull
    public static FragmentLivePlaybackImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLivePlaybackImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_live_playback_im under the given parent, attaching only if
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentLivePlaybackImBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.fragment_live_playback_im, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLivePlaybackImBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLivePlaybackImBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds getRoot() to a container itself.
        return androidx.databinding.ViewDataBinding.<FragmentLivePlaybackImBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.fragment_live_playback_im, null, false, component);
    }
    public static FragmentLivePlaybackImBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentLivePlaybackImBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from fragment_live_playback_im. The cast assumes
        // the view came from that layout.
        return (FragmentLivePlaybackImBinding)bind(component, view, net.dorvenor.yourbaytst.R.layout.fragment_live_playback_im);
    }
}
