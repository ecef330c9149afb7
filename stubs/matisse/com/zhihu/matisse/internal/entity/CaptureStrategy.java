// Stand-in for Matisse (com.zhihu.matisse), the image picker, which no registry serves.
package com.zhihu.matisse.internal.entity;

/** Where a photo taken from the picker goes: a public or the app's own pictures directory, shared through the FileProvider of the given authority. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
