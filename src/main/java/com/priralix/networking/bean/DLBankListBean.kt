/*
 * Response data listing banks, each with a display name and a code.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLBankListBean : Serializable {
    var list: List<ListBean>? = null

    class ListBean : Serializable {
        var bankName: String? = null
        var bankCode: String? = null
    }
}
