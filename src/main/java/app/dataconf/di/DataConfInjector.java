/*
 * Declares the one hook that supplies a DataConfActivity's presenter.
 */
package app.dataconf.di;

import com.quanetia.v.activity.DataConfActivity;

public interface DataConfInjector {
    void inject(DataConfActivity activity);
}
