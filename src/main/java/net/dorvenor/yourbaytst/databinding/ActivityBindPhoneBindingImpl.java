/*
 * Concrete binding for activity_bind_phone: it locates the layout's views, records in a bit mask
 * which listener variables have changed, and on each rebind attaches the changed listeners through
 * a debounced click adapter. Each setter stores its listener, sets its bit under the object lock
 * and requests a rebind. executeBindings later copies and clears the mask under the same lock,
 * then rebinds only those views whose bit, or the full-refresh bit, is set. The constructor sets
 * the full-refresh bit, so the first pass binds all three listeners, null ones included.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;
import com.dalrelor.commonLib.common.view.ClearableEditText;
import com.dalrelor.commonLib.common.view.CountDownTextView;
import com.dalrelor.commonLib.common.view.CustomerSizeDrawableEditText;
import com.dalrelor.commonLib.common.view.RoundCornerButton;
import com.dalrelor.commonLib.common.view.TopBarGenerator;

import net.dorvenor.yourbaytst.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 0 to 3 hold the views
        // with binding expressions, which are located by tag instead, which is why their tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.ccp, 5);
        sViewsWithIds.put(R.id.edtPhone, 6);
        sViewsWithIds.put(R.id.layVerificationCode, 7);
        sViewsWithIds.put(R.id.edtVerificationCode, 8);
        sViewsWithIds.put(R.id.txtPolicy, 9);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: four tagged views (slots 0 to 3) plus the six ids mapped above
        // (slots 4 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundCornerButton) bindings[2]
            , (CountryCodePicker) bindings[5]
            , (CustomerSizeDrawableEditText) bindings[6]
            , (ClearableEditText) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (TopBarGenerator) bindings[4]
            , (CountDownTextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // Tags were only needed to find these views during mapBindings, so they are cleared and
        // left free for other use.
        this.btnBinding.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtGetVerificationCode.setTag(null);
        this.txtGoLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already marks every view dirty: each
                // mask tested in executeBindings includes bit 0x8.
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
        // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
        // returns false to show the variable is not part of this layout.
        if (70 == variableId) {
            setOnBindingListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setOnGoCodeLoginListener((android.view.View.OnClickListener) variable);
        }
        else if (85 == variableId) {
            setOnGetVerificationCodeListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBindingListener(@Nullable android.view.View.OnClickListener OnBindingListener) {
        this.mOnBindingListener = OnBindingListener;
        synchronized(this) {
            // Bit 0x1 limits the next pass to rebinding btnBinding; property id 70 is then
            // announced to observers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        // Schedules executeBindings rather than running it now, so several setter calls can be
        // applied in one pass.
        super.requestRebind();
    }
    public void setOnGoCodeLoginListener(@Nullable android.view.View.OnClickListener OnGoCodeLoginListener) {
        this.mOnGoCodeLoginListener = OnGoCodeLoginListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setOnGetVerificationCodeListener(@Nullable android.view.View.OnClickListener OnGetVerificationCodeListener) {
        this.mOnGetVerificationCodeListener = OnGetVerificationCodeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is never a
        // field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means that a setter running during this pass
            // sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBindingListener = mOnBindingListener;
        android.view.View.OnClickListener onGoCodeLoginListener = mOnGoCodeLoginListener;
        android.view.View.OnClickListener onGetVerificationCodeListener = mOnGetVerificationCodeListener;
        // Example: after invalidateAll the mask is 0x8, which matches 0x9, 0xc and 0xa, so all
        // three views are bound; after only setOnGoCodeLoginListener it is 0x2, which matches 0xa
        // alone, so only txtGoLogin is rebound.
        if ((dirtyFlags & 0x9L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.btnBinding, onBindingListener, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.txtGetVerificationCode, onGetVerificationCodeListener, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.txtGoLogin, onGoCodeLoginListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBindingListener
        flag 1 (0x2L): onGoCodeLoginListener
        flag 2 (0x4L): onGetVerificationCodeListener
        flag 3 (0x8L): null
    flag mapping end*/
}
