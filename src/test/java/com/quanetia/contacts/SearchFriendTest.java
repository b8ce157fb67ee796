/*
 * Tests finding people. The contacts search matches only the address book. Search-all finds any
 * user by account and opens the friend-request screen with a default greeting, after which the
 * back end holds the request for its recipient. Search-all offers no add button for a friend or
 * for the user's own account, and a request to an existing friend is refused while the screen
 * stays open.
 */
package com.quanetia.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.m.contacts.ReqListUserApply;
import com.quanetia.m.contacts.RespListUserApply;
import com.quanetia.v.activity.ApplyFriendsActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.SearchAccountListActivity2;
import com.quanetia.v.activity.SearchAllActivity;

import org.junit.Test;

/** Searching the address book, then all users by account, and sending a friend request. */
public class SearchFriendTest extends ContactsTestCase {

    @Test
    public void strangerFoundByAccountGetsFriendRequest() {
        String me = register("13922220001", "secret1");
        String friend = register("13922220002", "secret2");
        String stranger = register("13922220003", "secret3");
        befriend(me, friend);

        MainActivity main = signIn(me);
        main.findViewById(R.id.tv_main_contacts).performClick();
        click(main, "搜索");
        Activity search = followStartedActivity();
        assertEquals(SearchAccountListActivity2.class, search.getClass());
        EditText box = search.findViewById(R.id.et_search);
        // A prefix shared by all three accounts: only the friend may be shown, so the stranger
        // appearing would mean the search reached beyond the address book.
        box.setText("1392222");
        waitFor("the friend found", () -> isShown(search, "13922220002"));
        assertFalse("only the address book is searched", isShown(search, "13922220003"));
        box.setText("13922220003");
        // Search-all opens a separate screen, where the account is typed again before the search
        // is run.
        click(search, "搜索全部用户");

        Activity all = followStartedActivity();
        assertEquals(SearchAllActivity.class, all.getClass());
        ((EditText) all.findViewById(R.id.et_search)).setText("13922220003");
        all.findViewById(R.id.tv_search).performClick();
        click(all, "添加");

        Activity apply = followStartedActivity();
        assertEquals(ApplyFriendsActivity.class, apply.getClass());
        EditText message = apply.findViewById(R.id.message);
        // The greeting defaults to a fixed phrase followed by the sender's account.
        assertEquals("你好，我是13922220001", message.getText().toString());
        message.setText("我们开会吧");
        apply.findViewById(R.id.send).performClick();
        idleUntil("the request sent", apply::isFinishing);
        assertEquals("好友申请已发送", lastToast());

        RespListUserApply received = as(stranger, () -> ConferenceApi.api.listUserApply(new ReqListUserApply()).blockingFirst());
        assertEquals(1, received.getList().size());
        assertEquals("我们开会吧", received.getList().get(0).getValidationMessage());
        // The stranger must see exactly one request, with the edited message and apply status 2.
        assertEquals(2, received.getList().get(0).getApplyStatus());
    }

    @Test
    public void ownAccountAndFriendsOfferNoRequest() {
        String me = register("13922230001", "secret1");
        String friend = register("13922230002", "secret2");
        befriend(me, friend);
        signIn(me);

        // Launched directly after signIn instead of through the contacts tab.
        Activity all = launch(SearchAllActivity.class);
        EditText box = all.findViewById(R.id.et_search);
        box.setText("13922230002");
        all.findViewById(R.id.tv_search).performClick();
        waitFor("the friend found", () -> isShown(all, "13922230002") && isShown(all, "已添加"));
        // A friend's row shows the already-added label and no add button.
        assertFalse(isShown(all, "添加"));

        box.setText("13922230001");
        // This search is submitted through the keyboard action instead of the search view, so both
        // ways of submitting are covered.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for the already-added label to go ensures the friend's row has been replaced
        // before the own-account row is checked.
        waitFor("the own account found", () -> !isShown(all, "已添加") && isShown(all, "13922230001"));
        assertFalse(isShown(all, "添加"));
    }

    @Test
    public void refusedRequestKeepsTheScreenOpen() {
        String me = register("13922240001", "secret1");
        String friend = register("13922240002", "secret2");
        befriend(me, friend);
        MainActivity main = signIn(me);

        // Starts the request screen directly for an existing friend with an empty message; the
        // back end refuses with a toast, and the screen must stay open.
        ApplyFriendsActivity.Companion.start(main, account(friend).getId(), "");
        Activity apply = followStartedActivity();
        apply.findViewById(R.id.send).performClick();
        idleUntil("the refusal", () -> "对方已是您的联系人".equals(lastToast()));
        assertFalse(apply.isFinishing());
    }
}
