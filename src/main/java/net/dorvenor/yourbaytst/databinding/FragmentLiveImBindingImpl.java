/*
 * Applies fragment_live_im's two variables to a RoundCornerTextView. showMoreTips makes it VISIBLE
 * or GONE, and onShowMoreClickListener is attached through OnDebounceClickAdapter. Each setter
 * stores the value, sets a dirty bit under the lock, notifies and requests a rebind.
 * executeBindings then takes the mask and updates only the properties whose bits are set.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

public class FragmentLiveImBindingImpl extends FragmentLiveImBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rcyShow is found by id, at slot 2. Slot 0 (root) and slot 1 (showMoreView) are the
        // views that take part in binding expressions.
        sViewsWithIds.put(R.id.rcyShow, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.dalrelor.commonLib.common.view.RoundCornerTextView showMoreView;

    public FragmentLiveImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexes 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // showMoreView is held privately because the base class exposes only rcyShow.
        this.showMoreView = (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[1];
        this.showMoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both update blocks, since their masks 0x6 and 0x5 both
                // include it.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 108 and 150 match the ids passed to notifyPropertyChanged below. A null value casts
        // without error, but a value of the wrong type throws ClassCastException.
        if (108 == variableId) {
            setOnShowMoreClickListener((android.view.View.OnClickListener) variable);
        }
        else if (150 == variableId) {
            setShowMoreTips((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnShowMoreClickListener(@Nullable android.view.View.OnClickListener OnShowMoreClickListener) {
        this.mOnShowMoreClickListener = OnShowMoreClickListener;
        synchronized(this) {
            // Bit 0x1 feeds only the click block (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setShowMoreTips(@Nullable Boolean ShowMoreTips) {
        this.mShowMoreTips = ShowMoreTips;
        synchronized(this) {
            // Bit 0x2 feeds only the visibility block (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals snapshot both fields, so one pass uses consistent values.
        android.view.View.OnClickListener onShowMoreClickListener = mOnShowMoreClickListener;
        int showMoreTipsViewVISIBLEViewGONE = 0;
        java.lang.Boolean showMoreTips = mShowMoreTips;
        boolean androidDatabindingViewDataBindingSafeUnboxShowMoreTips = false;

        // 0x6 means showMoreTips changed or everything is invalid. safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read ViewDataBinding.safeUnbox(showMoreTips)
                    androidDatabindingViewDataBindingSafeUnboxShowMoreTips = androidx.databinding.ViewDataBinding.safeUnbox(showMoreTips);
                // The branch bits 0x10 and 0x8 are set only on the local mask; mDirtyFlags is not
                // affected.
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxShowMoreTips) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(showMoreTips) ? View.VISIBLE : View.GONE
                    showMoreTipsViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxShowMoreTips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setShowMoreTips(null) sets 0x2; safeUnbox gives false, so the view becomes
            // GONE. Boolean.TRUE gives VISIBLE.
            this.showMoreView.setVisibility(showMoreTipsViewVISIBLEViewGONE);
        }
        // 0x5 means the listener changed or everything is invalid. The current listener, possibly
        // null, is passed to the adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.showMoreView, onShowMoreClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onShowMoreClickListener
        flag 1 (0x2L): showMoreTips
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): showMoreTips ? View.VISIBLE : View.GONE, false branch
        flag 4 (0x10L): showMoreTips ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
