package com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp;

import android.content.Context;
import android.view.ViewGroup;

import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.huawei.opensdk.demoservice.MeetingMgr;

import app.base.view.MvpPresenter;
import app.base.view.MvpView;

/**
 * The shared-screen viewer's presenter: puts the view the data conference draws the shared
 * content in into the viewer's container.
 */
public class DataConfPresenter implements MvpPresenter<MvpView> {
    private MvpView view;

    @Override
    public void attachView(MvpView mvpView) {
        view = mvpView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /** False when there is no conference (any more) to show the shared content of. */
    public boolean attachSurfaceView(ViewGroup container, Context context) {
        TsdkConference conference = MeetingMgr.getInstance().getCurrentConference();
        if (conference == null) {
            return false;
        }
        conference.attachSurfaceView(container, context);
        return true;
    }
}
