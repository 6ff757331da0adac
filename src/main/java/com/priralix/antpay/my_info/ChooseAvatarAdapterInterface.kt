/*
 * Callback through which the avatar grid reports a tapped position.
 */
package com.priralix.antpay.my_info

interface ChooseAvatarAdapterInterface {
    fun chooseItemSelect(index: Int)
}
