/*
 * Declares the binding for a tag item row with one rounded text view and a single bindable String.
 * The concrete subclass implements setTag. Instances come from the inflate overloads, or from bind
 * on an existing view, all routed to ViewDataBinding with the
 * item_home_fragment_daily_book_tag_item layout and the default component unless one is passed.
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

import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.R;

public abstract class ItemHomeFragmentDailyBookTagItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerTextView txtTag;

  /**
   * Text shown in txtTag; null until set.
   */
  @Bindable
  protected String mTag;

  protected ItemHomeFragmentDailyBookTagItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerTextView txtTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTag = txtTag;
  }

  /**
   * Sets the binding variable named tag, not a View tag; this class is not a View, so there is no
   * clash with View.setTag.
   */
  public abstract void setTag(@Nullable String tag);

  /**
   * Returns the stored string, not anything attached with View.setTag on the root.
   */
  @Nullable
  public String getTag() {
    return mTag;
  }

  @NonNull
  public static ItemHomeFragmentDailyBookTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentDailyBookTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent for layout params; with attachToRoot false the returned root is still
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentDailyBookTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFragmentDailyBookTagItemBinding>inflateInternal(inflater, R.layout.item_home_fragment_daily_book_tag_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentDailyBookTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's layout params are not applied against any
    // container.
    return ViewDataBinding.<ItemHomeFragmentDailyBookTagItemBinding>inflateInternal(inflater, R.layout.item_home_fragment_daily_book_tag_item, null, false, component);
  }

  @NonNull
  public static ItemHomeFragmentDailyBookTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentDailyBookTagItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (ItemHomeFragmentDailyBookTagItemBinding)bind(component, view, R.layout.item_home_fragment_daily_book_tag_item);
  }
}
