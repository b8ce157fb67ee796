/*
 * View callbacks for a company structure screen: the structure itself, a department's users, and
 * join applications, each delivered as a non-null response object.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.company.RespCompanyStructureVO;
import com.quanetia.m.company.RespDepartmentUserVO;
import com.quanetia.m.company.RespJoinCompanyApplyVO;

import org.jetbrains.annotations.NotNull;

public interface StructureView extends MvpView {

    void showStructure(@NotNull RespCompanyStructureVO responseObject);

    void showDepartmentUser(@NotNull RespDepartmentUserVO responseObject);

    void showStructureJoinApply(@NotNull RespJoinCompanyApplyVO responseObject);

}
