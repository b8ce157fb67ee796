/*
 * View callbacks for company screens: login data, join applications, an existing application,
 * company info, errors with their code and message, and hiding the loading indicator.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.company.RespCompanyInfoVO;
import com.quanetia.m.company.RespExistsApplyVO;
import com.quanetia.m.company.RespJoinCompanyApplyVO;
import com.quanetia.m.login.LoginVO;

import org.jetbrains.annotations.NotNull;

public interface CompanyView extends MvpView {

    void hideLoading();

    void showError(int code, @NotNull String msg);

    void showLogin(@NotNull LoginVO loginVO);

    void showJoinApply(@NotNull RespJoinCompanyApplyVO joinCompanyApplyVO);

    void showExistsApply(@NotNull RespExistsApplyVO existsApplyVO);

    void showCompanyInfo(@NotNull RespCompanyInfoVO companyInfoVO);
}
