// Stand-in for the app's backend, which can't be had here: a small working server on OkHttp's
// MockWebServer (test scope), keeping its state in memory. Every reply is computed from that state
// as {result, msg, data}; result 200000 is success. The app reaches it through the JVM property
// antpay.baseURLs (see BackendHost). What a back office would do (credit a balance, approve a
// check, set maintenance, expire tokens) are plain methods here that tests and the start call.
package com.priralix.backend

import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class Backend {

    class Reply(val result: Int, val msg: String, val data: Any?)

    class Upload(val bytes: ByteArray, val contentType: String)

    class Maintenance(val msg: String, val start: String, val end: String)

    class User(val id: Int, val username: String, var password: String, var payPassword: String) {
        var nickName = username
        var avatarPath: String? = null
        var avatarNew = 1
        /** 1 unverified, 2 verified, 3 pending */
        var isName = 1
        var isWithdraw = 0
        var isProxy = 1
        val walletAddress = walletAddress(username)
        /** available, listed for sale, held in trades */
        var money: BigDecimal = BigDecimal.ZERO
        var sellMoney: BigDecimal = BigDecimal.ZERO
        var tradeMoney: BigDecimal = BigDecimal.ZERO
        val methods = mutableListOf<PaymentMethod>()
    }

    /** A way to receive money: type 1 Alipay, 2 WeChat, 3 bank, 4 QQ, 5 digital RMB. bankName holds
     *  what the app sent: a bank code (type 3) or the upload path of the QR image. status 1 normal,
     *  2 disabled, 3 disabled by the system. */
    class PaymentMethod(val type: Int, val name: String, val card: String, val bankName: String,
                        val nickName: String, var status: Int = 1)

    /**
     * One change of a user's available balance, with the type code of the asset record: 1 人工加款,
     * 2 人工扣款, 3 上架货币, 4 买币-成功, 13 上架货币强制退回, 14 卖币成功, 9 api充值, 7 api提现,
     * 15 佣金, 17 用户转账, 18 用户收款, 21 代理转账, 22 代理收款, 35 USDT充值, 34 USDT提现,
     * 36 USDT提现退回, 48 余额宝转入, 49 余额宝转出, 51 余额宝利息.
     */
    class LedgerEntry(val user: User, val type: Int, val amount: BigDecimal, val time: Date)

    /** What the handler of a request sees. */
    class Call(val request: RecordedRequest, val user: User?, private val form: Map<String, String>,
               val parts: Map<String, Part>) {
        class Part(val filename: String?, val contentType: String?, val bytes: ByteArray)

        fun param(name: String): String? = request.requestUrl?.queryParameter(name) ?: form[name]
            ?: parts[name]?.takeIf { it.filename == null }?.bytes?.let { String(it) }

        fun int(name: String): Int? = param(name)?.toIntOrNull()

        fun decimal(name: String): BigDecimal? = param(name)?.trim()?.toBigDecimalOrNull()

        /** The page asked for, from 1. */
        val page: Int get() = (int("page") ?: 1).coerceAtLeast(1)

        /** The rows of the page asked for, pageSize (or defaultSize) to a page. */
        fun <T> pageOf(rows: List<T>, defaultSize: Int = 20): List<T> {
            val size = (int("pageSize") ?: defaultSize).coerceAtLeast(1)
            return rows.drop((page - 1) * size).take(size)
        }

        /** The user of a route that needs a login; the host checks it before the handler runs. */
        val me: User get() = user!!
    }

    private class Route(val auth: Boolean, val handler: Call.() -> Reply)

    private val gson = Gson()
    private val routes = HashMap<String, Route>()
    private val sockets = HashMap<Int, MutableList<WebSocket>>()

    val users = mutableListOf<User>()
    val tokens = HashMap<String, User>()
    val ledger = mutableListOf<LedgerEntry>()
    val uploads = HashMap<String, Upload>()
    /** "METHOD /path" of every request served, in order */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    var maintenance: Maintenance? = null
    var kefuUrl: String? = "https://kefu.example/line1"
    var kefuUrl1: String? = "https://kefu.example/line2"
    var currencyTitle = "ANTG"

    /** Base URL of the domain the last request came in on, e.g. http://127.0.0.1:1234 */
    var baseUrl = ""
        private set

    val config = ConfigArea(this)
    val auth = AuthArea(this)
    val home = HomeArea(this)
    val payment = PaymentArea(this)
    val trade = TradeArea(this)
    val orders = OrderArea(this)
    val my = MyArea(this)
    val verify = VerifyArea(this)
    val usdt = UsdtArea(this)
    val yuebao = YuebaoArea(this)
    val lucky = LuckyArea(this)

    init {
        get("/member/info") {
            ok(mapOf("is_name" to me.isName, "is_withdraw" to me.isWithdraw, "is_proxy" to me.isProxy,
                "wallet_address" to me.walletAddress, "avatar" to url(me.avatarPath), "avatarNew" to me.avatarNew,
                "nick_name" to me.nickName, "username" to me.username))
        }
        get("/member/userAmount") {
            ok(mapOf("info" to mapOf("currency_money" to money(me.money), "sell_money" to money(me.sellMoney),
                "trade_money" to money(me.tradeMoney))))
        }
        post("/upload/add") {
            val file = parts["file"] ?: return@post fail("请选择文件")
            val video = file.contentType?.startsWith("video") == true
            val path = store(file.bytes, file.contentType ?: "application/octet-stream", if (video) "mp4" else "jpg")
            ok(mapOf("url" to url(path), "path" to path))
        }
    }

    fun get(path: String, auth: Boolean = true, handler: Call.() -> Reply) {
        routes["GET $path"] = Route(auth, handler)
    }

    fun post(path: String, auth: Boolean = true, handler: Call.() -> Reply) {
        routes["POST $path"] = Route(auth, handler)
    }

    fun ok(data: Any? = emptyMap<String, Any>()) = Reply(SUCCESS, "成功", data)

    fun fail(msg: String, result: Int = FAILURE) = Reply(result, msg, null)

    fun now(): String = format(Date())

    fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)

    fun money(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** rate percent of value, rounded to two places as the app rounds what it shows ("%.2f"). */
    fun percent(value: BigDecimal, rate: BigDecimal): BigDecimal =
        (value * rate).movePointLeft(2).setScale(2, RoundingMode.HALF_UP)

    // ---- operator methods ----

    fun addUser(username: String, password: String = "abc123", payPassword: String = "123456"): User {
        val user = User(users.size + 1, username, password, payPassword)
        users += user
        return user
    }

    fun user(username: String): User? = users.firstOrNull { it.username == username }

    fun issueToken(user: User): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user
        return token
    }

    /** Expires every token of the user, as a session timeout would. */
    fun expireTokens(user: User) {
        tokens.values.removeAll { it == user }
    }

    /** Adds amount (negative to take) to the available balance, records it and tells the user. */
    fun changeMoney(user: User, amount: BigDecimal, type: Int) {
        user.money += amount
        ledger += LedgerEntry(user, type, amount, Date())
        pushBalance(user)
    }

    /** 人工加款: a back office credits the user. */
    fun credit(user: User, amount: String) = changeMoney(user, BigDecimal(amount), 1)

    fun pushBalance(user: User) = push(user, 60000, mapOf(
        "currency" to money(user.money), "sell_currency" to money(user.sellMoney),
        "freeze_currency" to money(user.tradeMoney)))

    /** Sends a websocket message {result, data} to every open socket of the user. */
    fun push(user: User, result: Int, data: Any) {
        val text = gson.toJson(mapOf("result" to result, "data" to data))
        synchronized(sockets) { sockets[user.id]?.toList() }?.forEach { it.send(text) }
    }

    fun openSockets(user: User): Int = synchronized(sockets) { sockets[user.id]?.size ?: 0 }

    /** Stores an upload and returns its path; it is served back at url(path). */
    fun store(bytes: ByteArray, contentType: String, extension: String): String {
        val path = "/uploads/" + UUID.randomUUID().toString().replace("-", "") + "." + extension
        uploads[path] = Upload(bytes, contentType)
        return path
    }

    /** An upload's path as the address it is served at; any other link as it is. */
    fun url(path: String?): String? = path?.let { if (it in uploads) baseUrl + it else it }

    // ---- serving ----

    fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        baseUrl = "http://" + url.host + ":" + url.port
        val path = url.encodedPath.let { if (it.length > 1) it.trimEnd('/') else it }
        requests += "${request.method} $path"
        if (path == "/ws") return socket(url.queryParameter("token"))
        if (request.method == "GET") uploads[path]?.let {
            return MockResponse().setHeader("Content-Type", it.contentType).setBody(okio.Buffer().write(it.bytes))
        }
        val route = routes["${request.method} $path"] ?: return MockResponse().setResponseCode(404)
        val user = tokens[request.getHeader("access-token") ?: ""]
        val reply = when {
            maintenance != null && path != "/index/maintain_v1" -> fail("系统维护中", MAINTENANCE)
            route.auth && user == null -> fail("登录失效，请重新登录", TOKEN_EXPIRED)
            else -> synchronized(this) { route.handler(Call(request, user, form(request), parts(request))) }
        }
        val body = gson.toJson(mapOf("result" to reply.result, "msg" to reply.msg, "data" to reply.data))
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body)
    }

    private fun socket(token: String?): MockResponse {
        val user = tokens[token ?: ""] ?: return MockResponse().setResponseCode(401)
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                synchronized(sockets) { sockets.getOrPut(user.id) { mutableListOf() } += webSocket }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                synchronized(sockets) { sockets[user.id]?.remove(webSocket) }
                webSocket.close(code, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                synchronized(sockets) { sockets[user.id]?.remove(webSocket) }
            }
        })
    }

    private fun form(request: RecordedRequest): Map<String, String> {
        if (request.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") != true) return emptyMap()
        val body = request.body.clone().readUtf8()
        if (body.isEmpty()) return emptyMap()
        return body.split("&").associate {
            val (k, v) = (it.split("=", limit = 2) + "").take(2)
            java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
        }
    }

    private fun parts(request: RecordedRequest): Map<String, Call.Part> {
        val type = request.getHeader("Content-Type") ?: return emptyMap()
        val boundary = Regex("boundary=\"?([^\";]+)").find(type)?.groupValues?.get(1) ?: return emptyMap()
        if (!type.startsWith("multipart/")) return emptyMap()
        val bytes = request.body.clone().readByteArray()
        val text = String(bytes, Charsets.ISO_8859_1)
        val result = HashMap<String, Call.Part>()
        for (chunk in text.split("--$boundary").drop(1)) {
            if (chunk.startsWith("--")) break
            val headerEnd = chunk.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = chunk.substring(0, headerEnd)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val filename = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            val contentType = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1)
            val content = chunk.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            result[name] = Call.Part(filename, contentType, content)
        }
        return result
    }

    companion object {
        const val SUCCESS = 200000
        const val FAILURE = 100000
        const val TOKEN_EXPIRED = 100001
        const val MAINTENANCE = 30000
        /** login: the user's real name is needed, or was wrong */
        const val NAME_MISSING = 101118
        const val NAME_WRONG = 101119

        /** The wallet address of an account, the same for the same name. */
        fun walletAddress(name: String) = "T" + UUID.nameUUIDFromBytes(name.toByteArray()).toString().replace("-", "").take(33)
    }
}
