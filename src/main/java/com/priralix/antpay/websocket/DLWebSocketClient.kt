/*
 * Keeps one OkHttp WebSocket connection to the address stored in preferences and turns incoming
 * JSON text frames into calls on registered listeners. OkHttp calls its callbacks off the main
 * thread. Each callback therefore posts its work to a main-looper handler, which updates the
 * connection status and retry interval and calls the listeners. connect() opens a socket only when
 * the status is DISCONNECTED, a token and an address are stored and the app is in the foreground.
 * A failure schedules another connect() with a doubling delay, which an open, any message, a close
 * or close() resets to one second.
 */
package com.priralix.antpay.websocket

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.priralix.antpay.AppLifecycleListener
import com.priralix.antpay.MyApp
import com.priralix.antpay.utils.AppPreferences
import com.priralix.antpay.utils.Constants
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject

/**
 * The constructor is private, so the companion instance is the only client and its listeners,
 * status and retry interval are shared app-wide.
 */
class DLWebSocketClient private constructor() : WebSocketListener() {

    private var mediaPlayer: MediaPlayer? = null
    private val gson: Gson = Gson()
    /**
     * Bound to the main looper, so the status changes and listener calls posted by the callbacks
     * all run on the UI thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private val mHttpClient: OkHttpClient
    private var mSocketClient: WebSocket? = null //当前的链接对象
    /**
     * Only DISCONNECTED lets connect() open a new socket, so calls made while CONNECTING,
     * CONNECTED or DISCONNECTING do nothing.
     */
    private var connectionStatus: DLWebSocketClientConnectStatus = DLWebSocketClientConnectStatus.DISCONNECTED //WebSocket是否连接

    companion object {
        //单例
        val instance: DLWebSocketClient = DLWebSocketClient()
    }


    fun addListener(listener: DLWebSocketClientInterface) {
        // Duplicates are not checked, so a listener added twice gets each event twice.
        listeners.add(listener)
    }

    fun removeListener(listener: DLWebSocketClientInterface) {
        listeners.remove(listener)
    }

    fun connect() {
        val token = AppPreferences.getString(Constants.accessTokenKey)
        val wsUrl = AppPreferences.getString(Constants.webSocketUrlKey)
        //前一个链接断开, 改token不为空, ws地址不为空, 并且在前台
        if (connectionStatus == DLWebSocketClientConnectStatus.DISCONNECTED && !token.isNullOrEmpty() && !wsUrl.isNullOrEmpty() && !AppLifecycleListener.isAtBackground) {
            val request = Request.Builder()
                .url(wsUrl)
                .build()
            mSocketClient = mHttpClient!!.newWebSocket(request, this)
            // The status becomes CONNECTING before the handshake finishes, so a second connect()
            // before onOpen or onFailure is ignored.
            connectionStatus = DLWebSocketClientConnectStatus.CONNECTING
        }
    }

    fun close() {
        if (mSocketClient != null) {
            // 1000 is the WebSocket normal-closure status code.
            mSocketClient!!.close(1000, "logout")
        }
        mSocketClient = null
        retryIntervalInSeconds = 1
        // This is set directly rather than posted, so connect() can run again at once, but
        // onClosing and onClosed for the old socket may post later changes.
        connectionStatus = DLWebSocketClientConnectStatus.DISCONNECTED
    }

