/*
 * Receives the department user list from a meeting department lookup.
 */
package app.meeting.contract;

import app.base.view.MvpView;

import com.quanetia.m.search.RespListMeetingDepartmentUserVO;

public interface DepartmentView extends MvpView {
    void success(RespListMeetingDepartmentUserVO data);
}
