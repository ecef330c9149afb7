// Stand-in for the Qiniu Android SDK (com.qiniu.android), whose upload hosts are Qiniu's own cloud.
package com.qiniu.android.common;

public final class FixedZone extends Zone {

    /** the North China zone: uploads go to the upload host of Zone */
    public static final FixedZone zone1 = new FixedZone();

    private FixedZone() {
    }
}
