/*
 * Declares the binding for the story-audio item layout. It exposes the play button and the
 * description text view, plus a bindable click listener whose setter a subclass must supply. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_new_book_details_story_audio. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNewBookDetailsStoryAudioBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final TextView txtDesc;
    /**
     * Stored here so getOnPlayClickListener can return it. Only the subclass setter writes it, and
     * that setter also schedules the rebind that applies it to the button.
     */
    @Bindable
    protected View.OnClickListener mOnPlayClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view references
     * arrive already cast from the subclass's binding array.
     */
    protected ItemNewBookDetailsStoryAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnPlay
        , TextView txtDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.txtDesc = txtDesc;
    }
    public abstract void setOnPlayClickListener(@Nullable View.OnClickListener OnPlayClickListener);
    @Nullable
    public View.OnClickListener getOnPlayClickListener() {
        return mOnPlayClickListener;
    }
    @NonNull
    public static ItemNewBookDetailsStoryAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewBookDetailsStoryAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewBookDetailsStoryAudioBinding>inflateInternal(inflater, R.layout.item_new_book_details_story_audio, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewBookDetailsStoryAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewBookDetailsStoryAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewBookDetailsStoryAudioBinding>inflateInternal(inflater, R.layout.item_new_book_details_story_audio, null, false, component);
    }
    @NonNull
    public static ItemNewBookDetailsStoryAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewBookDetailsStoryAudioBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewBookDetailsStoryAudioBinding)bind(component, view, R.layout.item_new_book_details_story_audio);
    }
}
