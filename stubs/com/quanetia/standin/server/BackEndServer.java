/*
 * Stand-in for the app's REST back end: the server behind com.quanetia.commom.http.APIFunction (reached through
 * app.meeting.api.ConferenceApi), which cannot be had. It runs inside the app's JVM on a loopback port
 * (JDK com.sun.net.httpserver + Gson), keeps all its state in memory while it runs and answers every route the
 * app calls from the request and that state. The app finds it through the system property "quanetia.baseUrl"
 * (BASE_URL_PROPERTY), which the start and the tests set to start()'s answer before the app first builds its
 * Retrofit client.
 *
 * Transport rules kept here:
 * - api/oauth, api/third, api/console, api/file: {"resultCode":"200","resultMessage":...,fields...};
 *   "401" when a route that needs a session gets no valid "userToken" header; other codes carry a message.
 * - api/huawei: {"returnCode":"0","returnDesc":...,"data":...}, authorised by the meeting token that
 *   huaWeiMeetingLogin.do hands out ("Authorization" / "Conference-Authorization").
 * - every answer carries an HTTP "Date" header (the app reads it as server time).
 * This file holds the plumbing; the routes are in AccountRoutes, MeetingRoutes, ContactRoutes and PlanRoutes,
 * the state in BackEndStore.
 */
