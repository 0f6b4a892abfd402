package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** The stand-in backend's state: the catalogue from catalogue.json plus accounts, sessions and per-user data. */
final class State {

    static final class User {
        String id, name, email, username, password = "", socialId = "", socialType = "", country = "";
        String language = "en", deviceToken = "", mobile = "", pendingMobile = "", referralCode, goal = "";
        boolean mobileVerified, everSubscribed;
        int goalYear, points, freeDays;
        long subscribedUntil;
        byte[] photo;
        final List<String> favCategories = new ArrayList<String>();
        final Set<String> favBooks = new LinkedHashSet<String>(), library = new LinkedHashSet<String>();
        final Set<String> purchased = new HashSet<String>(), following = new HashSet<String>(), usedPromos = new HashSet<String>();
        final Map<String, Integer> listened = new LinkedHashMap<String, Integer>();
        final Map<String, JsonObject> progress = new LinkedHashMap<String, JsonObject>();
        final List<JsonObject> bookmarks = new ArrayList<JsonObject>(), notifications = new ArrayList<JsonObject>();
    }

    static final class Session {
        final String sid, token, userId;

        Session(String sid, String token, String userId) {
            this.sid = sid;
            this.token = token;
            this.userId = userId;
        }
    }

    final JsonObject cat;
    final Map<String, JsonObject> books = new LinkedHashMap<String, JsonObject>(), chapters = new HashMap<String, JsonObject>();
    final Map<String, JsonObject> people = new LinkedHashMap<String, JsonObject>(), categories = new LinkedHashMap<String, JsonObject>();
    final Map<String, String> chapterBook = new HashMap<String, String>();
    final Map<String, User> users = new LinkedHashMap<String, User>();
    final Map<String, Session> sessions = new HashMap<String, Session>();
    final Map<String, String> otps = new LinkedHashMap<String, String>();
    final Map<String, Integer> listens = new HashMap<String, Integer>();
    final Map<String, byte[]> zips = new HashMap<String, byte[]>();
    final List<JsonObject> reviews = new ArrayList<JsonObject>(), passwordResets = new ArrayList<JsonObject>();
    final List<JsonObject> reports = new ArrayList<JsonObject>(), suggestions = new ArrayList<JsonObject>(), purchases = new ArrayList<JsonObject>();
    final SecureRandom random = new SecureRandom();
    String base;
    int year;
    private int nextId = 1;

    State(String base) throws IOException {
        this.base = base;
        year = Calendar.getInstance().get(Calendar.YEAR);
        Reader in = new InputStreamReader(State.class.getResourceAsStream("/catalogue.json"), StandardCharsets.UTF_8);
        cat = new JsonParser().parse(in).getAsJsonObject();
        in.close();
        index(cat.getAsJsonArray("categories"), "_id", categories);
        index(cat.getAsJsonArray("contributors"), "_id", people);
        index(cat.getAsJsonArray("books"), "book_id", books);
        for (JsonObject b : books.values()) {
            for (JsonElement c : b.getAsJsonArray("chapters")) {
                chapters.put(s(c.getAsJsonObject(), "_id"), c.getAsJsonObject());
                chapterBook.put(s(c.getAsJsonObject(), "_id"), s(b, "book_id"));
            }
        }
        for (JsonElement r : cat.getAsJsonArray("reviews")) {
            reviews.add(r.getAsJsonObject());
        }
    }

    private static void index(JsonArray list, String key, Map<String, JsonObject> into) {
        for (JsonElement e : list) {
            into.put(s(e.getAsJsonObject(), key), e.getAsJsonObject());
        }
    }

    // ---- accounts and sessions ----

    User newUser(String name, String email) {
        User u = new User();
        u.id = String.valueOf(1000 + nextId++);
        u.name = name;
        u.email = email;
        u.username = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        u.referralCode = "RV" + u.id;
        u.points = cat.get("signup_points").getAsInt();
        users.put(u.id, u);
        notify(u, "Welcome", "Welcome! Enjoy your first books.", "أهلا بك", "أهلا بك! استمتع بكتبك الأولى.");
        return u;
    }

