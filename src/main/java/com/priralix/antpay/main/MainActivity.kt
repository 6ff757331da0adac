/*
 * Serves as the app's main screen: it hosts four bottom tabs over a ViewPager2, a scan button, and
 * the entry point for paying an order from a QR code or deep link. QR text arrives from the camera
 * scanner, a picked gallery image decoded off the main thread, or a static deep-link field read on
 * resume. All three paths go through showPaymentPasswordInputDialog, whose dialog calls back into
 * deepLinkDialogFragmentConfirmTapped to pay. WebSocket events and network responses refresh the
 * unhandled-order badge and reach into the home and order fragments held by the pager adapter. The
 * listener added in initView is removed in onDestroy.
 */
package com.priralix.antpay.main

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.AppUtils
import com.priralix.antpay.ActivityManager
import com.priralix.antpay.LaunchActivity
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.buy_order_detail.BuyOrderDetailActivity
import com.priralix.antpay.databinding.ActivityMainBinding
import com.priralix.antpay.deep_link_dialog.DeepLinkDialogFragment
import com.priralix.antpay.deep_link_dialog.DeepLinkDialogFragmentInterface
import com.priralix.antpay.home.MainBottomTabItem
import com.priralix.antpay.home.MainViewPagerAdapter
import com.priralix.antpay.scan_qrcode.ScanQRCodeActivity
import com.priralix.antpay.sell_order_detail.SellOrderDetailActivity
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.antpay.utils.update_app.CheckAppUpdateDialog
import com.priralix.antpay.websocket.DLWebSocketClient
import com.priralix.antpay.websocket.DLWebSocketClientInterface
import com.priralix.antpay.websocket.WSNewSellTicketBean
import com.priralix.antpay.websocket.WSOrderNewUpdateBean
import com.priralix.antpay.websocket.WSUseBalanceChangedBean
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLOrderAlertBean
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.lang.ref.WeakReference
import org.json.JSONObject

