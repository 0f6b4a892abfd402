/*
 * Stand-in for the app's REST server (StaticData.BASE_URL), which cannot be had. It serves every
 * settingstructure.ApiService call ("api/<name>", GET for reads, POST otherwise; headers "language",
 * "sid", "login_token") from in-memory state seeded from catalogue.json, plus the files the data
 * points at (images, HLS chapters, sample audio, book zips), on 127.0.0.1 at a port chosen at start.
 * Start: StandInBackend server = StandInBackend.start(); System.setProperty("ralrovel.base_url", server.baseUrl());
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.State.Session;
import backend.State.User;

import static backend.State.arr;
import static backend.State.obj;
import static backend.State.s;

public final class StandInBackend implements HttpHandler {

    private static final Set<String> GETS = new HashSet<String>(Arrays.asList("getUserGoalData", "getUserInfo", "fetchMyProfileData",
            "FetchHomeData", "FetchGuestUserData", "userSubscriptionInfo", "FetchBookList", "getFavBookList", "fetchMyBookLibraryData",
            "recommendedBooks", "getFollowThroughBooks", "getBookFollowDetails", "fetchProfileDetial", "fetchNarratorList",
            "fetchBookmarksList", "fetchNotificationList", "checkSubscriptionStatus", "subscriptionsPlans", "getPaymentPageOptions"));

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final State st;
    private final List<String> requests = new ArrayList<String>();
    private boolean forceUpdate, softUpdate;

    private StandInBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        st = new State("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        server.createContext("/", this);
        server.setExecutor(pool);
        server.start();
    }

    public static StandInBackend start() throws IOException {
        return new StandInBackend();
    }

    public String baseUrl() {
        return st.base;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The OTP last issued for a mobile number (full or local digits), or null. */
    public String otpFor(String mobile) {
        String digits = mobile.replaceAll("\\D", "");
        synchronized (st) {
            for (Map.Entry<String, String> e : st.otps.entrySet()) {
                if (e.getKey().endsWith(digits)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /** From now on every answer carries force_update / soft_update "true" as set. */
    public void askForUpdate(boolean force, boolean soft) {
        synchronized (st) {
            forceUpdate = force;
            softUpdate = soft;
        }
    }

    /** The server's calendar year; goals set in an earlier year get the 427 goal-reset answer. */
    public void setCurrentYear(int year) {
        synchronized (st) {
            st.year = year;
        }
    }

    /** Registers an account as the register call does and returns its login data (sid, login_token ...). */
    public JsonObject signUp(String name, String email, String password) {
        synchronized (st) {
            User u = st.newUser(name, email);
            u.password = password;
            return st.loginData(u, st.open(u), false);
        }
    }

    /** Every request so far, as "METHOD /path?query". */
    public List<String> requests() {
        synchronized (st) {
            return new ArrayList<String>(requests);
        }
    }

    /** A snapshot of one account's state, or null. */
    public JsonObject user(String email) {
        synchronized (st) {
            User u = st.byEmail(email);
            if (u == null) {
                return null;
            }
            JsonObject progress = new JsonObject();
            for (Map.Entry<String, JsonObject> e : u.progress.entrySet()) {
                progress.add(e.getKey(), e.getValue());
            }
            return obj("_id", u.id, "name", u.name, "email", u.email, "username", u.username, "password", u.password,
                    "social_id", u.socialId, "mobile", u.mobile, "mobile_verified", u.mobileVerified, "language", u.language,
                    "categories", u.favCategories, "favourites", u.favBooks, "library", u.library, "purchased", u.purchased,
                    "following", u.following, "goal", u.goal, "goal_year", u.goalYear, "points", u.points, "free_days", u.freeDays,
                    "is_subscribe", st.subscribed(u), "listened", new Gson().toJsonTree(u.listened),
                    "progress", progress, "bookmarks", u.bookmarks, "notifications", u.notifications,
                    "has_photo", u.photo != null, "sessions", sessionsOf(u));
        }
    }

    public List<JsonObject> passwordResets() {
        return copy(st.passwordResets);
    }

    public List<JsonObject> reports() {
        return copy(st.reports);
    }

    public List<JsonObject> suggestions() {
        return copy(st.suggestions);
    }

    public List<JsonObject> purchases() {
        return copy(st.purchases);
    }

    private List<JsonObject> copy(List<JsonObject> list) {
        synchronized (st) {
            return new ArrayList<JsonObject>(list);
        }
    }

    private int sessionsOf(User u) {
        int n = 0;
        for (Session s : st.sessions.values()) {
            n += s.userId.equals(u.id) ? 1 : 0;
        }
        return n;
    }

    // ---- HTTP ----

    private static final class Req {
        String method, name, lang;
        Headers headers;
        Map<String, String> query = new HashMap<String, String>();
        JsonObject body = new JsonObject();
        Map<String, byte[]> parts = new HashMap<String, byte[]>();
        User user;
        Session session;

        String header(String key) {
            String v = headers.getFirst(key);
            return v == null ? "" : v;
        }

        String t(String en, String ar) {
            return "ar".equals(lang) ? ar : en;
        }

        String str(String key) {
            return body.has(key) ? s(body, key).trim() : (query.containsKey(key) ? query.get(key) : "");
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private static final class Reply {
        final int code;
        final byte[] body;
        final String type;

        Reply(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String reply) {
            super(reply);
            this.code = code;
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        byte[] in = read(ex.getRequestBody());
        boolean force, soft;
        synchronized (st) {
            String uri = ex.getRequestURI().getRawPath() + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery());
            requests.add(ex.getRequestMethod() + " " + uri);
            try {
                reply = route(ex, in);
            } catch (Refusal r) {
                reply = json(r.code, obj("reply", r.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                reply = json(500, obj("reply", String.valueOf(e)));
            }
            force = forceUpdate;
            soft = softUpdate;
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (force) {
            ex.getResponseHeaders().set("force_update", "true");
        }
        if (soft) {
            ex.getResponseHeaders().set("soft_update", "true");
        }
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        OutputStream out = ex.getResponseBody();
        out.write(reply.body);
        out.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Reply json(int code, JsonElement body) {
        return new Reply(code, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static Reply ok(String reply, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("reply", reply);
        return json(200, o);
    }

    private static Refusal bad(String reply) {
        return new Refusal(400, reply);
    }

    private Reply route(HttpExchange ex, byte[] in) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/") || path.startsWith("/pages/")) {
            return file(path);
        }
        if (!path.startsWith("/api/")) {
            throw new Refusal(404, "Not found");
        }
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.name = path.substring(5);
        r.headers = ex.getRequestHeaders();
        r.lang = r.header("language");
        if (ex.getRequestURI().getRawQuery() != null) {
            for (String pair : ex.getRequestURI().getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                r.query.put(URLDecoder.decode(pair.substring(0, Math.max(eq, 0)), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String type = r.header("Content-Type");
        if (type.startsWith("multipart/form-data")) {
            r.parts = multipart(in, type);
        } else if (in.length > 0) {
            r.body = new JsonParser().parse(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        if (!r.method.equals(GETS.contains(r.name) ? "GET" : "POST")) {
            throw new Refusal(405, "Method not allowed");
        }
        return api(r);
    }

    private User auth(Req r, boolean token) {
        Session s = st.sessions.get(r.header("sid"));
        if (s == null) {
            throw new Refusal(401, r.t("Your session has expired, please log in again.", "انتهت جلستك، يرجى تسجيل الدخول مرة أخرى."));
        }
        if (token && !s.token.equals(r.header("login_token"))) {
            throw new Refusal(403, r.t("You are logged in on another device, please log in again.", "تم تسجيل دخولك من جهاز آخر، يرجى تسجيل الدخول مرة أخرى."));
        }
        User u = st.users.get(s.userId);
        if (u == null) {
            throw new Refusal(404, r.t("Account not found.", "الحساب غير موجود."));
        }
        r.session = s;
        r.user = u;
        return u;
    }

    private User optionalAuth(Req r, boolean token) {
        return r.header("sid").isEmpty() ? null : auth(r, token);
    }

    private void goalCheck(Req r, User u) {
        if (u != null && st.goalExpired(u)) {
            throw new Refusal(427, r.t("A new year has started. Please set your reading goal for " + st.year + ".",
                    "بدأت سنة جديدة. يرجى تحديد هدف القراءة لعام " + st.year + "."));
        }
    }

    private JsonObject bookOf(Req r, String id) {
        JsonObject b = st.books.get(id);
        if (b == null) {
            throw bad(r.t("Book not found.", "الكتاب غير موجود."));
        }
        return b;
    }

    private Reply api(Req r) throws IOException {
        switch (r.name) {
            case "register": return register(r);
            case "Login": return login(r);
            case "socialLogin": return socialLogin(r, s(r.body, "name"), s(r.body, "email"));
            case "Forgotpassword": return forgotPassword(r);
            case "changeEmail": return changeEmail(r, auth(r, false));
            case "changePassword": return changePassword(r, auth(r, false));
            case "logout": auth(r, false); st.sessions.remove(r.session.sid); return ok(r.t("You have been logged out.", "تم تسجيل خروجك."));
            case "mobileVerificationRequest": return sendOtp(r, auth(r, false));
            case "VerifyOtp": return verifyOtp(r, auth(r, false));
            case "AddAnnualGoal": return addGoal(r, auth(r, false));
            case "getUserGoalData": return goalData(r, auth(r, false));
            case "getUserInfo": return userInfo(r, auth(r, false));
            case "editUserProfile": return editProfile(r, auth(r, false));
            case "fetchMyProfileData": return profile(r, auth(r, true));
            case "changeLanguage": return changeLanguage(r, optionalAuth(r, false));
            case "redeemPoints": return redeem(r, auth(r, false));
            case "FetchHomeData": return home(r, auth(r, false));
            case "FetchGuestUserData": return home(r, null);
            case "userSubscriptionInfo": return subscriptionInfo(r, auth(r, true));
            case "FetchBookList": return categories(r, optionalAuth(r, false), false);
            case "getFavBookList": return categories(r, auth(r, false), true);
            case "AddBookCategory": return setCategories(r, auth(r, false));
            case "CategoryBooks": return categoryBooks(r, optionalAuth(r, false));
            case "GetBooklist": return section(r, auth(r, false));
            case "GetBooklist_withoutlogin": return section(r, null);
            case "GetBookDetailsSSID": return search(r, auth(r, false));
            case "GetBookDetails": return search(r, null);
            case "favBook": return favourite(r, auth(r, false), true);
            case "unFavBooks": return favourite(r, auth(r, false), false);
            case "fetchMyBookLibraryData": return library(r, auth(r, true));
            case "deleteBookFromCloud": return deleteFromLibrary(r, auth(r, true));
            case "BookDetail": return detail(r, optionalAuth(r, true), false);
            case "AddListenBook": return detail(r, auth(r, true), true);
            case "recommendedBooks": return recommended(r);
            case "getFollowThroughBooks": return followThrough(r, auth(r, true));
            case "GetPurchaseStatus_Book": return purchaseStatus(r, auth(r, true));
            case "BuyBook": return buyBook(r, auth(r, true));
            case "setRatingAndReview": return review(r, auth(r, true));
            case "syncBookSession": return syncSession(r, auth(r, true));
            case "syncData": return syncData(r, auth(r, false));
            case "getBookFollowDetails": return followDetails(r, auth(r, false));
            case "follow": return follow(r, auth(r, false), false, true);
            case "unfollow": return follow(r, auth(r, false), false, false);
            case "followPublisher": return follow(r, auth(r, false), true, true);
            case "unfollowPublisher": return follow(r, auth(r, false), true, false);
            case "fetchProfileDetial": return profileDetail(r, optionalAuth(r, false));
            case "fetchNarratorList": return narrators(r);
            case "addBookmark": return addBookmarks(r, auth(r, true));
            case "fetchBookmarksList": return bookmarks(r, auth(r, true));
            case "fetchNotificationList": return notifications(r, auth(r, true));
            case "setReportData": return report(r, auth(r, true));
            case "suggestBooks": return suggest(r, auth(r, false));
            case "checkSubscriptionStatus": return subscriptionStatus(r, auth(r, true));
            case "subscriptionsPlans": return plans(r, auth(r, true));
            case "buySubscription": return buySubscription(r, auth(r, true), false);
            case "restoredSubscription": return buySubscription(r, auth(r, true), true);
            case "subscribeBook": return subscribeBook(r, auth(r, true));
            case "applyPromo": return promo(r, auth(r, true));
            case "getPaymentPageOptions": return paymentOptions(r);
            default: throw new Refusal(404, "Not found");
        }
    }

    // ---- accounts ----

    private Reply register(Req r) {
        String name = r.str("name"), email = r.str("email"), password = s(r.body, "password");
        if (!r.str("social_id").isEmpty()) {
            return socialLogin(r, name, email);
        }
        if (name.isEmpty() || !email.contains("@")) {
            throw bad(r.t("Please enter your name and a valid e-mail.", "يرجى إدخال اسمك وبريد إلكتروني صحيح."));
        }
        if (password.length() < 6) {
            throw bad(r.t("The password must have at least 6 characters.", "يجب أن تتكون كلمة المرور من 6 أحرف على الأقل."));
        }
        User u = st.byEmail(email);
        boolean merge = u != null && u.password.isEmpty();
        if (u != null && !merge) {
            throw bad(r.t("This e-mail is already registered.", "هذا البريد الإلكتروني مسجل مسبقا."));
        }
        if (u == null) {
            u = st.newUser(name, email);
        }
        u.password = password;
        u.country = r.str("country");
        u.deviceToken = r.str("device_token");
        String reply = merge ? r.t("This e-mail already had a " + u.socialType + " login; your password was added to that account.",
                "هذا البريد مرتبط بتسجيل دخول " + u.socialType + "؛ تمت إضافة كلمة المرور إلى ذلك الحساب.")
                : r.t("Your account has been created.", "تم إنشاء حسابك.");
        return ok(reply, "data", st.loginData(u, st.open(u), merge));
    }

    private Reply login(Req r) {
        if (!r.str("social_id").isEmpty() && s(r.body, "password").isEmpty()) {
            return socialLogin(r, r.str("name"), r.str("email"));
        }
        String name = r.str("username");
        User found = null;
        for (User u : st.users.values()) {
            if (u.email.equalsIgnoreCase(name) || u.username.equalsIgnoreCase(name)) {
                found = u;
            }
        }
        if (found == null || found.password.isEmpty() || !found.password.equals(s(r.body, "password"))) {
            throw bad(r.t("Invalid e-mail or password.", "البريد الإلكتروني أو كلمة المرور غير صحيحة."));
        }
        found.deviceToken = r.str("device_token");
        return ok(r.t("Welcome back, " + found.name + ".", "مرحبا بعودتك، " + found.name + "."), "data", st.loginData(found, st.open(found), false));
    }

    private Reply socialLogin(Req r, String name, String email) {
        String id = r.str("social_id"), type = r.str("social_type");
        if (id.isEmpty()) {
            throw bad(r.t("Social login failed.", "فشل تسجيل الدخول عبر الشبكات الاجتماعية."));
        }
        User found = null;
        for (User u : st.users.values()) {
            if (u.socialId.equals(id) && u.socialType.equals(type)) {
                found = u;
            }
        }
        String reply = r.t("Welcome back.", "مرحبا بعودتك.");
        if (found == null) {
            found = email.isEmpty() ? null : st.byEmail(email);
            if (found == null) {
                found = st.newUser(name.isEmpty() ? email : name, email.isEmpty() ? type + "_" + id : email);
                reply = r.t("Your account has been created.", "تم إنشاء حسابك.");
            }
            found.socialId = id;
            found.socialType = type;
        }
        return ok(reply, "data", st.loginData(found, st.open(found), false));
    }

    private Reply forgotPassword(Req r) {
        String email = r.str("email");
        User u = st.byEmail(email);
        if (email.isEmpty() || u == null) {
            throw bad(r.t("No account is registered with this e-mail.", "لا يوجد حساب مسجل بهذا البريد الإلكتروني."));
        }
        st.passwordResets.add(obj("user_id", u.id, "email", u.email, "reset_token", st.token(), "time", System.currentTimeMillis()));
        return ok(r.t("We have sent password reset instructions to " + u.email + ".", "أرسلنا تعليمات إعادة تعيين كلمة المرور إلى " + u.email + "."));
    }

    private Reply changeEmail(Req r, User u) {
        String email = r.str("email");
        if (!email.contains("@")) {
            throw bad(r.t("Please enter a valid e-mail.", "يرجى إدخال بريد إلكتروني صحيح."));
        }
        User other = st.byEmail(email);
        if (other != null && other != u) {
            throw bad(r.t("This e-mail is already registered.", "هذا البريد الإلكتروني مسجل مسبقا."));
        }
        u.email = email;
        return ok(r.t("Your e-mail has been changed.", "تم تغيير بريدك الإلكتروني."), "data", st.loginData(u, r.session, false));
    }

    private Reply changePassword(Req r, User u) {
        if (!u.password.equals(s(r.body, "old_password"))) {
            throw bad(r.t("Your current password is incorrect.", "كلمة المرور الحالية غير صحيحة."));
        }
        if (s(r.body, "password").length() < 6) {
            throw bad(r.t("The new password must have at least 6 characters.", "يجب أن تتكون كلمة المرور الجديدة من 6 أحرف على الأقل."));
        }
        u.password = s(r.body, "password");
        return ok(r.t("Your password has been changed.", "تم تغيير كلمة المرور."));
    }

    private Reply sendOtp(Req r, User u) {
        String number = (r.str("country_code") + r.str("contact_number")).replaceAll("\\D", "");
        if (r.str("contact_number").isEmpty()) {
            number = r.str("email").replaceAll("\\D", "");
        }
        if (number.isEmpty()) {
            number = u.pendingMobile;
        }
        if (number.isEmpty()) {
            throw bad(r.t("Please enter your mobile number.", "يرجى إدخال رقم هاتفك المحمول."));
        }
        for (User other : st.users.values()) {
            if (other != u && other.mobileVerified && other.mobile.equals(number)) {
                throw bad(r.t("This mobile number is already used by another account.", "رقم الهاتف هذا مستخدم في حساب آخر."));
            }
        }
        u.pendingMobile = number;
        String otp = st.newOtp(number);
        System.out.println("[stand-in backend] OTP for +" + number + ": " + otp);
        return ok(r.t("A verification code has been sent to +" + number + ".", "تم إرسال رمز التحقق إلى +" + number + "."),
                "data", obj("contact_number", r.str("contact_number"), "country_code", r.str("country_code"), "country_name", r.str("country")));
    }

    private Reply verifyOtp(Req r, User u) {
        String expected = st.otps.get(u.pendingMobile);
        if (expected == null) {
            throw bad(r.t("Please request a verification code first.", "يرجى طلب رمز التحقق أولا."));
        }
        if (!expected.equals(r.str("otp"))) {
            throw bad(r.t("The verification code is incorrect.", "رمز التحقق غير صحيح."));
        }
        st.otps.remove(u.pendingMobile);
        u.mobile = u.pendingMobile;
        u.mobileVerified = true;
        return ok(r.t("Your mobile number has been verified.", "تم التحقق من رقم هاتفك."), "data", st.loginData(u, r.session, false));
    }

    private Reply addGoal(Req r, User u) {
        int goal = r.num("goal", 0);
        if (goal < 1 || goal > 100) {
            throw bad(r.t("Please enter a goal between 1 and 100 books.", "يرجى إدخال هدف بين 1 و100 كتاب."));
        }
        u.goal = String.valueOf(goal);
        u.goalYear = st.year;
        return ok(r.t("Your annual goal has been saved.", "تم حفظ هدفك السنوي."), "data", obj("goal", u.goal, "year", u.goalYear));
    }

    private Reply goalData(Req r, User u) {
        return ok("", "referral_code", u.referralCode, "total_points", u.points, "free_days", st.pointDays(u),
                "userthreeximage", st.profilePic(u), "data", obj("goal", u.goal, "year", u.goalYear));
    }

    private Reply userInfo(Req r, User u) {
        goalCheck(r, u);
        return ok("", "data", obj("_id", u.id, "name", u.name, "email", u.email, "username", u.username, "profile_pic_1x", st.profilePic(u),
                "mobile", u.mobile, "country", u.country));
    }

    private Reply editProfile(Req r, User u) {
        String name = part(r, "name"), username = part(r, "username");
        if (name.isEmpty() || username.isEmpty()) {
            throw bad(r.t("Please enter your name and username.", "يرجى إدخال اسمك واسم المستخدم."));
        }
        for (User other : st.users.values()) {
            if (other != u && other.username.equalsIgnoreCase(username)) {
                throw bad(r.t("This username is already taken.", "اسم المستخدم هذا مستخدم مسبقا."));
            }
        }
        u.name = name;
        u.username = username;
        if (r.parts.containsKey("profile")) {
            u.photo = r.parts.get("profile");
        }
        return ok(r.t("Your profile has been updated.", "تم تحديث ملفك الشخصي."), "data", obj("name", u.name, "username", u.username, "profile_pic_1x", st.profilePic(u)));
    }

    private static String part(Req r, String name) {
        return r.parts.containsKey(name) ? new String(r.parts.get(name), StandardCharsets.UTF_8).trim() : "";
    }

    private Reply profile(Req r, User u) throws IOException {
        List<JsonObject> listened = new ArrayList<JsonObject>();
        for (String id : u.listened.keySet()) {
            listened.add(st.books.get(id));
        }
        JsonObject msg = st.textMsg(u);
        return ok("", "data", obj("_id", u.id, "name", u.name, "username", u.username, "email", u.email, "goal", u.goal,
                "subscription_message", s(msg, "ar".equals(r.lang) ? "reply_ar" : "reply_en"), "profile_pic_1x", st.profilePic(u),
                "listned_book", st.bookList(listened, u)));
    }

    private Reply changeLanguage(Req r, User u) {
        if (!r.lang.equals("en") && !r.lang.equals("ar")) {
            throw bad("Unsupported language.");
        }
        if (u != null) {
            u.language = r.lang;
        }
        return ok(r.t("Language changed.", "تم تغيير اللغة."));
    }

    private Reply redeem(Req r, User u) {
        int per = st.cat.get("points_per_free_day").getAsInt(), days = st.pointDays(u);
        if (days == 0) {
            throw bad(r.t("You need at least " + per + " points to redeem.", "تحتاج إلى " + per + " نقاط على الأقل للاستبدال."));
        }
        u.points -= days * per;
        u.freeDays += days;
        st.extend(u, days);
        st.notify(u, "Points redeemed", days + " free days were added.", "تم استبدال النقاط", "تمت إضافة " + days + " أيام مجانية.");
        return ok(r.t("You redeemed " + days * per + " points for " + days + " free days.", "استبدلت " + days * per + " نقطة مقابل " + days + " أيام مجانية."),
                "total_points", u.points, "free_days", st.pointDays(u));
    }

    // ---- home, categories, lists ----

    private Reply home(Req r, User u) throws IOException {
        goalCheck(r, u);
        JsonArray banners = new JsonArray(), sections = new JsonArray();
        int i = 0;
        for (JsonElement e : st.cat.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            String pic = st.img("banner", String.valueOf(i++));
            banners.add(obj("en_description", s(b, "en"), "ar_description", s(b, "ar"), "banner_pic_1x", pic, "banner_pic_2x", pic,
                    "banner_pic_3x", pic, "link", st.base + s(b, "link")));
        }
        for (JsonElement e : st.cat.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject();
            JsonArray value = new JsonArray();
            if (s(sec, "key").equals("narrators")) {
                for (JsonObject p : people("narrator")) {
                    value.add(st.narratorItem(p));
                }
            } else {
                List<JsonObject> list = sectionBooks(s(sec, "key"), u);
                for (JsonObject b : list.subList(0, Math.min(10, list.size()))) {
                    value.add(st.bookItem(b, u));
                }
            }
            if (value.size() > 0) {
                sections.add(obj("key", s(sec, "key"), "title", s(sec, "ar".equals(r.lang) ? "ar" : "en"), "value", value));
            }
        }
        JsonObject data = obj("banner", banners, "books", sections, "textMsg", st.textMsg(u));
        if (u == null) {
            return ok("", "data", data);
        }
        return ok("", "referral_code", u.referralCode, "total_points", u.points, "free_days", st.pointDays(u), "userthreeximage", st.profilePic(u), "data", data);
    }

    private List<JsonObject> people(String type) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject p : st.people.values()) {
            if (s(p, "type").equals(type)) {
                list.add(p);
            }
        }
        return list;
    }

    /** The books of a home section key (also the "api_type" of GetBooklist), or null for an unknown key. */
    private List<JsonObject> sectionBooks(String key, User u) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject b : st.books.values()) {
            boolean in;
            if (key.equals("new_releases")) {
                in = true;
            } else if (key.equals("most_listened")) {
                in = st.count(s(b, "book_id")) > 0;
            } else if (key.equals("free_books")) {
                in = st.free(b);
            } else if (key.equals("for_you")) {
                in = u != null && inCategories(b, u.favCategories);
            } else if (key.equals("favBook")) {
                in = u != null && u.favBooks.contains(s(b, "book_id"));
            } else {
                return null;
            }
            if (in) {
                list.add(b);
            }
        }
        if (key.equals("new_releases")) {
            Collections.sort(list, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return s(b, "year").compareTo(s(a, "year"));
                }
            });
        } else if (key.equals("most_listened")) {
            Collections.sort(list, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return st.count(s(b, "book_id")) - st.count(s(a, "book_id"));
                }
            });
        }
        return list;
    }

    private static boolean inCategories(JsonObject b, List<String> cats) {
        for (JsonElement c : b.getAsJsonArray("categories")) {
            if (cats.contains(c.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private int pageSize() {
        return st.cat.get("page_size").getAsInt();
    }

    private Reply subscriptionInfo(Req r, User u) {
        goalCheck(r, u);
        return ok("", "data", obj("textMsg", st.textMsg(u), "is_subscribe", st.subscribed(u)));
    }

    private Reply categories(Req r, User u, boolean withFav) {
        JsonArray data = new JsonArray();
        for (JsonObject c : st.categories.values()) {
            String id = s(c, "_id"), pic = st.img("category", id);
            JsonObject o = obj("_id", id, "name", obj("en", s(c, "en"), "ar", s(c, "ar")), "category_thumb1x", pic, "category_thumb2x", pic, "category_thumb3x", pic);
            if (withFav) {
                o.addProperty("is_fav", u.favCategories.contains(id));
            }
            data.add(o);
        }
        return ok("", "data", data);
    }

    private Reply setCategories(Req r, User u) {
        JsonArray ids = r.body.has("categories") ? r.body.getAsJsonArray("categories") : new JsonArray();
        if (ids.size() == 0) {
            throw bad(r.t("Please choose at least one category.", "يرجى اختيار فئة واحدة على الأقل."));
        }
        List<String> chosen = new ArrayList<String>();
        for (JsonElement id : ids) {
            if (!st.categories.containsKey(id.getAsString())) {
                throw bad(r.t("Unknown category.", "فئة غير معروفة."));
            }
            chosen.add(id.getAsString());
        }
        u.favCategories.clear();
        u.favCategories.addAll(chosen);
        return ok(r.t("Your favourite categories have been saved.", "تم حفظ فئاتك المفضلة."));
    }

    private Reply categoryBooks(Req r, User u) throws IOException {
        String cat = r.str("cat_id");
        if (!st.categories.containsKey(cat)) {
            throw bad(r.t("Unknown category.", "فئة غير معروفة."));
        }
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject b : st.books.values()) {
            if (inCategories(b, Collections.singletonList(cat))) {
                list.add(b);
            }
        }
        return ok("", "data", st.bookList(page(list, r.num("page", 1), pageSize()), u));
    }

    private Reply section(Req r, User u) throws IOException {
        List<JsonObject> list = sectionBooks(r.str("api_type"), u);
        if (list == null) {
            throw bad(r.t("Unknown list.", "قائمة غير معروفة."));
        }
        return ok("", "data", st.bookList(page(list, r.num("page", 1), pageSize()), u));
    }

    private Reply search(Req r, User u) throws IOException {
        String q = r.str("keyword").toLowerCase();
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject b : st.books.values()) {
            StringBuilder text = new StringBuilder(s(b, "en") + " " + s(b, "ar"));
            for (String p : new String[]{"author", "narrator", "publisher"}) {
                JsonObject person = st.people.get(s(b, p));
                text.append(' ').append(s(person, "en")).append(' ').append(s(person, "ar"));
            }
            for (JsonElement c : b.getAsJsonArray("categories")) {
                text.append(' ').append(s(st.categories.get(c.getAsString()), "en")).append(' ').append(s(st.categories.get(c.getAsString()), "ar"));
            }
            if (text.toString().toLowerCase().contains(q)) {
                list.add(b);
            }
        }
        return ok(list.isEmpty() ? r.t("No books found.", "لم يتم العثور على كتب.") : "", "data", st.bookList(page(list, r.num("page", 1), pageSize()), u));
    }

    private Reply favourite(Req r, User u, boolean add) {
        JsonObject b = bookOf(r, r.str("book_id"));
        if (add) {
            u.favBooks.add(s(b, "book_id"));
            return ok(r.t("The book was added to your favourites.", "تمت إضافة الكتاب إلى مفضلتك."));
        }
        u.favBooks.remove(s(b, "book_id"));
        return ok(r.t("The book was removed from your favourites.", "تمت إزالة الكتاب من مفضلتك."));
    }

    private Reply library(Req r, User u) throws IOException {
        goalCheck(r, u);
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (String id : u.library) {
            list.add(0, st.books.get(id));
        }
        return ok("", "data", st.bookList(page(list, r.num("page", 1), pageSize()), u));
    }

    private Reply deleteFromLibrary(Req r, User u) {
        String id = r.str("book_id");
        if (!u.library.remove(id)) {
            throw bad(r.t("This book is not in your library.", "هذا الكتاب ليس في مكتبتك."));
        }
        return ok(r.t("The book was removed from your library.", "تمت إزالة الكتاب من مكتبتك."));
    }

    // ---- book detail, purchase, listening ----

    private Reply detail(Req r, User u, boolean listen) throws IOException {
        JsonObject b = bookOf(r, r.str("book_id"));
        goalCheck(r, u);
        if (listen) {
            st.addListen(u, s(b, "book_id"), 0);
        }
        String msg = u == null ? r.t("Log in and subscribe to listen to this book.", "سجل الدخول واشترك للاستماع إلى هذا الكتاب.")
                : st.subscribed(u) ? r.t("Your subscription is active until " + st.until(u) + ".", "اشتراكك فعال حتى " + st.until(u) + ".")
                : r.t("Subscribe to listen to this book.", "اشترك للاستماع إلى هذا الكتاب.");
        return ok("", "data", arr(st.book(b, u)), "is_subscribe", st.subscribed(u), "subs_msg", msg);
    }

    private Reply recommended(Req r) {
        JsonObject b = bookOf(r, r.str("book_id"));
        List<String> cats = new ArrayList<String>();
        for (JsonElement c : b.getAsJsonArray("categories")) {
            cats.add(c.getAsString());
        }
        List<JsonObject> list = new ArrayList<JsonObject>(), rest = new ArrayList<JsonObject>();
        for (JsonObject other : st.books.values()) {
            if (other != b) {
                (inCategories(other, cats) ? list : rest).add(other);
            }
        }
        list.addAll(rest);
        JsonArray data = new JsonArray();
        for (JsonObject o : page(list, r.num("page", 1), Math.max(1, r.num("limit", pageSize())))) {
            String id = s(o, "book_id"), pic = st.img("cover", id);
            data.add(obj("_id", id, "cover_image", pic, "book_pic_1x", pic, "book_pic_2x", pic, "book_pic_3x", pic,
                    "booktitle", obj("en", s(o, "en"), "ar", s(o, "ar"))));
        }
        return ok("", "data", data);
    }

    private Reply followThrough(Req r, User u) throws IOException {
        JsonObject b = bookOf(r, r.str("book_id"));
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject other : st.books.values()) {
            if (other != b && (s(other, "author").equals(s(b, "author")) || s(other, "narrator").equals(s(b, "narrator")))) {
                list.add(other);
            }
        }
        return ok("", "data", st.bookList(list, u));
    }

    private Reply purchaseStatus(Req r, User u) {
        JsonObject b = bookOf(r, r.str("book_id"));
        boolean bought = u.purchased.contains(s(b, "book_id"));
        return ok("", "data", obj("book_id", s(b, "book_id"), "is_purchase", bought, "purchase_status", bought || st.free(b) ? "Purchase" : "Non-Subscribe",
                "price", s(b, "price"), "currency", s(b, "currency"), "is_subscribe", st.subscribed(u)));
    }

    private Reply buyBook(Req r, User u) {
        JsonObject b = bookOf(r, r.str("book_id"));
        String id = s(b, "book_id");
        JsonObject purchase = r.body.has("data") && r.body.get("data").isJsonObject() ? r.body.getAsJsonObject("data") : new JsonObject();
        String order = s(purchase, "orderId").isEmpty() ? s(purchase, "purchaseToken") : s(purchase, "orderId");
        if (st.free(b)) {
            throw bad(r.t("This book is free.", "هذا الكتاب مجاني."));
        }
        if (u.purchased.contains(id)) {
            throw bad(r.t("You have already bought this book.", "لقد اشتريت هذا الكتاب مسبقا."));
        }
        if (order.isEmpty() || recorded(order) != null) {
            throw bad(r.t("The purchase could not be verified.", "تعذر التحقق من عملية الشراء."));
        }
        double amount = r.body.has("amount") ? r.body.get("amount").getAsDouble() : 0;
        if (amount + 0.0005 < Double.parseDouble(s(b, "price"))) {
            throw bad(r.t("The amount paid does not match the price.", "المبلغ المدفوع لا يطابق السعر."));
        }
        st.purchases.add(obj("type", "book", "user_id", u.id, "book_id", id, "amount", amount, "currency", r.str("currency"), "order_id", order));
        u.purchased.add(id);
        u.library.add(id);
        st.notify(u, "Book purchased", s(b, "en") + " is now in your library.", "تم شراء الكتاب", s(b, "ar") + " أصبح في مكتبتك.");
        return ok(r.t("Thank you! The book is now in your library.", "شكرا لك! الكتاب الآن في مكتبتك."), "data", obj("book_id", id, "is_purchase", true));
    }

    private JsonObject recorded(String order) {
        for (JsonObject p : st.purchases) {
            if (s(p, "order_id").equals(order)) {
                return p;
            }
        }
        return null;
    }

    private Reply review(Req r, User u) {
        JsonObject b = bookOf(r, r.str("book_id"));
        if (st.reviewed(u, s(b, "book_id"))) {
            return ok(r.t("You have already rated this book", "لقد قمت بتقييم هذا الكتاب مسبقا"));
        }
        int[] rates = {r.num("enjoyed_this_book", 0), r.num("quality_excellent", 0), r.num("ralrovel_engaging", 0), r.num("conten_valuable_ratting", 0)};
        for (int rate : rates) {
            if (rate < 1 || rate > 5) {
                throw bad(r.t("Please answer every rating question.", "يرجى الإجابة عن جميع أسئلة التقييم."));
            }
        }
        st.reviews.add(obj("book_id", s(b, "book_id"), "user_id", u.id, "name", u.name, "username", u.username, "review", r.str("review"),
                "enjoyed", rates[0], "quality", rates[1], "engaging", rates[2], "book_content", rates[3], "changed_life", r.str("changeed_life")));
        u.points += st.cat.get("review_points").getAsInt();
        return ok(r.t("Thank you for rating this book.", "شكرا لتقييمك هذا الكتاب."));
    }

    private Reply syncSession(Req r, User u) {
        String book = st.chapterBook.get(r.str("chapter_id"));
        if (book == null) {
            throw bad(r.t("Chapter not found.", "الفصل غير موجود."));
        }
        st.addListen(u, book, r.num("difference", 0));
        return ok(r.t("Listening session saved.", "تم حفظ جلسة الاستماع."));
    }

    private Reply syncData(Req r, User u) {
        JsonArray items = r.body.has("syncdata") ? r.body.getAsJsonArray("syncdata") : new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String chapter = s(item, "chapterId"), book = st.chapterBook.get(chapter);
            if (book != null && book.equals(s(item, "bookId"))) {
                u.progress.put(chapter, item);
                st.addListen(u, book, 0);
            }
        }
        return ok(r.t("Your listening progress has been synced.", "تمت مزامنة تقدم الاستماع."), "data", obj("synced", u.progress.size()));
    }

    // ---- people ----

    private Reply followDetails(Req r, User u) {
        JsonObject b = bookOf(r, r.str("book_id"));
        JsonObject a = st.people.get(s(b, "author")), n = st.people.get(s(b, "narrator")), p = st.people.get(s(b, "publisher"));
        String lang = "ar".equals(r.lang) ? "ar" : "en";
        boolean rated = st.reviewed(u, s(b, "book_id"));
        return ok("", "data", obj("isAuthorFollow", u.following.contains(s(a, "_id")), "isNarratorFollow", u.following.contains(s(n, "_id")),
                "isPublishingFollow", u.following.contains(s(p, "_id")), "isRated", rated,
                "isRatedText", rated ? r.t("You have rated this book", "لقد قيمت هذا الكتاب") : r.t("Rate this book", "قيم هذا الكتاب"),
                "author", obj("_id", s(a, "_id"), "name", s(a, lang)), "narrator", obj("_id", s(n, "_id"), "name", s(n, lang)),
                "publishing", obj("_id", s(p, "_id"), "name", obj("en", s(p, "en"), "ar", s(p, "ar")))));
    }

    private Reply follow(Req r, User u, boolean publisher, boolean add) {
        JsonObject p = st.people.get(r.str("id"));
        if (p == null || publisher != s(p, "type").equals("publisher")) {
            throw bad(r.t("Profile not found.", "الملف غير موجود."));
        }
        String name = s(p, "ar".equals(r.lang) ? "ar" : "en");
        if (add) {
            u.following.add(s(p, "_id"));
            return ok(r.t("You are now following " + name + ".", "أنت تتابع الآن " + name + "."));
        }
        u.following.remove(s(p, "_id"));
        return ok(r.t("You have unfollowed " + name + ".", "ألغيت متابعة " + name + "."));
    }

    private Reply profileDetail(Req r, User u) throws IOException {
        JsonObject p = st.people.get(r.str("id"));
        String wanted = r.num("type", 0) == 3 ? "narrator" : r.num("type", 0) == 4 ? "author" : s(p, "type");
        if (p == null || !s(p, "type").equals(wanted)) {
            throw bad(r.t("Profile not found.", "الملف غير موجود."));
        }
        String id = s(p, "_id");
        int followers = 0;
        for (User other : st.users.values()) {
            followers += other.following.contains(id) ? 1 : 0;
        }
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject b : st.books.values()) {
            if (s(b, "author").equals(id) || s(b, "narrator").equals(id) || s(b, "publisher").equals(id)) {
                list.add(b);
            }
        }
        JsonObject other = st.images("people", id);
        other.addProperty("_id", id);
        other.addProperty("en_name", s(p, "en"));
        other.addProperty("ar_name", s(p, "ar"));
        other.addProperty("en_about", s(p, "en_about"));
        other.addProperty("ar_about", s(p, "ar_about"));
        other.addProperty("is_follow", u != null && u.following.contains(id));
        other.addProperty("follow_count", String.valueOf(followers));
        JsonArray books = new JsonArray();
        for (JsonObject b : list) {
            books.add(st.bookItem(b, u));
        }
        return ok("", "data", obj("otherData", other, "book", books));
    }

    private Reply narrators(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject p : page(people("narrator"), r.num("page", 1), pageSize())) {
            data.add(st.narratorItem(p));
        }
        return ok("", "data", obj("narratorsData", data));
    }

    // ---- bookmarks, notifications, reports, suggestions ----

    private Reply addBookmarks(Req r, User u) {
        JsonArray list = r.body.has("bookmarks") ? r.body.getAsJsonArray("bookmarks") : new JsonArray();
        if (list.size() == 0) {
            throw bad(r.t("No bookmark to save.", "لا توجد علامة لحفظها."));
        }
        for (JsonElement e : list) {
            JsonObject m = e.getAsJsonObject();
            bookOf(r, s(m, "book_id"));
            for (int i = u.bookmarks.size() - 1; i >= 0; i--) {
                JsonObject old = u.bookmarks.get(i);
                if (s(old, "chapter_id").equals(s(m, "chapter_id")) && s(old, "bookmark_time").equals(s(m, "bookmark_time"))) {
                    u.bookmarks.remove(i);
                }
            }
            u.bookmarks.add(m);
        }
        return ok(r.t("Bookmark saved.", "تم حفظ العلامة."));
    }

    private Reply bookmarks(Req r, User u) {
        JsonArray data = new JsonArray();
        for (JsonObject m : u.bookmarks) {
            JsonObject b = st.books.get(s(m, "book_id")), o = m.deepCopy();
            o.add("book_id", obj("_id", s(b, "book_id"), "booktitle", obj("en", s(b, "en"), "ar", s(b, "ar"))));
            data.add(o);
        }
        return ok("", "data", data);
    }

    private Reply notifications(Req r, User u) {
        JsonArray list = new JsonArray();
        String lang = "ar".equals(r.lang) ? "ar_" : "en_";
        for (JsonObject n : u.notifications) {
            list.add(obj("title", s(n, lang + "title"), "message", s(n, lang + "message"), "date_time", s(n, "date_time")));
        }
        return ok("", "data", obj("notifications", list));
    }

    private Reply report(Req r, User u) {
        JsonObject b = bookOf(r, r.str("book_id"));
        if (r.str("reason").isEmpty()) {
            throw bad(r.t("Please tell us what is wrong.", "يرجى إخبارنا بالمشكلة."));
        }
        st.reports.add(obj("user_id", u.id, "book_id", s(b, "book_id"), "reason", r.str("reason")));
        return ok(r.t("Thank you, your report has been sent.", "شكرا لك، تم إرسال بلاغك."));
    }

    private Reply suggest(Req r, User u) {
        if (r.str("book_title").isEmpty()) {
            throw bad(r.t("Please enter the book title.", "يرجى إدخال عنوان الكتاب."));
        }
        st.suggestions.add(obj("user_id", u.id, "book_title", r.str("book_title"), "author", r.str("author"), "publishing_house", r.str("publishing_house")));
        return ok(r.t("Thank you for your suggestion.", "شكرا لاقتراحك."));
    }

    // ---- subscriptions and payments ----

    private Reply subscriptionStatus(Req r, User u) {
        boolean sub = st.subscribed(u);
        return ok(sub ? r.t("Your subscription is active until " + st.until(u) + ".", "اشتراكك فعال حتى " + st.until(u) + ".")
                : r.t("You are not subscribed. Subscribe to listen to this book.", "أنت غير مشترك. اشترك للاستماع إلى هذا الكتاب."), "is_subscribe", sub);
    }

    private Reply plans(Req r, User u) {
        JsonArray data = new JsonArray();
        for (JsonElement e : st.cat.getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject().deepCopy();
            plan.remove("days");
            data.add(plan);
        }
        return ok("", "isAbleToTrial", !u.everSubscribed, "data", data);
    }

    private Reply buySubscription(Req r, User u, boolean restore) {
        JsonObject tx = r.body.has("transaction_data_android") ? r.body.getAsJsonObject("transaction_data_android") : new JsonObject();
        JsonObject data = tx.has("data") ? tx.getAsJsonObject("data") : new JsonObject();
        String sku = r.str("sku_id").isEmpty() ? s(data, "productId") : r.str("sku_id");
        String order = r.str("order_id").isEmpty() ? s(data, "orderId") : r.str("order_id");
        JsonObject plan = null;
        for (JsonElement e : st.cat.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "sku_id").equals(sku) || s(p, "_id").equals(r.str("subscription_id"))) {
                plan = p;
            }
        }
        if (plan == null) {
            throw bad(r.t("Unknown subscription plan.", "باقة اشتراك غير معروفة."));
        }
        if (order.isEmpty()) {
            throw bad(r.t("The purchase could not be verified.", "تعذر التحقق من عملية الشراء."));
        }
        JsonObject earlier = recorded(order);
        if (earlier != null && !s(earlier, "user_id").equals(u.id)) {
            throw bad(r.t("This purchase belongs to another account.", "عملية الشراء هذه تخص حسابا آخر."));
        }
        if (earlier != null && !restore) {
            throw bad(r.t("This purchase has already been recorded.", "تم تسجيل عملية الشراء هذه مسبقا."));
        }
        if (earlier == null) {
            st.purchases.add(obj("type", "subscription", "user_id", u.id, "sku_id", s(plan, "sku_id"), "amount", r.str("amount"), "order_id", order));
            st.extend(u, plan.get("days").getAsInt());
            st.notify(u, "Subscribed", "Your subscription is active until " + st.until(u) + ".", "تم الاشتراك", "اشتراكك فعال حتى " + st.until(u) + ".");
        } else if (!st.subscribed(u)) {
            throw bad(r.t("This subscription has expired.", "انتهى هذا الاشتراك."));
        }
        return ok(restore ? r.t("Your subscription has been restored until " + st.until(u) + ".", "تمت استعادة اشتراكك حتى " + st.until(u) + ".")
                : r.t("Your subscription is active until " + st.until(u) + ".", "اشتراكك فعال حتى " + st.until(u) + "."));
    }

    private Reply subscribeBook(Req r, User u) {
        JsonObject b = bookOf(r, r.str("book_id"));
        if (!st.subscribed(u) && !st.free(b)) {
            throw bad(r.t("Subscribe to add this book to your library.", "اشترك لإضافة هذا الكتاب إلى مكتبتك."));
        }
        u.library.add(s(b, "book_id"));
        return ok(r.t("The book was added to your library.", "تمت إضافة الكتاب إلى مكتبتك."));
    }

    private Reply promo(Req r, User u) {
        String code = r.str("promo_code");
        JsonObject promo = null;
        for (JsonElement e : st.cat.getAsJsonArray("promo_codes")) {
            if (s(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) {
                promo = e.getAsJsonObject();
            }
        }
        if (promo == null) {
            throw bad(r.t("Invalid promo code.", "رمز الخصم غير صالح."));
        }
        if (promo.has("expired") && promo.get("expired").getAsBoolean()) {
            throw bad(r.t("This promo code has expired.", "انتهت صلاحية رمز الخصم هذا."));
        }
        if (!u.usedPromos.add(s(promo, "code"))) {
            throw bad(r.t("You have already used this promo code.", "لقد استخدمت رمز الخصم هذا مسبقا."));
        }
        int days = promo.get("days").getAsInt();
        st.extend(u, days);
        st.notify(u, "Promo code applied", days + " free days were added.", "تم تطبيق رمز الخصم", "تمت إضافة " + days + " أيام مجانية.");
        return ok(r.t("Promo code applied: " + days + " free days. Your subscription is active until " + st.until(u) + ".",
                "تم تطبيق رمز الخصم: " + days + " أيام مجانية. اشتراكك فعال حتى " + st.until(u) + "."));
    }

    private Reply paymentOptions(Req r) {
        JsonObject o = st.cat.getAsJsonObject("payment_options").deepCopy();
        o.addProperty("url_en", st.base + s(o, "url_en"));
        o.addProperty("url_ar", st.base + s(o, "url_ar"));
        return ok("", "data", o);
    }

    // ---- files ----

    private Reply file(String path) throws IOException {
        String[] p = path.substring(1).split("/");
        String last = p[p.length - 1];
        if (p[0].equals("pages")) {
            String html = "<html><body><h1>" + path.substring(7) + "</h1></body></html>";
            return new Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }
        if (p.length == 4 && p[1].equals("img")) {
            return new Reply(200, Media.png(p[2] + p[3]), "image/png");
        }
        if (p.length == 3 && p[1].equals("profile")) {
            User u = st.users.get(last.replace(".png", ""));
            return u != null && u.photo != null ? new Reply(200, u.photo, "image/jpeg") : new Reply(200, Media.png(last), "image/png");
        }
        if (p.length == 4 && p[1].equals("audio") && st.books.containsKey(p[2]) && (last.equals("sample.wav") || last.equals("story.wav"))) {
            return new Reply(200, Media.wav(3), "audio/wav");
        }
        if (p.length == 3 && p[1].equals("zip") && st.books.containsKey(last.replace(".zip", ""))) {
            return new Reply(200, st.zip(last.replace(".zip", "")), "application/zip");
        }
        JsonObject chapter = p.length == 4 && p[1].equals("hls") ? st.chapters.get(p[2]) : null;
        if (chapter != null) {
            int duration = chapter.get("duration").getAsInt();
            if (last.equals("index.m3u8")) {
                return new Reply(200, Media.playlist(duration).getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl");
            }
            Matcher m = Pattern.compile("(\\d+)\\.aac").matcher(last);
            if (m.matches() && Integer.parseInt(m.group(1)) * Media.SEGMENT_SECONDS < duration) {
                int n = Integer.parseInt(m.group(1));
                return new Reply(200, Media.segment(Math.min(Media.SEGMENT_SECONDS, duration - n * Media.SEGMENT_SECONDS)), "audio/aac");
            }
        }
        throw new Refusal(404, "Not found");
    }

    private static Map<String, byte[]> multipart(byte[] body, String type) {
        Map<String, byte[]> parts = new HashMap<String, byte[]>();
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
        int pos = indexOf(body, delim, 0);
        while (pos >= 0 && pos + delim.length + 2 <= body.length && body[pos + delim.length] != '-') {
            int start = pos + delim.length + 2, next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0) {
                break;
            }
            Matcher m = name.matcher(new String(body, start, headEnd - start, StandardCharsets.UTF_8));
            if (m.find()) {
                parts.put(m.group(1), Arrays.copyOfRange(body, headEnd + 4, next - 2));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
