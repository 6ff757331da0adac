/*
 * Shows the user's payment entries in a pull-to-refresh list and keeps it in step with the server.
 * A fetch runs on every resume once the view exists and on each pull gesture. Its result replaces
 * the list held here and in the adapter, then toggles the standalone add prompt. The fragment is
 * also the adapter's listener, so taps on the add row or a QR control come back here and open the
 * add screen or a QR dialog.
 */
package com.priralix.antpay.payment

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.add_payment.AddPaymentActivity
import com.priralix.antpay.base.BaseLazyFragment
import com.priralix.antpay.databinding.FragmentPaymentBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.antpay.widget.QRCodeImageDialogFragment
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLBaseBean
import com.priralix.networking.bean.DLTransferListBean
import com.scwang.smart.refresh.header.ClassicsHeader

class PaymentFragment : BaseLazyFragment(), PaymentRvAdapterInterface {

    /**
     * Left empty: loading is driven by onResume and the refresh gesture instead of this hook.
     */
    override fun lazyLoad() {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_payment
    }

    private lateinit var binding : FragmentPaymentBinding
    lateinit var rvAdapter: PaymentRvAdapter
    /**
     * Latest list received from the server; starts empty and is replaced whole on each response
     * that passes the token check.
     */
    private var dataList = listOf<DLTransferListBean.ListBean>()

    override fun initView() {
        binding = FragmentPaymentBinding.bind(mContentView)

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))

        binding.refreshLayout.setOnRefreshListener {
            requestPaymentList()
        }

        binding.llTransferHomeAdd.setOnClickListener {
            goToAddPaymentPage()
        }

        rvAdapter = PaymentRvAdapter(requireContext())

        // Wiring the listener here lets the adapter's tap callbacks reach
        // paymentRvAdapterAddItemTapped and paymentRvAdapterShowQRCodeTapped below.
        rvAdapter.listener = this

        binding.contentRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.contentRecyclerView.adapter = rvAdapter
    }

    override fun onResume() {
        super.onResume()

        // Guarded so the fetch, whose callback uses binding and rvAdapter, only starts once the
        // view has been created.
        if (isViewCreated) {
            requestPaymentList()
        }
    }

    private fun goToAddPaymentPage() {
        AddPaymentActivity.startActivity(mActivity)
    }

    private fun requestPaymentList() {
        mActivity.showLoadingDialog()

        // The response may be null, so every field read in the callback goes through a null-safe
        // call.
        DLRequestManager.instance.transferList().observe(this,
            Observer<DLBaseBean<DLTransferListBean>?> {
                // Refresh spinner and loading dialog are closed before the token check, so both
                // success and failure leave no loading UI behind.
                binding.refreshLayout.finishRefresh()
                mActivity.closeLoadingDialog()
                if(LoginStatusCheckUtils.isTokenValid(it?.result)) {
                    // A missing data or list falls back to an empty list rather than keeping the
                    // old rows.
                    dataList = it?.data?.list ?: listOf()
                    // The adapter takes an empty list too, so rows gone from the server go.
                    rvAdapter.dataList = dataList
                    rvAdapter.notifyDataSetChanged()
                    // With no entries the standalone add prompt is shown; otherwise INVISIBLE
                    // hides it but keeps its layout space.
                    if (dataList.isEmpty()) {
                        binding.llTransferHomeAdd.visibility = View.VISIBLE
                    } else {
                        binding.llTransferHomeAdd.visibility = View.INVISIBLE
                    }
                } else {
                    // Invalid token or null response: shows the server message, or a default text
                    // when msg is null.
                    MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
                }
            })
    }

    override fun paymentRvAdapterAddItemTapped() {
        goToAddPaymentPage()
    }

    override fun paymentRvAdapterShowQRCodeTapped(item: DLTransferListBean.ListBean) {
        // Opens the dialog in the parent fragment manager under the tag qrcodeImage, passing the
        // tapped item's bank_name.
        QRCodeImageDialogFragment.newInstance("二维码", item.bank_name, "").show(parentFragmentManager, "qrcodeImage")
    }
}
