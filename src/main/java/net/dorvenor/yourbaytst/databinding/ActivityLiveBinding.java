/*
 * Gives typed access to the activity_live layout: one final field per id-bearing view, protected
 * bindable fields for click listeners, state flags, room data, the activity model and the event
 * handler, and static factories that either inflate the layout or wrap an existing view tree.
 * Callers get an instance from inflate or bind, then push values through the setters, which are
 * abstract here and must be supplied by a concrete subclass. Each getter returns its protected
 * field, so it reports null or false until something assigns that field.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrelor.commonLib.common.view.HackyViewPager;
import com.dalrelor.commonLib.common.view.RoundCornerButton;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;
import com.dalrelor.commonLib.common.view.TopBarGenerator;

import master.flame.danmaku.ui.widget.DanmakuView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.view.ZorroFloatingView;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomDataInfoObj;
import net.dorvenor.yourbaytst.live.view.flyLayout.LiveAnimMsgLayout;
import net.dorvenor.yourbaytst.live.view.heart.LikeHeartLayout;
import net.dorvenor.yourbaytst.live.view.marquee.LiveMarqueeMsgLayout;

/**
 * Abstract because every setter lacks a body; instances come only from the static factories, which
 * let the data binding mapper pick the concrete class for R.layout.activity_live.
 */
