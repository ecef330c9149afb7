/*
 * Binds the playback info layout. Three text views show the model's details, its speaker
 * introduction and its period of validity. The model is registered as observed slot 0: when its
 * properties change, onFieldChange marks the model bit, and executeBindings later reads the three
 * getters and writes the texts. The dirty flags are shared by every setter, the change callback
 * and the pass, and each access holds the instance lock. Setting the handler only sets its own
 * bit, which the pass ignores.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public class FragmentLivePlaybackInfoBindingImpl extends FragmentLivePlaybackInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; the four bound views are located through their layout tags and
        // fill slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentLivePlaybackInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLivePlaybackInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, the observed model in slot 0, which matches
        // updateRegistration(0, ...) below.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 alone. Because the pass tests mask 0x5, this still refreshes all
                // three texts on the next frame.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 63 sets the model and 41 sets the handler. Any other id returns false and changes
        // nothing.
        if (63 == variableId) {
            setModel((net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment.LivePlaybackInfoFragmentModel) variable);
        }
        else if (41 == variableId) {
            setHandler((net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment.LivePlaybackInfoFragmentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment.LivePlaybackInfoFragmentModel Model) {
        // Registers a change listener on the new model in slot 0 and removes the one on the
        // previous model, so only the current model triggers rebinding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setHandler(@Nullable net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment.LivePlaybackInfoFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model, so its property changes go to onChangeModel; other
                // slots return false.
                return onChangeModel((net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment.LivePlaybackInfoFragmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment.LivePlaybackInfoFragmentModel Model, int fieldId) {
        // Field id 0 is the library id for all properties. Any of these four ids sets the model
        // bit, and returning true asks the base class to rebind; other ids are ignored.
        if (fieldId == 0 || fieldId == 35 || fieldId == 5 || fieldId == 123) {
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
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spannable modelDetails = null;
        android.text.Spannable modelAnchorIntro = null;
        java.lang.String modelPlaybackPeriodOfValidity = null;
        net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment.LivePlaybackInfoFragmentModel model = mModel;

        // Mask 0x5 is the model bit 0x1 plus the invalidate bit 0x4. For example, if only
        // setHandler ran since the last pass, the flags are 0x2, 0x2 & 0x5 is 0, and no getter is
        // read and no text is set.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the three locals stay null, and null is then written to each
                // text view.
                if (model != null) {
                    // read model.details
                    modelDetails = model.getDetails();
                    // read model.anchorIntro
                    modelAnchorIntro = model.getAnchorIntro();
                    // read model.playbackPeriodOfValidity
                    modelPlaybackPeriodOfValidity = model.getPlaybackPeriodOfValidity();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All three texts are written together whenever the model bit or the invalidate bit is
            // set, even if only one model property changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAnchorIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPlaybackPeriodOfValidity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
