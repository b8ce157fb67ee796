package app.conf.ui;

import h.j.a.d.b;

/**
 * Returns false from a() on every call, like the other flags.
 */
public final class DisabledFlagD implements b {
    @Override
    public boolean a() {
        return false;
    }
}
