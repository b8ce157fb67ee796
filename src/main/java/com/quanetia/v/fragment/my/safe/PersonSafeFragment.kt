/*
 * Drives the account-security screen: it paints phone, email, password, WeChat and Alipay rows
 * from MApplication.loginInfo and sends each tap to a child fragment, an unbind dialog or a
 * third-party sign-in. WeChat binding sends a SendAuth request through wxApi, waits for an
 * RxAuthItem on the EventBus, then calls presenter.bindWeixin. Alipay binding goes
 * presenter.fetchZhiFuBaoLoginInfo, showAlipayInfo, doAlipayAuth on a worker thread, mHandler on
 * the main thread, then presenter.bindZhiFuBao. showBindResult switches on the same type strings
 * passed to the presenter and writes the new openids back into the shared loginInfo.
 */
package com.quanetia.v.fragment.my.safe

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.common.EventBus
import app.meeting.api.ConferenceApi
import app.account.bind.BindAccountPresenter
import app.view.BindView
import com.alipay.sdk.app.AuthTask
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.apshare.ShareEntryActivity
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.AuthResult
import com.quanetia.m.BindVO
import com.quanetia.m.ReqListSystemDictionaryVO
import com.quanetia.m.RespSelectSystemDictionaryVO
import com.quanetia.m.RxAuthItem
import com.quanetia.m.ZhiFuBaoInfoVo
import com.quanetia.m.login.LoginVO
import com.quanetia.v.fragment.my.ChangePasswordFragment
import com.quanetia.v.fragment.my.SettingPasswordFragment
import com.quanetia.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_my_user_safe.*

class PersonSafeFragment : PSwipeBackBaseFragment<BindAccountPresenter>(), BindView {


    companion object {
        fun newInstance() = PersonSafeFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_user_safe
    }

    // Labels are painted once from loginInfo here, while most click handlers re-read loginInfo
    // when tapped, so bind and unbind changes made later in showBindResult steer the next tap.
    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        toolbar.setNavigationOnClickListener { _mActivity.onBackPressed() }
        // The user must be logged in: a null loginInfo throws here before any view is set up.
        val userInfo = MApplication.loginInfo!!
        // With no phone the row starts phone binding; with a phone it opens verification of the
        // existing number instead. Both use request code 1, answered in onFragmentResult.
        if (TextUtils.isEmpty(userInfo.phone)) {
            Relative_safe_bindphone.setOnClickNoDoubleListener {
                startForResult(BindPhoneFragment.newInstance(), 1)
            }
        } else {
            TextView_safe_bind_mobile.text = MApplication.loginInfo?.accountEllipsis
            TextView_safe_bind_mobile.setTextColor(ContextCompat.getColor(MApplication.application, R.color.T666666))
            Relative_safe_bindphone.setOnClickNoDoubleListener {
                startForResult(VerifyingPhoneFragment.instance, 1)
            }
        }

