/*
 * Tests receiving friend requests: two accounts send requests to a third through the API, and the
 * receiver handles them on the new-contacts screen. One request is accepted from its detail screen
 * and one from the list, and in the other test a request is refused through a confirmation dialog.
 * The helpers send requests and read friend lists straight from the back end, so each test checks
 * the server state the screens leave behind, not only what they show. Each test registers its own
 * phone numbers, so the accounts of one test differ from those of the other.
 */
package com.quanetia.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.m.contacts.ReqApplyFriend;
import com.quanetia.m.contacts.RespListRelationVO;
import com.quanetia.m.contacts.RespListUserApply;
import com.quanetia.m.contacts.ReqListUserApply;
import com.quanetia.m.search.ReqListUserRelationVO;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.NewContactActivity;
import com.quanetia.v.activity.VerificationContactActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The friend requests a user received, accepted from the detail or the list, or refused. */
public class FriendRequestReviewTest extends ContactsTestCase {

    /**
     * Looks up the target's account id from its token and sends the request under the sender's
     * token, blocking until the back end answers.
     */
    private static void requestFriendship(String from, String to, String message) {
        ReqApplyFriend apply = new ReqApplyFriend();
        apply.setRefId(account(to).getId());
        apply.setValidationMessage(message);
        as(from, () -> ConferenceApi.api.applyFriend(apply).blockingFirst());
    }

    /**
     * Collects the account strings of the token holder's friends from one blocking relation-list
     * call; the refusal test relies on this list being empty when nothing was accepted.
     */
    private static List<String> friendAccounts(String token) {
        RespListRelationVO friends = as(token, () -> ConferenceApi.api.listRelation(new ReqListUserRelationVO(1, 2000, null, "1")).blockingFirst());
        List<String> accounts = new ArrayList<>();
        for (RespListRelationVO.X friend : friends.getList()) {
            accounts.add(friend.getAccount());
        }
        return accounts;
    }

    /**
     * Signs in, opens the contacts tab and then the new-contacts entry, and asserts the started
     * activity, so a changed navigation fails here instead of later in a test.
     */
    private Activity openNewContacts(String token) {
        MainActivity main = signIn(token);
        main.findViewById(R.id.tv_main_contacts).performClick();
        main.findViewById(R.id.ll_contacts).performClick();
        Activity newContacts = followStartedActivity();
        assertEquals(NewContactActivity.class, newContacts.getClass());
        return newContacts;
    }

    @Test
    public void requestsAcceptedFromDetailAndFromList() {
        String me = register("13944440001", "secret1");
        String first = register("13944440002", "secret2");
        String second = register("13944440003", "secret3");
        requestFriendship(first, me, "我是第一位");
        requestFriendship(second, me, "我是第二位");

        Activity newContacts = openNewContacts(me);
        // The list loads asynchronously, so both messages must be shown before the accept buttons
        // are counted; two buttons means neither request has been handled yet.
        waitFor("both requests", () -> isShown(newContacts, "我是第一位") && isShown(newContacts, "我是第二位"));
        assertEquals(2, shown(newContacts, "同意").size());

        click(newContacts, "我是第一位");
        Activity detail = followStartedActivity();
        assertEquals(VerificationContactActivity.class, detail.getClass());
        assertTrue(isShown(detail, "我是第一位"));
        // Accepting from the detail closes it, and the test waits for that finish before reading
        // the toast.
        click(detail, "通过验证");
        idleUntil("the detail closes", detail::isFinishing);
        assertEquals("成功添加到您的外部联系人中", lastToast());

        // With the first request handled, this click on a list row's accept button is expected to
        // accept the second requester, as the friend-list checks below confirm.
        click(newContacts, "同意");
        waitFor("the list row accepted", () -> isShown(newContacts, "已通过"));
        List<String> friends = friendAccounts(me);
        assertTrue(friends.contains("13944440002"));
        assertTrue(friends.contains("13944440003"));
        // Acceptance is checked from both sides: the first requester's friend list must also hold
        // the receiver.
        assertTrue(friendAccounts(first).contains("13944440001"));
    }

    @Test
    public void refusedRequestMakesNoFriend() {
        String me = register("13944450001", "secret1");
        String asker = register("13944450002", "secret2");
        requestFriendship(asker, me, "加个好友");

        Activity newContacts = openNewContacts(me);
        click(newContacts, "加个好友");
        Activity detail = followStartedActivity();
        click(detail, "拒绝");
        // Refusal needs the dialog confirmed; without it the detail would not finish and idleUntil
        // would not end.
        clickInDialog("确定");
        idleUntil("the detail closes", detail::isFinishing);

        RespListUserApply applies = as(me, () -> ConferenceApi.api.listUserApply(new ReqListUserApply()).blockingFirst());
        // The single received request must carry apply status 4 after the refusal, and neither
        // side may gain a friend.
        assertEquals(4, applies.getList().get(0).getApplyStatus());
        assertTrue(friendAccounts(me).isEmpty());
        assertTrue(friendAccounts(asker).isEmpty());
    }
}
