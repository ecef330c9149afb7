/*
 * Declares the view handles and bindable model for the item_new_book_recommend_info_teach_how
 * layout. It holds a Barrier, two CustomSizeDrawableButtons, an ImageView, a
 * RoundCornerConstraintLayout, a RangeSeekBar, two TextViews and a VideoView. The protected
 * constructor stores each view once in a final field, so the handles stay fixed for the binding's
 * life. The inflate and bind overloads all end in a ViewDataBinding helper given this layout's
 * resource id. The model, a TeachHowViewHolder.TeachHowViewModel, is set only through the abstract
 * setTeachHowViewModel, whose subclass decides which views the model drives.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.CustomSizeDrawableButton;
import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;
import com.jaygoo.widget.RangeSeekBar;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TeachHowViewHolder;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ItemNewBookRecommendInfoTeachHowBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierChangeVersionBottom;
    @NonNull
    public final CustomSizeDrawableButton btnChangeAudio;
    @NonNull
    public final CustomSizeDrawableButton btnChangeVideo;
    @NonNull
    public final ImageView imgPlaying;
    @NonNull
    public final RoundCornerConstraintLayout layAudioBackground;
    @NonNull
    public final RangeSeekBar seekBarAudioProgress;
    @NonNull
    public final TextView txtDuration;
    @NonNull
    public final TextView txtProgress;
    @NonNull
    public final VideoView videoPlayer;

    @Bindable
    protected TeachHowViewHolder.TeachHowViewModel mTeachHowViewModel;

    protected ItemNewBookRecommendInfoTeachHowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier barrierChangeVersionBottom,
        CustomSizeDrawableButton btnChangeAudio, CustomSizeDrawableButton btnChangeVideo,
        ImageView imgPlaying, RoundCornerConstraintLayout layAudioBackground,
        RangeSeekBar seekBarAudioProgress, TextView txtDuration, TextView txtProgress,
        VideoView videoPlayer) {
        // _localFieldCount is passed on unchanged; it tells the base class how many observable
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierChangeVersionBottom = barrierChangeVersionBottom;
        this.btnChangeAudio = btnChangeAudio;
        this.btnChangeVideo = btnChangeVideo;
        this.imgPlaying = imgPlaying;
        this.layAudioBackground = layAudioBackground;
        this.seekBarAudioProgress = seekBarAudioProgress;
        this.txtDuration = txtDuration;
        this.txtProgress = txtProgress;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Implemented by the subclass, which stores the model here and triggers a rebind.
     */
    public abstract void setTeachHowViewModel(@Nullable TeachHowViewHolder.TeachHowViewModel TeachHowViewModel);
    @Nullable
    public TeachHowViewHolder.TeachHowViewModel getTeachHowViewModel() {
        return mTeachHowViewModel;
    }
    @NonNull
    public static ItemNewBookRecommendInfoTeachHowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the component-taking overloads are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewBookRecommendInfoTeachHowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated row to root, so root must then be non-null.
        return ViewDataBinding.<ItemNewBookRecommendInfoTeachHowBinding>inflateInternal(
          inflater, R.layout.item_new_book_recommend_info_teach_how, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewBookRecommendInfoTeachHowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewBookRecommendInfoTeachHowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so layout parameters from a parent are not applied and the caller
        // attaches the view.
        return ViewDataBinding.<ItemNewBookRecommendInfoTeachHowBinding>inflateInternal(
          inflater, R.layout.item_new_book_recommend_info_teach_how, null, false, component);
    }
    @NonNull
    public static ItemNewBookRecommendInfoTeachHowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewBookRecommendInfoTeachHowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast succeeds only for a view inflated from item_new_book_recommend_info_teach_how.
        return (ItemNewBookRecommendInfoTeachHowBinding)bind(component, view, R.layout.item_new_book_recommend_info_teach_how);
    }
}
