/*
 * Fills the missing-audio feedback item from a BookMissingFeedbackInfoBean and wires its alert
 * button to a click listener. Each bindable value has its own dirty bit: info is 0x1 and listener
 * is 0x2. invalidateAll sets 0x4 to force a full pass, as the constructor does. executeBindings
 * reads the bean's fields once, then uses isSubmit to choose between the submitted and
 * not-submitted image and tip text. Info-driven views refresh only when mask 0x5 matches, and the
 * click wiring only when mask 0x6 matches, so changing one value does not redo the other's work.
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

public class ItemNewBookDetailsStoryAudioFeedbackBindingImpl extends ItemNewBookDetailsStoryAudioFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemNewBookDetailsStoryAudioFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the image, 2 the tips text and 3 the alert button.
        // The constructor passes them to the superclass in its field order, not slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewBookDetailsStoryAudioFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundCornerButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.btnAlert.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x5 and 0x6, so one invalidate refreshes every view and the
                // click listener.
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
        // Id 62 sets the feedback info and id 81 the listener; each matches the id its setter
        // announces. Any other id returns false.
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
            // Bit 0x1 drives only the image, text and visibility block below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setOnFeedbackClickListener(@Nullable View.OnClickListener OnFeedbackClickListener) {
        this.mOnFeedbackClickListener = OnFeedbackClickListener;
        synchronized(this) {
            // Bit 0x2 drives only the click wiring below, so swapping listeners does not reload
            // the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BookMissingFeedbackInfoBean missingFeedbackInfo = mMissingFeedbackInfo;
        View.OnClickListener onFeedbackClickListener = mOnFeedbackClickListener;
        String missingFeedbackInfoSubmitTips = null;
        String missingFeedbackInfoNoSubmitTips = null;
        // Stays false when the bean is null, so a missing bean is shown in the not-submitted
        // state, with all strings null.
        boolean missingFeedbackInfoIsSubmit = false;
        String missingFeedbackInfoSubmitImage = null;
        String missingFeedbackInfoNoSubmitBtnTitle = null;
        String missingFeedbackInfoNoSubmitImage = null;

        // All six bean fields are read together, so they come from one pass over the same bean,
        // even if only one of them changed.
        if ((dirtyFlags & 0x5L) != 0) {



                if (missingFeedbackInfo != null) {
                    // read missingFeedbackInfo.submitTips
                    missingFeedbackInfoSubmitTips = missingFeedbackInfo.getSubmitTips();
                    // read missingFeedbackInfo.noSubmitTips
                    missingFeedbackInfoNoSubmitTips = missingFeedbackInfo.getNoSubmitTips();
                    // read missingFeedbackInfo.isSubmit
                    missingFeedbackInfoIsSubmit = missingFeedbackInfo.isIsSubmit();
                    // read missingFeedbackInfo.submitImage
                    missingFeedbackInfoSubmitImage = missingFeedbackInfo.getSubmitImage();
                    // read missingFeedbackInfo.noSubmitBtnTitle
                    missingFeedbackInfoNoSubmitBtnTitle = missingFeedbackInfo.getNoSubmitBtnTitle();
                    // read missingFeedbackInfo.noSubmitImage
                    missingFeedbackInfoNoSubmitImage = missingFeedbackInfo.getNoSubmitImage();
                }
            if((missingFeedbackInfoIsSubmit) ? true : false) {
                if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            else {
                if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: after only setMissingFeedbackInfo, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so
        // this block runs. 0x1 & 0x6 is zero, so the click listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // setGone receives isSubmit, so the alert button's visibility follows the submitted
            // state. Its text is always the not-submitted button title, whichever state is shown.
            VisibilityAdapter.setGone(this.btnAlert, missingFeedbackInfoIsSubmit);
            TextViewBindingAdapter.setText(this.btnAlert, missingFeedbackInfoNoSubmitBtnTitle);
            // Example: when isSubmit is true, submitImage loads and submitTips is shown. When it
            // is false, including with a null bean, noSubmitImage loads and noSubmitTips is shown.
            OnLoadImageAdapter.loadImg(this.image, ((missingFeedbackInfoIsSubmit) ? missingFeedbackInfoSubmitImage : missingFeedbackInfoNoSubmitImage), null, true);
            TextViewBindingAdapter.setText(this.txtTips, ((missingFeedbackInfoIsSubmit) ? missingFeedbackInfoSubmitTips : missingFeedbackInfoNoSubmitTips));
        }
        // Runs for a listener change (0x2) or a full pass (0x4). A null listener is passed through
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.btnAlert, onFeedbackClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
