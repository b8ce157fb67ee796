package app.view;

import app.base.view.MvpView;
import com.quanetia.m.login.LoginVO;

import org.jetbrains.annotations.NotNull;

/**
 * Login view, whose results arrive through showLoginResult marked NotNull.
 */
public interface LoginView extends MvpView {

    void onLoginStart();

    void showLoginResult(@NotNull LoginVO result);

}
