/*
 * Pushes a NormalItem and a FuncBean into the recommend item's views, using a dirty-bit mask so
 * that each setter refreshes only the views that depend on it. Setters store the value, set their
 * bit under the object lock and call requestRebind. executeBindings later snapshots and clears the
 * bits, reads the getters it needs and writes the views. The divider follows NormalItem.isLast,
 * while the cover, texts and read mark follow the FuncBean.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.view.BookCoverView;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public class ItemParentingQuestionProfessionalRecommendBindingImpl extends ItemParentingQuestionProfessionalRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgArrow is the only view found by id. It takes slot 7 of the bindings array, and
        // executeBindings never writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow, 7);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here only so that its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // bit 0x1: normalItem, bit 0x2: funcBean, bit 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemParentingQuestionProfessionalRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six views found through their binding tags, and imgArrow found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemParentingQuestionProfessionalRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot, not by parameter order: bindings[5] is txtBookDesc and bindings[4] is
        // txtBookTitle. If the layout changes, these indices must change with it.
        super(bindingComponent, root, 0
            , (BookCoverView) bindings[2]
            , (View) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RoundCornerTextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Clears the marker tags that were used to locate the bound views once mapping is done.
        this.bookCover.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBookDesc.setTag(null);
        this.txtBookTitle.setTag(null);
        this.txtHasReadMark.setTag(null);
        this.txtPlayCnt.setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding on the root returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because both masks tested in executeBindings, 0x5 and
                // 0x6, include it, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set after the last pass, means executeBindings still has work
        // to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 66 = normalItem, 39 = funcBean
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set variables by id. An unknown id returns false and changes nothing,
        // and a value of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (66 == variableId) {
            setNormalItem((NormalItem) variable);
        }
        else if (39 == variableId) {
            setFuncBean((TstReturnParentingQuestionObj.FuncBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNormalItem(@Nullable NormalItem normalItem) {
        // Null is accepted; the next pass then uses false for isLast.
        this.mNormalItem = normalItem;
        synchronized(this) {
            // Sets only the NormalItem bit, and 0x1 & 0x6 is 0, so the next pass leaves the
            // FuncBean views untouched.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 66 changed before the rebind is scheduled.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setFuncBean(@Nullable TstReturnParentingQuestionObj.FuncBean funcBean) {
        this.mFuncBean = funcBean;
        synchronized(this) {
            // Worked case: after setFuncBean alone the mask is 0x2. Since 0x2 & 0x5 is 0, the
            // divider is left as it is, and since 0x2 & 0x6 is 2, all six FuncBean-driven views
            // are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter that runs after this sets its
        // bit again and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NormalItem normalItem = mNormalItem;
        String formatEqPlayCntTT = null;
        TstReturnParentingQuestionObj.FuncBean funcBean = mFuncBean;
        String funcBeanFormattedPlayCount = null;
        String funcBeanBookBrief = null;
        String funcBeanBookName = null;
        String funcBeanBookCover = null;
        // These defaults stand in for a null FuncBean: the strings stay null and both flags stay
        // false.
        boolean funcBeanRead = false;
        boolean funcBeanHasVideo = false;
        boolean isLast = false;

        // True when bit 0x1 or 0x4 is set, meaning the NormalItem changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
                if (normalItem != null) {
                    // read normalItem.isLast()
                    isLast = normalItem.isLast();
                }
        }
        // True when bit 0x2 or 0x4 is set. All six getters are read together, and nothing observes
        // the bean's own fields, so an edited bean only reaches the views when setFuncBean is
        // called again.
        if ((dirtyFlags & 0x6L) != 0) {
                if (funcBean != null) {
                    // read funcBean.hasVideo()
                    funcBeanHasVideo = funcBean.hasVideo();
                    // read funcBean.isRead()
                    funcBeanRead = funcBean.isRead();
                    // read funcBean.getFormattedPlayCount()
                    funcBeanFormattedPlayCount = funcBean.getFormattedPlayCount();
                    // read funcBean.getBookBrief()
                    funcBeanBookBrief = funcBean.getBookBrief();
                    // read funcBean.getBookCover()
                    funcBeanBookCover = funcBean.getBookCover();
                    // read funcBean.getBookName()
                    funcBeanBookName = funcBean.getBookName();
                }

            // read ("播放量：") + (funcBean.getFormattedPlayCount())
            formatEqPlayCntTT = ("播放量：") + (funcBeanFormattedPlayCount);
        }
        // Views are written only after every value has been read, and each group uses the same
        // mask that guarded the reading of its inputs.
        if ((dirtyFlags & 0x5L) != 0) {
            VisibilityAdapter.setGone(this.divider, isLast);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The cover URL and the video flag go to BookCoverView's own setters; both are null or
            // false when the bean is null.
            this.bookCover.setBookCoverUrl(funcBeanBookCover);
            this.bookCover.setVideoMarkVisibility(funcBeanHasVideo);
            TextViewBindingAdapter.setText(this.txtBookDesc, funcBeanBookBrief);
            TextViewBindingAdapter.setText(this.txtBookTitle, funcBeanBookName);
            // Read-mark visibility follows isRead through VisibilityAdapter.setShow.
            VisibilityAdapter.setShow(this.txtHasReadMark, funcBeanRead);
            // The play-count text is the fixed prefix followed by the result of
            // getFormattedPlayCount.
            TextViewBindingAdapter.setText(this.txtPlayCnt, formatEqPlayCntTT);
        }
    }
}
