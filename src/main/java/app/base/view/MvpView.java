package app.base.view;

/**
 * Base interface for views that are attached to a presenter.
 */
public interface MvpView
{

    /**
     * 发生网络请求、开始加载
     */
    void onRequestStart();

    /**
     * 请求成功、加载成功、结束请求
     */
    void onRequestEnd();

    /**
     * Called with the error code and message when a request fails.
     */
    void onCodeError(int id, String mesg);
}
