package app.conf.ui;

import app.core.base.state.EnabledCheck;

/**
 * Same constant false from isEnabled() as DisabledFlagA; holds no state.
 */
public final class DisabledFlagB implements EnabledCheck {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
