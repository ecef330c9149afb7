/*
 * Gives typed, final access to the icon image, root constraint layout and title text of the
 * item_bottom_function layout. It creates that binding either by inflating the layout or by
 * wrapping a view already inflated from it. It declares no bindable variables, so callers work
 * with the view fields directly.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public abstract class ItemBottomFunctionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ConstraintLayout layRoot;

    @NonNull
    public final TextView txtTitle;

    protected ItemBottomFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgIcon, ConstraintLayout layRoot, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.layRoot = layRoot;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ItemBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the optional parent, attaching only if
        // attachToRoot is true, and returns the binding for its root.
        return ViewDataBinding.<ItemBottomFunctionBinding>inflateInternal(inflater, R.layout.item_bottom_function, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBottomFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemBottomFunctionBinding>inflateInternal(inflater, R.layout.item_bottom_function, null, false, component);
    }

    @NonNull
    public static ItemBottomFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBottomFunctionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_bottom_function layout; the cast assumes bind
        // returns a binding of this type.
        return (ItemBottomFunctionBinding)bind(component, view, R.layout.item_bottom_function);
    }
}
