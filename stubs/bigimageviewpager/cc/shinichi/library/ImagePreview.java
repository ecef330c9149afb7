// Stand-in for BigImageViewPager (cc.shinichi.library.ImagePreview): shows a list of images full screen in a swipeable
// pager over the given activity (a full-screen dialog), starting at the given index; pictures load through Glide, the
// page fades in over the transition duration, a downward drag closes it when enabled, and a long press saves the
// picture into the folder (relative to external storage).
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private final List<String> imageList = new ArrayList<>();
    private String folderName = "Download";
    private int zoomTransitionDuration = 200;
    private boolean enableDragClose = false;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(@NonNull Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(@NonNull List<String> imageList) {
        this.imageList.clear();
        this.imageList.addAll(imageList);
        return this;
    }

    public ImagePreview setFolderName(@NonNull String folderName) {
        this.folderName = folderName;
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        this.zoomTransitionDuration = duration;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public void start() {
        // An unset context or an empty list makes this stub return silently, whereas the library's
        // start() throws IllegalArgumentException in both cases.
        if (context == null || imageList.isEmpty()) {
            return;
        }
        final List<String> images = new ArrayList<>(imageList);
        // An index past the end is clamped to the last picture here, whereas the library rejects
        // an out-of-range index with IllegalArgumentException.
        final int startIndex = Math.max(0, Math.min(index, images.size() - 1));
        final Context ctx = context;
        final String folder = folderName;
        final boolean dragClose = enableDragClose;

        // The stub shows the pager in a full-screen dialog over the caller's window, whereas the
        // library starts its own preview activity.
        Dialog dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DragFrame root = new DragFrame(ctx, dragClose, dialog::dismiss);
        root.setBackgroundColor(Color.BLACK);

        ViewPager2 pager = new ViewPager2(ctx);
        TextView counter = new TextView(ctx);
        counter.setTextColor(Color.WHITE);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView imageView = (ImageView) holder.itemView;
                String url = images.get(position);
                Glide.with(imageView).load(url).into(imageView);
                imageView.setOnClickListener(v -> dialog.dismiss());
                imageView.setOnLongClickListener(v -> {
                    save(ctx, url, folder);
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + " / " + images.size());
            }
        });
        pager.setCurrentItem(startIndex, false);
        counter.setText((startIndex + 1) + " / " + images.size());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams counterParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL);
        counterParams.topMargin = Math.round(40 * ctx.getResources().getDisplayMetrics().density);
        root.addView(counter, counterParams);

        dialog.setContentView(root);
        root.setAlpha(0f);
        dialog.show();
        root.animate().alpha(1f).setDuration(zoomTransitionDuration).start();
    }

    /** Copies the picture from Glide's cache into external storage/folder on a worker thread. */
    private static void save(Context context, String url, String folder) {
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok = false;
            try {
                File source = Glide.with(appContext).asFile().load(url).submit().get();
                File dir = new File(Environment.getExternalStorageDirectory(), folder);
                if (dir.isDirectory() || dir.mkdirs()) {
                    String name = Uri.lastSegment(url);
                    File target = new File(dir, name);
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    ok = true;
                }
            } catch (Exception ignored) {
                ok = false;
            }
            final boolean saved = ok;
            main.post(() -> Toast.makeText(appContext, saved ? "图片已保存" : "图片保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }

    private static final class Uri {
        static String lastSegment(String url) {
            String path = url;
            int query = path.indexOf('?');
            if (query >= 0) {
                path = path.substring(0, query);
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            return name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name;
        }
    }

    /** Frame that closes the preview when dragged down far enough. */
    private static final class DragFrame extends FrameLayout {
        private final boolean enabled;
        private final Runnable onClose;
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean dragging;

        DragFrame(Context context, boolean enabled, Runnable onClose) {
            super(context);
            this.enabled = enabled;
            this.onClose = onClose;
            this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!enabled) {
                return false;
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dy = ev.getY() - downY;
                if (dy > touchSlop && dy > Math.abs(ev.getX() - downX)) {
                    dragging = true;
                }
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!dragging) {
                return super.onTouchEvent(ev);
            }
            float dy = Math.max(0, ev.getY() - downY);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    setTranslationY(dy);
                    setAlpha(Math.max(0.3f, 1f - dy / Math.max(1, getHeight())));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (dy > getHeight() / 6f) {
                        onClose.run();
                    } else {
                        setTranslationY(0);
                        setAlpha(1f);
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
