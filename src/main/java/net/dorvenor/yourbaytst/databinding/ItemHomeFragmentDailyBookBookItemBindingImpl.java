/*
 * Concrete binding for the daily-book item row: it locates six views from the inflated layout,
 * keeps a bit mask of pending changes and fills the views from the book bean on each binding pass.
 * setBookBean stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the mask under the object's lock. When either bit is set,
 * it reads the bean's fields, builds two styled price strings and writes the cover URL and four
 * texts. mDirtyFlags is the shared state, guarded by synchronized(this).
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.utils.TextEffectUtils;

public class ItemHomeFragmentDailyBookBookItemBindingImpl extends ItemHomeFragmentDailyBookBookItemBinding  {

    /**
     * Both are null because the layout has no include tags and no views found only by id, so
     * mapBindings fills the array from tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, held only so its tag can be cleared; no expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeFragmentDailyBookBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, and indexes 1 to 5 hold the cover and the four text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentDailyBookBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes follow the layout's tag order, not the parameter order: title is 2,
        // description 3, price 4 and original price 5. Swapping a cast here would bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (net.dorvenor.yourbaytst.common.view.BookCoverView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view, leaving View.setTag free for other
        // code.
        this.bookCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDesc.setTag(null);
        this.txtOriginalPrice.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // it returns this object.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, the views show the layout's own
        // content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because executeBindings tests 0x3,
                // so every expression is recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a new binding reports pending work even before
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id used for bookBean in this binding. Any other id is refused by returning
        // false, so a caller setting variables generically can tell it did not apply.
        if (9 == variableId) {
            setBookBean((net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.SellBookBean.NextWeekBean.NextWeekBookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookBean(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.SellBookBean.NextWeekBean.NextWeekBookBean bookBean) {
        this.mBookBean = bookBean;
        synchronized(this) {
            // Setting the same bean again still marks it dirty, so its fields are reread; the
            // views change only after the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bean never trigger a rebind;
        // call setBookBean again after editing it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setBookBean during the pass sets a fresh bit
        // and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfBookBeanGetOriginalPrice = null;
        android.text.Spanned convertedString = null;
        java.lang.CharSequence convertedPriceString = null;
        java.lang.String stringValueOfBookBeanGetPercentOfNowPrice = null;
        java.lang.String stringValueOfBookBeanGetBookName = null;
        java.lang.String stringValueOfBookBeanGetOneWord = null;
        java.lang.String stringValueOfBookBeanGetYuanOfNowPrice = null;
        java.lang.String bookBeanCoverPhoto = null;
        net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.SellBookBean.NextWeekBean.NextWeekBookBean bookBean = mBookBean;

        // True after setBookBean (0x1) or invalidateAll (0x2). With a null bean every field stays
        // null, but both TextEffectUtils chains are still built from those nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bookBean != null) {
                // read bookBean.originalPrice
                stringValueOfBookBeanGetOriginalPrice = bookBean.getOriginalPrice();
                // read bookBean.percentOfNowPrice
                stringValueOfBookBeanGetPercentOfNowPrice = bookBean.getPercentOfNowPrice();
                // read bookBean.bookName
                stringValueOfBookBeanGetBookName = bookBean.getBookName();
                // read bookBean.oneWord
                stringValueOfBookBeanGetOneWord = bookBean.getOneWord();
                // read bookBean.yuanOfNowPrice
                stringValueOfBookBeanGetYuanOfNowPrice = bookBean.getYuanOfNowPrice();
                // read bookBean.coverPhoto
                bookBeanCoverPhoto = bookBean.getCoverPhoto();
            }
            // read TextEffectUtils.from().add("¥", TextEffectUtils.Effect.STRIKETHROUGH).add(bookBeanGetOriginalPrice, TextEffectUtils.Effect.STRIKETHROUGH)
            TextEffectUtils textEffectUtilsFromAddStrikethroughAddStrikethrough = TextEffectUtils.from().add("¥", TextEffectUtils.Effect.STRIKETHROUGH).add(stringValueOfBookBeanGetOriginalPrice, TextEffectUtils.Effect.STRIKETHROUGH);
            // read TextEffectUtils.from("¥").add(bookBeanYuanOfNowPrice, TextEffectUtils.Size.XX)
            TextEffectUtils textEffectUtilsFromAddSizeXX = TextEffectUtils.from("¥").add(stringValueOfBookBeanGetYuanOfNowPrice, TextEffectUtils.Size.XX);
            // read TextEffectUtils.from().add("¥", TextEffectUtils.Effect.STRIKETHROUGH).add(bookBeanGetOriginalPrice, TextEffectUtils.Effect.STRIKETHROUGH).get()
            convertedString = (textEffectUtilsFromAddStrikethroughAddStrikethrough != null) ? textEffectUtilsFromAddStrikethroughAddStrikethrough.get() : null;
            // continue the price chain with .addEffect(TextEffectUtils.Effect.BOLD).add(".").add(bookBeanGetPercentOfNowPrice), stopping at the first null
            TextEffectUtils textEffectUtilsFromAddSizeXXAddEffectBold = null;
            // Each step is guarded, so a null from any call skips the rest and leaves
            // convertedPriceString null, which empties txtPrice. For yuanOfNowPrice 29 and
            // percentOfNowPrice 90, the pieces added in order are ¥, 29 in Size.XX, a dot and 90,
            // with addEffect(BOLD) called after the 29.
            if (textEffectUtilsFromAddSizeXX != null) {
                textEffectUtilsFromAddSizeXXAddEffectBold = textEffectUtilsFromAddSizeXX.addEffect(TextEffectUtils.Effect.BOLD);
            }
            TextEffectUtils textEffectUtilsFromAddSizeXXAddEffectBoldAddDot = null;
            if (textEffectUtilsFromAddSizeXXAddEffectBold != null) {
                textEffectUtilsFromAddSizeXXAddEffectBoldAddDot = textEffectUtilsFromAddSizeXXAddEffectBold.add(".");
            }
            TextEffectUtils textEffectUtilsFromAddSizeXXAddEffectBoldAddDotAdd = null;
            if (textEffectUtilsFromAddSizeXXAddEffectBoldAddDot != null) {
                textEffectUtilsFromAddSizeXXAddEffectBoldAddDotAdd = textEffectUtilsFromAddSizeXXAddEffectBoldAddDot.add(stringValueOfBookBeanGetPercentOfNowPrice);
            }
            // read TextEffectUtils.from("¥").add(bookBeanYuanOfNowPrice, TextEffectUtils.Size.XX).addEffect(TextEffectUtils.Effect.BOLD).add(".").add(bookBeanGetPercentOfNowPrice).get()
            convertedPriceString = (textEffectUtilsFromAddSizeXXAddEffectBoldAddDotAdd != null) ? textEffectUtilsFromAddSizeXXAddEffectBoldAddDotAdd.get() : null;
        }
        // Same mask as above: all values are computed first, then all five views are written
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Called even when the URL is null, so a null bean also passes null to the cover view.
            this.bookCover.setBookCoverUrl(bookBeanCoverPhoto);
            // TextViewBindingAdapter.setText leaves a TextView untouched when the new text equals
            // its current text, so rebinding an unchanged bean costs little; null text empties the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, stringValueOfBookBeanGetOneWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOriginalPrice, convertedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, convertedPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, stringValueOfBookBeanGetBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookBean
        flag 1 (0x2L): null
    flag mapping end*/
}
