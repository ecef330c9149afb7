/*
 * Offers three QR tasks. Scanning requests the CAMERA and READ_EXTERNAL_STORAGE permissions,
 * starts CaptureActivity through RxActivityResult and maps the returned intent to its
 * "codedContent" text. Decoding compresses a bitmap with Luban into the cache directory and reads
 * its pixels back. It then binarizes them for QRCodeReader on the computation scheduler and
 * delivers the result on the main thread. Every generation overload ends in
 * CodeCreator.createQRCode, which defaults to a 400 square without a logo.
 */
package com.dalrelor.commonLib.common.utils;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.exception.CustomException;
import com.dalrelor.commonLib.common.exception.PermissionDeniedException;
import com.petarmarijanovic.rxactivityresult.ActivityResult;
import com.petarmarijanovic.rxactivityresult.RxActivityResult;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.encode.CodeCreator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import top.zibin.luban.Luban;

/**
 * 二维码工具使用的是zxing framework
 */
public class QrCodeUtils {

    public static Observable<String> startScanQr(BaseActivity activity, ZxingConfig config) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        if (config != null) {
            // The config is attached only when it is non-null; otherwise the intent carries no
            // "zxingConfig" extra.
            intent.putExtra("zxingConfig", config);
        }
        return activity.requestPermissions(Manifest.permission.CAMERA, Manifest.permission
                .READ_EXTERNAL_STORAGE)
                .flatMap(new Function<Boolean, ObservableSource<ActivityResult>>() {
                    @Override
                    public ObservableSource<ActivityResult> apply(Boolean isAllGranted) throws
                            Exception {
                        // If either permission is refused, the stream errors with
                        // PermissionDeniedException and the scanner is never started.
                        if (isAllGranted)
                            return new RxActivityResult(activity)
                                    .start(intent).toObservable();
                        else
                            return Observable.error(new PermissionDeniedException());
                    }
                })
                .flatMap(new Function<ActivityResult, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ActivityResult activityResult) throws
                            Exception {
                        // A cancelled scan, or one that returns no data intent, completes the
                        // stream empty instead of raising an error, so subscribers see no value.
                        if (activityResult.isOk() && activityResult.getData() != null) {
                            return Observable.just(activityResult.getData().getStringExtra
                                    ("codedContent"));
                        }
                        return Observable.empty();
                    }
                });
    }

    public static Observable<String> startScanQr(BaseActivity activity) {
        return startScanQr(activity, null);
    }

    public static Observable<Result> decodeQr(Bitmap qrImg) {
        return Observable.create(new ObservableOnSubscribe<Result>() {
            @Override
            public void subscribe(ObservableEmitter<Result> emitter) throws Exception {
                if (qrImg != null) {
                    // The bitmap is first written to the cache and then passed through Luban;
                    // ignoreBy(200) sets the size threshold under which Luban skips compression.
                    // get() runs synchronously, and index 0 is the output for the single input.
                    File imgFile = Luban.with(AppUtils.getAppContext())
                            .load(ImageUtils.saveBitmapToCache(qrImg))
                            .ignoreBy(200)
                            .setFocusAlpha(true)
                            .setTargetDir(AppUtils.getAppContext().getCacheDir().getAbsolutePath())
                            .get().get(0);
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    int width = bitmap.getWidth(), height = bitmap.getHeight();
                    // The array holds one ARGB int per pixel, so a 400x400 image needs 160,000
                    // entries.
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

                    RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                    // GlobalHistogramBinarizer turns luminance into black and white using a single
                    // threshold for the whole image.
                    BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer
                            (source));
                    QRCodeReader reader = new QRCodeReader();
                    Result result = null;
                    try {
                        result = reader.decode(binaryBitmap);
                        emitter.onNext(result);
                    } catch (NotFoundException | FormatException | ChecksumException e) {
                        e.printStackTrace();
                        // Any of the three ZXing decode failures is reported to the subscriber as
                        // a CustomException, and the stack trace is printed.
                        emitter.onError(new CustomException("解析异常"));
                    }
                } else
                    emitter.onError(new CustomException("图片不能为空"));
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Bitmap createQrCode(String content) {
        // Uses the default 400 for both width and height, with no logo.
        return createQrCode(content, 400, null);
    }

    /**
     * A single size fills both dimensions, so 300 gives a 300x300 code.
     */
    public static Bitmap createQrCode(String content, int size) {
        return createQrCode(content, size, size);
    }

    public static Bitmap createQrCode(String content, Bitmap logo) {
        return createQrCode(content, 400, logo);
    }

    public static Bitmap createQrCode(String content, int size, Bitmap logo) {
        return createQrCode(content, size, size, logo);
    }

    public static Bitmap createQrCode(String content, int width, int height) {
        return createQrCode(content, width, height, null);
    }

    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo) {
        // This is where every overload lands; the logo is passed through to CodeCreator unchanged,
        // null included.
        return CodeCreator.createQRCode(content, width, height, logo);
    }

}