        // Bound third-party accounts are shown in blue and unbound ones in red; email shows the
        // masked address itself when present.
        if (!TextUtils.isEmpty(MApplication.loginInfo?.weixinOpenId)) {
            TextView_weChat_bind.text = "已绑定"
            TextView_weChat_bind.setTextColor(ContextCompat.getColor(MApplication.application, R.color.T4B7CDF))
        } else {
            TextView_weChat_bind.text = "未绑定"
            TextView_weChat_bind.setTextColor(ContextCompat.getColor(MApplication.application, R.color.red))
        }
        if (!TextUtils.isEmpty(MApplication.loginInfo?.zhifubaoOpenId)) {
            TextView_safe_bind_zhifubao.text = "已绑定"
            TextView_safe_bind_zhifubao.setTextColor(ContextCompat.getColor(MApplication.application, R.color.T4B7CDF))
        } else {
            TextView_safe_bind_zhifubao.text = "未绑定"
            TextView_safe_bind_zhifubao.setTextColor(ContextCompat.getColor(MApplication.application, R.color.red))
        }
        if (!TextUtils.isEmpty(MApplication.loginInfo?.emailEllipsis)) {
            TextView_safe_bind_mailbox.text = MApplication.loginInfo?.emailEllipsis
            TextView_safe_bind_mailbox.setTextColor(ContextCompat.getColor(MApplication.application, R.color.T4B7CDF))
        } else {
            TextView_safe_bind_mailbox.text = "未绑定"
            TextView_safe_bind_mailbox.setTextColor(ContextCompat.getColor(MApplication.application, R.color.red))
        }
        // A non-empty password means the row offers a change, otherwise a first-time setting.
        if (!TextUtils.isEmpty(MApplication.loginInfo?.password)) {
            tv_password.text = "修改"
            tv_password.setTextColor(ContextCompat.getColor(MApplication.application, R.color.T666666))
        } else {
            tv_password.text = "设置"
            tv_password.setTextColor(ContextCompat.getColor(MApplication.application, R.color.T4B7CDF))
        }
        Relative_weChat_bind.setOnClickNoDoubleListener {
            // The openid is checked at tap time, so after an unbind clears it to "" the same row
            // starts binding again.
            if (TextUtils.isEmpty(MApplication.loginInfo?.weixinOpenId)) {
                bindWeChat()
            } else {
                baseCircleDialog = CreateDialog(
                    _mActivity,
                    message = "确定解除绑定？",
                    btnTexts = arrayOf("取消", "确定"),
                    btnActions = arrayOf<() -> Unit>({}, {
                        val data = HashMap<String, String>()
                        // The current openid is sent as the key to unbind, and the type string
                        // picks the matching branch in showBindResult.
                        data["openid"] = MApplication.loginInfo!!.weixinOpenId
                        presenter.unbindThird(data, "unbindthird_weixin")
                    })
                )

            }
        }
        Relative_safe_bindzhifubao.setOnClickNoDoubleListener {
            if (TextUtils.isEmpty(MApplication.loginInfo!!.zhifubaoOpenId)) {
                bindAlipay()
            } else {
                baseCircleDialog = CreateDialog(
                    _mActivity,
                    message = "确定解除绑定？",
                    btnTexts = arrayOf("取消", "确定"),
                    btnActions = arrayOf<() -> Unit>({}, {
                        val data = HashMap<String, String>()
                        data["openid"] = MApplication.loginInfo!!.zhifubaoOpenId
                        presenter.unbindThird(data, "unbindthird_zhifubao")
                    })
                )
            }
        }
        Relative_safe_mailbox.setOnClickNoDoubleListener {
            startForResult(BindMailboxFragment.newInstance(), 1)
        }
        tv_cancel_account.setOnClickNoDoubleListener {
            start(CancelAccountFragment.create())
        }
        Relative_safe_forgot_password.setOnClickNoDoubleListener {
            // Same password test as the label above: change an existing password, or set one and
            // wait for a result.
            if (!TextUtils.isEmpty(MApplication.loginInfo?.password)) {
                start(ChangePasswordFragment.newInstance())
            }else{
                startForResult(SettingPasswordFragment.newInstance(), 1)
            }
        }
        // The WeChat API object is created and registered here; sendWeChatAuthRequest uses it
        // through a safe call, so a null object means no request is sent.
        wxApi = WXAPIFactory.createWXAPI(_mActivity, MApplication.wechatAppId, true)
        wxApi?.registerApp(MApplication.wechatAppId);

