/*
 * Downloads an APK with OkHttp into the app cache as update.apk and reports start, progress,
 * completion, failure and cancellation to a DownloadCallBack on the main thread. A caller gets an
 * instance from with(), sets the URL and the callback through the chained setters, then calls
 * startDownload. startDownload builds a DownloadModel whose progress callback posts each event to
 * the main Handler, and hands the model to download. download enqueues the request, streams the
 * body to the file in 8 KB chunks, and maps OkHttp's outcomes onto that callback. The running
 * call, the callback and the downloading flag live in the companion object, so every instance
 * shares them, and cancelDownload and isDownloading need no instance.
 */
package com.priralix.antpay.utils.update_app

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 下载安装包：apkUrl 下载到缓存目录的 update.apk（由 FileProvider 共享给安装器），回调在主线程
 */
class InstallUtils private constructor(private val context: Context) {

    /**
     * Read only when startDownload builds its model, so it has to be set before that call.
     */
    private var apkUrl: String? = null

    fun setApkUrl(apkUrl: String?): InstallUtils? {
        this.apkUrl = apkUrl
        return this
    }

    fun setCallBack(callBack: DownloadCallBack?): InstallUtils? {
        // Writes the companion's field, so from any instance it replaces the callback of a
        // download already running.
        downloadCallBack = callBack
        return this
    }

    fun startDownload() {
        val model = DownloadModel().apply {
            httpUrl = apkUrl
            downloadPath = File(context.cacheDir, "update.apk").absolutePath
            fileProgressCallback = object : AbsFileProgressCallback() {
                override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                    post { downloadCallBack?.onLoading(contentLength, bytesRead) }
                }

                override fun onSuccess(result: String?) {
                    downloading = false
                    post { downloadCallBack?.onComplete(result) }
                }

                override fun onStart() {
                    downloading = true
                    post { downloadCallBack?.onStart() }
                }

                override fun onCancel() {
                    downloading = false
                    post { downloadCallBack?.cancel() }
                }

                override fun onFailed(errorMsg: String) {
                    downloading = false
                    post { downloadCallBack?.onFail(Exception(errorMsg)) }
                }
            }
        }
        download(model)
    }

    private fun download(model: DownloadModel) {
        val callback = model.fileProgressCallback ?: return
        // A missing or malformed apkUrl makes the builder throw; that is reported through onFailed
        // before onStart, so downloading never turns true.
        val request = try {
            Request.Builder().url(model.httpUrl ?: "").build()
        } catch (e: IllegalArgumentException) {
            callback.onFailed(e.message ?: "")
            return
        }
        callback.onStart()
        // Kept in the companion so cancelDownload can reach it; each startDownload replaces it.
        call = OkHttpClient().newCall(request)
        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) callback.onCancel() else callback.onFailed(e.message ?: "")
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path, the early returns included.
                response.use {
                    val body = it.body
                    if (!it.isSuccessful || body == null) {
                        callback.onFailed("HTTP " + it.code)
                        return
                    }
                    val file = File(model.downloadPath!!)
                    val total = body.contentLength()
                    var current = 0L
                    try {
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    output.write(buffer, 0, read)
                                    current += read
                                    // When the server sends no length, contentLength() is -1, so
                                    // total falls back to the bytes read: after 16384 bytes the
                                    // callback gets onLoading(16384, 16384), which reads as full
                                    // progress.
                                    callback.onProgress(current, if (total > 0) total else current, false)
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // A cancel during the copy breaks the stream with an IOException; routing
                        // it through onFailure lets isCanceled turn it into onCancel instead of
                        // onFail.
                        onFailure(call, e)
                        return
                    }
                    // A cancel that lands after the last read still reports cancel rather than the
                    // finished path.
                    if (call.isCanceled()) callback.onCancel() else callback.onSuccess(file.absolutePath)
                }
            }
        })
    }

    interface DownloadCallBack {
        fun onStart()
        fun onComplete(path: String?)
        /**
         * total comes first; see the fallback in download for when the length is unknown.
         */
        fun onLoading(total: Long, current: Long)
        fun onFail(e: Exception)
        fun cancel()
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        /**
         * Set true on the calling thread at start, and false on OkHttp's thread at the end, before
         * the posted callback runs.
         */
        private var downloading = false
        private var downloadCallBack: DownloadCallBack? = null
        private var call: Call? = null

        private fun post(action: () -> Unit) {
            mainHandler.post(action)
        }

        /**
         * Each call makes a new instance over the application context, so the download holds no
         * activity.
         */
        fun with(context: Context): InstallUtils? {
            return InstallUtils(context.applicationContext)
        }

        /** Stops the running download; its callback then gets cancel() instead of onComplete(). */
        fun cancelDownload() {
            call?.cancel()
        }

        fun isDownloading(): Boolean {
            return downloading
        }

        fun setDownloadCallBack(callBack: DownloadCallBack?) {
            downloadCallBack = callBack
        }
    }
}
