/*
 * Fills a list item with one program entry, showing its cover image and its title. setProgramInfo
 * (or setVariable with id 127) stores the entry, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes the dirty bits and clears them under the instance lock, reads cover
 * and title, and pushes them to the image view and the title text view. The constructor finds the
 * layout's three views, at indexes 0 to 2, and calls invalidateAll so that the first pass always
 * refreshes every view.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFragmentHomeLiveHotProgramBindingImpl extends ItemFragmentHomeLiveHotProgramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFragmentHomeLiveHotProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no included layouts and no id map, mapBindings fills a 3-slot array from the tagged
        // views only: 0 is the root, 1 is the cover and 2 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFragmentHomeLiveHotProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[1]
            );
        // Each located view has its tag reset to null once mapping is done, so it no longer
        // carries the binding marker.
        this.imgCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag in the mapping below and belongs to no variable. It still
                // passes the 0x3 mask in executeBindings, so a full refresh runs even when
                // programInfo did not change.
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
        // Only id 127 is handled. Any other id returns false so the caller knows the value was
        // ignored, and a value of another type fails at the cast.
        if (127 == variableId) {
            setProgramInfo((net.dorvenor.yourbaytst.home.entity.TstReturnLivePageConfObj.ProgramInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgramInfo(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnLivePageConfObj.ProgramInfoBean ProgramInfo) {
        this.mProgramInfo = ProgramInfo;
        synchronized(this) {
            // OR rather than assignment, so a pending 0x2 full-refresh bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change ever causes a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step. A setter that runs during this
            // pass then sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // programInfo
        net.dorvenor.yourbaytst.home.entity.TstReturnLivePageConfObj.ProgramInfoBean programInfo = mProgramInfo;
        // programInfo.cover
        java.lang.String programInfoCover = null;
        // programInfo.title
        java.lang.String programInfoTitle = null;

        // Example: after only setProgramInfo, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, which is
        // non-zero, so both values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When programInfo is null, both strings stay null, and the image loader and the
                // title both receive null.
                if (programInfo != null) {
                    // read programInfo.cover
                    programInfoCover = programInfo.getCover();
                    // read programInfo.title
                    programInfoTitle = programInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgCover, programInfoCover, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, programInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
