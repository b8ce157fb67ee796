/*
 * View with one callback that receives a department's users as a RespDepartmentUserVO.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.company.RespDepartmentUserVO;

import org.jetbrains.annotations.NotNull;

public interface DepartmentUserView extends MvpView {

    void showDepartmentUser(@NotNull RespDepartmentUserVO responseObject);

}
