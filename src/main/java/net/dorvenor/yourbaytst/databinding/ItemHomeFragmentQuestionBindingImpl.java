/*
 * Fills the question item from a question bean and a bottom padding value. The cover URL goes to
 * the image loader, the plan count with a fixed text suffix goes to one text view, the description
 * goes to the title, and the padding goes to the root layout. Each setter sets its own dirty bit
 * and asks for a rebind, while invalidateAll sets a third bit that stands for everything.
 * executeBindings takes and clears the bits under the instance lock, then updates only the views
 * whose mask overlaps them.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

public class ItemHomeFragmentQuestionBindingImpl extends ItemHomeFragmentQuestionBinding {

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
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeFragmentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four view slots: root at 0, cover at 1, count text at 2 and title at 3,
        // matching the casts below.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4,
                        ItemHomeFragmentQuestionBindingImpl.sIncludes, ItemHomeFragmentQuestionBindingImpl.sViewsWithIds));
    }
    private ItemHomeFragmentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0,
                                                Object[] bindings) {
        super(bindingComponent, root0, 0
                , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[1]
                , (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        this.imgCover.setTag(null);
        this.layRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit that both masks in executeBindings include, so one value redraws
            // every view.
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
        // 128 selects the question bean and 115 the padding, and each matches the id its setter
        // passes to notifyPropertyChanged. Unknown ids return false.
        if (128 == variableId) {
            setQuestionBean((TstReturnNewHomepageObj.RecQuestionListBean.QuestionBean) variable);
        }
        else if (115 == variableId) {
            setPaddingBottom((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuestionBean(@Nullable TstReturnNewHomepageObj.RecQuestionListBean.QuestionBean QuestionBean) {
        this.mQuestionBean = QuestionBean;
        synchronized(this) {
            // Bit 0x1 covers the cover, count and title, but not the padding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setPaddingBottom(@Nullable int PaddingBottom) {
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            // Bit 0x2 covers only the padding, so a padding change does not reload the image or
            // reset the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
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
        java.lang.String stringValueOfItemFunCnt = null;
        java.lang.String questionBeanCoverImg = null;
        java.lang.String questionBeanDescription = null;
        net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.RecQuestionListBean.QuestionBean questionBean = mQuestionBean;
        int itemFunCnt = 0;
        // Read even when its bit is clear, but applied only when the 0x6 mask matches.
        int paddingBottom = mPaddingBottom;

        // 0x5 is the bean bit plus the invalidate-all bit, so a padding-only change (0x2) skips
        // this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean the count stays 0, so the count text becomes 0 followed by the
                // suffix, while the cover URL and title stay null.
                if (questionBean != null) {
                    // read questionBean.funCnt
                    itemFunCnt = questionBean.getFunCnt();
                    // read questionBean.coverImg
                    questionBeanCoverImg = questionBean.getCoverImg();
                    // read questionBean.description
                    questionBeanDescription = questionBean.getDescription();
                }

                // read (questionBean.funCnt) + ("个方案")
                stringValueOfItemFunCnt = (itemFunCnt) + ("个方案");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgCover, questionBeanCoverImg, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemFunCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, questionBeanDescription);
        }
        // 0x6 is the padding bit plus the invalidate-all bit. For example, setQuestionBean alone
        // leaves 0x1, and 0x1 & 0x6 is 0, so the padding is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.PaddingAdapter.setBottomPadding(this.layRoot, paddingBottom);
        }
    }
    /* flag mapping
        flag 0 (0x1L): questionBean
        flag 1 (0x2L): paddingBottom
    flag mapping end*/
}
