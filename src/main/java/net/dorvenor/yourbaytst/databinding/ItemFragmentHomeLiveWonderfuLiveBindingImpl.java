/*
 * Fills a playback list item from one playback info object: cover image, a VIP marker shown or
 * hidden, play count, duration, publish time and title. setPlaybackInfo (or setVariable with id
 * 122) stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings takes the bits
 * and clears them under the instance lock, reads six values in one place, then writes them to the
 * views. The constructor locates eight views and calls invalidateAll so that the first pass runs
 * in full.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public class ItemFragmentHomeLiveWonderfuLiveBindingImpl extends ItemFragmentHomeLiveWonderfuLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // shadowView is the only view found by its id. It takes index 7, after the tagged views 0
        // to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dalrelor.commonLib.common.view.RoundCornerTextView mboundView2;
    @NonNull
    private final com.dalrelor.commonLib.common.view.RoundCornerTextView mboundView3;
    @NonNull
    private final com.dalrelor.commonLib.common.view.RoundCornerTextView mboundView4;

    public ItemFragmentHomeLiveWonderfuLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven tagged views at indexes 0 to 6, plus the id-only shadow view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFragmentHomeLiveWonderfuLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes map to the superclass parameter order: cover 1, shadow 7, publish time 6,
        // title 5.
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.imgCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[4];
        this.mboundView4.setTag(null);
        // shadowView is not touched here because nothing is bound to it.
        this.txtPublishTime.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable. It only makes the 0x3 mask in executeBindings pass, so
                // every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 122 is handled. Other ids return false, and a value of the wrong type fails at
        // the cast.
        if (122 == variableId) {
            setPlaybackInfo((net.dorvenor.yourbaytst.home.entity.TstReturnLivePlaybackLstObj.LivePlaybackInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaybackInfo(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnLivePlaybackLstObj.LivePlaybackInfoBean PlaybackInfo) {
        this.mPlaybackInfo = PlaybackInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // this pass sets a new bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // playbackInfo
        net.dorvenor.yourbaytst.home.entity.TstReturnLivePlaybackLstObj.LivePlaybackInfoBean playbackInfo = mPlaybackInfo;
        // playbackInfo.img
        java.lang.String playbackInfoImg = null;
        // playbackInfo.uiShowPlayCnt
        java.lang.String playbackInfoUiShowPlayCnt = null;
        // playbackInfo.title
        java.lang.String playbackInfoTitle = null;
        // playbackInfo.vipOnly
        boolean playbackInfoVipOnly = false;
        // playbackInfo.uiShowPublishTime
        java.lang.String playbackInfoUiShowPublishTime = null;
        // playbackInfo.uiShowDuration
        java.lang.String playbackInfoUiShowDuration = null;

        // Example: after setPlaybackInfo alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so
        // the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When playbackInfo is null, the five strings stay null and vipOnly stays false,
                // so the marker is passed false.
                if (playbackInfo != null) {
                    // read playbackInfo.img
                    playbackInfoImg = playbackInfo.getImg();
                    // read playbackInfo.uiShowPlayCnt
                    playbackInfoUiShowPlayCnt = playbackInfo.getUiShowPlayCnt();
                    // read playbackInfo.title
                    playbackInfoTitle = playbackInfo.getTitle();
                    // read playbackInfo.vipOnly
                    playbackInfoVipOnly = playbackInfo.isVipOnly();
                    // read playbackInfo.uiShowPublishTime
                    playbackInfoUiShowPublishTime = playbackInfo.getUiShowPublishTime();
                    // read playbackInfo.uiShowDuration
                    playbackInfoUiShowDuration = playbackInfo.getUiShowDuration();
                }
        }
        // All six views are written on any dirty pass. The three RoundCornerTextView children are
        // private because they are reached only here.
        if ((dirtyFlags & 0x3L) != 0) {

            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgCover, playbackInfoImg, null, true);
            // Only vipOnly decides what is passed to setShow for the marker view. The uiShow
            // strings go to their text views unchanged, with no formatting here.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.mboundView2, playbackInfoVipOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, playbackInfoUiShowPlayCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, playbackInfoUiShowDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPublishTime, playbackInfoUiShowPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, playbackInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
