package com.dalrelor.commonLib.common.utils;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 图片加载工具
 */
public class ImageLoader {
    /**
     * 加载一个下载文件
     * @param url 文件的url
     * @param downloadListener 加载文件监听
     */
    public static void load(String url, DownloadFileListener downloadListener) {
        // Blocks on a plain thread because FutureTarget.get waits for Glide; the default listener
        // methods then post the result to the UI thread.
        new Thread(() -> {
            try {
                FutureTarget<File> fileFutureTarget = Glide.with(AppUtils.getAppContext())
                        .asFile()
                        .load(url)
                        .submit();
                File file = fileFutureTarget.get();
                // Glide's cached file can be gone by this point, so a missing file is reported as
                // an error.
                if (file.exists()) {
                    downloadListener.success(file, url);
                } else {
                    downloadListener.error(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
                downloadListener.error(url);
            }
        }).start();

    }

    /**
     * 加载一个下载文件
     * @param url 文件的url
     * @param downloadListener 加载文件监听
     */
    public static void load(String url, DownloadDrawableListener downloadListener) {
        new Thread(() -> {
            try {
                FutureTarget<Drawable> futureTarget = Glide.with(AppUtils.getAppContext())
                        .asDrawable()
                        .load(url)
                        .submit();
                Drawable drawable = futureTarget.get();
                if (drawable != null) {
                    downloadListener.success(drawable, url);
                } else {
                    downloadListener.error(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
                downloadListener.error(url);
            }
        }).start();
    }

    /**
     * 加载一个下载文件
     * @param url 文件的url
     * @param downloadListener 加载文件监听
     */
    public static void load(String url, DownloadBitmapListener downloadListener) {
        new Thread(() -> {
            try {
                FutureTarget<Bitmap> futureTarget = Glide.with(AppUtils.getAppContext())
                        .asBitmap()
                        .load(url)
                        .submit();
                Bitmap bitmap = futureTarget.get();
                if (bitmap != null) {
                    downloadListener.success(bitmap, url);
                } else {
                    downloadListener.error(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
                downloadListener.error(url);
            }
        }).start();

    }

    /**
     * 向ImageView提供加载图片功能
     * @param url 被加载的图片url
     * @param imageView 被加载的ImageView
     */
    public static void load(String url, ImageView imageView) {
        // 0 is passed as the placeholder id, which the int overload treats as no placeholder.
        load(url, imageView, 0);
    }


    /**
     * 向ImageView提供加载图片功能
     * @param url 被加载的图片url
     * @param imageView 被加载的ImageView
     * @param defaultDrawable 默认占位图
     */
    public static void load(String url, ImageView imageView, @DrawableRes int defaultDrawable) {
        load(url, imageView, defaultDrawable, null, null);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param url 被加载的图片url
     * @param imageView 被加载的ImageView
     * @param defaultDrawable 默认占位图
     * @param option 功能设置
     */
    public static void load(String url, ImageView imageView, @DrawableRes int defaultDrawable, Option option) {
        load(url, imageView, defaultDrawable, null, option);
    }


    /**
     * 向ImageView提供加载图片功能
     * @param url 被加载的图片url
     * @param imageView 被加载的ImageView
     * @param defaultDrawable 默认占位图
     */
    public static void load(String url, ImageView imageView, Drawable defaultDrawable) {
        load(url, imageView, defaultDrawable, null, null);
    }


    /**
     * 向ImageView提供加载图片功能
     * @param url 被加载的图片url
     * @param imageView 被加载的ImageView
     * @param defaultDrawable 默认占位图
     * @param option 功能设置
     */
    public static void load(String url, ImageView imageView, Drawable defaultDrawable, Option option) {
        load(url, imageView, defaultDrawable, null, option);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param url 被加载的图片url
     * @param imageView 被加载的ImageView
     * @param option 功能设置
     */
    public static void load(String url, ImageView imageView, Option option) {
        load(url, imageView, 0, null, option);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param url 被加载的图片url
     * @param imageView 被加载的ImageView
     * @param requestListener 监听图片加载状态
     */
    public static void load(String url, ImageView imageView, RequestListener<Drawable> requestListener) {
        load(url, imageView, 0, requestListener, null);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param url 被加载的图片url
     * @param imageView 被加载的ImageView
     * @param defaultDrawable 默认占位图
     * @param requestListener 监听图片加载状态
     * @param option 功能设置
     */
    public static void load(String url, ImageView imageView, Drawable defaultDrawable, RequestListener<Drawable> requestListener, Option option) {
        if (option == null) {
            option = Option.get();
        }
        // Overwrites any placeholder already set on the passed Option, even when defaultDrawable
        // is null.
        option.placeholder(defaultDrawable);
        load(url, imageView, requestListener, option);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param url 被加载的图片url
     * @param imageView 被加载的ImageView
     * @param defaultDrawable 默认占位图
     * @param requestListener 监听图片加载状态
     */
    public static void load(String url, ImageView imageView, @DrawableRes int defaultDrawable, RequestListener<Drawable> requestListener, Option option) {
        if (option == null) {
            option = Option.get();
        }
        if (defaultDrawable != 0) {
            option.placeholder(defaultDrawable);
        }
        load(url, imageView, requestListener, option);
    }


    /**
     * 向ImageView提供加载图片功能
     * @param url 被加载的图片url
     * @param imageView 被加载的ImageView
     * @param requestListener 监听图片加载状态
     * @param option 功能设置
     */
    public static void load(String url, ImageView imageView, RequestListener<Drawable> requestListener, Option option) {
        RequestOptions options = new RequestOptions();
        RequestBuilder<Drawable> drawableTypeRequest = Glide.with(AppUtils.getAppContext())
                .load(url)
                .listener(requestListener)
                .thumbnail(0.1f);
        if (option != null) {
            // Transforms go onto the builder, while placeholder and size go into options, which
            // are applied last.
            option.applyWithDrawable(options, drawableTypeRequest);
        }
        drawableTypeRequest.apply(options).into(imageView);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param drawableId 被加载的图片drawable
     * @param imageView 被加载的ImageView
     */
    public static void load(@DrawableRes int drawableId, ImageView imageView) {
        load(drawableId, imageView, 0);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param drawableId 被加载的图片drawable
     * @param imageView 被加载的ImageView
     * @param option 配置
     */
    public static void load(@DrawableRes int drawableId, ImageView imageView, Option option) {
        load(drawableId, imageView, 0, null, option);
    }


    /**
     * 向ImageView提供加载图片功能
     * @param drawableId 被加载的图片drawable
     * @param imageView 被加载的ImageView
     * @param defaultDrawable 默认占位图
     */
    public static void load(@DrawableRes int drawableId, ImageView imageView, @DrawableRes int defaultDrawable) {
        load(drawableId, imageView, defaultDrawable, null);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param drawableId 被加载的图片drawable
     * @param imageView 被加载的ImageView
     * @param requestListener 监听图片加载状态
     */
    public static void load(@DrawableRes int drawableId, ImageView imageView, RequestListener<Drawable> requestListener) {
        load(drawableId, imageView, 0, requestListener);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param drawableId 被加载的图片drawable
     * @param imageView 被加载的ImageView
     * @param defaultDrawable 默认占位图
     * @param requestListener 监听图片加载状态
     */
    public static void load(@DrawableRes int drawableId, ImageView imageView, @DrawableRes int defaultDrawable, RequestListener<Drawable> requestListener) {
        load(drawableId, imageView, defaultDrawable, requestListener, null);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param drawableId 被加载的图片drawable
     * @param imageView 被加载的ImageView
     * @param defaultDrawable 默认占位图
     * @param requestListener 监听图片加载状态
     * @param option 配置
     */
    public static void load(@DrawableRes int drawableId, ImageView imageView, @DrawableRes int defaultDrawable, RequestListener<Drawable> requestListener, Option option) {
        // Set here, but a placeholder in option can replace it when option is applied afterwards.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultDrawable);
        RequestBuilder<Drawable> drawableTypeRequest = Glide.with(AppUtils.getAppContext())
                .load(drawableId)
                .listener(requestListener)
                .thumbnail(0.1f)
                .apply(options);
        if (option != null) {
            option.applyWithDrawable(options, drawableTypeRequest);
        }
        drawableTypeRequest.apply(options).into(imageView);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param file 被加载的图片文件
     * @param imageView 被加载的ImageView
     */
    public static void load(File file, ImageView imageView) {
        load(file, imageView, 0);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param file 被加载的图片文件
     * @param imageView 被加载的ImageView
     * @param defaultDrawable 默认占位图
     */
    public static void load(File file, ImageView imageView, @DrawableRes int defaultDrawable) {
        load(file, imageView, defaultDrawable, null);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param file 被加载的图片文件
     * @param imageView 被加载的ImageView
     * @param requestListener 监听图片加载状态
     */
    public static void load(File file, ImageView imageView, RequestListener<Drawable> requestListener) {
        load(file, imageView, 0, requestListener);
    }

    /**
     * 向ImageView提供加载图片功能
     * @param file 被加载的图片文件
     * @param imageView 被加载的ImageView
     * @param defaultDrawable 默认占位图
     * @param requestListener 监听图片加载状态
     */
    public static void load(File file, ImageView imageView, @DrawableRes int defaultDrawable, RequestListener<Drawable> requestListener) {
        final RequestOptions options = new RequestOptions()
                .placeholder(defaultDrawable);

        Glide.with(AppUtils.getAppContext())
                .load(file)
                .listener(requestListener)
                .thumbnail(0.1f)
                .apply(options)
                .into(imageView);
    }

    public static void clearCache() {
        Glide.get(AppUtils.getAppContext()).clearMemory();
        // Memory clearing must run on the main thread and disk clearing off it, hence the split.
        new Thread(() -> {
            Glide.get(AppUtils.getAppContext()).clearDiskCache();
        }).start();
    }

    /**
     * 配置
     */
    public static class Option {
        private static final int PLACEHOLDER_TYPE_EMPTY = 0;
        private static final int PLACEHOLDER_TYPE_RES = 1;
        private static final int PLACEHOLDER_TYPE_DRAWABLE = 2;

        private static final int OVERRIDE_TYPE_DEFAULT = 0;
        private static final int OVERRIDE_TYPE_ORIGINAL = 1;
        private static final int OVERRIDE_TYPE_CUSTOM = 2;

        @IntDef({PLACEHOLDER_TYPE_EMPTY, PLACEHOLDER_TYPE_RES, PLACEHOLDER_TYPE_DRAWABLE})
        @Retention(RetentionPolicy.SOURCE)
        private @interface PlaceholderType {
        }

        @IntDef({OVERRIDE_TYPE_DEFAULT, OVERRIDE_TYPE_ORIGINAL, OVERRIDE_TYPE_CUSTOM})
        @Retention(RetentionPolicy.SOURCE)
        private @interface OverrideType {
        }

        private boolean circle;
        @PlaceholderType
        private int placeholderType = PLACEHOLDER_TYPE_EMPTY;
        private int placeholderId;
        private Drawable placeholderDrawable;
        private int blurRadius;
        @OverrideType
        private int overrideType = OVERRIDE_TYPE_DEFAULT;
        private int overrideWidth;
        private int overrideHeight;

        public static Option get() {
            return new Option();
        }

        /**
         * 将图片变成圆形
         */
        public Option circle() {
            circle = true;
            return this;
        }

        /**
         * 占位图Drawable
         * @param placeholderDrawable 占位图Drawable
         */
        public Option placeholder(@Nullable Drawable placeholderDrawable) {
            this.placeholderDrawable = placeholderDrawable;
            // The type switches to whichever placeholder was set last, so only one kind is ever
            // applied.
            placeholderType = PLACEHOLDER_TYPE_DRAWABLE;
            return this;
        }

        /**
         * 占位图资源id
         * @param placeholderId 占位图资源id
         */
        public Option placeholder(@DrawableRes int placeholderId) {
            this.placeholderId = placeholderId;
            this.placeholderType = PLACEHOLDER_TYPE_RES;
            return this;
        }

        /**
         * 设置图片模糊度
         * @param blurRadius 图片模糊度，越大越模糊
         */
        public Option blur(int blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }

        /**
         * 设置图片为原始尺寸大小
         */
        public Option originalSize() {
            overrideType = OVERRIDE_TYPE_ORIGINAL;
            return this;
        }

        public Option customSize(int width, int height) {
            overrideType = OVERRIDE_TYPE_CUSTOM;
            overrideWidth = width;
            overrideHeight = height;
            return this;
        }

        public Option customSize(int size) {
            return customSize(size, size);
        }

        private void applyWithDrawable(RequestOptions options, RequestBuilder<Drawable> builder) {
            if (circle) {
                // A later bitmapTransform replaces an earlier one, so with blur the circle crop is
                // applied again after the blur below.
                builder.apply(
                        RequestOptions.bitmapTransform(new CircleCrop()
                        )
                );
            }
            // A radius of 0 or less disables blur.
            if (blurRadius > 0) {
                builder.apply(
                        RequestOptions.bitmapTransform(circle
                                ? new MultiTransformation<>(new BlurTransformation(blurRadius), new CircleCrop())
                                : new BlurTransformation(blurRadius))
                );
            }
            switch (placeholderType) {
                case PLACEHOLDER_TYPE_EMPTY:
                    break;
                case PLACEHOLDER_TYPE_RES:
                    options.placeholder(placeholderId);
                    break;
                case PLACEHOLDER_TYPE_DRAWABLE:
                    options.placeholder(placeholderDrawable);
                    break;
            }
            switch (overrideType) {
                case OVERRIDE_TYPE_DEFAULT:
                    break;
                case OVERRIDE_TYPE_ORIGINAL:
                    options.override(SIZE_ORIGINAL);
                    break;
                case OVERRIDE_TYPE_CUSTOM:
                    options.override(overrideWidth, overrideHeight);
                    break;
            }
        }
    }

    public interface DownloadFileListener extends DownloadListener<File> {

    }

    public interface DownloadDrawableListener extends DownloadListener<Drawable> {
    }

    public interface DownloadBitmapListener extends DownloadListener<Bitmap> {

    }

    public interface DownloadListener<T> {
        /**
         * 加载成功
         * @param resource 加载的资源
         */
        default void success(T resource, String url) {
            // finish always runs on the UI thread; overriding success or error skips that hop.
            AppUtils.runOnUI(() -> finish(true, resource, url));
        }

        /**
         * 加载失败
         */
        default void error(String url) {
            AppUtils.runOnUI(() -> finish(false, null, url));
        }

        /**
         * 加载结束
         * @param success 是否加载成功
         * @param resource 加载的资源，如果成功，则为{@link T}类型，否则为null
         * @param url 加载的url
         */
        void finish(boolean success, @Nullable T resource, String url);
    }
}
