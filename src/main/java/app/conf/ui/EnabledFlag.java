package app.conf.ui;

import h.j.a.d.b;

/**
 * a() returns true on every call, unlike the disabled flags.
 */
public final class EnabledFlag implements b {
    @Override
    public boolean a() {
        return true;
    }
}
