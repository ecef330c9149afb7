/*
 * Declares the typed binding for the reading-guide row layout. It exposes a dot image and a title
 * view and holds a bindable content string, while a subclass supplies setContent and the view
 * updates. Each inflate and bind overload passes this layout's resource id to ViewDataBinding,
 * using DataBindingUtil's default component when none is given.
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

import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;

public abstract class ItemNewBookRecommendInfoReadingGuideBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView imgDot;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only through setContent in a subclass; getContent returns it unchanged, which is null
   * until the first set.
   */
  @Bindable
  protected String mContent;

  protected ItemNewBookRecommendInfoReadingGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView imgDot, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDot = imgDot;
    this.txtTitle = txtTitle;
  }

  /**
   * Declared here but implemented by a subclass, which decides how and when txtTitle reflects the
   * value.
   */
  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ItemNewBookRecommendInfoReadingGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoReadingGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params for the inflated root and
    // does not receive it as a child.
    return ViewDataBinding.<ItemNewBookRecommendInfoReadingGuideBinding>inflateInternal(inflater, R.layout.item_new_book_recommend_info_reading_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewBookRecommendInfoReadingGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoReadingGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes have no parent from which to build
    // LayoutParams.
    return ViewDataBinding.<ItemNewBookRecommendInfoReadingGuideBinding>inflateInternal(inflater, R.layout.item_new_book_recommend_info_reading_guide, null, false, component);
  }

  @NonNull
  public static ItemNewBookRecommendInfoReadingGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBookRecommendInfoReadingGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the generic binding result is cast to this
    // type.
    return (ItemNewBookRecommendInfoReadingGuideBinding)bind(component, view, R.layout.item_new_book_recommend_info_reading_guide);
  }
}
