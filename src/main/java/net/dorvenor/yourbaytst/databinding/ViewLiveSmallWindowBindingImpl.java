/*
 * Pushes the seven small-window variables onto their views. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears those bits in one step, then reapplies only the views
 * whose bit is set. Bit 0x80 stands for a full invalidation: the constructor and invalidateAll set
 * it, every view mask includes it, and the white-tinted close icon is built only then. mapBindings
 * resolves the views into an eleven-slot array, with slots 8 to 10 holding the three views found
 * only by id.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.utils.DrawableUtils;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter;

public class ViewLiveSmallWindowBindingImpl extends ViewLiveSmallWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no expressions, and their slot numbers must match bindings[8],
        // bindings[9] and bindings[10] in the constructor.
        sViewsWithIds.put(R.id.danmakuContainer, 8);
        sViewsWithIds.put(R.id.layMarqueeMsg, 9);
        sViewsWithIds.put(R.id.layAnimMsg, 10);
    }
    // views
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;

    public ViewLiveSmallWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewLiveSmallWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (net.dorvenor.yourbaytst.live.view.flyLayout.LiveAnimMsgLayout) bindings[10]
            , (net.dorvenor.yourbaytst.live.view.marquee.LiveMarqueeMsgLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.view.TextureView) bindings[1]
            , (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[0]
            );
        // Removes the tags that marked these views for mapping.
        this.bakMask.setTag(null);
        this.grpControl.setTag(null);
        this.imgBackToNormal.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.playLoading.setTag(null);
        this.playView.setTag(null);
        this.playerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. Because every mask in executeBindings
                // includes 0x80, this one bit reapplies all seven variables and also the close
                // icon.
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
        // Routes a variable id to its setter, and an unknown id returns false and changes nothing.
        // The two boolean cases unbox the value, so passing null for showCtrl or videoLoading
        // throws NullPointerException.
        if (141 == variableId) {
            setShowCtrl((boolean) variable);
        }
        else if (75 == variableId) {
            setOnCloseListener((android.view.View.OnClickListener) variable);
        }
        else if (170 == variableId) {
            setVideoLoading((boolean) variable);
        }
        else if (53 == variableId) {
            setLiveDetails((net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj.LiveDetailsModel) variable);
        }
        else if (69 == variableId) {
            setOnBackToNormalListener((android.view.View.OnClickListener) variable);
        }
        else if (79 == variableId) {
            setOnCtrlMaskClickListener((android.view.View.OnClickListener) variable);
        }
        else if (97 == variableId) {
            setOnPlayerViewClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCtrl(boolean ShowCtrl) {
        // Every setter below follows the same pattern. The field is written outside the lock, and
        // the bit (here 0x1) is OR-ed in so that bits already pending are kept.
        // notifyPropertyChanged then uses the same id that setVariable matched.
        this.mShowCtrl = ShowCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setOnCloseListener(@Nullable android.view.View.OnClickListener OnCloseListener) {
        this.mOnCloseListener = OnCloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setVideoLoading(boolean VideoLoading) {
        this.mVideoLoading = VideoLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setLiveDetails(@Nullable net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj.LiveDetailsModel LiveDetails) {
        this.mLiveDetails = LiveDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setOnBackToNormalListener(@Nullable android.view.View.OnClickListener OnBackToNormalListener) {
        this.mOnBackToNormalListener = OnBackToNormalListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setOnCtrlMaskClickListener(@Nullable android.view.View.OnClickListener OnCtrlMaskClickListener) {
        this.mOnCtrlMaskClickListener = OnCtrlMaskClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setOnPlayerViewClickListener(@Nullable android.view.View.OnClickListener OnPlayerViewClickListener) {
        this.mOnPlayerViewClickListener = OnPlayerViewClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a setter running during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showCtrl = mShowCtrl;
        android.view.View.OnClickListener onCloseListener = mOnCloseListener;
        boolean videoLoading = mVideoLoading;
        net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj.LiveDetailsModel liveDetails = mLiveDetails;
        android.view.View.OnClickListener onBackToNormalListener = mOnBackToNormalListener;
        android.view.View.OnClickListener onCtrlMaskClickListener = mOnCtrlMaskClickListener;
        android.view.View.OnClickListener onPlayerViewClickListener = mOnPlayerViewClickListener;
        java.lang.String liveDetailsLoadingImg = null;
        android.graphics.drawable.Drawable imgCloseandroidDrawableIconCloseOrangeTintDrawableViewUtilsGetDrawableImgCloseContextDrawableIdAndroidColorWhiteInt0xffffffff = null;

        // Each mask pairs one variable bit with 0x80. For example, after setShowCtrl alone
        // dirtyFlags is 0x1, so flag_0 = 0x1 & 0x81 = 0x1 and only grpControl is updated. After
        // invalidateAll it is 0x80, which makes every flag nonzero. Note that flag_5 covers
        // onPlayerViewClickListener (0x40) and flag_6 covers onCtrlMaskClickListener (0x20).
        long flag_0 = dirtyFlags & 0x81L;
        long flag_1 = dirtyFlags & 0x82L;
        long flag_2 = dirtyFlags & 0x84L;
        long flag_3 = dirtyFlags & 0x88L;
        long flag_4 = dirtyFlags & 0x90L;
        long flag_5 = dirtyFlags & 0xc0L;
        long flag_6 = dirtyFlags & 0xa0L;
        // When liveDetails is null, liveDetailsLoadingImg stays null and is still passed to
        // loadImg below.
        if (flag_3 != 0) {
            if (liveDetails != null) {
                // read liveDetails.loadingImg
                liveDetailsLoadingImg = liveDetails.getLoadingImg();
            }
        }
        // The tinted close drawable depends on no variable, so it is rebuilt only on a full
        // invalidation and then assigned to imgClose further down under the same test.
        if ((dirtyFlags & 0x80L) != 0) {
            // close icon tinted white
            imgCloseandroidDrawableIconCloseOrangeTintDrawableViewUtilsGetDrawableImgCloseContextDrawableIdAndroidColorWhiteInt0xffffffff =
                    DrawableUtils.setDrawableTintColor(
                            AppCompatResources.getDrawable(imgClose.getContext(), R.drawable.icon_close_orange)
                            , getColorFromResource(imgClose, android.R.color.white));
        }
        if (flag_6 != 0) {
            // The listener is passed exactly as stored, including null.
            OnDebounceClickAdapter.setOnDebounceClick(this.bakMask, onCtrlMaskClickListener, null);
        }
        if (flag_0 != 0) {
            VisibilityAdapter.setShow(this.grpControl, showCtrl);
        }
        if (flag_4 != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.imgBackToNormal, onBackToNormalListener, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.imgClose.setImageDrawable(imgCloseandroidDrawableIconCloseOrangeTintDrawableViewUtilsGetDrawableImgCloseContextDrawableIdAndroidColorWhiteInt0xffffffff);
        }
        if (flag_1 != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.imgClose, onCloseListener, null);
        }
        if (flag_2 != 0) {
            // The animation view and the loading image are shown or hidden together by the single
            // videoLoading value.
            VisibilityAdapter.setShow(this.mboundView3, videoLoading);
            VisibilityAdapter.setShow(this.playLoading, videoLoading);
        }
        if (flag_3 != 0) {
            // This runs after the visibility update when both bits are set in one pass, and it
            // depends only on liveDetails.
            OnLoadImageAdapter.loadImg(this.playLoading, liveDetailsLoadingImg, null, true);
        }
        if (flag_5 != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.playView, onPlayerViewClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCtrl
        flag 1 (0x2L): onCloseListener
        flag 2 (0x4L): videoLoading
        flag 3 (0x8L): liveDetails
        flag 4 (0x10L): onBackToNormalListener
        flag 5 (0x20L): onCtrlMaskClickListener
        flag 6 (0x40L): onPlayerViewClickListener
        flag 7 (0x80L): null
    flag mapping end*/
}
