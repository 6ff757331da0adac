/*
 * The user's profile: status flags, wallet address, avatar with avatarNew, nickname and username.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLUserInfo : Serializable {
    //1 未实名 2 已实名 3 审核中
    var is_name: Int? = null
    //1 禁止出售
    var is_withdraw: Int? = null
    //2 不显示余额宝
    var is_proxy: Int? = null
    var wallet_address: String? = null
    var avatar: String? = null
    var avatarNew: Int? = null
    var nick_name: String? = null
    var username: String? = null
}
