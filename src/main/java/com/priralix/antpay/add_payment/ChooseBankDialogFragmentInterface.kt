/*
 * Callback through which the bank sheet hands its host the chosen bank.
 */
package com.priralix.antpay.add_payment

import com.priralix.networking.bean.DLBankListBean

interface ChooseBankDialogFragmentInterface {
    fun didSelectedBank(bank: DLBankListBean.ListBean)
}
