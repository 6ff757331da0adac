/*
 * Holds four nullable strings from a graphic verification result, each null until assigned.
 */
package com.priralix.networking.bean

/**
 *   图形验证
 */
class BotionResultBean {


    var lot_number: String? = null
    var captcha_output: String? = null
    var pass_token: String? = null
    var gen_time: String? = null
}
