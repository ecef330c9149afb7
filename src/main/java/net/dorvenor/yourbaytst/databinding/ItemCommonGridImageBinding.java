/*
 * Gives typed access to the single round-corner image of the item_common_grid_image layout and
 * holds the grid image view model bound to it. The model field is written only by the concrete
 * setModel, which also schedules the views to refresh. getModel just returns the last model set.
 * The static inflate and bind methods build the binding by inflating that layout or by wrapping an
 * existing view of it.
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

import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.adapter.CommonGridImageAdapter;

public abstract class ItemCommonGridImageBinding extends ViewDataBinding {

    @NonNull
    public final RoundCornerImageView image;

    @Bindable
    protected CommonGridImageAdapter.CommonGridImageViewModel mModel;

    protected ItemCommonGridImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundCornerImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * The implementation stores the model, observes it and marks the views for rebinding. A null
     * model is allowed and binds zero or null values.
     */
    public abstract void setModel(@Nullable CommonGridImageAdapter.CommonGridImageViewModel model);

    @Nullable
    public CommonGridImageAdapter.CommonGridImageViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemCommonGridImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommonGridImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonGridImageBinding>inflateInternal(inflater, R.layout.item_common_grid_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommonGridImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommonGridImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned root view to a container
        // itself.
        return ViewDataBinding.<ItemCommonGridImageBinding>inflateInternal(inflater, R.layout.item_common_grid_image, null, false, component);
    }

    @NonNull
    public static ItemCommonGridImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonGridImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an item_common_grid_image layout.
        return (ItemCommonGridImageBinding)bind(component, view, R.layout.item_common_grid_image);
    }
}
