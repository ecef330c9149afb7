/*
 * Declares the abstract data-binding holder for the fragment_home_recording layout. It keeps
 * eighteen final view references plus bindable fields for a status-bar height and a
 * HomeRecordingFragment.HomeRecordingFragmentViewModel. The static inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, always with
 * R.layout.fragment_home_recording. The short forms pass DataBindingUtil.getDefaultComponent().
 * The setters are abstract, so a concrete subclass stores new values and schedules rebinds; the
 * getters only read the protected fields.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat;
import net.dorvenor.yourbaytst.home.fragment.HomeRecordingFragment;

public abstract class FragmentHomeRecordingBinding extends ViewDataBinding {

  /**
   * The field has the same simple name as its type. The type is written fully qualified in this
   * file, and callers reach the field through an instance, as in binding.RoundCornerMotionLayout.
   */
  @NonNull
  public final com.dalrelor.commonLib.common.view.RoundCornerMotionLayout RoundCornerMotionLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backgroundTop;

  /**
   * A ConstraintLayout Barrier is a helper positioned from the views it references; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrierStatisticalBottom;

  @NonNull
  public final RoundCornerTextView btnFeedback;

  @NonNull
  public final ImageView btnToggleStaticsItemsState;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView rcyShow;

  @NonNull
  public final SmartRefreshLayoutCompat refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAllReadingBookCnt;

  @NonNull
  public final TextView txtAllReadingDayCnt;

  @NonNull
  public final TextView txtAllRecordingCnt;

  @NonNull
  public final TextView txtCurrentMonthReadingBookCnt;

  @NonNull
  public final TextView txtCurrentMonthReadingDayCnt;

  @NonNull
  public final TextView txtCurrentMonthSameAgeReadingBookCnt;

  @NonNull
  public final TextView txtRecordingStatisticalTitle;

  /**
   * Set through setStatusBarHeight; how the value reaches the views is decided by the subclass.
   */
  @Bindable
  protected int mStatusBarHeight;

  /**
   * The view model for the recording page, exposed through getModel and replaced through setModel.
   */
  @Bindable
  protected HomeRecordingFragment.HomeRecordingFragmentViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * come in already cast by the subclass and are stored as given, in the declared order.
   */
  protected FragmentHomeRecordingBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dalrelor.commonLib.common.view.RoundCornerMotionLayout RoundCornerMotionLayout,
      AppBarLayout appbar, ImageView backgroundTop, Barrier barrierStatisticalBottom,
      RoundCornerTextView btnFeedback, ImageView btnToggleStaticsItemsState,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      RecyclerView rcyShow, SmartRefreshLayoutCompat refreshLayout, Toolbar toolbar,
      TextView txtAllReadingBookCnt, TextView txtAllReadingDayCnt, TextView txtAllRecordingCnt,
      TextView txtCurrentMonthReadingBookCnt, TextView txtCurrentMonthReadingDayCnt,
      TextView txtCurrentMonthSameAgeReadingBookCnt, TextView txtRecordingStatisticalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RoundCornerMotionLayout = RoundCornerMotionLayout;
    this.appbar = appbar;
    this.backgroundTop = backgroundTop;
    this.barrierStatisticalBottom = barrierStatisticalBottom;
    this.btnFeedback = btnFeedback;
    this.btnToggleStaticsItemsState = btnToggleStaticsItemsState;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.rcyShow = rcyShow;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.txtAllReadingBookCnt = txtAllReadingBookCnt;
    this.txtAllReadingDayCnt = txtAllReadingDayCnt;
    this.txtAllRecordingCnt = txtAllRecordingCnt;
    this.txtCurrentMonthReadingBookCnt = txtCurrentMonthReadingBookCnt;
    this.txtCurrentMonthReadingDayCnt = txtCurrentMonthReadingDayCnt;
    this.txtCurrentMonthSameAgeReadingBookCnt = txtCurrentMonthSameAgeReadingBookCnt;
    this.txtRecordingStatisticalTitle = txtRecordingStatisticalTitle;
  }

  /**
   * Implementations must store the value and schedule a rebind; this class only declares the
   * contract.
   */
  public abstract void setStatusBarHeight(int statusBarHeight);

  public int getStatusBarHeight() {
    return mStatusBarHeight;
  }

  /**
   * Implementations replace the model and schedule a rebind so that model-driven views refresh.
   */
  public abstract void setModel(HomeRecordingFragment.HomeRecordingFragmentViewModel model);

  public HomeRecordingFragment.HomeRecordingFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for layout params and, when attachToRoot is true, receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to ViewDataBinding.inflateInternal unchanged; null is allowed, as
    // the annotation shows.
    return ViewDataBinding.<FragmentHomeRecordingBinding>inflateInternal(inflater, R.layout.fragment_home_recording, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRecordingBinding>inflateInternal(inflater, R.layout.fragment_home_recording, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home_recording instead of inflating a new
   * one.
   */
  public static FragmentHomeRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is checked against R.layout.fragment_home_recording, and its result is
    // cast to this type.
    return (FragmentHomeRecordingBinding)bind(component, view, R.layout.fragment_home_recording);
  }
}
