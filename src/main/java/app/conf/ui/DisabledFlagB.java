package app.conf.ui;

import h.j.a.d.b;

/**
 * Same constant false from a() as DisabledFlagA; holds no state.
 */
public final class DisabledFlagB implements b {
    @Override
    public boolean a() {
        return false;
    }
}
