/*
 * Shows one recommended book in a row made of a root ConstraintLayout, a rounded cover image and a
 * title TextView. Storing the bean through setRecommendBook or setVariable raises dirty bit 0x1
 * and requests a rebind, while invalidateAll raises bit 0x2 instead. Later, executeBindings takes
 * and clears the bits under the lock, reads the title and cover photo from the bean, and pushes
 * them into the views. A null bean leaves both values null, so the image loader receives a null
 * address and the title receives null text.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeFragmentSuperBookExpAreaBookBindingImpl extends ItemHomeFragmentSuperBookExpAreaBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeFragmentSuperBookExpAreaBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 3 views into an array: index 0 is the root
        // layout, 1 the cover image and 2 the title, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentSuperBookExpAreaBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags mapBindings used to locate the views keeps them from being matched
        // again.
        this.imgBookCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBookTitle.setTag(null);
        setRootTag(root);
        // With a dirty bit set here, the first executeBindings fills the views even if no bean is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x2 alone; the
                // 0x3 mask in executeBindings still covers it, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the one left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the id setRecommendBook passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this binding lacks that variable, and a value of the wrong
        // type throws ClassCastException.
        if (134 == variableId) {
            setRecommendBook((net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendBook(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean RecommendBook) {
        // The field is written before the bit is raised, so a pass that sees the bit also reads
        // the new bean.
        this.mRecommendBook = RecommendBook;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so this never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under one lock means a setter running during the pass
        // raises a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // recommendBook
        net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.UnvipRecommendBookBean recommendBook = mRecommendBook;
        // recommendBook != null
        boolean recommendBookJavaLangObjectNull = false;
        // recommendBook.title
        java.lang.String recommendBookTitle = null;
        // recommendBook.coverPhoto
        java.lang.String recommendBookCoverPhoto = null;

        // 0x3 is the bean bit plus the invalidate bit; after setRecommendBook alone dirtyFlags is
        // 0x1, and 0x1 & 0x3 is nonzero, so both getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            recommendBookJavaLangObjectNull = (recommendBook) != (null);
            if (recommendBookJavaLangObjectNull) {


                recommendBookTitle = recommendBook.getTitle();
                recommendBookCoverPhoto = recommendBook.getCoverPhoto();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Receives null when the bean is null, because the local keeps its null initial
                // value.
                net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgBookCover, recommendBookCoverPhoto, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookTitle, recommendBookTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendBook
        flag 1 (0x2L): null
    flag mapping end*/
}
