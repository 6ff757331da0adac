// Stand-in for the JPush Android client, which no registry serves: the service the app subclasses
// and declares. No push connection is kept, so it does nothing and cannot be bound.
package cn.jpush.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class JCommonService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
