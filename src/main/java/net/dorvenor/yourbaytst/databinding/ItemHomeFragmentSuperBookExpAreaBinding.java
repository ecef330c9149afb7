/*
 * Holds the view handles and the two bindable variables for the
 * item_home_fragment_super_book_exp_area layout, and offers factories that inflate or bind that
 * layout. Each public view field is fixed once by the constructor. model and eventHandler are
 * stored by abstract setters that a subclass implements, and the getters read the stored fields
 * back unchanged. The non-deprecated inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView;
import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder.EventHandler;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookExpAreaViewHolder.SuperBookExpAreaViewHolderModel;

/**
 * The class is abstract: setModel and setEventHandler have no body here, so every instance is a
 * subclass that supplies dirty tracking and view updates.
 */
public abstract class ItemHomeFragmentSuperBookExpAreaBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierSingleBookBottomLine;

  @NonNull
  public final RoundCornerImageView imgBookCover;

  @NonNull
  public final ImageView imgStepTab;

  @NonNull
  public final RecyclerView rcyShow;

  @NonNull
  public final TextView txtBookDesc;

  @NonNull
  public final TextView txtBookTitle;

  @NonNull
  public final TextView txtGroupSubTitle;

  @NonNull
  public final TextView txtGroupTitle;

  @NonNull
  public final CustomerSizeDrawableTextView txtRefresh;

  /**
   * Holds whatever was last passed to setModel; it is null until then, and getModel returns it as
   * is.
   */
  @Bindable
  protected SuperBookExpAreaViewHolder.SuperBookExpAreaViewHolderModel mModel;

  /**
   * Holds whatever was last passed to setEventHandler; it is null until set, and getEventHandler
   * returns it as is.
   */
  @Bindable
  protected SuperBookExpAreaViewHolder.EventHandler mEventHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the view arguments are stored as given, with no null checks.
   */
  protected ItemHomeFragmentSuperBookExpAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierSingleBookBottomLine,
      RoundCornerImageView imgBookCover, ImageView imgStepTab, RecyclerView rcyShow,
      TextView txtBookDesc, TextView txtBookTitle, TextView txtGroupSubTitle,
      TextView txtGroupTitle, CustomerSizeDrawableTextView txtRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSingleBookBottomLine = barrierSingleBookBottomLine;
    this.imgBookCover = imgBookCover;
    this.imgStepTab = imgStepTab;
    this.rcyShow = rcyShow;
    this.txtBookDesc = txtBookDesc;
    this.txtBookTitle = txtBookTitle;
    this.txtGroupSubTitle = txtGroupSubTitle;
    this.txtGroupTitle = txtGroupTitle;
    this.txtRefresh = txtRefresh;
  }

  public abstract void setModel(
      @Nullable SuperBookExpAreaViewHolderModel model);

  @Nullable
  public SuperBookExpAreaViewHolderModel getModel() {
    return mModel;
  }

  public abstract void setEventHandler(@Nullable EventHandler eventHandler);

  @Nullable
  public EventHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static ItemHomeFragmentSuperBookExpAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root and attachToRoot behave as they do
    // for LayoutInflater, so true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentSuperBookExpAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflation is keyed by the layout id, so the returned object is the binding type registered
    // for item_home_fragment_super_book_exp_area.
    return ViewDataBinding.<ItemHomeFragmentSuperBookExpAreaBinding>inflateInternal(inflater, R.layout.item_home_fragment_super_book_exp_area, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeFragmentSuperBookExpAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentSuperBookExpAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeFragmentSuperBookExpAreaBinding>inflateInternal(inflater, R.layout.item_home_fragment_super_book_exp_area, null, false, bindingComponent);
  }

  @NonNull
  public static ItemHomeFragmentSuperBookExpAreaBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentSuperBookExpAreaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from item_home_fragment_super_book_exp_area;
    // a view from another layout does not give this type.
    return (ItemHomeFragmentSuperBookExpAreaBinding)bind(bindingComponent, view, R.layout.item_home_fragment_super_book_exp_area);
  }
}
