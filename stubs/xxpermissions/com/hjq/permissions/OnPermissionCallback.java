// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called when at least one permission is granted; all is true only when every requested one is. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the permissions that were refused. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
