/*
 * Declares the binding for the small live window layout, with public handles to its ten views and
 * seven observable variables. The variables are control visibility, loading state, four click
 * listeners and the live details model. Each variable has a getter here but an abstract setter, so
 * values reach the views through the subclass, which records a dirty bit and schedules a rebind.
 * The static inflate and bind methods create a binding for R.layout.view_live_small_window or
 * attach one to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones hand the given component straight
 * to the base class.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj;
import net.dorvenor.yourbaytst.live.view.flyLayout.LiveAnimMsgLayout;
import net.dorvenor.yourbaytst.live.view.marquee.LiveMarqueeMsgLayout;

public abstract class ViewLiveSmallWindowBinding extends ViewDataBinding {
  @NonNull
  public final View bakMask;

  @NonNull
  public final DanmakuView danmakuContainer;

  @NonNull
  public final Group grpControl;

  @NonNull
  public final ImageView imgBackToNormal;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LiveAnimMsgLayout layAnimMsg;

  @NonNull
  public final LiveMarqueeMsgLayout layMarqueeMsg;

  @NonNull
  public final ImageView playLoading;

  @NonNull
  public final TextureView playView;

  @NonNull
  public final RoundCornerConstraintLayout playerRoot;

  /**
   * These fields are read by the subclass's executeBindings only when their dirty bit is set.
   * Writing a field directly instead of through its setter leaves the bit clear, so the views keep
   * their old state until something else triggers a rebind.
   */
  @Bindable
  protected boolean mShowCtrl;

  @Bindable
  protected OnClickListener mOnCloseListener;

  @Bindable
  protected boolean mVideoLoading;

  @Bindable
  protected OnClickListener mOnBackToNormalListener;

  @Bindable
  protected OnClickListener mOnCtrlMaskClickListener;

  @Bindable
  protected OnClickListener mOnPlayerViewClickListener;

  @Bindable
  protected TstReturnLiveDetailsObj.LiveDetailsModel mLiveDetails;

  /**
   * Each view arrives already resolved from the bindings array and is stored unchanged. The order
   * of these parameters must match the order of the casts in the subclass constructor.
   */
  protected ViewLiveSmallWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bakMask, DanmakuView danmakuContainer, Group grpControl, ImageView imgBackToNormal,
      ImageView imgClose, LiveAnimMsgLayout layAnimMsg, LiveMarqueeMsgLayout layMarqueeMsg,
      ImageView playLoading, TextureView playView, RoundCornerConstraintLayout playerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bakMask = bakMask;
    this.danmakuContainer = danmakuContainer;
    this.grpControl = grpControl;
    this.imgBackToNormal = imgBackToNormal;
    this.imgClose = imgClose;
    this.layAnimMsg = layAnimMsg;
    this.layMarqueeMsg = layMarqueeMsg;
    this.playLoading = playLoading;
    this.playView = playView;
    this.playerRoot = playerRoot;
  }

  /**
   * The setter is abstract so that the subclass can set its own dirty bit and notify observers,
   * while the getter below just returns the stored field.
   */
  public abstract void setShowCtrl(boolean showCtrl);

  public boolean getShowCtrl() {
    return mShowCtrl;
  }

  public abstract void setOnCloseListener(OnClickListener onCloseListener);

  public OnClickListener getOnCloseListener() {
    return mOnCloseListener;
  }

  public abstract void setVideoLoading(boolean videoLoading);

  public boolean getVideoLoading() {
    return mVideoLoading;
  }

  public abstract void setOnBackToNormalListener(OnClickListener onBackToNormalListener);

  public OnClickListener getOnBackToNormalListener() {
    return mOnBackToNormalListener;
  }

  public abstract void setOnCtrlMaskClickListener(OnClickListener onCtrlMaskClickListener);

  public OnClickListener getOnCtrlMaskClickListener() {
    return mOnCtrlMaskClickListener;
  }

  public abstract void setOnPlayerViewClickListener(OnClickListener onPlayerViewClickListener);

  public OnClickListener getOnPlayerViewClickListener() {
    return mOnPlayerViewClickListener;
  }

  public abstract void setLiveDetails(TstReturnLiveDetailsObj.LiveDetailsModel liveDetails);

  public TstReturnLiveDetailsObj.LiveDetailsModel getLiveDetails() {
    return mLiveDetails;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated view is added to root; with
   * it false, root only supplies the layout parameters.
   */
  @NonNull
  public static ViewLiveSmallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveSmallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveSmallWindowBinding>inflateInternal(inflater, R.layout.view_live_small_window, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static ViewLiveSmallWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveSmallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLiveSmallWindowBinding>inflateInternal(inflater, R.layout.view_live_small_window, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static ViewLiveSmallWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveSmallWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveSmallWindowBinding)bind(component, view, R.layout.view_live_small_window);
  }
}
