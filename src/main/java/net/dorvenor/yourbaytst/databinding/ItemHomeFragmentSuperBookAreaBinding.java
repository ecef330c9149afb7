/*
 * Holds typed references to the views of the super book area card, including its buttons, images,
 * titles, a guideline and a RecyclerView. It also holds two bindable variables, a model and an
 * event handler, whose types are nested in SuperBookAreaViewHolder. The constructor only stores
 * the views it is given, and subclasses implement setModel and setHandler. The static inflate and
 * bind methods go through the data binding runtime with the item_home_fragment_super_book_area
 * layout and return this type.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView;
import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;
import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;
import com.lihang.ShadowLayout;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookAreaViewHolder;

public abstract class ItemHomeFragmentSuperBookAreaBinding extends ViewDataBinding {
    /**
     * Each public view field is final and marked non-null, and is assigned once in the constructor
     * from the views the binding was built with.
     */
    @NonNull
    public final GradientRoundCornerButton btnAppointment;
    /**
     * A layout guideline rather than a visible view, but it is exposed like the others.
     */
    @NonNull
    public final Guideline guidelineTopTitleCenter;
    @NonNull
    public final ImageView imgRequireAge;
    @NonNull
    public final ImageView imgTopBg;
    @NonNull
    public final ShadowLayout layAppointment;
    @NonNull
    public final RoundCornerConstraintLayout layCard;
    /**
     * Nothing in this class sets the list's adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rcyShow;
    @NonNull
    public final TextView txtChosenReadingTitle;
    @NonNull
    public final TextView txtExpandReadingTitle;
    @NonNull
    public final CustomerSizeDrawableTextView txtGoServicePage;
    @NonNull
    public final TextView txtGroupTitle;
    @NonNull
    public final TextView txtRequireAge;

    /**
     * Null until a value is stored; getModel returns whatever was last stored.
     */
    @Bindable
    protected SuperBookAreaViewHolder.Model mModel;

    /**
     * Null until a value is stored; getHandler returns whatever was last stored.
     */
    @Bindable
    protected SuperBookAreaViewHolder.EventHandler mHandler;

    /**
     * View arguments arrive in alphabetical order of field name and are stored one to one, while
     * _localFieldCount goes to the base class.
     */
    protected ItemHomeFragmentSuperBookAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   GradientRoundCornerButton btnAppointment, Guideline guidelineTopTitleCenter, ImageView imgRequireAge,
                                                   ImageView imgTopBg, ShadowLayout layAppointment, RoundCornerConstraintLayout layCard,
                                                   RecyclerView rcyShow, TextView txtChosenReadingTitle, TextView txtExpandReadingTitle,
                                                   CustomerSizeDrawableTextView txtGoServicePage, TextView txtGroupTitle, TextView txtRequireAge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAppointment = btnAppointment;
        this.guidelineTopTitleCenter = guidelineTopTitleCenter;
        this.imgRequireAge = imgRequireAge;
        this.imgTopBg = imgTopBg;
        this.layAppointment = layAppointment;
        this.layCard = layCard;
        this.rcyShow = rcyShow;
        this.txtChosenReadingTitle = txtChosenReadingTitle;
        this.txtExpandReadingTitle = txtExpandReadingTitle;
        this.txtGoServicePage = txtGoServicePage;
        this.txtGroupTitle = txtGroupTitle;
        this.txtRequireAge = txtRequireAge;
    }

    public abstract void setModel(@Nullable SuperBookAreaViewHolder.Model Model);

    @Nullable
    public SuperBookAreaViewHolder.Model getModel() {
        return mModel;
    }

    public abstract void setHandler(@Nullable SuperBookAreaViewHolder.EventHandler Handler);

    @Nullable
    public SuperBookAreaViewHolder.EventHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemHomeFragmentSuperBookAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and attachToRoot decides whether the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeFragmentSuperBookAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding type registered for it,
        // typed as this class.
        return ViewDataBinding.<ItemHomeFragmentSuperBookAreaBinding>inflateInternal(inflater, R.layout.item_home_fragment_super_book_area, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeFragmentSuperBookAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeFragmentSuperBookAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and no parent supplies layout params.
        return ViewDataBinding.<ItemHomeFragmentSuperBookAreaBinding>inflateInternal(inflater, R.layout.item_home_fragment_super_book_area, null, false, component);
    }
    @NonNull
    public static ItemHomeFragmentSuperBookAreaBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeFragmentSuperBookAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, and the runtime's result is cast to this type.
        return (ItemHomeFragmentSuperBookAreaBinding)bind(component, view, R.layout.item_home_fragment_super_book_area);
    }
}
