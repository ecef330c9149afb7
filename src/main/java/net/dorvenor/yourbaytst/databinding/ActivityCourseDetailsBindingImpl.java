/*
 * Binds the course-details screen to a CourseDetailsActivityModel and an event handler. It pushes
 * four model values onto the floating view and sends that view's clicks to the handler. Setters
 * and observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, then re-reads and applies only the values
 * whose bits are set. The included share-tips popup binding is invalidated, given the lifecycle
 * owner and executed together with this one. The slot numbers in sIncludes and sViewsWithIds must
 * match the indices the constructor casts out of the bindings array.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

public class ActivityCourseDetailsBindingImpl extends ActivityCourseDetailsBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    static {
        // Sized for the 25 slots of the bindings array; slot 0 (the root) holds the
        // popup_share_tips include, which goes into slot 2.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"popup_share_tips"}, new int[]{2}, new int[]{R.layout.popup_share_tips});
        // Maps each view ID to its slot in the bindings array. Slots 0, 1 and 2 are absent because
        // the root, the floating view and the include are found through their layout tags and the
        // include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.imgCover, 5);
        sViewsWithIds.put(R.id.txtQuestionTitle, 6);
        sViewsWithIds.put(R.id.txtInfo, 7);
        sViewsWithIds.put(R.id.txtUpdateInfo, 8);
        sViewsWithIds.put(R.id.txtPlayCnt, 9);
        sViewsWithIds.put(R.id.layAd, 10);
        sViewsWithIds.put(R.id.imgAdIcon, 11);
        sViewsWithIds.put(R.id.txtAdContent, 12);
        sViewsWithIds.put(R.id.btnAd, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.gdlLeft, 15);
        sViewsWithIds.put(R.id.gdlRight, 16);
        sViewsWithIds.put(R.id.grpTopInfo, 17);
        sViewsWithIds.put(R.id.topBar, 18);
        sViewsWithIds.put(R.id.bottomIndicator, 19);
        sViewsWithIds.put(R.id.viewPager, 20);
        sViewsWithIds.put(R.id.layBuyVip, 21);
        sViewsWithIds.put(R.id.txtExperience, 22);
        sViewsWithIds.put(R.id.txtBuyCourse, 23);
        sViewsWithIds.put(R.id.txtBuyVip, 24);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 128 (flag 7).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 25-entry array, using the two static
        // tables to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the model (0), the popup binding (1) and the
        // countdown LiveData (2). These match the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
                , (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[13]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.view.View) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (net.dorvenor.yourbaytst.databinding.PopupShareTipsBinding) bindings[2]
                , (com.dalrelor.commonLib.common.view.TopBarGenerator) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (com.dalrelor.commonLib.common.view.HackyViewPager) bindings[20]
                , (net.dorvenor.yourbaytst.common.view.ZorroFloatingView) bindings[1]
        );
        // Clears the layout tags once mapBindings has used them to find these views.
        this.coordinatorLayout.setTag(null);
        // Marks the popup binding as contained in this one, so it is driven from this binding's
        // passes.
        setContainedBinding(this.popupShareTips);
        this.zorroFloatingView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The popup is checked outside the lock; pending work in either binding counts as pending.
        if (popupShareTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is flag 7, and every mask in executeBindings (245, 193, 161, 133, 145 and 128)
            // contains it. A full pass therefore re-reads all model values and reinstalls the
            // click listener.
            mDirtyFlags = 128L;
        }
        popupShareTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown IDs return false, so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        // model
        if (63 == variableId) {
            setModel((net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity.CourseDetailsActivityModel) variable);
        // eventHandler
        } else if (36 == variableId) {
            setEventHandler((net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity.CourseDetailsActivityEventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity.CourseDetailsActivityModel model) {
        // Moves the observer in slot 0 to the new model, so its property changes reach
        // onFieldChange case 0.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            // Bit 0 is in every model mask, so a new model causes all four values to be re-read
            // and applied.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setEventHandler(@Nullable net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity.CourseDetailsActivityEventHandler EventHandler) {
        // Flag 3 (8) is in no mask of executeBindings, so this only schedules a pass. Clicks read
        // mEventHandler at the time they happen.
        this.mEventHandler = EventHandler;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the popup's LiveData observation follow the same lifecycle as this binding.
        popupShareTips.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return true if the field data / field id should be handled
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity.CourseDetailsActivityModel) object, fieldId);
            case 1:
                return onChangePopupShareTips((net.dorvenor.yourbaytst.databinding.PopupShareTipsBinding) object, fieldId);
            case 2:
                return onChangeModelZorroActivityCountdownProgress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity.CourseDetailsActivityModel model, int fieldId) {
        // fieldId 0 means the whole object changed, so bit 0 marks every model value for
        // re-reading.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 177) {
            // zorroActivityBackground
            synchronized (this) {
                // For example, a background change sets 16, and only mask 145 (128+16+1) contains
                // it, so the next pass updates just the background.
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 157) {
            // showZorro
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 178) {
            // zorroActivityText
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        // Other property IDs do not affect this layout and cause no rebind.
        return false;
    }

    private boolean onChangePopupShareTips(net.dorvenor.yourbaytst.databinding.PopupShareTipsBinding PopupShareTips, int fieldId) {
        // Bit 2 is in no mask of executeBindings; the popup's own bindings run through
        // executeBindingsOn whatever the flags are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelZorroActivityCountdownProgress(androidx.lifecycle.MutableLiveData<Integer> ModelZorroActivityCountdownProgress, int fieldId) {
        // LiveData changes arrive with fieldId 0 and set bit 4, which masks 133 and 245 contain.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity.CourseDetailsActivityModel model = mModel;
        java.lang.String modelZorroActivityBackground = null;
        androidx.lifecycle.MutableLiveData<Integer> modelZorroActivityCountdownProgress = null;
        boolean modelShowZorro = false;
        java.lang.String modelZorroActivityText = null;
        net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity.CourseDetailsActivityEventHandler eventHandler = mEventHandler;
        java.lang.Integer modelZorroActivityCountdownProgressGetValue = null;
        int modelZorroActivityCountdownProgressValue = 0;

        // 245 is the union of every mask that needs a model read; when only bit 2 or bit 8 is set,
        // no getter is called.
        if ((dirtyFlags & 245L) != 0) {


            if ((dirtyFlags & 193L) != 0) {
                // With a null model the locals keep their defaults: null text, null background,
                // false visibility and progress 0.
                if (model != null) {
                    // read model.zorroActivityText
                    modelZorroActivityText = model.getZorroActivityText();
                }
            }
            if ((dirtyFlags & 161L) != 0) {
                if (model != null) {
                    // read model.showZorro
                    modelShowZorro = model.isShowZorro();
                }
            }
            if ((dirtyFlags & 133L) != 0) {


                if (model != null) {
                    // read model.zorroActivityCountdownProgress
                    modelZorroActivityCountdownProgress = model.getZorroActivityCountdownProgress();
                }
                // Runs even when the model or the LiveData is null, so slot 2 always observes the
                // current LiveData, or nothing.
                updateLiveDataRegistration(2, modelZorroActivityCountdownProgress);


                if (modelZorroActivityCountdownProgress != null) {
                    // read ModelZorroActivityCountdownProgress.getValue()
                    modelZorroActivityCountdownProgressGetValue = modelZorroActivityCountdownProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ModelZorroActivityCountdownProgress.getValue())
                modelZorroActivityCountdownProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(modelZorroActivityCountdownProgressGetValue);
            }
            if ((dirtyFlags & 145L) != 0) {
                if (model != null) {
                    // read model.zorroActivityBackground
                    modelZorroActivityBackground = model.getZorroActivityBackground();
                }
            }
        }
        // Each setter runs only when its own bit, the model bit or the full-rebind bit is set; for
        // example, flags 4 run only setCountdownProgress (4 & 133).
        if ((dirtyFlags & 145L) != 0) {

            this.zorroFloatingView.setBackground(modelZorroActivityBackground);
        }
        if ((dirtyFlags & 133L) != 0) {

            this.zorroFloatingView.setCountdownProgress(modelZorroActivityCountdownProgressValue);
        }
        if ((dirtyFlags & 161L) != 0) {

            // Visibility goes through the shared adapter and follows the boolean read from the
            // model.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.zorroFloatingView, modelShowZorro);
        }
        if ((dirtyFlags & 193L) != 0) {

            this.zorroFloatingView.setShowText(modelZorroActivityText);
        }
        // The listener is installed only on a full pass, because mCallback6 never changes after
        // the constructor.
        if ((dirtyFlags & 128L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.zorroFloatingView, mCallback6, null);
        }
        // Runs the popup's pending bindings in the same pass, after this layout's views are
        // updated.
        executeBindingsOn(popupShareTips);
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler
        net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity.CourseDetailsActivityEventHandler eventHandler = mEventHandler;


        // sourceId is not checked because only one callback exists; a click before any handler is
        // set does nothing.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {


            eventHandler.goZorro();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): popupShareTips
        flag 2 (0x4L): model.zorroActivityCountdownProgress
        flag 3 (0x8L): eventHandler
        flag 4 (0x10L): model.zorroActivityBackground
        flag 5 (0x20L): model.showZorro
        flag 6 (0x40L): model.zorroActivityText
        flag 7 (0x80L): null
    flag mapping end*/
}
