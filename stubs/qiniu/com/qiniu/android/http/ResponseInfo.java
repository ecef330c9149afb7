// Stand-in for the Qiniu Android SDK (com.qiniu.android), whose upload hosts are Qiniu's own cloud.
// The answer of an upload: the HTTP status (negative when no answer came) and the error the host gave.
package com.qiniu.android.http;

public final class ResponseInfo {

    /** no answer: the file couldn't be read or the host couldn't be reached */
    public static final int NetworkError = -1;
    public static final int InvalidFile = -3;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
