package app.conf.ui;

import h.j.a.d.b;

/**
 * a() always returns false; stateless, so one shared instance suffices.
 */
public final class DisabledFlagC implements b {
    @Override
    public boolean a() {
        return false;
    }
}
