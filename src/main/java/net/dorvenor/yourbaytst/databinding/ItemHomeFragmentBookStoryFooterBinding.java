/*
 * Connects the footer of the story list, which has no named views and no variables, so this class
 * holds nothing of its own. Its static methods only inflate item_home_fragment_book_story_footer
 * or look up an existing binding. The overloads without a component forward to the overloads that
 * take DataBindingUtil.getDefaultComponent(), and those overloads call inflateInternal or bind.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeFragmentBookStoryFooterBinding extends ViewDataBinding {

  protected ItemHomeFragmentBookStoryFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields to set, so only the base state is set up.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeFragmentBookStoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentBookStoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeFragmentBookStoryFooterBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_home_fragment_book_story_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFragmentBookStoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentBookStoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemHomeFragmentBookStoryFooterBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_home_fragment_book_story_footer, null, false, component);
  }

  public static ItemHomeFragmentBookStoryFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentBookStoryFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from this layout. A view from another layout yields another
    // binding type and fails.
    return (ItemHomeFragmentBookStoryFooterBinding)bind(component, view, net.dorvenor.yourbaytst.R.layout.item_home_fragment_book_story_footer);
  }
}
