/*
 * Base screen for logging in, with either an account and password or an account and verification
 * code, or through Alipay or WeChat authorization. Credentials are gathered into params,
 * serialized to JSON and RSA-encrypted with the key kept in rsa; that key is fetched at startup
 * when it is empty and stored by showKey. Alipay authorization runs on a worker thread and hands
 * its result to authHandler. The WeChat code arrives as an RxAuthItem on the event bus. Both
 * routes end in submitAuthCode. The presenter answers through the ActiveView callbacks, and
 * showActiveLogin either sends the user to phone binding or saves the session and opens
 * MainActivity.
 */
package app.mvp.base2

import android.content.Intent
import android.os.Message
import android.text.TextUtils
import account.password.LoginPresenter
import app.common.EventBus
import app.common.PrefDelegate
import app.view.ActiveView
import com.alipay.sdk.app.AuthTask
import com.gyf.immersionbar.ImmersionBar
import com.quanetia.R
import com.quanetia.apshare.ShareEntryActivity
import com.quanetia.base.MApplication
import com.quanetia.commom.utils.AndroidUtils
import com.quanetia.commom.utils.GsonUtils
import com.quanetia.m.AuthResult
import com.quanetia.m.KeyBean
import com.quanetia.m.RxAuthItem
import com.quanetia.m.ZhiFuBaoInfoVo
import com.quanetia.m.login.LoginVO
import com.quanetia.v.activity.MainActivity
import com.quanetia.v.fragment.my.safe.BindPhoneFragment
import com.quanetia.wxapi.WXEntryActivity
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

abstract class LoginFragment : BasePresenterFragment<LoginPresenter>(), ActiveView {


    companion object {

        /**
         * The token is stored only when no user name is held yet and the token is non-empty and
         * contains no "*"; the account is stored every time. loginInfo is assigned before
         * setPushAliasAndTags is called.
         */
        fun saveLoginInfo(loginVO: LoginVO) {
            PrefDelegate.store[LoginVO.login_Account] = loginVO.account
            if (MApplication.userName.isNullOrEmpty() && !loginVO.accessToken.contains("*") && loginVO.accessToken.isNotEmpty()) {
                MApplication.userName = loginVO.accessToken
                PrefDelegate.store[LoginVO.login_Token] = loginVO.accessToken
            }
            loginVO.accountEllipsis = loginVO.account
            CrashReport.setUserId(loginVO.account)

            loginVO.emailEllipsis = loginVO.email
            MApplication.loginInfo = loginVO
            MApplication.application.setPushAliasAndTags()
        }
    }

    private var wxApi: IWXAPI? = null
    private var immersionBar: ImmersionBar? = null
    /**
     * Read by encryptParams as the public key and sent along with each login request; showKey
     * overwrites it.
     */
    var rsa by PrefDelegate("rsa", "")
    private val authMessageWhat = 2
    /**
     * Reused between calls and cleared at the start of each login, so fields from an earlier
     * attempt are not sent again.
     */
    private var params: HashMap<String, String>? = HashMap()
    private val authHandler =
        object : MApplication.Companion.FragmentHandler(this) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    authMessageWhat -> {
                        // The worker thread in authWithAlipay puts the authV2 result map into
                        // msg.obj; only a success goes on to the server, with that type and
                        // ostype.
                        val authResult = AuthResult(msg.obj as Map<String, String>, true)
                        val resultStatus = authResult.resultStatus

