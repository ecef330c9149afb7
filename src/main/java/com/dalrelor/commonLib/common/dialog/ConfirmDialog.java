/*
 * Builds and shows a confirmation dialog with an optional icon, a title, a message and either one
 * button or a left/right pair. Callers chain setters on Builder, which stores every display option
 * and listener, then call build(), which creates the fragment and attaches the builder.
 * onCreateView hands that builder to the data-bound layout, wires the three click handlers and
 * loads the Icon. Each button handler runs its listener, if one is set, and then dismisses. The
 * exchangeButtonPosition flag decides which side holds confirm and which holds cancel, both in the
 * left/right getters and in the click handlers.
 */
package com.dalrelor.commonLib.common.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.HashUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.databinding.DialogConfirmBinding;

import java.io.Serializable;

public class ConfirmDialog extends BaseDialogFragment<ConfirmDialog.Builder<?>, DialogConfirmBinding> {

    public static final String TAG = "ConfirmDialog";

    /**
     * Icon source for the dialog. The private constructor means instances come only from the four
     * factories, and each factory sets exactly one source field. The repeat settings apply only to
     * the Lottie sources, not to a bitmap.
     */
    public static class Icon implements Serializable {
        private String lottieResAssetFileName;
        private String lottieResUrl;
        private String lottieResJsonString;
        private Bitmap bmpIcon;
        /**
         * With these defaults a Lottie animation plays once from the start and does not repeat.
         */
        private int lottieRepeatMode = LottieDrawable.RESTART;
        private int lottieRepeatCount = 0;

        private Icon() {
        }

        public static Icon fromLottieResAssetFileName(String assetFileName) {
            Icon icon = new Icon();
            icon.lottieResAssetFileName = assetFileName;
            return icon;
        }

        public static Icon fromLottieResUrl(String lottieUrl) {
            Icon icon = new Icon();
            icon.lottieResUrl = lottieUrl;
            return icon;
        }

        public static Icon fromLottieResJsonString(String jsonString) {
            Icon icon = new Icon();
            icon.lottieResJsonString = jsonString;
            return icon;
        }

        public static Icon fromBmpIcon(Bitmap bmpIcon) {
            Icon icon = new Icon();
            icon.bmpIcon = bmpIcon;
            return icon;
        }

        public Icon setLottieRepeatMode(int lottieRepeatMode) {
            this.lottieRepeatMode = lottieRepeatMode;
            return this;
        }

        public Icon setLottieRepeatCount(int lottieRepeatCount) {
            this.lottieRepeatCount = lottieRepeatCount;
            return this;
        }

        /**
         * Checks the sources in a fixed priority: bitmap, then asset file name, then URL, then
         * JSON string. The first non-null bitmap or non-empty string wins and the rest are
         * ignored; if none is set the view is left untouched. Each Lottie branch sets the repeat
         * mode and count before playAnimation so that playback uses them.
         */
        public void loadIcon(LottieAnimationView imgIcon) {
            if (bmpIcon != null) {
                imgIcon.setImageBitmap(bmpIcon);
            } else if (!TextUtils.isEmpty(lottieResAssetFileName)) {
                imgIcon.setAnimation(lottieResAssetFileName);
                imgIcon.setRepeatMode(lottieRepeatMode);
                imgIcon.setRepeatCount(lottieRepeatCount);
                imgIcon.playAnimation();
            } else if (!TextUtils.isEmpty(lottieResUrl)) {
                imgIcon.setAnimationFromUrl(lottieResUrl);
                imgIcon.setRepeatMode(lottieRepeatMode);
                imgIcon.setRepeatCount(lottieRepeatCount);
                imgIcon.playAnimation();
            } else if(!TextUtils.isEmpty(lottieResJsonString)){
                // The MD5 of the JSON text is passed as Lottie's cache key, so icons with
                // identical JSON share one key and different JSON gets different keys.
                imgIcon.setAnimationFromJson(lottieResJsonString, HashUtils.MD5(lottieResJsonString));
                imgIcon.setRepeatMode(lottieRepeatMode);
                imgIcon.setRepeatCount(lottieRepeatCount);
                imgIcon.playAnimation();
            }
        }
    }

