/*
 * Declares the typed handle for the course home layout. It holds public references to the layout's
 * four views, protected model and event handler fields, and static factories that inflate or bind
 * the layout. The factories without a component argument pass DataBindingUtil's default component
 * on to the overloads that take one, and those call ViewDataBinding with
 * R.layout.fragment_home_course. The shown subclass implements setModel and setEventHandler by
 * writing the protected fields that the getters return.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import net.dorvenor.yourbaytst.R;

public abstract class FragmentHomeCourseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view references are assigned once in the constructor, from the views the subclass found
     * in the inflated layout.
     */
    @NonNull
    public final com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView rcyShow;
    @NonNull
    public final net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat refreshLayout;
    @NonNull
    public final com.dalrelor.commonLib.common.view.TopBarGenerator topBar;
    @NonNull
    public final net.dorvenor.yourbaytst.common.view.ZorroFloatingView zorroFloatingView;
    /**
     * Written only by the subclass setters; it stays null until a model is set, and getModel then
     * returns null.
     */
    @Bindable
    protected net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentModel mModel;
    @Bindable
    protected net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentEventHandler mEventHandler;
    protected FragmentHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView rcyShow
        , net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat refreshLayout
        , com.dalrelor.commonLib.common.view.TopBarGenerator topBar
        , net.dorvenor.yourbaytst.common.view.ZorroFloatingView zorroFloatingView
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass may
        // register; the shown subclass passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.rcyShow = rcyShow;
        this.refreshLayout = refreshLayout;
        this.topBar = topBar;
        this.zorroFloatingView = zorroFloatingView;
    }
    public abstract void setModel(@Nullable net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentModel Model);
    @Nullable
    public net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentModel getModel() {
        return mModel;
    }
    public abstract void setEventHandler(@Nullable net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentEventHandler EventHandler);
    @Nullable
    public net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentEventHandler getEventHandler() {
        return mEventHandler;
    }
    @NonNull
    public static FragmentHomeCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The new root view is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentHomeCourseBinding>inflateInternal(inflater, R.layout.fragment_home_course, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeCourseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy.
        return androidx.databinding.ViewDataBinding.<FragmentHomeCourseBinding>inflateInternal(inflater, R.layout.fragment_home_course, null, false, component);
    }
    @NonNull
    public static FragmentHomeCourseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeCourseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view instead of inflating one. The view must come from
        // fragment_home_course for the cast to this type to hold.
        return (FragmentHomeCourseBinding)bind(component, view, R.layout.fragment_home_course);
    }
}
