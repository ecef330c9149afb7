/*
 * Typed handle for R.layout.item_home_my_fragment_top_icon. It exposes the layout's image,
 * subtitle and title views and the FuncIconItem that feeds them, the same item type the func-icon
 * binding uses. Static factories inflate the layout or wrap a view already inflated from it. The
 * concrete subclass implements setFuncIconItem and the rebinding, so the item should be set
 * through that setter.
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

public abstract class ItemHomeMyFragmentTopIconBinding extends ViewDataBinding {

    public final ImageView imgIcon;

    /**
     * The constructor takes the TextViews as subtitle then title; a subclass that passed them the
     * other way round would put title text into the subtitle view.
     */
    public final TextView txtSubTitle;

    public final TextView txtTitle;

    /**
     * Writing this field directly skips the dirty bit that setFuncIconItem sets, so the views
     * would not be scheduled to update.
     */
    @Bindable
    protected TstReturnMyPageConfObj.FuncIconItem mFuncIconItem;

    protected ItemHomeMyFragmentTopIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgIcon, TextView txtSubTitle, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * The subclass stores the item and requests a rebind, so the views change on the next binding
     * pass rather than during this call.
     */
    public abstract void setFuncIconItem(@Nullable TstReturnMyPageConfObj.FuncIconItem funcIconItem);

    @Nullable
    public TstReturnMyPageConfObj.FuncIconItem getFuncIconItem() {
        return mFuncIconItem;
    }

    @NonNull
    public static ItemHomeMyFragmentTopIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMyFragmentTopIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only lends layout parameters; the caller attaches the
        // returned view.
        return ViewDataBinding.<ItemHomeMyFragmentTopIconBinding>inflateInternal(inflater, R.layout.item_home_my_fragment_top_icon, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeMyFragmentTopIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMyFragmentTopIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent, so the root is not attached and gets no layout parameters from a
        // parent.
        return ViewDataBinding.<ItemHomeMyFragmentTopIconBinding>inflateInternal(inflater, R.layout.item_home_my_fragment_top_icon, null, false, component);
    }
    public static ItemHomeMyFragmentTopIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeMyFragmentTopIconBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of item_home_my_fragment_top_icon, or the lookup and cast
        // cannot yield this type.
        return (ItemHomeMyFragmentTopIconBinding)bind(component, view, R.layout.item_home_my_fragment_top_icon);
    }
}
