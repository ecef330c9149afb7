/*
 * Holds a list of share targets, each a Content subclass tagged with a type code, and runs each
 * target's own share action. The list queries look entries up by type. Only types in
 * SHARE_TYPE_LIST count as available, so an OPEN_WEBPAGE entry is found by isAvailable and
 * getContent but dropped by the two available methods. Content.doShare(action, utmParams) records
 * a statistics event for the three WeChat subclasses and then calls the subclass's doShare().
 * Image-bearing subclasses use either a web image URL or base64 image content, and the base64
 * content is written to a file before use.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system;

import android.Manifest;
import android.text.TextUtils;

import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.FileUtils;
import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ImageUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.RandomUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.UrlUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.MediaUtils;
import net.dorvenor.yourbaytst.common.utils.ShareUtils;
import net.dorvenor.yourbaytst.common.utils.StatisticsUtils;
import net.dorvenor.yourbaytst.config.GlobalConfig;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * The list can hold entries of any Content subclass; each query below walks it in insertion order.
 */
@SuppressWarnings("WeakerAccess")
public class ShareParamsEntity extends ArrayList<ShareParamsEntity.Content> {

    /**
     * Duplicate types are kept, so two entries of type "2" give ["2", "2"]; entries whose type is
     * null or outside SHARE_TYPE_LIST are skipped.
     */
    public List<String> availableShareType() {
        List<String> types = new ArrayList<>();
        for (Content shareContent : this) {
            if (ShareType.SHARE_TYPE_LIST.contains(shareContent.type)) {
                types.add(shareContent.type);
            }
        }
        return types;
    }

    /**
     * Uses the same filter as availableShareType but returns the entries themselves, in list
     * order.
     */
    public List<Content> availableShareContent() {
        List<Content> contents = new ArrayList<>();
        for (Content content : this) {
            if (ShareType.SHARE_TYPE_LIST.contains(content.type)) {
                contents.add(content);
            }
        }
        return contents;
    }

