/*
 * Typed handle for R.layout.item_home_my_fragment_func_icon. It exposes the layout's image and
 * title views and the FuncIconItem that feeds them. Static factories either inflate the layout or
 * attach to a view already inflated from it. The concrete subclass supplies setFuncIconItem and
 * the rebinding, so callers set the item through that setter and the views catch up on the next
 * binding pass.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.entity.TstReturnMyPageConfObj;

public abstract class ItemHomeMyFragmentFuncIconBinding extends ViewDataBinding {

    public final ImageView imgIcon;

    public final TextView txtTitle;

    /**
     * The subclass reads this field when it rebinds. Writing it directly instead of through
     * setFuncIconItem sets no dirty flag, so the views would not be scheduled to update.
     */
    @Bindable
    protected TstReturnMyPageConfObj.FuncIconItem mFuncIconItem;

    protected ItemHomeMyFragmentFuncIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgIcon, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
    }

    /**
     * The subclass stores the item and requests a rebind. The views change on the following
     * binding pass, not inside this call.
     */
    public abstract void setFuncIconItem(@Nullable TstReturnMyPageConfObj.FuncIconItem funcIconItem);

    @Nullable
    public TstReturnMyPageConfObj.FuncIconItem getFuncIconItem() {
        return mFuncIconItem;
    }

    @NonNull
    public static ItemHomeMyFragmentFuncIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMyFragmentFuncIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the caller adds
        // the returned root view itself.
        return ViewDataBinding.<ItemHomeMyFragmentFuncIconBinding>inflateInternal(inflater, R.layout.item_home_my_fragment_func_icon, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeMyFragmentFuncIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMyFragmentFuncIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root is neither attached nor given layout parameters
        // from a parent.
        return ViewDataBinding.<ItemHomeMyFragmentFuncIconBinding>inflateInternal(inflater, R.layout.item_home_my_fragment_func_icon, null, false, component);
    }
    public static ItemHomeMyFragmentFuncIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeMyFragmentFuncIconBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of item_home_my_fragment_func_icon; the cast relies on the
        // lookup returning a binding for that layout.
        return (ItemHomeMyFragmentFuncIconBinding)bind(component, view, R.layout.item_home_my_fragment_func_icon);
    }
}
