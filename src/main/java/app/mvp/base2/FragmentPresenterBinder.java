/*
 * Assigns a presenter straight into the public presenter field of a swipe-back fragment, replacing
 * any presenter already set there.
 */
package app.mvp.base2;

import app.base.view.MvpPresenter;

import com.quanetia.base.fragment.PSwipeBackBaseFragment;

/**
 * Sets the injected presenter on the swipe-back fragment.
 */
public final class FragmentPresenterBinder<T extends MvpPresenter<?>> {
    public static <T extends MvpPresenter<?>> void bindPresenter(PSwipeBackBaseFragment<T> target,
                                                                 T presenter) {
        target.presenter = presenter;
    }
}
