/*
 * Shows a maintenance screen. It fetches the maintenance status, stores the returned support links
 * in Constants, and for result code 30000 displays the message and the start and end times. The
 * companion flag isShowing keeps startActivityIfNeeded from opening a second copy; the flag is set
 * at launch and cleared in onDestroy. Pressing back quits the whole app.
 */
package com.priralix.antpay.maintain

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityMaintainBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.ContactUsUtils
import com.priralix.networking.DLRequestManager

class MaintainActivity : BaseActivity() {

    private lateinit var binding: ActivityMaintainBinding

    companion object {

        var isShowing = false

        fun startActivityIfNeeded(context: Context) {
            if (isShowing) return
            context.startActivity(Intent(context, MaintainActivity::class.java))
            // Set right after launching, so later calls do nothing until this activity is
            // destroyed.
            isShowing = true
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_maintain
    }

    override fun initView() {
        binding = ActivityMaintainBinding.bind(mContentView)
        binding.contactUs.setOnClickListener {
            ContactUsUtils.contactUs(this)
        }
        requestMaintain()
    }

    private fun requestMaintain() {
        showLoadingDialog()
        DLRequestManager.instance.getMaintainStatus().observe(this) { bean ->
            closeLoadingDialog()
            // The links are overwritten whatever the result code is, and become null when the
            // response lacks them.
            Constants.contactUsLink = bean?.data?.info?.kefu_url
            Constants.contactUsLink1 = bean?.data?.info?.kefu_url1
            if (bean?.result == 30000) {
                binding.tvMaintainContent.text = bean?.data?.info?.msg
                val start = bean?.data?.info?.start ?: ""
                val end   = bean?.data?.info?.end ?: ""
                // A missing start or end time shows as an empty value after its label.
                binding.tvMaintainDuration.text = "开始时间：${start} \n结束时间：${end}"
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back exits the app instead of returning to an earlier screen.
        AppUtils.exitApp()
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }
}
