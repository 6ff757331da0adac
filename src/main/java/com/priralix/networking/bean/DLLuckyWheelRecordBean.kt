/*
 * Wraps the paged lucky-wheel win records; list stays null until assigned.
 */
package com.priralix.networking.bean

import java.io.Serializable

//幸运大转盘中奖记录
class DLLuckyWheelRecordBean : Serializable {

    var list: DLLuckyWheelRecordListBean? = null
}
