/*
 * Base MVP presenter that holds the attached view and collects Rx subscriptions, so detachView can
 * cancel them together and drop the view.
 */
package app.mvp.base;

import app.base.view.MvpPresenter;
import app.base.view.MvpView;

public class BasePresenter<T extends MvpView> implements MvpPresenter<T> {

    public T view;
    public io.reactivex.disposables.CompositeDisposable mCompositeDisposable;

    @Override
    public void attachView(MvpView mvpView) {
        // Unchecked cast: a view of the wrong type fails later, where T is used, not here.
        view = (T) mvpView;
    }

    @Override
    public void detachView() {
        unSubscribe();
        view = null;
    }

    public final void addSubscribe(io.reactivex.disposables.Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    private final void unSubscribe() {
        if (mCompositeDisposable != null) {
            // The set is disposed but kept, and a disposed CompositeDisposable disposes anything
            // added later at once, so subscriptions added after a detach end immediately.
            mCompositeDisposable.dispose();
        }
    }

    public final T getView() {
        return view;
    }

    public final void setView(T view) {
        this.view = view;
    }
}
