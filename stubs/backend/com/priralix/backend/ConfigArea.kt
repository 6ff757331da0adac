// Part of the backend stand-in (see Backend.kt): the public config, system settings, trade hints,
// maintenance and app update.
package com.priralix.backend

class ConfigArea(private val b: Backend) {

    /** 1 = the real-name check needs a video */
    var humanFace = 0
    /** URLs (or upload paths) of the help pictures */
    var helpPictures = mutableMapOf<String, String>()
    /** the least amount a listing may sell at once */
    var minSellAmount = "10.00"
    /** 1 = sellers may give a discount up to discountRate percent */
    var discountOn = 0
    var discountRate = "5"
    /** the trade hints (HTML); an empty one shows no hint dialog */
    val hints = mutableMapOf("certificateInfoByBuy" to "", "confirmMoneyInfoBySell" to "", "dealInfoBySell" to "",
        "exchangeInfoByBuy" to "", "rechargeInfoByBuy" to "", "tradingFloor" to "")

    init {
        b.get("/public/getConfig", auth = false) {
            b.ok(mapOf("list" to mapOf(
                "title" to b.currencyTitle,
                "is_human_face" to humanFace,
                "botion" to mapOf("apiServers" to listOf(b.baseUrl), "staticServers" to listOf(b.baseUrl)),
                "sell_pic" to b.url(helpPictures["sell_pic"]),
                "buy_pic" to b.url(helpPictures["buy_pic"]),
                "recharge_pic" to b.url(helpPictures["recharge_pic"]),
                "withdraw_pic" to b.url(helpPictures["withdraw_pic"]))))
        }
        b.get("/sys/public") {
            b.ok(mapOf("data" to mapOf("min_amount" to minSellAmount, "static_url" to b.baseUrl)))
        }
        b.get("/sys/getDiscount") {
            b.ok(mapOf("data" to mapOf("is_discount" to discountOn, "discount_rate" to discountRate)))
        }
        b.get("/index/getHint") {
            b.ok(hints)
        }
        b.get("/index/maintain_v1", auth = false) {
            val m = b.maintenance
            val info = mapOf("kefu_url" to b.kefuUrl, "kefu_url1" to b.kefuUrl1,
                "msg" to m?.msg, "start" to m?.start, "end" to m?.end)
            if (m == null) b.ok(mapOf("info" to info)) else Backend.Reply(Backend.MAINTENANCE, m.msg, mapOf("info" to info))
        }
    }
}
