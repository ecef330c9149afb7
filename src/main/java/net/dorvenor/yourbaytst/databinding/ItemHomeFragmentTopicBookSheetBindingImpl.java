/*
 * Fills a book-sheet card from one bean: the cover image, a count text and the title.
 * setBookSheetBean and setVariable raise dirty bit 0x1, while invalidateAll raises 0x2.
 * executeBindings copies and clears the bits, reads title, cover image and book count from the
 * bean when either bit is set, and writes all three views. A null bean sends null to the image
 * loader and both text views.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeFragmentTopicBookSheetBindingImpl extends ItemHomeFragmentTopicBookSheetBinding {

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
    private final TextView mboundView2;

    public ItemHomeFragmentTopicBookSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: index 0 is the root layout, 1 the cover, 2 an untyped TextView for the book
        // count and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentTopicBookSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[1]
            , (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.imgCover.setTag(null);
        this.layRoot.setTag(null);
        // The count TextView is kept privately here because the base class exposes no field for
        // it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // This sets bit 0x2 so that the first executeBindings writes every view even if no bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x2 loses nothing, since the 0x3 mask covers both bits.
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
        // 15 matches the id setBookSheetBean notifies; other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (15 == variableId) {
            setBookSheetBean((net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.RecommendBookSheetListBean.BookSheetBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookSheetBean(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.RecommendBookSheetListBean.BookSheetBean BookSheetBean) {
        // The bean is stored before the bit is raised, so a pass that sees the bit reads the new
        // bean.
        this.mBookSheetBean = BookSheetBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared together under the lock, so a setter during this
            // pass raises a bit for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bookSheetBean.title
        java.lang.String bookSheetBeanTitle = null;
        // bookSheetBean.coverImage
        java.lang.String bookSheetBeanCoverImage = null;
        // bookSheetBean.numBook
        java.lang.String bookSheetBeanNumBook = null;
        // bookSheetBean != null
        boolean bookSheetBeanJavaLangObjectNull = false;
        // bookSheetBean
        net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.RecommendBookSheetListBean.BookSheetBean bookSheetBean = mBookSheetBean;

        // 0x3 means the bean changed or everything was invalidated; for example, after
        // setBookSheetBean alone, 0x1 & 0x3 is nonzero, so all three getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            bookSheetBeanJavaLangObjectNull = (bookSheetBean) != (null);
            if (bookSheetBeanJavaLangObjectNull) {


                bookSheetBeanTitle = bookSheetBean.getTitle();
                bookSheetBeanCoverImage = bookSheetBean.getCoverImage();
                bookSheetBeanNumBook = bookSheetBean.getNumBook();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgCover, bookSheetBeanCoverImage, null, true);
            // getNumBook returns a String, so it is shown as text as given, with no formatting
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookSheetBeanNumBook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, bookSheetBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookSheetBean
        flag 1 (0x2L): null
    flag mapping end*/
}
