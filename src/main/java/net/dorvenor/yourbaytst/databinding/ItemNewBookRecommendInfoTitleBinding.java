/*
 * Declares the typed handle for the recommend-info title item: one TextView and one bindable
 * CharSequence title. The inflate and bind overloads all resolve to the title layout resource,
 * using DataBindingUtil's default component when none is passed. The subclass implements setTitle
 * and performs the text update on its next binding pass.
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

import net.dorvenor.yourbaytst.R;

public abstract class ItemNewBookRecommendInfoTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  /**
   * This holds whatever the last setTitle call stored, and getTitle returns it unchanged. It is
   * null before the first call.
   */
  @Bindable
  protected CharSequence mTitle;

  /**
   * The subclass passes the title view after mapping the inflated layout. This constructor only
   * records it.
   */
  protected ItemNewBookRecommendInfoTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  /**
   * This overload delegates with the default component. Choosing whether to attach to root is left
   * to the caller.
   */
  @NonNull
  public static ItemNewBookRecommendInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast in inflateInternal is unchecked. It holds only because the layout id given
    // is this binding's own layout.
    return ViewDataBinding.<ItemNewBookRecommendInfoTitleBinding>inflateInternal(inflater, R.layout.item_new_book_recommend_info_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewBookRecommendInfoTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and without attaching. The caller places
    // binding.getRoot() where it needs it.
    return ViewDataBinding.<ItemNewBookRecommendInfoTitleBinding>inflateInternal(inflater, R.layout.item_new_book_recommend_info_title, null, false, component);
  }

  public static ItemNewBookRecommendInfoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewBookRecommendInfoTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This expects a view from the title layout, and the cast fails for any other layout.
    return (ItemNewBookRecommendInfoTitleBinding)bind(component, view, R.layout.item_new_book_recommend_info_title);
  }
}
