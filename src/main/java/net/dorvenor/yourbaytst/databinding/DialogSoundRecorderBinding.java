/*
 * Typed view holder for the dialog_sound_recorder layout. It exposes twenty-one views as final
 * fields and seven click listeners as protected bindable values. The views include start, pause or
 * continue, finish, restart, preview and publish controls, two wave line views, duration and tip
 * texts, and four ConstraintLayout groups that show or hide whole sets of views together. Listener
 * setters are abstract, so a subclass decides how a listener reaches its view, and getters return
 * the stored field. Static inflate and bind methods resolve the layout by its resource id and the
 * default binding component.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView;
import com.dalrelor.commonLib.common.view.RoundCornerButton;

import jaygoo.widget.wlv.WaveLineView;

import net.dorvenor.yourbaytst.R;

public abstract class DialogSoundRecorderBinding extends ViewDataBinding {

  /**
   * Each listener stays null until its setter is called, so every getter can return null.
   */
  @Bindable
  protected View.OnClickListener mOnStartClickListener;
  @Bindable
  protected View.OnClickListener mOnPauseContinueClickListener;
  @Bindable
  protected View.OnClickListener mOnCloseClickListener;
  @Bindable
  protected View.OnClickListener mOnFinishClickListener;
  @Bindable
  protected View.OnClickListener mOnRestartClickListener;
  @Bindable
  protected View.OnClickListener mOnPreviewClickListener;
  @Bindable
  protected View.OnClickListener mOnPublishClickListener;

  public final RoundCornerButton btnFinish;
  public final RoundCornerButton btnPauseContinue;
  public final RoundCornerButton btnPublish;
  /**
   * Publish and restart each exist as two separate buttons, one with an InPreview suffix, so
   * changing one of them does not change its twin.
   */
  public final RoundCornerButton btnPublishInPreview;
  public final RoundCornerButton btnRestart;
  public final RoundCornerButton btnRestartInPreview;
  /**
   * btnStart is typed as a plain TextView, unlike the RoundCornerButton controls beside it.
   */
  public final TextView btnStart;
  /**
   * A ConstraintLayout Group sets visibility on every view it references, so toggling one of these
   * four switches its whole set at once.
   */
  public final Group grpPreview;
  public final Group grpRecordFinish;
  public final Group grpRecording;
  public final Group grpUnstart;
  public final ImageView imgClose;
  public final ImageView imgMic;
  public final ImageView imgPreview;
  /**
   * Separate WaveLineView instances, one for preview and one for recording, so each can be driven
   * on its own.
   */
  public final WaveLineView previewWave;
  public final WaveLineView recordingWave;
  /**
   * txtDuration is a CustomerSizeDrawableTextView, while txtDurationAndPosition is a plain
   * TextView.
   */
  public final CustomerSizeDrawableTextView txtDuration;
  public final TextView txtDurationAndPosition;
  public final TextView txtPreview;
  public final TextView txtTips;
  public final TextView txtTitle;

  /**
   * Parameters follow the field order exactly; swapping two arguments of the same type would still
   * compile but store the wrong view in a field.
   */
  protected DialogSoundRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerButton btnFinish, RoundCornerButton btnPauseContinue, RoundCornerButton btnPublish,
      RoundCornerButton btnPublishInPreview, RoundCornerButton btnRestart,
      RoundCornerButton btnRestartInPreview, TextView btnStart, Group grpPreview,
      Group grpRecordFinish, Group grpRecording, Group grpUnstart, ImageView imgClose,
      ImageView imgMic, ImageView imgPreview, WaveLineView previewWave, WaveLineView recordingWave,
      CustomerSizeDrawableTextView txtDuration, TextView txtDurationAndPosition,
      TextView txtPreview, TextView txtTips, TextView txtTitle) {
    // The parent constructor runs before any field is assigned, so the view fields cannot be used
    // until it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnPauseContinue = btnPauseContinue;
    this.btnPublish = btnPublish;
    this.btnPublishInPreview = btnPublishInPreview;
    this.btnRestart = btnRestart;
    this.btnRestartInPreview = btnRestartInPreview;
    this.btnStart = btnStart;
    this.grpPreview = grpPreview;
    this.grpRecordFinish = grpRecordFinish;
    this.grpRecording = grpRecording;
    this.grpUnstart = grpUnstart;
    this.imgClose = imgClose;
    this.imgMic = imgMic;
    this.imgPreview = imgPreview;
    this.previewWave = previewWave;
    this.recordingWave = recordingWave;
    this.txtDuration = txtDuration;
    this.txtDurationAndPosition = txtDurationAndPosition;
    this.txtPreview = txtPreview;
    this.txtTips = txtTips;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, so getOnStartClickListener only reports what the subclass stored in
   * mOnStartClickListener.
   */
  public abstract void setOnStartClickListener(View.OnClickListener onStartClickListener);

  public View.OnClickListener getOnStartClickListener() {
    return mOnStartClickListener;
  }

  /**
   * Covers both pause and continue, so one listener has to tell the two states apart itself.
   */
  public abstract void setOnPauseContinueClickListener(
      View.OnClickListener onPauseContinueClickListener);

  public View.OnClickListener getOnPauseContinueClickListener() {
    return mOnPauseContinueClickListener;
  }

  public abstract void setOnCloseClickListener(View.OnClickListener onCloseClickListener);

  public View.OnClickListener getOnCloseClickListener() {
    return mOnCloseClickListener;
  }

  public abstract void setOnFinishClickListener(View.OnClickListener onFinishClickListener);

  public View.OnClickListener getOnFinishClickListener() {
    return mOnFinishClickListener;
  }

  public abstract void setOnRestartClickListener(View.OnClickListener onRestartClickListener);

  public View.OnClickListener getOnRestartClickListener() {
    return mOnRestartClickListener;
  }

  public abstract void setOnPreviewClickListener(View.OnClickListener onPreviewClickListener);

  public View.OnClickListener getOnPreviewClickListener() {
    return mOnPreviewClickListener;
  }

  public abstract void setOnPublishClickListener(View.OnClickListener onPublishClickListener);

  public View.OnClickListener getOnPublishClickListener() {
    return mOnPublishClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static DialogSoundRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated overload that passes an explicit binding component straight to inflateInternal with
   * the dialog_sound_recorder layout id.
   */
  @NonNull
  @Deprecated
  public static DialogSoundRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSoundRecorderBinding>inflateInternal(inflater, R.layout.dialog_sound_recorder, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogSoundRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogSoundRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSoundRecorderBinding>inflateInternal(inflater, R.layout.dialog_sound_recorder, null, false, component);
  }
  /**
   * Expects a view inflated from dialog_sound_recorder, since it binds by that resource id.
   */
  public static DialogSoundRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogSoundRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type before it is returned.
    return (DialogSoundRecorderBinding)bind(component, view, R.layout.dialog_sound_recorder);
  }
}
