/*
 * View callbacks for binding: start and end signals, a login result, Alipay info, and a bind
 * result tagged with its type string.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.BindVO;
import com.quanetia.m.ZhiFuBaoInfoVo;
import com.quanetia.m.login.LoginVO;

import org.jetbrains.annotations.NotNull;

public interface BindView extends MvpView {

    void showBindLogin(@NotNull LoginVO result);

    void showAlipayInfo(@NotNull ZhiFuBaoInfoVo result);

    void showBindResult(@NotNull BindVO vo, @NotNull String type);

    void onBindStart();

    void onBindEnd();

}
