/*
 * Builds the home screen: it binds the layout, wires taps to other screens, and fills the balance,
 * profile, banner, notices and floating buttons from network responses. initView sets the fixed
 * labels and listeners once. lazyLoad requests the banner and bulletins, and onResume, once the
 * view exists, refreshes the balance, user info, public config, lucky wheel and yuebao config.
 * Each request returns LiveData observed with the fragment as lifecycle owner, and each observer
 * drops the response when the token check fails. The userInfo and configBean fields are shared:
 * the sell button checks userInfo, and the yuebao button's visibility combines both fields.
 */
package com.priralix.antpay.home

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.priralix.AppConfig
import com.priralix.antpay.R
import com.priralix.antpay.banner_detail.BannerDetailActivity
import com.priralix.antpay.base.BaseLazyFragment
import com.priralix.antpay.bitcoin.BitCoinRechargeActivity
import com.priralix.antpay.bitcoin.BitCoinWithdrawActivity
import com.priralix.antpay.buy_order_detail.BuyOrderDetailActivity
import com.priralix.antpay.databinding.FragmentHomeBinding
import com.priralix.antpay.lucky_wheel.LuckyWheelActivity
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.sell.SellCoinActivity
import com.priralix.antpay.sell_order_detail.SellOrderDetailActivity
import com.priralix.antpay.site_message.SiteMessageActivity
import com.priralix.antpay.trading_lobby.TradingLobbyActivity
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.ContactUsUtils
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.antpay.yuebao.YuEBaoActivity
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLHomeBannerBean
import com.priralix.networking.bean.DLLuckyWheelActivityListBean
import com.priralix.networking.bean.DLOrderAlertBean
import com.priralix.networking.bean.DLTransferListBean
import com.priralix.networking.bean.DLUserInfo
import com.priralix.networking.bean.DLYueConfigBean
import com.zhpan.bannerview.BannerViewPager
import io.github.hyuwah.draggableviewlib.DraggableUtils
import io.github.hyuwah.draggableviewlib.DraggableView
import java.util.HashMap

/**
 * Registered as the banner adapter's listener in initView, so banner taps arrive in
 * homeBannerAdapter.
 */
class HomeFragment : BaseLazyFragment(), HomeBannerAdapterInterface {

    private lateinit var binding: FragmentHomeBinding


    private lateinit var yuebaoDraggableView: DraggableView<ConstraintLayout>
    private lateinit var luckyDraggableView: DraggableView<ConstraintLayout>
    /**
     * Stays null until the first valid requestUserInfo response; while null, none of the
     * sell-button checks match, so a tap goes straight to the payment list request.
     */
    private var userInfo: DLUserInfo? = null

    private lateinit var mViewPager: BannerViewPager<DLHomeBannerBean.DataBean>


    /**
     * Overwritten by every valid lucky wheel response and read in the same observer for visibility
     * and the amount label.
     */
    private var activityListBean: DLLuckyWheelActivityListBean? = null
    /**
     * Set by requestConfig and also read by requestUserInfo, so whichever response arrives second
     * sees both values.
     */
    private var configBean: DLYueConfigBean? = null

    override fun layoutId(): Int = R.layout.fragment_home

