/*
 * A dialog styled by loading_Dialog that shows the loading layout. The content is set at
 * construction, so it is ready before the first show.
 */
package com.priralix.antpay.widget

import android.app.Dialog
import android.content.Context
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutLoadingDialogBinding

/**
 * 加载中弹窗
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.loading_Dialog) {

    init {
        setContentView(LayoutLoadingDialogBinding.inflate(layoutInflater).root)
    }
}
