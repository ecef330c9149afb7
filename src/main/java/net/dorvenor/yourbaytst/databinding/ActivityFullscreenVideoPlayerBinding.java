/*
 * Holds the two views of the activity_fullscreen_video_player layout, a thumbnail image and a
 * video player. It provides static inflate and bind factories that go through ViewDataBinding
 * using this layout ID. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public abstract class ActivityFullscreenVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivThumb;
    @NonNull
    public final xyz.doikki.videoplayer.player.VideoView player;

    /**
     * The order of the view parameters is ivThumb then player; the subclass must pass its casts in
     * that order.
     */
    protected ActivityFullscreenVideoPlayerBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivThumb
            , xyz.doikki.videoplayer.player.VideoView player
    ) {
        // The superclass must be set up before the fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.ivThumb = ivThumb;
        this.player = player;
    }

    @NonNull
    public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot
                , androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot adds the inflated root to root only when true; either way the binding is
        // returned.
        return ViewDataBinding.<ActivityFullscreenVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_fullscreen_video_player
                , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout parameters are not created.
        return ViewDataBinding.<ActivityFullscreenVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_fullscreen_video_player
                , null, false, bindingComponent);
    }

    @NonNull
    public static ActivityFullscreenVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFullscreenVideoPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a tree inflated from activity_fullscreen_video_player; the
        // result is cast to this type.
        return (ActivityFullscreenVideoPlayerBinding)bind(bindingComponent, view, R.layout.activity_fullscreen_video_player);
    }
}
