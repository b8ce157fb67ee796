/*
 * Sends feedback from the "me" tab twice. With no content, it is refused with a toast and the
 * screen stays open. With content and a contact, the screen closes.
 */
package com.quanetia.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.quanetia.R;
import com.quanetia.v.fragment.my.FeedBackFragment;

import org.junit.Test;

/** Feedback needs some text and is then taken by the back end. */
public class FeedbackTest extends MineTestCase {

    @Test
    public void feedbackIsSent() {
        signIn("13900004901", "secret1");
        Activity feedback = open(mineTab(), R.id.tv_feedback2);
        View screen = screen(feedback, FeedBackFragment.class);

        tapFor("请输入反馈内容", screen.findViewById(R.id.bt_send));
        assertFalse(feedback.isFinishing());

        type(screen, R.id.et_content, "会议中声音有回声");
        type(screen, R.id.et_contact, "13900004901");
        tapFor("提交成功，感谢您的反馈", screen.findViewById(R.id.bt_send));
        // Finishing the activity is the sign the back end took the feedback.
        assertTrue(feedback.isFinishing());
    }
}
