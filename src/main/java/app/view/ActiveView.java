/*
 * Callbacks that take an error code with its message, login data, a text result, Alipay info and a
 * key, plus argument-free start signals for activation and login.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.KeyBean;
import com.quanetia.m.ZhiFuBaoInfoVo;
import com.quanetia.m.login.LoginVO;

import org.jetbrains.annotations.NotNull;

public interface ActiveView extends MvpView {

    void showActiveError(int code,@NotNull String msg);

    void showActiveLogin(@NotNull LoginVO voLogin);

    void showText(@NotNull String result);

    void showActiveAlipayInfo(@NotNull ZhiFuBaoInfoVo result);

    void showKey(@NotNull KeyBean respActiveKeyVO);

    void onActiveStart();

    /**
     * The login verification code was sent.
     */
    void onLoginStart();


}
