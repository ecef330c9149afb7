/*
 * Typed handle for R.layout.item_home_recording_fragment_add_recording. Its one referenced child
 * is a GradientRoundCornerButton exposed as imgBanner, alongside the AddRecordingProviderModel the
 * layout reads. Static factories inflate the layout or wrap a view already inflated from it. The
 * concrete subclass implements setModel, watches the model for changes and routes clicks on
 * imgBanner to it.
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

import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.adapter.recordingFragment.AddRecordingProvider;

public abstract class ItemHomeRecordingFragmentAddRecordingBinding extends ViewDataBinding {

    /**
     * Clicks on this view are the ones the subclass forwards to the model.
     */
    public final GradientRoundCornerButton imgBanner;

    /**
     * The subclass reads this field when a click happens, so replacing the model changes which
     * object handles later clicks without any rebind.
     */
    @Bindable
    protected AddRecordingProvider.AddRecordingProviderModel mModel;

    protected ItemHomeRecordingFragmentAddRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GradientRoundCornerButton imgBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBanner = imgBanner;
    }

    /**
     * The subclass registers the model for change notifications as well as storing it and
     * requesting a rebind.
     */
    public abstract void setModel(@Nullable AddRecordingProvider.AddRecordingProviderModel model);

    @Nullable
    public AddRecordingProvider.AddRecordingProviderModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemHomeRecordingFragmentAddRecordingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRecordingFragmentAddRecordingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only lends layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<ItemHomeRecordingFragmentAddRecordingBinding>inflateInternal(inflater, R.layout.item_home_recording_fragment_add_recording, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeRecordingFragmentAddRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRecordingFragmentAddRecordingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: the root stays detached and gets no parent layout parameters.
        return ViewDataBinding.<ItemHomeRecordingFragmentAddRecordingBinding>inflateInternal(inflater, R.layout.item_home_recording_fragment_add_recording, null, false, component);
    }
    public static ItemHomeRecordingFragmentAddRecordingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeRecordingFragmentAddRecordingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of item_home_recording_fragment_add_recording for the lookup
        // and cast to produce this type.
        return (ItemHomeRecordingFragmentAddRecordingBinding)bind(component, view, R.layout.item_home_recording_fragment_add_recording);
    }
}
