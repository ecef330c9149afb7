/*
 * Wires the one-key login layout and binds one variable, the click listener for the other-login
 * text. Two dirty bits drive it: 0x1 is set by setOnGoOtherLoginListener, and 0x2 is set by
 * invalidateAll, which the constructor calls. Either bit makes executeBindings hand the current
 * listener to the debounce click adapter on txtOtherLogin. The other views are only mapped.
 * setVariable routes id 89 to the setter and returns false for every other id.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public class FragmentOneKeyLoginBindingImpl extends FragmentOneKeyLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, txtOtherLogin, is absent from this table. mapBindings fills that slot from the
        // view's binding tag, because it is the one view with an expression.
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.imgLoading, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneKeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOneKeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's order: the image from slot 3, the top bar from slot
        // 2 and the text from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.dalrelor.commonLib.common.view.TopBarGenerator) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the binding tag the text view carried for mapping, now that the view is held in a
        // field.
        this.txtOtherLogin.setTag(null);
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
        // Id 89 is the same id the setter passes to notifyPropertyChanged. A non-null value that
        // is not an OnClickListener fails the cast with ClassCastException; null passes the cast.
        if (89 == variableId) {
            setOnGoOtherLoginListener((android.view.View.OnClickListener) variable);
        }
        else {
            // False tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnGoOtherLoginListener(@Nullable android.view.View.OnClickListener OnGoOtherLoginListener) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new listener.
        this.mOnGoOtherLoginListener = OnGoOtherLoginListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        // Schedules executeBindings rather than running it now. Several calls before the pass runs
        // collapse into one pass that uses the latest listener.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the bits are taken. A listener set after this point raises bit 0x1 again for
        // the next pass.
        android.view.View.OnClickListener onGoOtherLoginListener = mOnGoOtherLoginListener;

        // For example, after only the setter the flags are 0x1, and 0x1 & 0x3 = 1, so the adapter
        // runs. After the constructor's invalidateAll they are 0x2, and 0x2 & 0x3 = 2, which also
        // runs it.
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is passed even when it is null; what the view does then is up to the
            // adapter.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtOtherLogin, onGoOtherLoginListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onGoOtherLoginListener
        flag 1 (0x2L): null
    flag mapping end*/
}
