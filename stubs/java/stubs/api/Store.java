// Stand-in for the app's REST API (test server): the in-memory state and the JSON views built from it.
package stubs.api;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.api.Json.obj;

final class Store {
    private final SecureRandom random = new SecureRandom();
    private long seq = 1;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new LinkedHashMap<>();
    final Map<String, Pending> pending = new LinkedHashMap<>();
    final List<Relation> relations = new ArrayList<>();
    final Map<Long, Record> records = new LinkedHashMap<>();
    final Map<Long, Event> events = new LinkedHashMap<>();
    final Map<String, Material> materials = new LinkedHashMap<>();
    final Map<Long, Review> reviews = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<Long, String> images = new LinkedHashMap<>();
    final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> catalogs = new LinkedHashMap<>();

    String requiredVersion = "0.0.0";
    boolean versionDeferrable = true;
    Map<String, Object> emergency;
    Map<String, Object> announcement = new LinkedHashMap<>();
    final List<Map<String, Object>> productIds = new ArrayList<>();
    /** The app's licence key on the store (X.509, Base64), as the server is given it; null: none trusted. */
    String storeKey;

    // ---- model ----

    static final class User {
        long id;
        String username, mail, password;
        boolean premium, mailConfirmed = true;
        final Map<String, Object> profile = new LinkedHashMap<>();
        final Map<String, Object> notification = new LinkedHashMap<>();
        final Map<String, String> providers = new LinkedHashMap<>();
        final Set<String> favs = new LinkedHashSet<>(), mutes = new LinkedHashSet<>();
        final List<Map<String, Object>> notifications = new ArrayList<>();
        final Set<String> readWhatsNew = new HashSet<>();
        final List<Map<String, Object>> userEvents = new ArrayList<>();
        final List<Category> categories = new ArrayList<>();
        final Map<String, Shelf> shelf = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> exams = new LinkedHashMap<>();
        final List<Map<String, Object>> challenges = new ArrayList<>();
        final Map<Long, Map<String, Object>> countdowns = new LinkedHashMap<>();
        final Set<String> externalServices = new LinkedHashSet<>();
        final Set<String> externalApps = new LinkedHashSet<>();
        final Set<String> organizations = new LinkedHashSet<>();
        final List<String> boughtDocuments = new ArrayList<>();
        Map<String, Object> personalInfo, destination;
        String registrationId, advertisingId, examVisibility = "open";
    }

    static final class Pending {
        String session, mail, token, kind, forSchoolCode, password;
        User user;
        boolean verified;
    }

    static final class Relation {
        String id;
        User from, to;
        String status;
    }

    static final class Record {
        long id, eventId;
        User user;
        String materialCode, datetime, comment, postToken;
        int duration;
        Integer amount, start, end;
        final Map<Long, String> images = new LinkedHashMap<>();
    final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    }

    static final class Event {
        long id;
        String type, postedAt, shareComment;
        User user;
        Record record;
        Review review;
        Map<String, Object> body;
        final List<Map<String, Object>> comments = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();
        final List<Map<String, Object>> privateComments = new ArrayList<>();
    }

    static final class Material {
        String code, title, type, imageUrl, preset, owner, author, publisher, storeUrl, genre, studyGoal, unit = "Pages";
        Integer tieUp;
        long created;
    }

    static final class Shelf {
        String materialCode, status, unit, coverUrl;
        Long categoryId;
    }

    static final class Category {
        long id;
        String name, color;
    }

    static final class Review {
        long id;
        User author;
        String materialCode, title, body, timestamp;
        final Set<String> likes = new LinkedHashSet<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
    }

    static final class Message {
        long id;
        String refKey;
        User from, to;
        String content, timestamp, imageUrl;
        boolean read;
    }

    // ---- helpers ----