    /**
     * Self-typed builder: U is the concrete subclass, so each setter's unchecked (U) this cast
     * lets a call chain keep the subclass type and reach that subclass's own setters.
     */
    public static class Builder<U extends Builder<U>> extends BaseDialogFragment.Builder<U> {
        //提示文本
        protected ShowType showType = ShowType.confirmAndCancel;
        protected CharSequence showTitle;
        protected CharSequence showText;
        protected Icon icon;
        //点击监听
        protected OnClickListener confirmListener;
        protected OnClickListener cancelListener;
        //按钮文本颜色。confirm：确认按钮文本颜色   cancel：取消按钮文本颜色
        protected int confirmTextColor = ResUtils.getColor(R.color.text_color_accent);
        protected int cancelTextColor = ResUtils.getColor(R.color.text_color_secondary);
        protected int singleButtonTextColor = ResUtils.getColor(R.color.text_color_accent);
        //按钮文本。confirm：确认按钮文本   cancel：取消按钮文本
        protected CharSequence confirmText = "确定";
        protected CharSequence cancelText = "取消";
        protected CharSequence singleButtonText = "确定";
        //是否显示图片
        protected boolean showImage = true;
        //按钮位置是否从右到左
        protected boolean exchangeButtonPosition = false;
        protected int backgroundRes;

        public U setShowType(ShowType showType) {
            this.showType = showType;
            return (U) this;
        }

        public U setShowTitle(CharSequence showTitle) {
            this.showTitle = showTitle;
            return (U) this;
        }

        public U setShowText(CharSequence showText) {
            this.showText = showText;
            return (U) this;
        }

        public U setIcon(Icon icon) {
            this.icon = icon;
            return (U) this;
        }

        public U setImageShown(boolean showImage) {
            this.showImage = showImage;
            return (U) this;
        }

        public U setConfirmListener(OnClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return (U) this;
        }

        public U setCancelListener(OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return (U) this;
        }

        public U setConfirmTextColor(int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return (U) this;
        }

        public U setCancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return (U) this;
        }

        public U setConfirmText(CharSequence confirmText) {
            this.confirmText = confirmText;
            return (U) this;
        }

        public U setCancelText(CharSequence cancelText) {
            this.cancelText = cancelText;
            return (U) this;
        }

        public U setSingleButtonTextColor(int singleButtonTextColor) {
            this.singleButtonTextColor = singleButtonTextColor;
            return (U) this;
        }

        public U setSingleButtonText(CharSequence singleButtonText) {
            this.singleButtonText = singleButtonText;
            return (U) this;
        }

