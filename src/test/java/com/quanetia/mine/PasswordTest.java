/*
 * Walks settings, account safety and the change-password screen, submitting the old and new fields
 * three ways: equal, wrong old password, and correct. After the wrong old password and after the
 * success, the stored password is read back through the account lookup and compared with an MD5
 * hex of the expected text. On success the app's own login info must match too. It then feeds the
 * safety screen a result as from setting a password and checks the rows it shows.
 */
package com.quanetia.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.m.EmptyVO;
import com.quanetia.v.fragment.my.ChangePasswordFragment;
import com.quanetia.v.fragment.my.SettingFragment;
import com.quanetia.v.fragment.my.SettingPasswordFragment;
import com.quanetia.v.fragment.my.safe.PersonSafeFragment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;

/**
 * Changing the password takes the right old one and a new one that differs from it; a password set (by an
 * account without one) shows on its own row.
 */
public class PasswordTest extends MineTestCase {

    @Test
    public void changePasswordChecksTheOldOne() throws Exception {
        String token = signIn("13900004301", "secret1");
        Activity settings = open(mineTab(), R.id.tv_set);
        tap(screen(settings, SettingFragment.class).findViewById(R.id.tv_setting_safe));
        View safe = screen(settings, PersonSafeFragment.class);
        assertEquals("修改", text(safe, R.id.tv_password));
        tap(safe.findViewById(R.id.Relative_safe_forgot_password));

        View change = screen(settings, ChangePasswordFragment.class);
        // et1 takes the old password and et2 the new one, as the toasts below show.
        type(change, R.id.et1, "secret1");
        type(change, R.id.et2, "secret1");
        tapFor("新密码和旧密码一样，请重新输入", change.findViewById(R.id.bt_send));

        type(change, R.id.et1, "secret9");
        type(change, R.id.et2, "secret2");
        tapFor("原密码错误", change.findViewById(R.id.bt_send));
        // A wrong old password leaves the stored hash as it was.
        assertEquals(md5("secret1"), storedPassword(token));

        type(change, R.id.et1, "secret1");
        tapFor("修改成功", change.findViewById(R.id.bt_send));
        screen(settings, PersonSafeFragment.class);
        assertEquals(md5("secret2"), storedPassword(token));
        assertEquals(md5("secret2"), MApplication.loginInfo.password);

        // What setting a password reports back to this screen: the password row changes, the mail row stays.
        ((SupportActivity) settings).findFragment(PersonSafeFragment.class)
                .onFragmentResult(1, SettingPasswordFragment.Companion.getRequestCode(), null);
        assertEquals("修改", text(safe, R.id.tv_password));
        assertEquals("未绑定", text(safe, R.id.TextView_safe_bind_mailbox));
    }

    private static String storedPassword(String token) {
        return asUser(token, () -> ConferenceApi.api.getPortalUserAccountByToken(new EmptyVO()).blockingFirst()).password;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 reads the 16 digest bytes as a positive number. %032x pads back any leading
        // zeros BigInteger drops, so a digest starting with byte 0x0a prints as "0a…".
        return String.format("%032x", new BigInteger(1, digest));
    }
}
