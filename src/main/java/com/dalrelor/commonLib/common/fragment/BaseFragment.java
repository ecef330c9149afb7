/*
 * RxFragment base that inflates its layout as a data binding chosen by the generic parameter. Once
 * the view exists it binds the fragment to the Apollo bus, and it unbinds on destroy. It also
 * offers lifecycle and permission helpers as RxJava streams. dataBinding is non-null only between
 * onCreateView and onDestroyView.
 */
package com.dalrelor.commonLib.common.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;

import java.util.List;

/**
 * 基础Fragment，提供rxjava支持
 *
 * @see RxFragment
 */
public abstract class BaseFragment<DATA_BINDING extends ViewDataBinding> extends RxFragment {

  private ApolloBinder binder;

  /**
   * 布局对应的databinding
   */
  protected DATA_BINDING dataBinding;

  /**
   * Inflates from an explicit layout id instead of the generic type. onCreateView does not call
   * it, so a subclass using it must call it from its own onCreateView.
   */
  protected View doBinding(@LayoutRes int layoutRes, LayoutInflater inflater, ViewGroup container) {
    dataBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false);
    dataBinding.setLifecycleOwner(this);
    return dataBinding.getRoot();
  }

  @SuppressWarnings("unchecked")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Uses the fragment's getLayoutInflater() rather than the inflater parameter, and resolves the
    // binding class from this class's type argument.
    dataBinding = (DATA_BINDING) ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater(), container, false);
    // Setting the lifecycle owner lets LiveData-backed binding expressions update with the
    // fragment's lifecycle.
    dataBinding.setLifecycleOwner(this);
    return dataBinding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropped here so the binding's views are not retained after the view is gone. Code running
    // after this point must not touch dataBinding.
    dataBinding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    //进行总线绑定，本对象销毁时需要解除绑定
    if (binder != null) binder.unbind();
    binder = Apollo.bind(this);
  }

  @Override
  public void onDestroy() {
    if (binder != null) binder.unbind();
    super.onDestroy();
  }

  /**
   * 当view销毁后就停止事件的订阅
   *
   * @param <T> 订阅事件的类型
   * @return 事件类型在此view销毁后就不再进行订阅的转换函数
   */
  @CheckResult
  @NonNull
  public <T> LifecycleTransformer<T> bindUntilDestroy() {
    // Ends at DESTROY_VIEW, not at fragment destruction, so subscriptions stop when the view is
    // torn down.
    return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
  }

  /**
   * 权限请求
   *
   * @return true代表都获取成功了，否则就是谢绝全部或者一部分
   */
  @CheckResult
  @NonNull
  public Observable<Boolean> requestPermissions(String... permissions) {
    // Emits true only when every permission is granted. A denial, including a partial one, arrives
    // as false through onDenied. The stream never completes on its own.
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
   * The default returns true for every key; subclasses override it to handle back presses
   * themselves.
   */
  public boolean onBackPress(int keyCode, KeyEvent event) {
    return true;
  }
}
