/*
 * Drives a login captcha flow and the related server lookups, with each request observed as
 * LiveData against the host activity's lifecycle. requestVerificationConfig must succeed first: it
 * stores the verification bean, whose id startBotion needs to build the captcha client, and the
 * session id later sent with the result. After the captcha passes, its JSON result goes to a
 * second request, and only a reply whose is_verify is "success" reaches the caller's callback.
 * Graphic-code and login-page config requests run on their own and keep their results in public
 * fields. doDestroy drops the callback and releases the client.
 */
package com.priralix.antpay.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.botion.captcha.BOCaptchaClient
import com.botion.captcha.BOCaptchaConfig
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.BotionResultBean
import com.priralix.networking.bean.CaptchatValidateBean
import com.priralix.networking.bean.DLBaseBean
import com.priralix.networking.bean.DLGraphicsCodeBean
import com.priralix.networking.bean.DLLoginRegisterConfigBean
import com.priralix.networking.bean.DLLoginVerificationBean
import com.google.gson.Gson

class DLGeetestUtils (val mActivity: BaseActivity) {

    var client : BOCaptchaClient? = null

    var loginVerificationBean: DLLoginVerificationBean? = null
    var loginRegisterConfigBean: DLLoginRegisterConfigBean? = null

    private var mCompletion: ((CaptchatValidateBean?) -> Unit)? = null
    /**
     * Set by requestVerificationConfig and sent with requestApi2; copied to sessionId once that
     * request gets a valid reply.
     */
    private var sessionIdFromApi1: String? = null
    var sessionIdFromGraphicCode: String? = null
    var sessionId: String? = null

    fun startBotion(completion: ((CaptchatValidateBean?) -> Unit)) {

        // The client is built once, and only if a non-empty verification id is loaded; otherwise
        // client stays null, the null-safe chain below does nothing and the completion never runs.
        if (client == null && loginVerificationBean?.id != null && loginVerificationBean?.id!!.isNotEmpty()) {
            val apiServers: List<String> = Constants.publicConfigBean?.list?.botion?.apiServers ?: emptyList()
            val staticServers: List<String> = Constants.publicConfigBean?.list?.botion?.staticServers ?: emptyList()

            val params: MutableMap<String, Any> = HashMap()
            params["useLocalOffline"] = true

            val builder = BOCaptchaConfig.Builder()
                .setParams(params)
                .setResourcePath("file:///android_asset/boc-index.html")

            builder.setApiServers(apiServers.toTypedArray())
            builder.setStaticServers(staticServers.toTypedArray())

            val config = builder.build()

            client = BOCaptchaClient
                .getClient(mActivity)
                .init(loginVerificationBean?.id, config) // 初始化SDK，并传入参数
        }
        // With state true, content is the captcha result JSON that requestApi2 parses; the failure
        // value is shown as a toast.
        client?.addOnSuccessListener { state, content ->
            // 验证成功就直接进行后续API请求
            if (state) {
                requestApi2(content!!)
            }
        }?.addOnFailureListener {
            MyToastUtils.showCenter(it)
        }?.verifyWithCaptcha()

       // Stored after verification starts; requestApi2 reads it only when its response arrives, so
       // the latest callback is the one used.
       mCompletion = completion
    }

    private fun requestApi2(content: String) {
        val botionResult = Gson().fromJson(content, BotionResultBean::class.java)
        mActivity.showLoadingDialog()
        // Sends four fields of the parsed captcha result together with the session id from the
        // config request.
        val liveData: LiveData<DLBaseBean<CaptchatValidateBean>> = DLRequestManager.instance.requestApi2(botionResult.lot_number, botionResult.captcha_output, botionResult.pass_token, botionResult.gen_time, sessionIdFromApi1)
        liveData.observe(mActivity, Observer {
            mActivity.closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                // Set on any valid reply, even when is_verify is not "success".
                sessionId = sessionIdFromApi1
                if (it?.data?.is_verify == "success") {
                    mCompletion?.invoke(it?.data)
                } else {
                    MyToastUtils.showCenter("验证失败，请再试")
                }
            } else {
                MyToastUtils.showCenter(it?.msg ?: "请求失败，请重试")
            }
        })
    }

    /*
    请求验证码配置，验证码类型有变化时回调是否为类型1，请求失败时提示错误信息
     */
    fun requestVerificationConfig(completion: ((Boolean) -> Unit)) {
        mActivity.showLoadingDialog()
        val liveData: LiveData<DLBaseBean<DLLoginVerificationBean>> = DLRequestManager.instance.getVerification()
        liveData.observe(mActivity, Observer {
            mActivity.closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                // A missing previous bean counts as type 0. On the first valid reply the bean is
                // always stored and completion runs; later, previous type 1 and new type 1 means
                // no update and no callback.
                val lastType = loginVerificationBean?.type?:0 //记录上次的验证码类型
                val nowType = it?.data?.type?:0              //记录这次的验证码类型
                // Overwritten on every valid reply, even when the type is unchanged.
                sessionIdFromApi1 = it?.data?.session_id      //记录session，如果存在，传值用于验证码请求
                //更新验证码数据，如果有差异
                if (loginVerificationBean == null || lastType != nowType) {
                    loginVerificationBean = it?.data
                    completion(it!!.data?.type == 1)
                }
            } else {
                MyToastUtils.showCenter(it?.msg?:Constants.defaultToastMessage())
            }
        })
    }

    /*
    请求图形验证码，成功时记录session并回调验证码内容
     */
    fun requestGraphicsCode(completion: ((String) -> Unit)) {
        val liveData: LiveData<DLBaseBean<DLGraphicsCodeBean>> = DLRequestManager.instance.getGraphicCode()
        liveData.observe(mActivity, Observer {
            // The callback runs only for a valid reply that carries a captcha; failures are silent
            // and no loading dialog is shown.
            if(LoginStatusCheckUtils.isTokenValid(it?.result) && it?.data?.captcha != null) {
                // Kept for callers, which read it to send with the entered code.
                sessionIdFromGraphicCode = it?.data?.session
                completion(it?.data?.captcha!!)
            }
        })
    }


    /*
    请求注册登陆页面配置
     */
    fun requestLoginRegisterConfig() {
        val liveData: LiveData<DLBaseBean<DLLoginRegisterConfigBean>> = DLRequestManager.instance.getIndexLoginRegister()
        liveData.observe(mActivity, Observer {
            if(LoginStatusCheckUtils.isTokenValid(it?.result)) {
                // On an invalid reply the previous config stays and nothing is shown.
                loginRegisterConfigBean = it?.data
            }
        })
    }



    fun doDestroy() {
        // Cleared first so a response arriving afterwards in requestApi2 invokes no callback.
        mCompletion = null
        client?.destroy()
    }


    
}
