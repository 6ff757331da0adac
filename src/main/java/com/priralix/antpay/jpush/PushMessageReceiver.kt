/*
 * Handles a tap on a JPush notification by bringing the app to the front. If the app is running
 * and MainActivity reports that its view is created, it reopens MainActivity and clears the
 * activities above it. Otherwise it starts LaunchActivity. Any Throwable raised while starting an
 * activity is caught and ignored.
 */
package com.priralix.antpay.jpush

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.AppUtils
import com.priralix.antpay.LaunchActivity
import com.priralix.antpay.main.MainActivity

class PushMessageReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        try {
            if (AppUtils.isAppRunning(context.packageName) && MainActivity.isViewCreated()) {
                val intent = Intent(context, MainActivity::class.java).apply {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context comes from a receiver,
                    // not from an activity.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            } else {
                val intent = Intent(context, LaunchActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                }
                context.startActivity(intent)
            }
        } catch (t: Throwable) {
        }
    }
}