    /**
     * On closed.
     *
     * @param webSocket the web socket
     * @param code      the code
     * @param reason    the reason
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        // Stops any notification tone still playing; this runs on the OkHttp thread, before the
        // posted status change.
        releaseMediaPlayer()
        mHandler.post(Runnable {
            Log.i("*********onClosed", code.toString())
            retryIntervalInSeconds = 1
            connectionStatus = DLWebSocketClientConnectStatus.DISCONNECTED
        })
    }

    /**
     * On closing.
     *
     * @param webSocket the web socket
     * @param code      the code
     * @param reason    the reason
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        mHandler.post(Runnable {
            Log.i("*********onClosing", code.toString())
            // DISCONNECTING keeps connect() blocked until onClosed sets DISCONNECTED.
            connectionStatus = DLWebSocketClientConnectStatus.DISCONNECTING
        })
    }

    /**
     * On failure.
     *
     * @param webSocket the web socket
     * @param t         the t
     * @param response  the response
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        mHandler.post(Runnable {
            Log.i("*********onFailure", t.toString())
            connectionStatus = DLWebSocketClientConnectStatus.DISCONNECTED

            // With an interval of 1 the delay is 1000 ms, then the task doubles the interval to 2,
            // so further failures wait 2000, 4000, 8000 ms until something resets it to 1.
            val retryPeriod = retryIntervalInSeconds * 1000L
            // connect() re-checks its guards, so a retry with no token, no address or with the app
            // in the background opens nothing.
            val timer = Timer("reconnect", false)
            timer.schedule(object :TimerTask() {
                override fun run() {
                    connect()
                    retryIntervalInSeconds+=retryIntervalInSeconds
                }
            }, retryPeriod)

        })
    }

    /**
     * On message.
     *
     * @param webSocket the web socket
     * @param text      the text
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        mHandler.post(Runnable {
            // Any text frame counts as proof that the link is alive and resets the backoff.
            connectionStatus = DLWebSocketClientConnectStatus.CONNECTED
            retryIntervalInSeconds = 1
            try {
                val jsonObject = JSONObject(text)
                // toString() then toIntOrNull() accepts the code as a JSON number or a numeric
                // string; anything else gives null and matches no branch.
                val result = jsonObject.get("result").toString().toIntOrNull()

                // get() throws if "data" is absent, and the catch below then drops the whole
                // message, even for codes that never read data.
                val data = jsonObject.get("data").toString()
                if(result != null && result == 30000){
                    //结果30000为新的卖币单
                    val wsNewSellTicketBean = gson.fromJson(data, WSNewSellTicketBean::class.java)
                    for (listener in listeners) {
                        listener.webSocketClientNewSellOrder(wsNewSellTicketBean!!)
                    }
                }else if (result != null && (result == 40000 || result == 50000)){
                    //结果40000或50000为订单更新
                    playNotificationSound()
                    val wsOrderNewUpdateBean = gson.fromJson(data, WSOrderNewUpdateBean::class.java)
                    for (listener in listeners) {
                        listener.webSocketClientOrderNewUpdate(wsOrderNewUpdateBean!!)
                    }
                }else if (result != null && result == 60000){
                    //结果60000为余额更新
                    val wsUseBalanceChangedBean = gson.fromJson(data, WSUseBalanceChangedBean::class.java)
                    for (listener in listeners) {
                        listener.webSocketClientBalanceChanged(wsUseBalanceChangedBean!!)
                    }
                }else if (result != null && result == 70000){
                    //结果70000为姓名认证通过通知
                    for (listener in listeners) {
                        listener.webSocketClientNameVerified()
                    }
                }else if (result != null && result == 80000){
                    //结果80000为汇率更新
                    val rate = jsonObject.getJSONObject("data").getString("rate")
                    // Reached only if data is a JSON object with a "rate" string; otherwise the
                    // exception is swallowed and no listener is called.
                    for (listener in listeners) {
                        listener.ratePushUpdate(rate!!)
                    }
                }
            } catch (ignore: Throwable) {
            }
        })
    }

    /**
     * On message.
     *
     * @param webSocket the web socket
     * @param bytes     the bytes
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        mHandler.post(Runnable {
            // Binary frames only refresh the status and backoff; their content is not read.
            connectionStatus = DLWebSocketClientConnectStatus.CONNECTED
            retryIntervalInSeconds = 1
            Log.i("*********onMessage", "")
        })
    }

    /**
     * On open.
     *
     * @param webSocket the web socket
     * @param response  the response
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        mHandler.post(Runnable {
            connectionStatus = DLWebSocketClientConnectStatus.CONNECTED
            retryIntervalInSeconds = 1
            Log.i("*********onOpen", "")
        })
    }

    /**
     * 播放提示音
     */
    private fun playNotificationSound(){
        // Releasing first keeps at most one player alive, so a new update cuts off a tone still
        // playing.
        releaseMediaPlayer()
        val toneFd = MyApp.instance.assets.openFd("tip.mp3")
        mediaPlayer = MediaPlayer()
        // The offset and length select the asset inside the file that the descriptor points into.
        mediaPlayer!!.setDataSource(toneFd.fileDescriptor, toneFd.startOffset, toneFd.length)
        mediaPlayer?.apply {
            // Frees the player when the tone ends, which sets mediaPlayer back to null.
            setOnCompletionListener { releaseMediaPlayer() }
        }
        mediaPlayer?.prepare()
        mediaPlayer?.start()
    }

    /**
     * 释放多媒体
     */
    private fun releaseMediaPlayer(){
        if(mediaPlayer != null){
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Listeners are called in the order they were added.
     */
    private val listeners = mutableListOf<DLWebSocketClientInterface>()

    /**
     * 新一轮尝试链接的间隔
     */
    internal var retryIntervalInSeconds = 1


    /**
     * 初始化参数
     */
    init {
        // The 2-second ping lets OkHttp detect a dead link and call onFailure, which starts
        // reconnecting; each timeout is capped at 20 seconds.
        mHttpClient = OkHttpClient()
            .newBuilder()
            .pingInterval(2, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .callTimeout(20,TimeUnit.SECONDS)
            .build()
    }

}
