/*
 * Abstract listener for a file transfer, reporting start, progress, success, cancellation and
 * failure.
 */
package com.priralix.antpay.utils.update_app

abstract class AbsFileProgressCallback {
    abstract fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
    abstract fun onSuccess(result: String?)
    abstract fun onStart()
    abstract fun onCancel()
    abstract fun onFailed(errorMsg: String)
}
