/*
 * Shares content to WeChat friends, WeChat Moments or a WeChat mini program through ShareSDK.
 * Callers fill a ShareContent subclass with chained setters. Each share method copies the title
 * and image into ShareSDK params through publicShareConfig and adds its own target fields. It then
 * shares with a listener that shows a toast for success, error or cancel. Local files and bitmaps
 * are compressed with Luban into the image cache directory before their path is set. preInit
 * initialises MobSDK, and realInit submits a granted policy result.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.FileSizeUtils;
import com.dalrelor.commonLib.common.utils.ImageUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.mob.MobSDK;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import net.dorvenor.yourbaytst.config.GlobalConfig;

import top.zibin.luban.Luban;

public class ShareUtils {

    public static void preInit() {
        MobSDK.init(AppUtils.getAppContext());
    }

    public static void realInit() {
        MobSDK.submitPolicyGrantResult(true);
    }

    /**
     * Fields shared by every share. The image is a String for web and local images and a Bitmap
     * for blob images. imageType records which one it is, and publicShareConfig casts by it.
     */
    public static abstract class ShareContent {
        protected String title;
        protected Object image;
        protected String url;
        protected int imageType;
        @interface ImageType {
            int NONE = 0;
            int WEB = 1;
            int LOCAL = 2;
            int BLOB = 3;
        }
        /**
         * The generic return type lets chained calls keep the subclass type inferred from the
         * target. The cast is unchecked, so assigning to the wrong subclass fails with a
         * ClassCastException at the call.
         */
        public <T extends ShareContent> T setTitle(String title) {
            this.title = title;
            return (T) this;
        }
        public <T extends ShareContent> T setUrl(String url) {
            this.url = url;
            return (T) this;
        }
        /**
         * Each image setter replaces the previous image and type, so only the last one called
         * counts.
         */
        public <T extends ShareContent> T setWebImage(String image) {
            this.image = image;
            this.imageType = ImageType.WEB;
            return (T) this;
        }
        public <T extends ShareContent> T setLocalImage(String image) {
            this.image = image;
            this.imageType = ImageType.LOCAL;
            return (T) this;
        }
        public <T extends ShareContent> T setBlobImage(Bitmap image) {
            this.image = image;
            this.imageType = ImageType.BLOB;
            return (T) this;
        }
    }

    public static class WxMiniProgramShareContent extends ShareContent {
        protected String wxMiniProgramId;
        protected String wxMiniProgramPath;

        public WxMiniProgramShareContent setWxMiniProgramId(String wxMiniProgramId) {
            this.wxMiniProgramId = wxMiniProgramId;
            return this;
        }

        public WxMiniProgramShareContent setWxMiniProgramPath(String wxMiniProgramPath) {
            this.wxMiniProgramPath = wxMiniProgramPath;
            return this;
        }
    }

    /**
     * The mini program path is used both as the url and as the path. The share goes through the
     * WeChat friends platform with mini program type 0.
     */
    public static void shareToWxMiniProgram(WxMiniProgramShareContent params) {
        Platform.ShareParams sp = new Platform.ShareParams();
        publicShareConfig(sp, params);
        //url也使用小程序路径
        sp.setUrl(params.wxMiniProgramPath);
        //wx mini
        sp.setWxMiniProgramType(0);
        sp.setWxPath(params.wxMiniProgramPath);
        sp.setWxUserName(params.wxMiniProgramId);
        sp.setWxWithShareTicket(true);
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        //wx
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(getShareListener());
        platform.share(sp);
    }

    public static class WxPersonShareContent extends ShareContent {
        protected String text;

        public WxPersonShareContent setText(String text) {
            this.text = text;
            return this;
        }
    }

    /**
     * Without a url the share is image-only and the text is ignored. With a url it becomes a web
     * page share that carries the text.
     */
    public static void shareToWxPerson(WxPersonShareContent params) {
        Platform.ShareParams sp = new Platform.ShareParams();
        publicShareConfig(sp, params);
        if (TextUtils.isEmpty(params.url)) {
            sp.setShareType(Platform.SHARE_IMAGE);
        } else {
            sp.setUrl(params.url);
            sp.setText(params.text);
            sp.setShareType(Platform.SHARE_WEBPAGE);
        }
        //wx
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(getShareListener());
        platform.share(sp);
    }

    public static class WxMomentsShareContent extends ShareContent {
        protected String text;

        public WxMomentsShareContent setText(String text) {
            this.text = text;
            return this;
        }
    }

    /**
     * Makes the same image-or-web-page choice as shareToWxPerson, but sends to WeChat Moments.
     */
    public static void shareToWxMoments(WxMomentsShareContent params) {
        Platform.ShareParams sp = new Platform.ShareParams();
        publicShareConfig(sp, params);
        if (TextUtils.isEmpty(params.url)) {
            sp.setShareType(Platform.SHARE_IMAGE);
        } else {
            sp.setUrl(params.url);
            sp.setText(params.text);
            sp.setShareType(Platform.SHARE_WEBPAGE);
        }
        //wx moment
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        platform.setPlatformActionListener(getShareListener());
        platform.share(sp);
    }

    /**
     * Sets the title, then sets the image according to its type, and sets none for NONE. An
     * IOException during compression is printed and swallowed, so the share still goes out without
     * an image path.
     */
    private static void publicShareConfig(Platform.ShareParams sp, ShareContent publicParams) {
        sp.setTitle(publicParams.title);
        try {
            switch (publicParams.imageType) {
                case ShareContent.ImageType.NONE:
                    break;
                case ShareContent.ImageType.WEB:
                    sp.setImageUrl((String) publicParams.image);
                    break;
                case ShareContent.ImageType.LOCAL:
                case ShareContent.ImageType.BLOB:
                    // 压缩后的图片写入图片缓存目录
                    File cacheFile = Luban.with(AppUtils.getAppContext())
                            .load(publicParams.image instanceof String ? (String) publicParams.image : ImageUtils.saveBitmapToCache((Bitmap) publicParams.image))
                            .ignoreBy((int) FileSizeUtils.m2k(2))
                            .setFocusAlpha(true)
                            .setTargetDir(GlobalConfig.getFileConfig().getImgCacheDir())
                            .get().get(0);
                    sp.setImagePath(cacheFile.getAbsolutePath());
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new listener is made per share. It only shows toasts and does not report the result back
     * to the caller.
     */
    private static PlatformActionListener getShareListener() {
        return new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.getSingleton().showSuccess("分享成功");
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.getSingleton().showError("分享错误");
            }
            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.getSingleton().showInfo("分享取消");
            }
        };
    }

}
