/*
 * Moves a missing-feedback info bean and a click listener into the teach-how-feedback item's
 * button, image and tips text. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, then recomputes only
 * the views whose inputs changed. The bean's isSubmit flag decides whether the submit or no-submit
 * image and tips are shown. The button title always comes from noSubmitBtnTitle, and isSubmit is
 * passed to the button's setGone adapter.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter;
import com.dalrelor.commonLib.common.view.RoundCornerButton;

import net.dorvenor.yourbaytst.bookDetails.entity.BookMissingFeedbackInfoBean;
import net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter;

@SuppressWarnings("unchecked")
public class ItemNewBookRecommendInfoTeachHowFeedbackBindingImpl extends ItemNewBookRecommendInfoTeachHowFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the info bean changed, 0x2 means the listener changed, and 0x4 means
     * everything changed. Bits 0x8 to 0x40 exist only inside executeBindings. The starting value
     * -1 is replaced by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemNewBookRecommendInfoTeachHowFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, 0 to 3, by the binding tags in the layout. With no id map,
        // each view used here must carry such a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewBookRecommendInfoTeachHowFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
            , (RoundCornerButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags after mapping frees each view's tag, so no later lookup mistakes it
        // for a binding marker.
        this.btnAlert.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTips.setTag(null);
        setRootTag(root);
        // This call makes sure the first pass writes every view, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value, rather than OR-ing it in, drops any pending bits. Bit 0x4
                // alone passes both the 0x5 and 0x6 tests in executeBindings, so every view is
                // refreshed.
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
        // Any unmatched id returns false without touching state. This lets a caller probe which
        // variables the binding accepts.
        if (62 == variableId) {
            setMissingFeedbackInfo((BookMissingFeedbackInfoBean) variable);
        }
        else if (81 == variableId) {
            setOnFeedbackClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissingFeedbackInfo(@Nullable BookMissingFeedbackInfoBean MissingFeedbackInfo) {
        this.mMissingFeedbackInfo = MissingFeedbackInfo;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so only the bean-driven views are recomputed. The
            // listener stays as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setOnFeedbackClickListener(@Nullable View.OnClickListener OnFeedbackClickListener) {
        this.mOnFeedbackClickListener = OnFeedbackClickListener;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so only the button's click handler is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during the rest of
        // the pass then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookMissingFeedbackInfoBean missingFeedbackInfo = mMissingFeedbackInfo;
        View.OnClickListener onFeedbackClickListener = mOnFeedbackClickListener;

        String missingFeedbackInfoSubmitImage = null;
        String missingFeedbackInfoSubmitTips = null;
        boolean missingFeedbackInfoIsSubmit = false;
        String missingFeedbackInfoNoSubmitTips = null;
        String missingFeedbackInfoNoSubmitImage = null;
        String missingFeedbackInfoNoSubmitBtnTitle = null;

        // A null bean leaves isSubmit false and the button title null. The no-submit branch is
        // then chosen, but its reads are skipped, so the image URL and tips end up null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (missingFeedbackInfo != null) {
                    // read missingFeedbackInfo.isSubmit
                    missingFeedbackInfoIsSubmit = missingFeedbackInfo.isIsSubmit();
                    // read missingFeedbackInfo.noSubmitBtnTitle
                    missingFeedbackInfoNoSubmitBtnTitle = missingFeedbackInfo.getNoSubmitBtnTitle();
                }
            // These local bits record which two bean getters are worth calling. For example,
            // setMissingFeedbackInfo on a submitted bean gives 0x1, then 0x1|0x10|0x40 = 0x51, so
            // only getSubmitTips and getSubmitImage run.
            if((dirtyFlags & 0x5L) != 0) {
                if(missingFeedbackInfoIsSubmit) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (missingFeedbackInfo != null) {
                    // read missingFeedbackInfo.noSubmitImage
                    missingFeedbackInfoNoSubmitImage = missingFeedbackInfo.getNoSubmitImage();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (missingFeedbackInfo != null) {
                    // read missingFeedbackInfo.submitImage
                    missingFeedbackInfoSubmitImage = missingFeedbackInfo.getSubmitImage();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (missingFeedbackInfo != null) {
                    // read missingFeedbackInfo.noSubmitTips
                    missingFeedbackInfoNoSubmitTips = missingFeedbackInfo.getNoSubmitTips();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (missingFeedbackInfo != null) {
                    // read missingFeedbackInfo.submitTips
                    missingFeedbackInfoSubmitTips = missingFeedbackInfo.getSubmitTips();
                }
        }
        String missingFeedbackInfoSubmitImageMissingFeedbackInfoNoSubmitImage = null;
        String missingFeedbackInfoSubmitTipsMissingFeedbackInfoNoSubmitTips = null;

        // The ternaries pick the value that was read for the active branch. The other branch's
        // string stays null, but it is never shown.
        if ((dirtyFlags & 0x5L) != 0) {

                // read missingFeedbackInfo.isSubmit ? missingFeedbackInfo.submitImage : missingFeedbackInfo.noSubmitImage
                missingFeedbackInfoSubmitImageMissingFeedbackInfoNoSubmitImage = ((missingFeedbackInfoIsSubmit) ? (missingFeedbackInfoSubmitImage) : (missingFeedbackInfoNoSubmitImage));
                // read missingFeedbackInfo.isSubmit ? missingFeedbackInfo.submitTips : missingFeedbackInfo.noSubmitTips
                missingFeedbackInfoSubmitTipsMissingFeedbackInfoNoSubmitTips = ((missingFeedbackInfoIsSubmit) ? (missingFeedbackInfoSubmitTips) : (missingFeedbackInfoNoSubmitTips));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For a submitted bean, the title is still set from noSubmitBtnTitle. The button's
            // visibility is then left to VisibilityAdapter.setGone with isSubmit.
            TextViewBindingAdapter.setText(this.btnAlert, missingFeedbackInfoNoSubmitBtnTitle);
            VisibilityAdapter.setGone(this.btnAlert, missingFeedbackInfoIsSubmit);
            // The null and true arguments are handed to OnLoadImageAdapter.loadImg as they are.
            // The URL is the submit or no-submit image chosen above.
            OnLoadImageAdapter.loadImg(this.image, missingFeedbackInfoSubmitImageMissingFeedbackInfoNoSubmitImage, null, true);
            TextViewBindingAdapter.setText(this.txtTips, missingFeedbackInfoSubmitTipsMissingFeedbackInfoNoSubmitTips);
        }
        // The listener is rebound only when it changed or on a full invalidate. A new bean alone
        // does not reattach the click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            // The null third argument goes unchanged to setOnDebounceClick.
            OnDebounceClickAdapter.setOnDebounceClick(this.btnAlert, onFeedbackClickListener, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0). No change callback can
        // arrive here, so it always reports that nothing changed.
        return false;
    }
}
