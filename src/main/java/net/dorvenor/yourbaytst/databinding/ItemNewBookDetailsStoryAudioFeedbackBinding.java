/*
 * Declares the binding for the missing-audio feedback item. It exposes an alert button, an image
 * and a tips text view, plus two bindable values: a feedback-info bean and a click listener. A
 * subclass must supply the setters for both values and apply them to the views. The getters only
 * return the stored fields. The inflate and bind overloads all resolve to
 * R.layout.item_new_book_details_story_audio_feedback, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

import com.dalrelor.commonLib.common.view.RoundCornerButton;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.entity.BookMissingFeedbackInfoBean;

public abstract class ItemNewBookDetailsStoryAudioFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerButton btnAlert;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView txtTips;
    /**
     * Source of the image URLs, tip texts, button title and submitted state that the subclass
     * reads in its binding pass.
     */
    @Bindable
    protected BookMissingFeedbackInfoBean mMissingFeedbackInfo;
    /**
     * Stored here for getOnFeedbackClickListener. The subclass setter writes it and schedules the
     * rebind that attaches it to btnAlert.
     */
    @Bindable
    protected View.OnClickListener mOnFeedbackClickListener;

    /**
     * The view arguments follow the declared field order, which is btnAlert, image, txtTips,
     * whatever slot each view has in the subclass's binding array.
     */
    protected ItemNewBookDetailsStoryAudioFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundCornerButton btnAlert
        , ImageView image
        , TextView txtTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlert = btnAlert;
        this.image = image;
        this.txtTips = txtTips;
    }
    public abstract void setMissingFeedbackInfo(@Nullable BookMissingFeedbackInfoBean MissingFeedbackInfo);
    @Nullable
    public BookMissingFeedbackInfoBean getMissingFeedbackInfo() {
        return mMissingFeedbackInfo;
    }
    public abstract void setOnFeedbackClickListener(@Nullable View.OnClickListener OnFeedbackClickListener);
    @Nullable
    public View.OnClickListener getOnFeedbackClickListener() {
        return mOnFeedbackClickListener;
    }
    @NonNull
    public static ItemNewBookDetailsStoryAudioFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewBookDetailsStoryAudioFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewBookDetailsStoryAudioFeedbackBinding>inflateInternal(inflater, R.layout.item_new_book_details_story_audio_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewBookDetailsStoryAudioFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewBookDetailsStoryAudioFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewBookDetailsStoryAudioFeedbackBinding>inflateInternal(inflater, R.layout.item_new_book_details_story_audio_feedback, null, false, component);
    }
    @NonNull
    public static ItemNewBookDetailsStoryAudioFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewBookDetailsStoryAudioFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewBookDetailsStoryAudioFeedbackBinding)bind(component, view, R.layout.item_new_book_details_story_audio_feedback);
    }
}
