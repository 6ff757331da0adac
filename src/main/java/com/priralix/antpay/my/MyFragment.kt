/*
 * Builds the account screen: it binds the layout, wires each menu row to a screen or action, and
 * shows or hides rows by build channel. Each time the fragment resumes with its view ready, it
 * fetches the user profile. It stores the profile in userInfo, which the click handlers read
 * later, and fills the avatar, wallet address and verification views from it. The verification
 * row's label does two jobs: requestUserInfo writes the status text into it, and the row's click
 * handler shows that same text as a toast. Logout posts a request and, on success, hands off to
 * LoginStatusCheckUtils to clear the session.
 */
package com.priralix.antpay.my

import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.priralix.AppConfig
import com.priralix.antpay.R
import com.priralix.antpay.about_us.AboutUsActivity
import com.priralix.antpay.agent_commission.AgentCommissionActivity
import com.priralix.antpay.asset_record.AssetRecordActivity
import com.priralix.antpay.base.BaseLazyFragment
import com.priralix.antpay.databinding.FragmentMyBinding
import com.priralix.antpay.help.HelpActivity
import com.priralix.antpay.modify_pwd.ModifyPwdActivity
import com.priralix.antpay.my_info.MyInfoActivity
import com.priralix.antpay.my_transfer.MyTransferActivity
import com.priralix.antpay.personal_report.PersonalReportActivity
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.ContactUsUtils
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.antpay.verify_id_card.VerifyIdCardActivity
import com.priralix.antpay.yuebao.YuEBaoActivity
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLUserInfo

class MyFragment : BaseLazyFragment() {

    /**
     * Holds the data from the latest profile response. It is null before the first response
     * arrives and after any response without data, and the click handlers read it at click time.
     */
    private var userInfo: DLUserInfo? = null

    private lateinit var binding: FragmentMyBinding

    override fun layoutId(): Int {
        return R.layout.fragment_my
    }

