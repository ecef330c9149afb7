/*
 * Binds the home recording screen's layout to a HomeRecordingFragmentViewModel and a status bar
 * height, copying only changed values into the views. Setters and onChangeModel set bits in
 * mDirtyFlags under a lock, then request a rebind. executeBindings takes and clears that mask,
 * reads the model's six counts, and applies text, top margins and the feedback click handler
 * according to which bits are set. Clicks on btnFeedback come back through
 * _internalCallbackOnClick, which forwards them to the model's goFeedback when a model is set.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

/**
 * Implements the click Listener interface so the single feedback callback built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class FragmentHomeRecordingBindingImpl extends FragmentHomeRecordingBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 18 of the array that mapBindings fills. Slots 0 to 10, used
        // in the constructor, hold the views that take part in binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 11);
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.collapsingToolbar, 13);
        sViewsWithIds.put(R.id.backgroundTop, 14);
        sViewsWithIds.put(R.id.RoundCornerMotionLayout, 15);
        sViewsWithIds.put(R.id.btnToggleStaticsItemsState, 16);
        sViewsWithIds.put(R.id.barrierStatisticalBottom, 17);
        sViewsWithIds.put(R.id.rcyShow, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public FragmentHomeRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, covering indexes 0 through 18, which is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, id 0. setModel registers the model there
        // and onFieldChange dispatches on it.
        super(bindingComponent, root, 1
            , (com.dalrelor.commonLib.common.view.RoundCornerMotionLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views, so the lookup tags are not left
        // on them.
        this.btnFeedback.setTag(null);
        // contentLayout (slot 9) is held privately because the base class takes no parameter for
        // it; its top margin is still bound.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.toolbar.setTag(null);
        this.txtAllReadingBookCnt.setTag(null);
        this.txtAllReadingDayCnt.setTag(null);
        this.txtAllRecordingCnt.setTag(null);
        this.txtCurrentMonthReadingBookCnt.setTag(null);
        this.txtCurrentMonthReadingDayCnt.setTag(null);
        this.txtCurrentMonthSameAgeReadingBookCnt.setTag(null);
        this.txtRecordingStatisticalTitle.setTag(null);
        // Associates this binding with the root view, so a later lookup of the binding for that
        // root finds this instance.
        setRootTag(root);
        // listeners
        mClickCallback = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; without it the views would keep their layout values until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 alone runs every block in executeBindings,
                // because every mask there includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including one raised while executeBindings
            // was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 and 158 are the ids of model and statusBarHeight, the same ids passed to
        // notifyPropertyChanged. Any other id returns false. Casting a null or non-Integer value
        // for 158 throws when it is unboxed.
        if (63 == variableId) {
            setModel((net.dorvenor.yourbaytst.home.fragment.HomeRecordingFragment.HomeRecordingFragmentViewModel) variable);
        }
        else if (158 == variableId) {
            setStatusBarHeight((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.dorvenor.yourbaytst.home.fragment.HomeRecordingFragment.HomeRecordingFragmentViewModel Model) {
        // Moves the observer in slot 0 to the new model, so only the new model's field changes
        // reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 is part of every model read mask, so a new model (or null) re-reads all six
            // counts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setStatusBarHeight(int StatusBarHeight) {
        // The height is a plain int with no observer. Only this setter changes it, and its bit 0x2
        // is tested only by the margin block's mask 0x102.
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((net.dorvenor.yourbaytst.home.fragment.HomeRecordingFragment.HomeRecordingFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(net.dorvenor.yourbaytst.home.fragment.HomeRecordingFragment.HomeRecordingFragmentViewModel Model, int fieldId) {
        // _all means the whole model changed, so it is handled like a new model with bit 0. A
        // specific field id sets only its own bit; for example, fieldId 3 sets 0x40, so only the
        // allReadingDayCnt block (mask 0x141) runs.
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // allReadingBookCnt
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // allReadingDayCnt
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // allRecordingCnt
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // currentMonthReadingBookCnt
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // currentMonthReadingDayCnt
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // currentMonthSameAgeReadingBookCnt
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids mark nothing dirty and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so changes arriving during this pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelAllReadingBookCnt = null;
        java.lang.CharSequence modelCurrentMonthReadingBookCnt = null;
        java.lang.CharSequence modelCurrentMonthSameAgeReadingBookCnt = null;
        java.lang.CharSequence modelAllRecordingCnt = null;
        // Snapshot of mModel, so every read in this pass uses the same model even if setModel runs
        // concurrently.
        net.dorvenor.yourbaytst.home.fragment.HomeRecordingFragment.HomeRecordingFragmentViewModel model = mModel;
        java.lang.CharSequence modelAllReadingDayCnt = null;
        java.lang.CharSequence modelCurrentMonthReadingDayCnt = null;
        int statusBarHeight = mStatusBarHeight;

        // 0x1fd covers every bit except 0x2, so a pass caused only by statusBarHeight skips all
        // model reads.
        if ((dirtyFlags & 0x1fdL) != 0) {

            // Each read mask is the model bit, the field's own bit and the invalidate bit; for
            // example, 0x141 is 0x1 | 0x40 | 0x100.
            if ((dirtyFlags & 0x141L) != 0) {
                // With a null model the value stays null, and the matching text view is later set
                // to null.
                if (model != null) {
                    // read model.allReadingDayCnt
                    modelAllReadingDayCnt = model.getAllReadingDayCnt();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (model != null) {
                    // read model.currentMonthSameAgeReadingBookCnt
                    modelCurrentMonthSameAgeReadingBookCnt = model.getCurrentMonthSameAgeReadingBookCnt();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (model != null) {
                    // read model.allRecordingCnt
                    modelAllRecordingCnt = model.getAllRecordingCnt();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (model != null) {
                    // read model.currentMonthReadingBookCnt
                    modelCurrentMonthReadingBookCnt = model.getCurrentMonthReadingBookCnt();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (model != null) {
                    // read model.currentMonthReadingDayCnt
                    modelCurrentMonthReadingDayCnt = model.getCurrentMonthReadingDayCnt();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (model != null) {
                    // read model.allReadingBookCnt
                    modelAllReadingBookCnt = model.getAllReadingBookCnt();
                }
            }
        }
        // Only invalidateAll sets 0x100, so the click handler and the title are applied on the
        // first pass and after an explicit full invalidation. The child name is read here and not
        // observed, so a later change to it appears only after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnFeedback, mClickCallback, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecordingStatisticalTitle, (net.dorvenor.yourbaytst.common.utils.AccountUtils.getChildName()+"的阅读记录"));
        }
        // 0x102 means the status bar height changed or everything is invalid. The same pixel value
        // becomes the top margin of both contentLayout and toolbar.
        if ((dirtyFlags & 0x102L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMarginPx(this.contentLayout, statusBarHeight);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMarginPx(this.toolbar, statusBarHeight);
        }
        // The write masks match the read masks above, so a view is written exactly when its value
        // was read in this pass.
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAllReadingBookCnt, modelAllReadingBookCnt);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAllReadingDayCnt, modelAllReadingDayCnt);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAllRecordingCnt, modelAllRecordingCnt);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCurrentMonthReadingBookCnt, modelCurrentMonthReadingBookCnt);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCurrentMonthReadingDayCnt, modelCurrentMonthReadingDayCnt);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCurrentMonthSameAgeReadingBookCnt, modelCurrentMonthSameAgeReadingBookCnt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // Local copy of mModel, so the null check and the goFeedback call see the same reference.
        net.dorvenor.yourbaytst.home.fragment.HomeRecordingFragment.HomeRecordingFragmentViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        // A click that arrives before any model is set does nothing.
        if (modelJavaLangObjectNull) {




            model.goFeedback(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): statusBarHeight
        flag 2 (0x4L): model.currentMonthReadingBookCnt
        flag 3 (0x8L): model.currentMonthReadingDayCnt
        flag 4 (0x10L): model.currentMonthSameAgeReadingBookCnt
        flag 5 (0x20L): model.allReadingBookCnt
        flag 6 (0x40L): model.allReadingDayCnt
        flag 7 (0x80L): model.allRecordingCnt
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
