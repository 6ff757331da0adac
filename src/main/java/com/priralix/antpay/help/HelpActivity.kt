/*
 * Shows a help screen with four tabs, buy, sell, recharge and withdraw, each showing one picture
 * that Glide loads into a single image view. Picture URLs come from the shared
 * Constants.publicConfigBean and are listed in the same order as the buttons, so one index links a
 * button to its URL. Each click listener scrolls to the top, loads its picture and recolours all
 * four buttons so only the tapped one looks selected. After setup, the buy button is clicked in
 * code so its picture shows first.
 */
package com.priralix.antpay.help

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityHelpBinding
import com.priralix.antpay.utils.Constants

class HelpActivity: BaseActivity() {

    private lateinit var binding: ActivityHelpBinding

    override fun layoutId(): Int {
        return R.layout.activity_help
    }

    override fun initView() {

        binding = ActivityHelpBinding.bind(mContentView)

        binding.ivBack.setOnClickListener {
            finish()
        }

        //buy sell recharge withdraw
        val topTextColor = resources.getColor(R.color.help_activity_top_normal_text_color)
        val topSelectedTextColor = resources.getColor(R.color.help_activity_top_selected_text_color)
        val selectedButtonDrawable = R.drawable.help_activity_button_selected_drawable
        val normalButtonDrawable = R.drawable.help_activity_button_normal_drawable

        val buttonList: List<TextView> = listOf(binding.tvBuy, binding.tvSell, binding.tvRecharge, binding.tvWithdraw)

        val publicConfigBean = Constants.publicConfigBean
        // An entry stays null when the config or its list is missing, and that null is passed to
        // Glide as is.
        val picUrlList = listOf(
            publicConfigBean?.list?.buy_pic,
            publicConfigBean?.list?.sell_pic,
            publicConfigBean?.list?.recharge_pic,
            publicConfigBean?.list?.withdraw_pic
        )

        val buttonIterator = buttonList.iterator()
        var index = 0

        while (buttonIterator.hasNext()) {
            val button = buttonIterator.next()
            // the listener must keep this button's own position, not the running counter
            val buttonIndex = index
            // The first button, buy, is styled as selected before any click happens.
            if (index == 0) {
                button.setTextColor(topSelectedTextColor)
                button.setBackgroundResource(selectedButtonDrawable)
            } else {
                button.setTextColor(topTextColor)
                button.setBackgroundResource(normalButtonDrawable)
            }

            button.setOnClickListener {
                // Scrolls back to the top before the new picture replaces the old one.
                binding.scrollView.fullScroll(View.FOCUS_UP)
                // Example: tapping tvRecharge, the third button, captured buttonIndex 2 and so
                // loads recharge_pic.
                val picUrl = picUrlList[buttonIndex]
                Glide.with(this)
                    .load(picUrl)
                    .into(binding.ivContent)

                buttonList.forEach {
                    if (it == button) {
                        it.setTextColor(topSelectedTextColor)
                        it.setBackgroundResource(selectedButtonDrawable)
                    } else {
                        it.setTextColor(topTextColor)
                        it.setBackgroundResource(normalButtonDrawable)
                    }
                }
            }

            index += 1
        }

        // Runs the buy listener directly so its picture loads at start; that listener also
        // reapplies the selection styling set in the loop.
        binding.tvBuy.callOnClick()

    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, HelpActivity::class.java)
            context.startActivity(intent)
        }
    }
}
