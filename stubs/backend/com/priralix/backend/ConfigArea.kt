// Part of the backend stand-in (see Backend.kt): the public config, system settings, trade hints,
// maintenance and app update.
package com.priralix.backend

import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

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

    /** The release /public/getApp offers: version code, status (1 = offered), force_upgrade (1 = forced), notes */
    var appVersion = 1
    var appStatus = 1
    var forceUpgrade = 0
    var appContent = "修复已知问题"
    /** The upload path of the release's package file */
    var apkPath: String? = null

    init {
        b.get("/public/getApp", auth = false) {
            b.ok(mapOf("list" to mapOf("version" to appVersion.toString(), "status" to appStatus,
                "content" to appContent, "force_upgrade" to forceUpgrade, "upgrade_url" to b.url(apkPath))))
        }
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

    /** Publishes a new release: a package file (a zip naming its version) served for download. */
    fun release(version: Int) {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use {
            it.putNextEntry(ZipEntry("version"))
            it.write(version.toString().toByteArray())
        }
        apkPath = b.store(out.toByteArray(), "application/vnd.android.package-archive", "apk")
        appVersion = version
    }
}
