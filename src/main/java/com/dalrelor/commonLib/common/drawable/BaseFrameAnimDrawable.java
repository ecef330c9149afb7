/*
 * Plays a looping frame-by-frame animation. An ObjectAnimator drives the "currentProgress"
 * property linearly from 0 to (frameCount-1)*10. The setter rounds that value down to a frame
 * index, and draw asks the subclass for that frame's bitmap and paints it centred in the bounds.
 * Subclasses supply the frames, the frame count and the duration.
 */
package com.dalrelor.commonLib.common.drawable;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/**
 * 基础逐帧动画Drawable
 */
public abstract class BaseFrameAnimDrawable extends BaseAnimDrawable {

  /**
   * 设置动画的属性进度
   */
  public void setCurrentProgress(int currentProgress) {
    // Maps the animator value to a frame index. For example, 14 becomes round(1.4) = 1 and 15
    // becomes round(1.5) = 2, so 0..(n-1)*10 covers indices 0..n-1.
    int betterProgress = Math.round(currentProgress / 10f);
    this.currentProgress = betterProgress;
    invalidateSelf();
  }

  @Override
  protected ObjectAnimator initAnimator() {
    // The property name must match setCurrentProgress, because ObjectAnimator finds that setter by
    // name at runtime.
    ObjectAnimator objectAnimator = ObjectAnimator.ofInt(this, "currentProgress", 0, (getFrameCnt() - 1) * 10)
      .setDuration(getDuration());
    objectAnimator.setInterpolator(new LinearInterpolator());
    objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
    objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    return objectAnimator;
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    Rect clipBound = getBounds();
    int wMax = clipBound.width();
    int hMax = clipBound.height();

    // Empty bounds in either dimension mean there is nothing to size a frame to, so drawing is
    // skipped.
    if (wMax * hMax == 0)
      return;

    //获取当前帧图片
    Bitmap bitmap = getCurrentBitmap(currentProgress, wMax, hMax);
    if (bitmap == null)
      return;

    //使bitmap居中且不失真
    Matrix matrix = getCenterMatrix(1, bitmap);
    // Ratio 1 lets the frame grow to the full bounds while keeping its aspect ratio.
    canvas.drawBitmap(bitmap, matrix, paint);
  }

  /**
   * 获取当前帧对应的bitmap
   *
   * @param currentProgress 当前帧数
   * @param wMax            最大宽度
   * @param hMax            最大高度
   * @return 当前帧位图
   */
  protected abstract Bitmap getCurrentBitmap(int currentProgress, int wMax, int hMax);

  /**
   * @return 获取动画的帧数量
   */
  protected abstract int getFrameCnt();

  /**
   * @return 获取动画的持续时间
   */
  protected abstract long getDuration();
}
