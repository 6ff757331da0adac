/*
 * Lets a user top up with USDT. The screen loads receiving addresses, the rate config and the
 * balance through DLRequestManager, shows the typed amount converted at the current rate, and
 * requires a payment receipt image to be uploaded before the recharge order is sent. initView
 * wires the listeners, starts the three loads and registers with DLWebSocketClient, whose
 * ratePushUpdate can later replace the rate. Submitting takes two steps driven by the button
 * label: the first opens the gallery, onActivityResult hands the image to uploadReceipt, which
 * stores path and switches the label, and the next submit calls rechargeRequest with that path.
 * bitConfigBean, checkedLinkBean and path are the shared state these steps read.
 */
package com.priralix.antpay.bitcoin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.collection.SimpleArrayMap
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityBitcoinRechargeBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.FastClickUtils
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.antpay.websocket.DLWebSocketClient
import com.priralix.antpay.websocket.DLWebSocketClientInterface
import com.priralix.antpay.widget.ImageDialogFragment
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLBitcoinConfig
import com.priralix.networking.bean.DLBitcoinReceiptsBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat

class BitCoinRechargeActivity : BaseActivity(), DialogCallback,DLWebSocketClientInterface {

    /**
     * Bound in initView; every other member touches the views through it, so nothing may run
     * before initView.
     */
    private lateinit var binding: ActivityBitcoinRechargeBinding

    override fun layoutId() = R.layout.activity_bitcoin_recharge

    /**
     * Raw list from the last successful receipts response; only its first "trc-20" entry is used.
     */
    private var receiptList: List<DLBitcoinReceiptsBean.ListBean>? = null
    var bitConfigBean: DLBitcoinConfig.Info? = null

    /**
     * The "trc-20" entry picked from the receipts; while null, tapping the address reloads
     * receipts instead of opening the picker.
     */
    private var checkedLinkBean: DLBitcoinReceiptsBean.ListBean? = null
    /**
     * Written by showDialog and read by onItemSelected, so only a selection from the address
     * dialog changes txAddress.
     */
    private var lastDialogTitle = ""
    /**
     * Keyed by the entry's link, or an empty string when link is null; each receipts load adds at
     * most one entry because of the break, and loadAddressList reads it back.
     */
    private val receiptByLink = SimpleArrayMap<String, DLBitcoinReceiptsBean.ListBean?>()
    var listener: BitCoinDialogAdapterInterface? = null

    /**
     * Server path of the uploaded receipt, sent with the order; stays empty until an upload
     * succeeds.
     */
    var path: String = ""
    /**
     * Preview URL shown by ImageDialogFragment when the receipt frame is tapped.
     */
    private var imgUrl = ""


