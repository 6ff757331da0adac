/*
 * Declares the Retrofit service that maps each client call to one HTTP endpoint, covering
 * configuration, captcha and login, account settings, deposits and withdrawals, buy and sell
 * orders, reports, the lucky-wheel activity and the yuebao balance. Every method returns LiveData
 * of a DLBaseBean envelope around an endpoint-specific bean, so Retrofit can only build this
 * interface when a call adapter that produces LiveData is registered on it. Parameters declared
 * with Kotlin defaults, such as is_captcha = 1, terminal = 1 and pageSize = 20, are sent with
 * those values whenever a Kotlin caller leaves them out. The list endpoints page by page and
 * pageSize and filter by start and end strings.
 */
package com.priralix.networking

import androidx.lifecycle.LiveData
import com.priralix.networking.bean.CaptchatValidateBean
import com.priralix.networking.bean.DLAPIOrderListBean
import com.priralix.networking.bean.DLAboutUsBean
import com.priralix.networking.bean.DLAgentCommissionBean
import com.priralix.networking.bean.DLAssetRecordBean
import com.priralix.networking.bean.DLBankListBean
import com.priralix.networking.bean.DLBaseBean
import com.priralix.networking.bean.DLBitcoinConfig
import com.priralix.networking.bean.DLBitcoinOrderBean
import com.priralix.networking.bean.DLBitcoinReceiptsBean
import com.priralix.networking.bean.DLBuyBean
import com.priralix.networking.bean.DLBuyOrderInfoBean
import com.priralix.networking.bean.DLBuyOrderListBean
import com.priralix.networking.bean.DLBuyOrderSellerQRCodeBean
import com.priralix.networking.bean.DLDiscountBean
import com.priralix.networking.bean.DLGraphicsCodeBean
import com.priralix.networking.bean.DLHintConfigBean
import com.priralix.networking.bean.DLHomeBannerBean
import com.priralix.networking.bean.DLHomeBulletinBean
import com.priralix.networking.bean.DLListedTicketBean
import com.priralix.networking.bean.DLLoginBean
import com.priralix.networking.bean.DLLoginRegisterConfigBean
import com.priralix.networking.bean.DLLoginVerificationBean
import com.priralix.networking.bean.DLLuckyActivityAddBean
import com.priralix.networking.bean.DLLuckyWheelActivityListBean
import com.priralix.networking.bean.DLLuckyWheelMoneyListBean
import com.priralix.networking.bean.DLLuckyWheelRecordBean
import com.priralix.networking.bean.DLMaintainBean
import com.priralix.networking.bean.DLOrderAlertBean
import com.priralix.networking.bean.DLPersonalReportBean
import com.priralix.networking.bean.DLPublicConfigBean
import com.priralix.networking.bean.DLSellListBean
import com.priralix.networking.bean.DLSellOrderBean
import com.priralix.networking.bean.DLSiteMessageBean
import com.priralix.networking.bean.DLTransferListBean
import com.priralix.networking.bean.DLUpdateAppBean
import com.priralix.networking.bean.DLUserBalance
import com.priralix.networking.bean.DLUserInfo
import com.priralix.networking.bean.DLYueConfigBean
import com.priralix.networking.bean.DLYueHomeBean
import com.priralix.networking.bean.DLYueRecordListBean
import com.priralix.networking.bean.EmptyBean
import com.priralix.networking.bean.FileUploadBean
import com.priralix.networking.bean.PublicConfigBean
import com.priralix.networking.bean.UploadHostBean
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface DLRequestInterface {

    /**
     * 公共配置
     */
    @GET("/sys/public")
    fun publicConfig(): LiveData<DLBaseBean<DLPublicConfigBean>>

    /**
     * 公共配置
     */
    @GET("/public/getConfig")
    fun getPublicConfig(): LiveData<DLBaseBean<PublicConfigBean>>

    /**
     * 请求上传文件的URL
     */
    @GET("/index/resource")
    fun uploadUrls(@Header("terminal") terminal: Int = 1): LiveData<DLBaseBean<UploadHostBean>>

    /**
     * 登录（注册）验证接口
     */
    @GET("/index/verificationV1")
    fun getVerification(): LiveData<DLBaseBean<DLLoginVerificationBean>>

    /**
     * 获取图形验证码
     */
    @POST("/verification/getCode")
    fun getGraphicCode(): LiveData<DLBaseBean<DLGraphicsCodeBean>>

    /**
     * 再次验证接口
     */
    @FormUrlEncoded
    @POST("/utils/captchaValidateV1")
    fun requestApi2(
        @Field("lot_number") lot_number: String?,
        @Field("captcha_output") captcha_output: String?,
        @Field("pass_token") pass_token: String?,
        @Field("gen_time") gen_time: String?,
        @Field("session_id") session_id: String?
    )

            : LiveData<DLBaseBean<CaptchatValidateBean>>

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("/login/getVerification")
    fun getCode(
        @Field("username") username: String,
        @Field("code") code: String,
        @Field("session") session: String?,
        @Field("is_captcha") is_captcha: Int=1
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/login/loginV1")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("code") code: String,
        @Field("session") session: String?,
        @Field("name") name: String,
        @Field("is_captcha") is_captcha: Int=1
    ): LiveData<DLBaseBean<DLLoginBean>>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/login/register")
    fun register(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("confirm_password") confirm_password: String,
        @Field("pay_password") pay_password: String,
        @Field("code") code: String,
        @Field("session") session: String?,
        @Field("app_register") app_register: Int?,//	是	是否通过App注册,1是 0否
        @Field("app_type") app_type: Int?,//	否	App类型:1苹果2安卓
        @Field("is_captcha") is_captcha: Int=1
    ): LiveData<DLBaseBean<DLLoginBean>>

    /**
     * 退出登录
     */
    @POST("/login/logout")
    fun logout(): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 用户详情
     */
    @GET("/member/info")
    fun userInfo(): LiveData<DLBaseBean<DLUserInfo>>

    /**
     * 订单提醒
     */
    @GET("/member/orderClock")
    fun orderAlert(): LiveData<DLBaseBean<DLOrderAlertBean>>

    /**
     * 用户余额
     */
    @GET("/member/userAmount")
    fun userBalance(): LiveData<DLBaseBean<DLUserBalance>>


    /**
     * 首页轮播
     */
    @GET("/index/banner")
    fun getHomeBanner(): LiveData<DLBaseBean<DLHomeBannerBean>>

    /**
     * 首页提示
     */
    @GET("/index/getHint")
    fun getHintConfig(): LiveData<DLBaseBean<DLHintConfigBean>>

    /**
     * 首页公告
     */
    @GET("/index/bulletin")
    fun getHomeBulletin(@Query("type") type: Int): LiveData<DLBaseBean<DLHomeBulletinBean>>

    /**
     * 登录注册配置
     */
    @GET("/index/login_register")
    fun getIndexLoginRegister(): LiveData<DLBaseBean<DLLoginRegisterConfigBean>>

    /**
     * 网站维护状态
     */
    @GET("/index/maintain_v1")
    fun getMaintainStatus(): LiveData<DLBaseBean<DLMaintainBean>>

    /**
     * 我的转盘
     */
    @GET("/activity/list")
    fun getLuckyWheel(): LiveData<DLBaseBean<DLLuckyWheelActivityListBean>>

    /**
     * 活动成员转盘收益列表
     */
    @GET("/activity/getMoneyList")
    fun getActivityMoneyList(@Query("aid") aid: Int): LiveData<DLBaseBean<DLLuckyWheelMoneyListBean>>


    /**
     * 活动成员转盘历史列表
     */
    @GET("/activity/list_log")
    fun getActivityListLog(
        @Query("pageSize") pageSize: Int = 20,
        @Query("page") page: Int
    ): LiveData<DLBaseBean<DLLuckyWheelRecordBean>>


    /**
     * 参与转盘活动
     */
    @FormUrlEncoded
    @POST("/activity/add")
    fun luckyWheelPlay(@Field("aid") aid: Int?): LiveData<DLBaseBean<DLLuckyActivityAddBean>>


    /**
     * 下载App
     */
    @GET("/public/getApp")
    fun getUpdateApp(@Query("type") type: Int = 1): LiveData<DLBaseBean<DLUpdateAppBean>>


    /**
     * 接收转账列表
     */
    @GET("/collection/bank_list_v1")
    fun getBankList(): LiveData<DLBaseBean<DLBankListBean>>

    /**
     * 添加地址或账号
     */
    @FormUrlEncoded
    @POST("/collection/add")
    fun addPayment(
        @Field("type") type: Int,//	是	类型:1microsoft Pay2:USDT3：银行卡
        @Field("name") name: String,//	是	名称(对公即机构名称)
        @Field("card") card: String,//	是	卡号
        @Field("bank_name") bank_name: String,//	是	银行名
        @Field("nick_name") nick_name: String,//	是	开户名(对公即对公账号)
        @Field("status") status: Int//	是	类型:1对私2对公
    ): LiveData<DLBaseBean<EmptyBean>>


    /**
     * 修改头像
     */
    @FormUrlEncoded
    @POST("/member/upAvatar")
    fun changeAvatar(@Field("avatar") avatar: String?): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 修改头像（头像编号）
     */
    @FormUrlEncoded
    @POST("/member/upAvatar")
    fun memberUpAvatar(@Field("avatar") avatar: Int?): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 须知公告
     */
    @GET("/news/list")
    fun getSiteMessage(): LiveData<DLBaseBean<DLSiteMessageBean>>

    /**
     * 折扣配置
     */
    @GET("/sys/getDiscount")
    fun getDiscountSetting(): LiveData<DLBaseBean<DLDiscountBean>>

    /**
     * 充值通道列表
     */
    @GET("/bitcoin/getBitcoinReceipts")
    fun getBitcoinReceipts(): LiveData<DLBaseBean<DLBitcoinReceiptsBean>>

    /**
     * 充值配置
     */
    @GET("/bitcoin/getBitcoinConfig")
    fun getBitcoinConfig(): LiveData<DLBaseBean<DLBitcoinConfig>>


    /**
     * 提交充值信息
     */
    @FormUrlEncoded
    @POST("/bitcoin/orderAdd")
    fun rechargeOrderAdd(
        @Field("type") type: String,//	是	币种类型:1:USDT 2:元,目前只支持USDT,不能小于最低充值
        @Field("link") link: String,//	是	USDT链类型:TRC20或者ERC20,USDT独有
        @Field("address") address: String,//	否	链上地址,USDT独有
        @Field("is_rate") is_rate: String,//	否	汇率 ,不是USDT不用传
        @Field("amount") amount: String,//	是	金额
        @Field("pay_pic") pay_pic: String //	是	支付凭证
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 充值提现记录
     */
    @GET("/bitcoin/bitcoinOrder")
    fun bitcoinOrder(
        @Query("order_sn") order_sn: String?,
        @Query("page") page: Int?,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("type") type: Int?,
        @Query("pageSize") pageSize: Int = 20
    ): LiveData<DLBaseBean<DLBitcoinOrderBean>>

    /**
     * 提交提现信息
     */
    @FormUrlEncoded
    @POST("/bitcoin/withdrawOrderAddV1")
    fun withdrawOrderAdd(
        @Field("type") type: String,//	是	币种类型:1:USDT 2:元,目前只支持USDT,不能小于最低提现
        @Field("link") link: String,//	是	USDT链类型:TRC20或者ERC20,USDT独有
        @Field("address") address: String,//	否	链上地址,USDT独有
        @Field("is_rate") is_rate: String,//	否	汇率 ,不是USDT不用传
        @Field("amount") amount: String,//	是	金额
        @Field("pay_password") pay_password: String //	是	安全密码
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 提现记录
     */
    @GET("/bitcoin/withdrawOrder")
    fun withdrawOrder(
        @Query("order_sn") order_sn: String?,
        @Query("page") page: Int?,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("type") type: Int?,
        @Query("pageSize") pageSize: Int = 20
    ): LiveData<DLBaseBean<DLBitcoinOrderBean>>

    /**
     * 修改登录密码
     */
    @FormUrlEncoded
    @POST("/member/upPassword")
    fun changeLoginPassword(
        @Field("password") password: String,
        @Field("new_password") new_password: String,
        @Field("new_confirm_password") new_confirm_password: String
    ): LiveData<DLBaseBean<EmptyBean>>


    /**
     * 修改安全密码
     */
    @FormUrlEncoded
    @POST("/member/upPayPassword")
    fun changePaymentPassword(
        @Field("password") password: String,
        @Field("new_password") new_password: String,
        @Field("new_confirm_password") new_confirm_password: String
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 购买列表
     */
    @GET("/sell/list_v1")
    fun getSellList(): LiveData<DLBaseBean<DLSellListBean>>

    /**
     * 转让支付方式列表
     */
    @GET("/collection/list_v1")
    fun transferList(): LiveData<DLBaseBean<DLTransferListBean>>


    /**
     * 购买
     */
    @FormUrlEncoded
    @POST("/sell/buy")
    fun buy(
        @Field("id") id: Int,//	是	转让信息ID
        @Field("type") type: Int,//	是	收款方式:1转账2二维码
        @Field("amount") amount: String//	是	购买数量
    ): LiveData<DLBaseBean<DLBuyBean>>

    /**
     * 上传文件
     */
    @Multipart
    @POST("/upload/add")
    fun uploadImage(@Part file: MultipartBody.Part, @Part image: MultipartBody.Part): LiveData<DLBaseBean<FileUploadBean>>

    /**
     * 出售订单详情
     */
    @GET("/sell/orderInfo")
    fun getSellOrderInfo(
        @Query("id") id: Int?
    ): LiveData<DLBaseBean<DLSellOrderBean>>

    /**
     * 出售挂单
     */
    @FormUrlEncoded
    @POST("/sell/addV1")
    fun sellAdd(
        @Field("amount") amount: String,//	是	出售数量
        @Field("pay_type") pay_type: String,//	是	收款方式:1支付宝2微信3银行
        @Field("type") type: Int,//	是	交易类型:1快捷交易2担保交易3优惠交易
        @Field("pay_password") pay_password: String?,//	是	安全密码
        @Field("discount_rate") discount_rate: String//	是	每个U折叠价格
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 购买记录
     */
    @GET("/buyOrder/list")
    fun buyOrderList(
        @Query("order_sn") order_sn: String?,
        @Query("page") page: Int?,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("type") type: Int?,
        @Query("pageSize") pageSize: Int = 20
    ): LiveData<DLBaseBean<DLBuyOrderListBean>>

    /**
     * 购买记录详情
     */
    @GET("/buyOrder/info")
    fun buyOrderInfo(
        @Query("order_sn") order_sn: String?
    ): LiveData<DLBaseBean<DLBuyOrderInfoBean>>

    /**
     * 购买记录转账
     */
    @GET("/buyOrder/transfer")
    fun buyOrderTransfer(
        @Query("order_sn") order_sn: String
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 放弃购买
     */
    @GET("/buyOrder/Cancel")
    fun cancelBuyOrder(
        @Query("order_sn") order_sn: String?,
        @Query("content") content: String?
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 发送充值凭证
     */
    @FormUrlEncoded
    @POST("/buyOrder/certificate")
    fun sendReceipt(
        @Field("order_sn") order_sn: String,
        @Field("pay_pic") pay_pic: String?
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 获取卖家收款二维码
     */
    @GET("/buyOrder/Collection")
    fun getSellerAcceptQRCode(
        @Query("order_sn") order_sn: String?
    ): LiveData<DLBaseBean<DLBuyOrderSellerQRCodeBean>>

    /**
     * 出售记录列表
     */
    @GET("/sellOrder/list")
    fun listedOrderList(
        @Query("order_sn") order_sn: String?,
        @Query("page") page: Int?,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("status") status: Int?,
        @Query("pageSize") pageSize: Int = 20
    ): LiveData<DLBaseBean<DLListedTicketBean>>

    /**
     * 撤销出售订单
     */
    @GET("/sellOrder/cancelOrder")
    fun cancelOrder(
        @Query("id") id: Int?
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 出售记录确认转账
     */
    @FormUrlEncoded
    @POST("/sellOrder/payAddV1")
    fun sellOrderConfirmSent(
        @Field("order_sn") order_sn: String?
        , @Field("pay_password") pay_password: String
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 出售记录撤单
     */
    @GET("/sellOrder/Cancel")
    fun cancelSellOrder(
        @Query("order_sn") order_sn: String?
        , @Query("content") content: String?
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 出售记录暂停出售
     */
    @GET("/sellOrder/payPauseAdd")
    fun sellOrderSuspend(
        @Query("order_sn") order_sn: String?
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 直接打款
     */
    @GET("/sellOrder/confirm")
    fun sellOrderConfirm(
        @Query("order_sn") order_sn: String?
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 出售记录详情
     */
    @GET("/sellOrder/info")
    fun sellOrderInfo(
        @Query("order_sn") order_sn: String?
    ): LiveData<DLBaseBean<DLBuyOrderInfoBean>>

    /**
     * 出售记录购买订单列表
     */
    @GET("/sellOrder/son_list")
    fun sellOrderList(
        @Query("order_sn") order_sn: String?,
        @Query("page") page: Int?,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("type") type: Int?,
        @Query("pageSize") pageSize: Int = 20
    ): LiveData<DLBaseBean<DLBuyOrderListBean>>

    /**
     * API订单列表
     */
    @GET("/order/list")
    fun apiOrderList(
        @Query("order_sn") order_sn: String?,
        @Query("page") page: Int?,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("type") status: Int?,
        @Query("pageSize") pageSize: Int = 20
    ): LiveData<DLBaseBean<DLAPIOrderListBean>>

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("/member/Certification")
    fun memberCertification(
        @Field("name") name: String?,
        @Field("card") card: String?,
        @Field("card_just_pic") card_just_pic: String?,
        @Field("card_back_pic") card_back_pic: String?,
        @Field("video") video: String?
    ): LiveData<DLBaseBean<EmptyBean>>


    /**
     * 转账
     */
    @FormUrlEncoded
    @POST("/pay/transfer")
    fun doTransfer(
        @Field("currency") currency: String,
        @Field("address") address: String,
        @Field("pay_password") pay_password: String,
        @Field("type") type: Int?
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 通过码支付确认
     */
    @FormUrlEncoded
    @POST("/pay/add")
    fun payWithCode(
        @Field("order_sn") order_sn: String,
        @Field("pay_password") pay_password: String
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("/member/upNickName")
    fun updateNickName(
        @Field("nick_name") nick_name: String
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 关于我们
     */
    @GET("/news/about")
    fun aboutUs(): LiveData<DLBaseBean<DLAboutUsBean>>

    /**
     * 个人报表
     */
    @GET("/statistics/memberList")
    fun getPersonalReport(
        @Query("start") start: String,
        @Query("end") end: String
    ): LiveData<DLBaseBean<DLPersonalReportBean>>

    /**
     * 	代理佣金
     */
    @GET("/statistics/rebateList")
    fun getAgentCommission(
        @Query("type") type: Int?,
        @Query("order_sn") order_sn: String?,
        @Query("page") page: Int?,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("pageSize") pageSize: Int = 20
    ): LiveData<DLBaseBean<DLAgentCommissionBean>>


    /**
     * 	代理佣金余额记录
     */
    @GET("/statistics/amountList")
    fun getAssetRecord(
        @Query("type") type: Int?,
        @Query("page") page: Int,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("pageSize") pageSize: Int = 20
    ): LiveData<DLBaseBean<DLAssetRecordBean>>

    /**
     * 	悦宝首页
     */
    @GET("/yuebao/home")
    fun getYueHome(): LiveData<DLBaseBean<DLYueHomeBean>>

    /**
     * 	悦宝配置
     */
    @GET("/yuebao/yueConfig")
    fun getYueConfig(): LiveData<DLBaseBean<DLYueConfigBean>>

    /**
     * 	悦宝转入
     */
    @FormUrlEncoded
    @POST("/yuebao/transfer")
    fun yuebaoTransferIn(
        @Field("amount") amount: String,
        @Field("pay_password") pay_password: String
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 	悦宝转出
     */
    @FormUrlEncoded
    @POST("/yuebao/transferOut")
    fun yuebaoTransferOut(
        @Field("amount") amount: String,
        @Field("pay_password") pay_password: String
    ): LiveData<DLBaseBean<EmptyBean>>

    /**
     * 	悦宝历史记录
     */
    @GET("/yuebao/getRecordList")
    fun getYueRecordList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String,
        @Query("start_day") start_day: String,
        @Query("end_day") end_day: String
    ): LiveData<DLBaseBean<DLYueRecordListBean>>

    /**
     * 	悦宝领取
     */
    @POST("yuebao/addReceive")
    fun yuebaoAddReceive(): LiveData<DLBaseBean<EmptyBean>>

    /**
     * Sends a parameterless GET to /index/getScrap and parses the reply into a DLBaseBean around
     * EmptyBean, so the caller gets only the envelope and no endpoint-specific payload.
     */
    @GET("/index/getScrap")
    fun reportNewVersion():LiveData<DLBaseBean<EmptyBean>>

}
