/*
 * Declares typed handles to the views of the activity_course_details layout, plus two bindable
 * variables: a model and an event handler, both nested types of CourseDetailsActivity. The
 * subclass implements setModel and setEventHandler, which fill the protected fields that the
 * getters return. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.activity_course_details, so an instance always belongs to that layout. The view fields
 * are final and are assigned once in the constructor.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalrelor.commonLib.common.view.HackyViewPager;
import com.dalrelor.commonLib.common.view.RoundCornerButton;
import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;
import com.dalrelor.commonLib.common.view.TopBarGenerator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.view.ZorroFloatingView;
import net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity;

/**
 * Callers obtain instances only through the static inflate or bind methods; the constructor is
 * protected.
 */
public abstract class ActivityCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MagicIndicator bottomIndicator;

  @NonNull
  public final RoundCornerButton btnAd;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  /**
   * The two guidelines and the Group are ConstraintLayout helpers, exposed like the other views;
   * setting the visibility of the Group applies it to every view the Group references.
   */
  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final Group grpTopInfo;

  @NonNull
  public final ImageView imgAdIcon;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final RoundCornerConstraintLayout layAd;

  @NonNull
  public final ConstraintLayout layBuyVip;

  /**
   * This field holds the binding of an included layout rather than a view, so the popup's own
   * views are reached through its fields and its root through popupShareTips.getRoot().
   */
  @NonNull
  public final PopupShareTipsBinding popupShareTips;

  @NonNull
  public final TopBarGenerator topBar;

  @NonNull
  public final TextView txtAdContent;

  @NonNull
  public final TextView txtBuyCourse;

  @NonNull
  public final TextView txtBuyVip;

  @NonNull
  public final TextView txtExperience;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtPlayCnt;

  @NonNull
  public final TextView txtQuestionTitle;

  @NonNull
  public final TextView txtUpdateInfo;

  @NonNull
  public final HackyViewPager viewPager;

  @NonNull
  public final ZorroFloatingView zorroFloatingView;

  /**
   * getModel returns this field as it stands; it stays null until a model is set.
   */
  @Bindable
  protected CourseDetailsActivity.CourseDetailsActivityModel mModel;

  /**
   * getEventHandler returns this field as it stands; it stays null until a handler is set.
   */
  @Bindable
  protected CourseDetailsActivity.CourseDetailsActivityEventHandler mEventHandler;

  /**
   * Each argument is assigned unchanged to the field of the same name; the views are already
   * located in the inflated tree, and _localFieldCount goes to ViewDataBinding for tracking
   * observable fields.
   */
  protected ActivityCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, MagicIndicator bottomIndicator,
      RoundCornerButton btnAd, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, View divider, Guideline gdlLeft, Guideline gdlRight,
      Group grpTopInfo, ImageView imgAdIcon, ImageView imgCover,
      RoundCornerConstraintLayout layAd, ConstraintLayout layBuyVip,
      PopupShareTipsBinding popupShareTips, TopBarGenerator topBar, TextView txtAdContent,
      TextView txtBuyCourse, TextView txtBuyVip, TextView txtExperience, TextView txtInfo,
      TextView txtPlayCnt, TextView txtQuestionTitle, TextView txtUpdateInfo,
      HackyViewPager viewPager, ZorroFloatingView zorroFloatingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomIndicator = bottomIndicator;
    this.btnAd = btnAd;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.grpTopInfo = grpTopInfo;
    this.imgAdIcon = imgAdIcon;
    this.imgCover = imgCover;
    this.layAd = layAd;
    this.layBuyVip = layBuyVip;
    this.popupShareTips = popupShareTips;
    this.topBar = topBar;
    this.txtAdContent = txtAdContent;
    this.txtBuyCourse = txtBuyCourse;
    this.txtBuyVip = txtBuyVip;
    this.txtExperience = txtExperience;
    this.txtInfo = txtInfo;
    this.txtPlayCnt = txtPlayCnt;
    this.txtQuestionTitle = txtQuestionTitle;
    this.txtUpdateInfo = txtUpdateInfo;
    this.viewPager = viewPager;
    this.zorroFloatingView = zorroFloatingView;
  }

  /**
   * Implementations store the model, which may be null, and schedule a rebind so that views
   * reading it are refreshed.
   */
  public abstract void setModel(@Nullable CourseDetailsActivity.CourseDetailsActivityModel model);

  @Nullable
  public CourseDetailsActivity.CourseDetailsActivityModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the handler, which may be null, and schedule a rebind so that views
   * wired to it get the new instance.
   */
  public abstract void setEventHandler(
      @Nullable CourseDetailsActivity.CourseDetailsActivityEventHandler eventHandler);

  @Nullable
  public CourseDetailsActivity.CourseDetailsActivityEventHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil and forwards root and attachToRoot
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root immediately; with false, root is
    // used only to resolve layout params.
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, null, false, component);
  }

  public static ActivityCourseDetailsBinding bind(@NonNull View view) {
    // Forwards with the default component; view has to be the root of an already inflated
    // activity_course_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the activity_course_details layout id resolves to this binding type.
    return (ActivityCourseDetailsBinding)bind(component, view, R.layout.activity_course_details);
  }
}
