// Stand-in for the Botion captcha SDK, which no registry serves: there is no slide puzzle to solve.
// verifyWithCaptcha answers as if the user passed it, on the main thread after the call returns.
//
// Result rule (the backend stand-in checks it the same way). The success listener gets
// (true, json) with json = {"lot_number", "captcha_output", "pass_token", "gen_time"}, all strings:
//   lot_number     = a fresh random nonce for this answer: 32 lowercase hex chars
//   gen_time       = the answer's time, in whole seconds since the epoch, as a decimal string
//   captcha_output = sha256hex(captchaId + ":" + lot_number)
//   pass_token     = sha256hex(captchaId + ":" + lot_number + ":" + gen_time)
// where captchaId is the id given to init and sha256hex is the lowercase hex SHA-256 of the UTF-8
// bytes. Without an id (init got null or ""), the failure listener gets a message instead.
package com.botion.captcha

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.security.MessageDigest
import java.util.UUID

class BOCaptchaClient private constructor() {

    private var captchaId: String? = null
    private var onSuccess: ((Boolean, String?) -> Unit)? = null
    private var onFailure: ((String) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())

    /** The config is not used: there is no page to load and no server to reach. */
    fun init(captchaId: String?, config: BOCaptchaConfig): BOCaptchaClient {
        this.captchaId = captchaId
        return this
    }

    /** Sets the listener for a passed captcha: (true, result json). Replaces an earlier one. */
    fun addOnSuccessListener(listener: (Boolean, String?) -> Unit): BOCaptchaClient {
        onSuccess = listener
        return this
    }

    /** Sets the listener for a captcha that could not run: (message). Replaces an earlier one. */
    fun addOnFailureListener(listener: (String) -> Unit): BOCaptchaClient {
        onFailure = listener
        return this
    }

    fun verifyWithCaptcha() {
        val id = captchaId
        handler.post {
            if (id.isNullOrEmpty()) {
                onFailure?.invoke("验证码未初始化")
            } else {
                onSuccess?.invoke(true, result(id))
            }
        }
    }

    /** Drops the listeners and any answer not yet delivered. */
    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        onSuccess = null
        onFailure = null
    }

    private fun result(id: String): String {
        val lotNumber = UUID.randomUUID().toString().replace("-", "")
        val genTime = (System.currentTimeMillis() / 1000).toString()
        return JSONObject()
            .put("lot_number", lotNumber)
            .put("captcha_output", sha256hex("$id:$lotNumber"))
            .put("pass_token", sha256hex("$id:$lotNumber:$genTime"))
            .put("gen_time", genTime)
            .toString()
    }

    companion object {
        @JvmStatic
        fun getClient(context: Context): BOCaptchaClient = BOCaptchaClient()

        private fun sha256hex(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
    }
}
