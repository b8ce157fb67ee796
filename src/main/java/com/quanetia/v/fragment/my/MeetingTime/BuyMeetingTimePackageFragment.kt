/*
 * Sells a meeting-time package. It shows the price and duration passed in through its arguments,
 * collects a company name with optional size and industry choices, and submits an order through
 * ServicePlanOrderPresenter. The pay button builds the order map for whichever of WeChat or Alipay
 * is selected and calls saveOrder with 1 or 2. The presenter answers through showPayMethod with
 * the same code, which starts that payment. Alipay results come back on a worker thread and go to
 * payHandler, while WeChat success arrives as an RxWeChatPayItem event; both open PayShowActivity
 * and finish the host activity.
 */
package com.quanetia.v.fragment.my.MeetingTime

import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View

import com.alipay.sdk.app.PayTask
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.utils.startActivity
import com.quanetia.m.BusinessServiceBean
import com.quanetia.m.PayMethodVO
import com.quanetia.m.PayResult
import com.quanetia.m.RxWeChatPayItem
import com.quanetia.m.my.RespUserServicePlanListVO
import com.quanetia.v.activity.AgreementActivity
import com.quanetia.v.activity.PayShowActivity
import com.quanetia.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.common.EventBus
import app.common.util.picker.OptionsPicker.OnOptionsSelectListener
import app.common.util.picker.OptionsPicker.OptionsPickerBuilder
import app.mvp.base2.BasePresenterFragment
import app.meeting.statistics.contract.ServicePlanListView
import app.serviceplan.presenter.ServicePlanOrderPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_buy_meeting_time_package.*

class BuyMeetingTimePackageFragment : BasePresenterFragment<ServicePlanOrderPresenter>(), ServicePlanListView {

    // Holds the total read from totalKey, not the unit price, and both order builders send it as
    // orderPrice. It stays 0.0 if the argument is missing, because Bundle.getDouble defaults to
    // 0.0.
    private var orderPrice = 0.0
    private var wxApi: IWXAPI? = null
    private val companySizes = ArrayList<BusinessServiceBean>()
    private val industryTypes = ArrayList<BusinessServiceBean>()
    // Filled from the arguments in initEventAndData and sent unchanged with the order; it stays
    // empty when the argument is absent.
    private var setMealId = ""
    private var setMealName = ""

