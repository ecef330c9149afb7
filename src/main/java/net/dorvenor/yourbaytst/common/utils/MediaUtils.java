/*
 * Asks the system to index a media file by path, using both the scan-file broadcast and a
 * MediaScannerConnection scan with no completion callback; the File overload forwards its path.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dalrelor.commonLib.common.utils.AppUtils;

import java.io.File;

public class MediaUtils {
    public static void notifyScan(String path) {
        // 旧方式
        Uri data = Uri.parse("file://" + path);
        AppUtils.getAppContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
        // 新方式
        MediaScannerConnection.scanFile(AppUtils.getAppContext(), new String[]{path}, null, null);
    }

    public static void notifyScan(File file) {
        notifyScan(file.getPath());
    }
}
