/*
 * Binds the access key input layout to a model and an event handler, and tracks pending work in a
 * bit mask of dirty flags. Setters and model change events set bits and request a rebind.
 * executeBindings later takes and clears the mask, reads only the model properties whose bits are
 * set, and writes them into the edit text and the tips text. Typed text flows back into the model
 * through an inverse listener, and both the verify button and the editor action call the same
 * handler method.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.generated.callback.EditorActionsListener;
import net.dorvenor.yourbaytst.generated.callback.OnClickListener;

public class ActivityLiveAccessKeyInputBindingImpl extends ActivityLiveAccessKeyInputBinding implements EditorActionsListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array, so the top bar, title image, center
        // image and spacer are found in slots 4 to 7 even without binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.imgTitle, 5);
        sViewsWithIds.put(R.id.imgCenterPeople, 6);
        sViewsWithIds.put(R.id.spcEdtAccessKeyTop, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // callbacks
    private final com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.EditorAdapter.EditorActionsListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtAccessKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.accessKey
            //         is model.setAccessKey((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAccessKey);
            // localize variables for thread safety
            // model
            net.dorvenor.yourbaytst.live.activity.LiveAccessKeyInputActivity.LiveAccessKeyInputModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Runs on every content change of the edit text once a full rebind has installed the
            // watcher. The typed text goes into the model; while the model is null the edit is
            // dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setAccessKey(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public ActivityLiveAccessKeyInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves eight views into an array: slots 0 to 3 are the layout's bound views, and slots
        // 4 to 7 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLiveAccessKeyInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.dalrelor.commonLib.common.view.RoundCornerEditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.legacy.widget.Space) bindings[7]
            , (com.dalrelor.commonLib.common.view.TopBarGenerator) bindings[4]
            );
        this.btnVerify.setTag(null);
        this.edtAccessKey.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new EditorActionsListener(this, 1);
        // Both callbacks forward to this binding instead of holding the handler, so a later
        // setEventHandler takes effect without registering listeners again.
        mCallback39 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Every mask tested in executeBindings includes
                // 0x10, so all views are written and the listeners installed again.
                mDirtyFlags = 0x10L;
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
        // Generic code assigns variables by id through this method. Any id other than the two
        // handled leaves state unchanged and returns false.
        boolean variableSet = true;
        // model
        if (63 == variableId) {
            setModel((net.dorvenor.yourbaytst.live.activity.LiveAccessKeyInputActivity.LiveAccessKeyInputModel) variable);
        }
        // eventHandler
        else if (36 == variableId) {
            setEventHandler((net.dorvenor.yourbaytst.live.activity.LiveAccessKeyInputActivity.LiveAccessKeyInputEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable net.dorvenor.yourbaytst.live.activity.LiveAccessKeyInputActivity.LiveAccessKeyInputModel Model) {
        // Moves change registration from the old model to the new one, so property changes of the
        // new model reach onFieldChange under slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in both property masks, so a new model causes both accessKey and
            // buyVipTips to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable net.dorvenor.yourbaytst.live.activity.LiveAccessKeyInputActivity.LiveAccessKeyInputEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because the callbacks read the handler when an
            // event arrives; setting it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((net.dorvenor.yourbaytst.live.activity.LiveAccessKeyInputActivity.LiveAccessKeyInputModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its own dirty bit and returns true so the base class
     * schedules a rebind; unlisted ids return false. For example, a buyVipTips change (20) sets
     * 0x8, and the next pass updates only the tips text.
     */
    private boolean onChangeModel(net.dorvenor.yourbaytst.live.activity.LiveAccessKeyInputActivity.LiveAccessKeyInputModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.accessKey
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.buyVipTips
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit layout: 0x1 model, 0x2 event handler, 0x4 model.accessKey, 0x8 model.buyVipTips,
        // 0x10 full rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means changes that arrive during
            // this pass set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        net.dorvenor.yourbaytst.live.activity.LiveAccessKeyInputActivity.LiveAccessKeyInputModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.accessKey
        java.lang.String modelAccessKey = null;
        // model.buyVipTips
        com.dalrelor.commonLib.common.utils.TextEffectUtils modelBuyVipTips = null;
        // eventHandler
        net.dorvenor.yourbaytst.live.activity.LiveAccessKeyInputActivity.LiveAccessKeyInputEventHandler eventHandler = mEventHandler;



        modelJavaLangObjectNull = (model) != (null);
        // 0x1d combines 0x10, 0x8, 0x4 and 0x1, so the model is read only when something that
        // affects one of its properties is pending.
        if ((dirtyFlags & 0x1dL) != 0) {





                // With a null model both values stay null, and the views below receive null.
                if (modelJavaLangObjectNull) {
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read model.buyVipTips
                        modelBuyVipTips = model.getBuyVipTips();
                    }
                    // For example, with only 0x4 set, 0x15 matches and 0x19 does not, so only
                    // accessKey is read and only the edit text changes.
                    if ((dirtyFlags & 0x15L) != 0) {
                        // read model.accessKey
                        modelAccessKey = model.getAccessKey();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are set up only on a full rebind, because the callbacks and the inverse
            // listener stay the same for the life of this binding.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnVerify, mCallback39, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAccessKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAccessKeyandroidTextAttrChanged);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.EditorAdapter.setEditorActions(this.edtAccessKey, mCallback38, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccessKey, modelAccessKey);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.TextEffectAdapter.setSpanText(this.mboundView2, modelBuyVipTips);
        }
    }
    // callback impls
    public final void _internalCallbackOnAction(int sourceId , android.view.View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // eventHandler
        net.dorvenor.yourbaytst.live.activity.LiveAccessKeyInputActivity.LiveAccessKeyInputEventHandler eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        // Editor actions from the access key field end here, and the view is passed on to the
        // handler. A null handler ignores the action.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {


            eventHandler.judgeLiveNodeAccessKey(callbackArg_0);
        }
    }
    /**
     * The debounced click on the verify button lands here and calls the same handler method as the
     * editor action, so the button and the keyboard action behave alike.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler
        net.dorvenor.yourbaytst.live.activity.LiveAccessKeyInputActivity.LiveAccessKeyInputEventHandler eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {


            eventHandler.judgeLiveNodeAccessKey(callbackArg_0);
        }
    }
}
