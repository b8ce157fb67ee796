/*
 * Callback contract through which conference booking, joining and detail lookups report back to a
 * hosting screen: failures arrive as numeric result or error codes, voice and video joins succeed
 * through separate calls, and the host supplies its FragmentActivity and loading dialog.
 */
package app.conf.ui;

import com.huawei.opensdk.demoservice.ConfDetailInfo;

public interface ConfCallback {
    public void bookConfFailedQUANETIA(long resultCode);

    void cancelCreateConf();

    void createFailed(int errorCodes1);

    androidx.fragment.app.FragmentActivity getConfActivity();

    void getConfDetailResult(ConfDetailInfo confDetailInfo);

    void joinConfFailed(long confId);

    /**
     * Overloads the long version; an int argument selects this one, so callers must pass the
     * matching type.
     */
    void joinConfFailed(int errorCodes);

    void dismissConfLoadingDialog();

    void joinVideoConfSuccessQUANETIA();

    void joinVoiceConfSuccessQUANETIA();

    void setConfId(String text);

    void showConfLoadingDialog(String text, boolean cancel);

    void addSubscribeListener(io.reactivex.disposables.Disposable subscribe);

    void addDialogListener(app.core.dialog.CircleDialogFragment show);

    void inConf();

    void inCall();
}
