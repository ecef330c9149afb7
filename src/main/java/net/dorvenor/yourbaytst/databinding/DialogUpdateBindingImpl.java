/*
 * Binds the update dialog to an update-info model and two click listeners. Each setter stores its
 * value, sets its dirty bit (0x1 model, 0x2 update listener, 0x4 close listener) and requests a
 * rebind. executeBindings clears the flags under the lock and, when the model bit or the 0x8
 * invalidate-all bit is set, reads the update notes and the force-update flag from the model. It
 * then pushes the text, the close icon's gone state and the listeners to the views.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter;
import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.entity.TstReturnUpdateInfoObj;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by id; slots 0 to 3 come from binding tags, which the
        // constructor clears.
        viewsWithIds.put(R.id.card, 4);
        viewsWithIds.put(R.id.imgTop, 5);
    }

    public DialogUpdateBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layRoot is slot 0, the root ConstraintLayout.
        super(bindingComponent, root, 0, (GradientRoundCornerButton) bindings[2], (CardView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.btnUpdate.setTag(null);
        this.imgClose.setTag(null);
        this.layRoot.setTag(null);
        this.txtContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidate-all bit 0x8, which every mask in executeBindings includes.
            mDirtyFlags = 8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 168 routes to the model, 112 to the update listener and 74 to the close listener; any
        // other id returns false, so the caller knows the value was not taken.
        if (168 == variableId) {
            setUpdateInfoModel((TstReturnUpdateInfoObj.UpdateInfoModel) variable);
        }
        else if (112 == variableId) {
            setOnUpdateClickListener((View.OnClickListener) variable);
        }
        else if (74 == variableId) {
            setOnCloseClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is accepted; executeBindings then falls back to null notes and a forceUpdate of
     * false.
     */
    public void setUpdateInfoModel(@Nullable TstReturnUpdateInfoObj.UpdateInfoModel UpdateInfoModel) {
        this.mUpdateInfoModel = UpdateInfoModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    public void setOnUpdateClickListener(@Nullable View.OnClickListener OnUpdateClickListener) {
        this.mOnUpdateClickListener = OnUpdateClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public void setOnCloseClickListener(@Nullable View.OnClickListener OnCloseClickListener) {
        this.mOnCloseClickListener = OnCloseClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String updateInfoModelUpdateNotes = null;
        TstReturnUpdateInfoObj.UpdateInfoModel updateInfoModel = mUpdateInfoModel;
        android.view.View.OnClickListener mOnUpdateClickListener = this.mOnUpdateClickListener;
        // These defaults are used when the model is null or its bit is clear, and they are only
        // written to views under the 0x9 mask.
        boolean updateInfoModelForceUpdate = false;
        android.view.View.OnClickListener mOnCloseClickListener = this.mOnCloseClickListener;

        if ((dirtyFlags & 0x9L) != 0) {



                // Example: for a model with forceUpdate true, both values are read here, then
                // setGone(imgClose, true) and the notes text are applied below. With a null model,
                // setText receives null and setGone receives false.
                if (updateInfoModel != null) {
                    // read updateInfoModel.updateNotes
                    updateInfoModelUpdateNotes = updateInfoModel.getUpdateNotes();
                    // read updateInfoModel.forceUpdate
                    updateInfoModelForceUpdate = updateInfoModel.isForceUpdate();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.btnUpdate, mOnUpdateClickListener, null);
        }
        // imgClose is touched by two blocks: its gone state follows the model (0x9) and its
        // listener follows the close listener (0xc), so changing one leaves the other untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            VisibilityAdapter.setGone(this.imgClose, updateInfoModelForceUpdate);
            TextViewBindingAdapter.setText(this.txtContent, updateInfoModelUpdateNotes);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.imgClose, mOnCloseClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