    long nextId() { return seq++; }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String now() {
        return OffsetDateTime.now(ZoneId.systemDefault()).truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    static LocalDate today() { return LocalDate.now(ZoneId.systemDefault()); }

    static OffsetDateTime parseTime(String s) {
        try {
            return OffsetDateTime.parse(s);
        } catch (RuntimeException e) {
            try {
                return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime();
            } catch (RuntimeException e2) {
                throw new ApiStandIn.ApiError(400, 400, "bad date time: " + s);
            }
        }
    }

    static LocalDate localDate(String dateTime) {
        return parseTime(dateTime).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        if (!(o instanceof Map)) throw new ApiStandIn.ApiError(400, 400, "a JSON object is required");
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> asList(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    List<Map<String, Object>> catalog(String name) {
        return catalogs.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Map<String, Object> catalogItem(String name, String key, Object value) {
        for (Map<String, Object> m : catalog(name)) if (value != null && String.valueOf(m.get(key)).equals(String.valueOf(value))) return m;
        return null;
    }

    static ApiStandIn.ApiError notFound(String what) {
        return new ApiStandIn.ApiError(404, 404, what + " not found");
    }

    /** {total_item, total_page, page, key: slice}, page numbers from 1. */
    static Map<String, Object> page(List<?> all, Req r, String key, int defPer) {
        int per = Math.max(1, r.qi("per_page", defPer));
        int page = Math.max(1, r.qi("page", 1));
        int from = Math.min(all.size(), (page - 1) * per);
        int to = Math.min(all.size(), from + per);
        return obj("total_item", all.size(), "total_page", (all.size() + per - 1) / per, "page", page,
                key, new ArrayList<>(all.subList(from, to)));
    }

    // ---- users and tokens ----

    User createUser(String username, String mail, String password, String nickname) {
        if (username == null || !username.matches("[A-Za-z0-9_]{1,40}")) throw new ApiStandIn.ApiError(422, 422, "bad username");
        if (users.containsKey(username)) throw new ApiStandIn.ApiError(409, 409, "username is taken");
        if (mail != null && byMail(mail) != null) throw new ApiStandIn.ApiError(409, 409, "mail address is taken");
        User u = new User();
        u.id = nextId();
        u.username = username;
        u.mail = mail;
        u.password = password;
        u.profile.put("nickname", nickname == null ? username : nickname);
        u.profile.put("follower_policy", "open");
        u.profile.put("feed_visibility", "open");
        u.profile.put("profile_timezone", "Asia/Tokyo");
        for (String k : new String[]{"system_message_mail", "comment_mail", "message_mail", "like_android_notification",
                "comment_android_notification", "message_android_notification", "follow_android_notification",
                "follow_request_android_notification", "follow_request_accepted_android_notification"}) {
            u.notification.put(k, true);
        }
        users.put(username, u);
        return u;
    }

    User byMail(String mail) {
        for (User u : users.values()) if (u.mail != null && u.mail.equalsIgnoreCase(mail)) return u;
        return null;
    }

    User user(String username) {
        User u = users.get(username);
        if (u == null) throw notFound("user " + username);
        return u;
    }

    String issueToken(User u) {
        String t = randomHex(20);
        tokens.put(t, u);
        return t;
    }

    void deleteUser(User u) {
        users.remove(u.username);
        tokens.values().removeIf(x -> x == u);
        relations.removeIf(r -> r.from == u || r.to == u);
        records.values().removeIf(r -> r.user == u);
        events.values().removeIf(e -> e.user == u);
        reviews.values().removeIf(r -> r.author == u);
        messages.removeIf(m -> m.from == u || m.to == u);
        for (User o : users.values()) {
            o.favs.remove(u.username);
            o.mutes.remove(u.username);
        }
    }

    // ---- relations ----

    Relation relation(User from, User to) {
        for (Relation r : relations) if (r.from == from && r.to == to) return r;
        return null;
    }

    boolean follows(User from, User to) {
        Relation r = relation(from, to);
        return r != null && "following".equals(r.status);
    }

    boolean blocked(User a, User b) {
        Relation r1 = relation(a, b), r2 = relation(b, a);
        return r1 != null && "blocking".equals(r1.status) || r2 != null && "blocking".equals(r2.status);
    }

    List<User> followees(User u) {
        List<User> l = new ArrayList<>();
        for (Relation r : relations) if (r.from == u && "following".equals(r.status)) l.add(r.to);
        return l;
    }

    List<User> followers(User u) {
        List<User> l = new ArrayList<>();
        for (Relation r : relations) if (r.to == u && "following".equals(r.status)) l.add(r.from);
        return l;
    }

    /** Whether the viewer may see the owner's feed under the owner's feed_visibility. */
    boolean feedVisible(User owner, User viewer) {
        if (owner == viewer) return true;
        if (viewer != null && blocked(owner, viewer)) return false;
        String v = String.valueOf(owner.profile.getOrDefault("feed_visibility", "open"));
        if ("closed".equals(v)) return false;
        if ("follower".equals(v)) return viewer != null && follows(viewer, owner);
        return true;
    }

    void notify(User to, String type, Map<String, Object> content) {
        Map<String, Object> n = obj("id", String.valueOf(nextId()), "type", type, "content", Json.write(content),
                "created_at", now(), "updated_at", now());
        to.notifications.add(0, n);
    }

    Map<String, Object> actor(User u) {
        return obj("username", u.username, "nickname", nick(u), "user_image_url", str(u.profile.get("user_image_url"), ""));
    }

    static String nick(User u) { return String.valueOf(u.profile.getOrDefault("nickname", u.username)); }

    /** Whether the signature (Base64, SHA1withRSA) over the purchase JSON was made with the store's licence key. */
    boolean storeSigned(String json, String signature) {
        if (storeKey == null) return false;
        try {
            java.security.Signature verifier = java.security.Signature.getInstance("SHA1withRSA");
            verifier.initVerify(java.security.KeyFactory.getInstance("RSA").generatePublic(
                    new java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(storeKey))));
            verifier.update(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return verifier.verify(java.util.Base64.getDecoder().decode(signature));
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    static String str(Object o, String def) { return o == null ? def : o.toString(); }

    // ---- views ----

    Map<String, Object> userView(User u, User viewer) {
        Map<String, Object> m = obj("user_id", u.id, "username", u.username);
        u.profile.forEach((k, v) -> { if (!k.startsWith("_") && !k.equals("birthday")) m.put(k, v); });
        m.put("nickname", nick(u));
        m.put("tags", tagsView(u));
        m.put("study_goals", studyGoalsView(u));
        m.put("desired_departments", desiredDepartmentsView(u));
        List<Object> organizations = organizationsView(u);
        // A member of a school (an organization joined by a for-school code) is also marked with the
        // for_school_user organization, which the app reads to offer the school's screens.
        for (String k : u.organizations) {
            Map<String, Object> c = catalogItem("organizations", "key_name", k);
            if (c != null && c.get("for_school_code") != null) {
                organizations.add(obj("key_name", "for_school_user", "label", "for_school_user"));
                break;
            }
        }
        m.put("user_organizations", organizations);
        m.put("follow_count", followees(u).size());
        m.put("follower_count", followers(u).size());
        int requesting = 0;
        for (Relation r : relations) if (r.from == u && "follow_requesting".equals(r.status)) requesting++;
        m.put("follow_requesting_count", requesting);
        long total = 0, thisMonth = 0, lastMonth = 0, recent = 0;
        int count = 0;
        LocalDate today = today();
        for (Record r : records.values()) {
            if (r.user != u) continue;
            count++;
            total += r.duration;
            LocalDate d = localDate(r.datetime);
            if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) thisMonth += r.duration;
            LocalDate lm = today.minusMonths(1);
            if (d.getYear() == lm.getYear() && d.getMonth() == lm.getMonth()) lastMonth += r.duration;
            if (!d.isBefore(today.minusDays(6))) recent += r.duration;
        }
        m.put("record_count", count);
        m.put("total_record_hours", total / 3600);
        m.put("record_hours_this_month", thisMonth / 3600);
        m.put("record_hours_last_month", lastMonth / 3600);
        m.put("recent_record_seconds", recent);
        m.put("material_count", u.shelf.size());
        m.put("examination_count", u.exams.size());
        List<Object> achievements = new ArrayList<>();
        for (Event e : events.values()) if (e.user == u && "study_achievement".equals(e.type)) achievements.add(e.body.get("study_achievement"));
        m.put("study_achievements", achievements);
        int reviewCount = 0, reviewLikes = 0;
        for (Review r : reviews.values()) if (r.author == u) { reviewCount++; reviewLikes += r.likes.size(); }
        m.put("learning_material_review_count", reviewCount);
        m.put("learning_material_review_like_count", reviewLikes);
        m.put("feed_is_visible", feedVisible(u, viewer));
        m.put("email_is_confirmed", u.mail != null && u.mailConfirmed);
        m.put("premium", u.premium);
        if (viewer != null && viewer != u) {
            Relation r = relation(viewer, u), t = relation(u, viewer);
            if (r != null) { m.put("user_relationship_status", r.status); m.put("user_relationship_id", r.id); }
            if (t != null) { m.put("target_user_relationship_status", t.status); m.put("target_user_relationship_id", t.id); }
            m.put("fav", viewer.favs.contains(u.username));
            m.put("mute", viewer.mutes.contains(u.username));
        }
        return m;
    }

    /** The short user form used in lists (users index, likes, rankings). */
    Map<String, Object> userBrief(User u, User viewer) {
        Map<String, Object> m = userView(u, viewer);
        m.keySet().retainAll(List.of("user_id", "username", "nickname", "user_image_url", "goal", "biography", "job_code", "job_grade",
                "job", "location_code", "location", "badge_type", "recent_record_seconds", "user_relationship_status",
                "user_relationship_id", "target_user_relationship_status", "target_user_relationship_id", "follower_policy",
                "user_organizations", "study_goals", "tags", "premium", "fav", "mute", "feed_visibility"));
        return m;
    }

    List<Object> tagsView(User u) {
        List<Object> l = new ArrayList<>();
        for (Object t : asList(u.profile.get("_tags"))) {
            int n = 0;
            for (User o : users.values()) if (asList(o.profile.get("_tags")).contains(t)) n++;
            l.add(obj("tag_name", t, "user_count", n));
        }
        return l;
    }

    List<Object> studyGoalsView(User u) {
        List<Object> l = new ArrayList<>();
        for (Object k : asList(u.profile.get("_goals"))) l.add(studyGoal(String.valueOf(k)));
        return l;
    }

    Map<String, Object> studyGoal(String key) {
        Map<String, Object> c = catalogItem("study_goals", "key", key);
        Map<String, Object> m = c == null ? obj("key", key, "label", key) : new LinkedHashMap<>(c);
        m.remove("parent");
        m.remove("children");
        int n = 0;
        for (User o : users.values()) if (asList(o.profile.get("_goals")).contains(key)) n++;
        m.put("users_count", n);
        boolean hasChild = false;
        for (Map<String, Object> g : catalog("study_goals")) if (key.equals(g.get("parent"))) hasChild = true;
        m.put("has_child", hasChild);
        return m;
    }

    List<Object> desiredDepartmentsView(User u) {
        List<Object> l = new ArrayList<>();
        for (Object k : asList(u.profile.get("_departments"))) {
            Map<String, Object> c = catalogItem("desired_departments", "key_name", k);
            l.add(c != null ? c : obj("genre_key_name", "", "key_name", k, "label", k));
        }
        return l;
    }

    List<Object> organizationsView(User u) {
        List<Object> l = new ArrayList<>();
        for (String k : u.organizations) {
            Map<String, Object> c = catalogItem("organizations", "key_name", k);
            l.add(obj("key_name", k, "label", c == null ? k : c.get("label")));
        }
        return l;
    }

    Material material(String code) {
        Material m = materials.get(code);
        if (m == null) {
            Map<String, Object> c = catalogItem("learning_materials", "material_code", code);
            if (c == null) throw notFound("learning material " + code);
            m = new Material();
            m.code = code;
            m.title = str(c.get("material_title"), code);
            m.type = str(c.get("material_type"), "play");
            m.imageUrl = (String) c.get("material_image_url");
            m.author = (String) c.get("author");
            m.publisher = (String) c.get("publisher");
            m.storeUrl = (String) c.get("store_url");
            m.genre = (String) c.get("genre");
            m.studyGoal = (String) c.get("study_goal");
            if (c.get("unit") != null) m.unit = c.get("unit").toString();
            m.created = nextId();
            materials.put(code, m);
        }
        return m;
    }

    Material materialOrNull(String code) {
        try {
            return code == null ? null : material(code);
        } catch (ApiStandIn.ApiError e) {
            return null;
        }
    }

    Map<String, Object> materialView(Material m, User viewer) {
        int shelved = 0;
        for (User u : users.values()) if (u.shelf.containsKey(m.code)) shelved++;
        int reviewCount = 0, likeCount = 0;
        for (Review r : reviews.values()) if (r.materialCode.equals(m.code)) { reviewCount++; likeCount += r.likes.size(); }
        return obj("material_code", m.code, "material_title", m.title, "material_type", m.type,
                "material_image_url", m.imageUrl, "material_image_preset_name", m.preset,
                "studying", viewer != null && viewer.shelf.containsKey(m.code), "shelved_user_count", shelved,
                "author", m.author, "authors", m.author == null ? List.of() : List.of(m.author), "publisher", m.publisher,
                "store_url", m.storeUrl, "learning_material_review_count", reviewCount,
                "learning_material_review_total_like_count", likeCount);
    }

    Map<String, Object> shelfView(User u, Shelf s) {
        Material m = material(s.materialCode);
        Category c = null;
        for (Category x : u.categories) if (s.categoryId != null && x.id == s.categoryId) c = x;
        return obj("material_code", m.code, "unit", s.unit, "status", s.status, "user_category_id", c == null ? null : c.id,
                "category_name", c == null ? "" : c.name, "material_image_url", m.imageUrl, "cover_image_url", s.coverUrl,
                "material_title", m.title, "owner", m.owner, "material_image_preset_name", m.preset);
    }

    static Map<String, Object> categoryView(Category c) {
        return obj("user_category_id", c.id, "category_name", c.name, "category_color", c.color);
    }

    /** UserRecord / StudyRecord fields of one record. */
    Map<String, Object> recordView(Record r, User viewer, boolean withUser) {
        Material m = materialOrNull(r.materialCode);
        Shelf s = r.materialCode == null ? null : r.user.shelf.get(r.materialCode);
        OffsetDateTime t = parseTime(r.datetime);
        List<Object> imgs = new ArrayList<>();
        r.images.forEach((id, url) -> imgs.add(obj("id", id, "url", url)));
        Map<String, Object> v = obj("record_id", r.id, "record_date", t.toLocalDate().toString(),
                "record_start", t.toLocalTime().truncatedTo(ChronoUnit.MINUTES).toString(), "record_datetime", r.datetime,
                "material_code", r.materialCode, "material_title", m == null ? null : m.title,
                "material_image_url", m == null ? null : m.imageUrl, "cover_image_url", s == null ? null : s.coverUrl,
                "material_image_preset_name", m == null ? null : m.preset, "material_type", m == null ? null : m.type,
                "duration", r.duration, "amount", r.amount == null ? 0 : r.amount, "start_position", r.start,
                "end_position", r.end, "unit", s != null ? s.unit : m == null ? null : m.unit,
                "record_comment", r.comment == null ? "" : r.comment, "images", imgs);
        if (withUser) {
            v.put("username", r.user.username);
            v.put("nickname", nick(r.user));
            v.put("user_image_url", r.user.profile.get("user_image_url"));
            v.put("timeline_event", obj("event_id", r.eventId));
        }
        return v;
    }

    /** The body of a timeline event (TimelineRecord, TimelineShareReview, ...). */
    Map<String, Object> eventBody(Event e, User viewer) {
        Map<String, Object> b = obj("event_id", e.id, "event_type", e.type, "username", e.user.username, "nickname", nick(e.user),
                "user_image_url", e.user.profile.get("user_image_url"), "posted_at", e.postedAt, "like_count", e.likes.size(),
                "if_you_like", viewer != null && e.likes.contains(viewer.username), "comment_count", e.comments.size(),
                "badge_type", e.user.profile.get("badge_type"));
        if (e.record != null) {
            Map<String, Object> r = recordView(e.record, viewer, false);
            r.remove("record_date");
            r.remove("record_start");
            b.putAll(r);
        }
        if (e.review != null) {
            b.put("share_comment", e.shareComment == null ? "" : e.shareComment);
            b.put("share_type", "manual");
            b.put("learning_material_review", reviewView(e.review, viewer));
        }
        if (e.body != null) b.putAll(e.body);
        return b;
    }

    Map<String, Object> feedItem(Event e, User viewer) {
        String key = "study_record".equals(e.type) ? "body_study_record" : "study_challenge".equals(e.type) ? "body_study_challenge"
                : "share_review".equals(e.type) ? "body_share_review" : "study_achievement".equals(e.type) ? "body_study_achievement"
                : "body_quiz_result";
        return obj("id", e.id, "feed_type", e.type, "feed_visibility", e.user.profile.getOrDefault("feed_visibility", "open"),
                key, eventBody(e, viewer));
    }

    Event event(long id, User viewer) {
        Event e = events.get(id);
        if (e == null || !feedVisible(e.user, viewer)) throw notFound("timeline event " + id);
        return e;
    }

    Event addEvent(User u, String type) {
        Event e = new Event();
        e.id = nextId();
        e.user = u;
        e.type = type;
        e.postedAt = now();
        events.put(e.id, e);
        return e;
    }

    Map<String, Object> reviewAuthor(User u) {
        int count = 0, likes = 0;
        for (Review r : reviews.values()) if (r.author == u) { count++; likes += r.likes.size(); }
        return obj("user_id", u.id, "username", u.username, "user_image_url", u.profile.get("user_image_url"), "nickname", nick(u),
                "goal", u.profile.get("goal"), "biography", u.profile.get("biography"), "study_goals", studyGoalsView(u),
                "learning_material_review_count", count, "learning_material_review_like_count", likes);
    }

    Map<String, Object> reviewView(Review r, User viewer) {
        Material m = material(r.materialCode);
        Map<String, Object> lm = materialView(m, viewer);
        lm.keySet().retainAll(List.of("material_code", "material_image_url", "material_title", "material_type", "shelved_user_count",
                "studying", "store_url", "learning_material_review_count", "learning_material_review_total_like_count"));
        Shelf s = r.author.shelf.get(r.materialCode);
        lm.put("author_shelved_status", s == null ? null : s.status);
        boolean commented = false;
        for (Map<String, Object> c : r.comments) if (viewer != null && viewer.username.equals(c.get("username"))) commented = true;
        return obj("author", reviewAuthor(r.author), "learning_material", lm, "review_id", r.id, "title", r.title, "body", r.body,
                "timestamp", r.timestamp, "like_count", r.likes.size(), "if_you_like", viewer != null && r.likes.contains(viewer.username),
                "comment_count", r.comments.size(), "if_you_comment", commented);
    }

    static Collection<String> keys(Object list) {
        List<String> l = new ArrayList<>();
        for (Object o : asList(list)) {
            if (o instanceof Map) {
                Map<?, ?> m = (Map<?, ?>) o;
                Object k = m.containsKey("tag_name") ? m.get("tag_name") : m.containsKey("key") ? m.get("key") : m.containsKey("key_name") ? m.get("key_name") : m.values().iterator().next();
                l.add(String.valueOf(k));
            } else {
                l.add(String.valueOf(o));
            }
        }
        return l;
    }
}
