/*
 * Lets a user reach customer service: contactUs offers the configured links in a choice dialog,
 * and openCustomerServiceLink opens a chosen link in the in-app web view.
 */
package com.priralix.antpay.utils

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.priralix.antpay.ActivityManager
import com.priralix.antpay.home.ChoiceCustomerServiceDialog
import com.priralix.antpay.webview.WebActivity

object ContactUsUtils {

    fun contactUs(activity: AppCompatActivity) {
        // Only non-null links become entries, so the dialog may list two, one or none; it is shown
        // in every case.
        val list = mutableListOf<Pair<String, String>>()
        Constants.contactUsLink?.let {
            list.add(Pair("客服线路1", it))
        }
        Constants.contactUsLink1?.let {
            list.add(Pair("客服线路2", it))
        }

        val customerService = ChoiceCustomerServiceDialog()
        customerService.dataList = list
        customerService.show(activity.supportFragmentManager, "customerService")
    }

    fun openCustomerServiceLink(link: String) {
        // Links that fail the URL check show a toast instead of opening.
        if (RegexUtils.isURL(link)) {
            WebActivity.startActivity(ActivityManager.instance.topActivity(), link)
        } else {
            ToastUtils.showShort("无效的链接")
        }
    }

}
