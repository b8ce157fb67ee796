/*
 * View callbacks for a company search: the result list, an error code with its message, and hiding
 * the loading state.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.company.RespCompanyListVO;

import org.jetbrains.annotations.NotNull;

public interface CompanyListView extends MvpView {

    void hideListLoading();
    void showListError(int code, @NotNull String msg);
    void showCompanyList(@NotNull RespCompanyListVO companyListVO);

}
