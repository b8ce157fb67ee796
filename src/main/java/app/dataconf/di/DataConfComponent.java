/*
 * Builds DataConfActivity's presenter by hand: the builder yields a DataConfInjector, and inject
 * gives the activity a new DataConfPresenter through PresenterInjector, so each injection creates
 * a fresh presenter.
 */
package app.dataconf.di;

import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.DataConfPresenter;
import com.quanetia.v.activity.DataConfActivity;

import app.base.inject.PresenterInjector;

final public class DataConfComponent implements DataConfInjector {

    public static DataConfComponent.Builder builder() {
        return new DataConfComponent.Builder();
    }

    public DataConfComponent(DataConfComponent.Builder builder) {
    }

    @Override
    public void inject(DataConfActivity activity) {
        this.injectActivity(activity);
    }

    /**
     * Returns the instance it was given, with its presenter set.
     */
    public final DataConfActivity injectActivity(DataConfActivity instance) {
        PresenterInjector.injectPresenter(instance, new DataConfPresenter());
        return instance;
    }

    public static final class Builder {

        public DataConfInjector build() {
            return new DataConfComponent(this);
        }
    }
}
