/*
 * Receives the 0-based position of the avatar the server accepted.
 */
package com.priralix.antpay.my_info

interface ChooseAvatarDialogListener {
    fun chooseAvatarDialogDidChoose(index: Int)
}
