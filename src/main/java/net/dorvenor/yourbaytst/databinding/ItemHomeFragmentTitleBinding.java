/*
 * Declares the views and bindable values of a section-title row: a title, a bottom tip, a
 * show-more text, a right-side function button, two margins and two click listeners.
 * ItemHomeFragmentTitleBindingImpl implements the setters so that each one stores a value and
 * schedules a rebind; the getters here return whatever was last stored. The static inflate and
 * bind methods are the entry points: they either inflate item_home_fragment_title or attach to a
 * view already inflated from it, and return the binding typed as this class.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.CustomSizeDrawableButton;
import com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView;

import net.dorvenor.yourbaytst.R;

public abstract class ItemHomeFragmentTitleBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor from views the implementing class
     * has already located.
     */
    @NonNull
    public final CustomSizeDrawableButton btnRightFunc;
    @NonNull
    public final TextView txtBottomTips;
    @NonNull
    public final CustomerSizeDrawableTextView txtShowMore;
    @NonNull
    public final TextView txtTitle;
    /**
     * The bindable fields stay at 0 or null until a setter runs, and they are protected so the
     * implementing class writes them directly.
     */
    @Bindable
    protected int mBottomMargin;
    @Bindable
    protected CharSequence mBottomTips;
    @Bindable
    protected View.OnClickListener mOnRightFuncClickListener;
    @Bindable
    protected View.OnClickListener mOnShowMoreClickListener;
    @Bindable
    protected CharSequence mRightFuncText;
    @Bindable
    protected CharSequence mShowMoreText;
    @Bindable
    protected CharSequence mTitle;
    @Bindable
    protected int mTopMargin;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the
     * implementation passes 0.
     */
    protected ItemHomeFragmentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomSizeDrawableButton btnRightFunc, TextView txtBottomTips, CustomerSizeDrawableTextView txtShowMore, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRightFunc = btnRightFunc;
        this.txtBottomTips = txtBottomTips;
        this.txtShowMore = txtShowMore;
        this.txtTitle = txtTitle;
    }

    /**
     * The setters are abstract so that the concrete binding can raise its own dirty bit and
     * request a rebind after storing the value.
     */
    public abstract void setBottomMargin(int BottomMargin);

    public abstract void setBottomTips(CharSequence BottomTips);

    public abstract void setOnRightFuncClickListener(View.OnClickListener OnRightFuncClickListener);

    public abstract void setOnShowMoreClickListener(View.OnClickListener OnShowMoreClickListener);

    public abstract void setRightFuncText(CharSequence RightFuncText);

    public abstract void setShowMoreText(CharSequence ShowMoreText);

    public abstract void setTitle(CharSequence Title);

    public abstract void setTopMargin(int TopMargin);

    /**
     * The getters return the stored value with no check, so before any setter the margins read 0
     * and the text and listeners read null.
     */
    public int getTopMargin() {
        return mTopMargin;
    }

    public int getBottomMargin() {
        return mBottomMargin;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public CharSequence getBottomTips() {
        return mBottomTips;
    }

    public CharSequence getShowMoreText() {
        return mShowMoreText;
    }

    public CharSequence getRightFuncText() {
        return mRightFuncText;
    }

    public View.OnClickListener getOnShowMoreClickListener() {
        return mOnShowMoreClickListener;
    }

    public View.OnClickListener getOnRightFuncClickListener() {
        return mOnRightFuncClickListener;
    }

    @NonNull
    public static ItemHomeFragmentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeFragmentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // also added to it.
        return ViewDataBinding.<ItemHomeFragmentTitleBinding>inflateInternal(inflater, R.layout.item_home_fragment_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeFragmentTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeFragmentTitleBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the new view is left detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ItemHomeFragmentTitleBinding>inflateInternal(inflater, R.layout.item_home_fragment_title, null, false, component);
    }

    public static ItemHomeFragmentTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeFragmentTitleBinding bind(View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_home_fragment_title.
        return (ItemHomeFragmentTitleBinding)bind(component, view, R.layout.item_home_fragment_title);
    }
}
