/*
 * Keeps the views of one recommend-list row in step with a TeachHowViewModel that switches between
 * a video version and an audio version of the reading guide. The model and seven of its LiveData
 * fields are observed, and each one owns a bit in mDirtyFlags (0x1 to 0x80), with 0x100 meaning
 * "refresh everything". Setters and change handlers only set bits and request a rebind.
 * executeBindings later takes and clears the bits, recomputes just the values whose masks match,
 * and pushes them to the views. Clicks on four views arrive through numbered callbacks in
 * _internalCallbackOnClick, which forwards them to the current model.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.utils.DrawableUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter;
import com.dalrelor.commonLib.common.view.CustomSizeDrawableButton;
import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;

import net.dorvenor.yourbaytst.R;

/**
 * Also serves as the click listener target: each callback object created in the constructor
 * carries a source id and calls back into _internalCallbackOnClick.
 */
public class ItemNewBookRecommendInfoTeachHowBindingImpl extends ItemNewBookRecommendInfoTeachHowBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings gets no include table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression are still placed in the bindings array at fixed slots, so
     * the base class can receive them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 11 is handed to the base constructor as the rounded audio background layout.
        sViewsWithIds.put(R.id.layAudioBackground, 11);
        // Slot 12 becomes the barrier argument of the base constructor.
        sViewsWithIds.put(R.id.barrierChangeVersionBottom, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shown only for non-VIP accounts and opens the VIP flow on click (callback 4).
     */
    @NonNull
    private final android.widget.ImageView imgVip;
    /**
     * Container whose visibility follows idIsVideo.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layVideo;
    /**
     * Container whose visibility follows idIsAudio.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layAudio;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener audioVersionCallback;
    /**
     * Source id 3: toggles audio play and pause.
     */
    @Nullable
    private final android.view.View.OnClickListener audioPlayCallback;
    /**
     * Source id 4: passes the clicked view to gotoVip.
     */
    @Nullable
    private final android.view.View.OnClickListener vipCallback;
    /**
     * Source id 1: switches the model to the video version.
     */
    @Nullable
    private final android.view.View.OnClickListener videoVersionCallback;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the row view and fills a 13-slot array (indices 0 to 12) that the private
     * constructor then unpacks by index.
     */
    public ItemNewBookRecommendInfoTeachHowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, slots 1 to 10 come from the layout's bound views, and 11 and 12 come
     * from sViewsWithIds.
     */
    private ItemNewBookRecommendInfoTeachHowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many observable fields to track, matching local field ids
        // 0 to 7 used in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (CustomSizeDrawableButton) bindings[2]
            , (CustomSizeDrawableButton) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (RoundCornerConstraintLayout) bindings[11]
            , (com.jaygoo.widget.RangeSeekBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[4]
            );
        // Tags are cleared on each bound view so the layout's binding tags do not stay on the
        // views after mapping.
        this.btnChangeAudio.setTag(null);
        this.btnChangeVideo.setTag(null);
        this.imgPlaying.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgVip = (android.widget.ImageView) bindings[10];
        this.imgVip.setTag(null);
        this.layVideo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.layVideo.setTag(null);
        this.layAudio = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.layAudio.setTag(null);
        this.seekBarAudioProgress.setTag(null);
        this.txtDuration.setTag(null);
        this.txtProgress.setTag(null);
        this.videoPlayer.setTag(null);
        // Storing this binding on the root lets later lookups on the same view find it again.
        setRootTag(root);
        // listeners
        audioVersionCallback = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 2);
        audioPlayCallback = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 3);
        vipCallback = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 4);
        // The source ids 1 to 4 given here are the case labels in _internalCallbackOnClick, so
        // changing one requires changing the other.
        videoVersionCallback = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100 so the first executeBindings pass runs every section, including the
        // one-time click and VIP setup.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 instead of ORing, which is enough because every section
     * mask below includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The actual view updates wait until the base class runs executeBindings.
        requestRebind();
    }

    /**
     * The layout has no child bindings, so pending work is only a nonzero mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the variable id 162; any other id leaves the binding unchanged and returns
     * false so the caller can tell it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is used in notifyPropertyChanged in setTeachHowViewModel.
        if (162 == variableId) {
            setTeachHowViewModel((net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TeachHowViewHolder.TeachHowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every section mask in executeBindings contains bit 0x4, so swapping or clearing the model
     * recomputes all derived values, although the click listeners themselves are not rebound.
     */
    @Override
    public void setTeachHowViewModel(@Nullable net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TeachHowViewHolder.TeachHowViewModel TeachHowViewModel) {
        // Registers the model as local field 2, so its own change notifications reach
        // onChangeTeachHowViewModel; passing null drops the previous registration.
        updateRegistration(2, TeachHowViewModel);
        this.mTeachHowViewModel = TeachHowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding learn that the model variable changed.
        notifyPropertyChanged(162);
        // Only schedules the refresh; the new model is read in executeBindings.
        super.requestRebind();
    }

    /**
     * The local field id is the slot number used in updateRegistration or
     * updateLiveDataRegistration, and each slot is dispatched to the handler that owns its dirty
     * bit; a true result tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTeachHowViewModelAudioCurrentPositionStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTeachHowViewModelPlayingCurrentAudio((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTeachHowViewModel((net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TeachHowViewHolder.TeachHowViewModel) object, fieldId);
            case 3 :
                return onChangeTeachHowViewModelAudioCurrentProgress((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeTeachHowViewModelIdIsAudio((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTeachHowViewModelIdIsVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTeachHowViewModelAudioAllDurationStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTeachHowViewModelAudioPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is refreshed.
        return false;
    }
    /**
     * Each handler reacts only to whole-object changes (BR._all), which is how the LiveData
     * observers report a new value; here bit 0x1 drives the txtProgress text.
     */
    private boolean onChangeTeachHowViewModelAudioCurrentPositionStr(androidx.lifecycle.MutableLiveData<java.lang.String> TeachHowViewModelAudioCurrentPositionStr, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 controls whether the seek bar is enabled.
     */
    private boolean onChangeTeachHowViewModelPlayingCurrentAudio(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeachHowViewModelPlayingCurrentAudio, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is shared with setTeachHowViewModel and triggers all sections.
     */
    private boolean onChangeTeachHowViewModel(net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TeachHowViewHolder.TeachHowViewModel TeachHowViewModel, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 controls the seek bar position.
     */
    private boolean onChangeTeachHowViewModelAudioCurrentProgress(androidx.lifecycle.MutableLiveData<java.lang.Float> TeachHowViewModelAudioCurrentProgress, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 restyles the audio button and toggles layAudio.
     */
    private boolean onChangeTeachHowViewModelIdIsAudio(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeachHowViewModelIdIsAudio, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 restyles the video button and toggles layVideo and the player.
     */
    private boolean onChangeTeachHowViewModelIdIsVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeachHowViewModelIdIsVideo, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the total duration text.
     */
    private boolean onChangeTeachHowViewModelAudioAllDurationStr(androidx.lifecycle.MutableLiveData<java.lang.String> TeachHowViewModelAudioAllDurationStr, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 swaps the play or pause icon.
     */
    private boolean onChangeTeachHowViewModelAudioPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TeachHowViewModelAudioPlaying, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first reads model values for every matched mask, then writes to views,
     * so views only change after all reads are done.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while this pass runs
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teachHowViewModelAudioAllDurationStrGetValue = null;
        int videoBtnLlBackgroundColorBgResourceId = 0;
        boolean idIsAudioGetValue = false;
        android.graphics.drawable.Drawable videoBtnTvTextDrawableStartMDrawableColorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> teachHowViewModelAudioCurrentProgress = null;
        int videoBtnLlBackgroundColorBgInt = 0;
        android.graphics.drawable.Drawable audioBtnTvTextDrawableStartMDrawableColorValue = null;
        boolean teachHowViewModelAudioPlayingGetValue = false;
        // The model is read once into a local so a concurrent setter cannot swap it halfway
        // through the pass.
        net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TeachHowViewHolder.TeachHowViewModel teachHowViewModel = mTeachHowViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> teachHowViewModelAudioCurrentPositionStr = null;
        android.graphics.drawable.Drawable videoBtnTvTextDrawableStartVector = null;
        boolean hasHowToReadingAudio = false;
        boolean teachHowViewModelPlayingCurrentAudioGetValue = false;
        android.graphics.drawable.Drawable audioBtnTvTextDrawableStartVector = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> teachHowViewModelPlayingCurrentAudio = null;
        boolean hasHowToReadingVideo = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> teachHowViewModelIdIsAudio = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> teachHowViewModelAudioAllDurationStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> teachHowViewModelAudioPlaying = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> teachHowViewModelIdIsVideo = null;
        java.lang.String teachHowViewModelAudioCurrentPositionStrGetValue = null;
        float teachHowViewModelAudioCurrentProgressGetValue = 0f;
        net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookRecommendInfoObj.BookRecommendInfoModel bookRecommendInfo = null;
        boolean idIsVideoGetValue = false;
        android.graphics.drawable.Drawable teachHowViewModelAudioPlayingGetValuePausePlayIconWhitePlayCircleWhiteDrawableRes = null;
        int audioBtnTvTextColorColorInt2 = 0;
        int audioBtnLlVersionBorder0Dp5dpInt = 0;
        int audioBtnLlBackgroundColorBgInt = 0;
        int audioBtnLlBackgroundColorBgResourceId = 0;
        int videoBtnLlVersionBorder0Dp5dpInt = 0;
        int videoBtnTvTextColorIconWhiteColorInt = 0;

        // 0x1ff covers all nine bits, so a pass with no relevant bit skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x104 matches only a model change or full refresh; for example, flags 0x80 from
            // audioPlaying alone give 0x80 & 0x104 = 0 and skip this block.
            if ((dirtyFlags & 0x104L) != 0) {

                    // With a null model, or a model without bookRecommendInfo, both flags stay
                    // false and both version buttons are hidden.
                    if (teachHowViewModel != null) {
                        // read teachHowViewModel.bookRecommendInfo
                        bookRecommendInfo = teachHowViewModel.bookRecommendInfo;
                    }


                    if (bookRecommendInfo != null) {
                        // read teachHowViewModel.bookRecommendInfo.hasHowToReadingVideo()
                        hasHowToReadingVideo = bookRecommendInfo.hasHowToReadingVideo();
                        // read teachHowViewModel.bookRecommendInfo.hasHowToReadingAudio()
                        hasHowToReadingAudio = bookRecommendInfo.hasHowToReadingAudio();
                    }
            }
            // Each LiveData block follows the same pattern: read the field from the model,
            // re-point that slot's observer at it, then read its current value.
            if ((dirtyFlags & 0x105L) != 0) {


                    if (teachHowViewModel != null) {
                        // read teachHowViewModel.audioCurrentPositionStr
                        teachHowViewModelAudioCurrentPositionStr = teachHowViewModel.audioCurrentPositionStr;
                    }
                    // Registering even when the field is null removes the observer from a previous
                    // model's LiveData, so stale updates stop reaching this row.
                    updateLiveDataRegistration(0, teachHowViewModelAudioCurrentPositionStr);


                    if (teachHowViewModelAudioCurrentPositionStr != null) {
                        // read teachHowViewModel.audioCurrentPositionStr.getValue()
                        teachHowViewModelAudioCurrentPositionStrGetValue = teachHowViewModelAudioCurrentPositionStr.getValue();
                    }
            }
            // A missing LiveData or a null value unboxes to false via safeUnbox, which disables
            // the seek bar.
            if ((dirtyFlags & 0x106L) != 0) {


                    if (teachHowViewModel != null) {
                        // read teachHowViewModel.playingCurrentAudio
                        teachHowViewModelPlayingCurrentAudio = teachHowViewModel.playingCurrentAudio;
                    }
                    updateLiveDataRegistration(1, teachHowViewModelPlayingCurrentAudio);


                    // read teachHowViewModel.playingCurrentAudio.getValue()
                    teachHowViewModelPlayingCurrentAudioGetValue = ViewDataBinding.safeUnbox(teachHowViewModelPlayingCurrentAudio != null ? teachHowViewModelPlayingCurrentAudio.getValue() : null);
            }
            // A null progress value unboxes to 0f, so the seek bar moves to position zero.
            if ((dirtyFlags & 0x10cL) != 0) {


                    if (teachHowViewModel != null) {
                        // read teachHowViewModel.audioCurrentProgress
                        teachHowViewModelAudioCurrentProgress = teachHowViewModel.audioCurrentProgress;
                    }
                    updateLiveDataRegistration(3, teachHowViewModelAudioCurrentProgress);


                    // read teachHowViewModel.audioCurrentProgress.getValue()
                    teachHowViewModelAudioCurrentProgressGetValue = ViewDataBinding.safeUnbox(teachHowViewModelAudioCurrentProgress != null ? teachHowViewModelAudioCurrentProgress.getValue() : null);
            }
            // When idIsAudio is null it counts as not selected, so the audio button takes its
            // unselected style and layAudio is hidden.
            if ((dirtyFlags & 0x114L) != 0) {


                    if (teachHowViewModel != null) {
                        // read teachHowViewModel.idIsAudio
                        teachHowViewModelIdIsAudio = teachHowViewModel.idIsAudio;
                    }
                    updateLiveDataRegistration(4, teachHowViewModelIdIsAudio);


                    // read teachHowViewModel.idIsAudio.getValue()
                    idIsAudioGetValue = ViewDataBinding.safeUnbox(teachHowViewModelIdIsAudio != null ? teachHowViewModelIdIsAudio.getValue() : null);
            if((dirtyFlags & 0x114L) != 0) {
                if(idIsAudioGetValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
            }


                // icon tint: white when the audio version is selected, accent otherwise
                int audioBtnTvTextDrawableTintColor = ((idIsAudioGetValue) ? (-1) : (getColorFromResource(this.btnChangeAudio, R.color.colorAccent)));
                audioBtnLlBackgroundColorBgResourceId = ((idIsAudioGetValue) ? (getColorFromResource(this.btnChangeAudio, R.color.colorAccent)) : (-1));
                // The border disappears when selected and is half a dp, converted to pixels, when
                // not.
                audioBtnLlVersionBorder0Dp5dpInt = ((idIsAudioGetValue) ? (0) : (ScreenUtils.dp2px(0.5f)));
                audioBtnTvTextColorColorInt2 = ((idIsAudioGetValue) ? (getColorFromResource(this.btnChangeAudio, android.R.color.white)) : (getColorFromResource(this.btnChangeAudio, R.color.colorAccent)));
                audioBtnLlBackgroundColorBgInt = ((idIsAudioGetValue) ? (getColorFromResource(this.btnChangeAudio, R.color.colorAccentLight)) : (-1));
                // The drawable is fetched again on each pass before tinting, so every pass tints
                // the icon as it was loaded from resources.
                audioBtnTvTextDrawableStartVector = AppCompatResources.getDrawable(this.btnChangeAudio.getContext(), R.drawable.icon_change_version_audio);
                audioBtnTvTextDrawableStartMDrawableColorValue = DrawableUtils.setDrawableTintColor(audioBtnTvTextDrawableStartVector, audioBtnTvTextDrawableTintColor);
            }
            // Mirrors the audio block for the video button with bit 0x20; only one of the two is
            // expected to be true, but nothing here enforces that.
            if ((dirtyFlags & 0x124L) != 0) {


                    if (teachHowViewModel != null) {
                        // read teachHowViewModel.idIsVideo
                        teachHowViewModelIdIsVideo = teachHowViewModel.idIsVideo;
                    }
                    updateLiveDataRegistration(5, teachHowViewModelIdIsVideo);


                    // read teachHowViewModel.idIsVideo.getValue()
                    idIsVideoGetValue = ViewDataBinding.safeUnbox(teachHowViewModelIdIsVideo != null ? teachHowViewModelIdIsVideo.getValue() : null);
            if((dirtyFlags & 0x124L) != 0) {
                if(idIsVideoGetValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }


                // Same selected or unselected choices as the audio button: no border and light
                // accent background when selected, half a dp border and -1 background otherwise.
                videoBtnLlVersionBorder0Dp5dpInt = ((idIsVideoGetValue) ? (0) : (ScreenUtils.dp2px(0.5f)));
                videoBtnLlBackgroundColorBgInt = ((idIsVideoGetValue) ? (getColorFromResource(this.btnChangeVideo, R.color.colorAccentLight)) : (-1));
                videoBtnLlBackgroundColorBgResourceId = ((idIsVideoGetValue) ? (getColorFromResource(this.btnChangeVideo, R.color.colorAccent)) : (-1));
                // icon tint: white when the video version is selected, accent otherwise
                int videoBtnTvTextDrawableTintColor = ((idIsVideoGetValue) ? (-1) : (getColorFromResource(this.btnChangeVideo, R.color.colorAccent)));
                videoBtnTvTextColorIconWhiteColorInt = ((idIsVideoGetValue) ? (getColorFromResource(this.btnChangeVideo, android.R.color.white)) : (getColorFromResource(this.btnChangeVideo, R.color.colorAccent)));
                videoBtnTvTextDrawableStartVector = AppCompatResources.getDrawable(this.btnChangeVideo.getContext(), R.drawable.icon_change_version_video);
                videoBtnTvTextDrawableStartMDrawableColorValue = DrawableUtils.setDrawableTintColor(videoBtnTvTextDrawableStartVector, videoBtnTvTextDrawableTintColor);
            }
            // A null LiveData leaves the duration text null, which clears txtDuration.
            if ((dirtyFlags & 0x144L) != 0) {


                    if (teachHowViewModel != null) {
                        // read teachHowViewModel.audioAllDurationStr
                        teachHowViewModelAudioAllDurationStr = teachHowViewModel.audioAllDurationStr;
                    }
                    updateLiveDataRegistration(6, teachHowViewModelAudioAllDurationStr);


                    // The raw value is passed on as is; no formatting happens here.
                    if (teachHowViewModelAudioAllDurationStr != null) {
                        // read teachHowViewModel.audioAllDurationStr.getValue()
                        teachHowViewModelAudioAllDurationStrGetValue = teachHowViewModelAudioAllDurationStr.getValue();
                    }
            }
            // A null playing state counts as paused, so the play icon is shown.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (teachHowViewModel != null) {
                        // read teachHowViewModel.audioPlaying
                        teachHowViewModelAudioPlaying = teachHowViewModel.audioPlaying;
                    }
                    updateLiveDataRegistration(7, teachHowViewModelAudioPlaying);


                    // read teachHowViewModel.audioPlaying.getValue()
                    teachHowViewModelAudioPlayingGetValue = ViewDataBinding.safeUnbox(teachHowViewModelAudioPlaying != null ? teachHowViewModelAudioPlaying.getValue() : null);
            if((dirtyFlags & 0x184L) != 0) {
                if(teachHowViewModelAudioPlayingGetValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read teachHowViewModel.audioPlaying.getValue() ? @drawable/icon_pause_circle_white_inside_orange_bg : @drawable/icon_play_circle_white_inside_orange_bg
                teachHowViewModelAudioPlayingGetValuePausePlayIconWhitePlayCircleWhiteDrawableRes = (teachHowViewModelAudioPlayingGetValue) ? (AppCompatResources.getDrawable(this.imgPlaying.getContext(), R.drawable.icon_pause_circle_white_inside_orange_bg)) : (AppCompatResources.getDrawable(this.imgPlaying.getContext(), R.drawable.icon_play_circle_white_inside_orange_bg));
            }
        }

        // Writes use the same masks as the reads, so each view is touched only when a value it
        // depends on was recomputed.
        if ((dirtyFlags & 0x114L) != 0) {

            this.btnChangeAudio.setTextColor(audioBtnTvTextColorColorInt2);
            this.btnChangeAudio.setBorderWidth(audioBtnLlVersionBorder0Dp5dpInt);
            this.btnChangeAudio.setLeftDrawable(audioBtnTvTextDrawableStartMDrawableColorValue);
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.GradientRoundCornerButtonParamsAdapter.setBackColor(this.btnChangeAudio, audioBtnLlBackgroundColorBgInt);
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.GradientRoundCornerButtonParamsAdapter.setSecondaryBackColor(this.btnChangeAudio, audioBtnLlBackgroundColorBgResourceId);
            // layAudio is shown only while idIsAudio holds true.
            VisibilityAdapter.setShow(this.layAudio, idIsAudioGetValue);
        }
        // The version buttons appear only when bookRecommendInfo reports the matching resource.
        if ((dirtyFlags & 0x104L) != 0) {

            VisibilityAdapter.setShow(this.btnChangeAudio, hasHowToReadingAudio);
            VisibilityAdapter.setShow(this.btnChangeVideo, hasHowToReadingVideo);
        }
        // Runs only on the 0x100 pass after invalidateAll, so listeners are attached once and
        // later model swaps do not rebind them.
        if ((dirtyFlags & 0x100L) != 0) {

            OnDebounceClickAdapter.setOnDebounceClick(this.btnChangeAudio, audioVersionCallback, null);
            OnDebounceClickAdapter.setOnDebounceClick(this.btnChangeVideo, videoVersionCallback, null);
            OnDebounceClickAdapter.setOnDebounceClick(this.imgPlaying, audioPlayCallback, null);
            // XOR with true negates isVip(), so imgVip shows only for non-VIP accounts; the check
            // is made only on a 0x100 pass, so a status change shows after the next invalidateAll.
            VisibilityAdapter.setShow(this.imgVip, net.dorvenor.yourbaytst.common.utils.AccountUtils.isVip() ^ true);
            OnDebounceClickAdapter.setOnDebounceClick(this.imgVip, vipCallback, null);
        }
        // Applies the video button style computed above and shows or hides the video container.
        if ((dirtyFlags & 0x124L) != 0) {

            this.btnChangeVideo.setTextColor(videoBtnTvTextColorIconWhiteColorInt);
            this.btnChangeVideo.setBorderWidth(videoBtnLlVersionBorder0Dp5dpInt);
            this.btnChangeVideo.setLeftDrawable(videoBtnTvTextDrawableStartMDrawableColorValue);
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.GradientRoundCornerButtonParamsAdapter.setBackColor(this.btnChangeVideo, videoBtnLlBackgroundColorBgInt);
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.GradientRoundCornerButtonParamsAdapter.setSecondaryBackColor(this.btnChangeVideo, videoBtnLlBackgroundColorBgResourceId);
            VisibilityAdapter.setShow(this.layVideo, idIsVideoGetValue);
            // The player view follows the same flag as its container.
            VisibilityAdapter.setShow(this.videoPlayer, idIsVideoGetValue);
        }
        // Only the icon changes here; starting or stopping playback happens in the click handler.
        if ((dirtyFlags & 0x184L) != 0) {

            this.imgPlaying.setImageDrawable(teachHowViewModelAudioPlayingGetValuePausePlayIconWhitePlayCircleWhiteDrawableRes);
        }
        // While playingCurrentAudio is false the user cannot drag the seek bar.
        if ((dirtyFlags & 0x106L) != 0) {

            this.seekBarAudioProgress.setEnabled(teachHowViewModelPlayingCurrentAudioGetValue);
        }
        // Progress is applied as a float straight from the LiveData value.
        if ((dirtyFlags & 0x10cL) != 0) {

            this.seekBarAudioProgress.setProgress(teachHowViewModelAudioCurrentProgressGetValue);
        }
        // Duration and position texts are set through the standard TextView adapter, each on its
        // own bit.
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDuration, teachHowViewModelAudioAllDurationStrGetValue);
        }
        // Bit 0x1 or a model change refreshes the position text.
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgress, teachHowViewModelAudioCurrentPositionStrGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // teachHowViewModel
        net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TeachHowViewHolder.TeachHowViewModel teachHowViewModel = mTeachHowViewModel;
        // teachHowViewModel != null
        boolean teachHowViewModelJavaLangObjectNull = false;
        // teachHowViewModel.audioPlaying
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> teachHowViewModelAudioPlaying = null;
        // teachHowViewModel.audioPlaying != null
        boolean teachHowViewModelAudioPlayingJavaLangObjectNull = false;


        // Source ids match those given to the callback objects in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            // Each case checks the model taken at the start, so a click while no model is set is
            // ignored.
            case 1: {
                // teachHowViewModel != null
                teachHowViewModelJavaLangObjectNull = (teachHowViewModel) != (null);
                if (teachHowViewModelJavaLangObjectNull) {

                    teachHowViewModel.changeToVideoVersion(true);
                }
                break;
            }
            // The true argument is passed to the model's switch method the same way as for the
            // video button.
            case 2: {
                // teachHowViewModel != null
                teachHowViewModelJavaLangObjectNull = (teachHowViewModel) != (null);
                if (teachHowViewModelJavaLangObjectNull) {

                    teachHowViewModel.changeToAudioVersion(true);
                }
                break;
            }
            // Reads the current playing state to decide the action: true pauses, false plays, and
            // the playing icon is updated later through the audioPlaying observer.
            case 3: {
                // teachHowViewModel != null
                teachHowViewModelJavaLangObjectNull = (teachHowViewModel) != (null);
                if (teachHowViewModelJavaLangObjectNull) {

                    // read teachHowViewModel.audioPlaying
                    teachHowViewModelAudioPlaying = teachHowViewModel.audioPlaying;
                    // teachHowViewModel.audioPlaying != null
                    teachHowViewModelAudioPlayingJavaLangObjectNull = (teachHowViewModelAudioPlaying) != (null);
                    if (teachHowViewModelAudioPlayingJavaLangObjectNull) {

                        // Unlike executeBindings, this read does not go through safeUnbox.
                        if (teachHowViewModelAudioPlaying.getValue().booleanValue()) {

                            teachHowViewModel.pauseAudio();
                        }
                        else {
                            teachHowViewModel.playAudio();
                        }
                    }
                }
                break;
            }
            // The clicked view is handed to gotoVip, which can use it as context for the VIP flow.
            case 4: {
                // teachHowViewModel != null
                teachHowViewModelJavaLangObjectNull = (teachHowViewModel) != (null);
                if (teachHowViewModelJavaLangObjectNull) {


                    teachHowViewModel.gotoVip(callbackArg_0);
                }
                break;
            }
        }
    }
}
