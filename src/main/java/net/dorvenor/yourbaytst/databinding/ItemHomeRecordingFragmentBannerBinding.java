/*
 * Typed handle for R.layout.item_home_recording_fragment_banner. It keeps no child view fields,
 * only the BannerProviderModel the layout reads. Static factories inflate the layout or wrap a
 * view already inflated from it. The concrete subclass supplies setModel, and getModel returns
 * whatever model was last stored in the field.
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

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.adapter.recordingFragment.BannerProvider;

public abstract class ItemHomeRecordingFragmentBannerBinding extends ViewDataBinding {

    /**
     * Writing this field directly bypasses setModel, so a subclass relying on setModel to schedule
     * a rebind would not be told of the change.
     */
    @Bindable
    protected BannerProvider.BannerProviderModel mModel;

    /**
     * No child views are referenced from code, so the constructor takes just the common arguments.
     */
    protected ItemHomeRecordingFragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses decide how storing the model turns into a view update.
     */
    public abstract void setModel(@Nullable BannerProvider.BannerProviderModel model);

    @Nullable
    public BannerProvider.BannerProviderModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemHomeRecordingFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component for the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRecordingFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only provides layout parameters; the caller attaches
        // the returned view.
        return ViewDataBinding.<ItemHomeRecordingFragmentBannerBinding>inflateInternal(inflater, R.layout.item_home_recording_fragment_banner, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeRecordingFragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRecordingFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root is detached and lacks parent layout parameters.
        return ViewDataBinding.<ItemHomeRecordingFragmentBannerBinding>inflateInternal(inflater, R.layout.item_home_recording_fragment_banner, null, false, component);
    }
    public static ItemHomeRecordingFragmentBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeRecordingFragmentBannerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of item_home_recording_fragment_banner, or the lookup and cast
        // cannot give this type.
        return (ItemHomeRecordingFragmentBannerBinding)bind(component, view, R.layout.item_home_recording_fragment_banner);
    }
}
