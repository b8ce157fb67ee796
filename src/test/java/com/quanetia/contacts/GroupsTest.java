/*
 * Tests the groups screen: creating a group from friends, renaming it, deleting it with a long
 * press, the editor's checks for a missing name or members, and starting a video meeting for a
 * group. Friends are made with befriend before the screen opens, so the member picker has accounts
 * to offer. Each result is confirmed through the group-list and group-member API calls as well as
 * the screen text. The meeting test creates its group through the API and only inspects the intent
 * that the row's video button starts.
 */
package com.quanetia.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.MeetingItem;
import com.quanetia.m.ReqGroupIdVO;
import com.quanetia.m.group.RespGroupVO;
import com.quanetia.m.group.RespListUserGroupVO;
import com.quanetia.m.group.ReqUserGroupVO;
import com.quanetia.v.activity.ConfActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.MyGroupActivity;

import java.util.List;

import org.junit.Test;

/**
 * The user's groups: created with friends as members, renamed, deleted; the rules of the group editor; a group
 * meeting opens the instant meeting with the members invited.
 */
public class GroupsTest extends ContactsTestCase {

    /**
     * Reads the user's groups from the back end in one blocking call, so creation, renaming and
     * deletion are checked apart from what the screen shows.
     */
    private static RespListUserGroupVO groups(String token) {
        return as(token, () -> ConferenceApi.api.listUserGroup(new EmptyVO(null, 1, null)).blockingFirst());
    }

    /**
     * Goes from the contacts tab to the groups entry and asserts MyGroupActivity started; the
     * tests then wait for the new-group editor to show on this same screen.
     */
    private Activity openGroups(String token) {
        MainActivity main = signIn(token);
        main.findViewById(R.id.tv_main_contacts).performClick();
        click(main, "我的小组");
        Activity groups = followStartedActivity();
        assertEquals(MyGroupActivity.class, groups.getClass());
        return groups;
    }

    @Test
    public void groupCreatedRenamedAndDeleted() {
        String me = register("13977770001", "secret1");
        String first = register("13977770002", "secret2");
        String second = register("13977770003", "secret3");
        befriend(me, first);
        befriend(me, second);

        Activity screen = openGroups(me);
        waitFor("the new group editor", () -> isShown(screen, "创建小组"));
        ((EditText) shownView(screen, R.id.et_userName)).setText("项目组");
        // The add button opens a member picker: each row's check area selects one friend, and the
        // tv_download2 view brings the selection back to the editor.
        shownView(screen, R.id.iv_add).performClick();
        clickInRow(screen, "13977770002", R.id.rl_check);
        clickInRow(screen, "13977770003", R.id.rl_check);
        shownView(screen, R.id.tv_download2).performClick();
        waitFor("the members in the editor", () -> isShown(screen, "13977770002") && isShown(screen, "13977770003"));
        pause();
        click(screen, "保存");
        // The list label is the group name followed by the member count in full-width parentheses,
        // so two picked members give 项目组（2）.
        waitFor("the group list", () -> isShown(screen, "项目组（2）"));
        assertEquals("创建小组成功", lastToast());

        pause();
        click(screen, "项目组（2）");
        waitFor("the group editor", () -> isShown(screen, "编辑小组"));
        ((EditText) shownView(screen, R.id.et_userName)).setText("核心组");
        click(screen, "保存");
        waitFor("the renamed group", () -> isShown(screen, "核心组（2）"));
        // This user has a single group, so the first list entry is the renamed one; its member
        // count is checked through the separate member API.
        RespListUserGroupVO.X group = groups(me).getList().get(0);
        assertEquals("核心组", group.getGroupName());
        RespGroupVO members = as(me, () -> ConferenceApi.api.listGroupUser(new ReqGroupIdVO(group.getId())).blockingFirst());
        assertEquals(2, members.getList().size());

        // Deletion goes through a long press and a dialog option; the test waits for the row to go
        // before checking that the API list is empty.
        longClick(screen, "核心组（2）");
        clickInDialog("删除小组");
        waitFor("the group gone", () -> !isShown(screen, "核心组（2）"));
        assertTrue(groups(me).getList().isEmpty());
    }

    @Test
    public void groupNeedsNameAndMembers() {
        String me = register("13977780001", "secret1");
        Activity screen = openGroups(me);
        waitFor("the new group editor", () -> isShown(screen, "创建小组"));

        // Saving with no name gives the name toast; once a name is filled, saving gives the
        // members toast, and nothing is saved in either case.
        click(screen, "保存");
        assertEquals("小组名称不能为空", lastToast());
        ((EditText) shownView(screen, R.id.et_userName)).setText("空组");
        pause();
        click(screen, "保存");
        assertEquals("小组成员不能为空", lastToast());
        assertTrue(groups(me).getList().isEmpty());
    }

    @Test
    public void groupMeetingInvitesTheMembers() {
        String me = register("13977790001", "secret1");
        String member = register("13977790002", "secret2");
        befriend(me, member);
        // The group is built and saved through the API with one member reference, skipping the
        // editor that the first test covers.
        ReqUserGroupVO group = new ReqUserGroupVO();
        group.setGroupName("周会");
        ReqUserGroupVO.PortalUserGroupRefVo ref = new ReqUserGroupVO.PortalUserGroupRefVo();
        ref.setRefId(account(member).getId());
        group.getGroupRefList().add(ref);
        as(me, () -> ConferenceApi.api.saveOrUpdateUserGroup(group).blockingFirst());

        Activity screen = openGroups(me);
        clickInRow(screen, "周会（1）", R.id.iv_to_video);
        // The video button starts the meeting asynchronously, so the test waits until an activity
        // start is queued before taking it.
        waitFor("the meeting screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent meeting = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfActivity.class.getName(), meeting.getComponent().getClassName());
        // The intent must carry param 30, the video flag and a serialized attendee list holding
        // just the group's one member, matched by SIP address.
        assertEquals(30, meeting.getIntExtra("param", 0));
        assertTrue(meeting.getBooleanExtra("isVideo", false));
        @SuppressWarnings("unchecked")
        List<MeetingItem> attendees = (List<MeetingItem>) meeting.getSerializableExtra("attendeeList");
        assertEquals(1, attendees.size());
        assertEquals(account(member).getMeetingAccountVo().getSip(), attendees.get(0).getSip());
    }
}
