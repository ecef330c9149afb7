/*
 * Holds typed references to the views of the fragment_reg layout and three click-listener
 * variables, and supplies the static inflate and bind entry points that build an instance from
 * that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_reg, and each bind overload ends in ViewDataBinding.bind with the same layout
 * id, so the data binding library picks the concrete subclass. The listener setters are abstract:
 * the subclass stores each value in the matching protected field, and the getters here just read
 * that field.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.dalrelor.commonLib.common.view.CountDownTextView;
import com.dalrelor.commonLib.common.view.CustomerSizeDrawableEditText;
import com.dalrelor.commonLib.common.view.RoundCornerButton;
import com.dalrelor.commonLib.common.view.TopBarGenerator;

import net.dorvenor.yourbaytst.R;

public abstract class FragmentRegBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButton btnReg;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CheckBox chkPolicy;

  @NonNull
  public final CustomerSizeDrawableEditText edtPhone;

  @NonNull
  public final EditText edtVerificationCode;

  @NonNull
  public final ConstraintLayout layVerificationCode;

  @NonNull
  public final TopBarGenerator topBar;

  @NonNull
  public final CountDownTextView txtGetVerificationCode;

  @NonNull
  public final TextView txtGoLogin;

  /**
   * The three listener fields start as null and are written only through the abstract setters, so
   * each getter returns null until its setter has run.
   */
  @Bindable
  protected OnClickListener mOnGoCodeLoginListener;

  @Bindable
  protected OnClickListener mOnGetVerificationCodeListener;

  @Bindable
  protected OnClickListener mOnRegListener;

  protected FragmentRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerButton btnReg, CountryCodePicker ccp, CheckBox chkPolicy,
      CustomerSizeDrawableEditText edtPhone, EditText edtVerificationCode,
      ConstraintLayout layVerificationCode, TopBarGenerator topBar,
      CountDownTextView txtGetVerificationCode, TextView txtGoLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReg = btnReg;
    this.ccp = ccp;
    this.chkPolicy = chkPolicy;
    this.edtPhone = edtPhone;
    this.edtVerificationCode = edtVerificationCode;
    this.layVerificationCode = layVerificationCode;
    this.topBar = topBar;
    this.txtGetVerificationCode = txtGetVerificationCode;
    this.txtGoLogin = txtGoLogin;
  }

  public abstract void setOnGoCodeLoginListener(@Nullable OnClickListener onGoCodeLoginListener);

  @Nullable
  public OnClickListener getOnGoCodeLoginListener() {
    return mOnGoCodeLoginListener;
  }

  public abstract void setOnGetVerificationCodeListener(
      @Nullable OnClickListener onGetVerificationCodeListener);

  @Nullable
  public OnClickListener getOnGetVerificationCodeListener() {
    return mOnGetVerificationCodeListener;
  }

  public abstract void setOnRegListener(@Nullable OnClickListener onRegListener);

  @Nullable
  public OnClickListener getOnRegListener() {
    return mOnRegListener;
  }

  @NonNull
  public static FragmentRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so this overload behaves like the deprecated
    // one called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is not added to root, but root still supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentRegBinding>inflateInternal(inflater, R.layout.fragment_reg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a container itself.
    return ViewDataBinding.<FragmentRegBinding>inflateInternal(inflater, R.layout.fragment_reg, null, false, component);
  }

  public static FragmentRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the library returns a binding for R.layout.fragment_reg.
    return (FragmentRegBinding)bind(component, view, R.layout.fragment_reg);
  }
}
