/*
 * Fills the open-VIP item's tips text with a function count taken from a ParentingQuestionModel,
 * tracked by a two-bit dirty mask. setParentingQuestionModel stores the model, sets bit 0x1 under
 * the lock and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the mask, formats the count into a fixed template and writes txtTips, the only view it
 * touches. The other views are only located and exposed to callers.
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

import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public class ItemParentingQuestionProfessionalRecommendOpenVipBindingImpl extends ItemParentingQuestionProfessionalRecommendOpenVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views take slots 2 to 4 by id, txtTips takes slot 1 through its binding tag, and
        // the root takes slot 0.
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.imgVipMark, 3);
        sViewsWithIds.put(R.id.btnOperation, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // bit 0x1: parentingQuestionModel, bit 0x2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemParentingQuestionProfessionalRecommendOpenVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemParentingQuestionProfessionalRecommendOpenVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundCornerTextView) bindings[2]
            , (GradientRoundCornerButton) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // txtTips is the only child whose binding tag needs clearing, since it is the one view
        // bound to data.
        this.txtTips.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 0x2 and schedules the first pass, which
        // writes the tips text even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // variable id 121 = parentingQuestionModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 121 is accepted. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (121 == variableId) {
            setParentingQuestionModel((TstReturnParentingQuestionObj.ParentingQuestionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentingQuestionModel(@Nullable TstReturnParentingQuestionObj.ParentingQuestionModel parentingQuestionModel) {
        this.mParentingQuestionModel = parentingQuestionModel;
        synchronized(this) {
            // Either bit passes the 0x3 test in executeBindings, so one setter call is enough to
            // rewrite the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and nothing to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the mask is cleared inside the lock, a model set during the pass raises its bit
        // again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TstReturnParentingQuestionObj.ParentingQuestionModel parentingQuestionModel = mParentingQuestionModel;
        int parentingQuestionModelNumberOfFuncs = 0;
        String formatParentingQuestionModelNumberOfFuncs = null;

        // Worked case: a model whose getNumberOfFuncs returns 5 puts 5 in place of %d, and a null
        // model puts 0 there. String.format renders the digits with the default locale.
        if ((dirtyFlags & 0x3L) != 0) {
                if (parentingQuestionModel != null) {
                    // read parentingQuestionModel.getNumberOfFuncs()
                    parentingQuestionModelNumberOfFuncs = parentingQuestionModel.getNumberOfFuncs();
                }

                // read String.format("共%d种方案，开通VIP后可解锁全部内容", parentingQuestionModel != null ? parentingQuestionModel.getNumberOfFuncs() : 0)
                formatParentingQuestionModelNumberOfFuncs = String.format("共%d种方案，开通VIP后可解锁全部内容", parentingQuestionModelNumberOfFuncs);
        }
        // Uses the same 0x3 mask as the read above, so the text is written only when it has just
        // been computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtTips, formatParentingQuestionModelNumberOfFuncs);
        }
    }
}
