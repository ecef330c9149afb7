/*
 * Binds one record-list row to a RecordListItemProviderModel, using androidx data binding.
 * setModel starts observing the model as local field 0, and each property change reported through
 * onFieldChange sets one bit in mDirtyFlags. executeBindings then calls only the getters whose
 * bits are set and pushes those values into the row's views. Bit 16 (0x10000) stands for "refresh
 * everything" and is set by invalidateAll, which the constructor calls last. Clicks on three views
 * go through shared OnClickListener objects numbered 1 to 3 into _internalCallbackOnClick, which
 * forwards them to the current model. Every access to mDirtyFlags is done under
 * synchronized(this).
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

/**
 * Implements the click Listener so that the three callback objects can route every click back into
 * this binding by source id.
 */
public class ItemHomeRecordingFragmentRecordBindingImpl extends ItemHomeRecordingFragmentRecordBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in fixed slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 15 hold the arrow, the divider and the barrier. These are passed to the
        // superclass, and no value in this class is ever written to them.
        sViewsWithIds.put(R.id.imgArrow, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.barrierTextOrImgBottom, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Rounded text view in slot 9 that has no view id. Its only binding is the click that leads to
     * goBookInfo.
     */
    @NonNull
    private final com.dalrelor.commonLib.common.view.RoundCornerTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener is built once in the constructor and attached once per full refresh. The
     * numeric suffix does not match the source id: mCallback22 is id 1, mCallback23 is id 2 and
     * mCallback24 is id 3.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    public ItemHomeRecordingFragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array, indices 0 to 15. The
        // private constructor then takes each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecordingFragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the model, local field 0, is
        // observed. The order of the slot casts must match the superclass constructor's parameter
        // order, or the wrong views end up in the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[1]
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // These views were located through placeholder tags in the layout. Clearing the tags once
        // each view is stored frees the tag slot for other code.
        this.imgAvatar.setTag(null);
        this.imgBookCover.setTag(null);
        this.imgFavor.setTag(null);
        this.imgVipMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcyImg.setTag(null);
        this.txtBookName.setTag(null);
        this.txtBookReaderCnt.setTag(null);
        this.txtContent.setTag(null);
        this.txtDate.setTag(null);
        this.txtFavorCnt.setTag(null);
        this.txtNickname.setTag(null);
        // Ties the root view to this binding so that a later bind or lookup on the root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback23 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 2);
        mCallback24 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 3);
        mCallback22 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, because the first pass attaches them under bit 16.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 65536 is 0x10000, bit 16 alone. Every mask in executeBindings includes this bit,
                // so the next pass rereads every getter and rewrites every view, whatever bits
                // were pending before.
                mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included child bindings, pending work means only that at least one dirty bit
            // is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the model variable's id, the same id setModel reports through
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (63 == variableId) {
            setModel((net.dorvenor.yourbaytst.home.adapter.recordingFragment.RecordListItemProvider.RecordListItemProviderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable net.dorvenor.yourbaytst.home.adapter.recordingFragment.RecordListItemProvider.RecordListItemProviderModel model) {
        // Moves observation of local field 0 from the previous model to the new one, so that its
        // property changes reach onFieldChange.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            // Bit 0 is part of every read mask in executeBindings, so a new model, null included,
            // makes every property be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        // Only schedules executeBindings; the views change on the next pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered. Any other id falls through and returns false, so
        // no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((net.dorvenor.yourbaytst.home.adapter.recordingFragment.RecordListItemProvider.RecordListItemProviderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(net.dorvenor.yourbaytst.home.adapter.recordingFragment.RecordListItemProvider.RecordListItemProviderModel model, int fieldId) {
        // Each property id sets its own bit, following the flag mapping at the end of the class.
        // Returning true makes the base class schedule a rebind. For example, a nickname change
        // (id 65) sets 0x8, and in executeBindings only the 0x10009 read and the txtNickname write
        // pass their tests.
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) { // faceimg
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 171) { // vip
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) { // nickname
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 131) { // readTime
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 165) { // thumpsUpImgTint
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 125) { // praiseCntText
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 164) { // thumpsUpCntColor
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 34) { // description
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 42) { // hasDescription
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 43) { // hasImageUrlList
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 29) { // cover
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 11) { // bookCoverMarginTop
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 14) { // bookName
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 21) { // canJumpIntoBookInfo
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 132) { // readUserCntText
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // An id for a property this layout never displays returns false and triggers no work.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model is null or a bit is clear. With a null
        // model, texts are set to null, tint to null, margin and colour to 0, and every setShow
        // view gets false.
        java.lang.String modelPraiseCntText = null;
        boolean modelCanJumpIntoBookInfo = false;
        android.content.res.ColorStateList thumpsUpImgTint = null;
        boolean modelHasImageUrlList = false;
        java.lang.String modelDescription = null;
        java.lang.String modelFaceimg = null;
        java.lang.String modelBookName = null;
        java.lang.String modelNickname = null;
        java.lang.String modelReadTime = null;
        int modelBookCoverMarginTop = 0;
        int modelThumpsUpCntColor = 0;
        java.lang.String modelReadUserCntText = null;
        net.dorvenor.yourbaytst.home.adapter.recordingFragment.RecordListItemProvider.RecordListItemProviderModel model = mModel;
        java.lang.String modelCover = null;
        boolean modelVip = false;
        boolean modelHasDescription = false;

        // 0x1ffff covers all 17 flag bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each read mask is the property's own bit, plus 0x1 for a new model, plus 0x10000 for
            // a full refresh. Here 0x11001 joins bookCoverMarginTop (0x1000) with those two.
            if (((dirtyFlags & 0x11001L) != 0) && (model != null)) {
                    // read model.bookCoverMarginTop
                modelBookCoverMarginTop = model.getBookCoverMarginTop();
            }
            if (((dirtyFlags & 0x10041L) != 0) && (model != null)) {
                    // read model.praiseCntText
                modelPraiseCntText = model.getPraiseCntText();
            }
            if (((dirtyFlags & 0x10003L) != 0) && (model != null)) {
                    // read model.faceimg
                modelFaceimg = model.getFaceimg();
            }
            if (((dirtyFlags & 0x10101L) != 0) && (model != null)) {
                    // read model.description
                modelDescription = model.getDescription();
            }
            if (((dirtyFlags & 0x10011L) != 0) && (model != null)) {
                    // read model.readTime
                modelReadTime = model.getReadTime();
            }
            if (((dirtyFlags & 0x10021L) != 0) && (model != null)) {
                    // read model.thumpsUpImgTint
                thumpsUpImgTint = model.getThumpsUpImgTint();
            }
            if (((dirtyFlags & 0x14001L) != 0) && (model != null)) {
                    // read model.canJumpIntoBookInfo
                modelCanJumpIntoBookInfo = model.getCanJumpIntoBookInfo();
            }
            if (((dirtyFlags & 0x10401L) != 0) && (model != null)) {
                    // read model.hasImageUrlList
                modelHasImageUrlList = model.isHasImageUrlList();
            }
            if (((dirtyFlags & 0x10005L) != 0) && (model != null)) {
                    // read model.vip
                modelVip = model.isVip();
            }
            if (((dirtyFlags & 0x10009L) != 0) && (model != null)) {
                    // read model.nickname
                modelNickname = model.getNickname();
            }
            if (((dirtyFlags & 0x12001L) != 0) && (model != null)) {
                    // read model.bookName
                modelBookName = model.getBookName();
            }
            if (((dirtyFlags & 0x10081L) != 0) && (model != null)) {
                    // read model.thumpsUpCntColor
                modelThumpsUpCntColor = model.getThumpsUpCntColor();
            }
            if (((dirtyFlags & 0x18001L) != 0) && (model != null)) {
                    // read model.readUserCntText
                modelReadUserCntText = model.getReadUserCntText();
            }
            if (((dirtyFlags & 0x10201L) != 0) && (model != null)) {
                    // read model.hasDescription
                modelHasDescription = model.isHasDescription();
            }
            if (((dirtyFlags & 0x10801L) != 0) && (model != null)) {
                    // read model.cover
                modelCover = model.getCover();
            }
        }
        // Each write uses the same mask as its read, so a view is written only in a pass where its
        // value was just fetched.
        if ((dirtyFlags & 0x10003L) != 0) {
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgAvatar, modelFaceimg, null, true);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            // imgBookCover depends on two properties that are applied separately: its top margin
            // (0x1000) and its image (0x800).
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMargin(this.imgBookCover, modelBookCoverMarginTop);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgBookCover, modelCover, null, true);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            this.imgFavor.setSupportImageTintList(thumpsUpImgTint);
        }
        // The click handlers depend on no model property, only on bit 16. Because each callback
        // reads mModel at click time, swapping the model needs no rewiring.
        if ((dirtyFlags & 0x10000L) != 0) {
            // imgFavor (id 1) and txtFavorCnt (id 2) both end in changeFavorState, while
            // mboundView9 (id 3) ends in goBookInfo.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.imgFavor, mCallback22, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.mboundView9, mCallback24, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtFavorCnt, mCallback23, null);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.imgVipMark, modelVip);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.rcyImg, modelHasImageUrlList);
        }
        // txtBookName takes its text from bookName and its visibility from canJumpIntoBookInfo.
        // Each is written only when its own bit is set.
        if ((dirtyFlags & 0x12001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookName, modelBookName);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtBookName, modelCanJumpIntoBookInfo);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookReaderCnt, modelReadUserCntText);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, modelDescription);
        }
        // txtContent is shown only when hasDescription is true; its text comes from description
        // under a separate bit.
        if ((dirtyFlags & 0x10201L) != 0) {
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtContent, modelHasDescription);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, modelReadTime);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFavorCnt, modelPraiseCntText);
        }
        // txtFavorCnt is written by three bindings: its text here, its colour from
        // thumpsUpCntColor, and the click attached under bit 16.
        if ((dirtyFlags & 0x10081L) != 0) {
            this.txtFavorCnt.setTextColor(modelThumpsUpCntColor);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickname, modelNickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // mModel is read once into a local. The null check and the call therefore use the same
            // object even if setModel runs meanwhile, and a click with no model is ignored.
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                net.dorvenor.yourbaytst.home.adapter.recordingFragment.RecordListItemProvider.RecordListItemProviderModel model = this.mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.changeFavorState(callbackArg_0);
                }
                break;
            }
            // Forwards clicks on mboundView9 to goBookInfo with the clicked view.
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                net.dorvenor.yourbaytst.home.adapter.recordingFragment.RecordListItemProvider.RecordListItemProviderModel model = this.mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.goBookInfo(callbackArg_0);
                }
                break;
            }
            // Same action as case 2, so tapping the favour icon and tapping the favour count
            // behave the same.
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                net.dorvenor.yourbaytst.home.adapter.recordingFragment.RecordListItemProvider.RecordListItemProviderModel model = this.mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.changeFavorState(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.faceimg
        flag 2 (0x4L): model.vip
        flag 3 (0x8L): model.nickname
        flag 4 (0x10L): model.readTime
        flag 5 (0x20L): model.thumpsUpImgTint
        flag 6 (0x40L): model.praiseCntText
        flag 7 (0x80L): model.thumpsUpCntColor
        flag 8 (0x100L): model.description
        flag 9 (0x200L): model.hasDescription
        flag 10 (0x400L): model.hasImageUrlList
        flag 11 (0x800L): model.cover
        flag 12 (0x1000L): model.bookCoverMarginTop
        flag 13 (0x2000L): model.bookName
        flag 14 (0x4000L): model.canJumpIntoBookInfo
        flag 15 (0x8000L): model.readUserCntText
        flag 16 (0x10000L): null
    flag mapping end*/
}
