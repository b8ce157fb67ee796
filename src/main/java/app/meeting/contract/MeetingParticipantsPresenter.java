/*
 * Declares three requests plus getSubject, which returns the subject directly as a string instead
 * of through a view callback.
 */
package app.meeting.contract;

import com.quanetia.m.ReqHParticipantsVO;
import com.quanetia.m.search.ReqListUserRelationVO;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for MeetingParticipantsView: groups, friends and adding participants.
 */
public interface MeetingParticipantsPresenter extends MvpPresenter<MeetingParticipantsView> {

    void loadGroupUsers();

    void submitParticipants(ReqHParticipantsVO reqVo);

    void loadRelations(ReqListUserRelationVO reqVO);

    String getSubject();
}
