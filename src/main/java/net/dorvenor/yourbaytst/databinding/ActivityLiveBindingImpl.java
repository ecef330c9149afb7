/*
 * Binds the live-room screen's views to a set of plain variables and to an observed model whose
 * properties and three LiveData values can change on their own. Every setter and observer callback
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock, derives visibility, text, drawables, colors and listeners, and touches only
 * the views whose mask contains a changed bit. The bit 0x20000000 set by invalidateAll is in every
 * view mask, so the first pass after construction updates every bound view. Two click sources go
 * through _internalCallbackOnClick to the event handler, which is read at click time rather than
 * at bind time.
 */
package net.dorvenor.yourbaytst.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomDataInfoObj;

/**
 * Implements the callback Listener so the two OnClickListener objects created in the constructor
 * can report clicks back here, each tagged with its own source id.
 */
public class ActivityLiveBindingImpl extends ActivityLiveBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null and only looks up views in this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag; each id maps to a slot from 28 to
     * 38 of the bindings array and is handed to the base constructor, but none of them receives a
     * value in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 28);
        sViewsWithIds.put(R.id.divider1, 29);
        sViewsWithIds.put(R.id.viewPager, 30);
        sViewsWithIds.put(R.id.divider2, 31);
        sViewsWithIds.put(R.id.danmakuContainer, 32);
        sViewsWithIds.put(R.id.layMarqueeMsg, 33);
        sViewsWithIds.put(R.id.fakeStatusBar, 34);
        sViewsWithIds.put(R.id.imgShareTipsTopArrow, 35);
        sViewsWithIds.put(R.id.gulImgHeartVisibleRightBorder, 36);
        sViewsWithIds.put(R.id.gdlAdBtnBottom, 37);
        sViewsWithIds.put(R.id.barrierAdBtnLeftEdge, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the room's user count as text; it is visible only outside full screen and only when
     * the count is above zero.
     */
    @NonNull
    private final com.dalrelor.commonLib.common.view.RoundCornerTextView mboundView13;
    /**
     * Shows the formatted heart count and is shown or hidden together with the input area.
     */
    @NonNull
    private final com.dalrelor.commonLib.common.view.RoundCornerTextView mboundView4;
    /**
     * Shown and hidden together with playLoading whenever videoLoading changes.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView7;
    // listeners
    private OnClickListenerImpl mOnSendMsgClickListenerImpl;
    /**
     * Source id 2: its clicks reach _internalCallbackOnClick and close the share notice.
     */
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 1: its clicks reach _internalCallbackOnClick and open the Zorro activity through
     * the event handler.
     */
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Routes a change from one of the four observed objects, identified by localFieldId, to the
     * handler that sets its dirty bit. Returning true tells the base class that the change matters
     * and a rebind is needed. Ids 1 to 3 are the LiveData registrations made in executeBindings,
     * and 0 is the model registered in setLiveActivityModel.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts assume each local id was registered with the matching type. The ids 1, 2 and 3
        // are fixed by the updateLiveDataRegistration calls below.
        switch (localFieldId) {
            case 1: {
                return onChangeLiveActivityModelLiveDetails((androidx.lifecycle.MutableLiveData<TstReturnLiveDetailsObj.LiveDetailsModel>) object, fieldId);
            }
            case 2: {
                return onChangeLiveActivityModelZorroActivityCountdownProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 3: {
                return onChangeLiveActivityModelShareNoticeShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 0: {
                return onChangeLiveActivityModel((net.dorvenor.yourbaytst.live.activity.LiveActivity.LiveActivityModel) object, fieldId);
            }
        }
        // An unknown local id changes no flag and asks for no rebind.
        return false;
    }
    /**
     * A LiveData change always arrives with fieldId 0. Bit 0x2 then makes executeBindings re-read
     * the details value, which drives imgAd, imgShop, imgShop1, the playLoading image and the
     * bottom sell button.
     */
    private boolean onChangeLiveActivityModelLiveDetails(androidx.lifecycle.MutableLiveData<TstReturnLiveDetailsObj.LiveDetailsModel> LiveActivityModelLiveDetails, int fieldId) {
        if (fieldId == 0) {
            // Locking on this matches the lock executeBindings takes when it reads and clears
            // mDirtyFlags, so a bit set during a bind is not lost and gets picked up by the next
            // pass.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only feeds the countdown progress pushed to zorroFloatingView.
     */
    private boolean onChangeLiveActivityModelZorroActivityCountdownProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveActivityModelZorroActivityCountdownProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only feeds the visibility of grpShareTips.
     */
    private boolean onChangeLiveActivityModelShareNoticeShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveActivityModelShareNoticeShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed and sets 0x1, which is part of every model-derived
     * mask. Each other recognised property id sets its own bit so that only the one view it drives
     * is refreshed. For example, id 142 sets 0x1000000, and that bit is matched only by the
     * 0x21000001 mask that swaps the danmaku icon.
     */
    private boolean onChangeLiveActivityModel(net.dorvenor.yourbaytst.live.activity.LiveActivity.LiveActivityModel LiveActivityModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // Any property id not listed here is ignored and does not trigger a rebind.
        return false;
    }

    /**
     * mapBindings fills a 39-slot array. Slots 0 to 27 hold the bound views, and slots 28 to 38
     * hold the views listed in sViewsWithIds.
     */
    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed objects, matching local field ids 0 to 3 handled in
        // onFieldChange. The casts that follow must line up with the slot each view was mapped to.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[22]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[32]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[28]
            , (net.dorvenor.yourbaytst.live.view.flyLayout.LiveAnimMsgLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (net.dorvenor.yourbaytst.live.view.heart.LikeHeartLayout) bindings[18]
            , (net.dorvenor.yourbaytst.live.view.marquee.LiveMarqueeMsgLayout) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.view.TextureView) bindings[5]
            , (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[12]
            , (com.dalrelor.commonLib.common.view.TopBarGenerator) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[1]
            , (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[24]
            , (com.dalrelor.commonLib.common.view.HackyViewPager) bindings[30]
            , (net.dorvenor.yourbaytst.common.view.ZorroFloatingView) bindings[14]
            );
        // These views were found through their layout tags during mapBindings. Clearing each tag
        // afterwards leaves the view's tag null for other code.
        this.btnRetry.setTag(null);
        this.grpInput.setTag(null);
        this.grpShareTips.setTag(null);
        this.imgAd.setTag(null);
        this.imgCloseShareTips.setTag(null);
        this.imgDanmaku.setTag(null);
        this.imgFullscreen.setTag(null);
        this.imgHeart.setTag(null);
        this.imgLoading.setTag(null);
        this.imgShop.setTag(null);
        this.imgShop1.setTag(null);
        this.imgShopping.setTag(null);
        this.layAnimMsg.setTag(null);
        this.layCtrl.setTag(null);
        this.layError.setTag(null);
        this.layLikeHeart.setTag(null);
        // These four bound views have no field in the base class, so this class keeps them itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.airbnb.lottie.LottieAnimationView) bindings[7];
        this.mboundView7.setTag(null);
        this.playLoading.setTag(null);
        this.playView.setTag(null);
        this.sendDanmaku.setTag(null);
        this.topBar.setTag(null);
        this.txtErrTips.setTag(null);
        this.txtSendMsg.setTag(null);
        this.txtShareTips.setTag(null);
        this.zorroFloatingView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback4 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 2);
        // Both callbacks must exist before invalidateAll, because the first full pass attaches
        // them to imgCloseShareTips and zorroFloatingView.
        mCallback3 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass pushes initial values into
        // every bound view, including the fixed share text and callbacks that only the full pass
        // sets.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single full-rebind bit 0x20000000. Since every view mask
     * contains that bit, the next pass recomputes and sets every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        // Only schedules a pass; views change when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, from a setter, an observer or invalidateAll, is still
     * waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * use. The caller must pass a value of the type each setter expects, or the cast throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setOnFavorClickListener((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setLiveActivityModel((net.dorvenor.yourbaytst.live.activity.LiveActivity.LiveActivityModel) variable);
        }
        else if (107 == variableId) {
            setOnShopClickListener((android.view.View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setOnAdClickListener((android.view.View.OnClickListener) variable);
        }
        else if (102 == variableId) {
            setOnRetryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (147 == variableId) {
            // The boolean cast unboxes, so a null value for any of the boolean variables throws
            // NullPointerException instead of meaning false.
            setShowInput((boolean) variable);
        }
        else if (170 == variableId) {
            setVideoLoading((boolean) variable);
        }
        else if (36 == variableId) {
            setEventHandler((net.dorvenor.yourbaytst.live.activity.LiveActivity.LiveActivityEventHandler) variable);
        }
        else if (138 == variableId) {
            setRoomData((TstReturnLiveRoomDataInfoObj.LiveRoomDataInfoModel) variable);
        }
        else if (38 == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (57 == variableId) {
            setLoading((boolean) variable);
        }
        else if (141 == variableId) {
            setShowCtrl((boolean) variable);
        }
        else if (105 == variableId) {
            setOnSendMsgClickListener((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setOnToggleDanmakuListener((android.view.View.OnClickListener) variable);
        }
        else if (83 == variableId) {
            setOnFullScreenClickListener((android.view.View.OnClickListener) variable);
        }
        else if (106 == variableId) {
            setOnShop1ClickListener((android.view.View.OnClickListener) variable);
        }
        else if (154 == variableId) {
            setShowShare((boolean) variable);
        }
        else if (58 == variableId) {
            setLoadingError((boolean) variable);
        }
        else if (97 == variableId) {
            setOnPlayerViewClickListener((android.view.View.OnClickListener) variable);
        }
        else if (71 == variableId) {
            setOnBottomShoppingClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id leaves every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify listeners of the variable id, then request a rebind. Because the field is written
     * before the bit is set, a pass that sees the bit also sees the new value.
     */
    @Override
    public void setOnFavorClickListener(@Nullable android.view.View.OnClickListener OnFavorClickListener) {
        this.mOnFavorClickListener = OnFavorClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 80 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one also registers the model for property-change callbacks,
     * which arrive in onFieldChange as local field 0.
     */
    @Override
    public void setLiveActivityModel(@Nullable net.dorvenor.yourbaytst.live.activity.LiveActivity.LiveActivityModel LiveActivityModel) {
        // Must run before the field is replaced, so observation moves from the previous model to
        // the new one.
        updateRegistration(0, LiveActivityModel);
        this.mLiveActivityModel = LiveActivityModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setOnShopClickListener(@Nullable android.view.View.OnClickListener OnShopClickListener) {
        this.mOnShopClickListener = OnShopClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setOnAdClickListener(@Nullable android.view.View.OnClickListener OnAdClickListener) {
        this.mOnAdClickListener = OnAdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setOnRetryClickListener(@Nullable android.view.View.OnClickListener OnRetryClickListener) {
        this.mOnRetryClickListener = OnRetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setShowInput(boolean ShowInput) {
        this.mShowInput = ShowInput;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setVideoLoading(boolean VideoLoading) {
        this.mVideoLoading = VideoLoading;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    /**
     * Bit 0x400 appears in no mask in executeBindings, so setting a handler refreshes no view. The
     * clicks read mEventHandler directly when they happen.
     */
    @Override
    public void setEventHandler(@Nullable net.dorvenor.yourbaytst.live.activity.LiveActivity.LiveActivityEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setRoomData(@Nullable TstReturnLiveRoomDataInfoObj.LiveRoomDataInfoModel RoomData) {
        this.mRoomData = RoomData;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setShowCtrl(boolean ShowCtrl) {
        this.mShowCtrl = ShowCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setOnSendMsgClickListener(@Nullable android.view.View.OnClickListener OnSendMsgClickListener) {
        this.mOnSendMsgClickListener = OnSendMsgClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setOnToggleDanmakuListener(@Nullable android.view.View.OnClickListener OnToggleDanmakuListener) {
        this.mOnToggleDanmakuListener = OnToggleDanmakuListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setOnFullScreenClickListener(@Nullable android.view.View.OnClickListener OnFullScreenClickListener) {
        this.mOnFullScreenClickListener = OnFullScreenClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setOnShop1ClickListener(@Nullable android.view.View.OnClickListener OnShop1ClickListener) {
        this.mOnShop1ClickListener = OnShop1ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setShowShare(boolean ShowShare) {
        this.mShowShare = ShowShare;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setLoadingError(boolean LoadingError) {
        this.mLoadingError = LoadingError;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setOnPlayerViewClickListener(@Nullable android.view.View.OnClickListener OnPlayerViewClickListener) {
        this.mOnPlayerViewClickListener = OnPlayerViewClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setOnBottomShoppingClickListener(@Nullable android.view.View.OnClickListener OnBottomShoppingClickListener) {
        this.mOnBottomShoppingClickListener = OnBottomShoppingClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Works in stages. It snapshots the flags, computes every derived value whose inputs changed,
     * and then applies values to views behind per-view masks. While computing, it ORs extra bits
     * above 0x20000000 into the local copy only. These record which branch a condition took, and
     * some of them decide later steps in this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change made during this pass sets fresh
        // bits and leads to another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so every view in this pass sees one consistent set of values,
        // even if a setter runs meanwhile.
        View.OnClickListener onFavorClickListener = mOnFavorClickListener;
        LiveActivity.LiveActivityModel liveActivityModel = mLiveActivityModel;
        View.OnClickListener onShopClickListener = mOnShopClickListener;
        View.OnClickListener onAdClickListener = mOnAdClickListener;
        View.OnClickListener onRetryClickListener = mOnRetryClickListener;
        boolean showInput = mShowInput;
        boolean videoLoading = mVideoLoading;
        LiveActivity.LiveActivityEventHandler eventHandler = mEventHandler;
        TstReturnLiveRoomDataInfoObj.LiveRoomDataInfoModel roomData = mRoomData;
        boolean fullScreen = mFullScreen;
        boolean loading = mLoading;
        boolean showCtrl = mShowCtrl;
        View.OnClickListener onSendMsgClickListener = mOnSendMsgClickListener;
        View.OnClickListener onToggleDanmakuListener = mOnToggleDanmakuListener;
        View.OnClickListener onFullScreenClickListener = mOnFullScreenClickListener;
        View.OnClickListener onShop1ClickListener = mOnShop1ClickListener;
        boolean showShare = mShowShare;
        boolean loadingError = mLoadingError;
        View.OnClickListener onPlayerViewClickListener = mOnPlayerViewClickListener;
        View.OnClickListener onBottomShoppingClickListener = mOnBottomShoppingClickListener;
        MutableLiveData<TstReturnLiveDetailsObj.LiveDetailsModel> liveActivityModelLiveDetails;
        TstReturnLiveDetailsObj.LiveDetailsModel liveActivityModelLiveDetailsValue;
        boolean shareNoticeShown;
        boolean showAd;
        boolean showZorro;
        int zorroActivityViewRightMargin;
        String zorroActivityBackground;
        boolean showShop;
        String zorroActivityText;
        String loadingImg;
        boolean showShop1;
        boolean userEnterRoomAllowDoAnim;
        int zorroCountdownProgress;
        Drawable imgDanmakuDrawable;
        // 0x3f80000f covers the model, its three LiveData values, its six property bits and the
        // full-rebind bit. If none of these changed, the else branch below fills every
        // model-derived local with a default, and no view that depends on them is touched.
        if ((dirtyFlags & 0x3f80000fL) != 0) {
            // A null model yields a null background, which is then passed on to zorroFloatingView.
            zorroActivityBackground = (dirtyFlags & 0x22000001L) != 0 && liveActivityModel != null
                    ? liveActivityModel.getZorroActivityBackground() : null;
            // With no model, showDanmaku stays false and the icon shown is the hide variant.
            if ((dirtyFlags & 0x21000001L) != 0) {
                boolean showDanmaku = false;
                if (liveActivityModel != null) {
                    showDanmaku = liveActivityModel.isShowDanmaku();
                }
                // These high bits exist only in the local copy and are not tested again in this
                // method.
                dirtyFlags |= showDanmaku ? 0x8000000000000L : 0x4000000000000L;
                imgDanmakuDrawable = showDanmaku
                        ? AppCompatResources.getDrawable(imgDanmaku.getContext(), R.drawable.icon_live_danmaku_show)
                        : AppCompatResources.getDrawable(imgDanmaku.getContext(), R.drawable.icon_live_danmaku_hide);
            } else {
                imgDanmakuDrawable = null;
            }
            // Short-circuits to false when the model is null or its property bit did not change.
            userEnterRoomAllowDoAnim = (dirtyFlags & 0x20800001L) != 0 && liveActivityModel != null
                    && liveActivityModel.isUserEnterRoomAllowDoAnim();

            // Defaults that apply when the details LiveData, or its value, is missing.
            liveActivityModelLiveDetails = null;
            liveActivityModelLiveDetailsValue = null;
            loadingImg = null;
            showAd = false;
            showShop = false;
            showShop1 = false;
            // Runs when the model or its details LiveData changed. Re-registering slot 1 each time
            // keeps observation on whichever LiveData object the current model returns.
            if ((dirtyFlags & 0x20000003L) != 0) {
                if (liveActivityModel != null) {
                    liveActivityModelLiveDetails = liveActivityModel.getLiveDetails();
                }
                updateLiveDataRegistration(1, liveActivityModelLiveDetails);
                if (liveActivityModelLiveDetails != null) {
                    liveActivityModelLiveDetailsValue = liveActivityModelLiveDetails.getValue();
                }
                // If the LiveData holds null, imgAd, imgShop and imgShop1 stay hidden and the
                // loading image is null.
                if (liveActivityModelLiveDetailsValue != null) {
                    loadingImg = liveActivityModelLiveDetailsValue.getLoadingImg();
                    showAd = liveActivityModelLiveDetailsValue.showAd();
                    showShop = liveActivityModelLiveDetailsValue.showShop();
                    showShop1 = liveActivityModelLiveDetailsValue.showShop1();
                }
            }

            showZorro = false;
            // False whenever the model is null or bit 0x8000000 and the model bits are clear.
            if ((dirtyFlags & 0x28000001L) != 0 && liveActivityModel != null) {
                showZorro = liveActivityModel.isShowZorro();
            }
            zorroActivityViewRightMargin = 0;
            if ((dirtyFlags & 0x24000001L) != 0 && liveActivityModel != null) {
                zorroActivityViewRightMargin = liveActivityModel.getZorroActivityViewRightMargin();
            }
            zorroCountdownProgress = 0;
            // Same register-then-read pattern as the details LiveData, using slot 2.
            if ((dirtyFlags & 0x20000005L) != 0) {
                MutableLiveData<Integer> liveActivityModelZorroActivityCountdownProgress = null;
                if (liveActivityModel != null) {
                    liveActivityModelZorroActivityCountdownProgress = liveActivityModel.getZorroActivityCountdownProgress();
                }
                updateLiveDataRegistration(2, liveActivityModelZorroActivityCountdownProgress);
                // safeUnbox turns a null value into 0, so an empty LiveData shows zero progress.
                zorroCountdownProgress = ViewDataBinding.safeUnbox(liveActivityModelZorroActivityCountdownProgress != null
                        ? liveActivityModelZorroActivityCountdownProgress.getValue() : null);
            }
            zorroActivityText = (dirtyFlags & 0x30000001L) != 0 && liveActivityModel != null
                    ? liveActivityModel.getZorroActivityText() : null;
            shareNoticeShown = false;
            // Registers slot 3 and reads the value; safeUnbox maps null to false, hiding
            // grpShareTips.
            if ((dirtyFlags & 0x20000009L) != 0) {
                MutableLiveData<Boolean> liveActivityModelShareNoticeShown = null;
                if (liveActivityModel != null) {
                    // Reads the model's shareNoticeShown field directly, with no getter in
                    // between.
                    liveActivityModelShareNoticeShown = liveActivityModel.shareNoticeShown;
                }
                updateLiveDataRegistration(3, liveActivityModelShareNoticeShown);
                shareNoticeShown = ViewDataBinding.safeUnbox(liveActivityModelShareNoticeShown != null
                        ? liveActivityModelShareNoticeShown.getValue() : null);
            }
        } else {
            // Every value here is a default that no view uses, because each model-dependent view
            // mask also failed to match the flags.
            shareNoticeShown = false;
            imgDanmakuDrawable = null;
            showAd = false;
            showShop1 = false;
            loadingImg = null;
            showShop = false;
            zorroActivityText = null;
            zorroCountdownProgress = 0;
            zorroActivityBackground = null;
            userEnterRoomAllowDoAnim = false;
            liveActivityModelLiveDetailsValue = null;
            liveActivityModelLiveDetails = null;
            showZorro = false;
            zorroActivityViewRightMargin = 0;
        }

        int userCnt;
        String formatHeartCnt;
        String userCntText;
        // Runs only when roomData changed or on a full rebind.
        if ((dirtyFlags & 0x20000800L) != 0) {
            if (roomData != null) {
                formatHeartCnt = roomData.getFormatHeartCnt();
                userCnt = roomData.getUserCnt();
            } else {
                formatHeartCnt = null;
                userCnt = 0;
            }
            // A null roomData still gives the text "0". For example, userCnt 12 gives "12".
            userCntText = String.valueOf(userCnt);
        } else {
            userCnt = 0;
            formatHeartCnt = null;
            userCntText = null;
        }

        boolean notFullScreen;
        Drawable imgFullscreenDrawable;
        // Groups every value that depends on fullScreen: showInput 0x100, roomData 0x800,
        // fullScreen 0x1000, showShare 0x80000 and the model bits. notFullScreen has to be
        // computed here before the user count, share and input areas can use it.
        if ((dirtyFlags & 0x20081903L) != 0) {
            if ((dirtyFlags & 0x20001000L) != 0) {
                dirtyFlags |= fullScreen ? 0x2000000000000L : 0x1000000000000L;
            }
            // Everything shown only in windowed mode keys off this inverse.
            notFullScreen = !fullScreen;
            if ((dirtyFlags & 0x20001800L) != 0) {
                dirtyFlags |= notFullScreen ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x20081000L) != 0) {
                dirtyFlags |= notFullScreen ? 0x20000000000000L : 0x10000000000000L;
            }
            if ((dirtyFlags & 0x20001103L) != 0) {
                dirtyFlags |= notFullScreen ? 0x2000000000000000L : 0x1000000000000000L;
            }
            // Full screen shows the exit icon and windowed mode the enter icon. Only a fullScreen
            // change or a full rebind recomputes it.
            if ((dirtyFlags & 0x20001000L) != 0) {
                imgFullscreenDrawable = fullScreen
                        ? AppCompatResources.getDrawable(imgFullscreen.getContext(), R.drawable.icon_fullscreen_exit)
                        : AppCompatResources.getDrawable(imgFullscreen.getContext(), R.drawable.icon_fullscreen);
            } else {
                imgFullscreenDrawable = null;
            }
        } else {
            imgFullscreenDrawable = null;
            // notFullScreen defaults to false here, which hides the user count and input area.
            // Those views are only touched when a flag in this mask changed, though.
            notFullScreen = false;
        }

        // Records the loading branch. For example, loading false sets 0x400000000000000, which
        // later allows the error-or-empty text at the errTips step.
        if ((dirtyFlags & 0x20102000L) != 0) {
            if (loading) {
                dirtyFlags |= 0x200000000000000L | 0x800000000000000L;
            } else {
                dirtyFlags |= 0x100000000000000L | 0x400000000000000L;
            }
        }

        // The default 0 is only a placeholder. It is used solely when mask 0x20004000 matched, and
        // in that case it is always replaced.
        int layCtrlVisibility = 0;
        // Runs for changes to showCtrl, loading, videoLoading or loadingError, since all of them
        // feed the top bar's visibility below.
        if ((dirtyFlags & 0x20106200L) != 0) {
            dirtyFlags |= showCtrl ? 0x20000000000L : 0x10000000000L;
            if ((dirtyFlags & 0x20004000L) != 0) {
                dirtyFlags |= showCtrl ? 0x80000000000000L : 0x40000000000000L;
                // GONE rather than INVISIBLE, so the control layer takes no space when hidden.
                layCtrlVisibility = showCtrl ? View.VISIBLE : View.GONE;
            }
        }

        // txtSendMsg gets its click through a reused wrapper, while sendDanmaku gets the raw
        // listener below.
        OnClickListenerImpl onSendMsgClickListenerOnClick = null;
        if ((dirtyFlags & 0x20008000L) != 0 && onSendMsgClickListener != null) {
            if (mOnSendMsgClickListenerImpl == null) {
                mOnSendMsgClickListenerImpl = new OnClickListenerImpl();
            }
            // The wrapper is created only once, on first need. setValue returns null for a null
            // listener, so no wrapper is attached when there is nothing to call.
            onSendMsgClickListenerOnClick = mOnSendMsgClickListenerImpl.setValue(onSendMsgClickListener);
        }

        // Records the loadingError branch only when loading is false. While loading, the loading
        // text overrides any error text anyway.
        if ((dirtyFlags & 0x20100000L) != 0 && (dirtyFlags & 0x400000000000000L) != 0) {
            dirtyFlags |= loadingError ? 0x8000000000L : 0x4000000000L;
        }
        // Needs bit 0x2000000000, which is set only when notFullScreen is true under mask
        // 0x20001800. It also needs a count above zero. For example, windowed mode with 12 users
        // gives true, and with 0 users gives false.
        boolean showUserCnt = (dirtyFlags & 0x2000000000L) != 0
                && (roomData != null ? roomData.getUserCnt() : userCnt) > 0;
        if ((dirtyFlags & 0x10000000000L) != 0 && (dirtyFlags & 0x400000000000000L) != 0) {
            dirtyFlags |= loadingError ? 0x8000000000L : 0x4000000000L;
        }
        // the user count is only shown outside full screen
        if ((dirtyFlags & 0x20001800L) == 0 || !notFullScreen) {
            // Without this reset, a stale true could reach mboundView13 whenever its mask matches
            // but the full-screen check did not run.
            showUserCnt = false;
        }

        // Only an intermediate step toward the top bar visibility; its branch bits are set for the
        // later steps.
        boolean showCtrlOrError = false;
        if ((dirtyFlags & 0x20106200L) != 0) {
            showCtrlOrError = showCtrl || loadingError;
            dirtyFlags |= showCtrlOrError ? 0x800000000L : 0x400000000L;
        }
        // The top bar's sub-functions appear only in windowed mode with sharing enabled. For
        // example, fullScreen true with showShare true gives false.
        boolean showSubFunction = (dirtyFlags & 0x20081000L) != 0 && notFullScreen && showShare;

        int grpInputVisibility = 0;
        boolean showInputArea = false;
        // The input area requires both windowed mode and showInput. For example, windowed mode
        // with showInput false hides grpInput, imgHeart and the heart count.
        if ((dirtyFlags & 0x20001103L) != 0) {
            showInputArea = notFullScreen && showInput;
            if ((dirtyFlags & 0x20001100L) != 0) {
                dirtyFlags |= showInputArea ? 0x80000000L : 0x40000000L;
            }
            // Bit 0x200000000000, set for a visible input area, is what allows the bottom sell
            // button to be computed next.
            dirtyFlags |= showInputArea ? 0x200000000000L : 0x100000000000L;
            if ((dirtyFlags & 0x20001100L) != 0) {
                grpInputVisibility = showInputArea ? View.VISIBLE : View.GONE;
            }
        }

        // The bottom sell button depends on the input area being visible and on the details value.
        // With no model, the liveDetails local from the earlier step is reused.
        boolean showBottomSellBtn = false;
        if ((dirtyFlags & 0x200000000000L) != 0) {
            MutableLiveData<TstReturnLiveDetailsObj.LiveDetailsModel> liveDetails = liveActivityModel != null
                    ? liveActivityModel.getLiveDetails() : liveActivityModelLiveDetails;
            // Registers slot 1 again with the same LiveData, so observation of the details stays
            // in place.
            updateLiveDataRegistration(1, liveDetails);
            if (liveDetails != null) {
                liveActivityModelLiveDetailsValue = liveDetails.getValue();
            }
            if (liveActivityModelLiveDetailsValue != null) {
                showBottomSellBtn = liveActivityModelLiveDetailsValue.isShowBottomSellBtn();
            }
        }

        if ((dirtyFlags & 0x400000000L) != 0 && (dirtyFlags & 0x20102000L) != 0) {
            if (loading) {
                dirtyFlags |= 0x200000000000000L | 0x800000000000000L;
            } else {
                dirtyFlags |= 0x100000000000000L | 0x400000000000000L;
            }
        }

        boolean showCtrlOrLoadingOut = false;
        if ((dirtyFlags & 0x20106200L) != 0) {
            showCtrlOrLoadingOut = showCtrlOrError || loading;
            dirtyFlags |= showCtrlOrLoadingOut ? 0x200000000L : 0x100000000L;
        }
        // Forces the button hidden whenever the input area is hidden or its mask did not match,
        // even if the details ask to show it.
        if ((dirtyFlags & 0x20001103L) == 0 || !showInputArea) {
            showBottomSellBtn = false;
        }

        String errTips = null;
        // Applies only when loading is false. loadingError then selects the error text, or an
        // empty string otherwise.
        if ((dirtyFlags & 0x500000000000000L) != 0 && (dirtyFlags & 0x400000000000000L) != 0) {
            dirtyFlags |= loadingError ? 0x8000000000L : 0x4000000000L;
            errTips = loadingError ? "啊哦，暂时没挤进去\n请您检查网络或者重新刷新试试" : "";
        }

        int topBarVisibility = 0;
        if ((dirtyFlags & 0x20106200L) != 0) {
            // The top bar shows if any of showCtrl, loadingError, loading or videoLoading is true.
            // For example, all four false gives GONE.
            boolean showTopBar = showCtrlOrLoadingOut || videoLoading;
            dirtyFlags |= showTopBar ? 0x80000000000L : 0x40000000000L;
            topBarVisibility = showTopBar ? View.VISIBLE : View.GONE;
        }

        boolean showLoadingOut;
        int backBtnColor;
        // The error layer, the back-button color and the tip text all depend only on loading and
        // loadingError. For example, loading false with loadingError true shows the layer with the
        // error text and a black back button.
        if ((dirtyFlags & 0x20102000L) != 0) {
            showLoadingOut = loading || loadingError;
            // the loading message takes precedence over the error message
            if (loading) {
                errTips = "直播太过火爆，正在加载中…\n请耐心等待片刻";
            }
            dirtyFlags |= showLoadingOut ? 0x800000000000L : 0x400000000000L;
            // A black back button while the loading or error layer is shown, and white otherwise.
            // The color is read from the top bar's context.
            backBtnColor = showLoadingOut ? getColorFromResource(topBar, android.R.color.black)
                    : getColorFromResource(topBar, android.R.color.white);
        } else {
            // No loading bit changed, so no view that uses these values is touched in this pass.
            errTips = null;
            showLoadingOut = false;
            backBtnColor = 0;
        }

        // The retry button and imgLoading both follow loadingError alone, regardless of loading.
        if ((dirtyFlags & 0x20100000L) != 0) {
            VisibilityAdapter.setShow(this.btnRetry, loadingError);
            VisibilityAdapter.setShow(this.imgLoading, loadingError);
        }
        if ((dirtyFlags & 0x20000080L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.btnRetry, onRetryClickListener, null);
        }
        // grpInput uses a plain GONE or VISIBLE, while the heart icon and the heart count go
        // through VisibilityAdapter with the same showInputArea value.
        if ((dirtyFlags & 0x20001100L) != 0) {
            this.grpInput.setVisibility(grpInputVisibility);
            VisibilityAdapter.setShow(this.imgHeart, showInputArea);
            VisibilityAdapter.setShow(this.mboundView4, showInputArea);
        }
        if ((dirtyFlags & 0x20000009L) != 0) {
            VisibilityAdapter.setShow(this.grpShareTips, shareNoticeShown);
        }
        // Runs when the model or its details change, and also re-loads the playLoading image from
        // the details' URL value, which may be null.
        if ((dirtyFlags & 0x20000003L) != 0) {
            VisibilityAdapter.setShow(this.imgAd, showAd);
            VisibilityAdapter.setShow(this.imgShop, showShop);
            VisibilityAdapter.setShow(this.imgShop1, showShop1);
            OnLoadImageAdapter.loadImg(this.playLoading, loadingImg, null, true);
        }
        if ((dirtyFlags & 0x20000040L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.imgAd, onAdClickListener, null);
        }
        // Matches only the full-rebind bit. This text and these two callbacks depend on no
        // variable, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x20000000L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.imgCloseShareTips, mCallback4, null);
            // Builds the share tip from three pieces, passing the accent color for the middle
            // piece.
            TextViewBindingAdapter.setText(this.txtShareTips,
                    TextEffectUtils.from("这个直播有点好看，")
                    .add("分享一下", getColorFromResource(txtShareTips, R.color.colorAccent))
                    .add("吧～")
                    .get());
            OnDebounceClickAdapter.setOnDebounceClick(this.zorroFloatingView, mCallback3, null);
        }
        // On a rebind triggered only by id 142, the drawable computed above is the one applied
        // here.
        if ((dirtyFlags & 0x21000001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgDanmaku, imgDanmakuDrawable);
        }
        if ((dirtyFlags & 0x20010000L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.imgDanmaku, onToggleDanmakuListener, null);
        }
        if ((dirtyFlags & 0x20001000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgFullscreen, imgFullscreenDrawable);
            // The send-danmaku control is the reverse of the input area: it shows only in full
            // screen.
            VisibilityAdapter.setShow(this.sendDanmaku, fullScreen);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.imgFullscreen, onFullScreenClickListener, null);
        }
        if ((dirtyFlags & 0x20000010L) != 0) {
            // imgHeart and playView get plain listeners, while the other clickable views go
            // through the debounce adapter.
            this.imgHeart.setOnClickListener(onFavorClickListener);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.imgShop, onShopClickListener, null);
        }
        if ((dirtyFlags & 0x20040000L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.imgShop1, onShop1ClickListener, null);
        }
        if ((dirtyFlags & 0x20001103L) != 0) {
            // Uses the mask of showInputArea, so the button follows both the input area and the
            // details value.
            VisibilityAdapter.setShow(this.imgShopping, showBottomSellBtn);
        }
        if ((dirtyFlags & 0x20400000L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.imgShopping, onBottomShoppingClickListener, null);
        }
        if ((dirtyFlags & 0x20800001L) != 0) {
            // Pushed only when the model or its property 169 changed, or on a full rebind.
            this.layAnimMsg.setUserEnterRoomAllowDoAnim(userEnterRoomAllowDoAnim);
        }
        if ((dirtyFlags & 0x20004000L) != 0) {
            this.layCtrl.setVisibility(layCtrlVisibility);
        }
        // The same showLoadingOut value drives both the error layer and the tip text visibility,
        // so the two always appear together.
        if ((dirtyFlags & 0x20102000L) != 0) {
            VisibilityAdapter.setShow(this.layError, showLoadingOut);
            this.topBar.setBackBtnColor(backBtnColor);
            TextViewBindingAdapter.setText(this.txtErrTips, errTips);
            VisibilityAdapter.setShow(this.txtErrTips, showLoadingOut);
        }
        if ((dirtyFlags & 0x20000100L) != 0) {
            // layLikeHeart follows showInput alone, unlike imgHeart, which also requires windowed
            // mode.
            VisibilityAdapter.setShow(this.layLikeHeart, showInput);
        }
        if ((dirtyFlags & 0x20000800L) != 0) {
            // The count text and the heart text are refreshed on every roomData change, even when
            // mboundView13 itself stays hidden.
            TextViewBindingAdapter.setText(this.mboundView13, userCntText);
            TextViewBindingAdapter.setText(this.mboundView4, formatHeartCnt);
        }
        if ((dirtyFlags & 0x20001800L) != 0) {
            // Runs when fullScreen or roomData changes, since showUserCnt depends on both.
            VisibilityAdapter.setShow(this.mboundView13, showUserCnt);
        }
        if ((dirtyFlags & 0x20000200L) != 0) {
            // The Lottie view and the playLoading image are shown or hidden together by
            // videoLoading.
            VisibilityAdapter.setShow(this.mboundView7, videoLoading);
            VisibilityAdapter.setShow(this.playLoading, videoLoading);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {
            this.playView.setOnClickListener(onPlayerViewClickListener);
        }
        if ((dirtyFlags & 0x20008000L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.sendDanmaku, onSendMsgClickListener, null);
            // If the listener is null, txtSendMsg receives null here, because the wrapper was
            // never set up in this pass.
            OnDebounceClickAdapter.setOnDebounceClick(this.txtSendMsg, onSendMsgClickListenerOnClick, null);
        }
        if ((dirtyFlags & 0x20106200L) != 0) {
            // The top bar visibility is recomputed whenever any of its four inputs changes.
            this.topBar.setVisibility(topBarVisibility);
        }
        if ((dirtyFlags & 0x20081000L) != 0) {
            this.topBar.setShowSubFunction(showSubFunction);
        }
        // The six Zorro updates each have their own mask, so a change to one model property
        // refreshes only the matching call.
        if ((dirtyFlags & 0x22000001L) != 0) {
            this.zorroFloatingView.setBackground(zorroActivityBackground);
        }
        if ((dirtyFlags & 0x20000005L) != 0) {
            // Receives 0 when the model, its LiveData or the value is null.
            this.zorroFloatingView.setCountdownProgress(zorroCountdownProgress);
        }
        if ((dirtyFlags & 0x24000001L) != 0) {
            // Receives 0 as the right margin when the model is null.
            MarginAdapter.setRightMargin(this.zorroFloatingView, zorroActivityViewRightMargin);
        }
        if ((dirtyFlags & 0x28000001L) != 0) {
            VisibilityAdapter.setShow(this.zorroFloatingView, showZorro);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {
            this.zorroFloatingView.setShowText(zorroActivityText);
        }
    }

    /**
     * sourceId tells which callback fired: 1 comes from zorroFloatingView and 2 from
     * imgCloseShareTips. An id outside these two does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            net.dorvenor.yourbaytst.live.activity.LiveActivity.LiveActivityEventHandler eventHandler = mEventHandler;
            boolean eventHandlerJavaLangObjectNull = false;

            // mEventHandler is read at click time, so a handler set after binding works with no
            // rebind. A null handler makes the click a no-op.
            eventHandlerJavaLangObjectNull = (eventHandler) != (null);
            if (eventHandlerJavaLangObjectNull) {
                eventHandler.goZorro();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            net.dorvenor.yourbaytst.live.activity.LiveActivity.LiveActivityEventHandler eventHandler = mEventHandler;
            boolean eventHandlerJavaLangObjectNull = false;

            eventHandlerJavaLangObjectNull = (eventHandler) != (null);
            if (eventHandlerJavaLangObjectNull) {
                // Closes the share notice through the handler. Hiding grpShareTips happens only
                // when the model's shareNoticeShown value changes and slot 3 reports it.
                eventHandler.closeShareNoticeManually();
            }
            break;
        }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener the wrapper forwards to; it is replaced each time setValue is called.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null value lets the caller attach no listener, instead of attaching
         * a wrapper that would forward to null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a wrapper that was attached after a non-null value was stored.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
