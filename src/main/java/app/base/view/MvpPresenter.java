package app.base.view;

/**
 * Base interface that our Presenters have.
 */
public interface MvpPresenter<V extends MvpView>
{

    /**
     * Attaches the view to this presenter.
     */
    void attachView(MvpView mvpView);

    /**
     * Detaches the view from this presenter.
     */
    void detachView();

}
