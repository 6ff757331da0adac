// Stand-in for the JPush Android client, which no registry serves: the notification a user opened,
// as JPushMessageReceiver reads it from the delivered broadcast.
package cn.jpush.android.api

class NotificationMessage(
    val notificationTitle: String?,
    val notificationContent: String?,
)
