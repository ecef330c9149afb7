/*
 * Declares the binding type for a simple list item layout: it exposes the icon ImageView and the
 * text TextView as public fields and keeps a bindable String for the text. The views are handed to
 * the constructor once and fixed, while the text can change and its setter is left abstract for
 * the concrete binding. Static factories inflate the layout or bind an existing view, with the
 * convenience forms passing DataBindingUtil's default component to the deprecated ones.
 */
package com.dalrelor.commonLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.R;

public abstract class ItemSimpleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtShow;

  @Bindable
  protected String mText;

  /**
   * The views come already resolved from the inflated layout, so these final fields are set once
   * and never reassigned.
   */
  protected ItemSimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView txtShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtShow = txtShow;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The list item layout is fixed; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemSimpleListBinding>inflateInternal(inflater, R.layout.item_simple_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is returned detached and without container layout parameters.
    return ViewDataBinding.<ItemSimpleListBinding>inflateInternal(inflater, R.layout.item_simple_list, null, false, component);
  }

  @NonNull
  public static ItemSimpleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast.
    return (ItemSimpleListBinding)bind(component, view, R.layout.item_simple_list);
  }
}
