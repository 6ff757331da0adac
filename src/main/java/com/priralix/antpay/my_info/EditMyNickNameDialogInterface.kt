/*
 * Receives the non-empty nickname entered in the nickname sheet.
 */
package com.priralix.antpay.my_info

interface EditMyNickNameDialogInterface {
    fun editMyNickNameDialogNewNickName(nickName: String)
}
