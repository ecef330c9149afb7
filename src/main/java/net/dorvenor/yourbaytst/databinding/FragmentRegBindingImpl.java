/*
 * Implements the registration-layout binding: it maps the inflated views into a fixed slot array,
 * keeps the three click listeners, and applies each listener to its view when a rebind runs. A
 * setter stores the listener, sets one bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings later takes and clears the bits and calls
 * OnDebounceClickAdapter.setOnDebounceClick for each view whose own bit, or the invalidate-all bit
 * 0x8, is set. Outside its initializer, mDirtyFlags is read and written only under the instance
 * lock.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;
import com.dalrelor.commonLib.common.view.CountDownTextView;
import com.dalrelor.commonLib.common.view.CustomerSizeDrawableEditText;
import com.dalrelor.commonLib.common.view.RoundCornerButton;
import com.dalrelor.commonLib.common.view.TopBarGenerator;

import net.dorvenor.yourbaytst.R;

public class FragmentRegBindingImpl extends FragmentRegBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 9 are found by view id; slots 0 to 3 are not listed here, and they are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.ccp, 5);
        sViewsWithIds.put(R.id.edtPhone, 6);
        sViewsWithIds.put(R.id.layVerificationCode, 7);
        sViewsWithIds.put(R.id.edtVerificationCode, 8);
        sViewsWithIds.put(R.id.chkPolicy, 9);
    }
    /**
     * Slot 0, the layout root, is held only so its tag can be cleared; no binding expression is
     * applied to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRegBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, matching the casts below and the entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (RoundCornerButton) bindings[2]
            , (CountryCodePicker) bindings[5]
            , (CheckBox) bindings[9]
            , (CustomerSizeDrawableEditText) bindings[6]
            , (EditText) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (TopBarGenerator) bindings[4]
            , (CountDownTextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Tags are cleared only after mapBindings has already read the views.
        this.btnReg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtGetVerificationCode.setTag(null);
        this.txtGoLogin.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first executeBindings applies all
        // three listeners even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; every mask in executeBindings includes it, so
                // this one bit refreshes all three views.
                mDirtyFlags = 0x8L;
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
        // Ids 86, 85 and 100 are the ids the setters pass to notifyPropertyChanged. A value that
        // is not an OnClickListener throws ClassCastException, while null passes through.
        if (86 == variableId) {
            setOnGoCodeLoginListener((android.view.View.OnClickListener) variable);
        }
        else if (85 == variableId) {
            setOnGetVerificationCodeListener((android.view.View.OnClickListener) variable);
        }
        else if (100 == variableId) {
            setOnRegListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids leave every field unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and stored; the next rebind then passes null to the adapter for txtGoLogin.
     */
    public void setOnGoCodeLoginListener(@Nullable android.view.View.OnClickListener OnGoCodeLoginListener) {
        this.mOnGoCodeLoginListener = OnGoCodeLoginListener;
        synchronized(this) {
            // OR keeps bits that other setters set and that are not yet bound, so two setters
            // called before one rebind both take effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        // Only schedules executeBindings; the view keeps its old listener until that pass runs.
        super.requestRebind();
    }
    public void setOnGetVerificationCodeListener(@Nullable android.view.View.OnClickListener OnGetVerificationCodeListener) {
        this.mOnGetVerificationCodeListener = OnGetVerificationCodeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setOnRegListener(@Nullable android.view.View.OnClickListener OnRegListener) {
        this.mOnRegListener = OnRegListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onGoCodeLoginListener = mOnGoCodeLoginListener;
        android.view.View.OnClickListener onGetVerificationCodeListener = mOnGetVerificationCodeListener;
        android.view.View.OnClickListener onRegListener = mOnRegListener;
        // 0xc is 0x4 (onRegListener) plus 0x8 (invalidate all). If only setOnRegListener ran, the
        // flags are 0x4: 0x4 & 0xc is non-zero, so btnReg is rebound, while 0x4 & 0xa and 0x4 &
        // 0x9 are zero and the other two views are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.btnReg, onRegListener, null);
        }
        // 0xa pairs bit 0x2 (onGetVerificationCodeListener) with the invalidate-all bit.
        if ((dirtyFlags & 0xaL) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.txtGetVerificationCode, onGetVerificationCodeListener, null);
        }
        // 0x9 pairs bit 0x1 (onGoCodeLoginListener) with the invalidate-all bit.
        if ((dirtyFlags & 0x9L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.txtGoLogin, onGoCodeLoginListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onGoCodeLoginListener
        flag 1 (0x2L): onGetVerificationCodeListener
        flag 2 (0x4L): onRegListener
        flag 3 (0x8L): null
    flag mapping end*/
}
