package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

/**
 * Binding for R.layout.fragment_one_key_login: the top bar, the loading image and the link to
 * the other login ways, which calls onGoOtherLoginListener.
 */
public abstract class FragmentOneKeyLoginBinding extends ViewDataBinding {
  /**
   * These views are set once in the constructor and never reassigned. The subclass supplies them
   * from its mapped bindings array.
   */
  @NonNull
  public final android.widget.ImageView imgLoading;

  @NonNull
  public final com.dalrelor.commonLib.common.view.TopBarGenerator topBar;

  @NonNull
  public final android.widget.TextView txtOtherLogin;

  /**
   * Only the subclass setter writes this. The view picks up the value on the next rebind, not at
   * assignment.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnGoOtherLoginListener;

  protected FragmentOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgLoading,
      com.dalrelor.commonLib.common.view.TopBarGenerator topBar,
      android.widget.TextView txtOtherLogin) {
    // _localFieldCount is the number of observable fields the subclass watches. The shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.topBar = topBar;
    this.txtOtherLogin = txtOtherLogin;
  }

  /**
   * Null is accepted, and the next rebind passes it on to txtOtherLogin unchanged.
   */
  public abstract void setOnGoOtherLoginListener(@Nullable android.view.View.OnClickListener onGoOtherLoginListener);

  @Nullable
  public android.view.View.OnClickListener getOnGoOtherLoginListener() {
    return mOnGoOtherLoginListener;
  }

  @NonNull
  public static FragmentOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_one_key_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneKeyLoginBinding>inflateInternal(inflater, R.layout.fragment_one_key_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_one_key_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneKeyLoginBinding>inflateInternal(inflater, R.layout.fragment_one_key_login, null, false, component);
  }

  /**
   * The view must be the root of fragment_one_key_login, since that layout id is passed along for
   * binding.
   */
  public static FragmentOneKeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOneKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOneKeyLoginBinding)bind(component, view, R.layout.fragment_one_key_login);
  }
}
