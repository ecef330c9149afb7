/*
 * Keeps the course home layout in step with its model. The top bar margin follows a LiveData
 * status bar height, and the floating view takes its background, countdown progress, visibility
 * and text from the model. The model is observed in slot 0 and its two LiveData values in slots 1
 * and 2. Changes from any of them set bits in mDirtyFlags through onFieldChange, while the setters
 * set bits directly. executeBindings takes and clears the bits, re-reads only the values whose
 * masks match, re-registers the LiveData it reads, and applies each value to its view. A tap on
 * the floating view calls goZorro on the current event handler.
 */
package net.dorvenor.yourbaytst.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

/**
 * Implements the Listener interface so mCallback5 can call back into this object.
 */
public class FragmentHomeCourseBindingImpl extends FragmentHomeCourseBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout goes to slot 3 and the recycler view to slot 4. Slots 1 and 2 hold
        // the tagged top bar and floating view, and slot 0 holds the root.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rcyShow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the only listener. It is built with source id 1, but _internalCallbackOnClick does
     * not check the id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public FragmentHomeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 observable slots: 0 for the model, 1 for the status bar height LiveData and 2 for the
        // countdown LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView) bindings[4]
            , (net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat) bindings[3]
            , (com.dalrelor.commonLib.common.view.TopBarGenerator) bindings[1]
            , (net.dorvenor.yourbaytst.common.view.ZorroFloatingView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        this.zorroFloatingView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full refresh bit. Every mask in executeBindings contains it, so this
            // updates all five values and attaches the listener.
            mDirtyFlags = 0x80L;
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
        // 63 and 36 match the ids passed to notifyPropertyChanged. There is no status bar id,
        // because that value comes from the model.
        if (63 == variableId) {
            setModel((net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentModel) variable);
        }
        else if (36 == variableId) {
            setEventHandler((net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentModel Model) {
        // Registers the new model in slot 0 so its property changes reach onChangeModel. Bit 0x1
        // is in every model mask, so a new model re-reads all five values.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Every mask in executeBindings leaves out 0x8, so a new handler redraws nothing. Each
            // tap reads mEventHandler afresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which observed object changed. Slots 1 and 2 receive the LiveData
        // objects registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentModel) object, fieldId);
            case 1 :
                return onChangeModelStatusBarHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelZorroActivityCountdownProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentModel Model, int fieldId) {
        // fieldId 0 is a change to the whole model and sets 0x1, which every model mask includes.
        // The other ids set one bit each, following the flag mapping: 177 background, 157
        // showZorro, 178 text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatusBarHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelStatusBarHeight, int fieldId) {
        // A LiveData reports each value change with fieldId 0; 0x2 then matches only the 0x83
        // mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelZorroActivityCountdownProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelZorroActivityCountdownProgress, int fieldId) {
        // A change here sets 0x4, which matches only the 0x85 mask, so only the countdown is
        // re-read and applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so changes during this pass set new
            // bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentModel model = mModel;
        net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentEventHandler eventHandler = mEventHandler;
        java.lang.Integer modelStatusBarHeightGetValue = null;
        java.lang.String modelZorroActivityBackground = null;
        java.lang.String modelZorroActivityText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelStatusBarHeight = null;
        java.lang.Integer modelZorroActivityCountdownProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelZorroActivityCountdownProgress = null;
        int modelStatusBarHeightSafeUnbox = 0;
        int modelZorroActivityCountdownProgressSafeUnbox1 = 0;
        boolean modelIsShowZorro = false;

        // 0xf7 is every bit except 0x8. When only the event handler changed, all model reads are
        // skipped.
        if ((dirtyFlags & 0xf7L) != 0) {


            // 0x83 is the model, the status bar LiveData or a full refresh. For example, flags 0x2
            // & 0x83 = 0x2, so the height is read, while 0x2 & 0xc1 = 0, so the text is not.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (model != null) {
                        // read model.statusBarHeight
                        modelStatusBarHeight = model.getStatusBarHeight();
                    }
                    // Registration runs again each time this block runs, so a model that now
                    // returns a different LiveData object is followed in slot 1.
                    updateLiveDataRegistration(1, modelStatusBarHeight);


                    if (modelStatusBarHeight != null) {
                        // read model.statusBarHeight.getValue()
                        modelStatusBarHeightGetValue = modelStatusBarHeight.getValue();
                    }


                    // read safeUnbox(model.statusBarHeight.getValue())
                    modelStatusBarHeightSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelStatusBarHeightGetValue);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.zorroActivityText
                        modelZorroActivityText = model.getZorroActivityText();
                    }
            }
            // Same pattern for the countdown in slot 2: a countdown change sets 0x4, and 0x4 &
            // 0x85 is nonzero.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (model != null) {
                        // read model.ZorroActivityCountdownProgress
                        modelZorroActivityCountdownProgress = model.getZorroActivityCountdownProgress();
                    }
                    updateLiveDataRegistration(2, modelZorroActivityCountdownProgress);


                    if (modelZorroActivityCountdownProgress != null) {
                        // read model.ZorroActivityCountdownProgress.getValue()
                        modelZorroActivityCountdownProgressGetValue = modelZorroActivityCountdownProgress.getValue();
                    }


                    // read safeUnbox(model.ZorroActivityCountdownProgress.getValue())
                    modelZorroActivityCountdownProgressSafeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(modelZorroActivityCountdownProgressGetValue);
            }
            // With no model, modelIsShowZorro stays false.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.showZorro
                        modelIsShowZorro = model.isShowZorro();
                    }
            }
            // With no model, the background stays null.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        // read model.zorroActivityBackground
                        modelZorroActivityBackground = model.getZorroActivityBackground();
                    }
            }
        }
        // Each apply block uses the same mask as its read block. A view is therefore updated only
        // when its value was just re-read, and never gets a default that was not read.
        if ((dirtyFlags & 0x83L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMarginPx(this.topBar, modelStatusBarHeightSafeUnbox);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.zorroFloatingView.setBackground(modelZorroActivityBackground);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.zorroFloatingView.setCountdownProgress(modelZorroActivityCountdownProgressSafeUnbox1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.zorroFloatingView, modelIsShowZorro);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.zorroFloatingView.setShowText(modelZorroActivityText);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener never changes, so it is attached only on a full refresh.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.zorroFloatingView, this.mCallback5, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull1 = false;
        // eventHandler
        net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment.HomeCourseFragmentEventHandler eventHandler = mEventHandler;


        // The handler is read once into a local. If it is null, the tap is ignored.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // eventHandler != null
        eventHandlerJavaLangObjectNull1 = eventHandlerJavaLangObjectNull;
        if (eventHandlerJavaLangObjectNull1) {
            // eventHandler.goZorro()
            eventHandler.goZorro();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.statusBarHeight
        flag 2 (0x4L): model.ZorroActivityCountdownProgress
        flag 3 (0x8L): eventHandler
        flag 4 (0x10L): model.zorroActivityBackground
        flag 5 (0x20L): model.showZorro
        flag 6 (0x40L): model.zorroActivityText
        flag 7 (0x80L): null
    flag mapping end*/
}
