// Part of the backend stand-in (see Backend.kt): the public config, maintenance and app update.
package com.priralix.backend

class ConfigArea(private val b: Backend) {

    /** 1 = the real-name check needs a video */
    var humanFace = 0
    /** URLs (or upload paths) of the help pictures */
    var helpPictures = mutableMapOf<String, String>()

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
        b.get("/index/maintain_v1", auth = false) {
            val m = b.maintenance
            val info = mapOf("kefu_url" to b.kefuUrl, "kefu_url1" to b.kefuUrl1,
                "msg" to m?.msg, "start" to m?.start, "end" to m?.end)
            if (m == null) b.ok(mapOf("info" to info)) else Backend.Reply(Backend.MAINTENANCE, m.msg, mapOf("info" to info))
        }
    }
}
