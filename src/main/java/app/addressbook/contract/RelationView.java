/*
 * Callbacks for a contacts screen: the relation list arrives through success and the meeting
 * user-group list through successForGroup.
 */
package app.addressbook.contract;

import app.base.view.MvpView;

import com.quanetia.m.contacts.RespListRelationVO;
import com.quanetia.m.group.RespListMeetingUserGroupVO;

/**
 * Description 联系人界面接口
 */
public interface RelationView extends MvpView {
    void success(RespListRelationVO data);
    void successForGroup(RespListMeetingUserGroupVO data);
}
