/*
 * The image source the user tapped in the avatar image dialog.
 */
package com.priralix.antpay.my_info

enum class ChooseImageForAvatarDialogClickType {
    Gallery,
    Camera
}
