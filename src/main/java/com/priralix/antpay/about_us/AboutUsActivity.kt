/*
 * Shows an "about us" screen whose body text comes from a server request, with a back icon that
 * closes the activity. The request is observed with this activity as lifecycle owner, and its
 * result either fills the text view or shows a centered toast.
 */
package com.priralix.antpay.about_us

import android.content.Context
import android.content.Intent
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityAboutUsBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager

class AboutUsActivity : BaseActivity() {
    companion object {
        /**
         * Starts the screen with no extras, so its content depends only on the server response.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun layoutId() = R.layout.activity_about_us

    private lateinit var binding: ActivityAboutUsBinding

    override fun initView() {
        // The binding must be assigned here, before the observer below writes to it.
        binding = ActivityAboutUsBinding.bind(mContentView)
        binding.ivBack.setOnClickListener {
            finish()
        }

        DLRequestManager.instance.aboutUs().observe(this) {
            // A null response also ends up in the toast branch, where the default message is used.
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                binding.tvContent.text = it?.data?.info
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }
}
