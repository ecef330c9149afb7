/*
 * Declares the binding for the fragment_code_login screen: eleven view references exposed as
 * public final fields, plus four bindable click listeners whose setters are abstract. A subclass
 * supplies the views in constructor order and implements the setters, so each stored listener
 * reaches its view on the next binding pass. The getters here return the stored field, which is
 * null until it is set. Static inflate and bind overloads create or wrap the layout, and the
 * component-free forms pass DataBindingUtil.getDefaultComponent() to the forms that take one.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public abstract class FragmentCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButton btnLogin;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CheckBox chkPolicy;

  @NonNull
  public final CustomerSizeDrawableEditText edtPhone;

  @NonNull
  public final ClearableEditText edtVerificationCode;

  @NonNull
  public final ImageView imgWechatLogin;

  @NonNull
  public final ConstraintLayout layVerificationCode;

  @NonNull
  public final TopBarGenerator topBar;

  @NonNull
  public final CountDownTextView txtGetVerificationCode;

  @NonNull
  public final TextView txtGoReg;

  @NonNull
  public final TextView txtThirdLoginTips;

  /**
   * Applied to btnLogin by the subclass's executeBindings.
   */
  @Bindable
  protected View.OnClickListener mOnCodeLoginListener;

  /**
   * Applied to two views, imgWechatLogin and txtThirdLoginTips, so a tap on either one reaches the
   * same listener.
   */
  @Bindable
  protected View.OnClickListener mOnWechatLoginListener;

  /**
   * Applied to txtGoReg, with a third argument that differs from the other listeners.
   */
  @Bindable
  protected View.OnClickListener mOnGoRegListener;

  /**
   * Applied to txtGetVerificationCode.
   */
  @Bindable
  protected View.OnClickListener mOnGetVerificationCodeListener;

  /**
   * Views are matched to fields purely by position. Swapping two arguments of the same type, such
   * as txtGoReg and txtThirdLoginTips, would still compile but would bind listeners to the wrong
   * text.
   */
  protected FragmentCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerButton btnLogin, CountryCodePicker ccp, CheckBox chkPolicy,
      CustomerSizeDrawableEditText edtPhone, ClearableEditText edtVerificationCode,
      ImageView imgWechatLogin, ConstraintLayout layVerificationCode, TopBarGenerator topBar,
      CountDownTextView txtGetVerificationCode, TextView txtGoReg, TextView txtThirdLoginTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ccp = ccp;
    this.chkPolicy = chkPolicy;
    this.edtPhone = edtPhone;
    this.edtVerificationCode = edtVerificationCode;
    this.imgWechatLogin = imgWechatLogin;
    this.layVerificationCode = layVerificationCode;
    this.topBar = topBar;
    this.txtGetVerificationCode = txtGetVerificationCode;
    this.txtGoReg = txtGoReg;
    this.txtThirdLoginTips = txtThirdLoginTips;
  }

  /**
   * An implementation records the listener and schedules a rebind; the getter below returns
   * whatever was last stored, including null.
   */
  public abstract void setOnCodeLoginListener(@Nullable View.OnClickListener onCodeLoginListener);

  @Nullable
  public View.OnClickListener getOnCodeLoginListener() {
    return mOnCodeLoginListener;
  }

  public abstract void setOnWechatLoginListener(@Nullable View.OnClickListener onWechatLoginListener);

  @Nullable
  public View.OnClickListener getOnWechatLoginListener() {
    return mOnWechatLoginListener;
  }

  public abstract void setOnGoRegListener(@Nullable View.OnClickListener onGoRegListener);

  @Nullable
  public View.OnClickListener getOnGoRegListener() {
    return mOnGoRegListener;
  }

  public abstract void setOnGetVerificationCodeListener(
      @Nullable View.OnClickListener onGetVerificationCodeListener);

  @Nullable
  public View.OnClickListener getOnGetVerificationCodeListener() {
    return mOnGetVerificationCodeListener;
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path funnels into inflateInternal with R.layout.fragment_code_login, either
    // here or in the no-parent form below.
    return ViewDataBinding.<FragmentCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<FragmentCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_code_login, null, false, component);
  }

  public static FragmentCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static FragmentCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCodeLoginBinding)bind(component, view, R.layout.fragment_code_login);
  }
}