    override fun initView() {
        binding = ActivityBitcoinRechargeBinding.bind(mContentView)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnSubmitRecharge.setOnClickListener {
            FastClickUtils.onSingleClick {
                submit()
            }
        }

        binding.etBitcoinMount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            // Recomputes only once a config has loaded. An empty field shows the rate for 1.0, and
            // text that does not parse as a double leaves the labels unchanged.
            override fun afterTextChanged(editable: Editable?) {
                val value = editable.toString()
                if (null != bitConfigBean) {
                    if (!TextUtils.isEmpty(value)) {
                        value.toDoubleOrNull()?.let { getRateValue(it) }
                    } else {
                        getRateValue(1.0)
                    }
                }
            }
        })

        binding.txAddressCopy.setOnClickListener {
            val value = binding.txAddress.text
            if (!TextUtils.isEmpty(value)) {
                ClipboardUtils.copyText(value)
                MyToastUtils.showCenter("复制成功")
            }
        }

        // Serves as a retry after a failed or trc-20-less load, otherwise opens the address
        // picker.
        binding.txAddress.setOnClickListener {
            if (checkedLinkBean == null) {
                getBitcoinReceiptsRequest()
            } else {
                loadAddressList()
            }
        }

        // A failed config load writes retry text into both rate labels, so tapping either one
        // reloads the config.
        binding.txRate1.setOnClickListener {
            getBitcoinConfigRequest()
        }

        binding.txRate2.setOnClickListener {
            getBitcoinConfigRequest()
        }

        binding.tvBalance.setOnClickListener{
            requestUserBalance()
        }

        binding.frameReceipt.setOnClickListener {
            val imageDialogFragment = ImageDialogFragment.newInstance("支付凭证",imgUrl)
            imageDialogFragment.show(supportFragmentManager, "payReceipt")
        }

        // Resetting the label makes the next submit open the gallery again; path and imgUrl keep
        // the previous upload's values until a new upload replaces them.
        binding.imgClose.setOnClickListener {
            binding.txReceipt.visibility = View.GONE
            binding.frameReceipt.visibility = View.GONE
            binding.btnSubmitRecharge.text = "上传支付凭证"
        }

        getBitcoinReceiptsRequest()
        getBitcoinConfigRequest()

        requestUserBalance()
        // Registered here and removed in onDestroy, so pushes only arrive while the activity
        // exists.
        DLWebSocketClient.instance.addListener(this)
    }

    /**
     * Setting status to 2 makes getRateValue use the pushed rate from now on. If no config has
     * loaded, both writes are skipped and the labels show a rate of 0.0. The amount text is
     * trimmed here, unlike in afterTextChanged.
     */
    override fun ratePushUpdate(rate: String) {
        bitConfigBean?.status = 2
        val value = binding.etBitcoinMount.text.toString().trim()
        bitConfigBean?.rate = rate
        if (!TextUtils.isEmpty(value)) {
            value.toDoubleOrNull()?.let { getRateValue(it) }
        } else {
            getRateValue(1.0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DLWebSocketClient.instance.removeListener(this)
    }

    private fun requestUserBalance(){
        DLRequestManager.instance.userBalance().observe(this) {
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                val showTitle = "当前余额(${Constants.currencySymbol()})："
                binding.tvBalance.text = showTitle + it?.data?.info?.currency_money
            } else {
                binding.tvBalance.text = "余额加载失败,点击重试"
            }
        }
    }

    /**
     * When status is 2 the pushed rate is used, otherwise topup_rate. A missing config or empty
     * string gives 0.0. For example, amount 1000.0 and rate "7.25" give 7250.0, shown as
     * "1000.0USDT ≈ 7,250" followed by the currency symbol.
     */
    private fun getRateValue(amount: Double) {
        var rateValue = 0.0
        if (null != bitConfigBean) {
            if (bitConfigBean?.status == 2) {
                // The plain let also runs on null; the isEmpty check returns true for null, so the
                // non-null assertion is reached only with text.
                bitConfigBean?.rate.let {
                    if (!TextUtils.isEmpty(it)) {
                        rateValue = it!!.toDouble()
                    }
                }
            } else {
                bitConfigBean?.topup_rate.let {
                    if (!TextUtils.isEmpty(it)) {
                        rateValue = it!!.toDouble()
                    }
                }
            }
        }
        val convertedAmount = amount * rateValue
        // Groups thousands and keeps at most two decimals, e.g. 7250.5 becomes "7,250.5" and
        // 7250.0 becomes "7,250".
        val format = DecimalFormat("#,###.##")
        val convertedAmountText = format.format(convertedAmount)
        binding.txRate1.text = "当前汇率:$rateValue"
        binding.txRate2.text = "$amount" + "USDT" + " ≈ " + convertedAmountText + " ${Constants.currencySymbol()} "
    }

    /**
     * For the address title, the entry matching the shown address is preselected. If none matches,
     * index stays 0 and pair stays null.
     */
    private fun showDialog(
        title: String,
        dataList: MutableList<Pair<String, String>>,
    ) {
        this.lastDialogTitle = title
        var index = 0
        var pair: Pair<String, String>? = null
        if ("充币地址" == title) {
            for (i in 0 until dataList.size) {
                if (dataList[i].second == binding.txAddress.text.toString()) {
                    index = i
                    pair = dataList[i]
                    break
                }
            }
        }
        val dialog = BitCoinDialog.newInstance(index, pair)
        dialog.dataList = dataList
        dialog.show(supportFragmentManager, "bitCoin")
    }

    override fun onItemSelected(item: Pair<String, String>) {
        if ("充币地址" == this.lastDialogTitle) {
            binding.txAddress.text = item.second
        }
    }

    /**
     * 查询比特币系数
     */
    private fun getBitcoinConfigRequest() {
        // A successful load recomputes for 1.0 whatever amount is typed. The "10.00" fallback
        // affects only the tip text; submit treats a missing minimum as 0.
        DLRequestManager.instance.getBitcoinConfig().observe(this) {
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                bitConfigBean = it?.data?.info
                getRateValue(1.0)
                val min = bitConfigBean?.min_deposit_withdrawal ?: "10.00"
                binding.txTip.text="注意: 转账时请核对收款地址是否一致，避免造成无法追回的损失!\n" +
                        "注意: 最低充值${min} USDT起, 低于${min} USDT无法提交订单"
            } else {
                binding.txRate1.text = "汇率加载失败,点击重试"
                binding.txRate2.text = "汇率加载失败,点击重试"
            }
        }
    }

    /**
     * Looks up the checked entry by its link and uses each non-empty address as both the label and
     * the value of a pair, so the picker may open empty.
     */
    private fun loadAddressList() {
        val link = checkedLinkBean?.link ?: ""
        val listBean = receiptByLink[link]
        val address = listBean?.address
        val list = mutableListOf<Pair<String, String>>()
        address?.forEach {
            if (!TextUtils.isEmpty(it)) {
                list.add(Pair(it, it))
            }
        }
        showDialog("充币地址", list)
    }

    /**
     * 获取支付列表
     */
    private fun getBitcoinReceiptsRequest() {
        showLoadingDialog()
        // The loading dialog is closed in the observer whether the result is valid or not.
        DLRequestManager.instance.getBitcoinReceipts().observe(this) {
            closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                receiptList = it?.data?.list
                if (!receiptList.isNullOrEmpty()) {
                    val size = receiptList!!.size
                    for (index in 0 until size) {
                        val listBean = receiptList!![index]
                        // Only the first entry whose linkname is "trc-20" is kept and put into
                        // receiptByLink. If there is none, checkedLinkBean stays null, the address text
                        // is left as it was, and no order can be sent.
                        if ("trc-20" == listBean.linkname) {
                            checkedLinkBean = receiptList!![index]
                            receiptByLink.put(listBean.link ?: "", listBean)
                            break
                        }
                    }
                    // A non-empty default address wins over the first entry of the address list;
                    // with neither, txAddress keeps its previous text.
                    if (!TextUtils.isEmpty(checkedLinkBean?.default)) {
                        binding.txAddress.text = checkedLinkBean?.default
                    } else {
                        if (checkedLinkBean?.address?.isNotEmpty() == true) {
                            binding.txAddress.text = checkedLinkBean!!.address!![0]
                        }
                    }
                }
            } else {
                binding.txAddress.text = "加载失败,点击重试"
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    /**
     * The button label is the state. "上传支付凭证" opens the gallery (PICK_IMAGE_GALLERY). After a successful upload
     * it becomes "提交充值", and the next tap sends the order. Amount, minimum and address are checked
     * before either step. With no min_deposit_withdrawal the minimum is 0.
     */
    private fun submit() {
        var min = 0f
        bitConfigBean?.min_deposit_withdrawal.let { min_deposit_withdrawal ->
            if (!TextUtils.isEmpty(min_deposit_withdrawal)) {
                min = min_deposit_withdrawal!!.toFloat()
            }
        }
        val bitcoinAmount = binding.etBitcoinMount.text.toString()
        val address = binding.txAddress.text.toString()
        if (TextUtils.isEmpty(bitcoinAmount)) {
            MyToastUtils.showCenter("USDT数量不能为空")
            return
        }
        // Compared as a float, so text that does not parse gets the same minimum message as a
        // too-small amount.
        val amount = bitcoinAmount.toFloatOrNull()
        if (amount == null || amount < min) {
            MyToastUtils.showCenter("充值的USDT数量不能小于${min}")
            return
        }
        if (TextUtils.isEmpty(address)) {
            MyToastUtils.showCenter("充币地址不能为空")
            return
        }
        val label = binding.btnSubmitRecharge.text.toString()
        if ("提交充值" == label) {
            // When there is no checked entry or its link is empty, this step does nothing and
            // shows no message. The link argument passed is the literal "3", not the entry's link.
            if (null != checkedLinkBean && !TextUtils.isEmpty(checkedLinkBean!!.link)) {
                rechargeRequest(
                    "3",
                    address,
                    bitcoinAmount
                )

            }
        }
        if ("上传支付凭证" == label) {
            startActivityForResult(Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI),Constants.PICK_IMAGE_GALLERY)
        }
    }

    /**
     * 提交充值
     */
    private fun rechargeRequest(
        link: String,
        address: String,
        bitcoinAmount: String
    ) {
        showLoadingDialog()
        // The remaining arguments are fixed literals. path is whatever the last successful upload
        // returned.
        DLRequestManager.instance.rechargeOrderAdd("1", link, address, "1", bitcoinAmount,path).observe(this) {
            closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter("充值成功")
                // RESULT_OK lets the starting screen know that an order was placed.
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For the camera request code, the thumbnail Bitmap is read from the extras under "data".
        // resultCode is not checked here, and the method returns whenever that extra is present,
        // even if it is not a Bitmap.
        if (requestCode == Constants.REQUEST_IMAGE_CAPTURE) {
            val capturedImage = data?.extras?.get("data")
            if (capturedImage != null) {
                if (capturedImage is Bitmap) {
                    uploadReceipt(capturedImage)
                }
                return
            }
        }
        val uri = data?.data
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.PICK_IMAGE_GALLERY && uri != null) {
            // Only a successful gallery pick is decoded; if decoding yields null, nothing is
            // uploaded and the label stays unchanged.
            val bm = BitmapFactory.decodeStream(contentResolver.openInputStream(uri))
            if (bm != null) {
                uploadReceipt(bm)
                return
            }
        }
    }

    private fun uploadReceipt(bm:Bitmap){
        val baos = ByteArrayOutputStream()
        // Compressed to JPEG at quality 50 in memory; the bytes are sent as the "file" multipart
        // part together with a fixed "file_name" part.
        bm.compress(Bitmap.CompressFormat.JPEG,50, baos)
        val receiptBytes = baos.toByteArray()
        val filePart = MultipartBody.Part.createFormData(
            "file",
            "image.png",
            receiptBytes.toRequestBody("image/png".toMediaTypeOrNull())
        )
        val fileNamePart = MultipartBody.Part.createFormData("file_name", "avatar")
        showLoadingDialog()
        DLRequestManager.instance.uploadImage(filePart, fileNamePart).observe(this) {
            closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                imgUrl = it?.data?.url.toString()
                Glide.with(this)
                    .load(imgUrl)
                    .override(SizeUtils.dp2px(100f),SizeUtils.dp2px(130f))
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imgReceipt)
                // Storing path and switching the label to "提交充值" is what lets the next submit send
                // the order instead of picking an image.
                path = it?.data?.path.toString()
                binding.txReceipt.visibility = View.VISIBLE
                binding.frameReceipt.visibility=View.VISIBLE
                binding.btnSubmitRecharge.text = "提交充值"
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }
}
