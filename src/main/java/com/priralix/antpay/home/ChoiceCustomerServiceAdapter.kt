/*
 * Shows customer service choices as rows, one per pair: the first element is the row's title, and
 * the second is passed to the listener when the row is tapped. The caller assigns dataList and
 * listener before the rows appear and can be tapped.
 */
package com.priralix.antpay.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutChoiceCustomerServiceItemBinding

class ChoiceCustomerServiceAdapter(val context: Context) :
    RecyclerView.Adapter<ChoiceCustomerServiceAdapter.ViewHolder>() {
    var listener: CustomerServiceAdapterInterface? = null

    /**
     * Each pair is title then link. Assigning a new list does not refresh rows already on screen,
     * because nothing here calls a notify method.
     */
    var dataList = listOf<Pair<String, String>>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.layout_choice_customer_service_item,
                parent,
                false,
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val title = dataList[position].first
        holder.binding.tvName.text = title
        // The click handler reads the pair at bind time's position when tapped, so a tap on the
        // second row sends dataList[1].second.
        holder.binding.root.setOnClickListener {
            val link = dataList[position].second
            // A listener must be assigned before any row is tapped, because a null listener throws
            // here.
            listener!!.chooseItemSelect(link)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = LayoutChoiceCustomerServiceItemBinding.bind(view)
    }
}
