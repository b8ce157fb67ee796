/*
 * View callbacks for the user's plan screen: the activity list, the service plan, login data and a
 * bare int code, with each object argument marked NotNull.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.active.RespActiveListVO;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.my.UserServicePlanVO;

import org.jetbrains.annotations.NotNull;

public interface UserPlanView extends MvpView {

    void showActiveList(@NotNull RespActiveListVO response);

    void successForGetUserPlan(@NotNull UserServicePlanVO responseObject);

    void showPlanLogin(@NotNull LoginVO voLogin);

    void showPlanCode(int code);

}
