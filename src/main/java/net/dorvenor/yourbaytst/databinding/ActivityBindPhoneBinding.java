/*
 * Declares typed handles to the views of the activity_bind_phone layout and three click-listener
 * variables, with static factories that inflate or bind that layout. Each inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_bind_phone, so an instance always
 * belongs to that layout. The concrete subclass implements the listener setters, which store into
 * the protected fields that the getters return. The view fields are final and are set once in the
 * constructor, so they keep pointing at the same views for the life of the binding.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.dalrelor.commonLib.common.view.ClearableEditText;
import com.dalrelor.commonLib.common.view.CountDownTextView;
import com.dalrelor.commonLib.common.view.CustomerSizeDrawableEditText;
import com.dalrelor.commonLib.common.view.RoundCornerButton;
import com.dalrelor.commonLib.common.view.TopBarGenerator;

import net.dorvenor.yourbaytst.R;

/**
 * Callers obtain instances only through the static inflate or bind methods, never by calling the
 * constructor, which is protected.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButton btnBinding;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CustomerSizeDrawableEditText edtPhone;

  @NonNull
  public final ClearableEditText edtVerificationCode;

  @NonNull
  public final ConstraintLayout layVerificationCode;

  @NonNull
  public final TopBarGenerator topBar;

  @NonNull
  public final CountDownTextView txtGetVerificationCode;

  @NonNull
  public final TextView txtGoLogin;

  @NonNull
  public final TextView txtPolicy;

  /**
   * These fields hold the listeners so the getters can return them, and so the subclass can read
   * them when it attaches them to views during a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnBindingListener;

  @Bindable
  protected View.OnClickListener mOnGoCodeLoginListener;

  @Bindable
  protected View.OnClickListener mOnGetVerificationCodeListener;

  /**
   * The views arrive already located in the inflated tree, in this parameter order;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerButton btnBinding, CountryCodePicker ccp, CustomerSizeDrawableEditText edtPhone,
      ClearableEditText edtVerificationCode, ConstraintLayout layVerificationCode,
      TopBarGenerator topBar, CountDownTextView txtGetVerificationCode, TextView txtGoLogin,
      TextView txtPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBinding = btnBinding;
    this.ccp = ccp;
    this.edtPhone = edtPhone;
    this.edtVerificationCode = edtVerificationCode;
    this.layVerificationCode = layVerificationCode;
    this.topBar = topBar;
    this.txtGetVerificationCode = txtGetVerificationCode;
    this.txtGoLogin = txtGoLogin;
    this.txtPolicy = txtPolicy;
  }

  /**
   * Implementations store the listener, which may be null, and schedule a rebind that attaches it
   * to its view.
   */
  public abstract void setOnBindingListener(@Nullable View.OnClickListener onBindingListener);

  @Nullable
  public View.OnClickListener getOnBindingListener() {
    return mOnBindingListener;
  }

  public abstract void setOnGoCodeLoginListener(@Nullable View.OnClickListener onGoCodeLoginListener);

  @Nullable
  public View.OnClickListener getOnGoCodeLoginListener() {
    return mOnGoCodeLoginListener;
  }

  public abstract void setOnGetVerificationCodeListener(
      @Nullable View.OnClickListener onGetVerificationCodeListener);

  @Nullable
  public View.OnClickListener getOnGetVerificationCodeListener() {
    return mOnGetVerificationCodeListener;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when root is null the
    // layout params of the top view have no parent to resolve against.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the tree comes back detached and the caller must
    // attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    // Delegates with the default component; view must already be the root of an inflated
    // activity_bind_phone layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the activity_bind_phone layout id resolving to this binding type.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
