/*
 * Binds a reward dialog layout to a LiveAwardDialogModel. The model's receiveSuccessed
 * ObservableBoolean sets the receive button's text, alpha and clickability and the visibility of a
 * second text view, and two click listeners pass taps on to the model. Setters and observable
 * changes only OR bits into mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits under the instance lock and updates only the views the set bits cover. Bit 0x1
 * is the observed boolean, 0x2 the model reference and 0x4 a full invalidation that also installs
 * the click listeners, so invalidateAll must run once before taps do anything, which the
 * constructor does.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLiveAwardBindingImpl extends DialogLiveAwardBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts and no views found only by id, so mapBindings
     * finds every bound view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;

    public DialogLiveAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views into an array indexed by tag number: 0 the root, 1 the
        // image, 2 the receive button, 3 the extra text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLiveAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the receiveSuccessed
        // ObservableBoolean, which executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags mapBindings used to find each view; setRootTag then links the
        // root view back to this binding.
        this.btnReceive.setTag(null);
        this.layRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 2);
        // Source id 2 (mCallback43) goes to the receive button and source id 1 (mCallback42) to
        // mboundView1; _internalCallbackOnClick switches on these ids, so they must stay in step
        // with it.
        mCallback42 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings fills every view and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by bit 0x4
                // alone, which falls inside both the 0x7 mask and the listener mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, the same id the setter passes to notifyPropertyChanged; any
        // other id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (52 == variableId) {
            setLiveAwardDialogModel((net.dorvenor.yourbaytst.live.dialog.LiveAwardDialog.LiveAwardDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveAwardDialogModel(@Nullable net.dorvenor.yourbaytst.live.dialog.LiveAwardDialog.LiveAwardDialogModel LiveAwardDialogModel) {
        // The model itself is not observed, only its receiveSuccessed field, and that registration
        // moves to the new model on the next executeBindings.
        this.mLiveAwardDialogModel = LiveAwardDialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveAwardDialogModelReceiveSuccessed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveAwardDialogModelReceiveSuccessed(androidx.databinding.ObservableBoolean LiveAwardDialogModelReceiveSuccessed, int fieldId) {
        // Only field id 0, which an ObservableBoolean reports when set, marks bit 0x1; returning
        // true lets the base class schedule a rebind.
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
            // Reading and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean liveAwardDialogModelReceiveSuccessed_get = false;
        float btnReceive_Float_0 = 0f;
        net.dorvenor.yourbaytst.live.dialog.LiveAwardDialog.LiveAwardDialogModel liveAwardDialogModel = mLiveAwardDialogModel;
        java.lang.String btnReceiveHelper_0 = null;
        androidx.databinding.ObservableBoolean liveAwardDialogModelReceiveSuccessed = null;
        boolean btnReceiveLiveAwardDialogModelReceiveSu_0 = false;

        // Any of the three bits means the boolean must be read again: its own change, a new model
        // or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
                if (liveAwardDialogModel != null) {
                    // read liveAwardDialogModel.receiveSuccessed
                    liveAwardDialogModelReceiveSuccessed = liveAwardDialogModel.receiveSuccessed;
                }
                // Registers slot 0 on every pass, so switching models moves the listener to the
                // new model's field; with a null model, passing null unregisters the old one.
                updateRegistration(0, liveAwardDialogModelReceiveSuccessed);


                if ((dirtyFlags & 0x7L) != 0) {
                    if(liveAwardDialogModelReceiveSuccessed != null) {
                        // read liveAwardDialogModel.receiveSuccessed.get()
                        liveAwardDialogModelReceiveSuccessed_get = liveAwardDialogModelReceiveSuccessed.get();
                    }
                }
                // read !liveAwardDialogModel.receiveSuccessed.get()
                btnReceiveLiveAwardDialogModelReceiveSu_0 = !liveAwardDialogModelReceiveSuccessed_get;
                if((dirtyFlags & 0x7L) != 0) {
                    if(liveAwardDialogModelReceiveSuccessed_get) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // Worked case: receiveSuccessed true gives the first label, alpha 0.4 and a button
                // that cannot be clicked; false, or a null model or field, leaves the boolean
                // false and gives the second label, alpha 1.0 and a clickable button.
                if (liveAwardDialogModelReceiveSuccessed_get) {
                    btnReceiveHelper_0 = "领取成功";
                }
                if(liveAwardDialogModelReceiveSuccessed_get) {
                    btnReceive_Float_0 = 0.4f;
                }
                else {
                    btnReceive_Float_0 = 1.0f;
                }
                if (!liveAwardDialogModelReceiveSuccessed_get) {
                    btnReceiveHelper_0 = "点击领取";
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // View.setAlpha exists only from API 11, so older platforms leave the button's alpha
            // unchanged.
            if (getBuildSdkInt() >= 11) {
                            this.btnReceive.setAlpha(btnReceive_Float_0);
            }
            this.btnReceive.setClickable(btnReceiveLiveAwardDialogModelReceiveSu_0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReceive, btnReceiveHelper_0);
            // mboundView3 gets the raw received flag through the visibility adapter, the opposite
            // of the value the button's clickability gets.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.mboundView3, liveAwardDialogModelReceiveSuccessed_get);
        }
        // Listeners are attached only on a full invalidation, because the callbacks read
        // mLiveAwardDialogModel at tap time and need no reattaching when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnReceive, mCallback43, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.mboundView1, mCallback42, null);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mLiveAwardDialogModel into a local before the null check, so a
        // concurrent setter cannot swap in null between the check and the call; a tap with no
        // model does nothing.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // liveAwardDialogModel != null
        boolean liveAwardDialogModelJavaLangObjectNull = false;
        // liveAwardDialogModel
        net.dorvenor.yourbaytst.live.dialog.LiveAwardDialog.LiveAwardDialogModel liveAwardDialogModel = mLiveAwardDialogModel;


        liveAwardDialogModelJavaLangObjectNull = (liveAwardDialogModel) != (null);
        if (liveAwardDialogModelJavaLangObjectNull) {
            liveAwardDialogModel.closeDialog();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // liveAwardDialogModel != null
        boolean liveAwardDialogModelJavaLangObjectNull = false;
        // liveAwardDialogModel
        net.dorvenor.yourbaytst.live.dialog.LiveAwardDialog.LiveAwardDialogModel liveAwardDialogModel = mLiveAwardDialogModel;


        liveAwardDialogModelJavaLangObjectNull = (liveAwardDialogModel) != (null);
        if (liveAwardDialogModelJavaLangObjectNull) {
            liveAwardDialogModel.receiveShareAward();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveAwardDialogModel.receiveSuccessed
        flag 1 (0x2L): liveAwardDialogModel
        flag 2 (0x4L): null
    flag mapping end*/
}
