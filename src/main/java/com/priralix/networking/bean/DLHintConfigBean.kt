/*
 * Holds six nullable prompt strings for different screens. Every field defaults to null, so
 * callers need a fallback when one is missing.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLHintConfigBean : Serializable {
    //商务资质认证提示语设置
    var certificateInfoByBuy: String? = null

    //商务确认收款提示语设置
    var confirmMoneyInfoBySell: String? = null

    //商务处理交易提示语设置
    var dealInfoBySell: String? = null

    //商务兑换提示语设置
    var exchangeInfoByBuy: String? = null

    //商务充值提示语设置
    var rechargeInfoByBuy: String? = null

    //首页交易大厅点击提示弹窗提示语设置
    var tradingFloor: String? = null
}
