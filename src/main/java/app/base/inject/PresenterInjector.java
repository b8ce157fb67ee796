package app.base.inject;

import com.quanetia.base.activity.PBaseActivity;

import app.base.view.MvpPresenter;

/**
 * Sets an activity's presenter, the way PresenterBinder does for fragments.
 */
public final class PresenterInjector {

    private PresenterInjector() {
    }

    public static <T extends MvpPresenter<?>> void injectPresenter(PBaseActivity<T> target, T presenter) {
        target.presenter = presenter;
    }
}
