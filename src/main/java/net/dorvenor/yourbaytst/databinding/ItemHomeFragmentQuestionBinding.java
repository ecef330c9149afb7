/*
 * Declares the view handles and bindable variables for a question item: a cover image, a title
 * text and the rounded root layout, plus a question bean and a bottom padding value. Subclasses
 * supply the setters. The static inflate and bind methods reach this type through the data binding
 * runtime using the item_home_fragment_question layout, so callers get a concrete binding without
 * naming the subclass.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;
import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

public abstract class ItemHomeFragmentQuestionBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView imgCover;
    @NonNull
    public final RoundCornerConstraintLayout layRoot;
    @NonNull
    public final TextView txtTitle;

    /**
     * Kept here so the getter can return it. The only writer shown is the subclass setter.
     */
    @Bindable
    protected TstReturnNewHomepageObj.RecQuestionListBean.QuestionBean mQuestionBean;

    /**
     * Defaults to 0 until a value is set.
     */
    @Bindable
    protected int mPaddingBottom;

    /**
     * The view arguments are stored one to one, and _localFieldCount goes to the base class. The
     * concrete subclass passes 0 for it.
     */
    protected ItemHomeFragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RoundCornerImageView imgCover, RoundCornerConstraintLayout layRoot, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.layRoot = layRoot;
        this.txtTitle = txtTitle;
    }

    public abstract void setQuestionBean(@Nullable TstReturnNewHomepageObj.RecQuestionListBean.QuestionBean QuestionBean);

    @Nullable
    public TstReturnNewHomepageObj.RecQuestionListBean.QuestionBean getQuestionBean() {
        return mQuestionBean;
    }

    public abstract void setPaddingBottom(@Nullable int PaddingBottom);

    public int getPaddingBottom() {
        return mPaddingBottom;
    }

    @NonNull
    public static ItemHomeFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding type registered for it,
        // cast to this class.
        return androidx.databinding.ViewDataBinding.<ItemHomeFragmentQuestionBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_home_fragment_question, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and no parent supplies layout params.
        return androidx.databinding.ViewDataBinding.<ItemHomeFragmentQuestionBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_home_fragment_question, null, false, component);
    }
    @NonNull
    public static ItemHomeFragmentQuestionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeFragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, and the runtime's result is cast to this type.
        return (ItemHomeFragmentQuestionBinding)bind(component, view, net.dorvenor.yourbaytst.R.layout.item_home_fragment_question);
    }
}