    User byEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    Session open(User u) {
        Session s = new Session(token(), token(), u.id);
        sessions.put(s.sid, s);
        return s;
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    String newOtp(String number) {
        String otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        otps.put(number, otp);
        return otp;
    }

    boolean subscribed(User u) {
        return u != null && u.subscribedUntil > System.currentTimeMillis();
    }

    void extend(User u, int days) {
        long from = Math.max(System.currentTimeMillis(), u.subscribedUntil);
        u.subscribedUntil = from + days * 86400000L;
        u.everSubscribed = true;
    }

    String until(User u) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(u.subscribedUntil));
    }

    boolean goalExpired(User u) {
        return u.goal.length() > 0 && u.goalYear < year;
    }

    void notify(User u, String titleEn, String msgEn, String titleAr, String msgAr) {
        u.notifications.add(0, obj("en_title", titleEn, "en_message", msgEn, "ar_title", titleAr, "ar_message", msgAr,
                "date_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date())));
    }

    void addListen(User u, String bookId, int seconds) {
        if (!u.listened.containsKey(bookId)) {
            listens.put(bookId, count(bookId) + 1);
            u.listened.put(bookId, 0);
        }
        u.listened.put(bookId, u.listened.get(bookId) + Math.max(0, seconds));
        u.library.add(bookId);
    }

    int count(String bookId) {
        Integer n = listens.get(bookId);
        return n == null ? 0 : n;
    }

    boolean free(JsonObject b) {
        return s(b, "price").isEmpty();
    }

    // ---- views ----

    JsonObject loginData(User u, Session s, boolean merged) {
        boolean cats = !u.favCategories.isEmpty(), goal = u.goal.length() > 0;
        return obj("sid", s.sid, "login_token", s.token, "_id", u.id, "name", u.name, "email", u.email, "username", u.username,
                "profile_pic_1x", profilePic(u), "is_merge", merged, "mobile_verified", u.mobileVerified, "cat_verified", cats,
                "goal_verified", goal, "profile_completed", u.mobileVerified && cats && goal, "referral_code", u.referralCode,
                "total_points", u.points, "free_days", pointDays(u), "is_subscribe", subscribed(u));
    }

    /** The free days that the user's points redeem for now (the app shows them as "free_days"). */
    int pointDays(User u) {
        return u.points / cat.get("points_per_free_day").getAsInt();
    }

    String profilePic(User u) {
        return base + "files/profile/" + u.id + ".png";
    }

    String img(String kind, String id) {
        return base + "files/img/" + kind + "/" + id + ".png";
    }

    JsonObject images(String kind, String id) {
        String url = img(kind, id);
        return obj("useroneximage", url, "usertwoximage", url, "userthreeximage", url);
    }

    JsonObject chapterJson(JsonObject c) {
        String id = s(c, "_id");
        return obj("_id", id, "en_name", s(c, "en"), "ar_name", s(c, "ar"), "duration", String.valueOf(c.get("duration").getAsInt()),
                "audio", "chapter_" + id + ".wav", "android_stream", base + "files/hls/" + id + "/index.m3u8");
    }

    List<String> zipEntries(JsonObject b) {
        List<String> names = new ArrayList<String>();
        for (JsonElement c : b.getAsJsonArray("chapters")) {
            names.add("chapter_" + s(c.getAsJsonObject(), "_id") + ".wav");
        }
        return names;
    }

    byte[] zip(String bookId) throws IOException {
        if (!zips.containsKey(bookId)) {
            zips.put(bookId, Media.zip(zipEntries(books.get(bookId))));
        }
        return zips.get(bookId);
    }

    List<JsonObject> reviewsOf(String bookId) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject r : reviews) {
            if (s(r, "book_id").equals(bookId)) {
                list.add(r);
            }
        }
        return list;
    }

    int rating(String bookId) {
        List<JsonObject> list = reviewsOf(bookId);
        if (list.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (JsonObject r : list) {
            sum += (r.get("enjoyed").getAsInt() + r.get("quality").getAsInt() + r.get("engaging").getAsInt() + r.get("book_content").getAsInt()) / 4.0;
        }
        return (int) Math.round(sum / list.size());
    }

    boolean reviewed(User u, String bookId) {
        for (JsonObject r : reviewsOf(bookId)) {
            if (u != null && u.id.equals(s(r, "user_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The full book record (detail, library, lists). */
    JsonObject book(JsonObject b, User u) throws IOException {
        String id = s(b, "book_id");
        JsonObject a = people.get(s(b, "author")), n = people.get(s(b, "narrator")), p = people.get(s(b, "publisher"));
        JsonArray cats = new JsonArray();
        for (JsonElement c : b.getAsJsonArray("categories")) {
            JsonObject category = categories.get(c.getAsString());
            cats.add(obj("_id", c.getAsString(), "name", obj("en", s(category, "en"), "ar", s(category, "ar"))));
        }
        JsonArray chapterList = new JsonArray(), reviewList = new JsonArray();
        int duration = 0;
        for (JsonElement c : b.getAsJsonArray("chapters")) {
            chapterList.add(chapterJson(c.getAsJsonObject()));
            duration += c.getAsJsonObject().get("duration").getAsInt();
        }
        for (JsonObject r : reviewsOf(id)) {
            User by = users.get(s(r, "user_id"));
            reviewList.add(obj("review", s(r, "review"), "enjoyed", s(r, "enjoyed"), "quality", s(r, "quality"), "engaging", s(r, "engaging"),
                    "book_content", s(r, "book_content"), "name", s(r, "name"), "username", s(r, "username"),
                    "profile_pic_3x", by == null ? img("reviewer", s(r, "username")) : profilePic(by)));
        }
        boolean bought = u != null && u.purchased.contains(id);
        return obj("book_id", id, "_id", id, "en_book_title", s(b, "en"), "ar_book_title", s(b, "ar"),
                "en_author_name", s(a, "en"), "ar_author_name", s(a, "ar"), "en_narrator_name", s(n, "en"), "ar_narrator_name", s(n, "ar"),
                "en_company_name", s(p, "en"), "ar_company_name", s(p, "ar"),
                "author_id", s(a, "_id"), "narrator_id", s(n, "_id"), "company_id", s(p, "_id"),
                "en_about_book", s(b, "en_about"), "ar_about_book", s(b, "ar_about"), "en_about_author", s(a, "en_about"), "ar_about_author", s(a, "ar_about"),
                "readMore_about_book", s(b, "en_about").length() > 100, "readMore_about_author", s(a, "en_about").length() > 100,
                "categories", cats, "publishing_year", s(b, "year"), "rating", rating(id), "total_review", reviewsOf(id).size(),
                "ratting_reviews", reviewList, "book_duration", duration, "total_chapters", chapterList.size(), "total_other_photos", 0,
                "book_images", arr(obj("image", img("cover", id))), "book_pic_1x", img("cover", id), "book_pic_2x", img("cover", id), "book_pic_3x", img("cover", id),
                "sample_audio", base + "files/audio/" + id + "/sample.wav", "story_audio", base + "files/audio/" + id + "/story.wav",
                "price", s(b, "price"), "currency", s(b, "currency"), "befor_discount_price", s(b, "before_discount"),
                "exchangePrice", b.has("exchange") ? b.get("exchange") : new JsonObject(), "bundle_id", s(b, "bundle_id"),
                "isPremium", !free(b), "isFav", u != null && u.favBooks.contains(id), "is_purchase", bought, "is_review", reviewed(u, id),
                "purchase_status", bought || free(b) ? "Purchase" : "Non-Subscribe",
                "zip_file_url", base + "files/zip/" + id + ".zip", "zip_file_size", String.valueOf(zip(id).length),
                "chapters_detail", obj("chapters", chapterList),
                "author_img", images("people", s(a, "_id")), "narrator_img", images("people", s(n, "_id")), "company_img", images("people", s(p, "_id")),
                "secondaries_ralrovel", new JsonArray());
    }

    JsonArray bookList(Collection<JsonObject> list, User u) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonObject b : list) {
            out.add(book(b, u));
        }
        return out;
    }

    /** A book in a mixed list: without narrator names, which make the app draw the item as a narrator. */
    JsonObject bookItem(JsonObject b, User u) throws IOException {
        JsonObject item = book(b, u);
        item.remove("en_narrator_name");
        item.remove("ar_narrator_name");
        return item;
    }

    JsonObject narratorItem(JsonObject n) {
        JsonObject o = images("people", s(n, "_id"));
        o.addProperty("_id", s(n, "_id"));
        o.addProperty("en_narrator_name", s(n, "en"));
        o.addProperty("ar_narrator_name", s(n, "ar"));
        return o;
    }

    JsonObject textMsg(User u) {
        if (u == null) {
            return obj("reply_en", "Log in and subscribe here to listen to every book.", "reply_ar", "سجل الدخول واشترك هنا للاستماع إلى كل الكتب.", "isActive", false);
        }
        if (subscribed(u)) {
            return obj("reply_en", "Your subscription is active until " + until(u) + ".", "reply_ar", "اشتراكك فعال حتى " + until(u) + ".", "isActive", true);
        }
        return obj("reply_en", "You are not subscribed yet. Subscribe here to listen to every book.", "reply_ar", "لم تشترك بعد. اشترك هنا للاستماع إلى كل الكتب.", "isActive", false);
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) v) {
                a.add(el(item));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }
}
