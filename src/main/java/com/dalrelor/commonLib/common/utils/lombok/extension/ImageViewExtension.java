/*
 * Static helpers that take an ImageView first and pass it with the URL, and optionally a
 * placeholder drawable, to ImageLoader.load.
 */
package com.dalrelor.commonLib.common.utils.lombok.extension;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dalrelor.commonLib.common.utils.ImageLoader;

public class ImageViewExtension {
    public static void loadImg(ImageView iv,String url){
        ImageLoader.load(url,iv);
    }
    public static void loadImg(ImageView iv,String url, Drawable placeHolder){
        ImageLoader.load(url,iv,placeHolder);
    }
}
