/*
 * Typed view holder for the dialog_open_super_book_list layout. It exposes the birthday text and
 * the two title texts as final fields, and keeps four bindable values (three click listeners and a
 * birthday string) in protected fields. Static inflate and bind entry points resolve the layout by
 * its resource id. Setters are abstract, so a subclass decides how a new value reaches the views,
 * while each getter just returns its stored field.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.R;

public abstract class DialogOpenSuperBookListBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mReSelectBirthdayListener;
  @Bindable
  protected View.OnClickListener mOnConfirmListener;
  @Bindable
  protected View.OnClickListener mOnOutClickListener;
  @Bindable
  protected String mBirthday;

  public final RoundCornerTextView txtBirthday;
  public final TextView txtSubTitle;
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of observable objects a subclass tracks; the three views are
   * passed in already found in the inflated hierarchy.
   */
  protected DialogOpenSuperBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerTextView txtBirthday, TextView txtSubTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBirthday = txtBirthday;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, so getReSelectBirthdayListener only reports whatever the subclass stored in
   * mReSelectBirthdayListener.
   */
  public abstract void setReSelectBirthdayListener(View.OnClickListener reSelectBirthdayListener);

  public View.OnClickListener getReSelectBirthdayListener() {
    return mReSelectBirthdayListener;
  }

  public abstract void setOnConfirmListener(View.OnClickListener onConfirmListener);

  public View.OnClickListener getOnConfirmListener() {
    return mOnConfirmListener;
  }

  public abstract void setOnOutClickListener(View.OnClickListener onOutClickListener);

  public View.OnClickListener getOnOutClickListener() {
    return mOnOutClickListener;
  }

  public abstract void setBirthday(String birthday);

  public String getBirthday() {
    return mBirthday;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static DialogOpenSuperBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogOpenSuperBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenSuperBookListBinding>inflateInternal(inflater, R.layout.dialog_open_super_book_list, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and no attach, so the returned root gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogOpenSuperBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogOpenSuperBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenSuperBookListBinding>inflateInternal(inflater, R.layout.dialog_open_super_book_list, null, false, component);
  }
  /**
   * Expects a view inflated from this same layout, since it binds by the
   * dialog_open_super_book_list resource id.
   */
  public static DialogOpenSuperBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogOpenSuperBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenSuperBookListBinding)bind(component, view, R.layout.dialog_open_super_book_list);
  }
}
