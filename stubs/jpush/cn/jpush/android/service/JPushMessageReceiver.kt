// Stand-in for the JPush Android client, which no registry serves: a plain BroadcastReceiver. A
// delivered broadcast with action JPushInterface.ACTION_NOTIFICATION_OPENED (extras EXTRA_TITLE and
// EXTRA_ALERT) is handed to onNotifyMessageOpened; other broadcasts are ignored.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage

open class JPushMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == JPushInterface.ACTION_NOTIFICATION_OPENED) {
            val message = NotificationMessage(
                intent.getStringExtra(JPushInterface.EXTRA_TITLE),
                intent.getStringExtra(JPushInterface.EXTRA_ALERT),
            )
            onNotifyMessageOpened(context, message)
        }
    }

    /** Called when the user opened a notification. */
    open fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
    }
}
