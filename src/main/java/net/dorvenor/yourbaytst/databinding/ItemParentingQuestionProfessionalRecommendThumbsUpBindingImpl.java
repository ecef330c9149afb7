/*
 * Binds the thumbs-up item of a parenting question: a question model drives the thumb tint and the
 * favor count text, and a click listener is attached to the circle button with debouncing.
 * setVariable routes the two variable ids to their setters, each setter ORs its own bit into
 * mDirtyFlags and asks for a rebind, and executeBindings takes and clears the bits under the lock,
 * then updates only the views whose inputs changed. Bit 0x1 is the model, 0x2 the listener and 0x4
 * a full invalidate.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public class ItemParentingQuestionProfessionalRecommendThumbsUpBindingImpl extends ItemParentingQuestionProfessionalRecommendThumbsUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view here is found by id, so the map stays null and mapBindings fills the slots
        // without it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemParentingQuestionProfessionalRecommendThumbsUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemParentingQuestionProfessionalRecommendThumbsUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the plain tags of the three bound views and the root once they are in place.
        this.bgCircle.setTag(null);
        this.imgThumbUpState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFavorCnt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above both variable bits, so a full invalidate matches both masks used
                // in executeBindings, 0x5 and 0x6.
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
        // Id 129 takes the question model and id 73 the click listener; each cast requires the
        // value to be of that type.
        if (129 == variableId) {
            setQuestionModel((net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj.ParentingQuestionModel) variable);
        }
        else if (73 == variableId) {
            setOnCircleClicked((android.view.View.OnClickListener) variable);
        }
        else {
            // Other ids leave both fields unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, notifies observers of property 129 and schedules a rebind;
     * several calls before the pass runs merge into one, because the bit is ORed.
     */
    public void setQuestionModel(@Nullable net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj.ParentingQuestionModel QuestionModel) {
        this.mQuestionModel = QuestionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Same path for the listener with bit 0x2 and property 73, so changing only the listener
     * leaves the tint and count untouched.
     */
    public void setOnCircleClicked(@Nullable android.view.View.OnClickListener OnCircleClicked) {
        this.mOnCircleClicked = OnCircleClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass works with one model and one listener.
        net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj.ParentingQuestionModel questionModel = mQuestionModel;
        android.view.View.OnClickListener onCircleClicked = mOnCircleClicked;
        boolean questionModelHasFavor = false;
        int questionModelHasFavorImgThumbUpStateAndroidColorColorAccentAndroidGraphicsColorRgb221221221 = 0;
        java.lang.String stringValueOfQuestionModelUptimes = null;

        // 0x5 matches the model bit or the full-invalidate bit; e.g. after only setOnCircleClicked
        // the flags are 0x2, and 0x2 & 0x5 is 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves hasFavor false and the count text null, so the thumb falls
                // back to the grey tint.
                if (questionModel != null) {
                    // read questionModel.hasFavor()
                    questionModelHasFavor = questionModel.hasFavor();
                    // read String.valueOf(questionModel.uptimes)
                    stringValueOfQuestionModelUptimes = java.lang.String.valueOf(questionModel.getUptimes());
                }

                // read questionModel.hasFavor() ? @color/colorAccent : Color.rgb(221, 221, 221)
                questionModelHasFavorImgThumbUpStateAndroidColorColorAccentAndroidGraphicsColorRgb221221221 = ((questionModelHasFavor) ? (getColorFromResource(this.imgThumbUpState, R.color.colorAccent)) : (android.graphics.Color.rgb(221, 221, 221)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the listener bit or the full-invalidate bit is set; e.g. flags 0x2 give
            // 0x2 & 0x6 = 2, so the listener is attached again.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.bgCircle, onCircleClicked, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The tint is colorAccent when the model has a favor and grey rgb(221, 221, 221)
            // otherwise; an uptimes value of 12 is shown as "12".
            this.imgThumbUpState.setColorFilter(questionModelHasFavorImgThumbUpStateAndroidColorColorAccentAndroidGraphicsColorRgb221221221);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFavorCnt, stringValueOfQuestionModelUptimes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionModel
        flag 1 (0x2L): onCircleClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
