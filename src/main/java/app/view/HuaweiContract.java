package app.view;

import com.quanetia.m.ReqHuaWeiMeetingLoginVO;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for HuaweiView: logs in to a meeting.
 */
public interface HuaweiContract extends MvpPresenter<HuaweiView> {

    void login(ReqHuaWeiMeetingLoginVO reqVO);
}
