/*
 * Base activity that inflates the layout a subclass supplies and registers itself with
 * ActivityManager from onCreate until onDestroy. It also sets up a shared loading dialog before
 * calling initView. When recreated from saved state, it hands off to LaunchActivity and finishes
 * instead, so loadingDialog stays null and initView never runs. getTradeHintRequest caches hint
 * config data in memory for later screens.
 */
package com.priralix.antpay.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.priralix.antpay.ActivityManager
import com.priralix.antpay.LaunchActivity
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.widget.LoadingDialog
import com.priralix.networking.DLRequestManager

abstract class BaseActivity : AppCompatActivity() {

    lateinit var mContentView: View
    var loadingDialog: LoadingDialog? = null
    abstract fun layoutId(): Int
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentView = layoutInflater.inflate(layoutId(), null, false)
        setContentView(mContentView)
        ActivityManager.instance.pushActivity(this)
        // A non-null bundle means the activity is being recreated from saved state. It returns
        // here, before loadingDialog and initView are set up, so subclasses cannot rely on either
        // on this path.
        if (savedInstanceState != null) {
            LaunchActivity.startActivityDueToBeingKilled(this)
            finish()
            return
        }
        loadingDialog = LoadingDialog(this)
        loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        initView()
    }

    /**
     * Does nothing while loadingDialog is null, as on the restore path or after onDestroy, and
     * never shows the dialog twice.
     */
    fun showLoadingDialog() {
        if (null != loadingDialog) {
            if (!loadingDialog!!.isShowing) {
                loadingDialog?.show()
            }
        }
    }

    fun closeLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.cancel()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is cancelled before the reference is dropped. The pop then mirrors the push
        // made in onCreate.
        closeLoadingDialog()
        loadingDialog = null
        ActivityManager.instance.popActivity(this)
    }

    fun getTradeHintRequest() {
        // Observing with this activity ties delivery to its lifecycle. Null results are skipped,
        // and only the data field is stored under Constants.tradeHintBean.
        DLRequestManager.instance.getHintConfig().observe(this) {
            it?.let {
                CacheMemoryStaticUtils.put(Constants.tradeHintBean, it.data)
            }
        }
    }
}
