// Small working replacement for XXPermissions' permission names, which no registry serves: the
// platform's own permission strings.
package com.hjq.permissions

object Permission {
    const val CAMERA = "android.permission.CAMERA"

    /** All-files access. From Android 11 it is granted in Settings, not by a runtime request. */
    const val MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE"
}
