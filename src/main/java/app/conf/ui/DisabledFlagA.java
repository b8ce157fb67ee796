package app.conf.ui;

import h.j.a.d.b;

/**
 * a() returns false on every call; no state is kept.
 */
public final class DisabledFlagA implements  b {

    @Override
    public boolean a() {
        return false;
    }
}