class MainActivity : BaseActivity(), DLWebSocketClientInterface, DeepLinkDialogFragmentInterface {
    companion object {
        /**
         * Process-wide flag shared by every MainActivity instance. It is set true by onCreateView
         * and reset in onDestroy, and onResume only consumes a pending deep link while it is true.
         */
        private var isViewCreated = false

        fun isViewCreated(): Boolean {
            return isViewCreated
        }

        fun setViewCreated(viewCreated: Boolean) {
            isViewCreated = viewCreated
        }

        /** 启动当前Activity，并结束其余所有Activity */
        fun startActivityAndFinishOtherActivities() {
            // The current top activity is used as the launch context, so this can be called from
            // any screen without holding a Context.
            val activity = ActivityManager.instance.topActivity()
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) //在新任务栈中启动，并清空原有任务栈
            activity.startActivity(intent)
        }
    }

    /** 布局 */
    private lateinit var binding: ActivityMainBinding

    /** 底部菜单 View Pager Adapter */
    private var pagerAdapter: MainViewPagerAdapter? = null

    /** 弹出提示框 */
    private var deepLinkDialog: WeakReference<DeepLinkDialogFragment>? = null

    /** 扫描二维码工具类 */
    private lateinit var scanTool: ScanTool

    /** 二维码选择框 */
    private var chooseQRCodeDialog: ChooseQRCodeDialog? = null

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * onCreateView runs for each inflated view, so the flag is set repeatedly during layout
     * inflation; only its true value matters.
     */
    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        isViewCreated = true
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun initView() {
        // mContentView comes from BaseActivity, which inflates layoutId(); binding must be
        // assigned before any other code here touches views.
        binding = ActivityMainBinding.bind(mContentView)
        scanTool = ScanTool(this)
        pagerAdapter = MainViewPagerAdapter(supportFragmentManager, lifecycle)
        // With four pages, a limit of 4 keeps every page retained from any position, so the
        // adapter's homeFragment and orderFragment stay alive for the calls made on them later in
        // this class.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.isUserInputEnabled = false  //禁止手势滑动切换
        // titles, normalIcons, selectedIcons and tabs are matched by position, so all four lists
        // must keep the same order and length.
        val titles = listOf("首页", "订单", "收付款", "我的")
        val normalIcons =
            listOf(R.drawable.home_tab_normal, R.drawable.order_tab_normal, R.drawable.transfer_tab_normal, R.drawable.my_tab_normal)
        val selectedIcons =
            listOf(R.drawable.home_tab_selected, R.drawable.order_tab_selected, R.drawable.transfer_tab_selected, R.drawable.my_tab_selected)
        val tabs = listOf(binding.homeTab, binding.orderTab, binding.transferTab, binding.myTab)
        tabs.forEachIndexed { index, tabItem ->
            tabItem.binding.tvTitle.text = titles[index]
            // The index passed here becomes the tab's mIndex, which the click handler compares
            // with viewPager.currentItem and uses to pick the page.
            tabItem.setIcons(normalIcons[index], selectedIcons[index], index)
            tabItem.isTabSelected = index == 0
            tabItem.setOnClickListener {
                it as MainBottomTabItem
                // Tapping the tab already shown does nothing, so no refresh or verification
                // request is sent.
                if (it.mIndex == binding.viewPager.currentItem) {
                    return@setOnClickListener
                }

                // The page and the selected state are switched together. Tabs are compared by
                // identity, so exactly one tab ends up selected.
                val switchToTab = {
                    binding.viewPager.setCurrentItem(it.mIndex, false)
                    for (tab in tabs) {
                        tab.isTabSelected = tab == it
                    }
                }

                if (it.mIndex == 0) {  //首页点击的时候请求一下是否有未处理的订单
                    requestOrderAlert()
                    switchToTab()
                } else if (it.mIndex == 2) {
                    // The transfer tab only opens after a fresh user-info request reports status
                    // 2. Any other value, including null or a failed token check, leaves the
                    // current tab in place.
                    requestUserInfo { isNameVerified ->
                        if (isNameVerified == 1) { //未提交实名认证
                            MyToastUtils.showCenter("请先进行实名认证")
                        } else if (isNameVerified == 2) { //已实名认证
                            switchToTab()
                        } else if (isNameVerified == 3) {
                            MyToastUtils.showCenter("实名审核中")
                        }
                    }
                } else {
                    switchToTab()
                }
            }
        }

        binding.scanTab.setOnClickListener {
            // The choose-source dialog is shown only after ScanTool has the permission it needs.
            scanTool.requestPermissionIfNeeded { showDialog() }
        }

        DLWebSocketClient.instance.addListener(this)

        // If the user cancelled the update dialog earlier in this process, the update check is
        // skipped on later creations.
        if (!CheckAppUpdateDialog.isUpdateCanceled) {
            requestUpdateInfo()
        }
        reportNewVersion()
    }

    override fun onResume() {
        super.onResume()
        // LaunchActivity leaves the deep-link payload in a static field. It is consumed once here
        // and cleared, so a later resume does not show the dialog again.
        val codeFromDeepLink = LaunchActivity.codeFromDeepLink
        if (codeFromDeepLink != null && codeFromDeepLink.isNotEmpty() && isViewCreated) {
            showPaymentPasswordInputDialog(LaunchActivity.codeFromDeepLink!!)
            LaunchActivity.codeFromDeepLink = null
        }

        // These three requests repeat on every resume, which keeps the badge, support links and
        // discount settings current after returning from another screen.
        requestOrderAlert()
        requestMaintain()
        requestDiscountSetting()
    }

    private fun showPaymentPasswordInputDialog(qrCodeText: String) {
        var orderSn: String?
        try {
            // The scanned or deep-linked text must be a JSON object with an "order" field.
            // Malformed JSON or a missing key makes orderSn null, and nothing is shown.
            val orderData = JSONObject(qrCodeText)
            orderSn = orderData.getString("order")
        } catch (e: Throwable) {
            orderSn = null
        }
        orderSn?.let {
            // An empty order number is dropped the same way as a missing one.
            if (it.isNotEmpty()) {
                // Only a weak reference is kept; the fragment manager holds the dialog while it is
                // shown. If the reference has been cleared, the later get() calls return null and
                // are skipped.
                deepLinkDialog = WeakReference(DeepLinkDialogFragment.newInstance(it))
                deepLinkDialog?.get()?.listener = this@MainActivity
                deepLinkDialog?.get()?.show(supportFragmentManager, "deepLink")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_SCAN is the camera scanner's request code; its text comes back in the "result" extra.
        if (resultCode == RESULT_OK && requestCode == Constants.RESULT_SCAN) {
            val result = data?.getStringExtra("result") ?: ""
            showPaymentPasswordInputDialog(result)
        } else if (resultCode == RESULT_OK && requestCode == Constants.PICK_IMAGE) {
            loadingDialog?.show()
            // Image loading and QR decoding run on a plain background thread, and only the UI work
            // is posted back with runOnUiThread.
            val decodeThread = Thread {
                var result: Result? = null
                val imageUri = data?.data
                if (imageUri != null) {
                    try {
                        val bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(imageUri))
                        if (bitmap != null) {
                            val width = bitmap.width
                            val height = bitmap.height
                            // The pixel array is width*height ARGB ints (a 1000x1000 image needs
                            // one million ints, about 4 MB) and is handed to ZXing's
                            // RGBLuminanceSource as is.
                            val pixels = IntArray(width * height)
                            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                            val luminanceSource = RGBLuminanceSource(width, height, pixels)
                            val binaryBitmap = BinaryBitmap(HybridBinarizer(luminanceSource))
                            // MultiFormatReader throws NotFoundException when no code is found.
                            // The catch turns that, and any stream or decode error, into a null
                            // result.
                            result = MultiFormatReader().decode(binaryBitmap)
                        }
                    } catch (e: Exception) {
                        result = null
                    }

                    runOnUiThread {
                        loadingDialog?.cancel()
                        result?.let {
                            val rawResult = it.text
                            showPaymentPasswordInputDialog(rawResult)
                        } ?: kotlin.run {
                            MyToastUtils.showCenter("无法识别图片的二维码")
                        }
                    }
                }
            }
            decodeThread.start()
        } else if (resultCode == RESULT_OK && requestCode == Constants.REQUEST_BITCOIN_RECHARGE) {
            // Bitcoin recharge and withdraw screens report success by result code. Both send the
            // user to the order tab, passing which flow finished.
            gotoOrderFragment(requestCode = Constants.REQUEST_BITCOIN_RECHARGE)
        } else if (resultCode == RESULT_OK && requestCode == Constants.REQUEST_BITCOIN_WITHDRAW) {
            gotoOrderFragment(requestCode = Constants.REQUEST_BITCOIN_WITHDRAW)
        }
    }

    fun gotoTransferFragment() {
        // callOnClick runs the tab's listener, so the real-name check for the transfer tab still
        // applies here.
        binding.transferTab.callOnClick()
    }

    private fun gotoOrderFragment(requestCode: Int) {
        // The order fragment is told the request code before the tab switch. If the order tab is
        // already current, the click is ignored but the callback still runs.
        pagerAdapter?.orderFragment?.bitCoinCallback(requestCode = requestCode)
        binding.orderTab.callOnClick()
    }

    private fun requestMaintain() {
        // observe(this) ties each response to this activity's lifecycle. The results are written
        // into global fields on Constants that other screens read.
        DLRequestManager.instance.getMaintainStatus().observe(this) {
            Constants.contactUsLink = it?.data?.info?.kefu_url
            Constants.contactUsLink1 = it?.data?.info?.kefu_url1
        }
    }

    private fun requestDiscountSetting() {
        DLRequestManager.instance.getDiscountSetting().observe(this) {
            Constants.discountBean = it?.data
        }
    }

    private fun reportNewVersion() {
        // The response is ignored; only the request itself matters.
        DLRequestManager.instance.reportNewVersion().observe(this) {}
    }

    private fun requestUserInfo(completion: ((isNameVerified: Int?) -> Unit)) {
        // The loading dialog stays up until the response arrives and is closed before the
        // completion runs or the error toast shows.
        showLoadingDialog()
        DLRequestManager.instance.userInfo().observe(this) {
            closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                completion(it?.data?.is_name)
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    private fun requestOrderAlert() {
        DLRequestManager.instance.orderAlert().observe(this) {
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                // A missing count counts as 0, which hides the badge with INVISIBLE so the tab
                // layout keeps its space.
                val count = it?.data?.count ?: 0
                binding.unHandledOrder.text = count.toString()
                binding.unHandledOrder.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
                // The home fragment gets the alert list too, with an empty list when none came
                // back.
                pagerAdapter?.homeFragment?.showNewOrderViewIfNotEmpty(it?.data?.list ?: listOf())
            }
        }
    }

    private fun showNewOrderAlert(order: DLOrderAlertBean.ListBean) {
        // The dialog is built on whichever activity is on top, so it appears even when another
        // screen covers this one.
        AlertDialog.Builder(ActivityManager.instance.topActivity())
            .setTitle("消息提醒")
            .setMessage("你有新的订单状态，请立即处理")
            .setPositiveButton(android.R.string.yes) { _, _ ->
                if ("bitcoin" == order.name) {  //收付款的订单
                    if (order.type == 1) {
                        gotoOrderFragment(Constants.REQUEST_BITCOIN_RECHARGE)
                    } else {
                        gotoOrderFragment(Constants.REQUEST_BITCOIN_WITHDRAW)
                    }
                } else {
                    if (order.type == 1) {
                        BuyOrderDetailActivity.startActivity(
                            ActivityManager.instance.topActivity(), order.order_sn
                        )
                    } else {
                        SellOrderDetailActivity.startActivity(
                            ActivityManager.instance.topActivity(), order.order_sn
                        )
                    }
                }
            }
            .show()
    }

    private fun requestUpdateInfo() {
        DLRequestManager.instance.getUpdateApp().observe(this) {
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                val currentCode = AppUtils.getAppVersionCode()
                // A missing or non-numeric version becomes 0, which never exceeds a normal version
                // code. For example, version "105" against an installed 104 with status 1 shows
                // the dialog.
                val versionCode = it?.data?.list?.version?.toIntOrNull() ?: 0
                val info = it?.data
                // 有新版本，并且状态为 1
                if (versionCode > currentCode && info != null && info.list?.status == 1) {
                    CheckAppUpdateDialog.newInstance(info)
                        .show(supportFragmentManager, "updateApp")
                }
            }
        }
    }

    override fun webSocketClientOrderNewUpdate(order: WSOrderNewUpdateBean) {
        // The socket payload is copied into the same bean type the alert dialog takes, so it
        // shares the routing in showNewOrderAlert.
        DLOrderAlertBean.ListBean().also {
            it.order_sn = order.order_sn
            it.type = order.type
            it.name = order.name
            showNewOrderAlert(it)
        }

        // The badge and the order page are both refreshed, since the pushed order may change the
        // unhandled count.
        requestOrderAlert()

        //同时刷新订单页面
        pagerAdapter?.orderFragment?.requestOrderAlert()
    }

    override fun webSocketClientNewSellOrder(bean: WSNewSellTicketBean) {
        super.webSocketClientNewSellOrder(bean)
    }

    override fun webSocketClientBalanceChanged(order: WSUseBalanceChangedBean) {
        // Balance pushes only refresh the home page's balance, not the badge.
        pagerAdapter?.homeFragment?.requestUserBalance()
    }

    override fun webSocketClientNameVerified() {
        pagerAdapter?.homeFragment?.requestUserInfo()
    }

    override fun ratePushUpdate(rate: String) {
        super.ratePushUpdate(rate)
    }

    private var doubleBackToExitPressedOnce = false
    override fun onBackPressed() {
        // The second press within the window falls through to the normal back behaviour and closes
        // the activity.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }

        doubleBackToExitPressedOnce = true
        MyToastUtils.showCenter("再次点击退出App")
        // The flag resets 2000 ms after the first press, so two presses more than two seconds
        // apart each only show the toast.
        Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    override fun onDestroy() {
        // This removes the listener registered in initView, so socket events stop reaching a
        // destroyed activity.
        DLWebSocketClient.instance.removeListener(this)
        deepLinkDialog = null
        chooseQRCodeDialog = null
        // Resetting the shared flag stops onResume in a later instance from consuming a deep link
        // before that instance has created its views.
        isViewCreated = false
        super.onDestroy()
    }

    override fun deepLinkDialogFragmentConfirmTapped(orderSN: String, payPass: String) {
        showLoadingDialog()
        DLRequestManager.instance.payWithCode(orderSN, payPass).observe(this) {
            closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter("支付成功")
                // The password dialog is closed only on success. On failure it stays open with an
                // error toast so the user can enter the password again.
                deepLinkDialog?.get()?.dismiss()
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    private fun showDialog() {
        // The null check stops a second tap from stacking another dialog. The field is cleared
        // both on a choice and on dismissal, so the next tap builds a fresh dialog.
        if (chooseQRCodeDialog == null) {
            chooseQRCodeDialog = ChooseQRCodeDialog()
            chooseQRCodeDialog!!.listener = object : ChooseQRCodeDialogListener{
                override fun didClick(type: ChooseQRCodeDialogClickType) {
                    chooseQRCodeDialog?.dismiss()
                    chooseQRCodeDialog = null
                    when (type) {
                        ChooseQRCodeDialogClickType.Gallery -> {
                            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            // The picked image comes back through onActivityResult with PICK_IMAGE
                            // and is decoded there on a background thread.
                            startActivityForResult(intent, Constants.PICK_IMAGE)
                        }
                        ChooseQRCodeDialogClickType.Camera -> {
                            val intent = Intent(this@MainActivity, ScanQRCodeActivity::class.java)
                            // The camera scanner returns its text through onActivityResult under
                            // RESULT_SCAN.
                            startActivityForResult(intent, Constants.RESULT_SCAN)
                        }
                    }
                }

                override fun onDismissed() {
                    chooseQRCodeDialog = null
                }
            }
            chooseQRCodeDialog?.show(supportFragmentManager, "")
        }
    }
}
