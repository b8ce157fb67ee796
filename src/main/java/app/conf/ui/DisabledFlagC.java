package app.conf.ui;

import app.core.base.state.EnabledCheck;

/**
 * isEnabled() always returns false; stateless, so one shared instance suffices.
 */
public final class DisabledFlagC implements EnabledCheck {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
