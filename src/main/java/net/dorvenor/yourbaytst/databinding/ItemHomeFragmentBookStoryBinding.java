/*
 * Holds the views of the story list item layout and its bindable story audio info, and offers
 * static ways to inflate or bind it. The inflate overloads without a component forward to the
 * overloads that take DataBindingUtil.getDefaultComponent(), which inflate
 * item_home_fragment_book_story. A subclass supplies setStoryAudioInfo and the rebind work, and
 * getStoryAudioInfo returns the last value stored.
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

public abstract class ItemHomeFragmentBookStoryBinding extends ViewDataBinding {
    /**
     * The three view handles are final and are set once in the constructor. In the implementation
     * in this package, layRoot is the layout's root view.
     */
    @NonNull
    public final com.dalrelor.commonLib.common.view.RoundCornerImageView imgCover;
    @NonNull
    public final com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout layRoot;
    @NonNull
    public final android.widget.TextView txtTitle;
  /**
   * Written only by the subclass setter and may be null. getStoryAudioInfo returns it as is.
   */
  @Bindable
  protected net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo mStoryAudioInfo;

  protected ItemHomeFragmentBookStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dalrelor.commonLib.common.view.RoundCornerImageView imgCover,
      com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout layRoot,
      android.widget.TextView txtTitle) {
    // _localFieldCount is the number of observed fields the subclass tracks. The implementation in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.layRoot = layRoot;
    this.txtTitle = txtTitle;
  }

  /**
   * In this package, the implementation stores the value, sets dirty bit 0x1, notifies id 159 and
   * requests a rebind.
   */
  public abstract void setStoryAudioInfo(
      @Nullable net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo storyAudioInfo);

  @Nullable
  public net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo getStoryAudioInfo() {
    return mStoryAudioInfo;
  }

  @NonNull
  public static ItemHomeFragmentBookStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentBookStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeFragmentBookStoryBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_home_fragment_book_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFragmentBookStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentBookStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemHomeFragmentBookStoryBinding>inflateInternal(inflater, net.dorvenor.yourbaytst.R.layout.item_home_fragment_book_story, null, false, component);
  }

  public static ItemHomeFragmentBookStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentBookStoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from this layout. A view from another layout yields another
    // binding type and fails.
    return (ItemHomeFragmentBookStoryBinding)bind(component, view, net.dorvenor.yourbaytst.R.layout.item_home_fragment_book_story);
  }
}
