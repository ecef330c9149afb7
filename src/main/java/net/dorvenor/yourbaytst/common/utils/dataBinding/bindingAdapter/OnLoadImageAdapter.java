/*
 * Binding adapter that loads an image URL into an ImageView through ImageLoader, with an optional
 * placeholder drawable while loading.
 */
package net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.dalrelor.commonLib.common.utils.ImageLoader;

import net.dorvenor.yourbaytst.common.drawable.LoadingPlaceholderDrawable;

public class OnLoadImageAdapter {
    @BindingAdapter(value = {"img", "imgPlaceholder", "imgShowDupplyPlaceholder"}, requireAll = false)
    public static void loadImg(ImageView view,
                               @Nullable String url,
                               @Nullable Drawable placeholder,
                               boolean showDupplyPlaceholder) {
        // With requireAll false, missing attributes arrive as null or false. If the flag is unset,
        // the placeholder attribute is ignored. If the flag is set but no drawable is given, each
        // bind creates a new LoadingPlaceholderDrawable.
        if (showDupplyPlaceholder) {
            ImageLoader.load(url, view, placeholder == null ? new LoadingPlaceholderDrawable() : placeholder);
        } else {
            ImageLoader.load(url, view);
        }
    }
}
