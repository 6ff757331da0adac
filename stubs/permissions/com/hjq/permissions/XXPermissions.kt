// Small working replacement for XXPermissions, which no registry serves. It checks through
// ContextCompat.checkSelfPermission and asks through the activity's ActivityResultRegistry: runtime
// permissions with RequestMultiplePermissions (which calls ActivityCompat.requestPermissions, so the
// answer comes back through the activity's onRequestPermissionsResult, which must call super), and
// all-files access (Permission.MANAGE_EXTERNAL_STORAGE, Android 11+) by opening its Settings page,
// checked again with Environment.isExternalStorageManager on return. Below Android 11 all-files
// access means the read and write external storage permissions. Held permissions are reported at
// once, without asking.
package com.hjq.permissions

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class XXPermissions private constructor(private val activity: ComponentActivity) {

    private val permissions = ArrayList<String>()

    fun permission(permission: String): XXPermissions {
        if (permission !in permissions) permissions.add(permission)
        return this
    }

    /**
     * Requested permissions are not checked against the manifest; XXPermissions in debug mode
     * throws when a requested permission is not declared there.
     */
    fun request(callback: OnPermissionCallback) {
        val requested = ArrayList(permissions)
        val allFiles = Permission.MANAGE_EXTERNAL_STORAGE in requested && !isGranted(activity, Permission.MANAGE_EXTERNAL_STORAGE)
        val runtime = requested.flatMap { runtimePermissions(it) }
            .filter { !isGranted(activity, it) }
            .distinct()
        askRuntime(runtime) {
            askAllFiles(allFiles) {
                report(requested, callback)
            }
        }
    }

    /** The permissions asked for at run time on this device for [permission]. */
    private fun runtimePermissions(permission: String): List<String> = when {
        permission != Permission.MANAGE_EXTERNAL_STORAGE -> listOf(permission)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> emptyList()
        else -> LEGACY_STORAGE
    }

    private fun askRuntime(runtime: List<String>, then: () -> Unit) {
        if (runtime.isEmpty()) {
            then()
            return
        }
        launch(ActivityResultContracts.RequestMultiplePermissions(), runtime.toTypedArray(), then)
    }

    private fun askAllFiles(needed: Boolean, then: () -> Unit) {
        if (!needed || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            then()
            return
        }
        val intent = Intent(
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            Uri.parse("package:" + activity.packageName),
        )
        launch(ActivityResultContracts.StartActivityForResult(), intent, then)
    }

    /** Launches [input] through a one-off registry entry and runs [then] when its result is back. */
    private fun <I, O> launch(contract: ActivityResultContract<I, O>, input: I, then: () -> Unit) {
        var launcher: ActivityResultLauncher<I>? = null
        launcher = activity.activityResultRegistry.register("XXPermissions#" + nextKey++, contract) {
            launcher?.unregister()
            then()
        }
        try {
            launcher.launch(input)
        } catch (e: ActivityNotFoundException) {
            launcher.unregister()
            then()
        }
    }

    private fun report(requested: List<String>, callback: OnPermissionCallback) {
        val granted = requested.filter { isGranted(activity, it) }
        val denied = requested.filter { it !in granted }
        if (denied.isEmpty()) {
            callback.onGranted(ArrayList(granted), true)
            return
        }
        if (granted.isNotEmpty()) callback.onGranted(ArrayList(granted), false)
        // The system no longer asks for a runtime permission when it would not show a rationale.
        val never = denied.flatMap { runtimePermissions(it) }
            .any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        callback.onDenied(ArrayList(denied), never)
    }

    companion object {
        private val LEGACY_STORAGE = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        private var nextKey = 0

        @JvmStatic
        fun with(activity: ComponentActivity): XXPermissions = XXPermissions(activity)

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean {
            if (permission == Permission.MANAGE_EXTERNAL_STORAGE) {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The check of isExternalStorageManager(), with the primary storage named: the
                    // no-argument form looks it up in a list that Robolectric leaves empty.
                    @Suppress("DEPRECATION")
                    Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                } else {
                    LEGACY_STORAGE.all { isGranted(context, it) }
                }
            }
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
