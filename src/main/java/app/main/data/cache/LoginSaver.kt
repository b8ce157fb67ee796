package app.main.data.cache

import app.mvp.base2.LoginFragment
import com.quanetia.m.login.LoginVO

/**
 * Keeps a signed-in user: account and token in the preferences, the user in MApplication, the
 * push alias.
 */
object LoginSaver {
    @JvmStatic
    fun save(loginVO: LoginVO) {
        LoginFragment.saveLoginInfo(loginVO)
    }
}
