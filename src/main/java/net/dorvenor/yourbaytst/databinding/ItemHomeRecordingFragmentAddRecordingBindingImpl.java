/*
 * Connects the add-recording item's button to its model. The model is registered as observed field
 * 0, so both setModel and a whole-object change notice from the model set bit 0x1, while
 * invalidateAll sets 0x2. executeBindings installs a single click callback on imgBanner. That
 * callback looks up the current model when the click happens and calls its toRecording with the
 * clicked view. No text or image is bound from the model.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.generated.callback.OnClickListener;

public class ItemHomeRecordingFragmentAddRecordingBindingImpl extends ItemHomeRecordingFragmentAddRecordingBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemHomeRecordingFragmentAddRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the ShadowLayout root and 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecordingFragmentAddRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for the single observed model that setModel
        // registers as field 0.
        super(bindingComponent, root, 1
            , (com.dalrelor.commonLib.common.view.GradientRoundCornerButton) bindings[1]
            );
        this.imgBanner.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // mCallback2 is already assigned here, so the pass this schedules has a callback to
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 is what makes executeBindings install the click
                // callback.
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
        // 63 is the single accepted id; other ids return false and change nothing.
        if (63 == variableId) {
            setModel((net.dorvenor.yourbaytst.home.adapter.recordingFragment.AddRecordingProvider.AddRecordingProviderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable net.dorvenor.yourbaytst.home.adapter.recordingFragment.AddRecordingProvider.AddRecordingProviderModel Model) {
        // Registering first ties field 0 to the new model, so change notices from an earlier model
        // no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the model registered in setModel, the single observed field.
                return onChangeModel((net.dorvenor.yourbaytst.home.adapter.recordingFragment.AddRecordingProvider.AddRecordingProviderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(net.dorvenor.yourbaytst.home.adapter.recordingFragment.AddRecordingProvider.AddRecordingProviderModel Model, int fieldId) {
        // A change with field id 0 marks the model dirty and returns true so a rebind follows;
        // notices for any other field id return false and cause no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.dorvenor.yourbaytst.home.adapter.recordingFragment.AddRecordingProvider.AddRecordingProviderModel model = mModel;

        // This pass checks bit 0x2 alone. The callback reads mModel itself at click time, so a new
        // model needs no rewiring. Example: setModel by itself leaves flags at 0x1, which fails
        // this mask and does nothing; the pass after construction or invalidateAll carries 0x2 and
        // installs the callback.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.imgBanner, mCallback2, null);
        }
    }
    /**
     * sourceId is not checked because only callback id 1 exists here. mModel is copied into a
     * local once, so a setModel running at the same moment cannot turn it null between the check
     * and the call. With no model set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        net.dorvenor.yourbaytst.home.adapter.recordingFragment.AddRecordingProvider.AddRecordingProviderModel model1 = mModel;



        modelJavaLangObjectNull = (model1) != (null);
        if (modelJavaLangObjectNull) {


            model1.toRecording(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
