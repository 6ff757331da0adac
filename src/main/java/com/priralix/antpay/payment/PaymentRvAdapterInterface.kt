/*
 * Callbacks the adapter fires for taps on its add row or QR controls.
 */
package com.priralix.antpay.payment

import com.priralix.networking.bean.DLTransferListBean

interface PaymentRvAdapterInterface {
    fun paymentRvAdapterAddItemTapped()

    fun paymentRvAdapterShowQRCodeTapped(item : DLTransferListBean.ListBean)
}
