/*
 * Supplies animation frames from drawable resource ids. The frame index picks an id, and the
 * decoded bitmap is kept in a SoftHashMap keyed by id and target size. A frame is therefore
 * decoded once per size until clearCache empties the map.
 */
package com.dalrelor.commonLib.common.drawable;

import android.graphics.Bitmap;

import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.SoftHashMap;

import java.text.MessageFormat;

/**
 * 基础资源逐帧动画drawable
 */
public abstract class BaseResFrameAnimDrawable extends BaseFrameAnimDrawable {

  private int[] imageIdArray;

  protected SoftHashMap<String, Bitmap> frameCache = new SoftHashMap<>();

  public BaseResFrameAnimDrawable() {
    // Runs during construction, before subclass fields are initialised, so getImageIdArray must
    // not depend on instance fields.
    imageIdArray = getImageIdArray();
  }

  /**
   * @return 动画帧图片资源id组成的数组
   */
  protected abstract int[] getImageIdArray();

  @Override
  protected Bitmap getCurrentBitmap(int currentProgress, int wMax, int hMax) {
    // The index must lie within the array, which the animator range 0..(length-1) keeps.
    int imageIdToDraw = imageIdArray[currentProgress];
    String format = "{0}_size:{1}_{2}";
    // The key includes the width and height, so the same frame drawn at different bounds is cached
    // as a separate bitmap.
    String key = MessageFormat.format(format, imageIdToDraw, wMax, hMax);
    Bitmap bitmap;
    //1、获取当前要绘制的bitmap，为空就尝试从map中加载获取
    bitmap = frameCache.get(key);
    //2、为空就从资源加载图片
    if (bitmap == null) {
      bitmap = ResUtils.getBitmap(imageIdToDraw, wMax, hMax);
      frameCache.put(key, bitmap);
    }
    return bitmap;
  }

  @Override
  protected int getFrameCnt() {
    return getImageIdArray().length;
  }

  @Override
  public void clearCache() {
    super.clearCache();
    frameCache.clear();
  }
}
