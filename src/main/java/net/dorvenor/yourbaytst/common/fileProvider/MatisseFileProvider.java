package net.dorvenor.yourbaytst.common.fileProvider;

import androidx.core.content.FileProvider;

import com.dalrelor.commonLib.common.utils.AppUtils;

/**
 * Gives the camera app a place to write the photo taken from the picture picker (a private
 * capture goes into the app's external Pictures directory).
 * Its authority, {@link #getName()}, must match the provider's entry in the manifest.
 */
public class MatisseFileProvider extends FileProvider {

    /**
     * Prefixing the package name keeps the authority unique per installed app, because Android
     * refuses two providers with the same authority.
     */
    public static String getName() {
        return AppUtils.getPackageName() + ".matisseFileProvider";
    }
}
