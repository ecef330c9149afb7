/*
 * Binds a ConfirmDialog.Builder and three click listeners to the confirm dialog layout. The
 * builder supplies the title, the content text, the button texts and colors, the background, and
 * which button groups are shown. The listeners go to the left, right and single buttons. Each
 * setter owns one dirty bit and invalidateAll owns 0x10; executeBindings takes and clears the mask
 * under a lock, then rewrites all builder-driven views together and each button's listener
 * separately. Whether the title is empty decides both whether it is shown and which color the
 * content uses.
 */
package com.dalrelor.commonLib.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.BR;
import com.dalrelor.commonLib.R;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the view in slot 8 is resolved through this map and it receives no bound value; every
    // other slot holds a view whose tag the constructor clears.
    sViewsWithIds.put(R.id.imgIcon, 8);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public DialogConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 9 covers slots 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.btnLeft.setTag(null);
    this.btnRight.setTag(null);
    this.btnSingle.setTag(null);
    this.imgBackground.setTag(null);
    this.llDouble.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.txtContent.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the mask with 0x10 is enough for a full refresh, because 0x10 is part of every
        // mask tested in executeBindings (0x18, 0x14, 0x12 and 0x11).
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Four ids are recognised and any other returns false; a value of the wrong type for a
      // recognised id fails on its cast.
      if (BR.onSingleBtnClickListener == variableId) {
        setOnSingleBtnClickListener((android.view.View.OnClickListener) variable);
      }
      else if (BR.onRightBtnClickListener == variableId) {
        setOnRightBtnClickListener((android.view.View.OnClickListener) variable);
      }
      else if (BR.onLeftBtnClickListener == variableId) {
        setOnLeftBtnClickListener((android.view.View.OnClickListener) variable);
      }
      else if (BR.builder == variableId) {
        setBuilder((com.dalrelor.commonLib.common.dialog.ConfirmDialog.Builder) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnSingleBtnClickListener(@Nullable android.view.View.OnClickListener OnSingleBtnClickListener) {
    // The field is written before its bit is set, so any pass that sees the bit reads the new
    // listener; each of the four setters follows this same order.
    this.mOnSingleBtnClickListener = OnSingleBtnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onSingleBtnClickListener);
    super.requestRebind();
  }
  @Override
  public void setOnRightBtnClickListener(@Nullable android.view.View.OnClickListener OnRightBtnClickListener) {
    this.mOnRightBtnClickListener = OnRightBtnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onRightBtnClickListener);
    super.requestRebind();
  }
  @Override
  public void setOnLeftBtnClickListener(@Nullable android.view.View.OnClickListener OnLeftBtnClickListener) {
    this.mOnLeftBtnClickListener = OnLeftBtnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onLeftBtnClickListener);
    super.requestRebind();
  }
  @Override
  public void setBuilder(@Nullable com.dalrelor.commonLib.common.dialog.ConfirmDialog.Builder Builder) {
    this.mBuilder = Builder;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.builder);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so edits made inside the builder after setBuilder are not
   * seen until setBuilder or invalidateAll runs again.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the mask in one locked step means bits set by a setter during this pass
    // survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onSingleBtnClickListener = mOnSingleBtnClickListener;
    android.view.View.OnClickListener onRightBtnClickListener = mOnRightBtnClickListener;
    android.view.View.OnClickListener onLeftBtnClickListener = mOnLeftBtnClickListener;
    com.dalrelor.commonLib.common.dialog.ConfirmDialog.Builder builder = mBuilder;
    java.lang.CharSequence builderRightBtnText = null;
    java.lang.CharSequence builderLeftBtnText = null;
    java.lang.CharSequence builderShowTitle = null;
    int builderBackgroundRes = 0;
    int builderLeftBtnTextColor = 0;
    int builderRightBtnTextColor = 0;
    int builderSingleButtonTextColor = 0;
    java.lang.CharSequence builderShowText = null;
    java.lang.CharSequence builderSingleButtonText = null;
    boolean builderShowTitleEmpty = false;
    boolean builderShowTitleNotEmpty = false;
    boolean builderIsShowConfirmAndCancel = false;
    boolean builderIsShowSingleConfirm = false;
    int txtContentTextColor = 0;
    boolean jbuilderNullBuilderNullJavaLangObjectNull = false;

    // With a null builder every local keeps its default: texts null, colors and background 0, and
    // both group-visibility flags false.
    jbuilderNullBuilderNullJavaLangObjectNull = (builder) != (null);
    if ((dirtyFlags & 0x18L) != 0) {

        if (jbuilderNullBuilderNullJavaLangObjectNull) {
            // read builder.rightBtnText
            builderRightBtnText = builder.getRightBtnText();
            // read builder.leftBtnText
            builderLeftBtnText = builder.getLeftBtnText();
            // read builder.showTitle
            builderShowTitle = builder.getShowTitle();
            // read builder.backgroundRes
            builderBackgroundRes = builder.getBackgroundRes();
            // read builder.isShowConfirmAndCancel
            builderIsShowConfirmAndCancel = builder.isShowConfirmAndCancel();
            // read builder.leftBtnTextColor
            builderLeftBtnTextColor = builder.getLeftBtnTextColor();
            // read builder.isShowSingleConfirm
            builderIsShowSingleConfirm = builder.isShowSingleConfirm();
            // read builder.rightBtnTextColor
            builderRightBtnTextColor = builder.getRightBtnTextColor();
            // read builder.singleButtonTextColor
            builderSingleButtonTextColor = builder.getSingleButtonTextColor();
            // read builder.showText
            builderShowText = builder.getShowText();
            // read builder.singleButtonText
            builderSingleButtonText = builder.getSingleButtonText();
        }

        // read TextUtils.isEmpty(builder.showTitle)
        builderShowTitleEmpty = TextUtils.isEmpty(builderShowTitle);
        // TextUtils.isEmpty treats null and "" alike, so a null builder and a missing title both
        // take the empty branch. The bit chosen here is written into the local copy of the mask.
        if((dirtyFlags & 0x18L) != 0) {
            if(builderShowTitleEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // content text is primary without a title, secondary below one
        txtContentTextColor = (builderShowTitleEmpty) ? (getColorFromResource(this.txtContent, R.color.text_color_primary)) : (getColorFromResource(this.txtContent, R.color.text_color_secondary));
        // Example: a showTitle of "Delete?" gives isEmpty false, so setShow receives true for the
        // title and the content uses the secondary color. A null showTitle gives the primary
        // color, and setShow receives false for the title.
        builderShowTitleNotEmpty = !builderShowTitleEmpty;
    }
    // Example: setBuilder alone leaves 0x8. Since 0x8 & 0x18 is nonzero but 0x8 & 0x14, 0x12 and
    // 0x11 are all zero, texts, colors and visibility are rewritten while the three click
    // listeners stay attached.
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLeft, builderLeftBtnText);
        // Colors are ARGB ints, so the default of 0 from a null builder gives fully transparent
        // text.
        this.btnLeft.setTextColor(builderLeftBtnTextColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRight, builderRightBtnText);
        this.btnRight.setTextColor(builderRightBtnTextColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSingle, builderSingleButtonText);
        this.btnSingle.setTextColor(builderSingleButtonTextColor);
        // The single button and llDouble take separate builder flags, so the builder decides
        // whether one group, both or neither is shown.
        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.btnSingle, builderIsShowSingleConfirm);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(builderBackgroundRes));
        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.llDouble, builderIsShowConfirmAndCancel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, builderShowText);
        this.txtContent.setTextColor(txtContentTextColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, builderShowTitle);
        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtTitle, builderShowTitleNotEmpty);
    }
    // Each button's listener has its own bit plus the 0x10 refresh bit, so changing one listener
    // reattaches only that button.
    if ((dirtyFlags & 0x14L) != 0) {

        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnLeft, onLeftBtnClickListener, null);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnRight, onRightBtnClickListener, null);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnSingle, onSingleBtnClickListener, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onSingleBtnClickListener
      flag 1 (0x2L): onRightBtnClickListener
      flag 2 (0x4L): onLeftBtnClickListener
      flag 3 (0x8L): builder
      flag 4 (0x10L): null
      flag 5 (0x20L): TextUtils.isEmpty(builder.showTitle) false
      flag 6 (0x40L): TextUtils.isEmpty(builder.showTitle) true
    flag mapping end*/
}
