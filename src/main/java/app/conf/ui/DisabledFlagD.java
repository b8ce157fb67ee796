package app.conf.ui;

import app.core.base.state.EnabledCheck;

/**
 * Returns false from isEnabled() on every call, like the other flags.
 */
public final class DisabledFlagD implements EnabledCheck {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
