/*
 * Part of the stand-in for the app's REST back end (see BackEndServer): service plans and meeting time — the
 * plan catalogue, the user's plan (what is left of it, for the user or for a given conference), claiming the
 * free plan (once), orders, purchase history, the per-minute meeting-time ticks and the time statistics.
 *
 * A new account has no plan. Payment can't be made here: an order is recorded and stays unpaid (no WeChat
 * prepay id is issued and the Alipay order string is unsigned), so no paid plan is ever granted.
 */
package com.quanetia.standin.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PlanRoutes {

    private static final String OAUTH = "api/oauth/v01/";
    /** How the time statistics name a day (DateUtils.getCurrentMonthDay on the app side must match). */
    static final String DAY_PATTERN = "MM-dd";

    private final BackEndStore store;

    private PlanRoutes(BackEndServer server) {
        this.store = server.store;
    }

    static void register(BackEndServer server) {
        PlanRoutes routes = new PlanRoutes(server);
        server.route("POST", OAUTH + "userserviceplan.do", true, routes::userPlan);
        server.route("POST", OAUTH + "updateTime.do", true, routes::tick);
        server.route("POST", OAUTH + "conferenceTimeStatistics.do", true, routes::statistics);
        server.route("POST", OAUTH + "listCallServicePlan.do", true, routes::catalogue);
        server.route("POST", OAUTH + "orderCallServicePlan.do", true, routes::claim);
        server.route("POST", OAUTH + "saveUserOrder.do", true, routes::order);
        server.route("POST", OAUTH + "serviceplanbuyhistory.do", true, routes::history);
    }

    /**
     * UserServicePlanVO of the plan that pays: the caller's (its company's for a sub-account), or with a
     * conferenceid the chair's, with the rooms and places left (places left in that conference).
     */
    private Object userPlan(BackEndServer.Call call) {
        String conferenceId = Json.text(call.body(), "conferenceid");
        BackEndStore.Conference conference = conferenceId.isEmpty() ? null : store.conference(conferenceId);
        BackEndStore.User chair = conference == null || conference.chairId == null ? null : store.users.get(conference.chairId);
        BackEndStore.User holder = store.planHolder(chair == null ? call.user : chair);
        BackEndStore.UserPlan active = store.activePlan(holder);
        BackEndStore.UserPlan known = active != null ? active : holder.plan;
        BackEndStore.User owner = store.companyOwner(holder);
        Map<String, Object> answer = Json.map("companyName", owner == null ? "" : owner.company.name,
                "name", "", "price", 0.0, "callDuration", 0L, "callDurationAll", 0L, "roomQuantity", 0, "roomQuantityAll", 0,
                "peopleNumber", 0, "peopleNumberAll", 0, "accountQuantity", 0, "accountQuantityAll", 0,
                "timeStart", 0L, "timeExpires", 0L, "validityPeriod", 0, "type", 0);
        if (known == null) {
            return answer;
        }
        BackEndStore.Plan plan = known.plan;
        answer.put("id", plan.id);
        answer.put("name", plan.name);
        answer.put("price", plan.price);
        answer.put("description", plan.remarks);
        answer.put("type", plan.price == 0 ? 0 : 1);
        answer.put("callDurationAll", (long) plan.callDuration);
        answer.put("roomQuantityAll", plan.roomQuantity);
        answer.put("peopleNumberAll", plan.peopleNumber);
        answer.put("accountQuantityAll", plan.accountQuantity);
        answer.put("accountQuantity", plan.accountQuantity);
        answer.put("validityPeriod", plan.validityPeriod);
        answer.put("timeStart", known.timeStart);
        answer.put("timeExpires", known.timeExpires);
        if (active == null) {
            return answer;
        }
        answer.put("callDuration", active.callDuration);
        answer.put("roomQuantity", plan.roomQuantity < 0 ? -1 : Math.max(0, plan.roomQuantity - store.runningConferences(holder)));
        int places = plan.peopleNumber;
        if (conference != null && places >= 0) {
            int inside = conference.participants.size() - (conference.participants.contains(call.user.id) ? 1 : 0);
            places = Math.max(0, places - inside);
        } else if (places < 0) {
            places = Integer.MAX_VALUE;
        }
        answer.put("peopleNumber", places);
        return answer;
    }

    /** One minute in the caller's current conference: counted for the user; the chair's minutes use up the plan. */
    private Object tick(BackEndServer.Call call) {
        BackEndStore.User user = call.user;
        BackEndStore.Conference conference = user.currentConferenceId == null ? null : store.conferences.get(user.currentConferenceId);
        if (conference == null || conference.finished || !conference.participants.contains(user.id)) {
            return null;
        }
        boolean chair = user.id.equals(conference.chairId);
        String day = new SimpleDateFormat(DAY_PATTERN, Locale.ROOT).format(new Date());
        user.usage.computeIfAbsent(day, key -> new int[2])[chair ? 0 : 1]++;
        if (chair) {
            BackEndStore.UserPlan plan = store.activePlan(store.planHolder(user));
            if (plan != null && plan.callDuration > 0) {
                plan.callDuration--;
            }
        }
        return null;
    }

    private Object statistics(BackEndServer.Call call) {
        String userId = Json.text(call.body(), "userId");
        if (!userId.isEmpty() && !userId.equals(call.user.id)) {
            throw new BackEndServer.Failure("500", "无权查看");
        }
        List<Object> statistics = new ArrayList<>();
        for (Map.Entry<String, int[]> day : call.user.usage.entrySet()) {
            if (day.getValue()[0] > 0) {
                statistics.add(Json.map("dateString", day.getKey(), "ischair", 1, "time", day.getValue()[0]));
            }
            if (day.getValue()[1] > 0) {
                statistics.add(Json.map("dateString", day.getKey(), "ischair", 0, "time", day.getValue()[1]));
            }
        }
        return Json.map("userStatistics", statistics);
    }

    private Object catalogue(BackEndServer.Call call) {
        List<Object> list = new ArrayList<>();
        for (BackEndStore.Plan plan : store.plans) {
            List<Object> permissions = new ArrayList<>();
            List<Object> grouped = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < plan.permissions.size(); i++) {
                String id = plan.id + "-permission-" + i;
                ids.add(id);
                permissions.add(Json.map("id", id, "name", plan.permissions.get(i), "parentId", plan.id + "-permissions", "status", 1));
                grouped.add(Json.map("id", id, "name", plan.permissions.get(i), "status", 1));
            }
            list.add(Json.map("id", plan.id, "name", plan.name, "price", plan.price, "callDuration", plan.callDuration,
                    "peopleNumber", plan.peopleNumber, "roomQuantity", plan.roomQuantity, "accountQuantity", plan.accountQuantity,
                    "validityPeriod", plan.validityPeriod, "remarks", plan.remarks, "serviceStatus", 1,
                    "bought", call.user.claimedPlanIds.contains(plan.id), "servicePermissionIds", ids,
                    "servicePermissions", permissions,
                    "servicePermissionParents", List.of(Json.map("id", plan.id + "-permissions", "name", "服务权限",
                            "servicePermissions", grouped))));
        }
        return Json.map("list", list, "totalCount", list.size(), "pageNo", 1, "pageSize", list.size());
    }

    private BackEndStore.Plan catalogued(String id) {
        for (BackEndStore.Plan plan : store.plans) {
            if (plan.id.equals(id)) {
                return plan;
            }
        }
        throw new BackEndServer.Failure("500", "套餐不存在");
    }

    /** Claiming a plan without payment: only the free plan, and only once. */
    private Object claim(BackEndServer.Call call) {
        BackEndStore.Plan plan = catalogued(Json.text(call.body(), "id"));
        if (plan.price != 0) {
            throw new BackEndServer.Failure("500", "该套餐需要购买");
        }
        BackEndStore.User user = call.user;
        if (!user.claimedPlanIds.add(plan.id)) {
            throw new BackEndServer.Failure("500", "您已领取过该套餐");
        }
        BackEndStore.UserPlan granted = new BackEndStore.UserPlan();
        granted.plan = plan;
        granted.callDuration = plan.callDuration;
        granted.timeStart = System.currentTimeMillis();
        Calendar expiry = Calendar.getInstance();
        expiry.setTimeInMillis(granted.timeStart);
        expiry.add(Calendar.MONTH, plan.validityPeriod);
        granted.timeExpires = expiry.getTimeInMillis();
        user.plan = granted;
        user.planHistory.add(0, Json.map("name", plan.name, "price", plan.price, "createTime", granted.timeStart,
                "validityPeriod", plan.validityPeriod, "timeExpires", granted.timeExpires,
                "callDuration", plan.callDuration, "callDurationAll", plan.callDuration,
                "peopleNumber", plan.peopleNumber, "peopleNumberAll", plan.peopleNumber,
                "roomQuantity", plan.roomQuantity, "roomQuantityAll", plan.roomQuantity,
                "accountQuantity", plan.accountQuantity, "accountQuantityAll", plan.accountQuantity));
        store.message(user.id, "SYSTEM", "套餐领取成功", "您已领取" + plan.name, "系统");
        return Json.map("resultMessage", "领取成功");
    }

    /** An order for a paid plan: recorded as unpaid; the payment data carries no payment authorisation. */
    private Object order(BackEndServer.Call call) {
        JsonObject body = call.body();
        BackEndStore.Plan plan = catalogued(Json.text(body, "setMealId"));
        if (plan.price <= 0) {
            throw new BackEndServer.Failure("500", "该套餐不能在线购买");
        }
        String payType = Json.text(body, "payType");
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new BackEndServer.Failure("500", "请选择支付方式");
        }
        BackEndStore.Order order = new BackEndStore.Order();
        order.userId = call.user.id;
        for (String name : body.keySet()) {
            order.fields.put(name, Json.text(body, name));
        }
        store.orders.put(order.id, order);
        String price = Json.text(body, "orderPrice");
        return Json.map("payOutVo", Json.map("appid", "", "partnerid", "", "prepayid", "", "noncestr", store.randomText(16),
                        "timestamp", String.valueOf(order.createTime / 1000), "sign", ""),
                "alipay", "out_trade_no=" + order.id + "&total_amount=" + price + "&subject=" + plan.name);
    }

    private Object history(BackEndServer.Call call) {
        JsonObject body = call.body();
        List<Map<String, Object>> all = call.user.planHistory;
        return Json.map("list", Json.page(all, Json.integer(body, "pageNo"), Json.integer(body, "pageSize")),
                "totalCount", all.size(), "pageNo", Json.integer(body, "pageNo", 1), "pageSize", Json.integer(body, "pageSize", all.size()));
    }
}
