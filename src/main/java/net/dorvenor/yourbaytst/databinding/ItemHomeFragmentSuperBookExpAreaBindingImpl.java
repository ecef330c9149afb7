/*
 * Keeps the exp area row in step with a model made of observable fields, and routes its three
 * clickable views to an event handler. setModel registers the model as local field 0.
 * executeBindings registers its topRecommendBook and listRecommendBook fields as local fields 1
 * and 2, so a change in any of them reaches onFieldChange, sets a dirty bit and requests a rebind.
 * executeBindings reads the bits once, recomputes only the values whose mask matches, and pushes
 * them into the cover, title, description, list and list visibility. Clicks go through three
 * OnClickListener objects that call _internalCallbackOnClick with source ids 1 to 3, which reads
 * the handler and model at click time.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

/**
 * Implementing Listener lets the three click objects built in the constructor call back into this
 * instance, each with its own source id.
 */
public class ItemHomeFragmentSuperBookExpAreaBindingImpl extends ItemHomeFragmentSuperBookExpAreaBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but take no bound value use slots 9 to 11 of the bindings array;
        // slots 0 to 8 are the views whose tags are reset in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtGroupTitle, 9);
        sViewsWithIds.put(R.id.imgStepTab, 10);
        sViewsWithIds.put(R.id.barrierSingleBookBottomLine, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView7 and mboundView8 have no public field; here they receive the VIP prompt text and
     * its click, and the top-book click.
     */
    @NonNull
    private final com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The click objects are built once and reused on every pass: mCallback8 carries source id 2,
     * mCallback9 id 3 and mCallback7 id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemHomeFragmentSuperBookExpAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the nine views at 0 to 8 plus the three id-mapped views at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentSuperBookExpAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the model, its topRecommendBook and its listRecommendBook,
        // matching registration ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView) bindings[2]
            );
        // Each view that took a slot from 0 to 8 has its tag reset to null here.
        this.imgBookCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.rcyShow.setTag(null);
        this.txtBookDesc.setTag(null);
        this.txtBookTitle.setTag(null);
        this.txtGroupSubTitle.setTag(null);
        this.txtRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 2);
        mCallback9 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 3);
        mCallback7 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 matches every mask in executeBindings (0x37, 0x23, 0x25, 0x31 and
                // 0x20), so the next pass recomputes all values and reattaches the fixed texts and
                // click listeners.
                mDirtyFlags = 0x20L;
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
        // 63 and 36 are the ids these setters pass to notifyPropertyChanged; any other id leaves
        // state untouched and returns false.
        if (63 == variableId) {
            setModel((net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder.SuperBookExpAreaViewHolderModel) variable);
        }
        else if (36 == variableId) {
            setEventHandler((net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder.SuperBookExpAreaViewHolderModel Model) {
        // Registering the new model as local field 0 routes its property changes to onChangeModel
        // through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 appears in the 0x23, 0x25 and 0x31 masks, so a new model recomputes the top
            // book, the list and the list visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x8 appears in none of the masks in executeBindings, so a new handler redraws
            // nothing; the click callbacks read mEventHandler only when tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 model, 1 topRecommendBook, 2
        // listRecommendBook); returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder.SuperBookExpAreaViewHolderModel) object, fieldId);
            case 1 :
                return onChangeModelTopRecommendBook((androidx.databinding.ObservableField<net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean>) object, fieldId);
            case 2 :
                return onChangeModelListRecommendBook((androidx.databinding.ObservableField<java.util.List<net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder.SuperBookExpAreaViewHolderModel Model, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                    // A whole-object change sets the same bit as setModel, so every model-derived
                    // value is read again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 153) {
            // Property id 153 raises only bit 0x10, so only showRecommendList is read again; any
            // other single property id returns false and causes no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTopRecommendBook(androidx.databinding.ObservableField<net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean> ModelTopRecommendBook, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                    // An ObservableField reports a new value as BR._all, so a replaced top book
                    // arrives here and raises only bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListRecommendBook(androidx.databinding.ObservableField<java.util.List<net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean>> ModelListRecommendBook, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                    // Bit 0x4 affects only the 0x25 mask, so a new list value resets the
                    // RecyclerView data but not its visibility.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock; bits raised while this pass runs survive
            // and cause another pass.
            mDirtyFlags = 0;
        }
        net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder.SuperBookExpAreaViewHolderModel model = mModel;
        net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder.EventHandler eventHandler = mEventHandler;
        java.lang.String modelTopRecommendBookCoverPhoto = null;
        androidx.databinding.ObservableField<net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean> modelTopRecommendBook = null;
        java.lang.String modelTopRecommendBookBriefText = null;
        java.util.List<net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean> modelListRecommendBook = null;
        boolean showRecommendList = false;
        net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean modelTopRecommendBookGetValue = null;
        java.lang.String modelTopRecommendBookTitle = null;
        androidx.databinding.ObservableField<java.util.List<net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean>> modelListRecommendBook1 = null;

        // 0x37 is the union of every value mask (0x1, 0x2, 0x4, 0x10 and 0x20); a pass raised by
        // bit 0x8 alone skips all model reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // For example, a new top book value raises only 0x2: 0x2 & 0x23 is nonzero, but 0x2 &
            // 0x25 and 0x2 & 0x31 are zero, so only the cover, title and description are
            // recomputed.
            if ((dirtyFlags & 0x23L) != 0) {

                if (model != null) {
                    // read model.topRecommendBook
                    modelTopRecommendBook = model.getTopRecommendBook();
                }
                    // This runs even when the model is null, so slot 1 follows whatever the
                    // current model holds, including nothing.
                    updateRegistration(1, modelTopRecommendBook);


                if (modelTopRecommendBook != null) {
                    // read model.topRecommendBook.get()
                    modelTopRecommendBookGetValue = modelTopRecommendBook.get();
                }


                // If the model, the field or its value is missing, the cover, title and
                // description stay null, and those nulls are still pushed to the views below.
                if (modelTopRecommendBookGetValue != null) {
                    // read model.topRecommendBook.get().CoverPhoto
                    modelTopRecommendBookCoverPhoto = modelTopRecommendBookGetValue.getCoverPhoto();
                    // read model.topRecommendBook.get().title
                    modelTopRecommendBookTitle = modelTopRecommendBookGetValue.getTitle();
                    // read model.topRecommendBook.get().brief_text
                    modelTopRecommendBookBriefText = modelTopRecommendBookGetValue.getBrief_text();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (model != null) {
                    // read model.listRecommendBook
                    modelListRecommendBook1 = model.getListRecommendBook();
                }
                    // As with slot 1, this registration happens whether or not a field was found.
                    updateRegistration(2, modelListRecommendBook1);


                if (modelListRecommendBook1 != null) {
                    // read model.listRecommendBook.get()
                    modelListRecommendBook = modelListRecommendBook1.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                // With a null model, showRecommendList stays false and the list is hidden below.
                if (model != null) {
                    // read model.showRecommendList
                    showRecommendList = model.isShowRecommendList();
                }
            }
        }
        // The same mask used to compute these three values gates their use, so values that were
        // not recomputed are never pushed as stale nulls.
        if ((dirtyFlags & 0x23L) != 0) {

            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgBookCover, modelTopRecommendBookCoverPhoto, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookDesc, modelTopRecommendBookBriefText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookTitle, modelTopRecommendBookTitle);
        }
        // Only bit 0x20 enters here, set by invalidateAll or the all-ones start value, so the
        // fixed texts and click listeners are applied on a full invalidate, not on model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // Builds the VIP prompt from the literal with an underline effect, a 4.0 margin and a
            // trailing '>'.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.TextEffectAdapter.setSpanText(this.mboundView7, com.dalrelor.commonLib.common.utils.TextEffectUtils.from("开通 VIP 特权，专享您的亲子伴读定制服务")
                    .addEffect(com.dalrelor.commonLib.common.utils.TextEffectUtils.Effect.UNDERLINE)
                    .addMargin(4.0F , true)
                    .add(">"));
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.mboundView7, mCallback8, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.mboundView8, mCallback9, null);
            // The subtitle joins three pieces, and only the middle one takes colorAccent, which is
            // read through the text view's resources.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.TextEffectAdapter.setSpanText(this.txtGroupSubTitle, com.dalrelor.commonLib.common.utils.TextEffectUtils.from("非会员")
                    .add("免费体验7本" , getColorFromResource(this.txtGroupSubTitle, R.color.colorAccent))
                    .add("!"));
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtRefresh, mCallback7, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // A null list, from a missing model or field, is still passed to setRecyclerViewData.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.RecyclerViewAdapter.setRecyclerViewData(this.rcyShow, modelListRecommendBook);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Visibility is pushed only when the model, property 153 or a full invalidate is
            // involved; a list change alone leaves it as it was.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.rcyShow, showRecommendList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler
        net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder.EventHandler eventHandler = mEventHandler;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.topRecommendBook != null
        boolean modelTopRecommendBookJavaLangObjectNull = false;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // model.topRecommendBook
        androidx.databinding.ObservableField<net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean> modelTopRecommendBook = null;
        // model.topRecommendBook.get()
        net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean modelTopRecommendBookGet = null;
        // model
        net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder.SuperBookExpAreaViewHolderModel model = mModel;



        // sourceId is the id given to each click object in the constructor: 1 for refresh, 2 for
        // the VIP prompt, 3 for the top book.
        switch(sourceId) {
            case 2: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.goVipPage(callbackArg_0);
                }
                break;
            }
            case 3: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // Source 3 needs both the handler and the model before the field is read; a
                // missing field skips the call, but a field that holds null still calls
                // goBookDetail with null.
                modelTopRecommendBookJavaLangObjectNull = (eventHandlerJavaLangObjectNull) && (modelJavaLangObjectNull);
                if (modelTopRecommendBookJavaLangObjectNull) {


                    // model.topRecommendBook
                    modelTopRecommendBook = model.getTopRecommendBook();

                    modelTopRecommendBookJavaLangObjectNull = (modelTopRecommendBook) != (null);
                    if (modelTopRecommendBookJavaLangObjectNull) {


                        // model.topRecommendBook.get()
                        modelTopRecommendBookGet = modelTopRecommendBook.get();

                        eventHandler.goBookDetail(callbackArg_0, modelTopRecommendBookGet);
                    }
                }
                break;
            }
            case 1: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    // A refresh tap is forwarded only when a handler is set, and it needs no
                    // model.
                    eventHandler.refreshBookList(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.topRecommendBook
        flag 2 (0x4L): model.listRecommendBook
        flag 3 (0x8L): eventHandler
        flag 4 (0x10L): model.showRecommendList
        flag 5 (0x20L): null
    flag mapping end*/
}
