/*
 * Asks for the manage-external-storage permission through XXPermissions for MainActivity. It then
 * runs completion whether access is granted or denied, so callers always proceed and must check
 * access themselves.
 */
package com.priralix.antpay.main

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class ScanTool(val context: MainActivity) {


    fun requestPermissionIfNeeded(completion: () -> Unit) {
        XXPermissions.with(context)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE) // 文件管理权限
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    completion.invoke()
                }

                // The never flag, which marks a permanent denial, is ignored.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    completion.invoke()
                }
            })

    }

}
