/*
 * Implements the new-book-details binding. It keeps the screen's views in step with three
 * MutableLiveData fields of the view model and routes five clickable views to view model actions.
 * Setters and LiveData observers only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and uses masks to refresh only the affected
 * views. The included share popup binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one. Clicks pass through numbered listeners into
 * _internalCallbackOnClick, which reads the current view model at click time.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

public class ActivityNewBookDetailsBindingImpl extends ActivityNewBookDetailsBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots cover all bound views. The include entry places the binding of the
        // popup_share_tips layout at slot 9, nested under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"popup_share_tips"},
            new int[] {9},
            new int[] {R.layout.popup_share_tips});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by resource id rather than by binding tags and fill slots 10 to
        // 13.
        sViewsWithIds.put(R.id.imgVoice, 10);
        sViewsWithIds.put(R.id.txtContent, 11);
        sViewsWithIds.put(R.id.rcyShow, 12);
        sViewsWithIds.put(R.id.imgBorrow, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivityNewBookDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewBookDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the three LiveData sources (ids 0 to 2) plus the included popup
        // binding (id 3). They match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dalrelor.commonLib.common.view.CustomSizeDrawableButton) bindings[7]
            , (com.dalrelor.commonLib.common.view.CustomSizeDrawableButton) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (net.dorvenor.yourbaytst.databinding.PopupShareTipsBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView) bindings[12]
            , (com.dalrelor.commonLib.common.view.TopBarGenerator) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.btnAddFavor.setTag(null);
        this.btnAddRecord.setTag(null);
        this.imgClose.setTag(null);
        this.layBottomFunc.setTag(null);
        // Links the included popup binding to this one as its container.
        setContainedBinding(this.layShareNotice);
        this.layTopNotice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.topBar.setTag(null);
        this.txtJumpDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 2);
        mCallback52 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 5);
        mCallback50 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 3);
        mCallback48 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        mCallback51 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 marks a full invalidation. It is the only bit that makes
                // executeBindings attach click listeners, and it also falls inside all three
                // LiveData masks, so every value is read again.
                mDirtyFlags = 0x20L;
        }
        // The included popup is invalidated as well; otherwise its views would keep stale values
        // after a full refresh.
        layShareNotice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included popup counts as pending for this binding too.
        if (layShareNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the id this binding uses for the view model variable. Any other id returns false
        // and changes nothing.
        if (64 == variableId) {
            setNewBookDetailsViewModel((net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewBookDetailsViewModel(@Nullable net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel NewBookDetailsViewModel) {
        this.mNewBookDetailsViewModel = NewBookDetailsViewModel;
        synchronized(this) {
            // Bit 0x10 marks a new view model. It is inside masks 0x31, 0x32 and 0x34, so the next
            // pass re-reads and re-registers all three LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included popup gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        layShareNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or used for the included
        // popup binding. Each handler reacts only to BR._all, marks its own dirty bit and returns
        // true so the base class schedules a rebind. Any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewBookDetailsViewModelTopNoticeShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNewBookDetailsViewModelShareNoticeShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNewBookDetailsViewModelBookCommonInfoModelData((androidx.lifecycle.MutableLiveData<net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel>) object, fieldId);
            case 3 :
                return onChangeLayShareNotice((net.dorvenor.yourbaytst.databinding.PopupShareTipsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 drives only the layTopNotice visibility block (mask 0x31).
     */
    private boolean onChangeNewBookDetailsViewModelTopNoticeShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NewBookDetailsViewModelTopNoticeShown, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the visibility of the share popup's root (mask 0x32).
     */
    private boolean onChangeNewBookDetailsViewModelShareNoticeShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NewBookDetailsViewModelShareNoticeShown, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the button label, button alpha, bottom bar and top bar (mask 0x34).
     */
    private boolean onChangeNewBookDetailsViewModelBookCommonInfoModelData(androidx.lifecycle.MutableLiveData<net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel> NewBookDetailsViewModelBookCommonInfoModelData, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayShareNotice(net.dorvenor.yourbaytst.databinding.PopupShareTipsBinding LayShareNotice, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Any change that arrives during the pass
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean newBookDetailsViewModelTopNoticeShownGetValue = false;
        java.lang.String newBookDetailsViewModelBookCommonInfoModelDataTitle = null;
        net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel newBookDetailsViewModel = mNewBookDetailsViewModel;
        java.lang.String newBookDetailsViewModelBookCommonInfoModelDataInBookHomeBtnTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> newBookDetailsViewModelTopNoticeShown = null;
        float newBookDetailsViewModelBookCommonInfoModelDataInBookHomeAlphaPointFourF = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> newBookDetailsViewModelShareNoticeShown = null;
        androidx.lifecycle.MutableLiveData<net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel> newBookDetailsViewModelBookCommonInfoModelData = null;
        net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel newBookDetailsViewModelBookCommonInfoModelDataGetValue = null;
        boolean newBookDetailsViewModelBookCommonInfoModelDataJavaLangObjectNull = false;
        boolean newBookDetailsViewModelShareNoticeShownGetValue = false;
        boolean newBookDetailsViewModelBookCommonInfoModelDataInBookHome = false;

        // 0x37 is the union of every bit that needs a LiveData read: 0x1, 0x2, 0x4, 0x10 and 0x20.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: if only topNoticeShown changed, dirtyFlags is 0x1. This block runs, while
            // the 0x32 and 0x34 blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (newBookDetailsViewModel != null) {
                        // read newBookDetailsViewModel.topNoticeShown
                        newBookDetailsViewModelTopNoticeShown = newBookDetailsViewModel.topNoticeShown;
                    }
                    // Registration happens even when the LiveData is null, so slot 0 always
                    // follows the current view model instead of an earlier one.
                    updateLiveDataRegistration(0, newBookDetailsViewModelTopNoticeShown);


                    // safeUnbox turns a null Boolean into false, so a LiveData without a value is
                    // treated as false.
                    if (newBookDetailsViewModelTopNoticeShown != null) {
                        // read newBookDetailsViewModel.topNoticeShown.getValue()
                        newBookDetailsViewModelTopNoticeShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(newBookDetailsViewModelTopNoticeShown.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (newBookDetailsViewModel != null) {
                        // read newBookDetailsViewModel.shareNoticeShown
                        newBookDetailsViewModelShareNoticeShown = newBookDetailsViewModel.shareNoticeShown;
                    }
                    updateLiveDataRegistration(1, newBookDetailsViewModelShareNoticeShown);


                    if (newBookDetailsViewModelShareNoticeShown != null) {
                        // read newBookDetailsViewModel.shareNoticeShown.getValue()
                        newBookDetailsViewModelShareNoticeShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(newBookDetailsViewModelShareNoticeShown.getValue());
                    }
            }
            // With no view model or no LiveData, the value stays null, and the steps below take
            // their no-data defaults.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (newBookDetailsViewModel != null) {
                        // read newBookDetailsViewModel.bookCommonInfoModelData
                        newBookDetailsViewModelBookCommonInfoModelData = newBookDetailsViewModel.bookCommonInfoModelData;
                    }
                    updateLiveDataRegistration(2, newBookDetailsViewModelBookCommonInfoModelData);


                    if (newBookDetailsViewModelBookCommonInfoModelData != null) {
                        // read newBookDetailsViewModel.bookCommonInfoModelData.getValue()
                        newBookDetailsViewModelBookCommonInfoModelDataGetValue = newBookDetailsViewModelBookCommonInfoModelData.getValue();
                    }


                    // read newBookDetailsViewModel.bookCommonInfoModelData.getValue() == null
                    newBookDetailsViewModelBookCommonInfoModelDataJavaLangObjectNull = (newBookDetailsViewModelBookCommonInfoModelDataGetValue) == (null);


                    // read !(newBookDetailsViewModel.bookCommonInfoModelData.getValue() == null)
                    newBookDetailsViewModelBookCommonInfoModelDataJavaLangObjectNull = !newBookDetailsViewModelBookCommonInfoModelDataJavaLangObjectNull;


                // With no book data, the title stays null and inBookHome stays false, which yields
                // alpha 1 and the second label below.
                if (newBookDetailsViewModelBookCommonInfoModelDataGetValue != null) {
                    // read newBookDetailsViewModel.bookCommonInfoModelData.getValue().getTitle()
                    newBookDetailsViewModelBookCommonInfoModelDataTitle = newBookDetailsViewModelBookCommonInfoModelDataGetValue.getTitle();
                    // read newBookDetailsViewModel.bookCommonInfoModelData.getValue().isInBookHome()
                    newBookDetailsViewModelBookCommonInfoModelDataInBookHome = newBookDetailsViewModelBookCommonInfoModelDataGetValue.isInBookHome();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(newBookDetailsViewModelBookCommonInfoModelDataInBookHome) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(newBookDetailsViewModelBookCommonInfoModelDataInBookHome) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read newBookDetailsViewModel.bookCommonInfoModelData.getValue().isInBookHome() ? 0.4f : 1f
                    newBookDetailsViewModelBookCommonInfoModelDataInBookHomeAlphaPointFourF = ((newBookDetailsViewModelBookCommonInfoModelDataInBookHome) ? (0.4f) : (1f));
                    // read newBookDetailsViewModel.bookCommonInfoModelData.getValue().isInBookHome() ? "已加入书房" : "加入书房"
                    newBookDetailsViewModelBookCommonInfoModelDataInBookHomeBtnTxt = ((newBookDetailsViewModelBookCommonInfoModelDataInBookHome) ? ("已加入书房") : ("加入书房"));
            }
        }
        // Runs for any of 0x4, 0x10 or 0x20: new book data, a new view model or a full
        // invalidation. The flag passed to setShow and setShowSubFunction is true only when book
        // data exists.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddFavor, newBookDetailsViewModelBookCommonInfoModelDataInBookHomeBtnTxt);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.layBottomFunc, newBookDetailsViewModelBookCommonInfoModelDataJavaLangObjectNull);
            this.topBar.setShowSubFunction(newBookDetailsViewModelBookCommonInfoModelDataJavaLangObjectNull);
            this.topBar.setTitle(newBookDetailsViewModelBookCommonInfoModelDataTitle);
            // View.setAlpha exists only from API level 11, so older platforms keep the default
            // opacity.
            if(getBuildSdkInt() >= 11) {
                this.btnAddFavor.setAlpha(newBookDetailsViewModelBookCommonInfoModelDataInBookHomeAlphaPointFourF);
            }
        }
        // Listeners are attached only on a full invalidation. Each click reads
        // mNewBookDetailsViewModel at that moment, so swapping the view model needs no new
        // listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            // Source ids per view: 4 favor button, 5 record button, 1 close image, 3 the plain
            // view in slot 6, 2 the jump-details text. Four go through the debounce adapter with a
            // null Integer argument, while imgClose gets a plain listener.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnAddFavor, mCallback51, (java.lang.Integer) null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnAddRecord, mCallback52, (java.lang.Integer) null);
            this.imgClose.setOnClickListener(mCallback48);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.mboundView6, mCallback50, (java.lang.Integer) null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtJumpDetails, mCallback49, (java.lang.Integer) null);
        }
        // Only bits 0x2, 0x10 and 0x20 reach this block, so changes to the top notice or book data
        // leave the popup's visibility alone.
        if ((dirtyFlags & 0x32L) != 0) {

                com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.layShareNotice.getRoot(), newBookDetailsViewModelShareNoticeShownGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.layTopNotice, newBookDetailsViewModelTopNoticeShownGetValue);
        }
        // Runs the included popup's own pending bindings at the end of every pass, after this
        // binding's views are updated.
        executeBindingsOn(layShareNotice);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field into a local before the null check, so a concurrent setter
        // cannot turn it null between the check and the call. A null view model makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // newBookDetailsViewModel != null
                boolean newBookDetailsViewModelJavaLangObjectNull = false;
                // newBookDetailsViewModel
                net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel newBookDetailsViewModel = mNewBookDetailsViewModel;


                newBookDetailsViewModelJavaLangObjectNull = (newBookDetailsViewModel) != (null);
                if (newBookDetailsViewModelJavaLangObjectNull) {


                    newBookDetailsViewModel.hideTopNotice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // newBookDetailsViewModel != null
                boolean newBookDetailsViewModelJavaLangObjectNull = false;
                // newBookDetailsViewModel
                net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel newBookDetailsViewModel = mNewBookDetailsViewModel;


                newBookDetailsViewModelJavaLangObjectNull = (newBookDetailsViewModel) != (null);
                if (newBookDetailsViewModelJavaLangObjectNull) {


                    newBookDetailsViewModel.gotoSellPage(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // newBookDetailsViewModel != null
                boolean newBookDetailsViewModelJavaLangObjectNull = false;
                // newBookDetailsViewModel
                net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel newBookDetailsViewModel = mNewBookDetailsViewModel;


                newBookDetailsViewModelJavaLangObjectNull = (newBookDetailsViewModel) != (null);
                if (newBookDetailsViewModelJavaLangObjectNull) {


                    newBookDetailsViewModel.gotoBorrowPage(callbackArg_0);
                }
                break;
            }
            // Toggles the favor state: delFromFavor when the current book data reports inBookHome,
            // addToFavor otherwise. A missing LiveData or a null value makes the click do nothing.
            case 4: {
                // localize variables for thread safety
                // newBookDetailsViewModel
                net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel newBookDetailsViewModel = mNewBookDetailsViewModel;
                // newBookDetailsViewModel != null
                boolean newBookDetailsViewModelJavaLangObjectNull = false;



                newBookDetailsViewModelJavaLangObjectNull = (newBookDetailsViewModel) != (null);
                if (newBookDetailsViewModelJavaLangObjectNull) {


                    // newBookDetailsViewModel.bookCommonInfoModelData
                    androidx.lifecycle.MutableLiveData<net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel> newBookDetailsViewModelBookCommonInfoModelData = newBookDetailsViewModel.bookCommonInfoModelData;
                    // newBookDetailsViewModel.bookCommonInfoModelData != null
                    boolean newBookDetailsViewModelBookCommonInfoModelDataJavaLangObjectNull = false;
                    // newBookDetailsViewModel.bookCommonInfoModelData.getValue()
                    net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel newBookDetailsViewModelBookCommonInfoModelDataGetValue = null;


                    newBookDetailsViewModelBookCommonInfoModelDataJavaLangObjectNull = (newBookDetailsViewModelBookCommonInfoModelData) != (null);
                    if (newBookDetailsViewModelBookCommonInfoModelDataJavaLangObjectNull) {


                        newBookDetailsViewModelBookCommonInfoModelDataGetValue = newBookDetailsViewModelBookCommonInfoModelData.getValue();

                        boolean newBookDetailsViewModelBookCommonInfoModelDataGetValueJavaLangObjectNull = false;

                        newBookDetailsViewModelBookCommonInfoModelDataGetValueJavaLangObjectNull = (newBookDetailsViewModelBookCommonInfoModelDataGetValue) != (null);
                        if (newBookDetailsViewModelBookCommonInfoModelDataGetValueJavaLangObjectNull) {

                            // newBookDetailsViewModel.bookCommonInfoModelData.getValue().isInBookHome()
                            boolean newBookDetailsViewModelBookCommonInfoModelDataInBookHome = newBookDetailsViewModelBookCommonInfoModelDataGetValue.isInBookHome();
                            if(newBookDetailsViewModelBookCommonInfoModelDataInBookHome) {
                                    newBookDetailsViewModel.delFromFavor(callbackArg_0);
                            }
                            else {
                                    newBookDetailsViewModel.addToFavor(callbackArg_0);
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // newBookDetailsViewModel != null
                boolean newBookDetailsViewModelJavaLangObjectNull = false;
                // newBookDetailsViewModel
                net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel newBookDetailsViewModel = mNewBookDetailsViewModel;


                newBookDetailsViewModelJavaLangObjectNull = (newBookDetailsViewModel) != (null);
                if (newBookDetailsViewModelJavaLangObjectNull) {


                    newBookDetailsViewModel.gotoAddRecordPage(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
