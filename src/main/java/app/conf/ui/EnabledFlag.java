package app.conf.ui;

import app.core.base.state.EnabledCheck;

/**
 * isEnabled() returns true on every call, unlike the disabled flags.
 */
public final class EnabledFlag implements EnabledCheck {
    @Override
    public boolean isEnabled() {
        return true;
    }
}
