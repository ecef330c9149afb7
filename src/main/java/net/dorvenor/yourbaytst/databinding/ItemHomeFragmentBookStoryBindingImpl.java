/*
 * Fills a story item from a StoryAudioInfo, showing its cover image and its title.
 * setStoryAudioInfo (or setVariable with id 159) stores the value, sets bit 0x1 and requests a
 * rebind. executeBindings takes the bits and clears them under the instance lock, then reads
 * coverUrl and title and writes them to the views. The constructor locates three views and calls
 * invalidateAll so the first pass always runs.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeFragmentBookStoryBindingImpl extends ItemHomeFragmentBookStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemHomeFragmentBookStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, all from tagged views: 0 is the root, 1 is the cover and 2 is the title. There
        // is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentBookStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root itself, is passed as layRoot, so the root is exposed as a public field
        // instead of a private one.
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[1]
            , (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.imgCover.setTag(null);
        this.layRoot.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Runs last, so that all view fields are set before any rebind can use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable. It only makes the 0x3 mask pass, which forces a full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 159 is handled. Other ids return false, and a value of the wrong type fails at
        // the cast.
        if (159 == variableId) {
            setStoryAudioInfo((net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryAudioInfo(@Nullable net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo StoryAudioInfo) {
        this.mStoryAudioInfo = StoryAudioInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // this pass sets a new bit and gets another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // storyAudioInfo
        net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo storyAudioInfo = mStoryAudioInfo;
        // storyAudioInfo.coverUrl
        java.lang.String storyAudioInfoCoverUrl = null;
        // storyAudioInfo.title
        java.lang.String storyAudioInfoTitle = null;

        // Example: after only setStoryAudioInfo, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so
        // both values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When storyAudioInfo is null, coverUrl and title stay null and both views receive
                // null.
                if (storyAudioInfo != null) {
                    // read storyAudioInfo.coverUrl
                    storyAudioInfoCoverUrl = storyAudioInfo.getCoverUrl();
                    // read storyAudioInfo.title
                    storyAudioInfoTitle = storyAudioInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgCover, storyAudioInfoCoverUrl, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, storyAudioInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyAudioInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
