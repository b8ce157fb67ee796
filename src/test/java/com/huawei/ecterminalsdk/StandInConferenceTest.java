/*
 * Drives one conference from login to leave through TsdkManager and its login, conference and call
 * managers, running on StandInEngine. A proxy TsdkNotify records every notification into the
 * events list; event finds the first one with a given name and names lists them all in order.
 * Command results only appear once the main looper runs, so each step calls idle before reading
 * events. The list is cleared before each join so that lookups see only that attempt. freshSdk
 * runs before the test and clears the engine and the static fields that hold the managers.
 */
package com.huawei.ecterminalsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.huawei.ecterminalsdk.base.TsdkAppInfoParam;
import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkAttendeeBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConfInfo;
import com.huawei.ecterminalsdk.base.TsdkConfBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkConfDetailInfo;
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfParticipantStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfType;
import com.huawei.ecterminalsdk.base.TsdkLeaveDataConfReason;
import com.huawei.ecterminalsdk.base.TsdkLogLevel;
import com.huawei.ecterminalsdk.base.TsdkLogParam;
import com.huawei.ecterminalsdk.base.TsdkLoginParam;
import com.huawei.ecterminalsdk.base.TsdkQueryConfDetailReq;
import com.huawei.ecterminalsdk.base.TsdkVoipAccountInfo;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.AtomCallbackAdapt;
import com.huawei.ecterminalsdk.models.TsdkCommonResult;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.TsdkNotify;
import com.huawei.ecterminalsdk.models.call.TsdkCallManager;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.huawei.ecterminalsdk.models.conference.TsdkConferenceManager;
import com.huawei.ecterminalsdk.models.login.TsdkLoginManager;
import com.huawei.ecterminalsdk.standin.StandInEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The SDK's own managers, through the stand-in engine: log in, book a conference, join it, see its
 * attendees, leave.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInConferenceTest {

    /** Every TsdkNotify call, in order, as "name" followed by its arguments. */
    private final List<Object[]> events = new ArrayList<>();

    /**
     * Resets the engine and nulls each static field holding a manager, the JSON interface or the
     * callback notify, so the test below builds them anew through TsdkManager.getInstance instead
     * of finding objects from an earlier test in the same JVM.
     */
    @Before
    public void freshSdk() {
        StandInEngine.reset();
        TsdkManager.instance = null;
        AdaptJsonInterface.ins = null;
        AtomCallbackAdapt.callbackNotify = null;
        TsdkLoginManager.object = null;
        TsdkCallManager.object = null;
        TsdkConferenceManager.object = null;
    }

    /**
     * Builds a TsdkNotify from a dynamic proxy, so every callback of the interface is recorded
     * without writing one method per callback.
     */
    private TsdkNotify recordingNotify() {
        return (TsdkNotify) Proxy.newProxyInstance(TsdkNotify.class.getClassLoader(), new Class<?>[] {TsdkNotify.class},
            (proxy, method, args) -> {
                // equals, hashCode and toString on the proxy run on the test instance and are not
                // recorded, so only real callbacks land in events.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                // A callback with two arguments, such as onEvtBookConfResult(result, info), is
                // stored as {"onEvtBookConfResult", result, info}. Argument n is therefore at
                // index n + 1, which is why the test reads [1] and [2]; a call with no arguments
                // gives an array of length one.
                Object[] event = new Object[(args == null ? 0 : args.length) + 1];
                event[0] = method.getName();
                if (args != null) {
                    System.arraycopy(args, 0, event, 1, args.length);
                }
                // The lock is needed because callbacks can arrive from a thread other than the
                // test's, while event and names read the list under the same lock.
                synchronized (events) {
                    events.add(event);
                }
                // As the app's conference service does: join the data conference once its
                // parameters are there.
                if (method.getName().equals("onEvtGetDataconfParamResult")) {
                    ((TsdkConference) args[0]).joinDataConference();
                }
                return null;
            });
    }

    /**
     * Returns the earliest event with this name, or null if none has been recorded; later repeats
     * of the same name are never returned.
     */
    private Object[] event(String name) {
        synchronized (events) {
            for (Object[] event : events) {
                if (event[0].equals(name)) {
                    return event;
                }
            }
        }
        return null;
    }

    /**
     * Returns the event names in arrival order, which lets the test assert both which callbacks
     * came and their exact sequence.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        synchronized (events) {
            for (Object[] event : events) {
                names.add((String) event[0]);
            }
        }
        return names;
    }

    /**
     * Runs every task currently due on the Robolectric main looper; notifications queued by a
     * command are delivered here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logsInBooksJoinsSeesAttendeesAndLeaves() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manager gets the app's files directory and the recording notify, so every callback
        // from here on lands in events.
        TsdkManager manager = TsdkManager.getInstance(context, context.getFilesDir().getPath(), recordingNotify());
        assertEquals(0, manager.setConfigParam(new TsdkLogParam(context.getFilesDir().getPath(), 1024, 1,
            TsdkLogLevel.TSDK_E_LOG_INFO)));
        TsdkAppInfoParam appInfo = new TsdkAppInfoParam();
        appInfo.setSupportAudioAndVideoCall(1);
        appInfo.setSupportAudioAndVideoConf(1);
        assertEquals(0, manager.init(appInfo));

        // log in
        TsdkLoginParam login = new TsdkLoginParam();
        login.userName = "8001";
        login.password = "secret";
        login.serverAddr = "conference.example";
        login.serverPort = 8443;
        assertEquals(0, manager.getLoginManager().login(login));
        // login has returned 0, but no success has been recorded yet, which shows the result is
        // delivered later on the looper rather than inside the call.
        assertNull("nothing arrives inside the command", event("onEvtLoginSuccess"));
        idle();
        // After one idle exactly these three callbacks have arrived, in this order, and nothing
        // else.
        assertEquals(Arrays.asList("onEvtAuthSuccess", "onEvtLoginSuccess", "onEvtVoipAccountStatus"), names());
        // Index 2 is the second argument of onEvtVoipAccountStatus; its terminal must match the
        // user name used to log in.
        TsdkVoipAccountInfo voip = (TsdkVoipAccountInfo) event("onEvtVoipAccountStatus")[2];
        String selfNumber = voip.getTerminal();
        assertEquals("8001", selfNumber);

        // book an instant video conference with one invitee
        TsdkBookConfInfo book = new TsdkBookConfInfo();
        book.confType = TsdkConfType.TSDK_E_CONF_INSTANT.getIndex();
        book.subject = "Weekly sync";
        book.confMediaType = TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA.getIndex();
        book.size = 2;
        book.attendeeList = Arrays.asList(
            new TsdkAttendeeBaseInfo(selfNumber, "Alice", "8001", TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN),
            new TsdkAttendeeBaseInfo("8002", "Bob", "8002", TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE));
        book.attendeeNum = 2;
        TsdkConferenceManager conferences = manager.getConferenceManager();
        assertEquals(0, conferences.bookConference(book));
        idle();
        Object[] booked = event("onEvtBookConfResult");
        assertEquals(0L, ((TsdkCommonResult) booked[1]).getResult());
        TsdkConfBaseInfo bookedConf = (TsdkConfBaseInfo) booked[2];
        String confId = bookedConf.confId;
        // The booked id must be all digits, and the chairman and guest passwords must differ,
        // since the join below uses the chairman one.
        assertTrue(confId.matches("\\d+"));
        assertFalse(bookedConf.chairmanPwd.equals(bookedConf.guestPwd));

        // its detail, as the app asks for it before joining
        assertEquals(0, conferences.queryConferenceDetail(new TsdkQueryConfDetailReq(1, null, 10, confId)));
        idle();
        TsdkConfDetailInfo detail = (TsdkConfDetailInfo) event("onEvtQueryConfDetailResult")[2];
        assertEquals(2, detail.getAttendeeList().size());
        assertEquals(bookedConf.chairmanPwd, detail.confInfo.chairmanPwd);

        // a wrong password is refused
        events.clear();
        // The list is cleared first so the join result read below belongs to this attempt only.
        TsdkConfJoinParam wrong = new TsdkConfJoinParam(bookedConf.accessNumber, "000000x", confId);
        assertEquals(0, conferences.joinConference(wrong, true, selfNumber));
        idle();
        // A refused join still returns 0 from the command; the refusal comes as a non-zero result
        // in the callback, and no call is left behind.
        assertTrue(((TsdkCommonResult) event("onEvtJoinConfResult")[2]).getResult() != 0);
        assertFalse(manager.getCallManager().isExistCall());

        // join as the chairman
        events.clear();
        TsdkConfJoinParam join = new TsdkConfJoinParam(bookedConf.accessNumber, bookedConf.chairmanPwd, confId);
        assertEquals(0, conferences.joinConference(join, true, selfNumber));
        idle();
        assertEquals(0L, ((TsdkCommonResult) event("onEvtJoinConfResult")[2]).getResult());
        assertNotNull(event("onEvtCallConnected"));
        // The first argument of onEvtInfoAndStatusUpdate is the TsdkConference object the rest of
        // the test works on.
        TsdkConference conference = (TsdkConference) event("onEvtInfoAndStatusUpdate")[1];
        assertEquals(confId, conference.getConfId());
        assertEquals("Weekly sync", conference.getSubject());

        // its attendees: this side as chairman in the conference, the invitee not (yet)
        List<TsdkAttendee> attendees = conference.getAttendeeList();
        assertEquals(2, attendees.size());
        TsdkAttendee self = conference.getSelf();
        assertEquals(selfNumber, self.getBaseInfo().getNumber());
        // The joining side is the first entry of the attendee list and holds the chairman role it
        // was booked with.
        assertEquals(self, attendees.get(0));
        assertEquals(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN.getIndex(), self.getBaseInfo().getRole());
        assertEquals(TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF.getIndex(),
            self.getStatusInfo().getState());
        // Bob is already listed from the booking, but with LEAVED status until he joins.
        TsdkAttendee bob = conference.getAttendeeByNumber("8002");
        assertEquals("Bob", bob.getBaseInfo().getDisplayName());
        assertEquals(TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_LEAVED.getIndex(),
            bob.getStatusInfo().getState());

        // the invitee comes in
        StandInEngine.get().remoteJoin(confId, "8002", "Bob", true);
        idle();
        assertEquals(TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF.getIndex(),
            bob.getStatusInfo().getState());
        assertEquals(25L, conference.getCall().getCallStatisticInfo().getSvcStreamInfo().get(0).getRecvFrameRate());

        // the data conference reports joined (on its own work thread)
        long deadline = System.currentTimeMillis() + 10000;
        while (event("onEvtJoinDataConfResult") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(0L, ((TsdkCommonResult) event("onEvtJoinDataConfResult")[2]).getResult());

        // leave: the data conference first, then the call ends
        assertEquals(0, conference.leaveConference());
        assertEquals(TsdkLeaveDataConfReason.TSDK_E_REASON_USER_INITIATED, event("onEvtConfDataSelfLeave")[2]);
        idle();
        assertNotNull(event("onEvtCallEnded"));
        assertNotNull(event("onEvtCallDestroy"));
        // Afterwards the manager no longer finds the conference by its handle. The engine still
        // keeps the self member, but marks it as out of the conference.
        assertNull(conferences.getConferenceByConfHandle(conference.getHandle()));
        assertFalse(manager.getCallManager().isExistCall());
        assertFalse(StandInEngine.get().getConference(confId).member(selfNumber).inConference);
    }
}
