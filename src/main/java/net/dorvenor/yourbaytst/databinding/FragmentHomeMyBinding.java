/*
 * Declares the abstract data-binding holder for the fragment_home_my layout. It keeps fifteen
 * final view references and two bindable variables: a status-bar height and a
 * HomeMyFragment.HomeMyFragmentViewModel. The static inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each passing
 * R.layout.fragment_home_my. The short forms fill in DataBindingUtil.getDefaultComponent(). The
 * setters are abstract, so FragmentHomeMyBindingImpl decides how a new value reaches the views;
 * the getters here only return the stored fields.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView;
import com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView;
import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;
import com.dalrelor.commonLib.common.view.RoundCornerImageView;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;
import com.dalrelor.commonLib.common.view.TopBarGenerator;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat;
import net.dorvenor.yourbaytst.home.fragment.HomeMyFragment;

public abstract class FragmentHomeMyBinding extends ViewDataBinding {

   @NonNull
  public final AppBarLayout appbar;

   @NonNull
  public final GradientRoundCornerButton btnBuyVip;

   @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

   @NonNull
  public final CoordinatorLayout coordinatorLayout;

   @NonNull
  public final RoundCornerImageView imgAvatar;

   @NonNull
  public final ImageView imgBgVipCard;

   @NonNull
  public final RoundCornerImageView imgEditUserinfo;

   @NonNull
  public final MultiColRecyclerView rcyShow;

   @NonNull
  public final SmartRefreshLayoutCompat refreshLayout;

   @NonNull
  public final Toolbar toolbar;

   @NonNull
  public final TopBarGenerator topBar;

   @NonNull
  public final RoundCornerTextView txtChildName;

   @NonNull
  public final CustomerSizeDrawableTextView txtNickname;

   @NonNull
  public final TextView txtVipSubTitle;

   @NonNull
  public final TextView txtVipTitle;

  /**
   * Height in pixels supplied by the caller; FragmentHomeMyBindingImpl applies it as the top
   * margin of toolbar and topBar.
   */
  @Bindable
  protected int mStatusBarHeight;

  /**
   * The observed view model. FragmentHomeMyBindingImpl registers it as local field 0, so its
   * property changes mark views stale, and it also serves as the target for avatar and VIP-button
   * clicks.
   */
  @Bindable
  protected HomeMyFragment.HomeMyFragmentViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive already cast from the subclass's bindings array and are stored unchanged.
   */
  protected FragmentHomeMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, GradientRoundCornerButton btnBuyVip,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      RoundCornerImageView imgAvatar, ImageView imgBgVipCard, RoundCornerImageView imgEditUserinfo,
      MultiColRecyclerView rcyShow, SmartRefreshLayoutCompat refreshLayout, Toolbar toolbar,
      TopBarGenerator topBar, RoundCornerTextView txtChildName,
      CustomerSizeDrawableTextView txtNickname, TextView txtVipSubTitle, TextView txtVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnBuyVip = btnBuyVip;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.imgAvatar = imgAvatar;
    this.imgBgVipCard = imgBgVipCard;
    this.imgEditUserinfo = imgEditUserinfo;
    this.rcyShow = rcyShow;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.txtChildName = txtChildName;
    this.txtNickname = txtNickname;
    this.txtVipSubTitle = txtVipSubTitle;
    this.txtVipTitle = txtVipTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; FragmentHomeMyBindingImpl marks dirty
   * bit 0x2 for it.
   */
  public abstract void setStatusBarHeight(int statusBarHeight);

  public int getStatusBarHeight() {
    return mStatusBarHeight;
  }

  /**
   * Implementations swap the observed model and schedule a rebind; FragmentHomeMyBindingImpl marks
   * bit 0x1, which refreshes every model-driven view.
   */
  public abstract void setModel(HomeMyFragment.HomeMyFragmentViewModel model);

  public HomeMyFragment.HomeMyFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for layout params and, when attachToRoot is true, receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMyBinding>inflateInternal(inflater, R.layout.fragment_home_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMyBinding>inflateInternal(inflater, R.layout.fragment_home_my, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home_my instead of inflating a new one.
   */
  public static FragmentHomeMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is checked against R.layout.fragment_home_my, and its result is cast to
    // this type.
    return (FragmentHomeMyBinding)bind(component, view, R.layout.fragment_home_my);
  }
}
