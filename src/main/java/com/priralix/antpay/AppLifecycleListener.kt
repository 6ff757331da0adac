/*
 * Tracks foreground state for the whole process and asks the websocket client to connect each time
 * the app comes to the foreground.
 */
package com.priralix.antpay

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.priralix.antpay.websocket.DLWebSocketClient

/**
 * 软件生命周期监听者
 */
object AppLifecycleListener : DefaultLifecycleObserver {
    /**
     * Starts true until the first onStart.
     */
    var isAtBackground = true

    /// 当app进入前台时
    override fun onStart(owner: LifecycleOwner) {
        isAtBackground = false

        // 连接websocket
        DLWebSocketClient.instance.connect()
    }

    /// 当app进入后台时
    override fun onStop(owner: LifecycleOwner) {
        isAtBackground = true
    }
}
