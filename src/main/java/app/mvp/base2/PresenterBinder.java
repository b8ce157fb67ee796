/*
 * Assigns a presenter into the presenter field of a BasePresenterFragment, replacing any presenter
 * already set there.
 */
package app.mvp.base2;

import app.base.view.MvpPresenter;

/**
 * Sets the injected presenter on the target.
 */
public final class PresenterBinder<T extends MvpPresenter<?>> {
    public static <T extends MvpPresenter<?>> void bindPresenter(BasePresenterFragment<T> target,
                                                                 T presenter) {
        target.presenter = presenter;
    }
}
