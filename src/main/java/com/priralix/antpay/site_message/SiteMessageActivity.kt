/*
 * Shows a screen of site messages loaded from the server through DLRequestManager. initView binds
 * the layout and attaches the adapter to a vertical RecyclerView. Only then does it start the
 * request, because the response handler writes straight into that adapter. The observer closes the
 * loading dialog, then either swaps in the new message list or shows a toast.
 */
package com.priralix.antpay.site_message

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivitySiteMessageBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager

class SiteMessageActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SiteMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySiteMessageBinding
    private lateinit var adapter: SiteMessageAdapter

    override fun layoutId(): Int {
        return R.layout.activity_site_message
    }

    override fun initView() {
        binding = ActivitySiteMessageBinding.bind(mContentView)
        adapter = SiteMessageAdapter(this)
        binding.ivBack.setOnClickListener { finish() }
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rv.adapter = adapter
        requestSiteMessage()
    }

    private fun requestSiteMessage() {
        showLoadingDialog()
        // Observing with this activity as owner ties delivery to its lifecycle, so results stop
        // arriving once it is destroyed.
        DLRequestManager.instance.getSiteMessage().observe(this, { bean ->
            closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(bean?.result)) {
                val data = bean?.data
                // A missing data object or list becomes an empty list, which clears any rows
                // already shown.
                val dataList = data?.list ?: emptyList()
                adapter.apply {
                    this.dataList = dataList
                    notifyDataSetChanged()
                }
            } else {
                MyToastUtils.showCenter(bean?.msg ?: Constants.defaultToastMessage())
            }
        })
    }
}