    companion object {
        fun priceKey() = "param"
        fun totalKey() = "param2"
        fun timeKey() = "param3"
        fun mealIdKey() = "param4"
        fun mealNameKey() = "param5"

        /**
         * Packs the five values under the companion keys. initEventAndData reads them back by the
         * same keys, so a key changed here must match there.
         */
        fun newInstance(price: Double, total: Double, time: String, id: String, name: String): BuyMeetingTimePackageFragment {
            val fragment = BuyMeetingTimePackageFragment()
            val arg = Bundle()
            arg.putDouble(priceKey(), price)
            arg.putDouble(totalKey(), total)
            arg.putString(timeKey(), time)
            arg.putString(mealIdKey(), id)
            arg.putString(mealNameKey(), name)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun showServicePlanList(data: RespUserServicePlanListVO) {
    }

    // Receives the same code the fragment passed to saveOrder. Any value other than 1 takes the
    // Alipay path. The matching block of the response must be non-null, since the !! throws
    // otherwise.
    override fun showPayMethod(vo: PayMethodVO, paymentMethod: Int) {
        if (paymentMethod == 1) {
            sendWeChatPay(vo.payOutVo!!)
        } else {
            payByAlipay(vo.alipay!!)
        }
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun getLayoutId() = R.layout.fragment_buy_meeting_time_package

    // Copies the prepay fields from the server response into a PayReq. If wxApi was never created,
    // the request is dropped without any error.
    private fun sendWeChatPay(it: PayMethodVO.PayOutVo) {
        val request = PayReq()
        request.appId = it.appid
        request.partnerId = it.partnerid
        request.prepayId = it.prepayid
        request.packageValue = "Sign=WXPay"
        request.nonceStr = it.noncestr
        request.timeStamp = it.timestamp
        request.sign = it.sign
        wxApi?.sendReq(request)
    }

    // Tags the Alipay result message so that payHandler can tell it apart from other messages.
    private val payMessageWhat = 1
    /**
     * 支付宝支付业务
     */
    private fun payByAlipay(payInfo: String){
        // payV2 blocks until the user finishes the Alipay flow, so it runs on a new thread. The
        // result map is then posted to payHandler instead of touching views here.
        val payRunnable = Runnable {
            //构造PayTask 对象
            val alipay = PayTask(_mActivity)
            //调用支付接口，获取支付结果
            val result = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = payMessageWhat
            msg.obj = result
            payHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }
    private val payHandler = object : MApplication.Companion.FragmentHandler(this){
        override fun handleMessage(msg: Message) {
            // Returns early when the fragment reference is gone, so a result that arrives after
            // the fragment is released does nothing.
            if (mFragment.get() == null) {
                return
            }

            if (msg.what == payMessageWhat) {
                // The message object is the map returned by payV2, wrapped in PayResult so its
                // status can be read.
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as Map<String, String>)

                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Opens the result screen and closes the host activity, the same as the WeChat
                    // success event does.
                    startActivity(_mActivity,PayShowActivity::class.java)
                    _mActivity.finish()
                } else {
                    toast("支付失败")
                }
            }
        }

    }

    // Sets up the WeChat success subscription, reads the arguments, registers the WeChat API and
    // wires the views. The picker lists are appended to on each call, so running this twice would
    // list every option twice.
    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        //监听微信支付成功
        addSubscribe(EventBus
                .instance
                .subscribe2(RxWeChatPayItem::class.java, AndroidSchedulers.mainThread(), Consumer{
                   startActivity(_mActivity,PayShowActivity::class.java)
                    _mActivity.finish()
                }))
        arguments?.apply {
            // Example: a total of 199.0 shows as "¥199.0" in both price labels, the second one
            // inside the red HTML span.
            getDouble(totalKey()).let {
                orderPrice = it
                tv_price_all.text = "¥$it"
                tv_recharge_money.text = Html.fromHtml("待支付：<font color='#E4393C'>¥$it</font>")
            }
            getDouble(priceKey()).let {
                tv_price.text = "¥$it"
            }
            getString(timeKey())?.let {
                tv_time.text = it
            }
            getString(mealIdKey())?.let {
                setMealId = it
            }
            getString(mealNameKey())?.let {
                setMealName = it
            }
        }
        // Created here, before any pay click, so that sendWeChatPay has a client to use.
        wxApi = WXAPIFactory.createWXAPI(context, null)
        wxApi?.registerApp(MApplication.wechatAppId)
        iv_back.setOnClickListener {
            _mActivity.onBackPressed()
        }
        // WeChat is preselected, so the pay button takes the WeChat path until the Alipay row is
        // tapped. The two row listeners keep exactly one icon selected.
        iv_weixin.isSelected = true
        //微信支付
        ll_weixin.setOnClickListener {
            iv_weixin.isSelected = true
            iv_zhifubao.isSelected = false

        }
        //支付宝支付
        ll_zhifubao.setOnClickListener {
            iv_weixin.isSelected = false
            iv_zhifubao.isSelected =true
        }
        // When the logged-in user already has a company name, it is filled in and locked, and the
        // size and industry rows are hidden. The order then sends whatever text those labels hold
        // from the layout.
        if(MApplication.loginInfo?.portalUserCompanyVo != null){
            if (MApplication.loginInfo?.portalUserCompanyVo?.name != null) {
                et_company_name.setText(MApplication.loginInfo?.portalUserCompanyVo?.name!!)
                et_company_name.isFocusable = false
                et_company_name.isFocusableInTouchMode = false
                ll_service.visibility = View.GONE
                ll_business_type.visibility = View.GONE
            }
        }
        tv_register_lookProtocool1.setOnClickNoDoubleListener {
            AgreementActivity.start(_mActivity,false)
        }
        tv_register_lookProtocool2.setOnClickNoDoubleListener {
            AgreementActivity.start(_mActivity,true)
        }
        bt_pay.setOnClickListener {
            val companyName = et_company_name.text
            // Only the company name is checked; size and industry may be left unchosen.
            if(companyName.isEmpty()){
                toast("请输入公司名称")
                return@setOnClickListener
            }

            if(iv_weixin.isSelected){
                // Without WeChat installed, the click ends here silently and no order is saved.
                if (!WXEntryActivity.isWxAppInstalled(context)) {
                    return@setOnClickListener
                }
                submitWeChatOrder()

            }else{
               submitAlipayOrder()
            }

        }

        // The picker returns a row index, so the order of these entries is what maps a choice to
        // its label.
        companySizes.add(BusinessServiceBean(0, "1-10人"))
        companySizes.add(BusinessServiceBean(1, "11-50人"))
        companySizes.add(BusinessServiceBean(2, "51-100人"))
        companySizes.add(BusinessServiceBean(3, "101-200人"))
        companySizes.add(BusinessServiceBean(4, "201-500人"))
        companySizes.add(BusinessServiceBean(5, "500人以上"))


        industryTypes.add(BusinessServiceBean(0, "互联网"))
        industryTypes.add(BusinessServiceBean(1, "房地产"))
        industryTypes.add(BusinessServiceBean(2, "金融"))
        industryTypes.add(BusinessServiceBean(3, "教育"))
        industryTypes.add(BusinessServiceBean(4, "政府"))
        industryTypes.add(BusinessServiceBean(5, "其它"))


        // options1 is the chosen row. Picking the third row gives index 2 and writes "51-100人" to
        // tv_service.
        val companySizePickView = OptionsPickerBuilder(_mActivity, OnOptionsSelectListener { options1: Int, _: Int, _: Int, _ ->
            tv_service.text =  companySizes[options1].name
        }).apply {
            setTitleText("企业规模")
            setTitleColor(Color.BLACK)
            setSubmitColor(Color.BLACK)
        }.setContentTextSize(15).isDialog(false).build<BusinessServiceBean>()
        companySizePickView.setPicker(companySizes)

        val industryPickView = OptionsPickerBuilder(_mActivity, OnOptionsSelectListener { options1: Int, _: Int, _: Int, _ ->
            tv_business_type.text =  industryTypes[options1].name
        }).apply {
            setTitleText("行业类型")
            setTitleBgColor(Color.WHITE)
            setTitleColor(_mActivity.resources.getColor(R.color.T999999))
            setSubmitColor(Color.BLACK)
            setCancelColor(Color.WHITE)
        }.setContentTextSize(15).isDialog(false).build<BusinessServiceBean>()
        industryPickView.setPicker(industryTypes)
        ll_service.setOnClickListener {
            closeInput()
            companySizePickView.show()
        }
        ll_business_type.setOnClickListener {
            closeInput()
            industryPickView.show()
        }
    }

    // Sends payType "1" and code 1, which showPayMethod routes to sendWeChatPay. userId needs
    // loginInfo to be set, since the !! throws otherwise.
    private fun submitWeChatOrder() {
        val params = HashMap<String, String>()
        params["orderType"] = "1"
        params["payType"] = "1"
        params["setMealId"] = setMealId
        params["setMealName"] = setMealName
        params["orderPrice"] = orderPrice.toString()
        params["companyName"] = et_company_name.text.toString()
        params["service"] = tv_service.text.toString()
        params["businessType"] = tv_business_type.text.toString()
        params["userId"] = MApplication.loginInfo!!.id
        presenter.saveOrder(params, 1)
    }

    // Builds the same map as the WeChat order except for payType "2" and code 2, which lead to
    // payByAlipay.
    private fun submitAlipayOrder() {
        val params = HashMap<String, String>()
        params["orderType"] = "1"
        params["payType"] = "2"
        params["setMealId"] = setMealId
        params["setMealName"] = setMealName
        params["orderPrice"] = orderPrice.toString()
        params["companyName"] = et_company_name.text.toString()
        params["service"] = tv_service.text.toString()
        params["businessType"] = tv_business_type.text.toString()
        params["userId"] = MApplication.loginInfo!!.id
        presenter.saveOrder(params, 2)
    }

    // Only calls the base implementation.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
