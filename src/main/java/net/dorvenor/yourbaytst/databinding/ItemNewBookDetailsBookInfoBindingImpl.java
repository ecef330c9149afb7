/*
 * Binds one BookCommonInfoModel to a book-info row made of a cover view and four text views inside
 * a ConstraintLayout root. Setting the model through setBookCommonInfo or setVariable sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the dirty bits under a lock,
 * reads the title, publishing house, cover, author and brand from the model, and pushes them to
 * the views. The constructor calls invalidateAll, so the first pass runs even before any model is
 * set.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewBookDetailsBookInfoBindingImpl extends ItemNewBookDetailsBookInfoBinding {

    /**
     * Both lookup tables are null, so mapBindings finds every view through its binding tag and
     * expands no included layouts.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewBookDetailsBookInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the array that mapBindings fills: the root at index 0 plus the five
        // bound views at indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewBookDetailsBookInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. The indices must follow the parent constructor's parameter
        // order, or each field would receive the wrong view.
        super(bindingComponent, root, 0
            , (net.dorvenor.yourbaytst.common.view.BookCoverView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view has its tag reset to null, so the tag used to locate it does not stay
        // on the view.
        this.bookCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAuthor.setTag(null);
        this.txtBrand.setTag(null);
        this.txtPublishHouse.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones start value with bit 0x2,
                // the full-rebind bit.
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
        // Only variable id 10 is accepted, and other ids return false without changing anything.
        // The value is cast unchecked, so a wrong type for id 10 throws ClassCastException.
        if (10 == variableId) {
            setBookCommonInfo((net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookCommonInfo(@Nullable net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel BookCommonInfo) {
        this.mBookCommonInfo = BookCommonInfo;
        synchronized(this) {
            // Bit 0x1 marks a model change. Using OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 10 that setVariable matches.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during the bind
        // then raises fresh bits for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookCommonInfoTitle = null;
        java.lang.String bookCommonInfoPubHouseTitle = null;
        java.lang.String bookCommonInfoCover = null;
        java.lang.String bookCommonInfoAuthor = null;
        net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel bookCommonInfo = mBookCommonInfo;
        java.lang.String bookCommonInfoBrandTitle = null;
        java.lang.String bookCommonInfoBrandTitleLabe = null;
        java.lang.String bookCommonInfoPubHouseTitleLab = null;
        boolean bookCommonInfoBrandTitleIsEmpt = false;
        java.lang.String bookCommonInfoAuthorLabelBook = null;

        // The mask 0x3 covers both bits, so either a new model or invalidateAll recomputes every
        // value. For example, flags of 0x2 right after construction, with no model set, still
        // enter this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five reads are skipped and the Strings stay null. The
                // concatenations below still run, and Java renders each null as the text null
                // after its prefix. TextUtils.isEmpty(null) is true.
                if (bookCommonInfo != null) {
                    // read bookCommonInfo.title
                    bookCommonInfoTitle = bookCommonInfo.getTitle();
                    // read bookCommonInfo.pubHouseTitle
                    bookCommonInfoPubHouseTitle = bookCommonInfo.getPubHouseTitle();
                    // read bookCommonInfo.cover
                    bookCommonInfoCover = bookCommonInfo.getCover();
                    // read bookCommonInfo.author
                    bookCommonInfoAuthor = bookCommonInfo.getAuthor();
                    // read bookCommonInfo.brandTitle
                    bookCommonInfoBrandTitle = bookCommonInfo.getBrandTitle();
                }


                // read ("作者：") + (bookCommonInfo.author)
                bookCommonInfoAuthorLabelBook = ("作者：") + (bookCommonInfoAuthor);
                // read ("出版社：") + (bookCommonInfo.pubHouseTitle)
                bookCommonInfoPubHouseTitleLab = ("出版社：") + (bookCommonInfoPubHouseTitle);
                // read TextUtils.isEmpty(bookCommonInfo.brandTitle)
                bookCommonInfoBrandTitleIsEmpt = android.text.TextUtils.isEmpty(bookCommonInfoBrandTitle);


                // read ("品牌：") + (bookCommonInfo.brandTitle)
                bookCommonInfoBrandTitleLabe = ("品牌：") + (bookCommonInfoBrandTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover and title pass through unchanged, while the author, publishing house and
            // brand carry a fixed prefix. setHide gets true when the brand is null or empty: a
            // brand of "" gives true, and a brand of "X" gives false.
            this.bookCover.setBookCoverUrl(bookCommonInfoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthor, bookCommonInfoAuthorLabelBook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrand, bookCommonInfoBrandTitleLabe);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setHide(this.txtBrand, bookCommonInfoBrandTitleIsEmpt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPublishHouse, bookCommonInfoPubHouseTitleLab);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, bookCommonInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookCommonInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