                        // 判断resultStatus 为“9000”且result_code
                        // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                        if (TextUtils.equals(
                                resultStatus,
                                "9000"
                            ) && TextUtils.equals(authResult.resultCode, "200")
                        ) {
                            toast("授权成功")

                            val authCode = authResult.authCode
                            val alipayOpenId = authResult.alipayOpenId
                            submitAuthCode(authCode, alipayOpenId, "zhifubao", "22")
                        } else {
                            // 其他状态值则为授权失败
                            toast("授权失败")
                        }
                    }
                }
            }
        }

    /**
     * Empty fields are left out of the request. For example, login("a", verifyCode = "123") sends
     * {account: a, verifyCode: 123, portal: 1} and no password. A password is passed through
     * AndroidUtils.StringTomd5 rather than sent as typed.
     */
    fun login(account: String, password: String = "", verifyCode: String = "") {
        closeInput()
        params!!.clear()
        params!!["account"] = account
        if (password.isNotEmpty()) {
            params!!["password"] = AndroidUtils.StringTomd5(password)
        }
        if (verifyCode.isNotEmpty()) {
            params!!["verifyCode"] = verifyCode
            params!!["portal"] = "1"
        }
        val body = encryptParams()
        // An empty body means encryption threw and a toast was already shown, so no request is
        // made.
        if (body.isEmpty()) {
            return
        }
        presenter.login(
            rsa,
            body.toRequestBody("text/plain".toMediaTypeOrNull())
        )

    }


    /**
     * Alipay calls this with its open id, "zhifubao" and "22". WeChat calls it with an empty open
     * id, "weixin" and "21".
     */
    fun submitAuthCode(authCode: String, openId: String, type: String, ostype: String) {
        val map = HashMap<String, String>()
        map["code"] = authCode
        map["openid"] = openId
        map["type"] = type
        map["ostype"] = ostype
        presenter.thirdLogin(map, type)
    }


    override fun showActiveLogin(data: LoginVO) {
        // An empty account means the third-party login has no bound account yet: the token is kept
        // in userName and phone binding starts. Otherwise the session is saved, MainActivity is
        // started unless resumed2 is true, and the host activity is finished.
        if (data.account.isEmpty()) {
            start(BindPhoneFragment.newInstance(data.openid))
            MApplication.userName = data.accessToken
        } else {
            saveLoginInfo(data)
            if (MainActivity.resumed2 != true) {
                startActivity(Intent(_mActivity, MainActivity::class.java))
            }
            _mActivity.finish()
        }
    }


    /**
     * authV2 blocks until the user finishes, so it runs on a new thread, and the result is handed
     * over to authHandler instead of being handled here.
     */
    fun authWithAlipay(authInfo: String) {
        val authRunnable =
            Runnable { // 构造AuthTask 对象
                val authTask = AuthTask(_mActivity)
                // 调用授权接口，获取授权结果
                val result = authTask.authV2(authInfo, true)
                val msg = Message()
                msg.what = authMessageWhat
                msg.obj = result
                authHandler.sendMessage(msg)
            }

        // 在子线程中执行授权
        val authThread = Thread(authRunnable)
        authThread.start()
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun showActiveError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onActiveStart() {
    }

    override fun onLoginStart() {
    }


    override fun showKey(data: KeyBean) {
        // Throws if the server sent no keyword, since it is asserted non-null.
        rsa = data.keyword!!
    }

    override fun showActiveAlipayInfo(data: ZhiFuBaoInfoVo) {
        authWithAlipay(data.param)
    }


    /**
     * Any type other than "zhifubao" sends the WeChat request directly, without the install check
     * that startWechatAuth makes.
     */
    override fun showText(type: String) {
        if (type == "zhifubao") {
            presenter.getZhiFuBaoLoginInfo()
        } else {
            sendWechatAuthRequest()
        }
    }

    /**
     * -1 selects the white color resource; any other value is passed to statusBarColor unchanged.
     * Nothing happens before initEventAndData has created immersionBar.
     */
    fun setImmersionBarWhite(color: Int = -1) {
        immersionBar?.apply {
            statusBarColor(if (color == -1) R.color.white else color)
            statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).keyboardEnable(true).init()
        }
    }

    override fun initEventAndData() {
        immersionBar = ImmersionBar.with(this)
        immersionBar?.init()
        setImmersionBarWhite()
        // The key is only fetched when none is stored, so login and encryptParams depend on this
        // call having finished at least once.
        if (rsa.isNullOrEmpty()) {
            presenter.fetchRsaKey()
        }
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(_mActivity, MApplication.wechatAppId, true)
        // 将应用的appId注册到微信
        wxApi?.registerApp(MApplication.wechatAppId)
        // Receives the code that WeChat authorization posts as an RxAuthItem and submits it on the
        // main thread; the subscription goes to addSubscribe.
        EventBus.instance.subscribe2(
            RxAuthItem::class.java,
            AndroidSchedulers.mainThread(),
            Consumer {
                submitAuthCode(it.code, "", "weixin", "21")
            }
        ).apply {
            addSubscribe(this)
        }
    }

    fun startWechatAuth() {
        if (WXEntryActivity.isWxAppInstalled(_mActivity)) {
            sendWechatAuthRequest()
        }
    }

    fun startAlipayAuth() {
        if (ShareEntryActivity.isAliPayInstalled(_mActivity)) {
            presenter.getZhiFuBaoLoginInfo()
        }
    }

    /**
     * Sends the params map through JSON, RSA encryption with the key in rsa, and then encodeRSA.
     * Any exception shows a toast and returns an empty string. The local rsa shadows the property
     * once the key is loaded.
     */
    fun encryptParams(): String {
        return try {
            val json = GsonUtils.instance.beanToJson(params)
            val publicKey = AndroidUtils.loadPublicKey(rsa)
            val rsa = AndroidUtils.encryptWithRSA(
                publicKey, json
            )
            AndroidUtils.encodeRSA(rsa)
        } catch (e: Exception) {
            toast("网络异常")
            e.printStackTrace()
            ""
        }

    }

    fun sendWechatAuthRequest() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_sample"
        // Does nothing if wxApi was not created, which happens before initEventAndData has run.
        wxApi?.sendReq(req)
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }


    override fun onDestroyView() {
        // Releases the status bar setup bound to this fragment before the base class tears down
        // the view.
        ImmersionBar.destroy(this)
        super.onDestroyView()
    }
}
