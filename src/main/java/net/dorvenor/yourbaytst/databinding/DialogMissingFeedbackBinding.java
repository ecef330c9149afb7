/*
 * Declares the view fields and two bindable variables for the dialog_missing_feedback layout, plus
 * static factories that inflate the layout or bind an existing root view. The feedback bean
 * supplies what the dialog shows, and the close listener handles its button. Both start null, and
 * the getters return whatever the last setter call stored. Subclasses implement the setters and
 * decide when a change leads to a rebind.
 */
package net.dorvenor.yourbaytst.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMissingFeedbackBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView txtDesc;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * Supplies the dialog's title, subtitle, button text and image; when it is null, the subclass
     * binds null to those views.
     */
    @Bindable
    protected net.dorvenor.yourbaytst.bookDetails.entity.BookMissingFeedbackInfoBean mMissingFeedback;
    /**
     * The subclass attaches this to the dialog's button; it may be null.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnCloseListener;

    /**
     * Stores the four views the subclass found; _localFieldCount is the number of observable
     * slots, and the subclass passes 0.
     */
    protected DialogMissingFeedbackBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout constraintLayout
        , android.widget.ImageView image
        , android.widget.TextView txtDesc
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.image = image;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }
    public abstract void setOnCloseListener(@Nullable android.view.View.OnClickListener OnCloseListener);
    @Nullable
    public android.view.View.OnClickListener getOnCloseListener() {
        return mOnCloseListener;
    }
    public abstract void setMissingFeedback(@Nullable net.dorvenor.yourbaytst.bookDetails.entity.BookMissingFeedbackInfoBean MissingFeedback);
    @Nullable
    public net.dorvenor.yourbaytst.bookDetails.entity.BookMissingFeedbackInfoBean getMissingFeedback() {
        return mMissingFeedback;
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static DialogMissingFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMissingFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_missing_feedback, attaching it to root only when attachToRoot is true,
        // and returns the binding created for it.
        return ViewDataBinding.<DialogMissingFeedbackBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.dialog_missing_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMissingFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMissingFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is not attached and gets no layout params from a parent.
        return ViewDataBinding.<DialogMissingFeedbackBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.dialog_missing_feedback, null, false, component);
    }
    @NonNull
    public static DialogMissingFeedbackBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMissingFeedbackBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that must be the root of this layout, then
        // casts it.
        return (DialogMissingFeedbackBinding)bind(component, view, net.dorvenor.yourbaytst.R.layout.dialog_missing_feedback);
    }
}
