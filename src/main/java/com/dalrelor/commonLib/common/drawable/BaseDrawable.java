/*
 * Abstract Drawable base that gives subclasses an anti-aliased, dithered Paint and a helper Matrix
 * that scales a bitmap to fit a fraction of the current bounds and centres it. setAlpha and
 * setColorFilter do nothing, and opacity is always reported as translucent.
 */
package com.dalrelor.commonLib.common.drawable;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 基础Drawable
 */
public abstract class BaseDrawable extends Drawable {

  protected Paint paint;

  protected BaseDrawable() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setDither(true);
  }

  /**
   * 获取一个让图片居中且不失真的matrix
   *
   * @param whRatio 图片最大宽高占绘制区域宽高的比例
   * @param bitmap 要对其居中且不失真的图片
   * @return 对给定图片进行“居中且不失真”的矩阵运算结果
   */
  protected Matrix getCenterMatrix(double whRatio, Bitmap bitmap) {
    float whBoundary = getBounds().width(), hhBoundary = getBounds().height();
    int wMax = (int) (whRatio * whBoundary), hMax = (int) (whRatio * hhBoundary);
    float scale = Math.min((float) wMax / bitmap.getWidth(), (float) hMax / bitmap.getHeight());
    // Example: bounds 200x100, whRatio 1, bitmap 50x50 give wMax 200 and hMax 100, so scale is
    // min(4, 2) = 2 and the scaled bitmap is 100x100. The offsets are then (200-100)/2 = 50 and
    // (100-100)/2 = 0.
    float xOffset = (whBoundary - bitmap.getWidth() * scale) / 2, yOffset = (hhBoundary - bitmap.getHeight() * scale) / 2;
    Matrix matrix = new Matrix();
    matrix.postScale(scale, scale);
    // Translation is posted after scaling, so the offsets are in destination pixels and are not
    // scaled again.
    matrix.postTranslate(xOffset, yOffset);
    return matrix;
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