public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierAdBtnLeftEdge;

  @NonNull
  public final RoundCornerButton btnRetry;

  @NonNull
  public final DanmakuView danmakuContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View fakeStatusBar;

  /**
   * Guideline, Barrier and Group fields are ConstraintLayout helpers that position or group other
   * views but draw nothing themselves; changing a Group's visibility applies to every view it
   * references.
   */
  @NonNull
  public final Guideline gdlAdBtnBottom;

  @NonNull
  public final Group grpInput;

  @NonNull
  public final Group grpShareTips;

  @NonNull
  public final Guideline gulImgHeartVisibleRightBorder;

  @NonNull
  public final LottieAnimationView imgAd;

  @NonNull
  public final ImageView imgCloseShareTips;

  @NonNull
  public final ImageView imgDanmaku;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgShareTipsTopArrow;

  @NonNull
  public final LottieAnimationView imgShop;

  @NonNull
  public final LottieAnimationView imgShop1;

  @NonNull
  public final ImageView imgShopping;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LiveAnimMsgLayout layAnimMsg;

  @NonNull
  public final ConstraintLayout layCtrl;

  @NonNull
  public final ConstraintLayout layError;

  @NonNull
  public final LikeHeartLayout layLikeHeart;

  @NonNull
  public final LiveMarqueeMsgLayout layMarqueeMsg;

  @NonNull
  public final ImageView playLoading;

  /**
   * A TextureView can only receive rendered frames after its SurfaceTexture becomes available, so
   * anything that attaches a player to playView must wait for that point.
   */
  @NonNull
  public final TextureView playView;

  @NonNull
  public final RoundCornerTextView sendDanmaku;

  @NonNull
  public final TopBarGenerator topBar;

  @NonNull
  public final TextView txtErrTips;

  @NonNull
  public final RoundCornerTextView txtSendMsg;

  @NonNull
  public final RoundCornerTextView txtShareTips;

  @NonNull
  public final HackyViewPager viewPager;

  @NonNull
  public final ZorroFloatingView zorroFloatingView;

  /**
   * Listener fields are protected so the subclass that implements the setters can read them while
   * binding; each starts null, and its getter returns null until a value is assigned.
   */
  @Bindable
  protected View.OnClickListener mOnSendMsgClickListener;

  @Bindable
  protected View.OnClickListener mOnRetryClickListener;

  @Bindable
  protected View.OnClickListener mOnAdClickListener;

  @Bindable
  protected View.OnClickListener mOnShopClickListener;

  @Bindable
  protected View.OnClickListener mOnShop1ClickListener;

  @Bindable
  protected View.OnClickListener mOnFullScreenClickListener;

  @Bindable
  protected View.OnClickListener mOnToggleDanmakuListener;

  @Bindable
  protected View.OnClickListener mOnPlayerViewClickListener;

  @Bindable
  protected View.OnClickListener mOnFavorClickListener;

  @Bindable
  protected View.OnClickListener mOnBottomShoppingClickListener;

  /**
   * The seven boolean flags are Java primitives and start false, so before any setter runs the
   * getters report loading, error, video loading, full screen, controls, share and input all as
   * false.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mLoadingError;

  @Bindable
  protected boolean mVideoLoading;

  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mShowCtrl;

  @Bindable
  protected boolean mShowShare;

  @Bindable
  protected boolean mShowInput;

  /**
   * Room data, the activity model and the event handler are nullable objects; each getter returns
   * null until its field is assigned, so readers must handle that case.
   */
  @Bindable
  protected TstReturnLiveRoomDataInfoObj.LiveRoomDataInfoModel mRoomData;

  @Bindable
  protected LiveActivity.LiveActivityModel mLiveActivityModel;

  @Bindable
  protected LiveActivity.LiveActivityEventHandler mEventHandler;

  /**
   * Receives the binding component, the root view, the count of observed local fields, then one
   * view per field in alphabetical order of the field names. Many arguments share a type, for
   * example imgHeart and imgLoading are both ImageView, so a subclass that passes them out of
   * order still compiles but wires the wrong views.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierAdBtnLeftEdge, RoundCornerButton btnRetry, DanmakuView danmakuContainer,
      View divider1, View divider2, View fakeStatusBar, Guideline gdlAdBtnBottom, Group grpInput,
      Group grpShareTips, Guideline gulImgHeartVisibleRightBorder, LottieAnimationView imgAd,
      ImageView imgCloseShareTips, ImageView imgDanmaku, ImageView imgFullscreen, ImageView imgHeart,
      ImageView imgLoading, ImageView imgShareTipsTopArrow, LottieAnimationView imgShop,
      LottieAnimationView imgShop1, ImageView imgShopping, MagicIndicator indicator,
      LiveAnimMsgLayout layAnimMsg, ConstraintLayout layCtrl, ConstraintLayout layError,
      LikeHeartLayout layLikeHeart, LiveMarqueeMsgLayout layMarqueeMsg, ImageView playLoading,
      TextureView playView, RoundCornerTextView sendDanmaku, TopBarGenerator topBar,
      TextView txtErrTips, RoundCornerTextView txtSendMsg, RoundCornerTextView txtShareTips,
      HackyViewPager viewPager, ZorroFloatingView zorroFloatingView) {
    // The super call must come first; it keeps the component and root and uses _localFieldCount to
    // size the array of observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAdBtnLeftEdge = barrierAdBtnLeftEdge;
    this.btnRetry = btnRetry;
    this.danmakuContainer = danmakuContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fakeStatusBar = fakeStatusBar;
    this.gdlAdBtnBottom = gdlAdBtnBottom;
    this.grpInput = grpInput;
    this.grpShareTips = grpShareTips;
    this.gulImgHeartVisibleRightBorder = gulImgHeartVisibleRightBorder;
    this.imgAd = imgAd;
    this.imgCloseShareTips = imgCloseShareTips;
    this.imgDanmaku = imgDanmaku;
    this.imgFullscreen = imgFullscreen;
    this.imgHeart = imgHeart;
    this.imgLoading = imgLoading;
    this.imgShareTipsTopArrow = imgShareTipsTopArrow;
    this.imgShop = imgShop;
    this.imgShop1 = imgShop1;
    this.imgShopping = imgShopping;
    this.indicator = indicator;
    this.layAnimMsg = layAnimMsg;
    this.layCtrl = layCtrl;
    this.layError = layError;
    this.layLikeHeart = layLikeHeart;
    this.layMarqueeMsg = layMarqueeMsg;
    this.playLoading = playLoading;
    this.playView = playView;
    this.sendDanmaku = sendDanmaku;
    this.topBar = topBar;
    this.txtErrTips = txtErrTips;
    this.txtSendMsg = txtSendMsg;
    this.txtShareTips = txtShareTips;
    this.viewPager = viewPager;
    this.zorroFloatingView = zorroFloatingView;
  }

  /**
   * Each setter is abstract while its getter is concrete and reads the protected field directly,
   * so a getter reflects a new value only when the implementing setter stores it in that field.
   */
  public abstract void setOnSendMsgClickListener(@Nullable View.OnClickListener onSendMsgClickListener);

  @Nullable
  public View.OnClickListener getOnSendMsgClickListener() {
    return mOnSendMsgClickListener;
  }

  public abstract void setOnRetryClickListener(@Nullable View.OnClickListener onRetryClickListener);

  @Nullable
  public View.OnClickListener getOnRetryClickListener() {
    return mOnRetryClickListener;
  }

  public abstract void setOnAdClickListener(@Nullable View.OnClickListener onAdClickListener);

  @Nullable
  public View.OnClickListener getOnAdClickListener() {
    return mOnAdClickListener;
  }

  public abstract void setOnShopClickListener(@Nullable View.OnClickListener onShopClickListener);

  @Nullable
  public View.OnClickListener getOnShopClickListener() {
    return mOnShopClickListener;
  }

  public abstract void setOnShop1ClickListener(@Nullable View.OnClickListener onShop1ClickListener);

  @Nullable
  public View.OnClickListener getOnShop1ClickListener() {
    return mOnShop1ClickListener;
  }

  public abstract void setOnFullScreenClickListener(@Nullable View.OnClickListener onFullScreenClickListener);

  @Nullable
  public View.OnClickListener getOnFullScreenClickListener() {
    return mOnFullScreenClickListener;
  }

  public abstract void setOnToggleDanmakuListener(@Nullable View.OnClickListener onToggleDanmakuListener);

  @Nullable
  public View.OnClickListener getOnToggleDanmakuListener() {
    return mOnToggleDanmakuListener;
  }

  public abstract void setOnPlayerViewClickListener(@Nullable View.OnClickListener onPlayerViewClickListener);

  @Nullable
  public View.OnClickListener getOnPlayerViewClickListener() {
    return mOnPlayerViewClickListener;
  }

  public abstract void setOnFavorClickListener(@Nullable View.OnClickListener onFavorClickListener);

  @Nullable
  public View.OnClickListener getOnFavorClickListener() {
    return mOnFavorClickListener;
  }

  public abstract void setOnBottomShoppingClickListener(@Nullable View.OnClickListener onBottomShoppingClickListener);

  @Nullable
  public View.OnClickListener getOnBottomShoppingClickListener() {
    return mOnBottomShoppingClickListener;
  }

  /**
   * The boolean setters follow the same split; false is a real value, so a getter cannot tell a
   * flag set to false from one never set.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setLoadingError(boolean loadingError);

  public boolean getLoadingError() {
    return mLoadingError;
  }

  public abstract void setVideoLoading(boolean videoLoading);

  public boolean getVideoLoading() {
    return mVideoLoading;
  }

  public abstract void setFullScreen(boolean fullScreen);

  public boolean getFullScreen() {
    return mFullScreen;
  }

  public abstract void setShowCtrl(boolean showCtrl);

  public boolean getShowCtrl() {
    return mShowCtrl;
  }

  public abstract void setShowShare(boolean showShare);

  public boolean getShowShare() {
    return mShowShare;
  }

  public abstract void setShowInput(boolean showInput);

  public boolean getShowInput() {
    return mShowInput;
  }

  /**
   * Accepts null, so clearing room data is a valid call; if the subclass stores it, the getter
   * then returns null exactly as before the first assignment.
   */
  public abstract void setRoomData(@Nullable TstReturnLiveRoomDataInfoObj.LiveRoomDataInfoModel roomData);

  @Nullable
  public TstReturnLiveRoomDataInfoObj.LiveRoomDataInfoModel getRoomData() {
    return mRoomData;
  }

  public abstract void setLiveActivityModel(@Nullable LiveActivity.LiveActivityModel liveActivityModel);

  @Nullable
  public LiveActivity.LiveActivityModel getLiveActivityModel() {
    return mLiveActivityModel;
  }

  public abstract void setEventHandler(@Nullable LiveActivity.LiveActivityEventHandler eventHandler);

  @Nullable
  public LiveActivity.LiveActivityEventHandler getEventHandler() {
    return mEventHandler;
  }

  /**
   * Supplies DataBindingUtil's default component, which is null unless one was installed earlier
   * with setDefaultComponent.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_live, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_live, attaching it to root only when attachToRoot
    // is true, and returns the binding for the new views; the type argument makes the result an
    // unchecked cast to this class.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the layout's
   * root element are not resolved against any parent, and the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_live, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_live instead of creating new views, using the
   * default component.
   */
  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast assumes that
    // view really is the root of activity_live.
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
