package app.core.base.state;

/**
 * The SDK login state kept by HuaWeiContext: whether the state lets the SDK count as logged in.
 * Implemented by app.conf.ui.EnabledFlag and DisabledFlagA..D.
 */
public interface EnabledCheck {
    boolean isEnabled();
}
