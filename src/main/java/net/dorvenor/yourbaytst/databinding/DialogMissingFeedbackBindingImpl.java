/*
 * Fills the dialog_missing_feedback layout from a BookMissingFeedbackInfoBean and wires its button
 * to a close listener. Neither variable is observed, so the views change only when a setter is
 * called or the binding is invalidated. Each setter ORs a bit into mDirtyFlags and requests a
 * rebind, and executeBindings later reads and clears the bits. Bit 0x1 is the listener, 0x2 the
 * bean and 0x4 a full invalidation; the bean's four values are bound again on 0x2 or 0x4 and the
 * listener on 0x1 or 0x4, so replacing one does not redo the other's work.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogMissingFeedbackBindingImpl extends DialogMissingFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.dalrelor.commonLib.common.view.GradientRoundCornerButton mboundView4;

    public DialogMissingFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: 0 the rounded container, 1 the image, 2 the title, 3 the description
        // and 4 the button, which has no public field and is kept as mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMissingFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing here registers for change callbacks.
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintLayout.setTag(null);
        this.image.setTag(null);
        this.mboundView4 = (com.dalrelor.commonLib.common.view.GradientRoundCornerButton) bindings[4];
        this.mboundView4.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to bind both the bean's values and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-invalidation bit, which both
                // masks in executeBindings include.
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
        // Two accepted ids, matching the ones the setters pass to notifyPropertyChanged; any other
        // id returns false, and a value of the wrong type fails the cast.
        if (75 == variableId) {
            setOnCloseListener((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setMissingFeedback((net.dorvenor.yourbaytst.bookDetails.entity.BookMissingFeedbackInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCloseListener(@Nullable android.view.View.OnClickListener OnCloseListener) {
        this.mOnCloseListener = OnCloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setMissingFeedback(@Nullable net.dorvenor.yourbaytst.bookDetails.entity.BookMissingFeedbackInfoBean MissingFeedback) {
        // Storing a new bean does not observe it; later changes inside the same bean reach the
        // views only if the setter is called again or the binding is invalidated.
        this.mMissingFeedback = MissingFeedback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so every call returns false and never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCloseListener = mOnCloseListener;
        java.lang.String missingFeedbackSubmitAlertImage = null;
        java.lang.String missingFeedbackSubmitAlertTitle = null;
        net.dorvenor.yourbaytst.bookDetails.entity.BookMissingFeedbackInfoBean missingFeedback = mMissingFeedback;
        java.lang.String missingFeedbackSubmitAlertBtnTitle = null;
        java.lang.String missingFeedbackSubmitAlertSubTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean all four values stay null, and null is bound to the image,
                // button, title and description.
                if (missingFeedback != null) {
                    // read missingFeedback.submitAlertImage
                    missingFeedbackSubmitAlertImage = missingFeedback.getSubmitAlertImage();
                    // read missingFeedback.submitAlertTitle
                    missingFeedbackSubmitAlertTitle = missingFeedback.getSubmitAlertTitle();
                    // read missingFeedback.submitAlertBtnTitle
                    missingFeedbackSubmitAlertBtnTitle = missingFeedback.getSubmitAlertBtnTitle();
                    // read missingFeedback.submitAlertSubTitle
                    missingFeedbackSubmitAlertSubTitle = missingFeedback.getSubmitAlertSubTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.image, missingFeedbackSubmitAlertImage, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, missingFeedbackSubmitAlertBtnTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, missingFeedbackSubmitAlertSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, missingFeedbackSubmitAlertTitle);
        }
        // Worked case: calling only setOnCloseListener sets 0x1; 0x1 & 0x6 is 0, so the texts are
        // skipped, while 0x1 & 0x5 is not 0, so the new listener is attached to the button through
        // the debounce click adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.mboundView4, onCloseListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onCloseListener
        flag 1 (0x2L): missingFeedback
        flag 2 (0x4L): null
    flag mapping end*/
}
