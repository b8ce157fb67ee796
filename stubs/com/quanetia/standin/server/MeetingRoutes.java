/*
 * Part of the stand-in for the app's REST back end (see BackEndServer): conferences and the conferencing
 * accounts handed to users — instant meetings saved after the conferencing side booked them, scheduled
 * meetings, the meeting list, the ended meetings, history and details, attendees, invitations and notices, joining by id and
 * password (huaWeiMeetingLogin.do and its meeting token), realtime members, meeting text (QR), finishing,
 * and the api/huawei conference routes.
 */
package com.quanetia.standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class MeetingRoutes {

    private static final String OAUTH = "api/oauth/v01/";
    private static final String HUAWEI = "api/huawei/";
    /** Planned length of a conference in minutes when the request gives none. */
    private static final int DEFAULT_LENGTH = 120;

    private final BackEndStore store;

    private MeetingRoutes(BackEndServer server) {
        this.store = server.store;
    }

    static void register(BackEndServer server) {
        MeetingRoutes routes = new MeetingRoutes(server);
        server.route("POST", OAUTH + "listMeetingAccountByUserId.do", true, routes::meetingAccounts);
        server.route("POST", OAUTH + "listMeetingAccountBySipList.do", true, routes::membersBySip);
        server.route("POST", OAUTH + "huaWeiMeeting/list.do", true, routes::meetingList);
        server.route("POST", OAUTH + "getHistoryConferenceInfo.do", true, routes::history);
        server.route("POST", OAUTH + "getHistoryConferences.do", true, routes::ended);
        server.route("POST", OAUTH + "conferencesave.do", true, routes::save);
        server.route("POST", OAUTH + "sendMeetingTip.do", true, routes::meetingTip);
        server.route("POST", OAUTH + "refreshConferenceSize.do", true, routes::joined);
        server.route("POST", OAUTH + "conferencefinish.do", true, routes::finish);
        server.route("POST", OAUTH + "conferences.do", true, routes::createOrUpdate);
        server.route("POST", OAUTH + "huaWeiMeetingLogin.do", true, routes::meetingLogin);
        server.route("POST", OAUTH + "realTimeInfo.do", true, routes::realTimeInfo);
        server.route("POST", "api/third/v01/meetingtext.do", true, routes::meetingText);
        server.route("POST", OAUTH + "getMeetingNotice.do", true, routes::notice);
        server.route("POST", OAUTH + "hparticipants.do", true, routes::addParticipants);
        server.route("GET", HUAWEI + "conferences/{id}", true, routes::detail);
        server.route("PUT", HUAWEI + "conferences/{id}/state", true, routes::closeConference);
        server.route("DELETE", HUAWEI + "conferences/{id}/participants/{number}", true, routes::removeParticipant);
        server.route("POST", HUAWEI + "conferences/{id}/participants", true, routes::inviteParticipants);
    }

    // ---------------------------------------------------------------- conferencing accounts

    /** With userIdList: those users' conferencing accounts; without: the caller's own (exactly one). */
    private Object meetingAccounts(BackEndServer.Call call) {
        JsonObject body = call.body();
        if (!body.has("userIdList")) {
            List<Object> list = new ArrayList<>();
            list.add(store.meetingAccountView(call.user));
            return Json.map("list", list);
        }
        List<Object> list = new ArrayList<>();
        for (String userId : Json.strings(body, "userIdList")) {
            BackEndStore.User user = store.users.get(userId);
            if (user != null) {
                list.add(store.memberView(user, null));
            }
        }
        return Json.map("list", list, "pageNo", 1, "pageSize", list.size(), "totalCount", list.size());
    }

    private Object membersBySip(BackEndServer.Call call) {
        BackEndStore.Conference current = call.user.currentConferenceId == null ? null
                : store.conferences.get(call.user.currentConferenceId);
        List<Object> list = new ArrayList<>();
        for (String sip : Json.strings(call.body(), "sipList")) {
            BackEndStore.User user = store.userBySip(sip);
            if (user != null) {
                list.add(store.memberView(user, current));
            }
        }
        return Json.map("list", list);
    }

    // ---------------------------------------------------------------- lists and details

    /** The caller's conferences that have not ended, paged by pageIndex/pageSize (query, else body). */
    private Object meetingList(BackEndServer.Call call) {
        JsonObject body = call.body();
        int pageIndex = number(call.query.get("pageIndex"), Json.integer(body, "pageIndex", 1));
        int pageSize = number(call.query.get("pageSize"), Json.integer(body, "pageSize", 10));
        String sortType = call.query.get("sortType");
        List<BackEndStore.Conference> mine = new ArrayList<>();
        for (BackEndStore.Conference conference : store.conferences.values()) {
            if (!conference.finished && store.takesPart(conference, call.user)) {
                mine.add(conference);
            }
        }
        Comparator<BackEndStore.Conference> byStart = Comparator.comparingLong(conference -> conference.startTime);
        mine.sort(sortType != null && sortType.startsWith("DESC") ? byStart.reversed() : byStart);
        List<Object> items = new ArrayList<>();
        for (BackEndStore.Conference conference : Json.page(mine, pageIndex, pageSize)) {
            items.add(meetingItem(conference, call.user));
        }
        int totalPages = pageSize <= 0 ? 1 : (mine.size() + pageSize - 1) / pageSize;
        return Json.map("data", Json.map("data", items, "totalCount", mine.size(), "totalPages", totalPages,
                "pageIndex", pageIndex, "pageSize", pageSize));
    }

    private static int number(String text, int orElse) {
        try {
            return text == null || text.isEmpty() ? orElse : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    private Map<String, Object> meetingItem(BackEndStore.Conference conference, BackEndStore.User viewer) {
        BackEndStore.User chair = conference.chairId == null ? null : store.users.get(conference.chairId);
        return Json.map("id", conference.id, "conferenceID", conference.id, "subject", conference.subject,
                "mediaTypes", conference.mediaTypes, "conferencestate", store.state(conference),
                "startTime", BackEndStore.utcMinute(conference.startTime), "accessNumber", BackEndStore.ACCESS_NUMBER,
                "passwordEntry", passwordEntry(conference, viewer), "ischair", viewer.id.equals(conference.chairId),
                "userName", chair == null ? "" : store.displayName(chair), "icon", chair == null ? "" : chair.icon,
                "account", chair == null ? "" : chair.account, "sip", chair == null ? "" : chair.meetingAccount.sip);
    }

    /** The chair sees both passwords, everyone else the general one. */
    private List<Object> passwordEntry(BackEndStore.Conference conference, BackEndStore.User viewer) {
        List<Object> entries = new ArrayList<>();
        if (viewer.id.equals(conference.chairId) && !conference.chairPassword.isEmpty()) {
            entries.add(Json.map("conferenceRole", "chair", "password", conference.chairPassword));
        }
        if (!conference.guestPassword.isEmpty()) {
            entries.add(Json.map("conferenceRole", "general", "password", conference.guestPassword));
        }
        return entries;
    }

    /** The caller's conferences that have ended, the latest first, paged by pageNo/pageSize. */
    private Object ended(BackEndServer.Call call) {
        JsonObject body = call.body();
        int pageNo = Json.integer(body, "pageNo", 1);
        int pageSize = Json.integer(body, "pageSize", 10);
        List<BackEndStore.Conference> over = new ArrayList<>();
        for (BackEndStore.Conference conference : store.conferences.values()) {
            if (conference.finished && store.takesPart(conference, call.user)) {
                over.add(conference);
            }
        }
        over.sort(Comparator.comparingLong((BackEndStore.Conference conference) -> conference.endTime).reversed());
        List<Object> list = new ArrayList<>();
        for (BackEndStore.Conference conference : Json.page(over, pageNo, pageSize)) {
            BackEndStore.User chair = conference.chairId == null ? null : store.users.get(conference.chairId);
            list.add(Json.map("id", conference.id, "conferenceid", conference.id, "subject", conference.subject,
                    "mediatypes", conference.mediaTypes, "conferencestate", store.state(conference),
                    "userid", conference.chairId, "starttime", conference.startTime, "endtime", conference.endTime,
                    "length", conference.length, "size", conference.size, "maxSize", conference.size,
                    "generalpw", conference.guestPassword,
                    "chairpw", call.user.id.equals(conference.chairId) ? conference.chairPassword : "",
                    "accessnumber", BackEndStore.ACCESS_NUMBER, "createTime", conference.createTime,
                    "schedusername", chair == null ? "" : store.displayName(chair),
                    "time", (int) ((conference.endTime - conference.startTime) / 60000)));
        }
        return Json.map("list", list, "pageNo", pageNo, "pageSize", pageSize, "totalCount", over.size());
    }

    private Object history(BackEndServer.Call call) {
        BackEndStore.Conference conference = store.conference(Json.str(call.body(), "id"));
        if (!store.takesPart(conference, call.user)) {
            throw new BackEndServer.Failure("500", "您未参加该会议");
        }
        BackEndStore.User chair = conference.chairId == null ? null : store.users.get(conference.chairId);
        List<Object> staff = new ArrayList<>();
        for (BackEndStore.User user : store.people(conference)) {
            Map<String, Object> person = store.personView(call.user, user);
            person.put("name", user.userName);
            staff.add(person);
        }
        long end = conference.finished ? conference.endTime : 0L;
        return Json.map("id", conference.id, "conferenceid", conference.id, "subject", conference.subject,
                "mediatypes", conference.mediaTypes, "conferencestate", store.state(conference),
                // The app adds 8 h to starttime before showing it: it is the UTC start read as UTC+8 time.
                "starttime", conference.startTime - 8 * 3600 * 1000L, "endtime", end,
                "length", conference.length, "size", conference.size, "maxSize", conference.size,
                "generalpw", conference.guestPassword,
                "chairpw", call.user.id.equals(conference.chairId) ? conference.chairPassword : "",
                "accessnumber", BackEndStore.ACCESS_NUMBER, "createTime", conference.createTime,
                "userid", conference.chairId, "schedusername", chair == null ? "" : store.displayName(chair),
                "time", end == 0 ? 0 : (int) ((end - conference.startTime) / 60000), "staff", staff);
    }

    // ---------------------------------------------------------------- instant meetings, joining, finishing

    /** An instant meeting the conferencing side booked for the caller: recorded with the caller as chair. */
    private Object save(BackEndServer.Call call) {
        String id = Json.text(call.body(), "conferenceid");
        if (id.isEmpty()) {
            throw new BackEndServer.Failure("500", "会议ID不能为空");
        }
        BackEndStore.Conference conference = store.conferences.get(id);
        if (conference == null) {
            conference = store.newConference(id, call.user.id, System.currentTimeMillis());
            conference.length = DEFAULT_LENGTH;
        } else if (conference.chairId == null) {
            conference.chairId = call.user.id;
        }
        if (conference.subject.isEmpty() && call.user.id.equals(conference.chairId)) {
            conference.subject = store.displayName(call.user) + "的会议";
        }
        return null;
    }

    private Object meetingTip(BackEndServer.Call call) {
        for (String userId : Json.strings(call.body(), "userIdList")) {
            BackEndStore.User invitee = store.users.get(userId);
            if (invitee != null && invitee != call.user) {
                invitee.lastNoticeFrom = call.user.id;
                store.message(invitee.id, "BUSINESS", "会议邀请", store.displayName(call.user) + "邀请您参加视频会议",
                        store.displayName(call.user));
            }
        }
        return null;
    }

    /** The caller is in the conference now. */
    private Object joined(BackEndServer.Call call) {
        BackEndStore.Conference conference = store.conference(Json.str(call.body(), "conferenceid"));
        if (conference.finished) {
            throw new BackEndServer.Failure("500", "会议已结束");
        }
        conference.participants.add(call.user.id);
        call.user.currentConferenceId = conference.id;
        return null;
    }

    private Object finish(BackEndServer.Call call) {
        BackEndStore.Conference conference = store.conference(Json.str(call.body(), "conferenceid"));
        requireChair(conference, call.user);
        end(conference);
        return null;
    }

    private void end(BackEndStore.Conference conference) {
        if (!conference.finished) {
            conference.finished = true;
            conference.endTime = System.currentTimeMillis();
        }
        for (BackEndStore.User user : store.users.values()) {
            if (conference.id.equals(user.currentConferenceId)) {
                user.currentConferenceId = null;
            }
        }
    }

    private void requireChair(BackEndStore.Conference conference, BackEndStore.User user) {
        if (!user.id.equals(conference.chairId)) {
            throw new BackEndServer.Failure("500", "只有主持人可以操作");
        }
    }

    // ---------------------------------------------------------------- scheduled meetings (conferences.do)

    private Object createOrUpdate(BackEndServer.Call call) {
        JsonObject body = call.body();
        String conferenceId = Json.text(body, "conferenceid");
        return conferenceId.isEmpty() ? create(call, body) : update(call, body, conferenceId);
    }

    private Object create(BackEndServer.Call call, JsonObject body) {
        BackEndStore.User holder = store.planHolder(call.user);
        BackEndStore.UserPlan plan = store.activePlan(holder);
        if (plan == null || plan.callDuration == 0) {
            throw new BackEndServer.Failure("506", "会议时长不足");
        }
        long start = BackEndStore.parseUtcMinute(Json.text(body, "startTime"));
        if (plan.plan.roomQuantity >= 0 && roomsHeldAt(holder, start) >= plan.plan.roomQuantity) {
            throw new BackEndServer.Failure("507", "会议室不足");
        }
        String subject = Json.text(body, "subject");
        if (subject.isEmpty()) {
            throw new BackEndServer.Failure("500", "请输入会议主题");
        }
        BackEndStore.Conference conference = store.newConference(store.newConferenceId(), call.user.id, start);
        conference.subject = subject;
        conference.mediaTypes = Json.text(body, "mediaTypes");
        conference.length = Json.integer(body, "length", DEFAULT_LENGTH);
        conference.chairPassword = store.randomDigits(6);
        do {
            conference.guestPassword = store.randomDigits(6);
        } while (conference.guestPassword.equals(conference.chairPassword));
        invite(conference, call.user, attendeeIds(body));
        conference.size = Math.max(Json.integer(body, "size", 0), conference.attendees.size() + 1);
        return Json.map("conferenceid", conference.id);
    }

    /** The rooms of the holder's plan that conferences already running still take at this start (by their planned length). */
    private int roomsHeldAt(BackEndStore.User holder, long start) {
        int held = 0;
        for (BackEndStore.Conference running : store.conferences.values()) {
            BackEndStore.User chair = running.chairId == null ? null : store.users.get(running.chairId);
            if (chair != null && store.planHolder(chair) == holder && "Created".equals(store.state(running))
                    && running.startTime + running.length * 60_000L > start) {
                held++;
            }
        }
        return held;
    }

    /** Update of a scheduled meeting by its chair; the "Authorization" header carries the meeting token. */
    private Object update(BackEndServer.Call call, JsonObject body, String conferenceId) {
        String token = call.header("Authorization");
        if (token == null || !call.user.id.equals(store.meetingTokens.get(token.trim()))) {
            throw new BackEndServer.Failure("500", "会议鉴权失败，请重试");
        }
        BackEndStore.Conference conference = store.conference(conferenceId);
        requireChair(conference, call.user);
        if (conference.finished) {
            throw new BackEndServer.Failure("500", "会议已结束");
        }
        String subject = Json.text(body, "subject");
        if (!subject.isEmpty()) {
            conference.subject = subject;
        }
        String startTime = Json.text(body, "startTime");
        if (!startTime.isEmpty()) {
            conference.startTime = BackEndStore.parseUtcMinute(startTime);
        }
        String mediaTypes = Json.text(body, "mediaTypes");
        if (!mediaTypes.isEmpty()) {
            conference.mediaTypes = mediaTypes;
        }
        Set<String> wanted = attendeeIds(body);
        conference.attendees.retainAll(wanted);
        invite(conference, call.user, wanted);
        conference.size = Math.max(Json.integer(body, "size", 0), conference.attendees.size() + 1);
        return null;
    }

    /** The users an attendee list names: by quanetiaUserId, else by number (sip), else by conferencing account. */
    private Set<String> attendeeIds(JsonObject body) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject attendee : Json.objects(body, "attendees")) {
            BackEndStore.User user = store.users.get(Json.text(attendee, "quanetiaUserId"));
            if (user == null) {
                user = store.userBySip(Json.text(attendee, "phone"));
            }
            if (user == null) {
                user = store.userByMeetingAccount(Json.text(attendee, "accountId"));
            }
            if (user != null) {
                ids.add(user.id);
            }
        }
        return ids;
    }

    /** Adds attendees (the chair never among them); each new one gets a notice and a message. */
    private void invite(BackEndStore.Conference conference, BackEndStore.User inviter, Set<String> userIds) {
        for (String userId : userIds) {
            BackEndStore.User invitee = store.users.get(userId);
            if (invitee == null || userId.equals(conference.chairId) || !conference.attendees.add(userId)) {
                continue;
            }
            invitee.lastNoticeFrom = inviter.id;
            store.message(userId, "BUSINESS", "会议邀请", store.displayName(inviter) + "邀请您参加会议：" + conference.subject
                    + "，会议ID：" + conference.id + "，开始时间（UTC）：" + BackEndStore.utcMinute(conference.startTime),
                    store.displayName(inviter));
        }
    }

    private Object addParticipants(BackEndServer.Call call) {
        JsonObject body = call.body();
        BackEndStore.Conference conference = store.conference(Json.str(body, "conferenceid"));
        if (conference.finished) {
            throw new BackEndServer.Failure("500", "会议已结束");
        }
        if (!store.takesPart(conference, call.user)) {
            throw new BackEndServer.Failure("500", "您不在该会议中");
        }
        invite(conference, call.user, new LinkedHashSet<>(Json.strings(body, "participants")));
        return null;
    }

    // ---------------------------------------------------------------- huaWeiMeetingLogin.do

    /**
     * Without a conference id: a meeting token for the caller (api/huawei and conference updates). With one:
     * the password to join with, checked against the conference's chair and general passwords; a conference
     * that has ended answers an empty meetingPassword. checkMeal=1 also checks the chair's plan.
     */
    private Object meetingLogin(BackEndServer.Call call) {
        JsonObject body = call.body();
        String token = UUID.randomUUID().toString().replace("-", "");
        store.meetingTokens.put(token, call.user.id);
        String conferenceId = Json.text(body, "conferenceid");
        Map<String, Object> control = Json.map("token", token);
        Map<String, Object> answer = Json.map("token", token, "userId", call.user.id, "userName", call.user.userName,
                "control", control);
        if (conferenceId.isEmpty()) {
            return answer;
        }
        BackEndStore.Conference conference = store.conference(conferenceId);
        String given = Json.text(body, "passWord");
        String meetingPassword;
        if (conference.finished) {
            meetingPassword = "";
        } else if (conference.chairPassword.isEmpty() && conference.guestPassword.isEmpty()) {
            // Booked by the conferencing side without telling its passwords: only it can check them.
            meetingPassword = given;
        } else if (given.equals(conference.chairPassword) || given.equals(conference.guestPassword)) {
            meetingPassword = given;
        } else {
            throw new BackEndServer.Failure("500", "会议密码错误");
        }
        if (!conference.finished && Integer.valueOf(1).equals(Json.integer(body, "checkMeal"))) {
            BackEndStore.User chair = conference.chairId == null ? null : store.users.get(conference.chairId);
            BackEndStore.UserPlan plan = chair == null ? null : store.activePlan(store.planHolder(chair));
            if (plan == null || plan.callDuration == 0) {
                throw new BackEndServer.Failure("500", "主持人的会议时长不足，无法入会");
            }
            int cap = plan.plan.peopleNumber;
            int inside = conference.participants.size() - (conference.participants.contains(call.user.id) ? 1 : 0);
            if (cap >= 0 && inside >= cap) {
                throw new BackEndServer.Failure("500", "会议房间人数已满，无法入会");
            }
        }
        control.put("conferenceid", conference.id);
        control.put("subject", conference.subject);
        control.put("password", meetingPassword);
        control.put("mediaTypes", conference.mediaTypes);
        control.put("startTime", BackEndStore.utcMinute(conference.startTime));
        answer.put("id", conference.id);
        answer.put("meetingPassword", meetingPassword);
        answer.put("mediaTypes", conference.mediaTypes);
        answer.put("starttime", conference.startTime);
        answer.put("createTime", conference.createTime);
        return answer;
    }

    // ---------------------------------------------------------------- members, text, notices

    private Object realTimeInfo(BackEndServer.Call call) {
        BackEndStore.Conference conference = store.conference(Json.str(call.body(), "conferenceid"));
        List<Object> list = new ArrayList<>();
        for (BackEndStore.User user : store.people(conference)) {
            list.add(store.memberView(user, conference));
        }
        return Json.map("list", list);
    }

    /** The invitation text for the QR code: the join link with the conference id and general password. */
    private Object meetingText(BackEndServer.Call call) {
        JsonObject body = call.body();
        BackEndStore.Conference conference = store.conference(Json.str(body, "id"));
        String password = Json.text(body, "password");
        if (!conference.guestPassword.isEmpty()) {
            if (!password.equals(conference.guestPassword) && !password.equals(conference.chairPassword)) {
                throw new BackEndServer.Failure("500", "会议密码错误");
            }
            password = conference.guestPassword;
        }
        String qrText = store.baseUrl + "h5/?" + System.currentTimeMillis() + "=#/guild/" + conference.id + "/" + password + "/am";
        return Json.map("qrText", qrText);
    }

    private Object notice(BackEndServer.Call call) {
        BackEndStore.User from = call.user.lastNoticeFrom == null ? null : store.users.get(call.user.lastNoticeFrom);
        return Json.map("fromUserIcon", from == null ? "" : from.icon, "fromUserName", from == null ? "" : store.displayName(from));
    }

    // ---------------------------------------------------------------- api/huawei/conferences

    private Object detail(BackEndServer.Call call) {
        BackEndStore.Conference conference = store.conference(call.pathParams.get(0));
        return detailData(conference, call.user, number(call.query.get("pageIndex"), 1), number(call.query.get("pageSize"), 0));
    }

    private Object closeConference(BackEndServer.Call call) {
        BackEndStore.Conference conference = store.conference(call.pathParams.get(0));
        requireChair(conference, call.user);
        if (Json.integer(call.body(), "operation", 0) != 0) {
            throw new BackEndServer.Failure("400", "不支持的操作");
        }
        end(conference);
        return detailData(conference, call.user, 1, 0);
    }

    private Object removeParticipant(BackEndServer.Call call) {
        BackEndStore.Conference conference = store.conference(call.pathParams.get(0));
        requireChair(conference, call.user);
        BackEndStore.User user = store.userBySip(call.pathParams.get(1));
        if (user == null || !(conference.attendees.remove(user.id) | conference.participants.remove(user.id))) {
            throw new BackEndServer.Failure("404", "与会者不存在");
        }
        if (conference.id.equals(user.currentConferenceId)) {
            user.currentConferenceId = null;
        }
        return detailData(conference, call.user, 1, 0);
    }

    private Object inviteParticipants(BackEndServer.Call call) {
        BackEndStore.Conference conference = store.conference(call.pathParams.get(0));
        requireChair(conference, call.user);
        if (conference.finished) {
            throw new BackEndServer.Failure("500", "会议已结束");
        }
        invite(conference, call.user, attendeeIds(call.body()));
        return detailData(conference, call.user, 1, 0);
    }

    /** ScheduleMeetingDetail: the conference and one page of its attendees (chair first, role 1). */
    private Map<String, Object> detailData(BackEndStore.Conference conference, BackEndStore.User viewer, int pageIndex, int pageSize) {
        List<BackEndStore.User> people = store.people(conference);
        List<Object> attendees = new ArrayList<>();
        for (BackEndStore.User user : Json.page(people, pageIndex, pageSize)) {
            attendees.add(Json.map("name", store.displayName(user), "role", user.id.equals(conference.chairId) ? 1 : 0,
                    // The app reads "account" back as the attendee's user id.
                    "account", user.id, "quanetiaUserId", user.id, "accountId", user.meetingAccount.account,
                    "participantID", user.meetingAccount.sip, "phone", user.meetingAccount.sip, "email", user.email,
                    "sms", user.phone, "isMute", 0, "isAutoInvite", 1));
        }
        Map<String, Object> conferenceData = Json.map("conferenceID", conference.id, "subject", conference.subject,
                "mediaTypes", conference.mediaTypes, "startTime", BackEndStore.utcMinute(conference.startTime),
                "passwordEntry", passwordEntry(conference, viewer), "accessNumber", BackEndStore.ACCESS_NUMBER,
                "conferenceState", store.state(conference), "size", conference.size, "length", conference.length);
        return Json.map("conferenceData", conferenceData, "data", Json.map("data", attendees, "pageIndex", pageIndex,
                "pageSize", pageSize > 0 ? pageSize : people.size(), "totalCount", people.size()));
    }
}
