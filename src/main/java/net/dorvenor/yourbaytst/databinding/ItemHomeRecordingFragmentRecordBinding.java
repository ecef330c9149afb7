/*
 * Declares the binding for one record list entry and one bindable model. Public final fields give
 * direct access to the views of the item_home_recording_fragment_record layout, among them avatar
 * and book cover images, nickname, date, content and favourite count texts, a RecyclerView for
 * images, and a Barrier. Every view field is set once in the constructor and never reassigned.
 * Static inflate and bind factories turn a LayoutInflater or an existing view into this type. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the overloads that take one.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.adapter.recordingFragment.RecordListItemProvider;

public abstract class ItemHomeRecordingFragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTextOrImgBottom;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RoundCornerImageView imgAvatar;

  @NonNull
  public final RoundCornerImageView imgBookCover;

  @NonNull
  public final AppCompatImageView imgFavor;

  @NonNull
  public final ImageView imgVipMark;

  @NonNull
  public final RecyclerView rcyImg;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtBookReaderCnt;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final AppCompatTextView txtFavorCnt;

  @NonNull
  public final TextView txtNickname;

  /**
   * Kept for the concrete binding, whose setModel decides how the model reaches these views.
   * getModel returns whatever was last stored, which is null at first.
   */
  @Bindable
  protected RecordListItemProvider.RecordListItemProviderModel mModel;

  /**
   * Parameters follow the order in which the concrete subclass passes its mapped views. Several
   * share a type, so a different order would still compile but assign views to the wrong fields.
   */
  protected ItemHomeRecordingFragmentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTextOrImgBottom, View divider, ImageView imgArrow,
      RoundCornerImageView imgAvatar, RoundCornerImageView imgBookCover, AppCompatImageView imgFavor,
      ImageView imgVipMark, RecyclerView rcyImg, TextView txtBookName, TextView txtBookReaderCnt,
      TextView txtContent, TextView txtDate, AppCompatTextView txtFavorCnt, TextView txtNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTextOrImgBottom = barrierTextOrImgBottom;
    this.divider = divider;
    this.imgArrow = imgArrow;
    this.imgAvatar = imgAvatar;
    this.imgBookCover = imgBookCover;
    this.imgFavor = imgFavor;
    this.imgVipMark = imgVipMark;
    this.rcyImg = rcyImg;
    this.txtBookName = txtBookName;
    this.txtBookReaderCnt = txtBookReaderCnt;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtFavorCnt = txtFavorCnt;
    this.txtNickname = txtNickname;
  }

  public abstract void setModel(@Nullable RecordListItemProvider.RecordListItemProviderModel model);

  @Nullable
  public RecordListItemProvider.RecordListItemProviderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeRecordingFragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecordingFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return (ItemHomeRecordingFragmentRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recording_fragment_record, null, false, component);
  }

  @NonNull
  public static ItemHomeRecordingFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecordingFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. In either case parent
    // supplies the layout params.
    return (ItemHomeRecordingFragmentRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recording_fragment_record, parent, attachToParent, component);
  }

  public static ItemHomeRecordingFragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecordingFragmentRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for this layout id on an already inflated view. The cast relies on
    // the view having come from that layout.
    return (ItemHomeRecordingFragmentRecordBinding) bind(component, view, R.layout.item_home_recording_fragment_record);
  }
}
