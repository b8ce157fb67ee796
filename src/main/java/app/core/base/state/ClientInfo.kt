package app.core.base.state

import android.content.Context
import android.os.Build
import com.quanetia.base.MApplication
import com.quanetia.m.login.LoginVO
import com.solritec.esdlumen.state.HuaWeiContext

/**
 * The signed-in client as the screens and crash reports see it. It keeps no copy of its own: every
 * value is read at call time from the login info in MApplication (LoginVO), from HuaWeiContext
 * (the SDK account) or from the device, so it always matches them.
 */
class ClientInfo private constructor() {

    companion object {
        @JvmField
        val instance = ClientInfo()

        @JvmStatic
        fun getInstance(): ClientInfo = instance
    }

    private val loginInfo: LoginVO?
        get() = MApplication.loginInfo

    /** The signed-in account, "" when nobody is signed in. */
    val account: String
        get() = loginInfo?.account ?: ""

    fun account(): String = account

    @JvmName("readAccount")
    fun getAccount(): String = account

    val userName: String
        get() = loginInfo?.userName ?: ""

    @JvmName("readUserName")
    fun getUserName(): String = userName

    /** The person's name kept with the login (LoginVO.name), "" when nobody is signed in. */
    fun getName(): String = loginInfo?.name ?: ""

    val telephone: String
        get() = loginInfo?.phone ?: ""

    /** The SDK (meeting) account of the signed-in user. */
    val sdkAccount: String
        get() = HuaWeiContext.instance.getHuaweiAccount()

    /** The meeting server the SDK account logs in to. */
    val serverAddress: String
        get() = loginInfo?.meetingAccountVo?.meetingHost ?: ""

    /** Whether a user is signed in. */
    val state: Boolean
        get() = isLoggedIn()

    /** The error code last recorded for the client; no code records one yet, so it stays 0. */
    var lastErrorCode: Int = 0

    val model: String
        get() = Build.MODEL

    val phoneInfo: String
        get() = Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE

    /** Whether a user is signed in (login info present); the argument is not read. */
    fun isLoggedIn(info: Any? = null): Boolean = loginInfo != null

    /** MainActivity's resume work (storage check, tip dictionary) runs only with a signed-in user. */
    fun isLoginRequired(): Boolean = isLoggedIn()

    fun getInfo(): ClientInfo = this

    /** The OS type recorded with the login. */
    fun getClientType(): Int = loginInfo?.ostype ?: 0

    fun getClientVersion(): String {
        val context = getContext()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    fun getContext(): Context = MApplication.application

    /** Forgets the signed-in user: the login info and the user name in MApplication. */
    fun clearInfo() {
        MApplication.loginInfo = null
        MApplication.userName = ""
    }

    fun clear() = clearInfo()

    /** With nobody signed in, the client runs with no user data left over. */
    fun usEnv() = clearInfo()
}
