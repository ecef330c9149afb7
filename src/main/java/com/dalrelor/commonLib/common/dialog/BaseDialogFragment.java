/*
 * Base for dialog fragments configured by a separate Builder: a subclass's Builder.build() creates
 * the dialog and hands itself over through setBuilder, and the lifecycle callbacks then read the
 * cancelable flag, dim amount and dismiss listener from it. A dialog whose builder is null
 * dismisses itself in onCreateView and onActivityCreated instead of configuring anything. Layout
 * inflation goes through setContentView, which uses data binding when a subclass returns true from
 * useDataBinding. It also offers a show() that commits with state loss allowed, a permission
 * request as an Observable, and a lifecycle transformer tied to destroy.
 */
package com.dalrelor.commonLib.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dalrelor.commonLib.common.utils.ReflectUtils;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;

import io.reactivex.Observable;

import java.util.List;

public abstract class BaseDialogFragment<U extends BaseDialogFragment.Builder<?>, DATA_BINDING extends ViewDataBinding> extends RxAppCompatDialogFragment {

    /**
     * Set by setBuilder before the dialog is shown; while null, the lifecycle methods skip
     * configuration and dismiss.
     */
    protected U builder;
    /**
     * Obtained from Apollo.bind in onCreate and unbound in onDestroy.
     */
    private ApolloBinder mBinder;

    public void setBuilder(U builder) {
        this.builder = builder;
    }

    public interface OnClickListener<DIALOG extends BaseDialogFragment<?, ?>> {
        void onClick(DIALOG dialog);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public static abstract class Builder<U extends Builder<?>> {
        /**
         * The value -1 means the window's default dim is kept; onActivityCreated applies any other
         * value, e.g. 0.5f.
         */
        protected float dimAmount = -1;
        protected boolean cancelable = true;
        protected OnDismissListener onDismissListener;

        @SuppressWarnings("unchecked")
        public Builder<U> setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder<U> setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder<U> setOnDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public abstract <DIALOG extends BaseDialogFragment<U, ?>> DIALOG build();
    }

    protected abstract int layoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = Apollo.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinder != null) {
            mBinder.unbind();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested before the content view is inflated, since window features must be set before
        // content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = setContentView(layoutId(), inflater, container);

        // The view is still inflated and returned so the fragment has a view while it dismisses;
        // dismissAllowingStateLoss does not throw if state was already saved.
        if (!builderAvailable()) {
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
            }
            return contentView;
        }

        // Applies the builder's flag, true by default, which decides whether the back key cancels
        // the dialog.
        setCancelable(builder.cancelable);
        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (!builderAvailable()) {
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
            }
            return;
        }

        // Exact comparison with the -1 sentinel, so only an explicitly set dim amount changes the
        // window.
        if (builder.dimAmount != -1) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = builder.dimAmount;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * When data binding is used the binding is kept in dataBinding for getDataBinding and
     * subclasses; on the other path dataBinding stays null.
     */
    protected View setContentView(int layoutId, LayoutInflater inflater, @Nullable ViewGroup container) {
        if (useDataBinding()) {
            dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
            return dataBinding.getRoot();
        }
        return inflater.inflate(layoutId, container);
    }

    protected boolean useDataBinding() {
        return false;
    }

    protected DATA_BINDING dataBinding;

    public DATA_BINDING getDataBinding() {
        return dataBinding;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Sets the DialogFragment show-state fields by name, as the stock show() would, before
        // adding the fragment with commitAllowingStateLoss so showing after state is saved does
        // not throw.
        ReflectUtils.setField(this, "mDismissed", false);
        ReflectUtils.setField(this, "mShownByMe", true);
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public void show(FragmentManager manager) {
        // The tag is the concrete class's simple name, e.g. "BottomGridDialog", so dialogs of the
        // same class share a tag.
        show(manager, this.getClass().getSimpleName());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The builder's listener runs before super.onDismiss, and only when a builder is set.
        if (builderAvailable() && builder.onDismissListener != null) {
            builder.onDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    protected boolean builderAvailable() {
        return builder != null;
    }

    /**
     * 动态请求权限
     *
     * @param permissions
     * @return true：允许
     */
    public Observable<Boolean> requestPermissions(String... permissions) {
        // Emits true only when every requested permission is granted; a partial grant (all is
        // false) emits nothing, and any denial emits false. No completion is emitted.
        return Observable.create(emitter -> XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        if (all) emitter.onNext(true);
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        emitter.onNext(false);
                    }
                }));
    }

    /**
     * Used with compose() so a stream is disposed when the fragment reaches DESTROY.
     */
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }
}
