/*
 * The two sources a user can pick in ChooseQRCodeDialog.
 */
package com.priralix.antpay.main

enum class ChooseQRCodeDialogClickType {
    Gallery,
    Camera,
}