    override fun initView() {

        // Every other method reaches views through this lateinit binding, so initView must run
        // before any request observer or showNewOrderViewIfNotEmpty touches it.
        binding = FragmentHomeBinding.bind(mContentView)


        val itemIcons = listOf(
            R.drawable.go_to_trade_lobby,
            R.drawable.go_to_sell
        )

        val titles = listOf(
            "进入交易大厅",
            "我要抛售"
        )

        val subTitles = listOf(
            "流程简单，快速成交",
            "流程简单，快速成交"
        )

        val itemBindings = listOf(
            binding.clGoToTradeLobby,
            binding.clGoToSell
        )

        // titles, subTitles and itemIcons are matched to itemBindings by position, so all must be
        // at least as long as itemBindings.
        itemBindings.forEachIndexed { index, itemBinding ->

            itemBinding.tvTitle.text = titles[index]
            itemBinding.tvSubTitle.text = subTitles[index]
            itemBinding.iv.setImageResource(itemIcons[index])
        }

        binding.clTopContainer.ivHomeTopBell.setOnClickListener {
            SiteMessageActivity.startActivity(mActivity)
        }

        binding.clGoToTradeLobby.root.setOnClickListener {
            TradingLobbyActivity.startActivity(mActivity)
        }

        binding.clGoToSell.root.setOnClickListener {

            // The checks run in order and the first match shows a centered toast and returns:
            // is_name 1, then is_name 3, then is_withdraw 1; only when none match is the payment
            // list requested.
            if (userInfo?.is_name == 1) {
                MyToastUtils.showCenter("请先进行实名认证")
                return@setOnClickListener
            }

            if (userInfo?.is_name == 3) {
                MyToastUtils.showCenter("实名审核中")
                return@setOnClickListener
            }

            if (userInfo?.is_withdraw == 1) {
                MyToastUtils.showCenter("该功能已禁用")
                return@setOnClickListener
            }

            // The callback receives only payment methods whose status is 1; an empty result asks
            // the user to add one instead of opening the sell screen.
            requestPaymentList { list ->
                if (list.isEmpty()) {
                    // show an alert
                    showAddPaymentDialog()
                } else {
                    SellCoinActivity.startActivity(mActivity, list)
                }
            }
        }


        binding.bannerView.setIndicatorSliderWidth(SizeUtils.dp2px(20F));
        binding.bannerView.setIndicatorSliderGap(SizeUtils.dp2px(2F));
        // The cast gives the banner its item type, so refreshData in requestBanner and the adapter
        // both work with DLHomeBannerBean.DataBean.
        mViewPager = binding.bannerView as BannerViewPager<DLHomeBannerBean.DataBean>
        val adapter = HomeBannerAdapter(mActivity)
        adapter.listener = this@HomeFragment
        mViewPager.setAdapter(adapter)
        // Hands the fragment lifecycle to the banner so the banner can follow the fragment's start
        // and stop.
        mViewPager.setLifecycleRegistry(lifecycle)
        // create is called only after the indicator, adapter and lifecycle are set; requestBanner
        // later only refreshes the data of this pager.
        mViewPager.create()


        // click copy wallet address
        binding.ivCopyAddress.setOnClickListener {
            // Copies whatever address the latest userInfo holds, and the success toast is shown in
            // every case.
            ClipboardUtils.copyText(userInfo?.wallet_address)
            MyToastUtils.showCenter("复制成功")
        }


        binding.clTopContainer.ivHomeTopContactUs.setOnClickListener {
            ContactUsUtils.contactUs(mActivity)
        }

        val topLeftImages = listOf(
            R.drawable.available_count,
            R.drawable.sell_ticket_balance,
            R.drawable.in_progress
        )

        val bottomTitles = listOf(
            "可售数量",
            "卖单金额",
            "交易中"
        )

        val balanceItems = listOf(
            binding.llCountAvailable,
            binding.llSellTicketsBalance,
            binding.llInProgress
        )

        // Each card starts at "0.00" until requestUserBalance writes the real amounts; the three
        // lists are matched by index.
        balanceItems.forEachIndexed { index, itemBinding ->
            itemBinding.ivTopLeft.setImageResource(topLeftImages[index])
            itemBinding.tvCount.text = "0.00"
            itemBinding.tvTitle.text = bottomTitles[index]
        }


        // The title and icon of this included row are found by id inside its root rather than
        // through generated binding fields.
        binding.llBitCoinRecharge.getRoot().findViewById<TextView>(R.id.tvTitle).text = "USDT充值"
        binding.llBitCoinRecharge.root.findViewById<ImageView>(R.id.imgLeft)
            .setImageResource(R.drawable.icon_bit_coin_recharge)

        binding.llBitCoinRecharge.root.setOnClickListener {
            activity?.let {
                // The result goes to the host activity, not this fragment; the request code lets
                // that activity tell recharge from withdraw.
                ActivityUtils.startActivityForResult(it, Intent(getActivity(), BitCoinRechargeActivity::class.java), Constants.REQUEST_BITCOIN_RECHARGE)
            }
        }

        binding.llBitCoinWithdraw.getRoot().findViewById<TextView>(R.id.tvTitle).text = "USDT提现"
        binding.llBitCoinWithdraw.root.findViewById<ImageView>(R.id.imgLeft)
            .setImageResource(R.drawable.icon_bit_coin_withdraw)

        binding.llBitCoinWithdraw.root.setOnClickListener {

            activity?.let {
                ActivityUtils.startActivityForResult(it, Intent(getActivity(), BitCoinWithdrawActivity::class.java), Constants.REQUEST_BITCOIN_WITHDRAW)
            }


        }


        // The currency symbol comes from Constants and is set once here, not refreshed later.
        binding.tvBalanceTitle.setText("余额（${Constants.currencySymbol()}）")


        binding.floatLuckyButtonContainer.setOnClickListener {
            LuckyWheelActivity.startActivity(requireActivity())
        }

        binding.floatYuebaoButton.setOnClickListener {
            YuEBaoActivity.startActivity(mActivity)
        }

        // STICKY_X makes the button stick to a side edge after it is dragged; the same is done for
        // the yuebao button below.
        luckyDraggableView = DraggableUtils.setupDraggable(binding.floatLuckyButtonContainer)
            .setStickyMode(DraggableView.Mode.STICKY_X)
            .build()

        yuebaoDraggableView = DraggableUtils.setupDraggable(binding.floatYuebaoButton)
            .setStickyMode(DraggableView.Mode.STICKY_X)
            .build()

    }