    override fun initView() {
        // mContentView is inflated from layoutId(), so binding is usable only after this line, and
        // requestUserInfo depends on it.
        binding = FragmentMyBinding.bind(mContentView)

        binding.bgArcView.setColors(
            resources.getColor(R.color.my_fragment_arc_start_color),
            resources.getColor(R.color.my_fragment_arc_end_color),
            0f
        )

        // Unlike the background arc, which passes 0f, this arc passes 6dp converted to pixels as
        // its third argument.
        binding.gradientArcView.setColors(
            resources.getColor(R.color.button_gradient_start_color),
            resources.getColor(R.color.button_gradient_end_color),
            SizeUtils.dp2px(6f).toFloat()
        )

        val titles = listOf("余额宝", "实名认证", "帮助中心", "关于我们")
        val imageResources =
            listOf(
                R.drawable.my_home_yuebao,
                R.drawable.my_home_verification,
                R.drawable.my_home_help_center,
                R.drawable.my_home_about_us
            )
        binding.gradientArcView.setOnClickListener {
            MyInfoActivity.startActivity(mActivity)
        }
        val menuItems = listOf(
            binding.llYuebao,
            binding.llVerification,
            binding.llHelpCenter,
            binding.llAboutUs,
        )
        // titles, imageResources and menuItems are matched by position, and the `when` below
        // uses the same indexes. Reordering one list means reordering all of them.
        menuItems.forEachIndexed { index, button ->
            button.iv.setImageResource(imageResources[index])
            button.tv.text = titles[index]
            button.root.setOnClickListener {
                when (index) {
                    0 -> {
                        YuEBaoActivity.startActivity(mActivity)
                    }

                    1 -> {
                        // Only is_name == 1 opens the ID card screen. For 2, 3, any other value or
                        // a null userInfo, control falls through to the toast.
                        userInfo?.let { userInfo ->
                            if (userInfo.is_name == 1) {
                                VerifyIdCardActivity.startActivity(mActivity)
                                return@setOnClickListener
                            }
                        }
                        // This reads the label that requestUserInfo last wrote, so the toast shows
                        // the current status text. Before any response, it shows the default title
                        // set above.
                        MyToastUtils.showCenter(binding.llVerification.tv.text.toString())
                    }

                    2 -> {
                        HelpActivity.startActivity(mActivity)
                    }

                    3 -> {
                        AboutUsActivity.startActivity(mActivity)
                    }
                }
                return@setOnClickListener
            }
        }

        binding.ivCopyAddress.setOnClickListener {
            // This copies the cached userInfo value, not the text in tvMyWalletAddress, and the
            // success toast is shown either way.
            ClipboardUtils.copyText(userInfo?.wallet_address)
            MyToastUtils.showCenter("复制成功")
        }

        binding.llTrasnfer.setOnClickListener {
            MyTransferActivity.startActivity(mActivity)
        }
        binding.llModifyLoginPassword.setOnClickListener {
            ModifyPwdActivity.startActivity(mActivity, true)
        }
        binding.llModifyPayPassword.setOnClickListener {
            ModifyPwdActivity.startActivity(mActivity, false)
        }
        binding.llMoneyRecord.setOnClickListener {
            AssetRecordActivity.startActivity(mActivity)
        }
        binding.llMyReport.setOnClickListener {
            PersonalReportActivity.startActivity(mActivity)
        }
        binding.llAgentCommission.setOnClickListener {
            AgentCommissionActivity.startActivity(mActivity)
        }
        binding.llContactUs.setOnClickListener {
            ContactUsUtils.contactUs(mActivity)
        }
        binding.tvLogout.setOnClickListener {
            logout()
        }
        // Transfer is always hidden and the report row always shown. Only the agent commission and
        // contact rows change with the channel.
        binding.llTrasnfer.visibility = View.GONE
        binding.llMyReport.visibility = View.VISIBLE
        // On the "QT" channel, contact-us replaces agent commission. Every other channel gets the
        // opposite pair.
        if (AppConfig.channel == "QT") {
            binding.llAgentCommission.visibility = View.GONE
            binding.llContactUs.visibility = View.VISIBLE
        } else {
            binding.llAgentCommission.visibility = View.VISIBLE
            binding.llContactUs.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // requestUserInfo writes to the lateinit binding, so the fetch waits until the base class
        // reports the view as created.
        if (isViewCreated) {
            requestUserInfo()
        }
    }

    private fun requestUserInfo() {
        // The loading dialog is closed inside the observer, so it stays open until the response is
        // delivered.
        mActivity.showLoadingDialog()
        DLRequestManager.instance.userInfo().observe(this) {
            userInfo = it?.data
            // This runs before the token check, so it also applies to failed responses. For
            // example, with hasYuebao true and a failed response with null data, is_proxy is null,
            // so the row is VISIBLE. With is_proxy == 2, the row is GONE no matter what hasYuebao
            // is.
            binding.llYuebao.root.visibility =
                if (userInfo?.is_proxy == 2 || !AppConfig.hasYuebao) View.GONE else View.VISIBLE
            mActivity.closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                // The avatar source depends on the channel. "QT" picks a bundled drawable by
                // number, and other channels load the avatar value from the response.
                if (AppConfig.channel == "QT") {
                    // Keys 1 to 10 map to avatar1 to avatar10, so avatarNew = 3 loads avatar3. The
                    // map is rebuilt on every response.
                    val drawableMap: HashMap<Int, Drawable?> = hashMapOf(
                    )

                    drawableMap.put(
                        1,
                        requireContext().getDrawable(R.drawable.avatar1)
                    )
                    drawableMap.put(
                        2,
                        requireContext().getDrawable(R.drawable.avatar2)
                    )
                    drawableMap.put(
                        3,
                        requireContext().getDrawable(R.drawable.avatar3)
                    )
                    drawableMap.put(
                        4,
                        requireContext().getDrawable(R.drawable.avatar4)
                    )
                    drawableMap.put(
                        5,
                        requireContext().getDrawable(R.drawable.avatar5)
                    )
                    drawableMap.put(
                        6,
                        requireContext().getDrawable(R.drawable.avatar6)
                    )
                    drawableMap.put(
                        7,
                        requireContext().getDrawable(R.drawable.avatar7)
                    )
                    drawableMap.put(
                        8,
                        requireContext().getDrawable(R.drawable.avatar8)
                    )
                    drawableMap.put(
                        9,
                        requireContext().getDrawable(R.drawable.avatar9)
                    )
                    drawableMap.put(
                        10,
                        requireContext().getDrawable(R.drawable.avatar10)
                    )
                    // A missing avatarNew falls back to 1. An avatarNumber outside 1..10 has no map entry,
                    // so Glide is given null.
                    val avatarNumber = it?.data?.avatarNew?:1
                    Glide.with(requireContext()).load(drawableMap[avatarNumber]).circleCrop().into(binding.ivUserIcon)

                } else {
                    Glide.with(requireContext()).load(it?.data?.avatar).circleCrop()
                        .into(binding.ivUserIcon)
                }
                binding.tvMyWalletAddress.text = it?.data?.wallet_address
                // is_name picks one of three layouts. 1 and 3 hide the name and email and show the
                // verify prompt with different text, while 2 shows the nickname and username. Any
                // other value leaves the views as they were from the previous response.
                if (it?.data?.is_name == 1) {
                    binding.tvName.visibility = View.INVISIBLE
                    binding.tvEmail.visibility = View.INVISIBLE
                    binding.tvToVerify.visibility = View.VISIBLE
                    binding.ivToVerify.visibility = View.VISIBLE
                    binding.tvToVerify.text = "请实名"
                    // This label is also what the verification row's click handler shows as its
                    // toast.
                    binding.llVerification.tv.text = "请实名"
                } else if (it?.data?.is_name == 2) {
                    binding.tvName.visibility = View.VISIBLE
                    binding.tvEmail.visibility = View.VISIBLE
                    binding.tvToVerify.visibility = View.INVISIBLE
                    binding.ivToVerify.visibility = View.INVISIBLE
                    binding.tvName.text = it.data?.nick_name
                    binding.tvEmail.text = it.data?.username
                    binding.llVerification.tv.text = "已实名"
                } else if (it?.data?.is_name == 3) {
                    binding.tvName.visibility = View.INVISIBLE
                    binding.tvEmail.visibility = View.INVISIBLE
                    binding.tvToVerify.visibility = View.VISIBLE
                    binding.ivToVerify.visibility = View.VISIBLE
                    binding.tvToVerify.text = "审核中"
                    binding.llVerification.tv.text = "审核中"
                }

            } else {
                // A failed response shows the server msg or, if that is null, the default message,
                // and leaves the profile views unchanged.
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    private fun logout() {
        mActivity.showLoadingDialog()
        // The dialog is closed before the result is checked, so it closes on both success and
        // failure.
        DLRequestManager.instance.logout().observe(this) {
            mActivity.closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                // Token clearing and websocket disconnection happen only after the server confirms
                // the logout. On failure, the session stays and a toast explains why.
                LoginStatusCheckUtils.loggedOutClearTokenAndDisconnectWebSocket(true)
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    override fun lazyLoad() {
    }
}