    /**
     * Matches any type, including OPEN_WEBPAGE. TextUtils.equals treats two nulls as equal, so a
     * null shareType matches an entry whose type was never set.
     */
    public boolean isAvailable(String shareType) {
        for (Content content : this) {
            if (TextUtils.equals(shareType, content.type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first entry with a matching type, or null if none matches. The cast is
     * unchecked, so a wrong T fails with ClassCastException where the caller assigns the result,
     * not here.
     */
    public <T extends Content> T getContent(String shareType) {
        for (Content shareContent : this) {
            if (TextUtils.equals(shareType, shareContent.type)) {
                //noinspection unchecked
                return (T) shareContent;
            }
        }
        return null;
    }

    /**
     * Used as a holder of string type codes, which are compared with TextUtils.equals rather than
     * by identity.
     */
    public @interface ShareType {
        // Opening a web page is not listed as a share option
        List<String> SHARE_TYPE_LIST = ListUtils.asList(
                ShareType.WECHAT_MINI_PROGRAM,
                ShareType.WECHAT_PERSON,
                ShareType.WECHAT_MOMENTS,
                ShareType.SAVE_TO_LOCAL
        );

        String WECHAT_MINI_PROGRAM = "1";
        String WECHAT_PERSON = "2";
        String WECHAT_MOMENTS = "3";

        String SAVE_TO_LOCAL = "10";

        String OPEN_WEBPAGE = "20";
    }

    /**
     * Subclasses never set type themselves; the static factories set it, and otherwise it stays
     * null until assigned from outside.
     */
    public static abstract class Content {
        @ShareType
        public String type;

        /**
         * webUrl stays null unless UTM pairs are given. In that case the pairs are appended to
         * action, not to the content's own URL.
         */
        @SafeVarargs
        public final void doShare(String action, ImmutablePair<String, String>... utmParams) {
            String webUrl = null;
            if (!ArrayUtils.isEmpty(utmParams)) {
                webUrl = UrlUtils.appendParams(action, utmParams);
            }
            // The first argument is 1 for person and mini-program shares and 2 for moments.
            // Without UTM pairs, the content's own webUrl or mini-program path is recorded
            // instead. Other subclasses record nothing.
            if (this instanceof WechatPersonShareContent) {
                StatisticsUtils.EventRecorder.doShare(1,
                        action, webUrl == null ? ((WechatPersonShareContent) this).webUrl : webUrl);
            } else if (this instanceof WechatMiniProgramShareContent) {
                StatisticsUtils.EventRecorder.doShare(1,
                        action, webUrl == null ? ((WechatMiniProgramShareContent) this).WxMiniProgramPath : webUrl);
            } else if (this instanceof WechatMomentsShareContent) {
                StatisticsUtils.EventRecorder.doShare(2,
                        action, webUrl == null ? ((WechatMomentsShareContent) this).webUrl : webUrl);
            }
            // The share runs for every subclass, and only after any event has been recorded.
            doShare();
        }

        public abstract void doShare();

        /**
         * Each factory sets the type that matches its subclass, so getContent and isAvailable can
         * find the result. A non-empty webImage makes isWebImage true, so the web URL is used and
         * no base64 content is needed.
         */
        public static WechatPersonShareContent getWechatPersonContent(String title, String webImage,
                                                                      String webUrl, String text) {
            WechatPersonShareContent content = new WechatPersonShareContent();
            content.type = ShareType.WECHAT_PERSON;
            content.title = title;
            content.imageUrl = webImage;
            content.webUrl = webUrl;
            content.txtContent = text;
            return content;
        }

        public static WechatMomentsShareContent getWechatMomentsContent(String title, String webImage, String webUrl) {
            WechatMomentsShareContent content = new WechatMomentsShareContent();
            content.type = ShareType.WECHAT_MOMENTS;
            content.title = title;
            content.imageUrl = webImage;
            content.webUrl = webUrl;
            return content;
        }

        /**
         * OPEN_WEBPAGE is not in SHARE_TYPE_LIST, so this entry is never returned by the available
         * methods.
         */
        public static OpenWebpageContent getOpenWebpageContent(String url) {
            OpenWebpageContent content = new OpenWebpageContent();
            content.type = ShareType.OPEN_WEBPAGE;
            content.url = url;
            return content;
        }
    }

    /**
     * Fallback whose share only shows an error toast; it sets no type.
     */
    public static class UnknowShareContent extends Content {
        @Override
        public void doShare() {
            ToastUtil.getSingleton().showError("\u65e0\u6cd5\u8fdb\u884c\u5206\u4eab");
        }
    }

    /**
     * A non-empty imageUrl takes precedence. Otherwise imageContent must hold a base64 web image
     * for saveToCache to succeed.
     */
    private static abstract class ImageContent extends Content {
        public String imageUrl;
        public String imageContent;

        public boolean isWebImage() {
            return !TextUtils.isEmpty(this.imageUrl);
        }

        /**
         * The name is a "yyyyMMddHHmmss" timestamp plus 8 random letters and ".jpg"; the letters
         * keep two saves in the same second from colliding. The file goes to the image cache
         * directory.
         */
        public String saveToCache() {
            String fileName = TimeUtils.format("yyyyMMddHHmmss")
                    + RandomUtils.getRandomLetters(8) + ".jpg";
            File outputFile = new File(GlobalConfig.getFileConfig().getImgCacheDir(), fileName);

            try {
                ImageUtils.WebBase64Image webBase64Image = ImageUtils.decodeWebBase64Image(this.imageContent);
                if (webBase64Image.isWebBase64Image()) {
                    FileUtils.saveToFile(outputFile, webBase64Image.getImageContent());
                } else {
                    // Content that is not base64 takes the same catch path as a write failure, so
                    // both show the toast and return null.
                    throw new Exception();
                }

                // The media scan runs only after the bytes are written.
                MediaUtils.notifyScan(outputFile);
                return outputFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.getSingleton().showError("\u5206\u4eab\u56fe\u7247\u51c6\u5907\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                // The share subclasses check for this null and abort without sharing; the toast
                // has already been shown here.
                return null;
            }
        }

    }

    /**
     * Adds the title shared by the three WeChat targets.
     */
    private static abstract class Shareable extends ImageContent {
        public String title;
    }

    public static class SaveToLocalContent extends ImageContent {

        public void saveToLocal() {

            String fileName = TimeUtils.format("yyyyMMddHHmmss")
                    + RandomUtils.getRandomLetters(8) + ".jpg";
            // Unlike saveToCache, this targets the image save directory.
            File outputFile = new File(GlobalConfig.getFileConfig().getImgSaveDir(), fileName);

            // An activity is required to ask for storage permissions. Without one, the method
            // shows an error and nothing is saved.
            BaseActivity baseActivity = ActivityManageUtils.getLast(BaseActivity.class, true);
            if (baseActivity == null) {
                ToastUtil.getSingleton().showError("\u6743\u9650\u7533\u8bf7\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                return;
            }
            // The request is asynchronous, so saveToLocal returns before anything is written, and
            // all results are reported by toast from the observer.
            baseActivity.requestPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new BlockingBaseObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean isOk) {
                            if (isOk) {
                                if (isWebImage()) {
                                    // Success requires both the download and the copy into
                                    // outputFile; either failure shows the same error toast.
                                    ImageLoader.load(imageUrl,
                                            (ImageLoader.DownloadFileListener) (success, file1, exception) -> {
                                                if (success && FileUtils.copy(file1, outputFile)) {
                                                    MediaUtils.notifyScan(outputFile);
                                                    ToastUtil.getSingleton().showSuccess(
                                                            "\u6210\u529f\u4fdd\u5b58\u81f3" + outputFile.getParent() + "\u6587\u4ef6\u5939");
                                                } else {
                                                    ToastUtil.getSingleton().showError("\u4fdd\u5b58\u5931\u8d25");
                                                }
                                            });
                                } else {
                                    // Base64 content is decoded as in saveToCache, but results are
                                    // reported by toast instead of returning a path.
                                    try {
                                        ImageUtils.WebBase64Image webBase64Image =
                                                ImageUtils.decodeWebBase64Image(imageContent);
                                        if (webBase64Image.isWebBase64Image()) {
                                            FileUtils.saveToFile(outputFile, webBase64Image.getImageContent());
                                        } else {
                                            throw new Exception();
                                        }
                                        MediaUtils.notifyScan(outputFile);
                                        ToastUtil.getSingleton().showSuccess(
                                                "\u6210\u529f\u4fdd\u5b58\u81f3" + outputFile.getParent() + "\u6587\u4ef6\u5939");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtil.getSingleton().showError("\u4fdd\u5b58\u5931\u8d25");
                                    }
                                }
                            } else {
                                ToastUtil.getSingleton().showError("\u6743\u9650\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                            }
                        }

                        // A failed permission stream shows the same toast as a denial.
                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.getSingleton().showError("\u6743\u9650\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                        }
                    });


        }

        @Override
        public void doShare() {
            saveToLocal();
        }
    }

    public static class WechatMiniProgramShareContent extends Shareable {
        public String WxMiniProgramPath;
        public String WxMiniProgramId;

        /**
         * The mini-program path, id and title go into the share builder. The image is either
         * passed as a URL or cached to a local file first.
         */
        @Override
        public void doShare() {
            ShareUtils.WxMiniProgramShareContent miniProgramContent =
                    (ShareUtils.WxMiniProgramShareContent) new ShareUtils.WxMiniProgramShareContent()
                            .setWxMiniProgramPath(WxMiniProgramPath)
                            .setWxMiniProgramId(WxMiniProgramId)
                            .setTitle(title);
            if (isWebImage()) {
                miniProgramContent.setWebImage(imageUrl);
            } else {
                String localImagePath = saveToCache();
                if (!TextUtils.isEmpty(localImagePath)) {
                    miniProgramContent.setLocalImage(localImagePath);
                } else {
                    // Gives up silently here because saveToCache has already shown the failure
                    // toast.
                    return;
                }
            }
            ShareUtils.shareToWxMiniProgram(miniProgramContent);
        }
    }

    public static class WechatPersonShareContent extends Shareable {
        public String webUrl;
        public String txtContent;

        /**
         * Follows the mini-program flow but carries text and webUrl; an image-cache failure
         * likewise stops before shareToWxPerson.
         */
        @Override
        public void doShare() {
            ShareUtils.WxPersonShareContent wxPersonShareContent =
                    (ShareUtils.WxPersonShareContent) new ShareUtils.WxPersonShareContent()
                            .setText(txtContent)
                            .setUrl(webUrl)
                            .setTitle(title);
            if (isWebImage()) {
                wxPersonShareContent.setWebImage(imageUrl);
            } else {
                String localImagePath = saveToCache();
                if (!TextUtils.isEmpty(localImagePath)) {
                    wxPersonShareContent.setLocalImage(localImagePath);
                } else {
                    return;
                }
            }
            ShareUtils.shareToWxPerson(wxPersonShareContent);
        }
    }

    public static class WechatMomentsShareContent extends Shareable {
        public String webUrl;
        public String txtContent;

        /**
         * Same steps as the person share, but ends in shareToWxMoments.
         */
        @Override
        public void doShare() {
            ShareUtils.WxMomentsShareContent wxMomentsShareContent =
                    (ShareUtils.WxMomentsShareContent) new ShareUtils.WxMomentsShareContent()
                            .setText(txtContent)
                            .setUrl(webUrl)
                            .setTitle(title);
            if (isWebImage()) {
                wxMomentsShareContent.setWebImage(imageUrl);
            } else {
                String localImagePath = saveToCache();
                if (!TextUtils.isEmpty(localImagePath)) {
                    wxMomentsShareContent.setLocalImage(localImagePath);
                } else {
                    return;
                }
            }
            ShareUtils.shareToWxMoments(wxMomentsShareContent);
        }
    }

    public static class OpenWebpageContent extends Content {
        public String url;

        /**
         * Starts the web page with the application context instead of an activity.
         */
        @Override
        public void doShare() {
            WebActivity.start(AppUtils.getAppContext(), url);
        }
    }
}