package com.quanetia.standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public final class BackEndServer {

    /** The system property the app reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "quanetia.baseUrl";

    final BackEndStore store = new BackEndStore();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** The key pair of the login: the public half goes out through getRSAPublicKey.do, the private half decrypts. */
    final KeyPair rsaKeys;

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> needsSession = new HashMap<>();
    private HttpServer httpServer;
    private ExecutorService executor;
    private String baseUrl;
    /** The server serving in this JVM, if one is: the conferencing stand-in tells it what it books. */
    private static volatile BackEndServer running;

    public BackEndServer() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, store.random);
            rsaKeys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        AccountRoutes.register(this);
        MeetingRoutes.register(this);
        ContactRoutes.register(this);
        PlanRoutes.register(this);
    }

    /** Starts serving on a free loopback port and returns the base URL, ending in "/". */
    public synchronized String start() throws IOException {
        if (httpServer != null) {
            return baseUrl;
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        httpServer = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "back-end-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        httpServer.setExecutor(executor);
        httpServer.createContext("/", this::handle);
        // Started from a daemon thread: the server's dispatcher thread inherits that, so a server left
        // running never keeps the JVM from ending.
        Thread starter = new Thread(httpServer::start, "back-end-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        baseUrl = "http://" + loopback.getHostAddress() + ":" + httpServer.getAddress().getPort() + "/";
        store.baseUrl = baseUrl;
        running = this;
        return baseUrl;
    }

    public synchronized void stop() {
        if (httpServer != null) {
            httpServer.stop(0);
            executor.shutdownNow();
            httpServer = null;
            if (running == this) {
                running = null;
            }
            executor = null;
        }
    }

    /** The operator publishes an app version (isUpdateVersion.do offers it to older apps); status 1: must install. */
    public void publishVersion(String version, String description, int status, String url) {
        synchronized (store) {
            store.latestVersion = version;
            store.latestVersionDescription = description;
            store.latestVersionStatus = status;
            store.latestVersionUrl = url;
        }
    }

    /** A copy of the usage log entries (saveLog.do) of the user with this account, phone or mail. */
    public List<Map<String, Object>> usageLogs(String login) {
        synchronized (store) {
            BackEndStore.User user = store.userByLogin(login);
            return user == null ? new ArrayList<>() : new ArrayList<>(user.logs);
        }
    }

    /** The back end serving in this JVM, or null. */
    public static BackEndServer running() {
        return running;
    }

    public synchronized String baseUrl() {
        return baseUrl;
    }

    /** The last verification code this server issued to a phone number or mail address, or null. */
    public String issuedCode(String phoneOrMail) {
        synchronized (store) {
            return store.codes.get(BackEndStore.key(phoneOrMail));
        }
    }

    /**
     * The conferencing side (the SDK stand-in) tells the back end of a conference it booked, so that joins by
     * id and password, the meeting list and the details know its passwords, as the real back end learns them
     * from the conferencing cloud. chairMeetingAccount is the conferencing account that booked it.
     */
    public void registerConference(String conferenceId, String chairMeetingAccount, String subject, String mediaTypes,
                                   String chairPassword, String guestPassword) {
        synchronized (store) {
            BackEndStore.User chair = store.userByMeetingAccount(chairMeetingAccount);
            BackEndStore.Conference conference = store.conferences.get(conferenceId);
            if (conference == null) {
                conference = store.newConference(conferenceId, chair == null ? null : chair.id, System.currentTimeMillis());
            }
            if (conference.chairId == null && chair != null) {
                conference.chairId = chair.id;
            }
            if (subject != null) conference.subject = subject;
            if (mediaTypes != null) conference.mediaTypes = mediaTypes;
            if (chairPassword != null) conference.chairPassword = chairPassword;
            if (guestPassword != null) conference.guestPassword = guestPassword;
        }
    }

    /** A copy of what the back end holds on a conference (id, subject, media types, passwords, state, people), or null. */
    public Map<String, Object> conference(String conferenceId) {
        synchronized (store) {
            BackEndStore.Conference conference = store.conferences.get(conferenceId);
            if (conference == null) {
                return null;
            }
            BackEndStore.User chair = store.users.get(conference.chairId);
            return Json.map("conferenceId", conference.id, "subject", conference.subject, "mediaTypes", conference.mediaTypes,
                    "chairPassword", conference.chairPassword, "guestPassword", conference.guestPassword,
                    "accessNumber", BackEndStore.ACCESS_NUMBER, "startTime", conference.startTime, "state", store.state(conference),
                    "chairUserId", conference.chairId,
                    "chairMeetingAccount", chair == null ? null : chair.meetingAccount.account,
                    "attendeeSips", store.sips(conference.attendees), "participantSips", store.sips(conference.participants));
        }
    }

    /**
     * A copy of a conferencing account the back end handed out (account, password, sip, userId, name, and
     * sdkLoginTime: when the app last reported its conferencing login, 0 if never), or null.
     */
    public Map<String, Object> meetingAccount(String account) {
        synchronized (store) {
            BackEndStore.User user = store.userByMeetingAccount(account);
            if (user == null) {
                return null;
            }
            Map<String, Object> view = store.meetingAccountView(user);
            view.put("sdkLoginTime", user.sdkLoginTime);
            return view;
        }
    }

    // ---------------------------------------------------------------- routing

    interface Route {
        Object answer(Call call);
    }

    /** A route of the app; needsSession: only with a valid userToken (or meeting token on api/huawei). */
    void route(String method, String path, boolean session, Route route) {
        routes.put(method + " " + path, route);
        needsSession.put(method + " " + path, session);
    }

    /** A business error: the code goes into resultCode (or returnCode on api/huawei) with the message. */
    static final class Failure extends RuntimeException {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request as the routes see it. */
    static final class Call {
        final String method;
        final String path;
        final Headers headers;
        final Map<String, String> query;
        final List<String> pathParams = new ArrayList<>();
        final byte[] raw;
        BackEndStore.User user;
        private JsonElement json;

        Call(String method, String path, Headers headers, Map<String, String> query, byte[] raw) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.query = query;
            this.raw = raw;
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String text() {
            return new String(raw, StandardCharsets.UTF_8).trim();
        }

        JsonElement json() {
            if (json == null) {
                String text = text();
                json = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            }
            return json;
        }

        /** The body as a JSON object; an empty body reads as {}. */
        JsonObject body() {
            try {
                JsonElement element = json();
                return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new Failure("400", "请求格式错误");
            }
        }

        /** The body as a JSON array; anything else reads as []. */
        JsonArray array() {
            try {
                JsonElement element = json();
                return element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
            } catch (RuntimeException e) {
                throw new Failure("400", "请求格式错误");
            }
        }

        String contentType() {
            String type = header("Content-Type");
            return type == null ? "" : type;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            // The app writes one path with a trailing blank ("deleteUserById.do "): the decoded path is trimmed.
            String path = exchange.getRequestURI().getPath().trim();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Call call = new Call(method, path, exchange.getRequestHeaders(), query(exchange.getRequestURI().getRawQuery()),
                    readAll(exchange.getRequestBody()));
            if (path.startsWith("api/huawei/")) {
                huawei(exchange, call);
            } else if (path.startsWith("api/")) {
                api(exchange, call);
            } else {
                file(exchange, call);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json;charset=UTF-8",
                    gson.toJson(Json.map("resultCode", "500", "resultMessage", String.valueOf(e.getMessage())))
                            .getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, Call call) throws IOException {
        String key = call.method + " " + call.path;
        Route route = routes.get(key);
        Map<String, Object> answer = new LinkedHashMap<>();
        if (route == null) {
            answer.put("resultCode", "404");
            answer.put("resultMessage", "接口不存在");
            sendJson(exchange, 404, answer);
            return;
        }
        synchronized (store) {
            try {
                if (needsSession.get(key)) {
                    call.user = sessionUser(call.headers.get("userToken"), store.tokens);
                    if (call.user == null) {
                        throw new Failure("401", "登录已失效，请重新登录");
                    }
                }
                Object result = route.answer(call);
                answer.put("resultCode", "200");
                answer.put("resultMessage", "成功");
                if (result instanceof Map) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) result).entrySet()) {
                        answer.put(String.valueOf(entry.getKey()), entry.getValue());
                    }
                }
            } catch (Failure failure) {
                answer.clear();
                answer.put("resultCode", failure.code);
                answer.put("resultMessage", failure.getMessage());
            }
        }
        sendJson(exchange, 200, answer);
    }

    private void huawei(HttpExchange exchange, Call call) throws IOException {
        // api/huawei/conferences/{id}[/state | /participants[/{number}]]: the ids become path parameters.
        String[] segments = call.path.split("/");
        StringBuilder pattern = new StringBuilder();
        for (int i = 0; i < segments.length; i++) {
            String segment = segments[i];
            if (i == 3 || i == 5) {
                call.pathParams.add(URLDecoder.decode(segment, StandardCharsets.UTF_8));
                segment = i == 3 ? "{id}" : "{number}";
            }
            pattern.append(i == 0 ? "" : "/").append(segment);
        }
        String key = call.method + " " + pattern;
        Route route = routes.get(key);
        Map<String, Object> answer = new LinkedHashMap<>();
        if (route == null) {
            answer.put("returnCode", "404");
            answer.put("returnDesc", "not found");
            sendJson(exchange, 404, answer);
            return;
        }
        synchronized (store) {
            try {
                List<String> token = call.headers.get("Authorization");
                if (token == null) {
                    token = call.headers.get("Conference-Authorization");
                }
                call.user = sessionUser(token, store.meetingTokens);
                if (call.user == null) {
                    throw new Failure("401", "鉴权失败");
                }
                Object data = route.answer(call);
                answer.put("returnCode", "0");
                answer.put("returnDesc", "success");
                answer.put("data", data);
            } catch (Failure failure) {
                answer.clear();
                answer.put("returnCode", failure.code);
                answer.put("returnDesc", failure.getMessage());
            }
        }
        sendJson(exchange, 200, answer);
    }

    /** Uploaded files are served back at their url (plain GET, as the download client asks). */
    private void file(HttpExchange exchange, Call call) throws IOException {
        BackEndStore.StoredFile stored;
        synchronized (store) {
            stored = store.files.get(call.path);
        }
        if (stored == null || !call.method.equals("GET")) {
            send(exchange, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, stored.contentType, stored.bytes);
    }

    private BackEndStore.User sessionUser(List<String> values, Map<String, String> tokens) {
        if (values == null) {
            return null;
        }
        for (String value : values) {
            String userId = value == null ? null : tokens.get(value.trim());
            if (userId != null && store.users.containsKey(userId)) {
                return store.users.get(userId);
            }
        }
        return null;
    }

    private void sendJson(HttpExchange exchange, int status, Map<String, Object> answer) throws IOException {
        send(exchange, status, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", contentType);
        headers.set("Date", httpDate(System.currentTimeMillis()));
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static String httpDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- login cryptography

    /** The public key as the app stores it (KeyBean.keyword): X.509 encoded, Base64. */
    String publicKeyText() {
        return Base64.getEncoder().encodeToString(rsaKeys.getPublic().getEncoded());
    }

    /**
     * Reads the login body: Base64 of RSA/ECB/PKCS1Padding ciphertext made with the public key (one block, or
     * several blocks of the key's size one after another), giving the JSON the app built.
     */
    String decryptLogin(String base64) {
        try {
            byte[] cipherText = Base64.getMimeDecoder().decode(base64);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsaKeys.getPrivate());
            int block = 2048 / 8;
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            for (int offset = 0; offset < cipherText.length; offset += block) {
                plain.writeBytes(cipher.doFinal(cipherText, offset, Math.min(block, cipherText.length - offset)));
            }
            return plain.toString(StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Failure("500", "登录信息无法解密，请重新获取公钥");
        }
    }
}
