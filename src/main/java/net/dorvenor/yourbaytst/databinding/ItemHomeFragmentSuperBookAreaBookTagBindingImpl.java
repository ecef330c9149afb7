/*
 * Puts one classify entry's title into a rounded text tag that sits inside a ConstraintLayout row.
 * setClassify, or setVariable with id 25, stores the entry, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later copies the title into txtTag. invalidateAll sets bit 0x2, so the
 * first pass runs even before any entry is set. Both bits share the 0x3 mask, so either one leads
 * to the same text update.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeFragmentSuperBookAreaBookTagBindingImpl extends ItemHomeFragmentSuperBookAreaBookTagBinding {

    /**
     * Both are null, so the only views this binding knows are the two slots that mapBindings
     * fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeFragmentSuperBookAreaBookTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: slot 0 is the root ConstraintLayout and slot 1 is the text view
        // handed to the superclass as txtTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentSuperBookAreaBookTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable field is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTag.setTag(null);
        setRootTag(root);
        // Runs last so the first pass shows the current state; with no classify set yet, that pass
        // pushes a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so the all-ones start value collapses to bit
                // 0x2 alone, which still satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        if (25 == variableId) {
            setClassify((net.dorvenor.yourbaytst.home.entity.TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean.ClassifyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassify(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean.ClassifyBean Classify) {
        this.mClassify = Classify;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a set made during a pass is not wiped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Snapshot and reset happen together; a change that arrives after this point raises a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classifyTitle = null;
        net.dorvenor.yourbaytst.home.entity.TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean.ClassifyBean classify = mClassify;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null classify the title stays null, and that null is still handed to
                // setText below.
                if (classify != null) {
                    // read classify.title
                    classifyTitle = classify.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTag, classifyTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classify
        flag 1 (0x2L): null
    flag mapping end*/
}
