// Stand-in for the JPush Android client, which no registry serves: no push service is reached.
// init and the alias calls only keep their state in memory, so a test can read what the app set.
package cn.jpush.android.api

import android.content.Context

object JPushInterface {

    /** Action of the broadcast that JPushMessageReceiver hands to onNotifyMessageOpened. */
    const val ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED"
    /** Extras of that broadcast, read into NotificationMessage. */
    const val EXTRA_TITLE = "cn.jpush.android.TITLE"
    const val EXTRA_ALERT = "cn.jpush.android.ALERT"

    /** True once init has been called. */
    @JvmStatic
    var isInitialized: Boolean = false
        private set

    /** The alias last set by setAlias, or null after deleteAlias (a test sets null for a new process). */
    @JvmStatic
    var alias: String? = null

    @JvmStatic
    fun init(context: Context) {
        isInitialized = true
    }

    @JvmStatic
    fun setAlias(context: Context, sequence: Int, alias: String) {
        // Only records the alias; nothing is sent and no result callback follows, unlike the real
        // client, which reports the alias result to a receiver later.
        this.alias = alias
    }

    @JvmStatic
    fun deleteAlias(context: Context, sequence: Int) {
        alias = null
    }
}
