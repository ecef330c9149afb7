/*
 * Gives typed, final access to the single banner view pager of the item_course_fragment_banner
 * layout. It creates that binding by inflating the layout or by wrapping a view already inflated
 * from it. It declares no bindable variables, so the banner is configured through the banner field
 * directly.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

import net.dorvenor.yourbaytst.R;

public abstract class ItemCourseFragmentBannerBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager banner;

    protected ItemCourseFragmentBannerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BannerViewPager banner) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here from the view mapped by the concrete binding and never reassigned.
        this.banner = banner;
    }

    @NonNull
    public static ItemCourseFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves to the default binding component; the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCourseFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the optional parent, attaching only when attachToRoot is true.
        return ViewDataBinding.<ItemCourseFragmentBannerBinding>inflateInternal(inflater, R.layout.item_course_fragment_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCourseFragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCourseFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root to a container.
        return ViewDataBinding.<ItemCourseFragmentBannerBinding>inflateInternal(inflater, R.layout.item_course_fragment_banner, null, false, component);
    }

    @NonNull
    public static ItemCourseFragmentBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseFragmentBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_course_fragment_banner layout for the cast to hold.
        return (ItemCourseFragmentBannerBinding)bind(component, view, R.layout.item_course_fragment_banner);
    }
}
