/*
 * Declares the view fields and bindable variables for the dialog_live_zorro layout, plus static
 * factories that inflate that layout or bind an existing view and return the matching binding. The
 * constructor only stores view references passed in by a subclass, and the abstract setters leave
 * it to that subclass how a new model or event handler leads to a rebind. The getters return the
 * last values stored in mModel and mEventHandler, which stay null until set.
 */
package net.dorvenor.yourbaytst.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveZorroBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dalrelor.commonLib.common.view.GradientRoundCornerButton btnDismiss;
    @NonNull
    public final com.dalrelor.commonLib.common.view.RoundCornerButton btnGoNow;
    @NonNull
    public final android.widget.ImageView imgBackground;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layRoot;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * The subclass's click listeners read this when a button is tapped; no view displays it.
     */
    @Bindable
    protected net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogEventHandler mEventHandler;
    /**
     * Supplies the dialog's texts and background image; when it is null, the subclass binds null
     * to those views.
     */
    @Bindable
    protected net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogModel mModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass
     * passes 1, for the model.
     */
    protected DialogLiveZorroBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dalrelor.commonLib.common.view.GradientRoundCornerButton btnDismiss
        , com.dalrelor.commonLib.common.view.RoundCornerButton btnGoNow
        , android.widget.ImageView imgBackground
        , androidx.constraintlayout.widget.ConstraintLayout layRoot
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDismiss = btnDismiss;
        this.btnGoNow = btnGoNow;
        this.imgBackground = imgBackground;
        this.layRoot = layRoot;
        this.txtTitle = txtTitle;
    }
    public abstract void setModel(@Nullable net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogModel Model);
    @Nullable
    public net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogModel getModel() {
        return mModel;
    }
    public abstract void setEventHandler(@Nullable net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogEventHandler EventHandler);
    @Nullable
    public net.dorvenor.yourbaytst.live.dialog.ZorroDialog.ZorroDialogEventHandler getEventHandler() {
        return mEventHandler;
    }

    /**
     * Overloads without a component fall back to the default component set through
     * DataBindingUtil.
     */
    @NonNull
    public static DialogLiveZorroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLiveZorroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_live_zorro, attaching it to root only when attachToRoot
        // is true, and returns the binding created for it.
        return ViewDataBinding.<DialogLiveZorroBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.dialog_live_zorro, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLiveZorroBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLiveZorroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and gets no layout params from a parent.
        return ViewDataBinding.<DialogLiveZorroBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.dialog_live_zorro, null, false, component);
    }
    @NonNull
    public static DialogLiveZorroBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLiveZorroBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that must be the root of dialog_live_zorro,
        // then casts it to this type.
        return (DialogLiveZorroBinding)bind(component, view, net.dorvenor.yourbaytst.R.layout.dialog_live_zorro);
    }
}
