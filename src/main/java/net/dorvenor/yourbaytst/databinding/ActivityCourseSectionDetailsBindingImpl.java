/*
 * Concrete binding for the section-details layout, which declares no variables and observes no
 * fields. The constructor gathers the views into a 22-slot array through the view-ID table and
 * hands them to the superclass. The only state is mDirtyFlags: invalidateAll sets it, so
 * hasPendingBindings reports true until executeBindings clears it. No pass changes any view.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public class ActivityCourseSectionDetailsBindingImpl extends ActivityCourseSectionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Slot 0 is the root coordinatorLayout, which is found through its layout tag and not by
        // ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.layPlayInfo, 3);
        sViewsWithIds.put(R.id.videoPlayer, 4);
        sViewsWithIds.put(R.id.shadowView, 5);
        sViewsWithIds.put(R.id.imgCover, 6);
        sViewsWithIds.put(R.id.imgPlayState, 7);
        sViewsWithIds.put(R.id.txtProgress, 8);
        sViewsWithIds.put(R.id.txtDuration, 9);
        sViewsWithIds.put(R.id.seekBarAudioProgress, 10);
        sViewsWithIds.put(R.id.txtSectionTitle, 11);
        sViewsWithIds.put(R.id.txtSectionInfo, 12);
        sViewsWithIds.put(R.id.txtSectionList, 13);
        sViewsWithIds.put(R.id.playerBarrier, 14);
        sViewsWithIds.put(R.id.grpAudioPlayer, 15);
        sViewsWithIds.put(R.id.topBar, 16);
        sViewsWithIds.put(R.id.txtExperienceTips, 17);
        sViewsWithIds.put(R.id.btnUnlock, 18);
        sViewsWithIds.put(R.id.grpOpenVip, 19);
        sViewsWithIds.put(R.id.refreshLayout, 20);
        sViewsWithIds.put(R.id.rcyShow, 21);
    }

    public ActivityCourseSectionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slots 0 to 21, the root and the 21 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityCourseSectionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.dalrelor.commonLib.common.view.GradientRoundCornerButton) bindings[18]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView) bindings[21]
                , (net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat) bindings[20]
                , (com.jaygoo.widget.RangeSeekBar) bindings[10]
                , (com.lihang.ShadowLayout) bindings[5]
                , (com.dalrelor.commonLib.common.view.TopBarGenerator) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (xyz.doikki.videoplayer.player.VideoView) bindings[4]
        );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0 and requests a pass; the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every ID is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so no change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all that a pass does; no view takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
