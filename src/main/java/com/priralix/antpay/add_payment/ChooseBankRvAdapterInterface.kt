/*
 * Callback the bank adapter uses to report a tapped row.
 */
package com.priralix.antpay.add_payment

import com.priralix.networking.bean.DLBankListBean

interface ChooseBankRvAdapterInterface {
    fun chooseBankRvAdapterSelect(bank: DLBankListBean.ListBean)
}
