package app.conf.ui;

import app.core.base.state.EnabledCheck;

/**
 * isEnabled() returns false on every call; no state is kept.
 */
public final class DisabledFlagA implements EnabledCheck {

    @Override
    public boolean isEnabled() {
        return false;
    }
}
