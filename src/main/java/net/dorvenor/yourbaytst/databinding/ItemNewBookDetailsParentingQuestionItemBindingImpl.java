/*
 * Fills a parenting-question row from a QuestionModel: the description goes to the title view, and
 * two counts are formatted into label strings. setQuestionModel sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags under a lock, reads the model and writes
 * the three text views. The constructor's invalidateAll (bit 0x2) forces a first pass even with no
 * model.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

public class ItemNewBookDetailsParentingQuestionItemBindingImpl extends ItemNewBookDetailsParentingQuestionItemBinding  {
    // include
    @Nullable private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views that have ids but no expressions get fixed slots 4, 5 and 6. Slots 1 to
        // 3 are taken by tagged text views and slot 0 by the root, and mapBindings places these
        // three by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBgQuestionMark, 4);
        sViewsWithIds.put(R.id.imgQuestionMark, 5);
        sViewsWithIds.put(R.id.txtSeparator, 6);
    }

    // views
    @NonNull
    private final com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout mboundView0;

    public ItemNewBookDetailsParentingQuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the array for indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemNewBookDetailsParentingQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // By position: txtTitle is slot 1, txtAnswer 2, txtReadCnt 3, imgBgQuestionMark 4,
        // imgQuestionMark 5 and txtSeparator 6.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[0];
        // Only the root and the three tagged text views have tags cleared. Views found by id are
        // left untouched.
        this.mboundView0.setTag(null);
        this.txtAnswer.setTag(null);
        this.txtReadCnt.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 rather than ORing it, dropping the all-ones start value.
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
        // Only id 129 is accepted, with an unchecked cast. Other ids return false.
        if (129 == variableId) {
            setQuestionModel((net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj.QuestionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuestionModel(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj.QuestionModel QuestionModel) {
        this.mQuestionModel = QuestionModel;
        synchronized(this) {
            // Using OR keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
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
            // Copying and zeroing the flags under one lock keeps a concurrent setter's bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionModelTitle = null;
        java.lang.String questionModelFunCntLabelAnsw = null;
        int questionModelFunCnt = 0;
        java.lang.String questionModelUptimesLabelPeop = null;
        int questionModelUptimes = 0;
        net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj.QuestionModel questionModel = mQuestionModel;

        // The mask 0x3 means a model change and invalidateAll both recompute all three strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // The title view shows getDescription, not a title. With a null model the text
                // stays null and both counts stay 0.
                if (questionModel != null) {
                    // read questionModel.description
                    questionModelTitle = questionModel.getDescription();
                    // read questionModel.funCnt
                    questionModelFunCnt = questionModel.getFunCnt();
                    // read questionModel.uptimes
                    questionModelUptimes = questionModel.getUptimes();
                }


                // read (questionModel.funCnt) + ("个方案")
                questionModelFunCntLabelAnsw = (questionModelFunCnt) + ("个方案");
                // read ("超") + (questionModel.uptimes) + ("人觉得有用")
                questionModelUptimesLabelPeop = ("超") + (questionModelUptimes) + ("人觉得有用");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each count is wrapped in fixed words. For example, a funCnt of 3 gives "3" plus a
            // suffix, and an uptimes of 120 gives a prefix, then "120", then a suffix. With no
            // model both texts show 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAnswer, questionModelFunCntLabelAnsw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReadCnt, questionModelUptimesLabelPeop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, questionModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionModel
        flag 1 (0x2L): null
    flag mapping end*/
}