        // Any RxAuthItem posted on the EventBus while subscribed supplies the WeChat auth code,
        // which is forwarded for binding as "bindweixin".
        addSubscribe(
            EventBus.instance.subscribe2(RxAuthItem::class.java, AndroidSchedulers.mainThread(), Consumer {
                val data = HashMap<String, String>()
                data["code"] = it.code
                presenter.bindWeixin(data, "bindweixin");
            })
        )
        // If an earlier dictionary load already set sdkReady, the cancel-account entry shows at
        // once, before the request below returns.
        if (MApplication.sdkReady == true) {
            tv_cancel_account.visibility = View.VISIBLE
        }
        addSubscribe(
            ConferenceApi.api.listSystemDictionary(
                ReqListSystemDictionaryVO()
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<RespSelectSystemDictionaryVO>() {
                    override fun onSuccees(data: RespSelectSystemDictionaryVO) {
                        super.onSuccees(data)
                        // 字典值为 "2" 时显示注销账号入口
                        data.list.forEach {
                            it.subList?.forEach {
                                if ( !it.itemValue.isNullOrEmpty()) {
                                    MApplication.sdkReady = it.itemValue == "2"
                                }
                            }
                        }
                        // This code only ever makes the entry visible; a false result does not
                        // hide it again.
                        if (MApplication.sdkReady == true) {
                            tv_cancel_account.visibility = View.VISIBLE
                        }
                    }
                })
        )
    }

    // Held so the auth request reuses the instance registered in initEventAndData.
    private var wxApi: IWXAPI? = null;

    fun bindWeChat() {
        // Without WeChat installed the tap does nothing.
        if (WXEntryActivity.isWxAppInstalled(_mActivity)) {
            sendWeChatAuthRequest();
        }
    }


    fun sendWeChatAuthRequest() {
        val req = SendAuth.Req();
        // Asks WeChat for user-info scope; the state string is a fixed value sent with every
        // request.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_sampleapp";
        wxApi?.sendReq(req);
    }

    // Presenter errors are shown as a toast with the server message.
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    // Loading dialog brackets each presenter request.
    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onBindStart() {

    }

    override fun onBindEnd() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showBindLogin(respVO: LoginVO) {
    }

    // Bind branches throw if the returned openid is null; unbind branches clear the openid to ""
    // so the click handlers treat the account as unbound.
    override fun showBindResult(vo: BindVO, type: String) {
        when (type) {
            "bindweixin" -> {
                toast("绑定成功")
                TextView_weChat_bind.text = ("已绑定")
                TextView_weChat_bind.setTextColor(ContextCompat.getColor(MApplication.application, R.color.T4B7CDF))
                MApplication.loginInfo?.weixinOpenId = vo.openid!!
            }
            "bindzhifubao" -> {
                toast("绑定成功")
                TextView_safe_bind_zhifubao.text = ("已绑定")
                TextView_safe_bind_zhifubao.setTextColor(ContextCompat.getColor(MApplication.application, R.color.T4B7CDF))
                MApplication.loginInfo?.zhifubaoOpenId = vo.openid!!
            }
            "unbindthird_weixin" -> {
                toast("解除绑定成功")
                MApplication.loginInfo?.weixinOpenId = ""
                TextView_weChat_bind.text = ("未绑定")
                TextView_weChat_bind.setTextColor(ContextCompat.getColor(MApplication.application, R.color.red))
            }
            "unbindthird_zhifubao" -> {
                toast("解除绑定成功")
                MApplication.loginInfo?.zhifubaoOpenId = ""
                TextView_safe_bind_zhifubao.text = ("未绑定")
                TextView_safe_bind_zhifubao.setTextColor(ContextCompat.getColor(MApplication.application, R.color.red))
            }
        }

    }


    // Request code 1 is shared by every child started for a result, so resultCode alone tells
    // which row to refresh. New text is read from loginInfo, not the bundle; any other resultCode
    // changes nothing.
    override fun onFragmentResult(requestCode: Int, resultCode: Int, bundle: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, bundle)
        if (requestCode == 1) {
            if (resultCode == BindPhoneFragment.resultCode) {
                //绑定手机结果回调
                TextView_safe_bind_mobile.text = MApplication.loginInfo?.accountEllipsis
                TextView_safe_bind_mobile.setTextColor(ContextCompat.getColor(MApplication.application, R.color.T666666))
            } else if (resultCode == BindMailboxFragment.resultCode) {
                //绑定邮箱结果回调
                TextView_safe_bind_mailbox.text = MApplication.loginInfo?.emailEllipsis
                TextView_safe_bind_mailbox.setTextColor(ContextCompat.getColor(MApplication.application, R.color.T666666))
            } else if (resultCode  == SettingPasswordFragment.requestCode) {
                tv_password.text = "修改"
                tv_password.setTextColor(ContextCompat.getColor(MApplication.application, R.color.T666666))
            }

        }
    }

    // 支付宝
    fun bindAlipay() {
        // Without Alipay installed nothing happens; otherwise the presenter fetches the auth
        // parameter, which arrives in showAlipayInfo.
        if (ShareEntryActivity.isAliPayInstalled(_mActivity)) {
            presenter.fetchZhiFuBaoLoginInfo()
        }
    }

    override fun showAlipayInfo(data: ZhiFuBaoInfoVo) {
        doAlipayAuth(data.param)
    }

    // The only message code mHandler acts on.
    private val AUTH_RQF_ID = 2

    // authV2 blocks until the user finishes in Alipay, so each call runs it on a new thread and
    // posts the result map to mHandler instead of touching views here.
    fun doAlipayAuth(authInfo: String) {
        val authRunnable = Runnable {
            // 构造AuthTask 对象
            val authTask = AuthTask(_mActivity)
            // 调用授权接口，获取授权结果
            val result = authTask.authV2(authInfo, true)
            val msg = Message()
            msg.what = AUTH_RQF_ID
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val authThread = Thread(authRunnable)
        authThread.start()
    }

    // FragmentHandler is built with this fragment and exposes it as mFragment; a cleared reference
    // makes any late auth result be dropped.
    private val mHandler = object : MApplication.Companion.FragmentHandler(this) {

        override fun handleMessage(msg: Message) {
            if (mFragment.get() == null) return
            if (msg.what == AUTH_RQF_ID) {
                @Suppress("UNCHECKED_CAST")
                val result = msg.obj as Map<String, String>
                val authResult = AuthResult(result, true)
                // Binding goes ahead only when both resultStatus equals "9000" and resultCode
                // equals "200"; any other pair shows the failure toast.
                if (TextUtils.equals(authResult.resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                    val data = HashMap<String, String>()
                    data["code"] = authResult.authCode
                    // Both the auth code and the Alipay openid are sent, and "bindzhifubao" routes
                    // the reply to the Alipay branch of showBindResult.
                    data["openid"] = authResult.alipayOpenId
                    presenter.bindZhiFuBao(data, "bindzhifubao")
                } else {
                    // 其他状态值则为授权失败
                    toast("授权失败")
                }
            }
        }
    }

}
