// Stand-in for the Qiniu Android SDK (com.qiniu.android), whose upload hosts are Qiniu's own cloud.
// A zone names where uploads go; here every zone's upload host is the server stand-in on this machine.
package com.qiniu.android.common;

import net.dorvenor.yourbaytst.config.GlobalConfig;

public abstract class Zone {

    /** the upload URL of this zone */
    public String upUrl() {
        return GlobalConfig.getServerBaseUrl() + "qiniu/upload";
    }
}
