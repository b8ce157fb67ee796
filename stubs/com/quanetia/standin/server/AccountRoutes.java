/*
 * Part of the stand-in for the app's REST back end (see BackEndServer): accounts and the rest of "me" —
 * RSA key and login, registration, verification codes for mail and phone, sessions, binding phone and mail,
 * third-party binding, password change and reset, cancelling the account, profile and avatar upload, meeting
 * settings, feedback, version check, system dictionary, activities and usage logs.
 *
 * WeChat and Alipay can't be reached from here, so a third-party code can't be turned into an identity:
 * thirdlogin.do answers only for an openid already bound, and the bind routes answer that the authorisation
 * could not be checked.
 */
package com.quanetia.standin.server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class AccountRoutes {

    private static final String OAUTH = "api/oauth/v01/";
    private static final String THIRD = "api/third/v01/";
    private static final String CONSOLE = "api/console/v01/";
    private static final String FILE = "api/file/v01/";

    private final BackEndServer server;
    private final BackEndStore store;

    private AccountRoutes(BackEndServer server) {
        this.server = server;
        this.store = server.store;
    }

    static void register(BackEndServer server) {
        AccountRoutes routes = new AccountRoutes(server);
        server.route("GET", OAUTH + "getRSAPublicKey.do", false, call -> Json.map("keyword", server.publicKeyText()));
        server.route("POST", OAUTH + "login.do", false, routes::login);
        server.route("POST", OAUTH + "thirdlogin.do", false, routes::thirdLogin);
        server.route("POST", OAUTH + "detectionAccountTmp.do", false, routes::detectAccount);
        server.route("POST", OAUTH + "messageRegister.do", false, routes::register);
        server.route("POST", OAUTH + "mailRegister.do", false, routes::register);
        server.route("POST", THIRD + "sendMail.do", false, routes::sendMail);
        server.route("POST", THIRD + "sendMessage.do", false, routes::sendMessage);
        server.route("POST", OAUTH + "resetPasswordByPhone.do", false, routes::resetPassword);
        server.route("POST", OAUTH + "getPortalUserAccountByToken.do", true,
                call -> routes.store.loginView(call.user, routes.store.tokenOf(call.user)));
        server.route("POST", OAUTH + "getzhifubaologinInfo.do", false, call -> {
            throw new BackEndServer.Failure("500", "支付宝授权暂不可用");
        });
        server.route("POST", OAUTH + "bindPortalUserAccountPhone.do", true, routes::bindPhone);
        server.route("POST", OAUTH + "PortalUserAccountvalidationMessageCode.do", true, routes::checkPhoneCode);
        server.route("POST", OAUTH + "PortalUserAccountvalidationMailCode.do", true, routes::checkMailCode);
        server.route("POST", OAUTH + "bindPortalUserAccountMail.do", true, routes::bindMail);
        server.route("POST", OAUTH + "bindweixin.do", true, call -> {
            throw new BackEndServer.Failure("500", "微信授权无法校验，绑定失败");
        });
        server.route("POST", OAUTH + "bindzhifubao.do", true, call -> {
            throw new BackEndServer.Failure("500", "支付宝授权无法校验，绑定失败");
        });
        server.route("POST", OAUTH + "unbindthird.do", true, routes::unbindThird);
        server.route("POST", OAUTH + "updatePortalUserAccountPassword.do", true, routes::changePassword);
        server.route("POST", OAUTH + "deleteUserById.do", true, routes::cancelAccount);
        server.route("POST", OAUTH + "updatePortalUserAccountByToken.do", true, routes::updateProfile);
        server.route("POST", FILE + "uploadPublicFile.do", true, routes::upload);
        server.route("POST", OAUTH + "hloginSuccess.do", true, call -> {
            call.user.sdkLoginTime = System.currentTimeMillis();
            return null;
        });
        server.route("POST", OAUTH + "saveLog.do", true, call -> {
            call.user.logs.add(Json.map("userFrom", Json.integer(call.body(), "userFrom"), "time", System.currentTimeMillis()));
            return null;
        });
        server.route("POST", CONSOLE + "isUpdateVersion.do", false, routes::version);
        server.route("POST", CONSOLE + "selectSystemDictionaryType.do", false, routes::dictionaryByType);
        server.route("POST", CONSOLE + "listSystemDictionary.do", false, routes::dictionaryByName);
        server.route("POST", OAUTH + "getMeetingSetting.do", true, call -> new java.util.LinkedHashMap<>(call.user.settings));
        server.route("POST", OAUTH + "saveMeetingSetting.do", true, routes::saveSettings);
        server.route("POST", CONSOLE + "savePortalOpinionFeedbackWithoutToken.do", false, routes::feedback);
        server.route("POST", OAUTH + "listMeetingActivity.do", true, routes::activities);
        server.route("POST", OAUTH + "getMeetingActivity.do", true, routes::activity);
    }

    // ---------------------------------------------------------------- login and registration

    private Object login(BackEndServer.Call call) {
        JsonObject params;
        try {
            params = com.google.gson.JsonParser.parseString(server.decryptLogin(call.text())).getAsJsonObject();
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            throw new BackEndServer.Failure("500", "登录信息格式错误");
        }
        String account = Json.text(params, "account");
        String password = Json.text(params, "password");
        String verifyCode = Json.text(params, "verifyCode");
        BackEndStore.User user = store.userByLogin(account);
        if (!password.isEmpty()) {
            // The app sends md5(password) in hex; the letter case is not fixed.
            if (user == null || user.passwordMd5.isEmpty() || !user.passwordMd5.equalsIgnoreCase(password)) {
                throw new BackEndServer.Failure("500", "账号或密码错误");
            }
        } else if (!verifyCode.isEmpty()) {
            if (user == null) {
                throw new BackEndServer.Failure("500", "该账号未注册");
            }
            store.useCode(verifyCode, account);
        } else {
            throw new BackEndServer.Failure("500", "请输入密码或验证码");
        }
        return store.loginView(user, store.newSession(user));
    }

    private Object thirdLogin(BackEndServer.Call call) {
        JsonObject body = call.body();
        String openid = Json.text(body, "openid");
        String type = Json.text(body, "type");
        if (!openid.isEmpty()) {
            for (BackEndStore.User user : store.users.values()) {
                if (("zhifubao".equals(type) && openid.equals(user.zhifubaoOpenId))
                        || ("weixin".equals(type) && openid.equals(user.weixinOpenId))) {
                    return store.loginView(user, store.newSession(user));
                }
            }
        }
        throw new BackEndServer.Failure("500", "第三方授权无法校验，请使用账号登录");
    }

    private Object detectAccount(BackEndServer.Call call) {
        String account = Json.text(call.body(), "account");
        if (account.isEmpty()) {
            throw new BackEndServer.Failure("500", "请输入账号");
        }
        if (store.userByLogin(account) != null) {
            throw new BackEndServer.Failure("500", "该账号已注册");
        }
        return null;
    }

    private Object register(BackEndServer.Call call) {
        JsonObject body = call.body();
        String account = Json.text(body, "account");
        String password = Json.str(body, "password");
        if (!isPhone(account) && !isMail(account)) {
            throw new BackEndServer.Failure("500", "请输入正确的手机号或邮箱");
        }
        if (password == null || password.isEmpty()) {
            throw new BackEndServer.Failure("500", "请输入密码");
        }
        if (store.userByLogin(account) != null) {
            throw new BackEndServer.Failure("500", "该账号已注册");
        }
        store.useCode(Json.text(body, "verifyCode"), account);
        BackEndStore.User user = new BackEndStore.User();
        user.account = account;
        user.userName = account;
        if (isMail(account)) {
            user.email = account;
        } else {
            user.phone = account;
        }
        user.passwordMd5 = md5(password);
        store.addUser(user);
        return store.loginView(user, store.newSession(user));
    }

    // ---------------------------------------------------------------- verification codes

    private Object sendMail(BackEndServer.Call call) {
        List<String> sendees = Json.strings(call.body(), "listSendee");
        if (sendees.isEmpty()) {
            throw new BackEndServer.Failure("500", "请输入邮箱");
        }
        for (String sendee : sendees) {
            if (!isMail(sendee)) {
                throw new BackEndServer.Failure("500", "邮箱格式不正确");
            }
        }
        for (String sendee : sendees) {
            store.issueCode(sendee);
        }
        return Json.map("resultMessage", "验证码已发送");
    }

    private Object sendMessage(BackEndServer.Call call) {
        String sendee = Json.text(call.body(), "sendee");
        if (!isPhone(sendee)) {
            throw new BackEndServer.Failure("500", "手机号格式不正确");
        }
        store.issueCode(sendee);
        return Json.map("resultMessage", "验证码已发送");
    }

    private Object resetPassword(BackEndServer.Call call) {
        JsonObject body = call.body();
        String account = Json.text(body, "account");
        String password = Json.str(body, "password");
        BackEndStore.User user = store.userByLogin(account);
        if (user == null) {
            throw new BackEndServer.Failure("500", "该账号未注册");
        }
        if (password == null || password.isEmpty()) {
            throw new BackEndServer.Failure("500", "请输入新密码");
        }
        store.useCode(Json.text(body, "verifyCode"), account);
        user.passwordMd5 = md5(password);
        return null;
    }

    // ---------------------------------------------------------------- binding

    private Object bindPhone(BackEndServer.Call call) {
        JsonObject body = call.body();
        String phone = Json.text(body, "account");
        if (!isPhone(phone)) {
            throw new BackEndServer.Failure("500", "手机号格式不正确");
        }
        BackEndStore.User owner = store.userByLogin(phone);
        if (owner != null && owner != call.user) {
            throw new BackEndServer.Failure("500", "该手机号已被其他账号绑定");
        }
        store.useCode(Json.text(body, "verifyCode"), phone);
        BackEndStore.User user = call.user;
        if (user.account.isEmpty() || user.account.equals(user.phone)) {
            user.account = phone;
        }
        user.phone = phone;
        return store.loginView(user, store.tokenOf(user));
    }

    private Object checkPhoneCode(BackEndServer.Call call) {
        JsonObject body = call.body();
        String phone = Json.text(body, "account");
        if (!phone.equals(call.user.phone)) {
            throw new BackEndServer.Failure("500", "不是当前绑定的手机号");
        }
        store.useCode(Json.text(body, "verifyCode"), phone);
        return null;
    }

    private Object checkMailCode(BackEndServer.Call call) {
        JsonObject body = call.body();
        String mail = Json.text(body, "account");
        if (!BackEndStore.key(mail).equals(BackEndStore.key(call.user.email))) {
            throw new BackEndServer.Failure("500", "不是当前绑定的邮箱");
        }
        store.useCode(Json.text(body, "verifyCode"), mail);
        return null;
    }

    private Object bindMail(BackEndServer.Call call) {
        JsonObject body = call.body();
        String mail = Json.text(body, "account");
        if (!isMail(mail)) {
            throw new BackEndServer.Failure("500", "邮箱格式不正确");
        }
        BackEndStore.User owner = store.userByLogin(mail);
        if (owner != null && owner != call.user) {
            throw new BackEndServer.Failure("500", "该邮箱已被其他账号绑定");
        }
        store.useCode(Json.text(body, "verifyCode"), mail);
        BackEndStore.User user = call.user;
        if (user.account.isEmpty() || BackEndStore.key(user.account).equals(BackEndStore.key(user.email))) {
            user.account = mail;
        }
        user.email = mail;
        return null;
    }

    private Object unbindThird(BackEndServer.Call call) {
        String openid = Json.text(call.body(), "openid");
        BackEndStore.User user = call.user;
        if (!openid.isEmpty() && openid.equals(user.weixinOpenId)) {
            user.weixinOpenId = "";
        } else if (!openid.isEmpty() && openid.equals(user.zhifubaoOpenId)) {
            user.zhifubaoOpenId = "";
        } else {
            throw new BackEndServer.Failure("500", "未绑定该第三方账号");
        }
        return Json.map("openid", openid);
    }

    // ---------------------------------------------------------------- password, cancel, profile

    private Object changePassword(BackEndServer.Call call) {
        JsonObject body = call.body();
        BackEndStore.User user = call.user;
        String password = Json.str(body, "password");
        String twice = Json.str(body, "twicePassword");
        if (password == null || password.isEmpty()) {
            throw new BackEndServer.Failure("500", "请输入新密码");
        }
        if (!user.passwordMd5.isEmpty()) {
            String current = Json.str(body, "currentPassword");
            if (current == null || !md5(current).equals(user.passwordMd5)) {
                throw new BackEndServer.Failure("500", "原密码错误");
            }
        }
        if (twice != null && !twice.equals(password)) {
            throw new BackEndServer.Failure("500", "两次输入的密码不一致");
        }
        user.passwordMd5 = md5(password);
        return Json.map("password", user.passwordMd5);
    }

    private Object cancelAccount(BackEndServer.Call call) {
        JsonObject body = call.body();
        BackEndStore.User user = call.user;
        if (!user.id.equals(Json.text(body, "userId"))) {
            throw new BackEndServer.Failure("500", "只能注销自己的账号");
        }
        store.useCode(Json.text(body, "verifyCode"), user.account, user.phone, user.email);
        store.deleteUser(user);
        return null;
    }

    private Object updateProfile(BackEndServer.Call call) {
        JsonObject body = call.body();
        String icon = Json.str(body, "icon");
        String userName = Json.str(body, "userName");
        if (icon != null) {
            call.user.icon = icon;
        }
        if (userName != null) {
            call.user.userName = userName.trim();
        }
        return null;
    }

    /** multipart/form-data: limitSize (KB), savePath and one file part. */
    private Object upload(BackEndServer.Call call) {
        String contentType = call.contentType();
        int boundaryAt = contentType.indexOf("boundary=");
        if (!contentType.startsWith("multipart/") || boundaryAt < 0) {
            throw new BackEndServer.Failure("500", "请选择要上传的文件");
        }
        String boundary = contentType.substring(boundaryAt + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        String savePath = "file";
        Integer limitKb = null;
        byte[] fileBytes = null;
        String fileName = "";
        String fileType = "application/octet-stream";
        for (Object[] part : parts(call.raw, boundary)) {
            String headers = (String) part[0];
            byte[] content = (byte[]) part[1];
            String name = headerParameter(headers, "name");
            String filename = headerParameter(headers, "filename");
            if (filename != null) {
                fileBytes = content;
                fileName = filename;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                        fileType = line.substring("content-type:".length()).trim();
                    }
                }
            } else if ("savePath".equals(name)) {
                savePath = new String(content, StandardCharsets.UTF_8).trim().replaceAll("^/+|/+$", "");
            } else if ("limitSize".equals(name)) {
                try {
                    limitKb = Integer.valueOf(new String(content, StandardCharsets.UTF_8).trim());
                } catch (NumberFormatException ignored) {
                    limitKb = null;
                }
            }
        }
        if (fileBytes == null) {
            throw new BackEndServer.Failure("500", "请选择要上传的文件");
        }
        if (limitKb != null && fileBytes.length > limitKb * 1024L) {
            throw new BackEndServer.Failure("500", "文件超过大小限制");
        }
        int dot = fileName.lastIndexOf('.');
        String url = savePath + "/" + UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? fileName.substring(dot) : "");
        BackEndStore.StoredFile stored = new BackEndStore.StoredFile();
        stored.bytes = fileBytes;
        stored.contentType = fileType;
        store.files.put(url, stored);
        return Json.map("url", url, "uploadUrl", store.baseUrl + url);
    }

    /** Splits a multipart body into {headers text, content bytes} pairs. */
    private static List<Object[]> parts(byte[] body, String boundary) {
        List<Object[]> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2); // CRLF before the next delimiter
            byte[] content = new byte[contentEnd - contentStart];
            System.arraycopy(body, contentStart, content, 0, content.length);
            parts.add(new Object[]{headers, content});
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String headerParameter(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                continue;
            }
            for (String piece : line.split(";")) {
                String trimmed = piece.trim();
                if (trimmed.startsWith(name + "=")) {
                    return trimmed.substring(name.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- settings, version, dictionary, feedback, activities

    private Object saveSettings(BackEndServer.Call call) {
        JsonObject body = call.body();
        for (String name : new String[]{"meetingNoticeSwitch", "mailNoticeSwitch", "smsNoticeSwitch"}) {
            Boolean value = Json.bool(body, name);
            if (value != null) {
                call.user.settings.put(name, value);
            }
        }
        return new java.util.LinkedHashMap<>(call.user.settings);
    }

    private Object version(BackEndServer.Call call) {
        String appVersion = call.header("appVersion");
        boolean newer = compareVersions(store.latestVersion, appVersion == null ? "" : appVersion) > 0;
        return Json.map("updateFlag", newer, "version", store.latestVersion, "description", store.latestVersionDescription,
                "status", store.latestVersionStatus, "url", store.latestVersionUrl);
    }

    private static int compareVersions(String left, String right) {
        String[] a = left.trim().split("\\.");
        String[] b = right.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0;
            long y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return Long.compare(x, y);
            }
        }
        return 0;
    }

    private static long number(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
    }

    private Object dictionaryByType(BackEndServer.Call call) {
        String type = Json.text(call.body(), "type");
        List<Object> list = new ArrayList<>();
        for (BackEndStore.DictionaryItem item : store.dictionary) {
            if (item.type.equals(type)) {
                list.add(dictionaryView(item));
            }
        }
        return Json.map("list", list);
    }

    private Object dictionaryByName(BackEndServer.Call call) {
        JsonObject body = call.body();
        String type = Json.text(body, "type");
        String itemName = Json.text(body, "itemName");
        List<Object> list = new ArrayList<>();
        for (BackEndStore.DictionaryItem item : store.dictionary) {
            if (item.type.equals(type) && (itemName.isEmpty() || item.itemName.equals(itemName))) {
                list.add(dictionaryView(item));
            }
        }
        return Json.map("list", list);
    }

    private Map<String, Object> dictionaryView(BackEndStore.DictionaryItem item) {
        List<Object> subList = new ArrayList<>();
        for (BackEndStore.DictionaryItem sub : item.subList) {
            subList.add(dictionaryView(sub));
        }
        return Json.map("id", item.id, "type", item.type, "itemName", item.itemName, "itemValue", item.itemValue,
                "description", item.description, "status", 1, "orderInType", 0, "subList", subList);
    }

    private Object feedback(BackEndServer.Call call) {
        JsonObject body = call.body();
        String content = Json.text(body, "content");
        if (content.isEmpty()) {
            throw new BackEndServer.Failure("500", "请填写反馈内容");
        }
        String token = call.header("userToken");
        String userId = token == null ? null : store.tokens.get(token);
        store.feedbacks.add(Json.map("content", content, "userNumber", Json.text(body, "userNumber"),
                "deviceModel", Json.text(body, "deviceModel"), "version", Json.text(body, "version"),
                "ostype", Json.text(body, "ostype"), "imgList", Json.objects(body, "imgList").size(),
                "fileList", Json.objects(body, "fileList").size(), "userId", userId, "createTime", System.currentTimeMillis()));
        return Json.map("resultMessage", "感谢您的反馈");
    }

    private Object activities(BackEndServer.Call call) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> activity : store.activities) {
            list.add(activityView(activity, call.user));
        }
        return Json.map("list", list);
    }

    private Object activity(BackEndServer.Call call) {
        String id = Json.text(call.body(), "id");
        for (Map<String, Object> activity : store.activities) {
            if (activity.get("id").equals(id)) {
                return activityView(activity, call.user);
            }
        }
        throw new BackEndServer.Failure("500", "活动不存在");
    }

    /** An activity with the user's own invitation link: a path under the app's own host, which the app puts first. */
    private Map<String, Object> activityView(Map<String, Object> activity, BackEndStore.User user) {
        Map<String, Object> view = new java.util.LinkedHashMap<>(activity);
        String inviteUrl = "h5/#/inviting_accept/";
        view.put("inviteUrl", inviteUrl);
        view.put("inviteUrlIntact", inviteUrl + user.id);
        return view;
    }

    // ---------------------------------------------------------------- helpers

    static boolean isPhone(String text) {
        return text != null && text.trim().matches("\\+?[0-9]{5,20}");
    }

    static boolean isMail(String text) {
        return text != null && text.trim().matches("[^@\\s]+@[^@\\s]+");
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format(Locale.ROOT, "%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
