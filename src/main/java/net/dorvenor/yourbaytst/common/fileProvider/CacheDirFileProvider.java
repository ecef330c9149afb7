package net.dorvenor.yourbaytst.common.fileProvider;

import androidx.core.content.FileProvider;

import com.dalrelor.commonLib.common.utils.AppUtils;

/**
 * Shares files of the app cache directory (e.g. a downloaded installer) with other apps.
 * Its authority, {@link #getName()}, must match the provider's entry in the manifest.
 */
public class CacheDirFileProvider extends FileProvider {

    /**
     * The authority is built from the package name, so each application id gets its own authority
     * and two installed builds never claim the same one.
     */
    public static String getName() {
        return AppUtils.getPackageName() + ".cacheDirFileProvider";
    }
}
