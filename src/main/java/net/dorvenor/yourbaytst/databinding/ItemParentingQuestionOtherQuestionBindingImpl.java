/*
 * Drives the other-question list item from two inputs: a NormalItem with position flags and a
 * question model. Setters store a value, mark bit 0x1 (item) or 0x2 (model) and request a rebind.
 * executeBindings snapshots and clears the bits, then recomputes only the affected views. Position
 * flags pick the root's top margin and pass isLast to the divider's setGone adapter. The model
 * fills the title from its description and the count text from funCnt and uptimes. Views with no
 * binding expression are located by id and handed to the superclass untouched.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj;

@SuppressWarnings("unchecked")
public class ItemParentingQuestionOtherQuestionBindingImpl extends ItemParentingQuestionOtherQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have no binding expression, so no binding tag finds them. The map
        // assigns them slots 4 to 7 by their resource ids instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgQuestionMark, 4);
        sViewsWithIds.put(R.id.imgClock, 5);
        sViewsWithIds.put(R.id.txtReadingProgress, 6);
        sViewsWithIds.put(R.id.grpReadingProgress, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemParentingQuestionOtherQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root (0), the three tagged bound views (1 to 3) and the four
        // id-mapped views (4 to 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemParentingQuestionOtherQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
            , (View) bindings[3]
            , (Group) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // Tags are cleared only on views that were tagged for binding. The id-mapped views keep
        // whatever tags they have.
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCnt.setTag(null);
        this.txtQuestionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 passes both masks 0x5 and 0x6, so the first pass sets the margin,
                // divider, count and title together.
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
        // Ids 66 and 129 route to their setters. Any other id returns false with no state change.
        if (66 == variableId) {
            setNormalItem((NormalItem) variable);
        }
        else if (129 == variableId) {
            setQuestionModel((TstReturnQuestionBriefObj.QuestionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNormalItem(@Nullable NormalItem NormalItem) {
        this.mNormalItem = NormalItem;
        synchronized(this) {
            // Bit 0x1 falls under mask 0x5, so a new NormalItem only refreshes the divider and top
            // margin.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setQuestionModel(@Nullable TstReturnQuestionBriefObj.QuestionModel QuestionModel) {
        this.mQuestionModel = QuestionModel;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x6, so a new question model only refreshes the count and
            // title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter that runs during this pass sets new bits and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        NormalItem normalItem = mNormalItem;
        TstReturnQuestionBriefObj.QuestionModel questionModel = mQuestionModel;

        String questionModelCntText = null;
        String questionModelGetDescription = null;
        boolean normalItemIsLast = false;
        boolean normalItemIsFirst = false;
        int normalItemTopMargin = 0;
        int questionModelUptimes = 0;
        int questionModelFunCnt = 0;

        // A null NormalItem leaves isFirst and isLast false. The row then gets a top margin of 15
        // and isLast false is passed to setGone.
        if ((dirtyFlags & 0x5L) != 0) {

                if (normalItem != null) {
                    // read normalItem.isFirst
                    normalItemIsFirst = normalItem.isFirst();
                    // read normalItem.isLast
                    normalItemIsLast = normalItem.isLast();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(normalItemIsFirst) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the first item gets a larger top margin
                normalItemTopMargin = normalItemIsFirst ? 23 : 15;
        }
        // With a null model, the description stays null and both counts stay 0. The count text is
        // still built, from the numbers 0 and 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (questionModel != null) {
                    // read questionModel.description
                    questionModelGetDescription = questionModel.getDescription();
                    // read questionModel.uptimes
                    questionModelUptimes = questionModel.getUptimes();
                    // read questionModel.funCnt
                    questionModelFunCnt = questionModel.getFunCnt();
                }

                // The first %d takes funCnt and the second takes uptimes. For example, funCnt 3
                // and uptimes 120 put 3 in the first slot and 120 in the second. Integer.valueOf
                // boxes them for the varargs call.
                questionModelCntText = String.format("%d\u4e2a\u65b9\u6848 \u00b7 \u8d85%d\u4eba\u89c9\u5f97\u6709\u7528",
                        Integer.valueOf(questionModelFunCnt), Integer.valueOf(questionModelUptimes));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            VisibilityAdapter.setGone(this.divider, normalItemIsLast);
            // The margin value goes to MarginAdapter.setTopMargin as the raw 23 or 15 computed
            // above. Any unit conversion depends on that adapter.
            MarginAdapter.setTopMargin(this.mboundView0, normalItemTopMargin);
        }
        // Both text views are written only when the model changed or on a full invalidate. A new
        // NormalItem alone leaves the texts as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.txtCnt, questionModelCntText);
            TextViewBindingAdapter.setText(this.txtQuestionTitle, questionModelGetDescription);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this always returns false.
        return false;
    }
}
