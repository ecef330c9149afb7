/*
 * Binding type for the question-list row, which holds only the RecyclerView rcyShow and declares
 * no bindable variables. The static inflate and bind overloads reach ViewDataBinding with the
 * question list layout id and cast the result to this type.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dorvenor.yourbaytst.R;

public abstract class ItemNewBookDetailsParentingQuestionListBinding extends ViewDataBinding {

    /**
     * The binding sets no adapter or items, so callers configure the list through this field.
     */
    public final RecyclerView rcyShow;

    /**
     * Stores the RecyclerView that a subclass passes in.
     */
    protected ItemNewBookDetailsParentingQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcyShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcyShow = rcyShow;
    }

    @NonNull
    public static ItemNewBookDetailsParentingQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsParentingQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewBookDetailsParentingQuestionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_details_parenting_question_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewBookDetailsParentingQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false down to inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsParentingQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNewBookDetailsParentingQuestionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_details_parenting_question_list, null, false, component);
    }

    @NonNull
    public static ItemNewBookDetailsParentingQuestionListBinding bind(@NonNull View view) {
        // The view must be the root of the question list layout, because the layout id is fixed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsParentingQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewBookDetailsParentingQuestionListBinding)bind(component, view, R.layout.item_new_book_details_parenting_question_list);
    }
}
