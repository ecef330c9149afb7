/*
 * Binds the dialog_live_zorro layout to a ZorroDialogModel and a ZorroDialogEventHandler. The
 * model supplies the two button labels, the body text and the background image, and the handler
 * receives the two button taps. Setting either variable ORs a bit into mDirtyFlags and requests a
 * rebind; executeBindings later reads and clears the bits and updates only the views they cover.
 * Bit 0x1 stands for the model or a whole-object change it reports, 0x2 for the handler and 0x4
 * for a full invalidation, which also applies fixed paddings, a margin and the click listeners.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLiveZorroBindingImpl extends DialogLiveZorroBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // txtTitle has an id but no binding expression, so mapBindings finds it by id and stores
        // it at index 5, after the tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dorvenor.yourbaytst.R.id.txtTitle, 5);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback40;

    public DialogLiveZorroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the background image, 2 the body text, 3 the go button, 4 the
        // dismiss button (all found by tag) and 5 txtTitle, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLiveZorroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dalrelor.commonLib.common.view.GradientRoundCornerButton) bindings[4]
            , (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.btnDismiss.setTag(null);
        this.btnGoNow.setTag(null);
        this.imgBackground.setTag(null);
        this.layRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 2);
        // Source id 1 (mCallback40) goes to btnGoNow and source id 2 (mCallback41) to btnDismiss;
        // _internalCallbackOnClick maps these ids to goNow and dismiss.
        mCallback40 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-invalidation bit alone, which
                // falls inside both the 0x5 model mask and the fixed-style mask.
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
        // Accepts two ids, the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (63 == variableId) {
            setModel((net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogModel) variable);
        }
        else if (36 == variableId) {
            setEventHandler((net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogModel Model) {
        // Registering before storing moves observation from the old model to the new one, and a
        // null model unregisters slot 0, so only the current model's change notices reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogEventHandler EventHandler) {
        // No view depends on the handler: bit 0x2 lies outside both masks in executeBindings,
        // because the listeners read mEventHandler at tap time.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogModel Model, int fieldId) {
        // Only a whole-object change (field id 0) marks the model dirty; a notice for a single
        // property id returns false and leaves the views as they are.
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
            // Reading and clearing under the lock means a change during binding schedules another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelModalCover = null;
        java.lang.String modelModalLeftBtn = null;
        net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogModel model = mModel;
        net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogEventHandler eventHandler = mEventHandler;
        java.lang.String modelModalRightBtn = null;
        java.lang.String modelModalText = null;

        // A model change or a full invalidation reads all four properties again; with a null model
        // each stays null, and null is bound to every view.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.modalCover
                    modelModalCover = model.getModalCover();
                    // read model.modalLeftBtn
                    modelModalLeftBtn = model.getModalLeftBtn();
                    // read model.modalRightBtn
                    modelModalRightBtn = model.getModalRightBtn();
                    // read model.modalText
                    modelModalText = model.getModalText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDismiss, modelModalRightBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGoNow, modelModalLeftBtn);
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgBackground, modelModalCover, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelModalText);
        }
        // Paddings, margin and listeners are set only on a full invalidation, because none of them
        // depends on a variable.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.PaddingAdapter.setHorizontalPadding(this.btnDismiss, 15f);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.PaddingAdapter.setVerticalPadding(this.btnDismiss, 12f);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnDismiss, mCallback41, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.PaddingAdapter.setHorizontalPadding(this.btnGoNow, 20f);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.PaddingAdapter.setVerticalPadding(this.btnGoNow, 12f);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnGoNow, mCallback40, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setHorizontalMargin(this.mboundView2, 16f);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mEventHandler into a local before the null check, so a concurrent
        // setter cannot null it between the check and the call; with no handler a tap does
        // nothing.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // eventHandler
        net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogEventHandler eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;


        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {
            eventHandler.goNow();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // eventHandler
        net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogEventHandler eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;


        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {
            eventHandler.dismiss();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
