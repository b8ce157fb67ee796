/*
 * View with one callback that is given a RespDepartmentUserVO of department users.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.company.RespDepartmentUserVO;

import org.jetbrains.annotations.NotNull;

public interface DepartmentView extends MvpView {

    void showDepartmentUser(@NotNull RespDepartmentUserVO userVO);

}
