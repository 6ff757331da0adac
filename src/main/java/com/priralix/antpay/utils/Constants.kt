/*
 * Holds app-wide request codes, preference keys and mutable shared config that other screens
 * assign at runtime and read back, such as the contact links that ContactUsUtils turns into dialog
 * entries.
 */
package com.priralix.antpay.utils

import com.priralix.networking.bean.DLDiscountBean
import com.priralix.networking.bean.DLPublicConfigBean
import com.priralix.networking.bean.PublicConfigBean

object Constants {
    /**
     * Request codes for activity results; each value is distinct so results can be told apart.
     */
    const val PICK_IMAGE = 10111
    const val RESULT_SCAN = 10112
    const val PICK_ID_FRONT_IMAGE = 10114
    const val PICK_ID_BACK_IMAGE = 10115
    const val SHOT_ID_FRONT_IMAGE = 10116
    const val SHOT_ID_BACK_IMAGE = 10117
    const val PICK_IMAGE_ADD_PAYMENT = 10118
    const val PICK_IMAGE_RECEIPT = 10119

    const val PICK_IMAGE_GALLERY = 10120
    const val REQUEST_IMAGE_CAPTURE = 10121

    const val REQUEST_BITCOIN_RECHARGE = 10122
    const val REQUEST_BITCOIN_WITHDRAW = 10123

    /**
     * These vars start null and keep whatever was last assigned, shared by every caller.
     */
    var discountBean: DLDiscountBean? = null

    var contactUsLink: String? = null
    var contactUsLink1: String? = null


    var publicConfigBean: PublicConfigBean? = null
    var configBean: DLPublicConfigBean? = null

    /**
     * Falls back to "ANTG" when the config, its list or its title is null.
     */
    fun currencySymbol(): String {
        val value = publicConfigBean?.list?.title

        return value ?: "ANTG"
    }

    fun defaultToastMessage():String{
        return "请求失败，请检查网络重新尝试或咨询客服"
    }

    /**
     * Keys used with AppPreferences; changing a value leaves data stored under the old key unread.
     */
    const val accessTokenKey = "my_access_token_key"
    const val webSocketUrlKey = "web_socket_url_key"
    const val tradeHintBean = "trade_hint_bean_key"

    // 记住密码相关，存储账号密码
    const val rememberPasswordKey = "remember_password_key"
    const val loginUserNameKey = "login_user_name_key"
    const val loginPasswordKey = "login_password_key"

    /**
     * isTokenValid treats only this status as success.
     */
    const val successCode = 200000
}
