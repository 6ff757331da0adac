/*
 * Shows a dialog that moves an amount into or out of a balance account. A boolean argument, read
 * once in onCreate, sets the direction. onCreateView labels the views for that direction and
 * starts a one-second timer. The timer shows either the live clock or a countdown to the next
 * daily reset time from the config. It also fires the requests that fill the balance label while
 * the refresh icon spins. Confirm checks the amount and opens a password dialog, whose password
 * drives transferIn or transferOut; these throttle by lastClickStamp, call the server, refresh,
 * notify listener and dismiss.
 */
package com.priralix.antpay.yuebao

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.DialogYuEBaoTransferInBinding
import com.priralix.antpay.pay_double_confirm.PayDoubleConfirmDialogFragment
import com.priralix.antpay.pay_double_confirm.PayDoubleConfirmDialogFragmentInterface
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLYueConfigBean
import com.priralix.networking.DLRequestManager
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.util.Date

class YuebaoTransferInDialogFragment : DialogFragment() {

    companion object {
        /**
         * The config is passed as a JSON string in the Bundle; a null configBean becomes JSON null
         * and is read back as null in onCreate.
         */
        fun newInstance(isTransferIn: Boolean, configBean: DLYueConfigBean?) : YuebaoTransferInDialogFragment{
            val fragment = YuebaoTransferInDialogFragment()
            val args = Bundle()
            args.putBoolean("isTransferIn", isTransferIn)
            args.putString("configBean", Gson().toJson(configBean))
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Time of the last accepted transfer request; it starts at construction, so a transfer within
     * 3 seconds of the fragment being created is also rejected.
     */
    var lastClickStamp: Date = Date()

    /**
     * Non-null from onCreateView until onDestroy; the network callbacks read it with ?. rather
     * than !!.
     */
    var binding: DialogYuEBaoTransferInBinding? = null
    private var isTransferIn = true

    private var configBean: DLYueConfigBean? = null

    private var countDownTimer: CountDownTimer? = null

    private var rotation: ObjectAnimator? = null

    /**
     * Held weakly; if get() returns null, the dismiss after a successful transfer is skipped.
     */
    private var doubleConfirmDialog: WeakReference<PayDoubleConfirmDialogFragment>? = null

    /**
     * Called after a transfer succeeds, just before this dialog dismisses itself.
     */
    var listener: YuebaoTransferInDialogFragmentInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to transfer-in when the argument is missing.
        isTransferIn = arguments?.getBoolean("isTransferIn") ?: true
        val configBeanJson = arguments?.getString("configBean")
        configBean = Gson().fromJson(configBeanJson, DLYueConfigBean::class.java)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_center_empty_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogYuEBaoTransferInBinding.inflate(inflater, container, false)

        if (isTransferIn) {
            binding!!.tvTitle.text = "转入"
            binding!!.tvBalanceTitle.text = "账号余额: "
        } else {
            binding!!.tvTitle.text = "转出"
            binding!!.tvBalanceTitle.text = "余额宝余额: "
        }
        binding!!.etAmount.hint = "单笔仅限整数"
        binding!!.tvBusinessHour.visibility = if (isTransferIn) View.VISIBLE else View.INVISIBLE
        binding!!.tvConfirm.text = if (isTransferIn) "确认转入" else "确认转出"
        binding!!.ivRefresh.setOnClickListener {
            requestYueHome()
        }
        // With no config, the template prints null before the unit.
        binding!!.tvSettlementPeriod.text = "${configBean?.list?.store_cycle}天"
        binding!!.tvAllBalance.setOnClickListener {
            // Copies the shown balance into the amount field; "0" is used only if the text is
            // null.
            binding!!.etAmount.setText(binding!!.tvBalance.text ?: "0")
        }
        binding!!.tvBusinessHour.visibility = if (isTransferIn) View.VISIBLE else View.INVISIBLE

        // Daily reset time as HH:mm:ss, midnight when the config lacks it.
        val startHHmmss = configBean?.list?.reset_rate_time ?: "00:00:00"
        val current = Date()
        val dateDay = TimeUtils.date2String(current, "yyyy-MM-dd")
        // Today's date joined with the reset time gives today's reset moment.
        val start = TimeUtils.string2Date("$dateDay $startHHmmss", "yyyy-MM-dd HH:mm:ss")
        // A reset moment that has passed moves one day (86,400,000 ms) ahead and is shown with
        // month and day. For example, at 15:00 with reset 09:00 the target is tomorrow 09:00. A
        // moment equal to now takes the else branch.
        val startTimeStamp =  if (start < current) { // 当前时间晚于开始时间, 显示第二天的
            val tomorrow = Date(start.time + 86400000) // 获取第二天的Date对象
            val dateString = TimeUtils.date2String(tomorrow, "MM-dd HH:mm:ss")
            binding!!.tvBusinessHour.text = "本次转入后，首次产生的利息时间约在：$dateString"
            tomorrow.time
        } else {
            val dateString = TimeUtils.date2String(start, "HH:mm:ss")
            binding!!.tvBusinessHour.text = "本次转入后，首次产生的利息时间约在：$dateString"
            start.time
        }
        // Milliseconds to the next reset; from 15:00 to 09:00 next day this is 64,800,000 ms, or
        // 18 hours.
        val diff = startTimeStamp - current.time



        if (isTransferIn) {
            binding!!.tvCurrentTime.text = "当前时间：${TimeUtils.date2String(current, "yyyy-MM-dd HH:mm:ss")}"
            // Ticks each second only to refresh the clock; the 36,000,000 ms (10 h) total bounds
            // how long it keeps updating.
            countDownTimer = object : CountDownTimer(36000000, 1000) { // 10小时，倒计时间隔为1秒

                override fun onTick(millisUntilFinished: Long) {
                    // 每秒更新UI
                    val nowText = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                    binding!!.tvCurrentTime.text = "当前时间：$nowText"
                }

                override fun onFinish() {
                }
            }.start()
        } else {
            binding!!.tvCurrentTime.text = "本轮结算倒计时：${millisecondsToHHmmss(diff)}"
            // Counts down exactly diff ms, so the label reaches zero at the reset moment; onFinish
            // leaves the last text shown.
            countDownTimer = object : CountDownTimer(diff, 1000) { // 倒计时间隔为1s

                override fun onTick(millisUntilFinished: Long) {
                    // 每秒更新UI
                    binding!!.tvCurrentTime.text = "本轮结算倒计时：${millisecondsToHHmmss(millisUntilFinished)}"
                }

                override fun onFinish() {
                }
            }.start()
        }


        binding!!.tvConfirm.setOnClickListener {
            confirmTapped()
        }
        // Both directions load home data, but only transfer-in loads the user balance. Each
        // request writes tvBalance only for its own direction.
        requestYueHome()
        if (isTransferIn) { // 仅转入获取
            requestUserBalance()
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Width is the screen minus 48dp, height a fixed 308dp; the window is set here in
            // onStart.
            it.setLayout(resources.displayMetrics.widthPixels - SizeUtils.dp2px(48f), SizeUtils.dp2px(308f))
        }
    }

    /**
     * Truncates partial seconds and does not wrap hours at 24. For example, 64,800,000 gives 64800
     * s, shown as "18:00:00", and 3,661,999 gives "01:01:01".
     */
    fun millisecondsToHHmmss(timeDiff: Long): String {
        val totalSeconds = timeDiff / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * The icon spins from the request until a response arrives, whatever its result.
     */
    private fun requestYueHome() {
        rotateRefreshImage()
        DLRequestManager.instance.getYueHome().observe(this) {
            endRotate()
            // Only a valid token result updates the balance; otherwise the server message or a
            // default toast is shown.
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                if (!isTransferIn) {
                    binding?.tvBalance?.text = it?.data?.list?.amount
                }
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    private fun rotateRefreshImage() {
        rotation = ObjectAnimator.ofFloat(binding!!.ivRefresh, "rotation", 0f, 360f).apply {
            duration = 1000 // 设置旋转动画的时长
            repeatCount = ObjectAnimator.INFINITE // 无限重复
            interpolator = LinearInterpolator() // 使用线性插值器
            start()
        }
    }

    private fun endRotate() {
        rotation?.cancel()
    }

    /**
     * Empty or non-numeric input parses to 0 and is rejected; the check is only that the value is
     * positive.
     */
    private fun confirmTapped() {
        if (isTransferIn) {
            val amount = binding!!.etAmount.text.toString().toDoubleOrNull() ?: 0.00
            if (amount <= 0) {
                MyToastUtils.showCenter("请正确输入转入金额")
                return
            }
            // The password dialog is shown on the parent manager, and its confirm callback passes
            // the entered password on to the transfer.
            doubleConfirmDialog = WeakReference(PayDoubleConfirmDialogFragment.newInstance())
            doubleConfirmDialog?.get()?.listener = object : PayDoubleConfirmDialogFragmentInterface {
                override fun payDoubleConfirmDialogFragmentConfirmTapped(payPass: String) {
                    transferIn(payPass)
                }
            }
            doubleConfirmDialog?.get()?.show(parentFragmentManager, "doubleConfirm")
        } else {
            val amount = binding!!.etAmount.text.toString().toDoubleOrNull() ?: 0.00
            if (amount <= 0) {
                MyToastUtils.showCenter("请正确输入转出金额")
                return
            }

            doubleConfirmDialog = WeakReference(PayDoubleConfirmDialogFragment.newInstance())
            doubleConfirmDialog?.get()?.listener = object : PayDoubleConfirmDialogFragmentInterface {
                override fun payDoubleConfirmDialogFragmentConfirmTapped(payPass: String) {
                    transferOut(payPass)
                }
            }
            doubleConfirmDialog?.get()?.show(parentFragmentManager, "doubleConfirm")
        }
    }

    /**
     * Rejected attempts leave lastClickStamp unchanged, so the 3000 ms window counts from the last
     * accepted request. The raw text of the amount field is sent, not the parsed number.
     */
    private fun transferIn(payPass: String) {
        val current = Date()
        val diff = current.time - lastClickStamp.time // 毫秒数差
        if (diff < 3000) {
            MyToastUtils.showCenter("点击频繁, 请3S后再点击")
            return
        }
        lastClickStamp = current
        // The host must be a BaseActivity; the loading dialog closes on any response.
        val hostActivity = requireActivity() as BaseActivity
        hostActivity.showLoadingDialog()
        DLRequestManager.instance.yuebaoTransferIn(binding!!.etAmount.text.toString(), payPass).observe(this) {
            hostActivity.closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter("操作成功")
                // Always true here, since only the transfer-in branch calls transferIn.
                if (isTransferIn) {
                    requestUserBalance()
                }
                requestYueHome()
                doubleConfirmDialog?.get()?.dismiss()
                listener?.yuebaoTransferInDialogFragmentTransferDone()
                dismiss()
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    /**
     * Shares lastClickStamp with transferIn, so one throttle spans both directions.
     */
    private fun transferOut(payPass: String) {
        val current = Date()
        val diff = current.time - lastClickStamp.time // 毫秒数差
        if (diff < 3000) {
            MyToastUtils.showCenter("点击频繁, 请3S后再点击")
            return
        }
        lastClickStamp = current
        val hostActivity = requireActivity() as BaseActivity
        hostActivity.showLoadingDialog()
        DLRequestManager.instance.yuebaoTransferOut(binding!!.etAmount.text.toString(), payPass).observe(this) {
            hostActivity.closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter("操作成功")
                // In transfer-out mode isTransferIn is false, so only the home refresh below runs.
                if (isTransferIn) {
                    requestUserBalance()
                }
                requestYueHome()
                doubleConfirmDialog?.get()?.dismiss()
                listener?.yuebaoTransferInDialogFragmentTransferDone()
                dismiss()
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    /**
     * Public; it fills tvBalance only in transfer-in mode and ignores responses whose token check
     * fails.
     */
    fun requestUserBalance() {
        DLRequestManager.instance.userBalance().observe(this) {
            if(LoginStatusCheckUtils.isTokenValid(it?.result)) {
                if (isTransferIn) {
                    binding?.tvBalance?.text = it?.data?.info?.currency_money
                }
            }
        }
    }

    override fun onDestroy() {
        // The timer is cancelled before binding is cleared, because onTick reads binding with !!.
        countDownTimer?.cancel()
        countDownTimer = null
        binding = null
        rotation?.cancel()
        rotation?.removeAllListeners()
        super.onDestroy()
    }
}