        public U setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return (U) this;
        }

        public U setExchangeButtonPosition(boolean exchangeButtonPosition) {
            this.exchangeButtonPosition = exchangeButtonPosition;
            return (U) this;
        }

        /**
         * Sets the confirm button's text, colour and listener in one call. A null listener is
         * allowed, and the button then only dismisses the dialog.
         */
        public U setConfirmButton(CharSequence confirmText, int confirmTextColor, OnClickListener confirmListener) {
            this.confirmText = confirmText;
            this.confirmTextColor = confirmTextColor;
            this.confirmListener = confirmListener;
            return (U) this;
        }

        public U setCancelButton(CharSequence cancelText, int cancelTextColor, OnClickListener cancelListener) {
            this.cancelText = cancelText;
            this.cancelTextColor = cancelTextColor;
            this.cancelListener = cancelListener;
            return (U) this;
        }

        /**
         * Writes the cancelable field inherited from the base builder.
         */
        public U setCancelableInAndOut(boolean cancelable) {
            this.cancelable = cancelable;
            return (U) this;
        }

        public ShowType getShowType() {
            return showType;
        }

        public boolean isShowSingleConfirm() {
            return showType == ShowType.singleConfirm;
        }

        public boolean isShowConfirmAndCancel() {
            return showType == ShowType.confirmAndCancel;
        }


        public CharSequence getShowTitle() {
            return showTitle;
        }

        public CharSequence getShowText() {
            return showText;
        }

        public Icon getIcon() {
            return icon;
        }

        public OnClickListener getConfirmListener() {
            return confirmListener;
        }

        public OnClickListener getCancelListener() {
            return cancelListener;
        }

        public int getConfirmTextColor() {
            return confirmTextColor;
        }

        public int getCancelTextColor() {
            return cancelTextColor;
        }

        public int getSingleButtonTextColor() {
            return singleButtonTextColor;
        }

        public CharSequence getConfirmText() {
            return confirmText;
        }

        public CharSequence getCancelText() {
            return cancelText;
        }

        public CharSequence getSingleButtonText() {
            return singleButtonText;
        }

        public boolean isShowImage() {
            return showImage;
        }

        public boolean isExchangeButtonPosition() {
            return exchangeButtonPosition;
        }

        public int getBackgroundRes() {
            return backgroundRes;
        }

        /**
         * By default the left button is cancel and the right is confirm. With
         * exchangeButtonPosition true, left shows confirmText and right shows cancelText, and the
         * colour getters below swap the same way. The click handlers follow the same mapping, so
         * text and behaviour stay matched.
         */
        public CharSequence getLeftBtnText(){
            return exchangeButtonPosition ? confirmText : cancelText;
        }

        public CharSequence getRightBtnText(){
            return exchangeButtonPosition ? cancelText : confirmText;
        }

        public int getLeftBtnTextColor(){
            return exchangeButtonPosition ? confirmTextColor : cancelTextColor;
        }

        public int getRightBtnTextColor(){
            return exchangeButtonPosition ? cancelTextColor : confirmTextColor;
        }


        @Override
        public ConfirmDialog build() {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }

    /**
     * Chooses between one button and a left/right pair; the builder defaults to confirmAndCancel
     * and reports the choice through isShowSingleConfirm and isShowConfirmAndCancel.
     */
    public enum ShowType {
        singleConfirm, confirmAndCancel
    };

    @Override
    protected int layoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without a builder, the inflated view is returned as is, with no listeners or icon
        // attached.
        if (!builderAvailable()) {
            return view;
        }
        dataBinding.setBuilder(builder);
        // Method references let the layout call back into the dialog, and which listener runs is
        // decided at click time from the builder's current fields.
        dataBinding.setOnLeftBtnClickListener(this::onLeftClick);
        dataBinding.setOnRightBtnClickListener(this::onRightClick);
        dataBinding.setOnSingleBtnClickListener(this::singleBtnClick);
        // The icon is loaded and made visible first. The showImage check below runs afterwards, so
        // showImage false hides the view even when an icon was set.
        if(builder.icon != null){
            builder.icon.loadIcon(dataBinding.imgIcon);
            dataBinding.imgIcon.setVisibility(View.VISIBLE);
        }

        if (!builder.showImage) {    //隐藏图片
            dataBinding.imgIcon.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //对话框宽度为屏幕宽度的70%
        Window window = getDialog().getWindow();
        // Width is 70% of the screen width, truncated by the int cast: for a 1081-pixel screen,
        // 1081 × 0.7 = 756.7, giving 756. The height wraps the content.
        window.setLayout((int) (ScreenUtils.width() * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title style with the dialog_base theme is set in onCreate, before the dialog
        // itself is created, so the style applies to it.
        setStyle(STYLE_NO_TITLE, R.style.dialog_base);
    }


    //以下点击事件已经区分了按钮左右位置
    private void onLeftClick(View v){   //控件响应左侧按钮
        //按钮位置交换时，交换监听器
        if(builder.exchangeButtonPosition){
            // When the flag is true, confirm sits on the left, so the left button fires
            // confirmListener; otherwise it fires cancelListener. The dialog is dismissed after
            // the listener returns, and also when no listener is set.
            if (builder.confirmListener != null) {
                builder.confirmListener.onClick(ConfirmDialog.this);
            }
        }else{
            if (builder.cancelListener != null) {
                builder.cancelListener.onClick(ConfirmDialog.this);
            }
        }
        dismiss();
    }

    private void onRightClick(View v){  //控件响应右侧按钮
        //按钮位置交换时，交换监听器
        if(builder.exchangeButtonPosition){
            // This mirrors onLeftClick: with the flag true the right button is cancel, otherwise
            // it is confirm.
            if (builder.cancelListener != null) {
                builder.cancelListener.onClick(ConfirmDialog.this);
            }
        }else{
            if (builder.confirmListener != null) {
                builder.confirmListener.onClick(ConfirmDialog.this);
            }
        }
        dismiss();
    }

    private void singleBtnClick(View v) {
        // The single button always uses confirmListener and ignores both the swap flag and
        // cancelListener.
        if (builder.confirmListener != null) {
            builder.confirmListener.onClick(ConfirmDialog.this);
        }
        dismiss();
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }
}
