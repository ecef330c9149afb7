/*
 * Concrete binding for the parenting-interact row, whose only child view, the video player, is
 * found by id. setParentingInteractViewModel and setVariable only store the view model.
 * executeBindings clears the dirty flags without writing to any view, so the row's look does not
 * depend on the model. One observable field slot is declared, and onFieldChange sends slot 0 to
 * onChangeParentingInteractViewModel, which sets bit 0 when the property id is 0.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

import xyz.doikki.videoplayer.player.VideoView;

public class ItemNewBookRecommendInfoParentingInteractBindingImpl extends ItemNewBookRecommendInfoParentingInteractBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts videoPlayer in slot 1, with the root in slot 0, which is why mapBindings is sized
        // 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewBookRecommendInfoParentingInteractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewBookRecommendInfoParentingInteractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field slot, the one onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (VideoView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to exactly 0x2 and schedules a pass. That pass only resets them to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the id listed here is handled. A value of another type throws ClassCastException at
        // the cast, and any other id returns false.
        if (119 == variableId) {
            setParentingInteractViewModel((net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.ParentingInteractViewHolder.ParentingInteractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentingInteractViewModel(@Nullable net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.ParentingInteractViewHolder.ParentingInteractViewModel ParentingInteractViewModel) {
        // Only the reference is stored: no dirty bit, property notification or rebind request
        // follows.
        this.mParentingInteractViewModel = ParentingInteractViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any slot other than 0 falls through and returns false.
                return onChangeParentingInteractViewModel((net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.ParentingInteractViewHolder.ParentingInteractViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentingInteractViewModel(net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.ParentingInteractViewHolder.ParentingInteractViewModel ParentingInteractViewModel, int fieldId) {
        // Only property id 0 sets bit 0 and returns true. Any other property id on the view model
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false after each pass.
        // No view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: view model changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
