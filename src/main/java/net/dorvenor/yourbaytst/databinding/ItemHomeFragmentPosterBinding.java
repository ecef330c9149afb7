/*
 * Declares the poster item layout's binding: one root container handle, a bindable PosterBean
 * slot, and static factories that inflate item_home_fragment_poster or bind an existing view. The
 * inflate and bind paths return this abstract type, built through ViewDataBinding for that layout.
 * Data enters only through setPosterBean.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

public abstract class ItemHomeFragmentPosterBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerConstraintLayout layRoot;

  /**
   * Last bean passed to setPosterBean. getPosterBean returns it as is, and it is null until set.
   */
  @Bindable
  protected TstReturnNewHomepageObj.PosterBean mPosterBean;

  /**
   * layRoot is the only view handle; the subclass supplies it after mapping the inflated views.
   */
  protected ItemHomeFragmentPosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerConstraintLayout layRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layRoot = layRoot;
  }

  /**
   * The concrete subclass decides how the bean reaches the views.
   */
  public abstract void setPosterBean(@Nullable TstReturnNewHomepageObj.PosterBean posterBean);

  @Nullable
  public TstReturnNewHomepageObj.PosterBean getPosterBean() {
    return mPosterBean;
  }

  @NonNull
  public static ItemHomeFragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and is passed through unchanged with the poster layout id.
    return ViewDataBinding.<ItemHomeFragmentPosterBinding>inflateInternal(inflater, R.layout.item_home_fragment_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFragmentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemHomeFragmentPosterBinding>inflateInternal(inflater, R.layout.item_home_fragment_poster, null, false, component);
  }

  public static ItemHomeFragmentPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must come from the poster layout.
    return (ItemHomeFragmentPosterBinding)bind(component, view, R.layout.item_home_fragment_poster);
  }
}
