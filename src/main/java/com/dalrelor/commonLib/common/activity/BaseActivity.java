/*
 * Base for activities whose layout is inflated through a data-binding class taken from the
 * subclass's generic type argument. The activity is bound to the event bus for its whole lifetime,
 * and the class offers Rx helpers tied to the activity lifecycle. onCreate inflates the binding
 * and sets it as the content view before binding; onDestroy unbinds before the framework teardown.
 * The window helpers switch fullscreen, immersive and light status bar modes. Immersive mode saves
 * the status bar colour so that turning it off can put the colour back.
 */
package com.dalrelor.commonLib.common.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.ViewDataBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 基础Activity，提供rxjava支持、databinding布局和总线绑定
 *
 * @see RxAppCompatActivity
 */
public abstract class BaseActivity<DATA_BINDING extends ViewDataBinding> extends RxAppCompatActivity {

    /**
     * Bound in onCreate and released in onDestroy.
     */
    private ApolloBinder binder;

    /**
     * 布局对应的databinding，useDataBinding() 为 false 时为 null
     */
    protected DATA_BINDING dataBinding;

    /**
     * Status bar colour in force before setImmersiveEnable, restored by setImmersiveDisable.
     */
    private Integer statusBarColorBeforeImmersive;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useDataBinding()) {
            // The binding class is resolved from this activity's generic type argument, so
            // subclasses must declare a concrete binding type.
            dataBinding = (DATA_BINDING) ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater(), null, false);
            // With the lifecycle owner set, LiveData used in the layout's expressions updates the
            // views while this activity is active.
            dataBinding.setLifecycleOwner(this);
            setContentView(dataBinding.getRoot());
        }
        //进行总线绑定，本对象销毁时需要解除绑定
        binder = Apollo.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that arrives before onCreate reached the bind call.
        if (binder != null) binder.unbind();
        super.onDestroy();
    }

    /**
     * @return 是否由泛型的 databinding 设置布局；返回 false 时子类自行设置
     */
    protected boolean useDataBinding() {
        return true;
    }

    /**
     * 当activity销毁后就停止事件的订阅
     *
     * @param <T> 订阅事件的类型
     * @return 事件类型在此activity销毁后就不再进行订阅的转换函数
     */
    @CheckResult
    @NonNull
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        // Subscriptions composed with this transformer end when the activity reaches its DESTROY
        // event.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * 权限请求
     *
     * @return true代表都获取成功了，否则就是谢绝全部或者一部分
     */
    @CheckResult
    @NonNull
    public Observable<Boolean> requestPermissions(String... permissions) {
        // Emits once per request with true only if every permission was granted.
        return Observable.create(emitter -> XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        if (all) emitter.onNext(true);
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        // The never flag is not read, so both a permanent refusal and a one-time
                        // refusal emit false.
                        emitter.onNext(false);
                    }
                }));
    }

    /**
     * 全屏：隐藏状态栏
     */
    public void setFullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 沉浸式：内容延伸到透明的状态栏下
     */
    public void setImmersiveEnable() {
        // The colour is saved only when the field is empty, so the first colour is kept across
        // repeated calls. Without this, a second call would save the transparent colour and the
        // original would be lost.
        if (statusBarColorBeforeImmersive == null) {
            statusBarColorBeforeImmersive = getWindow().getStatusBarColor();
        }
        // Passing false lets content draw under the status bar, which is then made transparent so
        // that content shows through.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 取消沉浸式，恢复状态栏
     */
    public void setImmersiveDisable() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        // The colour is restored only when one was saved, so calling this without
        // setImmersiveEnable leaves the colour alone. Clearing the field lets the next enable save
        // a fresh colour.
        if (statusBarColorBeforeImmersive != null) {
            getWindow().setStatusBarColor(statusBarColorBeforeImmersive);
            statusBarColorBeforeImmersive = null;
        }
    }

    /**
     * 浅色状态栏：状态栏图标与文字为深色
     */
    public void lightStatusBar() {
        // Switches the status bar icons and text to dark, to suit a light background; this class
        // has no call that switches them back.
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }
}
