/*
 * Binds two integer paddings onto the function-button layout. Setting either value records a dirty
 * bit and schedules a rebind, and executeBindings later copies only the changed paddings onto two
 * containers. Each padding is written twice: negated on mboundView1 and as given on mboundView2,
 * so the two offsets sum to zero. The constructor resolves the views, then invalidateAll forces a
 * first full pass. mDirtyFlags is shared by the setters and the binding pass, and every method
 * that touches it does so under the instance lock.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.PaddingAdapter;

import net.dorvenor.yourbaytst.R;

public class ItemHomeFragmentFunctionButtonZoneBindingImpl extends ItemHomeFragmentFunctionButtonZoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only imgIcon and txtName are looked up by id. They take slots 3 and 4 of the bindings
        // array, after the three tagged containers in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 3);
        sViewsWithIds.put(R.id.txtName, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ItemHomeFragmentFunctionButtonZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 hold the containers and 3 and 4 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentFunctionButtonZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags only served to locate the views during mapBindings, so they are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first executeBindings applies both paddings
        // even if neither setter has run. In that case both fields still hold the int default 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: bit 0x4 alone already matches both
                // the 0x5 and the 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a setter or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false. The cast unboxes, so a null or non-Integer value throws instead of being
        // ignored.
        if (137 == variableId) {
            setRightPadding((int) variable);
        }
        else if (50 == variableId) {
            setLeftPadding((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightPadding(int RightPadding) {
        this.mRightPadding = RightPadding;
        synchronized(this) {
            // The field is written before the lock is taken. The flag only tells executeBindings
            // to reread it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setLeftPadding(int LeftPadding) {
        this.mLeftPadding = LeftPadding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets a
        // fresh bit and schedules another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int innerLeftPaddingNegative = 0;
        int rightPadding = mRightPadding;
        int leftPadding = mLeftPadding;
        int rightPaddingNegative = 0;

        // 0x5 is rightPadding (0x1) or invalidate-all (0x4). Example: after setRightPadding(16)
        // alone the flags are 0x1, so this branch and the right-padding writes run. The 0x6
        // branches are skipped and the left padding stays as last applied.
        if ((dirtyFlags & 0x5L) != 0) {
            // read rightPaddingNegative
            rightPaddingNegative = -(rightPadding);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read innerLeftPaddingNegative
            innerLeftPaddingNegative = -(leftPadding);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example with leftPadding 12: mboundView1 gets -12 and mboundView2 gets 12.
            PaddingAdapter.setLeftPadding(this.mboundView1, innerLeftPaddingNegative);
            PaddingAdapter.setLeftPadding(this.mboundView2, leftPadding);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            PaddingAdapter.setRightPadding(this.mboundView1, rightPaddingNegative);
            PaddingAdapter.setRightPadding(this.mboundView2, rightPadding);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightPadding
        flag 1 (0x2L): leftPadding
        flag 2 (0x4L): null
    flag mapping end*/
}
