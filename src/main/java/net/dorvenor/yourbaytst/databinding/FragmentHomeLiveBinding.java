/*
 * Holds typed references to the views of the fragment_home_live layout, plus the three bindable
 * variables that the layout reads: status bar height, model and event handler. Callers get an
 * instance only through the static inflate or bind methods, and all of them pass
 * R.layout.fragment_home_live to ViewDataBinding. The constructor then stores each view once in a
 * final field. After that, the fragment assigns the variables through the abstract setters and
 * reads them back through getters that return the protected fields.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView;
import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;
import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;
import com.dalrelor.commonLib.common.view.TopBarGenerator;
import com.lihang.ShadowLayout;
import com.zhpan.bannerview.BannerViewPager;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat;
import net.dorvenor.yourbaytst.home.fragment.HomeLiveFragment;

/**
 * The class is abstract, so the instance returned by inflateInternal or bind is the one that
 * implements the three setters.
 */
public abstract class FragmentHomeLiveBinding extends ViewDataBinding {
  public final BannerViewPager banner;

  public final GradientRoundCornerButton btnAppointment;

  public final GradientRoundCornerButton btnEnterLiveRoom;

  public final ImageView imgHotProgramListTitleIcon;

  public final ImageView imgNoticeMark;

  public final ImageView imgPresentLiveInfoTitleIcon;

  public final ImageView imgWonderfulLiveListTitleIcon;

  public final ShadowLayout layAppointment;

  public final RoundCornerConstraintLayout layLiveNotice;

  public final RoundCornerConstraintLayout layPresentLiveInfo;

  public final RecyclerView rcyHotProgramList;

  public final RecyclerView rcyWonderfulLiveList;

  public final SmartRefreshLayoutCompat refreshLayout;

  public final TopBarGenerator topBar;

  public final CustomerSizeDrawableTextView txtHotProgramListTitle;

  public final TextView txtLiveNoticeNodeInfo;

  public final TextView txtLiveNoticeNodeTitle;

  public final RoundCornerTextView txtLiveStatus;

  public final RoundCornerTextView txtLivingIcon;

  public final TextView txtPresentLiveInfo;

  public final CustomerSizeDrawableTextView txtPresentLiveInfoTitle;

  public final TextView txtPresentLiveTheme;

  public final TextView txtPresentLiveTitle;

  public final CustomerSizeDrawableTextView txtWonderfulLiveListTitle;

  public final View viewLiveNoticeDivider;

  /**
   * Stays 0 until setStatusBarHeight stores a value, and getStatusBarHeight returns this field
   * directly.
   */
  @Bindable
  protected int mStatusBarHeight;

  /**
   * Null until setModel is called, so getModel returns null before then.
   */
  @Bindable
  protected HomeLiveFragment.HomeLiveFragmentModel mModel;

  /**
   * Null until setEventHandler is called; getEventHandler returns whatever was last stored here.
   */
  @Bindable
  protected HomeLiveFragment.HomeLiveFragmentEventHandler mEventHandler;

  /**
   * Several parameters share a type (three CustomerSizeDrawableTextView, two
   * RoundCornerConstraintLayout, two RecyclerView), so swapping arguments still compiles but
   * leaves fields pointing at the wrong views.
   */
  protected FragmentHomeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, GradientRoundCornerButton btnAppointment,
      GradientRoundCornerButton btnEnterLiveRoom, ImageView imgHotProgramListTitleIcon,
      ImageView imgNoticeMark, ImageView imgPresentLiveInfoTitleIcon,
      ImageView imgWonderfulLiveListTitleIcon, ShadowLayout layAppointment,
      RoundCornerConstraintLayout layLiveNotice, RoundCornerConstraintLayout layPresentLiveInfo,
      RecyclerView rcyHotProgramList, RecyclerView rcyWonderfulLiveList,
      SmartRefreshLayoutCompat refreshLayout, TopBarGenerator topBar,
      CustomerSizeDrawableTextView txtHotProgramListTitle, TextView txtLiveNoticeNodeInfo,
      TextView txtLiveNoticeNodeTitle, RoundCornerTextView txtLiveStatus,
      RoundCornerTextView txtLivingIcon, TextView txtPresentLiveInfo,
      CustomerSizeDrawableTextView txtPresentLiveInfoTitle, TextView txtPresentLiveTheme,
      TextView txtPresentLiveTitle, CustomerSizeDrawableTextView txtWonderfulLiveListTitle,
      View viewLiveNoticeDivider) {
    // Java requires the superclass constructor to run before any field assignment; it receives the
    // binding component, the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnAppointment = btnAppointment;
    this.btnEnterLiveRoom = btnEnterLiveRoom;
    this.imgHotProgramListTitleIcon = imgHotProgramListTitleIcon;
    this.imgNoticeMark = imgNoticeMark;
    this.imgPresentLiveInfoTitleIcon = imgPresentLiveInfoTitleIcon;
    this.imgWonderfulLiveListTitleIcon = imgWonderfulLiveListTitleIcon;
    this.layAppointment = layAppointment;
    this.layLiveNotice = layLiveNotice;
    this.layPresentLiveInfo = layPresentLiveInfo;
    this.rcyHotProgramList = rcyHotProgramList;
    this.rcyWonderfulLiveList = rcyWonderfulLiveList;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.txtHotProgramListTitle = txtHotProgramListTitle;
    this.txtLiveNoticeNodeInfo = txtLiveNoticeNodeInfo;
    this.txtLiveNoticeNodeTitle = txtLiveNoticeNodeTitle;
    this.txtLiveStatus = txtLiveStatus;
    this.txtLivingIcon = txtLivingIcon;
    this.txtPresentLiveInfo = txtPresentLiveInfo;
    this.txtPresentLiveInfoTitle = txtPresentLiveInfoTitle;
    this.txtPresentLiveTheme = txtPresentLiveTheme;
    this.txtPresentLiveTitle = txtPresentLiveTitle;
    this.txtWonderfulLiveListTitle = txtWonderfulLiveListTitle;
    this.viewLiveNoticeDivider = viewLiveNoticeDivider;
  }

  /**
   * The getter reads mStatusBarHeight, so an implementation must store the value there for
   * getStatusBarHeight to reflect it.
   */
  public abstract void setStatusBarHeight(int statusBarHeight);

  public int getStatusBarHeight() {
    return mStatusBarHeight;
  }

  /**
   * getModel reads mModel, so the implementation must write that field for the getter to see the
   * new model.
   */
  public abstract void setModel(HomeLiveFragment.HomeLiveFragmentModel model);

  public HomeLiveFragment.HomeLiveFragmentModel getModel() {
    return mModel;
  }

  /**
   * getEventHandler reads mEventHandler, so the implementation must write that field for the
   * getter to see the new handler.
   */
  public abstract void setEventHandler(
      HomeLiveFragment.HomeLiveFragmentEventHandler eventHandler);

  public HomeLiveFragment.HomeLiveFragmentEventHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers don't pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the variant with no parent, again filling in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the layout_ attributes of
    // the layout's root element until the view is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_live, null, false, component);
  }

  public static FragmentHomeLiveBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_home_live, since that layout id is what the
    // base bind checks against.
    return (FragmentHomeLiveBinding)bind(component, view, R.layout.fragment_home_live);
  }
}
