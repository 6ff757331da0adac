/*
 * Static settings: fixed feature flags plus the ordered host list, read once at startup, that
 * launch tries in turn and whose first entry seeds networking.
 */
package com.priralix

object AppConfig {

    val channel: String = ""

    /// 强制用户起名字（用户昵称）
    val forceRegUserName: Boolean = false

    /// 是否有余额宝模块
    val hasYuebao: Boolean = false

    /// 是否有手续费设置
    val hasDiscountSetting: Boolean = false

    /**
     * 可以分品牌人员管理
     */
    val canSplitSell: Boolean = true

    /// JVM 属性 antpay.baseURLs（逗号分隔的完整地址）可指向本机服务
    val baseURLs = System.getProperty("antpay.baseURLs")?.split(",") ?: listOf(
        "service-one.example",
        "service-two.example",
        "service-three.example"
    )
}
