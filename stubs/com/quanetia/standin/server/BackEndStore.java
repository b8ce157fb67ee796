/*
 * Part of the stand-in for the app's REST back end (see BackEndServer): the state it keeps while it runs
 * (accounts, sessions, verification codes, conferencing accounts, conferences, contacts, groups, companies,
 * messages, plans, orders) and the views of it that several routes answer with.
 *
 * Seed data, only for what no route creates (see seed()): the system dictionary, the plan catalogue, the
 * current app version record, one company with two departments and its administrator account, and one
 * activity. Everything else starts empty.
 */
package com.quanetia.standin.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class BackEndStore {

    /** The conferencing service's access number, handed out with each conferencing account. */
    static final String ACCESS_NUMBER = "+991117";

    final SecureRandom random = new SecureRandom();
    String baseUrl = "";

    final Map<String, User> users = new LinkedHashMap<>();
    /** userToken -> user id; one session per user (a new login ends the older one, which then gets 401). */
    final Map<String, String> tokens = new HashMap<>();
    /** meeting token (huaWeiMeetingLogin.do) -> user id. */
    final Map<String, String> meetingTokens = new HashMap<>();
    /** phone or mail (lower case) -> the last verification code issued to it. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Conference> conferences = new LinkedHashMap<>();
    final Map<String, FriendApply> friendApplies = new LinkedHashMap<>();
    final Map<String, CompanyApply> companyApplies = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Plan> plans = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> feedbacks = new ArrayList<>();
    final List<DictionaryItem> dictionary = new ArrayList<>();
    final List<Map<String, Object>> activities = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();
    String latestVersion;
    String latestVersionDescription;
    int latestVersionStatus;
    String latestVersionUrl;
    private int meetingAccountSerial;

    BackEndStore() {
        seed();
    }

    // ---------------------------------------------------------------- records

    static final class User {
        String id = UUID.randomUUID().toString();
        String account = "";
        String phone = "";
        String email = "";
        /** md5 hex of the password, "" while none is set. */
        String passwordMd5 = "";
        String userName = "";
        String icon = "";
        /** "0" for a main account, else the id of the company owner. */
        String parentId = "0";
        String departmentId = "";
        /** Set on a company owner. */
        Company company;
        String weixinOpenId = "";
        String zhifubaoOpenId = "";
        int status;
        long createTime = System.currentTimeMillis();
        long logonTime;
        long sdkLoginTime;
        MeetingAccount meetingAccount;
        /** friend id -> the remark this user gives that friend. */
        final Map<String, String> friends = new LinkedHashMap<>();
        final Map<String, Boolean> settings = new LinkedHashMap<>();
        UserPlan plan;
        final Set<String> claimedPlanIds = new LinkedHashSet<>();
        final List<Map<String, Object>> planHistory = new ArrayList<>();
        /** "MM-dd" -> {minutes as chair, minutes as attendee}. */
        final Map<String, int[]> usage = new LinkedHashMap<>();
        final List<Map<String, Object>> logs = new ArrayList<>();
        String currentConferenceId;
        String lastNoticeFrom;
    }

    static final class Company {
        String name;
        String userCode;
        String logo = "";
        final List<String[]> departments = new ArrayList<>(); // {id, name}
    }

    static final class MeetingAccount {
        String id = UUID.randomUUID().toString();
        String account;
        String password;
        String sip;
        String sn;
        long createTime = System.currentTimeMillis();
    }

    static final class Conference {
        String id;
        String subject = "";
        String mediaTypes = "";
        String chairId;
        String chairPassword = "";
        String guestPassword = "";
        long startTime;
        long createTime = System.currentTimeMillis();
        long endTime;
        int size;
        int length;
        boolean finished;
        /** Invited user ids (the chair not among them). */
        final Set<String> attendees = new LinkedHashSet<>();
        /** User ids that joined (refreshConferenceSize.do). */
        final Set<String> participants = new LinkedHashSet<>();
    }

    static final class FriendApply {
        String id = UUID.randomUUID().toString();
        String fromId;
        String toId;
        String description = "";
        String validationMessage = "";
        String refusalReason = "";
        int status = 2;
        long createTime = System.currentTimeMillis();
    }

    static final class CompanyApply {
        String id = UUID.randomUUID().toString();
        String userId;
        String ownerId;
        String validationMessage = "";
        String refusalReason = "";
        int status = 2;
        long createTime = System.currentTimeMillis();
    }

    static final class Group {
        String id = UUID.randomUUID().toString();
        String ownerId;
        String name = "";
        /** member id -> remark. */
        final Map<String, String> members = new LinkedHashMap<>();
    }

    static final class Message {
        String id = UUID.randomUUID().toString();
        String userId;
        String messageType;
        String title;
        String content;
        String creator;
        long createTime = System.currentTimeMillis();
        boolean read;
    }

    static final class Plan {
        String id;
        String name;
        double price;
        int callDuration;
        int peopleNumber;
        int roomQuantity;
        int accountQuantity;
        int validityPeriod;
        String remarks = "";
        List<String> permissions = new ArrayList<>();
    }

    static final class UserPlan {
        Plan plan;
        long callDuration;
        long timeStart;
        long timeExpires;
    }

    static final class Order {
        String id = UUID.randomUUID().toString();
        String userId;
        Map<String, String> fields = new LinkedHashMap<>();
        String state = "UNPAID";
        long createTime = System.currentTimeMillis();
    }

    static final class DictionaryItem {
        String id = UUID.randomUUID().toString();
        String type;
        String itemName;
        String itemValue;
        String description;
        final List<DictionaryItem> subList = new ArrayList<>();
    }

    static final class StoredFile {
        String contentType;
        byte[] bytes;
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        // System dictionary: the meeting-tip value the main screen reads, and the switch that shows the
        // cancel-account entry ("2" = shown).
        DictionaryItem tip = dictionaryItem("MEETING_TIP", "MEETING_TIP", "15", "会议开始前提醒（分钟）");
        dictionary.add(tip);
        DictionaryItem deleteSwitch = dictionaryItem("SEND_TEST_SWITCH", "DELETE_USER_SWITCH", "", "注销账号开关");
        deleteSwitch.subList.add(dictionaryItem("SEND_TEST_SWITCH", "DELETE_USER_SWITCH", "2", "显示注销账号"));
        dictionary.add(deleteSwitch);

        // Plan catalogue: a free plan (claimable once), a paid plan and a custom plan (price -1).
        plans.add(plan("plan-free", "免费体验版", 0, 300, 5, 1, 1, 1, "视频会议", "语音会议"));
        plans.add(plan("plan-standard", "标准版", 99, 3000, 25, 2, 5, 1, "视频会议", "语音会议", "屏幕共享"));
        plans.add(plan("plan-custom", "企业定制版", -1, -1, -1, -1, -1, 12, "视频会议", "语音会议", "屏幕共享", "专属服务"));

        // The current app version record.
        latestVersion = "1.0";
        latestVersionDescription = "";
        latestVersionStatus = 0;
        latestVersionUrl = "";

        // One company: its administrator signs in with a code sent to admin@company.example (no password set).
        User owner = new User();
        owner.account = "admin@company.example";
        owner.email = owner.account;
        owner.userName = "企业管理员";
        owner.company = new Company();
        owner.company.name = "示例科技有限公司";
        owner.company.userCode = "C10001";
        owner.company.departments.add(new String[]{UUID.randomUUID().toString(), "研发部"});
        owner.company.departments.add(new String[]{UUID.randomUUID().toString(), "市场部"});
        addUser(owner);

        // One activity (the invite banner on the Mine screen).
        activities.add(Json.map("id", "activity-invite", "activityName", "邀请好友", "introduction", "邀请好友注册，一起开视频会议",
                "activityType", "INVITE", "activityStatus", 1, "effective", true, "activityImg", "",
                "activityTimeStart", System.currentTimeMillis(), "activityTimeEnd", 0L, "sort", 1,
                "inviteCallDuration", 0, "inviteQuantity", 0, "registeredCallDuration", 0, "weixinCallDuration", 0,
                "validityPeriod", 0, "createTime", System.currentTimeMillis(), "creator", "", "lastUpdateTime", 0L, "lastUpdator", ""));
    }

    private DictionaryItem dictionaryItem(String type, String itemName, String itemValue, String description) {
        DictionaryItem item = new DictionaryItem();
        item.type = type;
        item.itemName = itemName;
        item.itemValue = itemValue;
        item.description = description;
        return item;
    }

    private Plan plan(String id, String name, double price, int callDuration, int peopleNumber, int roomQuantity,
                      int accountQuantity, int validityPeriod, String... permissions) {
        Plan plan = new Plan();
        plan.id = id;
        plan.name = name;
        plan.price = price;
        plan.callDuration = callDuration;
        plan.peopleNumber = peopleNumber;
        plan.roomQuantity = roomQuantity;
        plan.accountQuantity = accountQuantity;
        plan.validityPeriod = validityPeriod;
        plan.permissions = List.of(permissions);
        return plan;
    }

    // ---------------------------------------------------------------- users

    static String key(String phoneOrMail) {
        return phoneOrMail == null ? "" : phoneOrMail.trim().toLowerCase(Locale.ROOT);
    }

    /** Adds a user with its own conferencing account. */
    User addUser(User user) {
        meetingAccountSerial++;
        MeetingAccount meetingAccount = new MeetingAccount();
        meetingAccount.account = "conf" + (100000 + meetingAccountSerial);
        meetingAccount.sip = "+99" + (100000 + meetingAccountSerial);
        meetingAccount.sn = String.valueOf(100000 + meetingAccountSerial);
        meetingAccount.password = randomText(12);
        user.meetingAccount = meetingAccount;
        for (String name : new String[]{"meetingNoticeSwitch", "smsNoticeSwitch", "mailNoticeSwitch", "cameraSwitch",
                "microphoneSwitch", "speakerSwitch"}) {
            user.settings.put(name, false);
        }
        users.put(user.id, user);
        return user;
    }

    /** The user whose account, phone or mail this is. */
    User userByLogin(String login) {
        String wanted = key(login);
        if (wanted.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (wanted.equals(key(user.account)) || wanted.equals(key(user.phone)) || wanted.equals(key(user.email))) {
                return user;
            }
        }
        return null;
    }

    User userByMeetingAccount(String account) {
        for (User user : users.values()) {
            if (user.meetingAccount.account.equals(account)) {
                return user;
            }
        }
        return null;
    }

    User userBySip(String sip) {
        String wanted = sip == null ? "" : sip.trim();
        int at = wanted.indexOf('@');
        if (at > 0) {
            wanted = wanted.substring(0, at);
        }
        for (User user : users.values()) {
            if (user.meetingAccount.sip.equals(wanted) || user.meetingAccount.account.equals(wanted)) {
                return user;
            }
        }
        return null;
    }

    User existing(String userId) {
        User user = userId == null ? null : users.get(userId);
        if (user == null) {
            throw new BackEndServer.Failure("500", "用户不存在");
        }
        return user;
    }

    String displayName(User user) {
        return user.userName.isEmpty() ? user.account : user.userName;
    }

    /** Starts a session: older sessions and meeting tokens of the user end. */
    String newSession(User user) {
        tokens.values().removeIf(user.id::equals);
        meetingTokens.values().removeIf(user.id::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        user.logonTime = System.currentTimeMillis();
        return token;
    }

    String tokenOf(User user) {
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            if (entry.getValue().equals(user.id)) {
                return entry.getKey();
            }
        }
        return "";
    }

    /** The company owner whose plan and company this user shares: its parent, else itself. */
    User planHolder(User user) {
        User parent = "0".equals(user.parentId) ? null : users.get(user.parentId);
        return parent == null ? user : parent;
    }

    /** The owner of the company the user belongs to, or null. */
    User companyOwner(User user) {
        User holder = planHolder(user);
        return holder.company == null ? null : holder;
    }

    String departmentName(User owner, String departmentId) {
        if (owner != null && departmentId != null) {
            for (String[] department : owner.company.departments) {
                if (department[0].equals(departmentId)) {
                    return department[1];
                }
            }
        }
        return "";
    }

    /** Removes a user and everything that points at it. */
    void deleteUser(User user) {
        users.remove(user.id);
        tokens.values().removeIf(user.id::equals);
        meetingTokens.values().removeIf(user.id::equals);
        for (User other : users.values()) {
            other.friends.remove(user.id);
            if (user.id.equals(other.parentId)) {
                other.parentId = "0";
                other.departmentId = "";
            }
        }
        groups.values().removeIf(group -> group.ownerId.equals(user.id));
        for (Group group : groups.values()) {
            group.members.remove(user.id);
        }
        friendApplies.values().removeIf(apply -> apply.fromId.equals(user.id) || apply.toId.equals(user.id));
        companyApplies.values().removeIf(apply -> apply.userId.equals(user.id) || apply.ownerId.equals(user.id));
        messages.removeIf(message -> message.userId.equals(user.id));
        for (Conference conference : conferences.values()) {
            conference.attendees.remove(user.id);
        }
    }

    // ---------------------------------------------------------------- codes, messages, files

    String issueCode(String recipient) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(key(recipient), code);
        return code;
    }

    /** Checks a code against the ones issued to any of the recipients; a code that matched is used up. */
    void useCode(String verifyCode, String... recipients) {
        String given = verifyCode == null ? "" : verifyCode.trim();
        for (String recipient : recipients) {
            String wanted = key(recipient);
            if (!wanted.isEmpty() && !given.isEmpty() && given.equals(codes.get(wanted))) {
                codes.remove(wanted);
                return;
            }
        }
        throw new BackEndServer.Failure("500", "验证码错误");
    }

    void message(String userId, String messageType, String title, String content, String creator) {
        Message message = new Message();
        message.userId = userId;
        message.messageType = messageType;
        message.title = title;
        message.content = content;
        message.creator = creator;
        messages.add(message);
    }

    String randomText(int length) {
        String letters = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(letters.charAt(random.nextInt(letters.length())));
        }
        return text.toString();
    }

    String randomDigits(int length) {
        StringBuilder text = new StringBuilder();
        text.append(1 + random.nextInt(9));
        while (text.length() < length) {
            text.append(random.nextInt(10));
        }
        return text.toString();
    }

    // ---------------------------------------------------------------- conferences

    Conference newConference(String id, String chairId, long startTime) {
        Conference conference = new Conference();
        conference.id = id;
        conference.chairId = chairId;
        conference.startTime = startTime;
        conferences.put(id, conference);
        return conference;
    }

    /** A fresh numeric conference id. */
    String newConferenceId() {
        String id;
        do {
            id = randomDigits(9);
        } while (conferences.containsKey(id));
        return id;
    }

    Conference conference(String id) {
        Conference conference = id == null ? null : conferences.get(id.trim());
        if (conference == null) {
            throw new BackEndServer.Failure("500", "会议不存在");
        }
        return conference;
    }

    /** "Destroyed" once finished, "Schedule" before its start while nobody has joined, else "Created" (running). */
    String state(Conference conference) {
        if (conference.finished) {
            return "Destroyed";
        }
        return conference.participants.isEmpty() && System.currentTimeMillis() < conference.startTime ? "Schedule" : "Created";
    }

    boolean takesPart(Conference conference, User user) {
        return user.id.equals(conference.chairId) || conference.attendees.contains(user.id)
                || conference.participants.contains(user.id);
    }

    /** The chair first, then the invited, then who joined uninvited. */
    List<User> people(Conference conference) {
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        if (conference.chairId != null) {
            ids.add(conference.chairId);
        }
        ids.addAll(conference.attendees);
        ids.addAll(conference.participants);
        List<User> people = new ArrayList<>();
        for (String id : ids) {
            User user = users.get(id);
            if (user != null) {
                people.add(user);
            }
        }
        return people;
    }

    List<String> sips(Collection<String> userIds) {
        List<String> sips = new ArrayList<>();
        for (String id : userIds) {
            User user = users.get(id);
            if (user != null) {
                sips.add(user.meetingAccount.sip);
            }
        }
        return sips;
    }

    /** Conferences of this plan holder that are running now (each takes a room). */
    int runningConferences(User holder) {
        int count = 0;
        for (Conference conference : conferences.values()) {
            User chair = conference.chairId == null ? null : users.get(conference.chairId);
            if (chair != null && planHolder(chair) == holder && "Created".equals(state(conference))) {
                count++;
            }
        }
        return count;
    }

    /** The holder's plan while it has not expired, else null. */
    UserPlan activePlan(User holder) {
        UserPlan plan = holder.plan;
        return plan != null && plan.timeExpires > System.currentTimeMillis() ? plan : null;
    }

    static String utcMinute(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    static long parseUtcMinute(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        try {
            return format.parse(text.trim()).getTime();
        } catch (java.text.ParseException | RuntimeException e) {
            throw new BackEndServer.Failure("500", "会议开始时间格式错误");
        }
    }

    // ---------------------------------------------------------------- views shared by several routes

    /** LoginVO. */
    Map<String, Object> loginView(User user, String token) {
        User owner = companyOwner(user);
        Map<String, Object> view = Json.map("id", user.id, "account", user.account, "accessToken", token,
                "userName", user.userName, "name", user.userName, "icon", user.icon, "phone", user.phone, "email", user.email,
                "password", user.passwordMd5, "parentId", user.parentId,
                "certification", owner == null ? "PERSONAL" : "ENTERPRISE",
                "companyName", owner == null ? "" : owner.company.name, "userCode", owner == null ? "" : owner.company.userCode,
                "weixinOpenId", user.weixinOpenId, "zhifubaoOpenId", user.zhifubaoOpenId, "openid", "",
                "status", user.status, "createTime", user.createTime, "logonTime", user.logonTime,
                "meetingAccountVo", meetingAccountView(user));
        if (owner != null) {
            view.put("portalUserCompanyVo", Json.map("id", owner.id, "userId", owner.id, "name", owner.company.name,
                    "logo", owner.company.logo, "phone", owner.phone, "status", 1, "createTime", owner.createTime));
        }
        return view;
    }

    /** MeetingAccountVo: the conferencing account the user signs in to the conferencing service with. */
    Map<String, Object> meetingAccountView(User user) {
        MeetingAccount account = user.meetingAccount;
        return Json.map("id", account.id, "account", account.account, "password", account.password, "sip", account.sip,
                "sn", account.sn, "userId", user.id, "torvatixAccount", user.account, "name", displayName(user), "role", 0,
                "accessNumber", ACCESS_NUMBER, "createTime", account.createTime, "creator", "", "lastUpdateTime", account.createTime,
                "lastUpdator", "");
    }

    /** A user as another user's lists show it (contacts, search, company, groups). */
    Map<String, Object> personView(User viewer, User user) {
        String remark = viewer.friends.get(user.id);
        return Json.map("id", user.id, "account", user.account, "userName", user.userName,
                "description", remark == null ? "" : remark, "icon", user.icon, "phone", user.phone, "email", user.email,
                "sip", user.meetingAccount.sip, "meetingAccount", user.meetingAccount.account,
                "torvatixAccount", user.account, "isRelation", viewer.friends.containsKey(user.id) ? 1 : 0,
                "status", user.status, "parentId", user.parentId, "departmentId", user.departmentId,
                "createTime", user.createTime);
    }

    /** A conference member as MemberListVO and RespUserIdSipVO list it. */
    Map<String, Object> memberView(User user, Conference conference) {
        return Json.map("id", user.meetingAccount.id, "userId", user.id, "sip", user.meetingAccount.sip,
                "account", user.meetingAccount.account, "torvatixAccount", user.account, "realUserName", displayName(user),
                "userName", user.userName, "icon", user.icon,
                "role", conference != null && user.id.equals(conference.chairId) ? 1 : 0);
    }
}
