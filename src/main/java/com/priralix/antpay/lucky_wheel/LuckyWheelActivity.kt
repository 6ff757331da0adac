/*
 * Shows the lucky-wheel screen: initView wires the back, record and play buttons and a banner that
 * cannot be swiped, then fetches the wheel's activity list. Only the first entry of that list is
 * used, to fill the rule texts and the items container and to supply the id for the money-list and
 * play requests. The money list feeds the banner adapter, and a play response's list is handed to
 * the items container's animation. Each request returns LiveData observed with this activity as
 * lifecycle owner.
 */
package com.priralix.antpay.lucky_wheel

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityLuckyWheelBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLLuckyWheelActivityListBean

class LuckyWheelActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LuckyWheelActivity::class.java))
        }
    }

    /**
     * Holds the latest activity list; it stays null until requestLuckyWheel's response arrives,
     * which the play button relies on.
     */
    private var activityListBean: DLLuckyWheelActivityListBean? = null
    private lateinit var binding: ActivityLuckyWheelBinding
    private lateinit var bannerAdapter: LuckyWheelBannerAdapter
    override fun layoutId(): Int = R.layout.activity_lucky_wheel

    override fun initView() {
        binding = ActivityLuckyWheelBinding.bind(mContentView)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.recordButton.setOnClickListener {
            LuckyRecordDialogFragment.newInstance()
                .show(supportFragmentManager, "LuckyRecordDialogFragment")
        }
        binding.luckyPlayButton.setOnClickListener {
            // Falls back to id 0 when the list is not loaded yet or is empty.
            val id = activityListBean?.list?.firstOrNull()?.id ?: 0
            requestLuckyPlay(id)
        }

        //禁用手动切换
        binding.banner.setUserInputEnabled(false)

        bannerAdapter = LuckyWheelBannerAdapter(this, listOf())
        val transformer = LuckyWheelPageTransformer()
        binding.banner.addPageTransformer(transformer)
        // The banner's ViewPager2 keeps its pages in an internal RecyclerView as its first child,
        // so the padding must be set there.
        val recyclerView: RecyclerView = binding.banner.viewPager2.getChildAt(0) as RecyclerView
        recyclerView.setPadding(0, 18, 0, 18)
        // With clipping off, pages can draw into the 18px top and bottom padding instead of being
        // cut at it.
        recyclerView.clipToPadding = false
        binding.banner.setAdapter(bannerAdapter)

        requestLuckyWheel()
    }

    fun requestLuckyWheel() {
        DLRequestManager.instance.getLuckyWheel().observe(this) { bean ->
            if (!LoginStatusCheckUtils.isTokenValid(bean?.result)) {
                MyToastUtils.showCenter("活动已结束，敬请期待")
                finish()
                return@observe
            }
            activityListBean = bean?.data
            val listBean = activityListBean?.list?.firstOrNull()

            // The money list is requested with id 0 even when there is no first entry, because
            // this runs before the null check below.
            val aid = listBean?.id ?: 0
            requestMoneyList(aid)
            // The container also receives null here, so it gets cleared when the list is empty.
            binding.itemsContainer.listBean = listBean
            if (listBean == null) {
                return@observe
            }
            binding.tvReward.text = "100%中奖 最高赢取${listBean.issue_money}"

            val minRechargeAmount = listBean.recharge_config?.min_recharge_amount ?: 0
            val rechargeDayNum = listBean.recharge_config?.day_number ?: 0
            binding.tvRule01.text =
                "单笔充值${minRechargeAmount}以上即可获得一次抽奖机会（每日${rechargeDayNum}次）"

            val minWithdrawalAmount = listBean.withdrawal_config?.min_withdrawal_amount ?: 0
            val withdrawalDayNum = listBean.withdrawal_config?.day_number ?: 0
            binding.tvRule02.text =
                "单笔提现${minWithdrawalAmount}以上即可获得一次抽奖机会（每日${withdrawalDayNum}次）"

            val minSellAmount = listBean.sell_config?.min_sell_amount ?: 0
            val sellDayNum = listBean.sell_config?.day_number ?: 0
            binding.tvRule03.text = "成功卖币${minSellAmount}即可获得一次抽奖机会（每日${sellDayNum}次）"

            // A null or zero winning_day hides the validity-period note.
            if ((listBean.winning_day ?: 0) > 0) {
                binding.tvRule04.visibility = View.VISIBLE
                binding.tvRule04.text = "（抽奖次数仅${listBean.winning_day ?: 0}天有效期，请及时抽奖！）"
            } else {
                binding.tvRule04.visibility = View.GONE
            }

            // For example, ranges 10–12 and 20–22 give "10~12点 20~22点 ", which keeps a trailing
            // space.
            var prompt = ""
            listBean.winning_date_config?.forEach {
                val startDate = it.start_date
                val endDate = it.end_date
                val range = "$startDate~$endDate"
                prompt = "$prompt${range}点 "
            }

            binding.tvHint01.text = "在订单高峰期时间段（${prompt}）"
        }
    }

    fun requestLuckyPlay(aid: Int) {
        // While mainHandler is set, taps return without sending another play request.
        if (binding.itemsContainer.mainHandler != null) {
            return
        }
        showLoadingDialog()
        DLRequestManager.instance.luckyWheelPlay(aid).observe(this) {
            closeLoadingDialog()
            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
                return@observe
            }
            if (it?.data?.list != null) {
                // The list is passed to the animation only when the response carries one;
                // otherwise nothing happens after the loading dialog closes.
                binding.itemsContainer.doLuckyAnimation(it.data!!.list!!)
            }
        }
    }

    fun requestMoneyList(aid: Int) {
        DLRequestManager.instance.getActivityMoneyList(aid).observe(this) {
            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                return@observe
            }
            val moneyListBean = it?.data
            val bannerList = moneyListBean?.list?.map { item ->
                item.text
            } ?: emptyList()

            // A response without a list clears the banner, because the mapping falls back to an
            // empty list.
            bannerAdapter.setDatas(bannerList)
        }
    }
}
