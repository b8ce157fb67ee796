/*
 * Part of the stand-in for the app's REST back end (see BackEndServer): contacts and friend requests, user
 * search, phone-book matching, groups, companies with their departments and join requests, and the message
 * inbox (messages are written by the server itself when something happens to a user: a friend request, a
 * company application, a meeting invitation, a claimed plan).
 */
package com.quanetia.standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ContactRoutes {

    private static final String OAUTH = "api/oauth/v01/";

    private final BackEndStore store;

    private ContactRoutes(BackEndServer server) {
        this.store = server.store;
    }

    static void register(BackEndServer server) {
        ContactRoutes routes = new ContactRoutes(server);
        server.route("POST", OAUTH + "listRelation.do", true, routes::friends);
        server.route("POST", OAUTH + "listMeetingGroupUser.do", true, routes::groupsWithMembers);
        server.route("POST", OAUTH + "listMeetingDepartmentUser.do", true, routes::departmentsWithMembers);
        server.route("POST", OAUTH + "listAddressBookAllUser.do", true, routes::searchUsers);
        server.route("POST", OAUTH + "listUserRelationByAccount.do", true, routes::userByAccount);
        server.route("POST", OAUTH + "applyFriend.do", true, routes::applyFriend);
        server.route("POST", OAUTH + "addressBookMatching.do", true, routes::matchPhoneBook);
        server.route("POST", OAUTH + "countUserApply.do", true, routes::countApplies);
        server.route("POST", OAUTH + "listUserApply.do", true, routes::applies);
        server.route("POST", OAUTH + "examineApplyFriend.do", true, routes::examineFriend);
        server.route("POST", OAUTH + "saveOrUpdateUserDescription.do", true, routes::remark);
        server.route("POST", OAUTH + "deletePortalUserRelation.do", true, routes::deleteFriend);
        server.route("POST", OAUTH + "listUserGroup.do", true, routes::groups);
        server.route("POST", OAUTH + "listGroupUser.do", true, routes::group);
        server.route("POST", OAUTH + "saveOrUpdateUserGroup.do", true, routes::saveGroup);
        server.route("POST", OAUTH + "deleteUserGroup.do", true, routes::deleteGroup);
        server.route("POST", OAUTH + "listCompanyStructureByUserId.do", true, routes::companyStructure);
        server.route("POST", OAUTH + "listDepartmentUser.do", true, routes::departmentUsers);
        server.route("POST", OAUTH + "getUserInfo.do", true, routes::userInfo);
        server.route("POST", OAUTH + "getExistsApply.do", true, routes::pendingCompanyApply);
        server.route("POST", OAUTH + "listCompany.do", true, routes::companies);
        server.route("POST", OAUTH + "applyJoinCompany.do", true, routes::applyCompany);
        server.route("POST", OAUTH + "listJoinCompanyApply.do", true, routes::companyApplies);
        server.route("POST", OAUTH + "examineApply.do", true, routes::examineCompanyApply);
        server.route("POST", OAUTH + "listPortalUserMessage.do", true, routes::messages);
        server.route("POST", OAUTH + "changeReadPortalUserMessageAll.do", true, routes::readAll);
        server.route("POST", OAUTH + "changeReadPortalUserMessage.do", true, routes::read);
        server.route("POST", OAUTH + "deletePortalUserMessageBatch.do", true, routes::deleteMessages);
        server.route("POST", OAUTH + "countPortalUserMessageNotRead.do", true, routes::unread);
    }

    private boolean matches(BackEndStore.User viewer, BackEndStore.User user, String name) {
        if (name == null || name.trim().isEmpty()) {
            return true;
        }
        String wanted = name.trim().toLowerCase(Locale.ROOT);
        String remark = viewer.friends.get(user.id);
        for (String field : new String[]{user.userName, user.account, user.phone, user.email, remark}) {
            if (field != null && field.toLowerCase(Locale.ROOT).contains(wanted)) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> pageOf(List<Map<String, Object>> all, Integer pageNo, Integer pageSize) {
        return Json.map("list", Json.page(all, pageNo, pageSize), "totalCount", all.size(),
                "pageNo", pageNo == null ? 1 : pageNo, "pageSize", pageSize == null ? all.size() : pageSize);
    }

    // ---------------------------------------------------------------- contacts

    private Object friends(BackEndServer.Call call) {
        JsonObject body = call.body();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String friendId : call.user.friends.keySet()) {
            BackEndStore.User friend = store.users.get(friendId);
            if (friend != null && matches(call.user, friend, Json.str(body, "name"))) {
                list.add(store.personView(call.user, friend));
            }
        }
        return pageOf(list, Json.integer(body, "pageNo"), Json.integer(body, "pageSize"));
    }

    /** The caller's address book: friends and colleagues (searching all users goes by account). */
    private Object searchUsers(BackEndServer.Call call) {
        JsonObject body = call.body();
        BackEndStore.User owner = store.companyOwner(call.user);
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackEndStore.User user : store.users.values()) {
            boolean known = call.user.friends.containsKey(user.id) || (owner != null && store.companyOwner(user) == owner);
            if (user != call.user && known && matches(call.user, user, Json.str(body, "name"))) {
                list.add(store.personView(call.user, user));
            }
        }
        return pageOf(list, Json.integer(body, "pageNo"), Json.integer(body, "pageSize"));
    }

    private Object userByAccount(BackEndServer.Call call) {
        BackEndStore.User user = store.userByLogin(Json.str(call.body(), "account"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (user != null) {
            list.add(store.personView(call.user, user));
        }
        return pageOf(list, 1, null);
    }

    private Object applyFriend(BackEndServer.Call call) {
        JsonObject body = call.body();
        BackEndStore.User target = store.existing(Json.str(body, "refId"));
        if (target == call.user) {
            throw new BackEndServer.Failure("500", "不能添加自己为好友");
        }
        if (call.user.friends.containsKey(target.id)) {
            throw new BackEndServer.Failure("500", "对方已是您的联系人");
        }
        BackEndStore.FriendApply apply = null;
        for (BackEndStore.FriendApply existing : store.friendApplies.values()) {
            if (existing.status == 2 && existing.fromId.equals(call.user.id) && existing.toId.equals(target.id)) {
                apply = existing;
            }
        }
        if (apply == null) {
            apply = new BackEndStore.FriendApply();
            apply.fromId = call.user.id;
            apply.toId = target.id;
            store.friendApplies.put(apply.id, apply);
        }
        apply.description = Json.text(body, "description");
        apply.validationMessage = Json.text(body, "validationMessage");
        apply.createTime = System.currentTimeMillis();
        store.message(target.id, "SYSTEM", "好友申请", store.displayName(call.user) + "请求添加你为好友", store.displayName(call.user));
        return Json.map("resultMessage", "好友申请已发送");
    }

    private Object matchPhoneBook(BackEndServer.Call call) {
        List<Object> list = new ArrayList<>();
        for (String phone : Json.strings(call.array())) {
            String digits = phone.replaceAll("[\\s-]", "");
            BackEndStore.User user = digits.isEmpty() ? null : store.userByLogin(digits);
            boolean exists = user != null && digits.equals(user.phone);
            list.add(Json.map("phone", phone, "isExist", exists,
                    "isAvailable", exists && call.user.friends.containsKey(user.id),
                    "userId", exists ? user.id : "", "userName", exists ? store.displayName(user) : "",
                    "icon", exists ? user.icon : ""));
        }
        return Json.map("list", list);
    }

    private Object countApplies(BackEndServer.Call call) {
        int total = 0;
        for (BackEndStore.FriendApply apply : store.friendApplies.values()) {
            if (apply.toId.equals(call.user.id) && apply.status == 2) {
                total++;
            }
        }
        return Json.map("total", total);
    }

    /** Requests to the caller; status 0 means all, else only that status. */
    private Object applies(BackEndServer.Call call) {
        int status = Json.integer(call.body(), "status", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackEndStore.FriendApply apply : store.friendApplies.values()) {
            BackEndStore.User from = store.users.get(apply.fromId);
            if (from == null || !apply.toId.equals(call.user.id) || (status != 0 && apply.status != status)) {
                continue;
            }
            Map<String, Object> item = store.personView(call.user, from);
            item.put("applyId", apply.id);
            item.put("applyStatus", apply.status);
            item.put("applyType", 1);
            item.put("createTime", apply.createTime);
            item.put("validationMessage", apply.validationMessage);
            list.add(0, item);
        }
        return pageOf(list, Json.integer(call.body(), "pageNo"), Json.integer(call.body(), "pageSize"));
    }

    private Object examineFriend(BackEndServer.Call call) {
        JsonObject body = call.body();
        BackEndStore.FriendApply apply = store.friendApplies.get(Json.text(body, "id"));
        if (apply == null || !apply.toId.equals(call.user.id)) {
            throw new BackEndServer.Failure("500", "好友申请不存在");
        }
        if (apply.status != 2) {
            throw new BackEndServer.Failure("500", "该申请已处理");
        }
        BackEndStore.User from = store.existing(apply.fromId);
        String status = Json.text(body, "status");
        if ("3".equals(status)) {
            apply.status = 3;
            call.user.friends.put(from.id, Json.text(body, "description"));
            from.friends.put(call.user.id, apply.description);
            store.message(from.id, "SYSTEM", "好友申请已通过", store.displayName(call.user) + "通过了你的好友申请", store.displayName(call.user));
        } else if ("4".equals(status)) {
            apply.status = 4;
            apply.refusalReason = Json.text(body, "refusalReason");
            store.message(from.id, "SYSTEM", "好友申请被拒绝", store.displayName(call.user) + "拒绝了你的好友申请", store.displayName(call.user));
        } else {
            throw new BackEndServer.Failure("500", "审核状态错误");
        }
        return null;
    }

    private Object remark(BackEndServer.Call call) {
        JsonObject body = call.body();
        String friendId = Json.text(body, "customerId");
        if (!call.user.friends.containsKey(friendId)) {
            throw new BackEndServer.Failure("500", "对方不是您的联系人");
        }
        call.user.friends.put(friendId, Json.text(body, "description"));
        return null;
    }

    private Object deleteFriend(BackEndServer.Call call) {
        String friendId = Json.text(call.body(), "customerId");
        if (call.user.friends.remove(friendId) == null) {
            throw new BackEndServer.Failure("500", "对方不是您的联系人");
        }
        BackEndStore.User friend = store.users.get(friendId);
        if (friend != null) {
            friend.friends.remove(call.user.id);
        }
        return null;
    }

    // ---------------------------------------------------------------- groups

    private List<BackEndStore.Group> groupsOf(BackEndStore.User user) {
        List<BackEndStore.Group> groups = new ArrayList<>();
        for (BackEndStore.Group group : store.groups.values()) {
            if (group.ownerId.equals(user.id)) {
                groups.add(group);
            }
        }
        return groups;
    }

    private BackEndStore.Group ownGroup(BackEndStore.User user, String id) {
        BackEndStore.Group group = id == null ? null : store.groups.get(id);
        if (group == null || !group.ownerId.equals(user.id)) {
            throw new BackEndServer.Failure("500", "群组不存在");
        }
        return group;
    }

    private List<Map<String, Object>> members(BackEndStore.User viewer, BackEndStore.Group group, String name) {
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map.Entry<String, String> entry : group.members.entrySet()) {
            BackEndStore.User member = store.users.get(entry.getKey());
            if (member != null && matches(viewer, member, name)) {
                Map<String, Object> view = store.personView(viewer, member);
                view.put("userId", member.id);
                view.put("groupId", group.id);
                view.put("sn", member.meetingAccount.sn);
                if (!entry.getValue().isEmpty()) {
                    view.put("description", entry.getValue());
                }
                members.add(view);
            }
        }
        return members;
    }

    private Object groups(BackEndServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackEndStore.Group group : groupsOf(call.user)) {
            list.add(Json.map("id", group.id, "groupName", group.name, "userCount", group.members.size()));
        }
        return pageOf(list, 1, null);
    }

    private Object group(BackEndServer.Call call) {
        BackEndStore.Group group = ownGroup(call.user, Json.str(call.body(), "groupId"));
        List<Map<String, Object>> members = members(call.user, group, null);
        return Json.map("id", group.id, "groupName", group.name, "list", members, "totalCount", members.size(),
                "pageNo", 1, "pageSize", members.size());
    }

    private Object groupsWithMembers(BackEndServer.Call call) {
        JsonObject body = call.body();
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackEndStore.Group group : groupsOf(call.user)) {
            list.add(Json.map("id", group.id, "groupName", group.name,
                    "childList", members(call.user, group, Json.str(body, "name"))));
        }
        return pageOf(list, Json.integer(body, "pageNo"), Json.integer(body, "pageSize"));
    }

    private Object saveGroup(BackEndServer.Call call) {
        JsonObject body = call.body();
        String name = Json.text(body, "groupName");
        if (name.isEmpty()) {
            throw new BackEndServer.Failure("500", "请输入群组名称");
        }
        String id = Json.text(body, "id");
        BackEndStore.Group group;
        if (id.isEmpty()) {
            group = new BackEndStore.Group();
            group.ownerId = call.user.id;
            store.groups.put(group.id, group);
        } else {
            group = ownGroup(call.user, id);
        }
        group.name = name;
        group.members.clear();
        for (JsonObject ref : Json.objects(body, "groupRefList")) {
            BackEndStore.User member = store.users.get(Json.text(ref, "refId"));
            if (member != null) {
                group.members.put(member.id, Json.text(ref, "description"));
            }
        }
        return Json.map("id", group.id);
    }

    private Object deleteGroup(BackEndServer.Call call) {
        BackEndStore.Group group = ownGroup(call.user, Json.str(call.body(), "id"));
        store.groups.remove(group.id);
        return null;
    }

    // ---------------------------------------------------------------- companies

    /** The owner and the members of a company. */
    private List<BackEndStore.User> staff(BackEndStore.User owner) {
        List<BackEndStore.User> staff = new ArrayList<>();
        staff.add(owner);
        for (BackEndStore.User user : store.users.values()) {
            if (owner.id.equals(user.parentId)) {
                staff.add(user);
            }
        }
        return staff;
    }

    private Object companyStructure(BackEndServer.Call call) {
        BackEndStore.User owner = store.users.get(Json.str(call.body(), "userId"));
        List<Object> list = new ArrayList<>();
        if (owner != null && owner.company != null && store.companyOwner(call.user) == owner) {
            List<BackEndStore.User> staff = staff(owner);
            List<Object> departments = new ArrayList<>();
            for (String[] department : owner.company.departments) {
                int count = 0;
                for (BackEndStore.User user : staff) {
                    if (department[0].equals(user.departmentId)) {
                        count++;
                    }
                }
                departments.add(Json.map("id", department[0], "departmentName", department[1], "countNumber", count));
            }
            // The staff in no department, as an entry without id (the app lists them itself with departmentId "0").
            int unassigned = 0;
            for (BackEndStore.User user : staff) {
                if (user.departmentId.isEmpty()) {
                    unassigned++;
                }
            }
            departments.add(Json.map("id", "", "departmentName", owner.company.name, "countNumber", unassigned));
            list.add(Json.map("companyName", owner.company.name, "userId", owner.id, "dataType", 1, "departmentList", departments));
        }
        return Json.map("list", list, "totalCount", list.size());
    }

    /** Staff of the caller's company: departmentId "0" = in no department; a name searches all of it. */
    private Object departmentUsers(BackEndServer.Call call) {
        JsonObject body = call.body();
        BackEndStore.User owner = store.companyOwner(call.user);
        List<Map<String, Object>> list = new ArrayList<>();
        if (owner != null) {
            String departmentId = Json.str(body, "departmentId");
            for (BackEndStore.User user : staff(owner)) {
                boolean inDepartment = departmentId == null
                        || ("0".equals(departmentId) ? user.departmentId.isEmpty() : departmentId.equals(user.departmentId));
                if (inDepartment && matches(call.user, user, Json.str(body, "name"))) {
                    list.add(store.personView(call.user, user));
                }
            }
        }
        return pageOf(list, Json.integer(body, "pageNo"), Json.integer(body, "pageSize"));
    }

    /** The company's departments with their staff, for inviting into a meeting ("0": in no department). */
    private Object departmentsWithMembers(BackEndServer.Call call) {
        JsonObject body = call.body();
        BackEndStore.User owner = store.companyOwner(call.user);
        List<Map<String, Object>> list = new ArrayList<>();
        if (owner != null) {
            List<String[]> departments = new ArrayList<>(owner.company.departments);
            departments.add(new String[]{"0", owner.company.name});
            for (String[] department : departments) {
                List<Object> children = new ArrayList<>();
                for (BackEndStore.User user : staff(owner)) {
                    boolean inDepartment = "0".equals(department[0]) ? user.departmentId.isEmpty() : department[0].equals(user.departmentId);
                    if (inDepartment && matches(call.user, user, Json.str(body, "name"))) {
                        children.add(store.personView(call.user, user));
                    }
                }
                list.add(Json.map("id", department[0], "departmentName", department[1], "childList", children));
            }
        }
        return pageOf(list, Json.integer(body, "pageNo"), Json.integer(body, "pageSize"));
    }

    private Object userInfo(BackEndServer.Call call) {
        BackEndStore.User user = store.existing(Json.str(call.body(), "id"));
        BackEndStore.User owner = store.companyOwner(user);
        BackEndStore.UserPlan plan = store.activePlan(store.planHolder(user));
        return Json.map("id", user.id, "account", user.account, "userName", user.userName, "icon", user.icon,
                "email", user.email, "phone", user.phone, "status", user.status, "createTime", user.createTime,
                "certification", owner == null ? "PERSONAL" : "ENTERPRISE",
                "companyName", owner == null ? "" : owner.company.name, "userCode", owner == null ? "" : owner.company.userCode,
                "logo", owner == null ? "" : owner.company.logo, "departmentId", user.departmentId,
                "departmentName", store.departmentName(owner, user.departmentId), "mealName", plan == null ? "" : plan.plan.name);
    }

    private Map<String, Object> companyView(BackEndStore.User owner) {
        return Json.map("userId", owner.id, "companyName", owner.company.name, "userCode", owner.company.userCode,
                "account", owner.account, "userName", owner.userName, "logo", owner.company.logo);
    }

    private Object pendingCompanyApply(BackEndServer.Call call) {
        for (BackEndStore.CompanyApply apply : store.companyApplies.values()) {
            BackEndStore.User owner = store.users.get(apply.ownerId);
            if (apply.status == 2 && apply.userId.equals(call.user.id) && owner != null && owner.company != null) {
                return companyView(owner);
            }
        }
        return Json.map("userId", "", "companyName", "", "userCode", "", "account", "", "userName", "", "logo", "");
    }

    private Object companies(BackEndServer.Call call) {
        String name = Json.text(call.body(), "companyName").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackEndStore.User user : store.users.values()) {
            if (user.company != null && user.company.name.toLowerCase(Locale.ROOT).contains(name)) {
                list.add(companyView(user));
            }
        }
        return pageOf(list, 1, null);
    }

    private Object applyCompany(BackEndServer.Call call) {
        JsonObject body = call.body();
        BackEndStore.User owner = store.users.get(Json.str(body, "userId"));
        if (owner == null || owner.company == null) {
            throw new BackEndServer.Failure("500", "企业不存在");
        }
        if (store.companyOwner(call.user) != null) {
            throw new BackEndServer.Failure("500", "您已属于企业");
        }
        for (BackEndStore.CompanyApply apply : store.companyApplies.values()) {
            if (apply.status == 2 && apply.userId.equals(call.user.id)) {
                throw new BackEndServer.Failure("500", "您已提交过申请，请等待审核");
            }
        }
        BackEndStore.CompanyApply apply = new BackEndStore.CompanyApply();
        apply.userId = call.user.id;
        apply.ownerId = owner.id;
        apply.validationMessage = Json.text(body, "validationMessage");
        store.companyApplies.put(apply.id, apply);
        store.message(owner.id, "SYSTEM", "加入企业申请", store.displayName(call.user) + "申请加入" + owner.company.name,
                store.displayName(call.user));
        return Json.map("resultMessage", "已提交申请");
    }

    /** Applications to the caller's company (only its owner sees them); status null means all. */
    private Object companyApplies(BackEndServer.Call call) {
        JsonObject body = call.body();
        Integer status = Json.integer(body, "status");
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackEndStore.CompanyApply apply : store.companyApplies.values()) {
            BackEndStore.User applicant = store.users.get(apply.userId);
            if (applicant == null || !apply.ownerId.equals(call.user.id) || (status != null && apply.status != status)) {
                continue;
            }
            list.add(0, Json.map("applyId", apply.id, "id", applicant.id, "userName", applicant.userName,
                    "account", applicant.account, "validationMessage", apply.validationMessage, "applyStatus", apply.status,
                    "createTime", apply.createTime, "isRelation", call.user.friends.containsKey(applicant.id) ? 1 : 0));
        }
        return pageOf(list, Json.integer(body, "pageNo"), Json.integer(body, "pageSize"));
    }

    private Object examineCompanyApply(BackEndServer.Call call) {
        JsonObject body = call.body();
        BackEndStore.CompanyApply apply = store.companyApplies.get(Json.text(body, "id"));
        if (apply == null || !apply.ownerId.equals(call.user.id) || call.user.company == null) {
            throw new BackEndServer.Failure("500", "申请不存在");
        }
        if (apply.status != 2) {
            throw new BackEndServer.Failure("500", "该申请已处理");
        }
        BackEndStore.User applicant = store.existing(apply.userId);
        String status = Json.text(body, "status");
        if ("3".equals(status)) {
            if (store.companyOwner(applicant) != null) {
                throw new BackEndServer.Failure("500", "对方已属于企业");
            }
            String departmentId = Json.text(body, "departmentId");
            if (!departmentId.isEmpty() && !"0".equals(departmentId) && store.departmentName(call.user, departmentId).isEmpty()) {
                throw new BackEndServer.Failure("500", "部门不存在");
            }
            apply.status = 3;
            applicant.parentId = call.user.id;
            applicant.departmentId = "0".equals(departmentId) ? "" : departmentId;
            store.message(applicant.id, "SYSTEM", "加入企业成功", "您已加入" + call.user.company.name, call.user.company.name);
        } else if ("4".equals(status)) {
            apply.status = 4;
            apply.refusalReason = Json.text(body, "refusalReason");
            store.message(applicant.id, "SYSTEM", "加入企业被拒绝", call.user.company.name + "拒绝了您的申请", call.user.company.name);
        } else {
            throw new BackEndServer.Failure("500", "审核状态错误");
        }
        return null;
    }

    // ---------------------------------------------------------------- messages

    private List<BackEndStore.Message> inbox(BackEndStore.User user, String messageType) {
        List<BackEndStore.Message> inbox = new ArrayList<>();
        for (BackEndStore.Message message : store.messages) {
            if (message.userId.equals(user.id) && (messageType == null || messageType.isEmpty() || messageType.equals(message.messageType))) {
                inbox.add(0, message);
            }
        }
        return inbox;
    }

    private Object messages(BackEndServer.Call call) {
        JsonObject body = call.body();
        List<BackEndStore.Message> inbox = inbox(call.user, Json.str(body, "messageType"));
        List<Object> list = new ArrayList<>();
        for (BackEndStore.Message message : Json.page(inbox, Json.integer(body, "pageNo"), Json.integer(body, "pageSize"))) {
            list.add(Json.map("id", message.id, "title", message.title, "content", message.content,
                    "createTime", message.createTime, "creator", message.creator, "readed", message.read ? 1 : 0));
        }
        return Json.map("list", list, "totalCount", inbox.size());
    }

    private Object readAll(BackEndServer.Call call) {
        for (BackEndStore.Message message : inbox(call.user, Json.str(call.body(), "messageType"))) {
            message.read = true;
        }
        return null;
    }

    private BackEndStore.Message ownMessage(BackEndStore.User user, String id) {
        for (BackEndStore.Message message : store.messages) {
            if (message.id.equals(id) && message.userId.equals(user.id)) {
                return message;
            }
        }
        throw new BackEndServer.Failure("500", "消息不存在");
    }

    private Object read(BackEndServer.Call call) {
        ownMessage(call.user, Json.text(call.body(), "id")).read = true;
        return null;
    }

    private Object deleteMessages(BackEndServer.Call call) {
        List<BackEndStore.Message> doomed = new ArrayList<>();
        for (JsonObject item : Json.objects(call.array())) {
            doomed.add(ownMessage(call.user, Json.text(item, "id")));
        }
        store.messages.removeAll(doomed);
        return null;
    }

    private Object unread(BackEndServer.Call call) {
        int count = 0;
        for (BackEndStore.Message message : inbox(call.user, Json.str(call.body(), "messageType"))) {
            if (!message.read) {
                count++;
            }
        }
        return Json.map("totalCount", count);
    }
}
