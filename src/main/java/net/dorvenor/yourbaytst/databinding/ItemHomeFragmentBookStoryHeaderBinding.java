/*
 * Base binding for the book-story header layout: exposes its four views as final fields and holds
 * two bindable inputs, a story list item bean and a play-all click listener. Subclasses implement
 * the setters, and the getters only return the stored fields. The static inflate and bind methods
 * go through DataBindingUtil with the header layout id, which returns the binding class registered
 * for that layout, so callers get an instance without naming the subclass.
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

import com.dalrelor.commonLib.common.view.CustomSizeDrawableButton;
import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

public abstract class ItemHomeFragmentBookStoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomSizeDrawableButton btnPlayAll;

  @NonNull
  public final RoundCornerConstraintLayout layRoot;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected TstReturnNewHomepageObj.StoryListBean.StoryListItemBean mStoryListItemBean;

  /**
   * The implementation hands this to btnPlayAll; it may be null.
   */
  @Bindable
  protected View.OnClickListener mOnPlayAllClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the header
   * implementation passes 0.
   */
  protected ItemHomeFragmentBookStoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomSizeDrawableButton btnPlayAll,
      RoundCornerConstraintLayout layRoot, TextView txtInfo, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayAll = btnPlayAll;
    this.layRoot = layRoot;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  public abstract void setStoryListItemBean(@Nullable TstReturnNewHomepageObj.StoryListBean.StoryListItemBean storyListItemBean);

  @Nullable
  public TstReturnNewHomepageObj.StoryListBean.StoryListItemBean getStoryListItemBean() {
    return mStoryListItemBean;
  }

  public abstract void setOnPlayAllClickListener(@Nullable View.OnClickListener onPlayAllClickListener);

  @Nullable
  public View.OnClickListener getOnPlayAllClickListener() {
    return mOnPlayAllClickListener;
  }

  @NonNull
  public static ItemHomeFragmentBookStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent; attachToRoot behaves as it does in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentBookStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFragmentBookStoryHeaderBinding>inflateInternal(inflater, R.layout.item_home_fragment_book_story_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFragmentBookStoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentBookStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemHomeFragmentBookStoryHeaderBinding>inflateInternal(inflater, R.layout.item_home_fragment_book_story_header, null, false, component);
  }

  public static ItemHomeFragmentBookStoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentBookStoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout, because bind resolves the binding by
    // layout id.
    return (ItemHomeFragmentBookStoryHeaderBinding)bind(component, view, R.layout.item_home_fragment_book_story_header);
  }
}
