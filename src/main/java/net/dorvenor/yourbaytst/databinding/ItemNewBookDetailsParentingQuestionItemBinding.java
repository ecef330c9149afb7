/*
 * Binding type for one parenting-question row, exposing six view fields and a bindable
 * QuestionModel. The constructor stores the views that a subclass passes in by position. The
 * static inflate and bind overloads go through ViewDataBinding with the question item layout id
 * and cast the result to this type. Setting the model is left to the subclass.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj;

public abstract class ItemNewBookDetailsParentingQuestionItemBinding extends ViewDataBinding {

    /**
     * Holds the model last given to setQuestionModel, which the subclass reads when it binds.
     */
    @Bindable
    protected TstReturnQuestionBriefObj.QuestionModel mQuestionModel;

    /**
     * imgBgQuestionMark, imgQuestionMark and txtSeparator receive no model data in
     * ItemNewBookDetailsParentingQuestionItemBindingImpl. They are exposed for direct use.
     */
    public final ImageView imgBgQuestionMark;

    public final ImageView imgQuestionMark;

    public final TextView txtAnswer;

    public final TextView txtReadCnt;

    public final TextView txtSeparator;

    public final TextView txtTitle;

    /**
     * Subclasses pass the views by position, so the argument order has to match this parameter
     * list.
     */
    protected ItemNewBookDetailsParentingQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBgQuestionMark, ImageView imgQuestionMark, TextView txtAnswer, TextView txtReadCnt, TextView txtSeparator, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBgQuestionMark = imgBgQuestionMark;
        this.imgQuestionMark = imgQuestionMark;
        this.txtAnswer = txtAnswer;
        this.txtReadCnt = txtReadCnt;
        this.txtSeparator = txtSeparator;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations must mark the binding dirty, not just store the value.
     */
    public abstract void setQuestionModel(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj.QuestionModel QuestionModel);

    @Nullable
    public net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj.QuestionModel getQuestionModel() {
        return mQuestionModel;
    }

    @NonNull
    public static ItemNewBookDetailsParentingQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on the default component. With attachToRoot true the view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsParentingQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewBookDetailsParentingQuestionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_details_parenting_question_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewBookDetailsParentingQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false down to inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsParentingQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNewBookDetailsParentingQuestionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_details_parenting_question_item, null, false, component);
    }

    @NonNull
    public static ItemNewBookDetailsParentingQuestionItemBinding bind(@NonNull View view) {
        // The view must be the root of the question item layout, because the layout id is fixed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsParentingQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewBookDetailsParentingQuestionItemBinding)bind(component, view, R.layout.item_new_book_details_parenting_question_item);
    }
}
