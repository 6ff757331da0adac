/*
 * Shows a personal report screen with totals for a date range. The report is fetched when the view
 * is set up and again each time a date is picked, and the results fill ten amount labels. The date
 * range is held by llDateContainer. When the container asks for a date picker through this
 * activity's listener callback, the chosen date is written back to the container before the report
 * is fetched again. A loading dialog covers each request. If the result fails the token check, a
 * toast is shown instead of the figures.
 */
package com.priralix.antpay.personal_report

import android.content.Context
import android.content.Intent
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityPersonalReportBinding
import com.priralix.antpay.order.OrderSelectDateViewInterface
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

class PersonalReportActivity : BaseActivity(), OrderSelectDateViewInterface {

    private lateinit var binding: ActivityPersonalReportBinding

    override fun layoutId(): Int = R.layout.activity_personal_report

    override fun initView() {
        // Binding must be set before requestPersonalReport runs, since that method reads the dates
        // and writes the labels through it.
        binding = ActivityPersonalReportBinding.bind(mContentView)
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Lets the date container call selectDateViewShowDatePicker when the user taps a start or
        // end date.
        binding.llDateContainer.listener = this

        requestPersonalReport()
    }

    private fun requestPersonalReport() {
        showLoadingDialog()
        // The range is read from the container at call time, so a refetch after setDate uses the
        // newly picked date.
        DLRequestManager.instance.getPersonalReport(binding.llDateContainer.startDateToRequest(), binding.llDateContainer.endDateToRequest()).observe(this) {
            closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result))  {
                binding.tvBuyTotalAmount.text = "${it?.data?.list?.buy_amount}币"
                // Every bar is fixed at 100 whatever the amount, so the bars do not compare
                // totals.
                binding.buyProgress.progress = 100

                binding.tvSellTotalAmount.text = "${it?.data?.list?.sell_amount}币"
                binding.sellProgress.progress = 100

                binding.tvAPIRechargeTotalAmount.text = "${it?.data?.list?.recharge_amount}币"
                binding.APIRechargeProgress.progress = 100

                binding.tvAPIRewardAmount.text = "${it?.data?.list?.recharge_rebate}币"
                binding.APIRewardProgress.progress = 100

                binding.tvAPIWithdrawTotalAmount.text = "${it?.data?.list?.withdraw_amount}币"
                binding.APIWithdrawProgress.progress = 100

                binding.tvDisputedTotalAmount.text = "${it?.data?.list?.dispute_amount}币"
                binding.disputedProgress.progress = 100

                binding.tvTransferTotalAmount.text = "${it?.data?.list?.transfer_out}币"
                binding.transferProgress.progress = 100

                binding.tvAcceptTotalAmount.text = "${it?.data?.list?.transfer_in}币"
                binding.acceptProgress.progress = 100

                binding.tvBitcoinRechargeAmount.text = "${it?.data?.list?.bitcoin}币"
                binding.bitcoinRechargeProgress.progress = 100

                binding.tvBitcoinWithdrawAmount.text = "${it?.data?.list?.bitcoin_withdraw}币"
                binding.bitcoinWithdrawProgress.progress = 100


            } else {
                // The server message is used when present; otherwise the default toast text is
                // shown.
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    override fun selectDateViewShowDatePicker(isStart: Boolean) {
        // Each confirmed pick updates the container first, then refetches so the labels match the
        // new range.
        val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            binding.llDateContainer.setDate(isStart, year, monthOfYear, dayOfMonth)

            requestPersonalReport()
        }

        // The picker opens on the date currently stored for the side being edited.
        val startYear = if (isStart) binding.llDateContainer.startDateYear else binding.llDateContainer.endDateYear
        val startMonthOfYear =
            if (isStart) binding.llDateContainer.startDateMonthOfYear else binding.llDateContainer.endDateMonthOfYear
        val startDayOfMonth =
            if (isStart) binding.llDateContainer.startDateDayOfMonth else binding.llDateContainer.endDateDayOfMonth

        val datePickerDialog = DatePickerDialog.newInstance(listener, startYear, startMonthOfYear, startDayOfMonth)

        // Both ends are limited to a window from six months ago up to now.
        val minCal = Calendar.getInstance()
        minCal.add(Calendar.MONTH, -6)
        val maxCal = Calendar.getInstance()

        if (isStart) {
            // The start date may not pass the end date. Its maximum is the earlier of the end date
            // and today, so an end date of the 10th with today being the 15th caps it at the 10th.
            val cmpCal = Calendar.getInstance()
            cmpCal.set(Calendar.YEAR, binding.llDateContainer.endDateYear)
            cmpCal.set(Calendar.MONTH, binding.llDateContainer.endDateMonthOfYear)
            cmpCal.set(Calendar.DAY_OF_MONTH, binding.llDateContainer.endDateDayOfMonth)
            datePickerDialog.minDate = minCal
            datePickerDialog.maxDate = if (cmpCal < maxCal) cmpCal else maxCal
        } else {
            val cmpCal = Calendar.getInstance()
            cmpCal.set(Calendar.YEAR, binding.llDateContainer.startDateYear)
            cmpCal.set(Calendar.MONTH, binding.llDateContainer.startDateMonthOfYear)
            cmpCal.set(Calendar.DAY_OF_MONTH, binding.llDateContainer.startDateDayOfMonth)
            // The end date may not fall before the start date. Its minimum is the later of the
            // start date and the six-month floor.
            datePickerDialog.minDate = if (cmpCal > minCal) cmpCal else minCal
            datePickerDialog.maxDate = maxCal
        }


        datePickerDialog.setThemeDark(true)
        datePickerDialog.version = DatePickerDialog.Version.VERSION_2
        datePickerDialog.show(supportFragmentManager, "DatePickerDialog")
    }

    companion object {
        /**
         * Opens the report with no extras; the date range comes only from the container's own
         * state.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PersonalReportActivity::class.java))
        }
    }
}