    /**
     * 转盘活动
     */
    fun requestLuckyWheel() {

        // request
        // Each call creates a new LiveData and observer bound to the fragment's lifecycle.
        DLRequestManager.instance.getLuckyWheel().observe(this) {

            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                return@observe
            }

            activityListBean = it?.data

            // The lucky button is shown only when the channel is "QT" and the list has at least
            // one activity; INVISIBLE keeps its space in the layout.
            val isQT = AppConfig.channel == "QT"

            val hasActivities = (activityListBean?.list?.size ?: 0) > 0


            if (hasActivities && isQT) {
                binding.floatLuckyButtonContainer.setVisibility(View.VISIBLE)
            } else {
                binding.floatLuckyButtonContainer.setVisibility(View.INVISIBLE)
            }

            // Only the first activity's issue_money is shown; with no activities the label gets
            // null.
            binding.tvLuckyAmount.text = activityListBean?.list?.firstOrNull()?.issue_money

        }

    }


    /**
     * Public and called from outside the fragment, so the isViewCreated check keeps it from
     * touching the binding before initView has run.
     */
    fun showNewOrderViewIfNotEmpty(orders: List<DLOrderAlertBean.ListBean>) {

        if (isViewCreated) {
            // An empty list hides the row but leaves any earlier click listener in place.
            binding.llPushMessageArrived.getRoot().setVisibility(if (orders.isNotEmpty()) View.VISIBLE else View.INVISIBLE)

            // Only the first order gets a click target; type 1 opens the buy order detail and any
            // other type opens the sell order detail, both by order_sn.
            orders.firstOrNull()?.let { order ->

                binding.llPushMessageArrived.getRoot().setOnClickListener {
                    if (order.type == 1) {
                        // 买单
                        BuyOrderDetailActivity.startActivity(mActivity, order.order_sn)
                    } else {
                        // 卖单
                        SellOrderDetailActivity.startActivity(mActivity, order.order_sn)
                    }
                }

            }

        }

    }

    private fun requestBanner() {

        DLRequestManager.instance.getHomeBanner().observe(this) {

            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                return@observe
            }

            // A missing list is passed on as null to refreshData.
            val value = it?.data?.list
            mViewPager.refreshData(value);
        }
    }


    private fun getPublicConfig() {

        DLRequestManager.instance.publicConfig().observe(this) {

            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                return@observe
            }

            // When static_url is missing, the earlier Constants.configBean is kept rather than
            // replaced.
            if (it?.data?.data?.static_url == null) {
                return@observe
            }

            // Stored globally in Constants, not on this fragment, so other screens read the same
            // config.
            Constants.configBean = it.data

        }

    }

    /**
     * The banner and bulletins are fetched only here, while the per-user data is refreshed on
     * every resume.
     */
    override fun lazyLoad() {

        // banner ad
        requestBanner()
        // marquee text
        requestBulletin()

    }

    override fun onResume() {
        super.onResume()

        // The five requests are independent and their responses may arrive in any order; the guard
        // skips them until the view has been created.
        if (isViewCreated) {
            requestUserBalance()

            requestUserInfo()

            getPublicConfig()

            requestLuckyWheel()

            requestConfig()

        }

    }

    private fun requestBulletin() {

        DLRequestManager.instance.getHomeBulletin(2).observe(this) {

            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                return@observe
            }

            // All notice contents are joined with single spaces into one scrolling line; a missing
            // list gives null text.
            val noticeStrings = it?.data?.list?.map { it.content }
            val noticeText = noticeStrings?.joinToString(" ")

            binding.llMarqueeContainer.MarqueeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            binding.llMarqueeContainer.MarqueeText.setText(noticeText);
            // A TextView with MARQUEE ellipsize only scrolls while it is selected and single-line,
            // so these calls are made together.
            binding.llMarqueeContainer.MarqueeText.setSelected(true);
            binding.llMarqueeContainer.MarqueeText.setSingleLine(true);

        }

        // pop-up notices
        DLRequestManager.instance.getHomeBulletin(1).observe(this) {

            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                return@observe
            }
            // Stops unless the list exists and has at least one notice, so an empty dialog is
            // never shown.
            if (it?.data == null || it.data?.list == null || it.data?.list?.isEmpty() == true) {
                return@observe
            }


            val list = it?.data?.list ?: listOf()
            // A new dialog is shown for each valid response to this call.
            NoticeDialogFragment.newInstance(list).show(parentFragmentManager, "notice")
        }

    }

    fun requestUserBalance() {
        DLRequestManager.instance.userBalance().observe(this) {
            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                return@observe
            }

            // currency_money fills both the large balance and the "available" card; sell_money and
            // trade_money fill the other two cards.
            binding.tvBalance.text = it?.data?.info?.currency_money
            binding.llCountAvailable.tvCount.text = it?.data?.info?.currency_money
            binding.llSellTicketsBalance.tvCount.text = it?.data?.info?.sell_money
            binding.llInProgress.tvCount.text = it?.data?.info?.trade_money

        }
    }

    fun requestUserInfo() {
        DLRequestManager.instance.userInfo().observe(this) {
            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                return@observe
            }

            userInfo = it?.data
            // Recomputed here and in requestConfig because either response may arrive first. Each
            // reads the latest userInfo and configBean, and both require AppConfig.hasYuebao.
            binding.floatYuebaoButton.setVisibility(
                if (userInfo?.is_proxy != 2 && configBean?.list?.is_start == 1 && AppConfig.hasYuebao) View.VISIBLE else View.INVISIBLE
            )

            binding.tvWalletAddress.text = "钱包地址：" + it?.data?.wallet_address

            val avatarUrl = it?.data?.avatar
            // For the "QT" channel the avatar is a bundled drawable chosen by avatarNew,
            // defaulting to 1; a number outside 1 to 10 finds no entry in the map. Other channels
            // load the avatar URL.
            if (AppConfig.channel == "QT") {
                val avatars = HashMap<Int, Drawable?>()
                avatars.put(1, requireContext().getDrawable(R.drawable.avatar1))
                avatars.put(2, requireContext().getDrawable(R.drawable.avatar2))
                avatars.put(3, requireContext().getDrawable(R.drawable.avatar3))
                avatars.put(4, requireContext().getDrawable(R.drawable.avatar4))
                avatars.put(5, requireContext().getDrawable(R.drawable.avatar5))
                avatars.put(6, requireContext().getDrawable(R.drawable.avatar6))
                avatars.put(7, requireContext().getDrawable(R.drawable.avatar7))
                avatars.put(8, requireContext().getDrawable(R.drawable.avatar8))
                avatars.put(9, requireContext().getDrawable(R.drawable.avatar9))
                avatars.put(10, requireContext().getDrawable(R.drawable.avatar10))

                val avatarNumber = it?.data?.avatarNew ?: 1
                Glide.with(this).load(avatars[avatarNumber]).circleCrop().into(binding.clTopContainer.ivUserIcon);
            } else {
                Glide.with(this).load(avatarUrl).circleCrop().into(binding.clTopContainer.ivUserIcon);
            }


        }
    }

    /**
     * 配置
     */
    private fun requestConfig() {

        DLRequestManager.instance.getYueConfig().observe(this) {

            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                return@observe
            }

            configBean = it?.data
            binding.floatYuebaoButton.setVisibility(
                if (userInfo?.is_proxy != 2 && configBean?.list?.is_start == 1 && AppConfig.hasYuebao) View.VISIBLE else View.INVISIBLE
            )

            // day_rate is shown followed by a percent sign and a fixed label on a second line.
            binding.tvYuebao.text = configBean?.list?.day_rate + "%日息\n余额宝"

        }
    }

    private fun requestPaymentList(completion: (List<DLTransferListBean.ListBean>) -> Unit) {

        // The loading dialog opens before the request, and the observer below closes it on every
        // response, valid or not.
        mActivity.showLoadingDialog()

        DLRequestManager.instance.transferList().observe(this) {

            mActivity.closeLoadingDialog()

            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                // Keeps only status 1 entries; for example, three methods with one active yield a
                // one-item list and open SellCoinActivity, while a missing list becomes empty.
                var list = it?.data?.list?.filter { bean -> bean.status == 1 }
                completion(list ?: kotlin.collections.listOf())
            } else {
                // Falls back to Constants.defaultToastMessage when the response has no message.
                var msg = it?.msg
                msg = msg ?: Constants.defaultToastMessage()
                MyToastUtils.showCenter(msg)
            }
        }


    }


    private fun showAddPaymentDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("提示")
        builder.setMessage("请先添加收付款方式？")

        // The confirm button switches tabs only when the host activity is MainActivity; otherwise
        // it just closes.
        builder.setPositiveButton(android.R.string.yes) { _, _ ->
            if (mActivity is MainActivity) (mActivity as MainActivity).gotoTransferFragment()
        }

        builder.setNegativeButton(android.R.string.no, null)

        builder.show()
    }


    override fun homeBannerAdapter(itemBean: DLHomeBannerBean.DataBean?) {

        // url_type 2 opens the in-app detail screen with the title and url. Any other type opens
        // the url externally only if it starts with "http".
        if (itemBean?.url_type == 2) {
            BannerDetailActivity.startActivity(requireContext(), itemBean.title, itemBean.url)
            return
        }

        val url = itemBean?.url
        if (url != null && url.startsWith("http")) {
            val uri: Uri = Uri.parse(url)
            // Any exception from starting the viewer, such as no app handling the link, is caught
            // and ignored, so the tap does nothing.
            try {
                val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                mActivity.startActivity(intent)
            } catch (e: Exception) {}
        }

    }

}
