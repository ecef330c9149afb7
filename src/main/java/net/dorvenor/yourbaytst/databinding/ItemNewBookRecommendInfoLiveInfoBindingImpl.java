/*
 * Concrete binding for the live-info row, whose root is a RoundCornerConstraintLayout. Only
 * btnGoLive is data-driven: it receives the bound listener through
 * OnDebounceClickAdapter.setOnDebounceClick. setOnGoLiveListener or setVariable stores the
 * listener, sets bit 0 and requests a rebind. executeBindings swaps the flags to zero under the
 * lock and hands the listener on when either bit is set. invalidateAll at the end of the
 * constructor makes the first pass run even if no listener was set.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

public class ItemNewBookRecommendInfoLiveInfoBindingImpl extends ItemNewBookRecommendInfoLiveInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the camera image in slot 2. The root is slot 0 and the button slot 1, which is why
        // mapBindings is sized 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCameraVideo, 2);
    }
    @NonNull
    private final com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout mboundView0;

    public ItemNewBookRecommendInfoLiveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewBookRecommendInfoLiveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The button's locating tag is cleared once the view is held in btnGoLive; the root's tag
        // is cleared the same way below.
        this.btnGoLive.setTag(null);
        this.mboundView0 = (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts only the id that setOnGoLiveListener also notifies. A value that is not a
        // View.OnClickListener throws ClassCastException, and any other id returns false.
        if (88 == variableId) {
            setOnGoLiveListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnGoLiveListener(@Nullable android.view.View.OnClickListener OnGoLiveListener) {
        this.mOnGoLiveListener = OnGoLiveListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a listener set during this pass sets bit 0
        // again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onGoLiveListener = mOnGoLiveListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is passed as read, null included, and the third argument is always null
            // here.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnGoLive, onGoLiveListener, null);
        }
    }
    // bit 0: onGoLiveListener changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
