/*
 * Shows a lucky-draw grid of eight prize cells and a centre cell, and animates a highlight that
 * steps across them. Assigning listBean fills the cells and the centre's chance count.
 * doLuckyAnimation then lights one cell per 100 ms frame on a main-looper Handler, using a rising
 * then falling speed only to decide when it may stop. A non-null mainHandler marks a spin in
 * progress.
 */
package com.priralix.antpay.lucky_wheel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutLuckyItemContainerBinding
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLLuckyActivityAddListBean
import com.priralix.networking.bean.DLLuckyWheelActivityListItemBean

class LuckyItemContainer
@JvmOverloads constructor(mContext: Context, attrs: AttributeSet?) :
    LinearLayout(mContext, attrs) {

    // Cells are filled only when prize_config has at least eight entries, with entry i going to
    // luckyItems[i]; a shorter or null list leaves the cells and the centre text untouched. A null
    // member_count prints as "null".
    var listBean: DLLuckyWheelActivityListItemBean? = null
        set(value) {
            field = value
            val prizeConfig = value?.prize_config
            val size = prizeConfig?.size ?: 0
            if (size >= luckyItems.size) {
                for (i in luckyItems.indices) {
                    luckyItems[i].binding.tv.text =
                        prizeConfig!![i].content
                    val imgPath = prizeConfig[i].img_path
                    // A null or empty img_path falls back to the bundled prize icon instead of a
                    // Glide load.
                    if (imgPath != null && imgPath.isNotEmpty()) {
                        Glide.with(this).load(prizeConfig[i].img_path)
                            .into(luckyItems[i].binding.iv)
                    } else {
                        luckyItems[i].binding.iv.setImageResource(R.drawable.lucky_prize_icon)
                    }
                }
                binding.item02center.binding.tv.text =
                    "当前${listBean?.member_count}次\n抽奖机会"
            }
        }

    var binding: LayoutLuckyItemContainerBinding =
        LayoutLuckyItemContainerBinding.inflate(LayoutInflater.from(mContext),this,true)

    // The draw result's seat index selects the cell at that position in this order.
    private lateinit var luckyItems:List<LuckyNormalItem>

    init {
        luckyItems = listOf(
            binding.item0101,
            binding.item0102,
            binding.item0103,
            binding.item0201,
            binding.item0202,
            binding.item0301,
            binding.item0302,
            binding.item0303,
        )

    }

    // It blocks a second doLuckyAnimation call until the highlight stops and clears it.
    var mainHandler: Handler?= null
    // The value -1 means no cell has been lit yet. It is not reset after a spin, so the next spin
    // continues from the cell where the last one stopped.
    private var currentIndex = -1
    fun doLuckyAnimation(luckyAddBean: DLLuckyActivityAddListBean) {

        // A null or non-numeric seat starts no spin.
        val targetIndex = luckyAddBean.seat?.toIntOrNull()
        if (mainHandler == null && targetIndex !=null) {

            var count = 0
            var speed = 0.0
            val MAX_SPEED = 20.0
            val ACCELERATION = 0.3
            val SLOW_DOWN_FRAMES = 10

            // 初始化
            mainHandler = Handler(Looper.getMainLooper())
            // 带有延时的循环
            val runnable = object : Runnable {
                override fun run() {
                    // Fourteen accelerating frames bring speed to 4.2, and each later frame
                    // subtracts 0.24, so speed first drops below 2.0 at frame 24 (1.8). From then
                    // on, the spin stops on the first frame whose previously lit cell is the
                    // target.
                    count++

                    if (count < 15) {
                        // 前15次加速
                        speed += ACCELERATION
                        if (speed > MAX_SPEED) speed = MAX_SPEED
                    } else if (count < SLOW_DOWN_FRAMES) {
                        // 匀速区间
                        speed = MAX_SPEED
                    } else {
                        // 减速区间 ：逐渐降速
                        speed -= ACCELERATION * 0.8
                        // The 0.5 floor keeps speed under 2.0, so the stop check stays open until
                        // the target comes round.
                        if (speed < 0.5) speed = 0.5

                        // 停止逻辑：speed < 2.0 且转到目标位置时结束
                        if (speed < 2.0 && currentIndex == targetIndex) {
                            // Pending frames are dropped before nulling, so no further step runs
                            // and a new spin may start.
                            this@LuckyItemContainer.mainHandler?.removeCallbacksAndMessages(null)
                            this@LuckyItemContainer.mainHandler = null
                            // A null member_count shows -1. The count is kept on the bean, so the
                            // next spin counts down from it.
                            val remainingChances = (listBean?.member_count?:0)-1
                            listBean?.member_count = remainingChances
                            binding.item02center.binding.tv.text =
                                "当前${remainingChances}次\n抽奖机会"
                            // A type of 2 adds the cash unit to the toast; any other type shows
                            // the content alone.
                            val prizeUnit = if (luckyAddBean.type?.toIntOrNull() == 2) {
                                "元现金"
                            } else {
                                ""
                            }
                            MyToastUtils.showCenter("恭喜您获得${luckyAddBean.content}$prizeUnit")

                            // 只高亮目标位置
                            for (luckyNormalItem in luckyItems) {
                                luckyNormalItem.isActive = false
                            }
                            // At this point targetIndex equals currentIndex, which is the cell the
                            // previous frame already lit.
                            luckyItems[targetIndex].isActive = true

                            return
                        }

                    }




                    // 更新选中逻辑
                    if (currentIndex >= 0) luckyItems[currentIndex].isActive = false
                    currentIndex = (currentIndex + 1) % luckyItems.size
                    luckyItems[currentIndex].isActive = true

                    Log.i("++++++++++++++++++","targetIndex"+targetIndex+" - currentIndex"+currentIndex)

                    // 设置下一帧的延迟
                    mainHandler?.postDelayed(this, 100)
                }
            }
            // The first frame runs at once, and each frame then re-posts itself 100 ms later.
            mainHandler!!.post(runnable)
        }
    }
}
