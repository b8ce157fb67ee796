package app.view;

import app.base.view.MvpView;
import com.quanetia.m.login.LoginVO;

import org.jetbrains.annotations.NotNull;

/**
 * Login view, whose results arrive through showLoginResult marked NotNull. Each callback does
 * nothing unless the screen overrides it.
 */
public interface LoginView extends MvpView {

    default void onLoginStart() {
    }

    default void showLoginResult(@NotNull LoginVO result) {
    }

    /**
     * The account checked for registration is still free.
     */
    default void onLoginSuccess() {
    }

    default void onLoginResult(@NotNull LoginVO result) {
    }

}
