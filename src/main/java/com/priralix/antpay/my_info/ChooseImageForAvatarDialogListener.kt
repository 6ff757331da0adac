/*
 * Receives the image source the user tapped in the avatar image dialog.
 */
package com.priralix.antpay.my_info

interface ChooseImageForAvatarDialogListener {
    fun didClick(type: ChooseImageForAvatarDialogClickType)
}
