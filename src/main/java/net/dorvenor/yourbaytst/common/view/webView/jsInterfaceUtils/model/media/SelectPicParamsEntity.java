/*
 * Image-picking options: a camera toggle, a maximum count, whether to crop, a file-name prefix,
 * and an optional crop aspect ratio and maximum crop size. The has methods report whether the
 * optional crop settings are usable. The getters turn those settings into Android Point and Rect
 * values.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.media;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.HashMap;

/**
 * Describe: JS 传递给 App 的选取图片的 参数
 */
public class SelectPicParamsEntity {

    private boolean showCamera;
    private int maxCount;
    private boolean doCrop;
    private String fileNamePrefix;

    private Point cropAspectRatio;
    /**
     * Only the "width" and "height" keys are read; any other key is ignored.
     */
    private HashMap<String, Integer> cropMaxSize;

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isDoCrop() {
        return doCrop;
    }

    public String getFileNamePrefix() {
        // Null becomes an empty string, so callers can concatenate without a null check.
        return fileNamePrefix == null ? "" : fileNamePrefix;
    }

    public Point getCropAspectRatio() {
        return cropAspectRatio;
    }

    /**
     * The result is anchored at the origin: {"width":800,"height":600} gives left 0, top 0, right
     * 800, bottom 600. Without a valid size, every edge stays 0.
     */
    public Rect getCropMaxSize() {
        Rect rect = new Rect();
        if (cropMaxSize != null && hasCropMaxSize()) {
            rect.right = cropMaxSize.get("width");
            rect.bottom = cropMaxSize.get("height");
        }
        return rect;
    }

    public boolean hasCropAspectRatio() {
        // Both ratio parts must be positive, so 0:1 or a missing ratio counts as unset.
        return cropAspectRatio != null && cropAspectRatio.x > 0 && cropAspectRatio.y > 0;
    }

    public boolean hasCropMaxSize() {
        return cropMaxSize != null && cropMaxSize.containsKey("width") && cropMaxSize.containsKey("height") &&
                cropMaxSize.get("width") > 0 && cropMaxSize.get("height") > 0;
    }

    public boolean isShowCamera() {
        return showCamera;
    }
}
