/*
 * Declares the home web layout's views (loading image, top bar, progress bar and web view) as
 * public final fields, and supplies static inflate and bind entry points for fragment_home_web.
 * The shorter inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated forms that take a component.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.TopBarGenerator;

import net.dorvenor.yourbaytst.common.view.webView.MyWebView;

public abstract class FragmentHomeWebBinding extends ViewDataBinding {

    public final ImageView imgLoading;
    public final TopBarGenerator topBar;
    public final ProgressBar webProgressbar;
    public final MyWebView webview;

    /**
     * localFieldCount is the number of observable slots the subclass needs;
     * FragmentHomeWebBindingImpl passes 0.
     */
    protected FragmentHomeWebBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imgLoading, TopBarGenerator topBar, ProgressBar webProgressbar,
            MyWebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.imgLoading = imgLoading;
        this.topBar = topBar;
        this.webProgressbar = webProgressbar;
        this.webview = webview;
    }
    @NonNull
    public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component along with the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_home_web and returns the binding tied to its root.
        // Parent and attach follow LayoutInflater rules.
        return androidx.databinding.ViewDataBinding.<FragmentHomeWebBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.fragment_home_web, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // parent itself.
        return androidx.databinding.ViewDataBinding.<FragmentHomeWebBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.fragment_home_web, null, false, component);
    }
    public static FragmentHomeWebBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentHomeWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from fragment_home_web. The
        // cast assumes the view really came from that layout.
        return (FragmentHomeWebBinding)bind(component, view, net.dorvenor.yourbaytst.R.layout.fragment_home_web);
    }
}
