/*
 * Base binding for fragment_live_im. It exposes the layout's RecyclerView, holds two bindable
 * variables (a nullable Boolean controlling the show-more tip and a click listener for it), and
 * offers inflate and bind helpers for the layout. The setters are abstract;
 * FragmentLiveImBindingImpl implements them by storing the value and scheduling a rebind, while
 * the getters return the protected fields directly.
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

public abstract class FragmentLiveImBinding extends ViewDataBinding {

    public final RecyclerView rcyShow;

    protected FragmentLiveImBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rcyShow) {
        super(bindingComponent, root, localFieldCount);
        this.rcyShow = rcyShow;
    }
    /**
     * Null is accepted; the implementation unboxes it as false.
     */
    public abstract void setShowMoreTips(@Nullable Boolean showMoreTips);

    @Nullable
    public Boolean getShowMoreTips() {
        return mShowMoreTips;
    }

    @Bindable
    @Nullable
    protected Boolean mShowMoreTips;
    /**
     * Null is accepted and is passed to the view's click adapter as null.
     */
    public abstract void setOnShowMoreClickListener(@Nullable android.view.View.OnClickListener onShowMoreClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnShowMoreClickListener() {
        return mOnShowMoreClickListener;
    }

    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mOnShowMoreClickListener;
    @NonNull
    public static FragmentLiveImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component for the three-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_live_im with the given parent and attach flag and returns its binding.
        return androidx.databinding.ViewDataBinding.<FragmentLiveImBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.fragment_live_im, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLiveImBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveImBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller places getRoot() itself.
        return androidx.databinding.ViewDataBinding.<FragmentLiveImBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.fragment_live_im, null, false, component);
    }
    public static FragmentLiveImBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentLiveImBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_live_im.
        return (FragmentLiveImBinding)bind(component, view, net.dorvenor.yourbaytst.R.layout.fragment_live_im);
    }
}
