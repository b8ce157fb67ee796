/*
 * Callbacks for a meeting detail screen covering details, updates, ending, login, SIP accounts and
 * QR text. Detail and operation results carry a businessId alongside the data, and
 * errorForDetailConf reports a code and a message.
 */
package app.meeting.contract;

import app.base.view.MvpView;

import com.quanetia.m.BaseVO;
import com.quanetia.m.MemberListVO;
import com.quanetia.m.video.MeetingLoginVO;
import com.quanetia.m.video.RespMeetingTextVO;
import com.quanetia.m.video.ScheduleMeetingDetailResult;

public interface MeetingDetailView extends MvpView {
    void successForDetailConf(ScheduleMeetingDetailResult data, String businessId);
    void successFoUpdateConf(BaseVO vo);
    void conferencefinish(BaseVO data);
    void errorForDetailConf(int code,String msg);
    void successForMeetingLogin(MeetingLoginVO data,int type);
    void successListMeetingAccountBySip(MemberListVO data);
    void successForQR(RespMeetingTextVO data);
    void successForMeetingOpr(ScheduleMeetingDetailResult data, String businessId);

}
