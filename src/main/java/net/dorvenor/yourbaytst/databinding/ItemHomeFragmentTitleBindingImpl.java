/*
 * Fills a section-title row from eight variables, each given its own dirty bit (0x1 to 0x80),
 * while invalidateAll uses bit 0x100. Each setter stores its value, raises its bit, notifies its
 * property id and requests a rebind. executeBindings copies and clears the bits, then updates only
 * the views whose mask matches: every mask includes 0x100, so a full invalidation refreshes all of
 * them. The title, bottom tip, show-more and button texts are written as given, and the last three
 * are hidden through setGone when their text is null or empty.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeFragmentTitleBindingImpl extends ItemHomeFragmentTitleBinding {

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

    public ItemHomeFragmentTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views: index 0 is the root layout, 1 the title, 2 the bottom tip, 3 the show-more text
        // and 4 the right-function button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.CustomSizeDrawableButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnRightFunc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBottomTips.setTag(null);
        this.txtShowMore.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // The 0x100 set here is in every mask in executeBindings, so the first pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 drops other pending bits without losing anything, because 0x100
                // alone selects every update.
                mDirtyFlags = 0x100L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. The
        // int cases unbox, so a null value throws NullPointerException and a non-Integer throws
        // ClassCastException.
        if (167 == variableId) {
            setTopMargin((int) variable);
        }
        else if (108 == variableId) {
            setOnShowMoreClickListener((android.view.View.OnClickListener) variable);
        }
        else if (136 == variableId) {
            setRightFuncText((java.lang.CharSequence) variable);
        }
        else if (149 == variableId) {
            setShowMoreText((java.lang.CharSequence) variable);
        }
        else if (104 == variableId) {
            setOnRightFuncClickListener((android.view.View.OnClickListener) variable);
        }
        else if (166 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (16 == variableId) {
            setBottomMargin((int) variable);
        }
        else if (17 == variableId) {
            setBottomTips((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter bits: topMargin 0x1, show-more listener 0x2, rightFuncText 0x4, showMoreText 0x8,
     * right-function listener 0x10, title 0x20, bottomMargin 0x40, bottomTips 0x80.
     */
    public void setTopMargin(int TopMargin) {
        this.mTopMargin = TopMargin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public void setOnShowMoreClickListener(@Nullable android.view.View.OnClickListener OnShowMoreClickListener) {
        this.mOnShowMoreClickListener = OnShowMoreClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public void setRightFuncText(@Nullable java.lang.CharSequence RightFuncText) {
        this.mRightFuncText = RightFuncText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setShowMoreText(@Nullable java.lang.CharSequence ShowMoreText) {
        this.mShowMoreText = ShowMoreText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setOnRightFuncClickListener(@Nullable android.view.View.OnClickListener OnRightFuncClickListener) {
        this.mOnRightFuncClickListener = OnRightFuncClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    public void setBottomMargin(int BottomMargin) {
        this.mBottomMargin = BottomMargin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setBottomTips(@Nullable java.lang.CharSequence BottomTips) {
        this.mBottomTips = BottomTips;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits inside one lock means a setter racing with this pass raises
        // a bit for the next pass rather than having it cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rightFuncText.isEmpty()
        boolean rightFuncTextIsEmpty = false;
        // bottomTips.isEmpty()
        boolean bottomTipsIsEmpty = false;
        // showMoreText
        java.lang.CharSequence showMoreText = mShowMoreText;
        // topMargin
        int topMargin = mTopMargin;
        // onShowMoreClickListener
        android.view.View.OnClickListener onShowMoreClickListener = mOnShowMoreClickListener;
        // rightFuncText
        java.lang.CharSequence rightFuncText = mRightFuncText;
        // showMoreText.isEmpty()
        boolean showMoreTextIsEmpty = false;
        // onRightFuncClickListener
        android.view.View.OnClickListener onRightFuncClickListener = mOnRightFuncClickListener;
        // title
        java.lang.CharSequence title = mTitle;
        // bottomMargin
        int bottomMargin = mBottomMargin;
        // bottomTips
        java.lang.CharSequence bottomTips = mBottomTips;

        // 0x104 is the rightFuncText bit 0x4 plus 0x100; TextUtils.isEmpty is true for both null
        // and zero length, so the check is null-safe.
        if ((dirtyFlags & 0x104L) != 0) {
            // read rightFuncText.isEmpty()
            rightFuncTextIsEmpty = android.text.TextUtils.isEmpty(rightFuncText);
        }
        // 0x180 is the bottomTips bit 0x80 plus the invalidate bit.
        if ((dirtyFlags & 0x180L) != 0) {
            // read bottomTips.isEmpty()
            bottomTipsIsEmpty = android.text.TextUtils.isEmpty(bottomTips);
        }
        // 0x108 is the showMoreText bit 0x8 plus the invalidate bit.
        if ((dirtyFlags & 0x108L) != 0) {
            // read showMoreText.isEmpty()
            showMoreTextIsEmpty = android.text.TextUtils.isEmpty(showMoreText);
        }

        // Text and visibility share one mask so they always change together: setRightFuncText("")
        // leaves dirtyFlags at 0x4, isEmpty is true, and the button gets empty text and is gone.
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRightFunc, rightFuncText);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setGone(this.btnRightFunc, rightFuncTextIsEmpty);
        }
        // The listener has its own bit 0x10, so changing only the button text does not rewire its
        // click handler, and the reverse holds as well.
        if ((dirtyFlags & 0x110L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnRightFunc, onRightFuncClickListener, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The bottom margin is applied to the root layout, while the top margin further down
            // is applied to the title view.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setBottomMargin(this.mboundView0, bottomMargin);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBottomTips, bottomTips);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setGone(this.txtBottomTips, bottomTipsIsEmpty);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShowMore, showMoreText);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setGone(this.txtShowMore, showMoreTextIsEmpty);
        }
        // 0x102 is the show-more listener bit 0x2 plus the invalidate bit.
        if ((dirtyFlags & 0x102L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtShowMore, onShowMoreClickListener, null);
        }
        // The title has no empty check, so txtTitle stays visible even with null or empty text.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
        // 0x101 is the topMargin bit 0x1 plus the invalidate bit.
        if ((dirtyFlags & 0x101L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMargin(this.txtTitle, topMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topMargin
        flag 1 (0x2L): onShowMoreClickListener
        flag 2 (0x4L): rightFuncText
        flag 3 (0x8L): showMoreText
        flag 4 (0x10L): onRightFuncClickListener
        flag 5 (0x20L): title
        flag 6 (0x40L): bottomMargin
        flag 7 (0x80L): bottomTips
        flag 8 (0x100L): null
    flag mapping end*/
}
