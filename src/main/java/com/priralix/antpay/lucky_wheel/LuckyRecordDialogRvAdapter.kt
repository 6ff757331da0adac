/*
 * Binds lucky-wheel record items to rows showing user, prize, amount and a relative time. The
 * fragment fills dataList and calls notifyDataSetChanged, while this adapter only reads the list.
 * timeAgo turns a "yyyy-MM-dd HH:mm:ss" timestamp into relative text and returns the input
 * unchanged if parsing fails.
 */
package com.priralix.antpay.lucky_wheel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutLuckyRecordItemBinding
import com.priralix.networking.bean.DLLuckyWheelRecordItemBean
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.ceil

class LuckyRecordDialogRvAdapter(val context: Context) : RecyclerView.Adapter<LuckyRecordDialogRvAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LayoutLuckyRecordItemBinding.bind(itemView)
    }

    var dataList: MutableList<DLLuckyWheelRecordItemBean> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context)
                .inflate(R.layout.layout_lucky_record_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]

        holder.binding.tvUser.text = item.username
        // Type 2 rows show a fixed cash label here and put the record's content in the amount
        // column. Other types show the content here with an amount of "1".
        holder.binding.tvContent.text = if (item.type == 2) "现金" else item.content
        holder.binding.tvAmount.text = if (item.type == 2) item.content else "1"
        holder.binding.tvTime.text = timeAgo(item.created_at.toString())
    }

    /**
     * Results are rounded up: 90 s gives ceil(1.5) = 2 minutes, and 3601 s gives 2 hours. Future
     * times give a negative difference and so fall under the 30 s case. The timestamp is parsed in
     * the device's default time zone.
     */
    fun timeAgo(timeString: String): String {
        try {
            // 定义时间字符串的格式
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            // 将时间字符串转换为 Date 对象
            val date = dateFormat.parse(timeString)

            // 获取当前时间
            val currentDate = Date()

            // 计算时间差（秒）
            val diffInSeconds = (currentDate.time - date.time) / 1000

            // 根据时间差返回 ago 格式的字符串
            return when {
                diffInSeconds < 30 -> "刚刚"
                diffInSeconds < 3600 -> "${ceil(diffInSeconds / 60.0).toInt()}分钟前"
                diffInSeconds < 86400 -> "${ceil(diffInSeconds / 3600.0).toInt()}小时前"
                diffInSeconds < 86400 * 60 -> "${ceil(diffInSeconds / 86400.0).toInt()}天前"
                else -> "${date.month + 1}月${date.date}日${date.hours}时${date.minutes}分"
            }
        } catch (e: Exception) {
        }
        // Reached only when parsing or formatting threw, so the raw string is shown.
        return timeString
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
