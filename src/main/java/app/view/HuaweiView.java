/*
 * View with one callback that gets the login request back together with the meeting login result.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.ReqHuaWeiMeetingLoginVO;
import com.quanetia.m.video.MeetingLoginVO;

import org.jetbrains.annotations.NotNull;

public interface HuaweiView extends MvpView {

    void showMeetingLogin(@NotNull ReqHuaWeiMeetingLoginVO vo, @NotNull MeetingLoginVO login);

}
