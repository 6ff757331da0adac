// Part of the backend stand-in (see Backend.kt): captcha sessions (image and slide), login, registration, logout.
package com.priralix.backend

import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO

class AuthArea(private val b: Backend) {

    /** An image code (code != null) or a slide session, verified once the check passed. */
    class CaptchaSession(val id: String, val code: String?) {
        var verified = false
    }

    /** 1 = image captcha, else the slide captcha */
    var captchaType = 1
    /** 2 = registration by username */
    var registerMode = 1
    val captchaId = "boc-" + UUID.randomUUID().toString().take(8)
    val sessions = LinkedHashMap<String, CaptchaSession>()
    /** The register code sent to each account (by SMS or mail), until it is used. */
    val registerCodes = HashMap<String, String>()
    /** The real name the login of each of these users must give. */
    private val realNames = HashMap<Backend.User, String>()

    init {
        b.get("/index/verificationV1", auth = false) {
            val session = newSession(null)
            b.ok(mapOf("type" to captchaType, "id" to captchaId, "session_id" to session.id))
        }
        b.post("/verification/getCode", auth = false) {
            val session = newSession((1000..9999).random().toString())
            b.ok(mapOf("captcha" to image(session.code!!), "session" to session.id))
        }
        b.get("/index/login_register", auth = false) {
            b.ok(mapOf("info" to mapOf("register" to registerMode, "login" to 1)))
        }
        b.post("/login/loginV1", auth = false) {
            val user = b.user(param("username") ?: "")
            when {
                !passCaptcha(param("session"), param("code")) -> b.fail("验证码错误")
                user == null || user.password != param("password") -> b.fail("账号或密码错误")
                user in realNames && param("name").isNullOrBlank() -> b.fail("请输入真实姓名", Backend.NAME_MISSING)
                user in realNames && param("name")?.trim() != realNames[user] -> b.fail("真实姓名错误", Backend.NAME_WRONG)
                else -> b.ok(login(user))
            }
        }
        // The slide captcha's result, checked with the rule of the captcha stand-in (stubs/captcha).
        b.post("/utils/captchaValidateV1", auth = false) {
            val s = sessions[param("session_id") ?: ""]
            val lot = param("lot_number")
            val pass = s != null && s.code == null && param("captcha_output") == sha256("$captchaId:$lot") &&
                param("pass_token") == sha256("$captchaId:$lot:${param("gen_time")}")
            if (pass) s!!.verified = true
            b.ok(mapOf("is_verify" to if (pass) "success" else "fail"))
        }
        b.post("/login/getVerification", auth = false) {
            val username = param("username") ?: ""
            when {
                !passCaptcha(param("session"), param("code")) -> b.fail("验证码错误")
                b.user(username) != null -> b.fail("账号已存在")
                else -> {
                    registerCodes[username] = (100000..999999).random().toString()
                    b.ok()
                }
            }
        }
        // By username (the setting, or the app forcing it) the code is the captcha's; else the code sent
        // to the account, used once.
        b.post("/login/register", auth = false) {
            val username = param("username") ?: ""
            val byName = registerMode == 2 || int("app_register") == 2
            when {
                !(if (byName) passCaptcha(param("session"), param("code")) else registerCodes[username] == param("code")) ->
                    b.fail("验证码错误")
                b.user(username) != null -> b.fail("账号已存在")
                else -> {
                    registerCodes.remove(username)
                    b.ok(login(b.addUser(username, param("password")!!, param("pay_password") ?: "")))
                }
            }
        }
        b.post("/login/logout") {
            b.tokens.remove(request.getHeader("access-token"))
            b.ok()
        }
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** An image code that matches its session, used once; or a slide session that passed, whose pass is
     *  used up while the session stays for the next slide (the app keeps its id until the screen resumes). */
    fun passCaptcha(session: String?, code: String?): Boolean {
        val s = sessions[session ?: ""] ?: return false
        if (s.code == null) return s.verified.also { s.verified = false }
        sessions.remove(s.id)
        return s.code == code
    }

    /** The token and websocket address the app keeps after logging in or registering. */
    fun login(user: Backend.User): Map<String, String> {
        val token = b.issueToken(user)
        return mapOf("token" to token, "ws_url" to b.baseUrl.replace("http", "ws") + "/ws?token=" + token)
    }

    private fun newSession(code: String?): CaptchaSession {
        val session = CaptchaSession(UUID.randomUUID().toString().replace("-", ""), code)
        sessions[session.id] = session
        return session
    }

    /** The code a user reads off the image of the session. */
    fun code(session: String?): String? = sessions[session]?.code

    /** The code of the image issued last, as the user reads it off the screen. */
    fun latestCode(): String? = sessions.values.lastOrNull { it.code != null }?.code

    /** The code as a PNG data URI, for Glide to show. */
    private fun image(code: String): String {
        val img = BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, 120, 40)
        g.color = Color.DARK_GRAY
        g.font = Font(Font.MONOSPACED, Font.BOLD, 28)
        g.drawString(code, 14, 30)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray())
    }

    // ---- operator methods ----

    /** The back office makes the user's login need the real name (the app asks for it on 101118/101119). */
    fun needRealName(user: Backend.User, name: String) {
        realNames[user] = name
    }
}
