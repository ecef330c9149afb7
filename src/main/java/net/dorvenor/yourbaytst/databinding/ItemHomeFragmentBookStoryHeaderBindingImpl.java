/*
 * Pushes a story item bean's title and one-word text, plus a play-all listener, into the header
 * views. Each setter stores its value, sets a dirty bit (0x1 for the bean, 0x2 for the listener),
 * notifies observers and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and updates only the views whose inputs changed.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeFragmentBookStoryHeaderBindingImpl extends ItemHomeFragmentBookStoryHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeFragmentBookStoryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexed as the super call reads them: 0 layRoot, 1 btnPlayAll, 2 txtTitle, 3
        // txtInfo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentBookStoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.CustomSizeDrawableButton) bindings[1]
            , (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnPlayAll.setTag(null);
        this.layRoot.setTag(null);
        this.txtInfo.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable but overlaps both masks used in executeBindings (0x4
                // & 0x5 and 0x4 & 0x6 are both nonzero), so it forces every view to refresh.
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
        // Ids 160 and 95 are the ones the matching setters pass to notifyPropertyChanged. Any
        // other id returns false and the value is left uncast.
        if (160 == variableId) {
            setStoryListItemBean((net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.StoryListBean.StoryListItemBean) variable);
        }
        else if (95 == variableId) {
            setOnPlayAllClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoryListItemBean(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.StoryListBean.StoryListItemBean StoryListItemBean) {
        this.mStoryListItemBean = StoryListItemBean;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a bit set while a pass
            // is taking its snapshot is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setOnPlayAllClickListener(@Nullable android.view.View.OnClickListener OnPlayAllClickListener) {
        this.mOnPlayAllClickListener = OnPlayAllClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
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
            // The snapshot and the clear happen together, so a setter that runs during the view
            // updates below sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyListItemBeanOneWord = null;
        net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.StoryListBean.StoryListItemBean storyListItemBean = mStoryListItemBean;
        android.view.View.OnClickListener onPlayAllClickListener = mOnPlayAllClickListener;
        java.lang.String storyListItemBeanTitle = null;

        // Mask 0x5 is the bean bit plus the invalidate bit. For example, if only the listener
        // changed, flags = 0x2 and 0x2 & 0x5 = 0, so the text views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves both strings null, so both text views are set to null too.
                if (storyListItemBean != null) {
                    // read storyListItemBean.oneWord
                    storyListItemBeanOneWord = storyListItemBean.getOneWord();
                    // read storyListItemBean.title
                    storyListItemBeanTitle = storyListItemBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 covers the listener bit and the invalidate bit. A null listener is passed
            // through as is, with a null third argument.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnPlayAll, onPlayAllClickListener, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInfo, storyListItemBeanOneWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, storyListItemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyListItemBean
        flag 1 (0x2L): onPlayAllClickListener
        flag mapping end*/
}
