// Small working replacement for XXPermissions' callback, which no registry serves. Java, so that
// Kotlin callers may override with List<String> or MutableList<String>.
package com.hjq.permissions;

import java.util.List;

/**
 * onDenied is abstract here; XXPermissions gives it an empty default body.
 */
public interface OnPermissionCallback {

    /** Some or all of the requested permissions are held; all is true when every one is. */
    void onGranted(List<String> permissions, boolean all);

    /** These permissions are not held; never is true when the system will not ask again. */
    void onDenied(List<String> permissions, boolean never);
}
