package app.addressbook.contract;

import app.base.view.MvpView;

import com.quanetia.m.group.RespListMeetingUserGroupVO;
import com.quanetia.m.search.RespListAddressBookAllUserVO;

/**
 * Description 联系人界面接口
 */
public interface GroupListView extends MvpView {
    /**
     * Address book and group results arrive through separate callbacks, one per response type.
     */
    void successAddressBook(RespListAddressBookAllUserVO data);
    void successForGroup(RespListMeetingUserGroupVO data);

    /**
     * The chosen people were invited to the running conference.
     */
    void finishInviteSuccess();
}
