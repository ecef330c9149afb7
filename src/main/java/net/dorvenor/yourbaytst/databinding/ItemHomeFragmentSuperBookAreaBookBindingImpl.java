/*
 * Pushes one SuperBookItemBean into the book item views: the cover, the read-count text, the list
 * of classify tags and the title. setBookItem stores the item, marks bit 0x1 and asks for a
 * rebind; executeBindings then reads the item's four values and hands them to adapters. Nothing is
 * observed, so the local field count is 0 and onFieldChange always returns false. As a result,
 * changes made inside an already bound item reach the views only after setBookItem or
 * invalidateAll is called again.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.RecyclerViewAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.TextEffectAdapter;
import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;
import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import java.util.List;

import net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnSuperBookListObj;

public class ItemHomeFragmentSuperBookAreaBookBindingImpl extends ItemHomeFragmentSuperBookAreaBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the item changed and 0x2 means refresh everything; both fall under the 0x3
     * mask that executeBindings checks.
     */
    private long mDirtyFlags = -1L;

    private final RoundCornerConstraintLayout mboundView0;
    private final TextView mboundView4;

    static {
        sIncludes = null;
        // Every bound view is found through binding tags, so no id map is needed.
        sViewsWithIds = null;
    }

    public ItemHomeFragmentSuperBookAreaBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: root 0, cover 1, title 2, tag list 3, read-count text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentSuperBookAreaBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundCornerImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.imgBookCover.setTag(null);
        this.mboundView0 = (RoundCornerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcyShow.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls under the 0x3 mask, so the first pass binds every view even before an item
            // is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id that setBookItem reports through notifyPropertyChanged; any other id
        // returns false.
        if (12 == variableId) {
            setBookItem((TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookItem(@Nullable TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean BookItem) {
        this.mBookItem = BookItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean.ClassifyBean> modelBookIternalListSuperBookItemBeanGetClassifyList = null;
        String modelBookIternalListSuperBookItemBeanGetCoverPhoto = null;
        // mBookItem is read once into a local, so every getter in this pass uses the same item
        // even if setBookItem runs concurrently.
        TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean modelBookIternalList = mBookItem;
        String modelBookIternalListSuperBookItemBeanGetTitle = null;
        TextEffectUtils modelBookIternalListSuperBookItemBeanGetReadCntForView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four locals null, and those nulls are still passed to the
                // adapters below.
                if (modelBookIternalList != null) {
                    modelBookIternalListSuperBookItemBeanGetClassifyList = modelBookIternalList.getClassifyList();
                    modelBookIternalListSuperBookItemBeanGetCoverPhoto = modelBookIternalList.getCoverPhoto();
                    modelBookIternalListSuperBookItemBeanGetTitle = modelBookIternalList.getTitle();
                    modelBookIternalListSuperBookItemBeanGetReadCntForView = modelBookIternalList.getReadCntForView();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            OnLoadImageAdapter.loadImg(this.imgBookCover, modelBookIternalListSuperBookItemBeanGetCoverPhoto, null, true);

            // The read count is shown through a TextEffectUtils value rather than a plain string;
            // this view has no public field and is reached only here.
            TextEffectAdapter.setSpanText(this.mboundView4, modelBookIternalListSuperBookItemBeanGetReadCntForView);

            RecyclerViewAdapter.setRecyclerViewData(this.rcyShow, modelBookIternalListSuperBookItemBeanGetClassifyList);

            TextViewBindingAdapter.setText(this.txtTitle, modelBookIternalListSuperBookItemBeanGetTitle);
        }
    }
}
