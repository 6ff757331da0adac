/*
 * Drops repeat taps app-wide: one shared timestamp means a callback runs only if more than 500 ms
 * have passed since the last accepted one, so taps 300 ms apart run once.
 */
package com.priralix.antpay.utils

class FastClickUtils {
    companion object {

        private const val CLICK_TIME_INTERVAL = 500L

        private var lastClickTime = 0L

        fun onSingleClick(callback: (() -> Unit)): Unit {
            val currentTime = System.currentTimeMillis()
            val timeInterval = currentTime - lastClickTime
            if (timeInterval > CLICK_TIME_INTERVAL) {
                callback()
                // Stamped after the callback, so a callback that throws leaves the gate open.
                lastClickTime = currentTime
            }
        }

    }
}
