/*
 * Exposes picture, scan, audio and video actions to web pages through the dsbridge JavaScript
 * bridge. Each action parses its JSON argument with Gson into a parameter entity before doing any
 * work. Most actions then return early when contextAvailable() is false, and otherwise use
 * getActivity() to launch screens or dialogs. Actions that take a CompletionHandler answer the
 * page with ReturnModel results, while showImg and playVideo return nothing. The largest path,
 * selectPic, chains a permission request, the picker, an optional crop, an orientation fix and an
 * upload into one RxJava stream, and answers with the uploaded URLs.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.webkit.JavascriptInterface;

import cc.shinichi.library.ImagePreview;

import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.exception.CustomException;
import com.dalrelor.commonLib.common.exception.PermissionDeniedException;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ImageUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.RandomUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.UriUtils;
import com.petarmarijanovic.rxactivityresult.RxActivityResult;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.audioRecorder.dialog.SoundRecorderDialog;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.activity.FullscreenVideoPlayerActivity;
import net.dorvenor.yourbaytst.common.annotation.RunInMainThread;
import net.dorvenor.yourbaytst.common.fileProvider.MatisseFileProvider;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.QiniuUtils;
import net.dorvenor.yourbaytst.common.utils.QrCodeUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.ReturnModel;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.media.PlaySoundParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.media.PlayVideoParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.media.RecordAudioParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.media.SelectPicParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.media.ShowImgParamsEntity;
import net.dorvenor.yourbaytst.config.GlobalConfig;

import wendu.dsbridge.CompletionHandler;

public class MediaJsUtils extends BaseJsUtils {

    public MediaJsUtils(BaseActivity<?> activity, BaseFragment<?> fragment) {
        super(activity, fragment);
    }

    @JavascriptInterface
    @RunInMainThread
    public void scanCode(
        Object o,
        CompletionHandler<ReturnModel<?>> handler
    ) {
        // Stops before any work when contextAvailable() is false, and the handler is then not
        // completed.
        if (!contextAvailable()) return;

        // Each scanned string completes the handler with a "content" field. A
        // PermissionDeniedException is reported as a permission rejection so the page can tell it
        // apart from other failures, which become an unknown error.
        QrCodeUtils.startScanQr(getActivity()).subscribe(
            new BlockingBaseObserver<String>() {

                @Override
                public void onNext(String s) {
                    handler.complete(
                        ReturnModel.returnMulti().add("content", s)
                    );
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof PermissionDeniedException) {
                        handler.complete(
                            ReturnModel.permissionReject()
                        );
                    } else {
                        handler.complete(
                            ReturnModel.unknownError()
                        );
                    }
                }
            }
        );
    }

    @JavascriptInterface
    @RunInMainThread
    public void selectPic(
        Object o,
        CompletionHandler<ReturnModel<?>> handler
    ) {
        // Parsing happens before the context check. The maxCount, showCamera, doCrop and crop
        // settings in this entity steer every later step.
        SelectPicParamsEntity entity = GsonUtils.getInstance().fromJson(o.toString(), SelectPicParamsEntity.class);

        if (!contextAvailable()) return;

        BaseActivity activity = getActivity();

        // Matisse keeps the creator's settings for its picker screen. That screen is later
        // launched directly with an Intent through RxActivityResult instead of through the
        // creator. maxSelectable caps the picker at the page's maxCount.
        SelectionCreator creator = Matisse.from(activity)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(entity.getMaxCount())
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(new GlideEngine())
            .theme(R.style.Matisse_Zhihu);

        // Adds a camera capture entry only when the page asks for it; captured photos are written
        // through MatisseFileProvider's authority.
        if (entity.isShowCamera()) {
            creator.captureStrategy(new CaptureStrategy(false, MatisseFileProvider.getName()))
                .capture(true);
        }

        // The progress dialog stays open from here until onSuccess or onError closes it, so it
        // covers picking, cropping and uploading.
        BaseProgressDialog progressDialog = DialogUtils.getProgressDialog("上传中");
        DialogUtils.showProgressDialog(activity, progressDialog);

        // The subscribeOn nearest the source decides where subscription starts, so the permission
        // request and the activity launches begin on the main thread. The later subscribeOn calls
        // do not move that start.
        Observable.just(1)
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap(integer -> requestPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .flatMap(permit -> {
                if (permit) {
                    return new RxActivityResult(activity).start(new Intent(activity, MatisseActivity.class)).toObservable();
                }
                return Observable.error(new PermissionDeniedException());
            })
            .flatMap(pickResult -> {
                // Backing out of the picker becomes a CustomException, and onError passes its
                // message to the page unchanged.
                if (pickResult.isOk()) {
                    return Observable.just(Matisse.obtainResult(pickResult.getData()));
                }
                return Observable.error(new CustomException("取消选择"));
            })
            .flatMap(imageUriList -> {
                // 如果只选择了一张照片，且需要剪裁
                if (entity.getMaxCount() == 1 && imageUriList.size() == 1 && entity.isDoCrop()) {
                    // Cropping runs only when maxCount is 1, exactly one image came back and
                    // doCrop is set. The crop output goes to a cache-dir file named by the current
                    // timestamp. Example: maxCount 1 with one pick and doCrop true crops, while
                    // maxCount 3 with one pick skips cropping.
                    UCrop uCrop = UCrop.of(
                        imageUriList.get(0),
                        Uri.fromFile(new File(
                            GlobalConfig.getFileConfig().getBaseCacheDir(),
                            String.valueOf(TimeUtils.timestamp()))
                        )
                    );

                    // The crop screen's toolbar, status bar and widget colours come from app
                    // resources.
                    UCrop.Options options = new UCrop.Options();
                    options.setToolbarColor(ResUtils.getColor(R.color.colorPrimary));
                    options.setStatusBarColor(ResUtils.getColor(R.color.colorPrimaryDark));
                    options.setToolbarWidgetColor(ResUtils.getColor(R.color.text_color_primary));
                    uCrop.withOptions(options);

                    // The aspect ratio and maximum output size apply only when the page supplied
                    // them; otherwise uCrop keeps its own defaults.
                    if (entity.hasCropAspectRatio()) {
                        uCrop.withAspectRatio(entity.getCropAspectRatio().x, entity.getCropAspectRatio().y);
                    }

                    if (entity.hasCropMaxSize()) {
                        uCrop.withMaxResultSize(entity.getCropMaxSize().width(), entity.getCropMaxSize().height());
                    }

                    Intent intent = uCrop.getIntent(activity);

                    // A successful crop is wrapped in a one-element list so both branches emit
                    // List<Uri> to the steps below. A cancelled or failed crop becomes a
                    // CustomException carrying a retry message.
                    return new RxActivityResult(activity)
                        .start(intent)
                        .toObservable()
                        .flatMap(result -> {
                            if (result.isOk()) {
                                List<Uri> cropResultList = new ArrayList<>();
                                cropResultList.add(UCrop.getOutput(result.getData()));
                                return Observable.just(cropResultList);
                            }
                            return Observable.error(new CustomException("未知错误，请重试"));
                        });
                } else {
                    // Without cropping, the picked URIs pass through unchanged.
                    return Observable.just(imageUriList);
                }
            })
            .zipWith(QiniuUtils.getUploadTokenObservable(), (
                imageUriList, token) -> {
                // zipWith pairs the single emitted URI list with the token observable's emission,
                // so every file in one selection shares one upload token. Each URI is resolved to
                // a filesystem path here.
                List<QiniuTokenAndFilePathEntity> itemToUploadList = new ArrayList<>();
                for (Uri uri : imageUriList) {
                    itemToUploadList.add(new QiniuTokenAndFilePathEntity(token, UriUtils.getRealFilePath(uri)));
                }
                return itemToUploadList;
            })
            .flatMap(Observable::fromIterable)
            .map(fileItem -> {
                // An image with a non-zero rotation degree is decoded, rotated by that degree and
                // re-saved to the cache as JPEG. The item's path then points at the rotated copy
                // so the uploaded file is upright. Degree 0 keeps the original file.
                int degree = ImageUtils.getImageDegree(fileItem.filePath);
                if (degree != 0) {
                    fileItem.filePath = ImageUtils.saveBitmapToCache(ImageUtils.rotate(BitmapFactory.decodeFile(fileItem.filePath), degree), Bitmap.CompressFormat.JPEG);
                }
                return fileItem;
            })
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map(fileItemToUpload -> {
                // The object key joins the page's prefix, the uid, a timestamp and eight random
                // letters or digits. String.valueOf stops MessageFormat from adding locale
                // grouping separators to the numbers. Example: prefix "hw/", uid 42 and timestamp
                // 1234567 give "hw/img-42-1234567-a1b2c3d4.jpg".
                int uid = AccountUtils.getUid();
                String filePath = MessageFormat.format("{0}img-{1}-{2}-{3}.jpg", entity.getFileNamePrefix(), String.valueOf(uid), String.valueOf(TimeUtils.timestamp()), RandomUtils.getRandomNumbersAndLetters(8));
                // A failed upload throws, which ends the stream so no URL list is delivered. Each
                // successful upload maps to the fixed media URL prefix plus its key.
                boolean isOk = QiniuUtils.getUploader().syncPut(fileItemToUpload.filePath, filePath, fileItemToUpload.uploadToken, null).isOK();
                if (isOk) {
                    return "https://media.example/" + filePath;
                } else {
                    throw new RuntimeException();
                }
            })
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<List<String>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(List<String> imageUrlList) {
                    DialogUtils.closeProgressDialog(activity, progressDialog);
                    if (!ListUtils.isEmpty(imageUrlList)) {
                        handler.complete(ReturnModel.returnMulti().add("mediaUrlList", imageUrlList));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    DialogUtils.closeProgressDialog(activity, progressDialog);
                    // CustomException messages, from a cancelled pick or a failed crop, reach the
                    // page as written. Every other failure, including permission denial and upload
                    // errors, becomes the generic retry message.
                    if (e instanceof CustomException) {
                        handler.complete(ReturnModel.error(e.getMessage()));
                    } else {
                        handler.complete(ReturnModel.error("上传发生错误，请重试"));
                    }
                }
            });
    }

    @JavascriptInterface
    @RunInMainThread
    public void showImg(Object o) {
        ShowImgParamsEntity entity = GsonUtils.getInstance().fromJson(o.toString(), ShowImgParamsEntity.class);

        if (!contextAvailable()) return;

        // Opens a zoomable gallery at currentIndex that can be closed by dragging. The save folder
        // is given relative to external storage by stripping that root from the configured
        // directory, so "/storage/emulated/0/App/img" becomes "/App/img".
        ImagePreview.getInstance()
            .setContext(getActivity())
            .setIndex(entity.getCurrentIndex())
            .setImageList(entity.getImgUrlList())
            .setFolderName(GlobalConfig.getFileConfig().getImgSaveDir().replace(Environment.getExternalStorageDirectory().getPath(), ""))
            .setZoomTransitionDuration(300)
            .setEnableDragClose(true)
            .start();
    }

    @JavascriptInterface
    public void playSound(Object o, CompletionHandler<ReturnModel<?>> handler) {
        PlaySoundParamsEntity entity = GsonUtils.getInstance().fromJson(o.toString(), PlaySoundParamsEntity.class);
    }

    @JavascriptInterface
    @RunInMainThread
    public void recordAudio(Object o, CompletionHandler<ReturnModel<?>> handler) {
        RecordAudioParamsEntity entity = GsonUtils.getInstance().fromJson(o.toString(), RecordAudioParamsEntity.class);

        if (!contextAvailable()) return;

        // The recorder dialog is configured from the page's tips, title, duration limits and file
        // prefix. Its finish listener completes the handler with the recording's URL and duration.
        new SoundRecorderDialog.Builder<>()
            .setBottomTips(entity.getTips())
            .setTitle(entity.getTitle())
            .setMinDuration(entity.getMinDuration())
            .setMaxDuration(entity.getMaxDuration())
            .setFileNamePrefix(entity.getFileNamePrefix())
            .setFinishRecordListener((recordFileUrl, duration) ->
                handler.complete(
                    ReturnModel.returnMulti()
                        .add("audioUrl", recordFileUrl)
                        .add("duration", duration)
                )
            )
            .build()
            .show(getActivity().getSupportFragmentManager());
    }

    @JavascriptInterface
    @RunInMainThread
    public void playVideo(Object o) {
        PlayVideoParamsEntity entity = GsonUtils.getInstance().fromJson(o.toString(), PlayVideoParamsEntity.class);

        if (!contextAvailable()) return;

        // Passes only the title and URL to the full-screen player; nothing is reported back to the
        // page.
        FullscreenVideoPlayerActivity.open(
            getActivity(),
            new FullscreenVideoPlayerActivity.VideoInfoBean()
                .setTitle(entity.getTitle())
                .setUrl(entity.getUrl())
        );
    }

    /**
     * Pairs an upload token with the local file path of one image. filePath is mutable because the
     * rotation step may swap it for a rotated copy.
     */
    private static class QiniuTokenAndFilePathEntity {
        private String uploadToken;
        private String filePath;

        public QiniuTokenAndFilePathEntity(String uploadToken, String filePath) {
            this.uploadToken = uploadToken;
            this.filePath = filePath;
        }
    }
}
