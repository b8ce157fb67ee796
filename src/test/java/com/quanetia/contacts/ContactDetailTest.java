/*
 * Opens a friend's detail screen as a registered user after befriending through the API, then sets
 * a remark, dials the friend's number and deletes the friend. The friends helper reads the
 * relation list from the API, so the remark and the deletion are checked on the server side, for
 * both accounts in the deletion case.
 */
package com.quanetia.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.m.contacts.RespListRelationVO;
import com.quanetia.m.search.ReqListUserRelationVO;

import org.junit.Test;

/** A friend's detail: remark, phone call, deleting the friend. */
public class ContactDetailTest extends ContactsTestCase {

    private static RespListRelationVO friends(String token) {
        // Reads one page of up to 2000 relations; each test starts with a single friend, so index
        // 0 is that friend.
        return as(token, () -> ConferenceApi.api.listRelation(new ReqListUserRelationVO(1, 2000, null, "1")).blockingFirst());
    }

    @Test
    public void remarkReplacesTheNameAndPhoneTapDials() {
        String me = register("13955550001", "secret1");
        String friend = register("13955550002", "secret2");
        befriend(me, friend);
        Activity detail = openFriend(me, "13955550002");

        click(detail, "备注");
        EditText remark = detail.findViewById(R.id.et_remark);
        remark.setText("老王");
        click(detail, "完成");
        // The remark takes the name's place, and the account moves to the user-name line.
        waitFor("the remark on the detail", () -> isShown(detail, "老王") && isShown(detail, "用户名称:13955550002"));
        assertEquals("老王", friends(me).getList().get(0).getDescription());

        // The permission is granted before the tap so the call intent starts directly, not a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, "13955550002");
        clickInDialog("拨打");
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13955550002", dial.getDataString());
    }

    @Test
    public void deletedFriendLeavesBothLists() {
        String me = register("13955560001", "secret1");
        String friend = register("13955560002", "secret2");
        befriend(me, friend);
        Activity detail = openFriend(me, "13955560002");

        click(detail, "删除好友");
        clickInDialog("确定");
        // The toast is read only after the detail is finishing, so it is the one the deletion
        // showed.
        idleUntil("the detail closes", detail::isFinishing);
        assertEquals("你们已经解除好友关系", lastToast());
        assertTrue(friends(me).getList().isEmpty());
        assertTrue(friends(friend).getList().isEmpty());
    }
}
