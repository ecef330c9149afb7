// Stand-in for the Qiniu Android SDK (com.qiniu.android), whose upload hosts are Qiniu's own cloud.
// The project passes no options (null), so the type has no members.
package com.qiniu.android.storage;

public final class UploadOptions {

    private UploadOptions() {
    }
}
