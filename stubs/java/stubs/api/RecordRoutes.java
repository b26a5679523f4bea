// Stand-in for the app's REST API (test server): study records, record reports (me/records, users/{u}/records),
// timeline feeds and events (comments, likes), study challenges, study achievements and quiz results.
package stubs.api;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubs.api.Json.obj;

final class RecordRoutes {
    private RecordRoutes() {}

    static final int FEED_PAGE = 20;
    /** Series colours, as the theme colour names the app maps (ThemeColor codes). */
    private static final String[] PALETTE = {"steelblue", "orange", "green", "red", "purple", "skyblue", "brown", "gold"};

    static void register(ApiStandIn a) {
        Store st = a.store;

        // ---- study records ----

        a.post("study_records", r -> {
            String token = r.s("post_token");
            if (token != null) {
                for (Store.Record x : st.records.values()) {
                    if (x.user == r.me && token.equals(x.postToken)) return obj("record_id", x.id, "status", "duplicated");
                }
            }
            String code = r.s("material_code");
            if (code != null && !code.isEmpty()) st.material(code); else code = null;
            Store.Record rec = new Store.Record();
            rec.user = r.me;
            rec.materialCode = code;
            fill(st, rec, r);
            Map<String, Object> before = challengeView(st, r.me, currentChallenge(r.me));
            rec.id = st.nextId();
            rec.postToken = token;
            st.records.put(rec.id, rec);
            Store.Event e = st.addEvent(r.me, "study_record");
            e.record = rec;
            rec.eventId = e.id;
            Map<String, Object> ch = currentChallenge(r.me);
            Map<String, Object> after = challengeView(st, r.me, ch);
            if (after != null) {
                int was = before == null ? 0 : (Integer) before.get("ratio");
                int now = (Integer) after.get("ratio");
                after.put("reward_ratio", now / 10 > was / 10 ? Math.min(10, now / 10) * 10 : 0);
            }
            return obj("record_id", rec.id, "status", "created", "study_challenge", after);
        });

        a.get("study_records/{id}", r -> {
            Store.Record rec = record(st, r);
            if (!st.feedVisible(rec.user, r.me)) throw Store.notFound("study record");
            Map<String, Object> v = st.recordView(rec, r.me, true);
            Store.Event e = st.events.get(rec.eventId);
            if (e != null && r.qb("include_comments")) v.put("comments", comments(st, e, r.me));
            return v;
        });

        a.put("study_records/{id}", r -> {
            Store.Record rec = own(record(st, r), r.me);
            fill(st, rec, r);
            return null;
        });

        a.delete("study_records/{id}", r -> {
            Store.Record rec = own(record(st, r), r.me);
            st.records.remove(rec.id);
            st.events.remove(rec.eventId);
            return obj("record_id", rec.id);
        });

        a.post("study_records/{id}/image", r -> {
            Store.Record rec = own(record(st, r), r.me);
            if (rec.images.size() >= 4) throw new ApiStandIn.ApiError(422, 422, "up to 4 images");
            String url = MeRoutes.saveImage(st, a, r);
            long id = MeRoutes.lastImageId(st);
            rec.images.put(id, url);
            return obj("id", id, "url", url);
        });

        a.delete("study_records/{id}/image/{image_id}", r -> {
            Store.Record rec = own(record(st, r), r.me);
            if (rec.images.remove(r.pl("image_id")) == null) throw Store.notFound("image");
            return null;
        });

        // ---- record reports ----

        a.get("me/records", r -> Store.page(recordList(st, r.me, r), r, "records", 20));
        a.get("users/{username}/records", r -> Store.page(recordList(st, visibleUser(st, r), r), r, "records", 20));
        a.get("me/records/summary", r -> summary(st, r.me));
        a.get("users/{username}/records/summary", r -> summary(st, visibleUser(st, r)));
        a.get("me/records/series/{type}", r -> series(st, r.me, r, r.p("type")));
        a.get("users/{username}/records/series/{logType}", r -> series(st, visibleUser(st, r), r, r.p("logType")));
        a.get("users/{username}/records/total/time", r -> total(st, visibleUser(st, r), r));
        a.get("me/records/existing", r -> {
            LocalDate[] range = range(r, "daily");
            List<Object> l = new ArrayList<>();
            for (LocalDate d = range[0]; !d.isAfter(range[1]); d = d.plusDays(1)) {
                boolean any = false;
                for (Store.Record x : st.records.values()) if (x.user == r.me && Store.localDate(x.datetime).equals(d)) any = true;
                l.add(obj("date", d.toString(), "existing", any));
            }
            return obj("exists", l);
        });

        a.get("study_units", r -> {
            Store.User u = r.qn("username") == null ? r.me : st.user(r.q("username"));
            List<String> units = new ArrayList<>();
            // The app offers its own units (learning_material_units); the server answers the others the user added.
            List<String> offered = List.of("Pages", "Problems", "Chapters", "Sections", "Minutes", "Times", "Words", "Units");
            for (Store.Shelf s : u.shelf.values()) if (s.unit != null && !offered.contains(s.unit) && !units.contains(s.unit)) units.add(s.unit);
            List<Object> l = new ArrayList<>();
            for (String x : units) l.add(obj("unit_name", x));
            return obj("units", l);
        });

        // ---- timeline feeds ----

        a.get("timeline_feeds", r -> feeds(st, r, e -> true));
        a.get("timeline_feeds/user/{username}", r -> {
            Store.User u = st.user(r.p("username"));
            return feeds(st, r, e -> e.user == u);
        });
        a.get("timeline_feeds/followee", r -> {
            List<Store.User> f = st.followees(r.me);
            return feeds(st, r, e -> e.user == r.me || f.contains(e.user));
        });
        a.get("timeline_feeds/fav", r -> feeds(st, r, e -> r.me.favs.contains(e.user.username)));
        a.get("timeline_feeds/study_goal/{key}", r -> feeds(st, r, e -> Store.asList(e.user.profile.get("_goals")).contains(r.p("key"))));
        a.get("timeline_feeds/learning_material/{material_code}", r -> feeds(st, r, e ->
                e.record != null && r.p("material_code").equals(e.record.materialCode)
                        || e.review != null && r.p("material_code").equals(e.review.materialCode)));
        a.get("timeline_feeds/community/{community_key_name}", r -> feeds(st, r, e -> false));
        a.get("study_achievements/feeds", r -> feeds(st, r, e -> e.type.equals("study_achievement")));
        a.get("study_achievements/feeds/{type}/{key}", r -> achievementFeed(st, r, r.p("type"), r.p("key")));
        a.get("study_achievements/feeds/{type}", r -> achievementFeed(st, r, r.p("type"), ""));
        a.get("college_details/achievements/{study_goal_key}", r -> feeds(st, r, e -> e.type.equals("study_achievement")
                && e.body != null && r.p("study_goal_key").equals(goalKeyOf(e))));

        // ---- timeline events ----

        a.get("timeline_events/{id}", r -> {
            Store.Event e = st.event(r.pl("id"), r.me);
            Map<String, Object> b = st.eventBody(e, r.me);
            b.put("fs2", privateComments(st, e, r.me));
            if (r.qb("include_comments")) b.put("comments", comments(st, e, r.me));
            if (r.qb("include_like_users")) b.put("like_users", likeUsers(st, e));
            return b;
        });

        a.delete("timeline_events/{event_id}", r -> {
            Store.Event e = st.event(r.pl("event_id"), r.me);
            if (e.user != r.me) throw new ApiStandIn.ApiError(403, 403, "not your event");
            st.events.remove(e.id);
            if (e.record != null) st.records.remove(e.record.id);
            return null;
        });

        a.get("timeline_events/{id}/comments", r -> Store.page(comments(st, st.event(r.pl("id"), r.me), r.me), r, "comments", 20));

        a.post("timeline_events/{id}/comments", r -> {
            Store.Event e = st.event(r.pl("id"), r.me);
            String text = r.need("comment");
            AuthRoutes.checkText(st, text, 1000);
            String token = r.s("post_token");
            for (Map<String, Object> c : e.comments) if (token != null && token.equals(c.get("_token"))) return null;
            List<Store.User> earlier = new ArrayList<>();
            for (Map<String, Object> c : e.comments) {
                Store.User cu = st.users.get(String.valueOf(c.get("username")));
                if (cu != null && cu != r.me && cu != e.user && !earlier.contains(cu)) earlier.add(cu);
            }
            Map<String, Object> c = obj("comment_id", st.nextId(), "username", r.me.username, "comment", text,
                    "comment_datetime", Store.now(), "_token", token);
            e.comments.add(c);
            Map<String, Object> content = obj("event_id", e.id, "event_type", e.type, "comment_id", c.get("comment_id"), "comment", text,
                    "user", st.actor(r.me), "users", List.of(st.actor(r.me)), "comment_user_count", commenters(e));
            if (e.user != r.me) st.notify(e.user, "comments_on_own_timeline_event", content);
            for (Store.User o : earlier) st.notify(o, "comments_on_other_users_timeline_event", content);
            return null;
        });

        a.delete("timeline_events/{id}/comments/{commentId}", r -> {
            Store.Event e = st.event(r.pl("id"), r.me);
            Map<String, Object> c = null;
            for (Map<String, Object> x : e.comments) if (String.valueOf(x.get("comment_id")).equals(r.p("commentId"))) c = x;
            if (c == null) throw Store.notFound("comment");
            if (!r.me.username.equals(c.get("username")) && e.user != r.me) throw new ApiStandIn.ApiError(403, 403, "not your comment");
            e.comments.remove(c);
            return null;
        });

        a.get("timeline_events/{id}/likes", r -> {
            Store.Event e = st.event(r.pl("id"), r.me);
            Map<String, Object> p = Store.page(likeUsers(st, e), r, "users", 20);
            p.put("event_id", e.id);
            p.put("like_count", e.likes.size());
            p.put("if_you_like", e.likes.contains(r.me.username));
            return p;
        });

        a.post("timeline_events/{id}/likes/like", r -> {
            Store.Event e = st.event(r.pl("id"), r.me);
            if (e.likes.add(r.me.username) && e.user != r.me) {
                st.notify(e.user, "likes_on_timeline_event", obj("event_id", e.id, "event_type", e.type, "user", st.actor(r.me),
                        "users", List.of(st.actor(r.me)), "like_user_count", e.likes.size()));
            }
            return obj("event_id", e.id, "like_count", e.likes.size(), "if_you_like", true);
        });

        a.post("timeline_events/{id}/likes/withdraw", r -> {
            Store.Event e = st.event(r.pl("id"), r.me);
            e.likes.remove(r.me.username);
            return obj("event_id", e.id, "like_count", e.likes.size(), "if_you_like", false);
        });

        a.post("timeline_events/{timeline_event_id}/private_comment", r -> {
            Store.Event e = st.event(r.pl("timeline_event_id"), r.me);
            String org = r.need("organization_key");
            if (!r.me.organizations.contains(org) || !e.user.organizations.contains(org)) {
                throw new ApiStandIn.ApiError(403, 403, "not a member of " + org);
            }
            e.privateComments.add(obj("comment_id", String.valueOf(st.nextId()), "organization_key", org, "comment", r.need("comment"),
                    "username", r.me.username, "comment_datetime", Store.now()));
            return null;
        });

        a.delete("timeline_events/{timeline_event_id}/private_comment/{comment_id}", r -> {
            Store.Event e = st.event(r.pl("timeline_event_id"), r.me);
            boolean removed = e.privateComments.removeIf(c -> r.p("comment_id").equals(c.get("comment_id")) && r.me.username.equals(c.get("username")));
            if (!removed) throw Store.notFound("comment");
            return null;
        });

        // ---- study challenges ----

        a.get("me/study_challenges", r -> challenges(st, r.me));
        a.get("users/{username}/study_challenges", r -> challenges(st, visibleUser(st, r)));
        a.get("me/study_challenges/histories", r -> histories(st, r.me, r));
        a.get("users/{username}/study_challenges/histories", r -> histories(st, visibleUser(st, r), r));

        a.post("me/study_challenges", r -> {
            if (currentChallenge(r.me) != null) throw new ApiStandIn.ApiError(409, 409, "this week's challenge is already set");
            Integer dur = r.i("challenge_duration"), amount = r.i("challenge_amount");
            if ((dur == null || dur <= 0) && (amount == null || amount <= 0)) throw new ApiStandIn.ApiError(422, 422, "a goal is required");
            LocalDate monday = Store.today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            Map<String, Object> c = obj("challenge_reward_id", st.nextId(), "comment", r.s("comment") == null ? "" : r.s("comment"),
                    "challenge_duration", dur != null && dur > 0 ? dur : null, "challenge_amount", dur != null && dur > 0 ? null : amount,
                    "unit", r.s("unit"), "_start", monday.toString());
            r.me.challenges.add(c);
            return obj("challenge_reward_id", c.get("challenge_reward_id"), "challenge_period", period(c));
        });

        a.get("me/study_challenges/report", r -> {
            Map<String, Object> last = null;
            for (Map<String, Object> c : r.me.challenges) if (isLastWeek(c)) last = c;
            if (last == null) throw Store.notFound("last week's challenge");
            last.put("_reported", true);
            return obj("report", challengeView(st, r.me, last));
        });

        a.get("me/study_challenges/followees", r -> {
            LocalDate monday = Store.today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            int cweek = r.qi("cweek", 0);
            List<Object> l = new ArrayList<>();
            for (Store.User f : st.followees(r.me)) {
                for (Map<String, Object> c : f.challenges) {
                    LocalDate start = LocalDate.parse(String.valueOf(c.get("_start")));
                    boolean match = cweek == 0 ? start.equals(monday) : start.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR) == cweek;
                    if (match) l.add(challengeView(st, f, c));
                }
            }
            return obj("followee", Store.page(l, r, "followee", 20).get("followee"));
        });

        a.post("me/study_challenge_rewards", r -> {
            Map<String, Object> c = challengeById(r.me, r.l("challenge_reward_id"));
            c.put("comment", r.need("comment"));
            c.put("_rewarded", true);
            return null;
        });

        a.put("me/study_challenge_rewards/{id}", r -> {
            challengeById(r.me, r.pl("id")).put("comment", r.need("comment"));
            return null;
        });

        a.post("me/study_challenges/share", r -> {
            Map<String, Object> c = challengeById(r.me, r.l("challenge_reward_id"));
            Store.Event e = st.addEvent(r.me, "study_challenge");
            e.body = obj("study_challenge", challengeView(st, r.me, c));
            return null;
        });

        // ---- study achievements ----

        a.post("study_achievements", r -> {
            Store.Event e = st.addEvent(r.me, "study_achievement");
            e.body = obj("study_achievement", achievement(st, e, r, st.nextId()));
            return null;
        });

        a.put("study_achievements/{id}", r -> {
            Store.Event e = achievementEvent(st, r);
            Map<String, Object> old = Store.asMap(e.body.get("study_achievement"));
            e.body.put("study_achievement", achievement(st, e, r, ((Number) old.get("id")).longValue()));
            return null;
        });

        a.delete("study_achievements/{id}", r -> {
            st.events.remove(achievementEvent(st, r).id);
            return null;
        });

        a.get("study_achievements/college_exam_types", r -> obj("college_exam_types", st.catalog("college_exam_types")));

        a.get("study_achievements/college_departments/{study_goal_key}", r -> {
            Map<String, Object> g = st.catalogItem("study_goals", "key", r.p("study_goal_key"));
            if (g == null) throw Store.notFound("study goal");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> d : st.catalog("college_departments")) {
                if (String.valueOf(d.get("college_number")).equals(String.valueOf(g.get("college_number")))) {
                    l.add(obj("name", d.get("name"), "department_number", d.get("college_department_number")));
                }
            }
            return obj("college_departments", l);
        });

        // ---- quiz results ----

        a.post("quizzes/result", r -> {
            Map<String, Object> body = obj("quiz_result", obj("quiz_public_id", r.need("quiz_public_id"), "quiz_title", r.need("quiz_title"),
                    "chapter_title", r.need("chapter_title"), "comment", r.s("comment"), "quiz_image_url", r.need("quiz_image_url"),
                    "score", r.need("score"), "_chapter", r.s("chapter_public_id")));
            st.addEvent(r.me, "quiz_result").body = body;
            return null;
        });

        a.put("quizzes/result/{timeline_event_id}", r -> {
            Store.Event e = st.event(r.pl("timeline_event_id"), r.me);
            if (e.user != r.me || !e.type.equals("quiz_result")) throw Store.notFound("quiz result");
            Store.asMap(e.body.get("quiz_result")).put("comment", r.need("comment"));
            return null;
        });
    }

    // ---- records ----

    private static void fill(Store st, Store.Record rec, Req r) {
        String dt = r.need("record_datetime");
        Store.parseTime(dt);
        rec.datetime = dt;
        if (r.body().containsKey("duration")) rec.duration = r.i("duration") == null ? 0 : r.i("duration");
        if (rec.duration < 0) throw new ApiStandIn.ApiError(400, 13, "The study time can't be negative.");
        if (r.body().containsKey("amount")) rec.amount = r.i("amount");
        if (r.body().containsKey("start_position")) rec.start = r.i("start_position");
        if (r.body().containsKey("end_position")) rec.end = r.i("end_position");
        if (rec.start != null && rec.end != null && rec.end < rec.start) throw new ApiStandIn.ApiError(400, 13, "The end position is before the start position.");
        if (rec.duration == 0 && (rec.amount == null || rec.amount == 0) && rec.start == null) {
            throw new ApiStandIn.ApiError(400, 13, "Enter a study time or an amount.");
        }
        if (r.body().containsKey("comment")) {
            String c = r.s("comment");
            if (c != null) {
                for (Map<String, Object> w : st.catalog("ng_words")) {
                    if (c.contains(String.valueOf(w.get("word")))) throw new ApiStandIn.ApiError(400, 13, "the comment includes an NG word");
                }
            }
            rec.comment = c;
        }
    }

    private static Store.Record record(Store st, Req r) {
        Store.Record rec = st.records.get(r.pl("id"));
        if (rec == null) throw Store.notFound("study record");
        return rec;
    }

    private static Store.Record own(Store.Record rec, Store.User me) {
        if (rec.user != me) throw new ApiStandIn.ApiError(403, 403, "not your record");
        return rec;
    }

    static Store.User visibleUser(Store st, Req r) {
        Store.User u = st.user(r.p("username"));
        if (!st.feedVisible(u, r.me)) throw new ApiStandIn.ApiError(403, 403, "the records are not public");
        return u;
    }

    private static List<Store.Record> records(Store st, Store.User u) {
        List<Store.Record> l = new ArrayList<>();
        for (Store.Record x : st.records.values()) if (x.user == u) l.add(x);
        l.sort(Comparator.comparing((Store.Record x) -> Store.parseTime(x.datetime)).thenComparing(x -> x.id).reversed());
        return l;
    }

    private static List<Object> recordList(Store st, Store.User u, Req r) {
        String material = r.qn("material"), category = r.qn("category"), categoryName = r.qn("category_name");
        List<Object> l = new ArrayList<>();
        for (Store.Record x : records(st, u)) {
            if (material != null && !material.equals(x.materialCode)) continue;
            if (category != null || categoryName != null) {
                Store.Category c = categoryOf(u, x);
                if (c == null || category != null && !category.equals(String.valueOf(c.id)) || categoryName != null && !categoryName.equals(c.name)) continue;
            }
            l.add(st.recordView(x, r.me, false));
        }
        return l;
    }

    private static Store.Category categoryOf(Store.User u, Store.Record x) {
        Store.Shelf s = x.materialCode == null ? null : u.shelf.get(x.materialCode);
        if (s == null || s.categoryId == null) return null;
        for (Store.Category c : u.categories) if (c.id == s.categoryId) return c;
        return null;
    }

    private static Map<String, Object> summary(Store st, Store.User u) {
        LocalDate today = Store.today();
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        int thisWeek = 0, lastWeek = 0, td = 0, yd = 0;
        for (Store.Record x : records(st, u)) {
            LocalDate d = Store.localDate(x.datetime);
            if (!d.isBefore(monday) && d.isBefore(monday.plusDays(7))) thisWeek += x.duration;
            if (!d.isBefore(monday.minusDays(7)) && d.isBefore(monday)) lastWeek += x.duration;
            if (d.equals(today)) td += x.duration;
            if (d.equals(today.minusDays(1))) yd += x.duration;
        }
        return obj("record_duration_this_week", thisWeek, "record_duration_last_week", lastWeek, "record_duration_week_diff", thisWeek - lastWeek,
                "record_duration_today", td, "record_duration_yesterday", yd, "record_duration_date_diff", td - yd);
    }

    /** [from, to] from the query, or a default window ending today. */
    private static LocalDate[] range(Req r, String interval) {
        LocalDate to = date(r.qn("to")), from = date(r.qn("from"));
        if (to == null) to = Store.today();
        if (from == null) {
            from = "monthly".equals(interval) ? to.minusMonths(5).withDayOfMonth(1) : "weekly".equals(interval) ? to.minusWeeks(7) : to.minusDays(6);
        }
        if (to.isBefore(from)) throw new ApiStandIn.ApiError(400, 400, "to is before from");
        return new LocalDate[]{from, to};
    }

    private static LocalDate date(String s) {
        if (s == null) return null;
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static LocalDate bucket(LocalDate d, String interval) {
        if ("monthly".equals(interval)) return d.withDayOfMonth(1);
        if ("weekly".equals(interval)) return d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        return d;
    }

    /** Series of records grouped by material, category, unit or all, per day, week or month. */
    private static Map<String, Object> series(Store st, Store.User u, Req r, String type) {
        if (!type.equals("time") && !type.equals("amount")) throw Store.notFound("series " + type);
        String interval = r.qn("interval") == null ? "daily" : r.q("interval");
        String aggregate = r.qn("aggregate") == null ? "all" : r.q("aggregate");
        LocalDate[] range = range(r, interval);
        List<LocalDate> dates = new ArrayList<>();
        for (LocalDate d = bucket(range[0], interval); !d.isAfter(range[1]);
             d = "monthly".equals(interval) ? d.plusMonths(1) : "weekly".equals(interval) ? d.plusWeeks(1) : d.plusDays(1)) {
            dates.add(d);
        }
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        Map<String, long[]> values = new LinkedHashMap<>();
        for (Store.Record x : records(st, u)) {
            LocalDate d = Store.localDate(x.datetime);
            if (d.isBefore(range[0]) || d.isAfter(range[1])) continue;
            if (r.qn("material") != null && !r.q("material").equals(x.materialCode)) continue;
            Store.Category cat = categoryOf(u, x);
            if (r.qn("category_name") != null && (cat == null || !r.q("category_name").equals(cat.name))) continue;
            Map<String, Object> view = st.recordView(x, null, false);
            if (r.qn("unit") != null && !r.q("unit").equals(view.get("unit"))) continue;
            if (type.equals("amount") && (x.amount == null || x.amount == 0)) continue;
            String key = group(aggregate, x, cat, view);
            Map<String, Object> g = groups.computeIfAbsent(key, k -> groupHead(aggregate, k, cat, view, groups.size()));
            long[] v = values.computeIfAbsent(key, k -> new long[dates.size()]);
            int idx = dates.indexOf(bucket(d, interval));
            if (idx >= 0) v[idx] += type.equals("time") ? x.duration : x.amount;
            if (g.get("unit") == null) g.put("unit", view.get("unit"));
        }
        List<Object> series = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : groups.entrySet()) {
            List<Object> vs = new ArrayList<>();
            for (long v : values.get(e.getKey())) vs.add(v);
            e.getValue().put("values", vs);
            series.add(e.getValue());
        }
        List<Object> ds = new ArrayList<>();
        for (LocalDate d : dates) ds.add(d.toString());
        return obj("from", range[0].toString(), "to", range[1].toString(), "dates", ds, "series", series);
    }

    private static String group(String aggregate, Store.Record x, Store.Category cat, Map<String, Object> view) {
        switch (aggregate) {
            case "material": return x.materialCode == null ? "" : x.materialCode;
            case "category": return cat == null ? "" : String.valueOf(cat.id);
            case "unit": return String.valueOf(view.get("unit"));
            default: return "all";
        }
    }

    private static Map<String, Object> groupHead(String aggregate, String key, Store.Category cat, Map<String, Object> view, int n) {
        Map<String, Object> g = new LinkedHashMap<>();
        String color = PALETTE[n % PALETTE.length];
        switch (aggregate) {
            case "material":
                g.put("label", view.get("material_title") == null ? "" : view.get("material_title"));
                for (String k : new String[]{"material_code", "material_title", "material_image_url", "cover_image_url",
                        "material_image_preset_name", "material_type"}) g.put(k, view.get(k));
                break;
            case "category":
                g.put("label", cat == null ? "" : cat.name);
                if (cat != null) { color = cat.color; g.put("category_id", cat.id); }
                break;
            case "unit":
                g.put("label", key);
                break;
            default:
                g.put("label", "all");
        }
        g.put("color", color);
        return g;
    }

    private static Map<String, Object> total(Store st, Store.User u, Req r) {
        Map<String, Object> s = series(st, u, r, "time");
        List<Object> data = new ArrayList<>();
        for (Object o : Store.asList(s.get("series"))) {
            Map<String, Object> g = new LinkedHashMap<>(Store.asMap(o));
            long sum = 0;
            for (Object v : Store.asList(g.remove("values"))) sum += ((Number) v).longValue();
            g.remove("unit");
            g.put("value", sum);
            data.add(g);
        }
        return obj("from", s.get("from"), "to", s.get("to"), "data", data);
    }

    // ---- feeds ----

    private static Map<String, Object> feeds(Store st, Req r, Predicate<Store.Event> scope) {
        Long until = cursor(r.qn("until")), since = cursor(r.qn("since"));
        List<Store.Event> l = new ArrayList<>();
        for (Store.Event e : st.events.values()) {
            if (!scope.test(e) || !st.feedVisible(e.user, r.me) || r.me.mutes.contains(e.user.username) && e.user != r.me) continue;
            if (until != null && e.id >= until || since != null && e.id <= since) continue;
            l.add(e);
        }
        l.sort(Comparator.comparingLong((Store.Event e) -> e.id).reversed());
        List<Object> items = new ArrayList<>();
        for (Store.Event e : l.subList(0, Math.min(FEED_PAGE, l.size()))) items.add(st.feedItem(e, r.me));
        String current = l.isEmpty() ? (until != null ? String.valueOf(until) : "0") : String.valueOf(l.get(0).id);
        String next = l.size() > FEED_PAGE ? String.valueOf(l.get(FEED_PAGE - 1).id) : null;
        return obj("current", current, "next", next, "feeds", items);
    }

    private static Long cursor(String s) {
        if (s == null) return null;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new ApiStandIn.ApiError(400, 400, "bad cursor " + s);
        }
    }

    private static Map<String, Object> achievementFeed(Store st, Req r, String type, String key) {
        Predicate<Store.Event> base = e -> e.type.equals("study_achievement");
        switch (type) {
            case "followee": {
                List<Store.User> f = st.followees(r.me);
                return feeds(st, r, base.and(e -> e.user == r.me || f.contains(e.user)));
            }
            case "user": return feeds(st, r, base.and(e -> e.user.username.equals(key)));
            case "study_goal": return feeds(st, r, base.and(e -> key.equals(goalKeyOf(e))));
            default: throw Store.notFound("feed type " + type);
        }
    }

    private static String goalKeyOf(Store.Event e) {
        Object a = e.body == null ? null : e.body.get("study_achievement");
        Object g = a instanceof Map ? Store.asMap(a).get("study_goal") : null;
        return g instanceof Map ? String.valueOf(Store.asMap(g).get("key")) : null;
    }

    private static List<Object> comments(Store st, Store.Event e, Store.User viewer) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : e.comments) {
            Store.User u = st.users.get(String.valueOf(c.get("username")));
            Map<String, Object> v = new LinkedHashMap<>(c);
            v.remove("_token");
            v.put("nickname", u == null ? "" : Store.nick(u));
            v.put("user_image_url", u == null ? null : u.profile.get("user_image_url"));
            v.put("like_count", 0);
            v.put("if_you_like", false);
            l.add(v);
        }
        return l;
    }

    private static int commenters(Store.Event e) {
        java.util.Set<Object> s = new java.util.HashSet<>();
        for (Map<String, Object> c : e.comments) s.add(c.get("username"));
        return s.size();
    }

    private static List<Object> likeUsers(Store st, Store.Event e) {
        List<Object> l = new ArrayList<>();
        for (String name : e.likes) {
            Store.User u = st.users.get(name);
            if (u != null) l.add(obj("username", u.username, "nickname", Store.nick(u), "user_image_url", u.profile.get("user_image_url")));
        }
        return l;
    }

    private static List<Object> privateComments(Store st, Store.Event e, Store.User viewer) {
        List<Object> l = new ArrayList<>();
        for (String org : e.user.organizations) {
            if (viewer != e.user && !viewer.organizations.contains(org)) continue;
            List<Object> cs = new ArrayList<>();
            for (Map<String, Object> c : e.privateComments) {
                if (!org.equals(c.get("organization_key"))) continue;
                Map<String, Object> v = new LinkedHashMap<>(c);
                Store.User u = st.users.get(String.valueOf(c.get("username")));
                if (u != null) { v.put("nickname", Store.nick(u)); v.put("user_image_url", u.profile.get("user_image_url")); }
                cs.add(v);
            }
            Map<String, Object> o = st.catalogItem("organizations", "key_name", org);
            l.add(obj("organization_key", org, "organization_name", o == null ? org : o.get("label"), "like_count", 0, "likes", List.of(),
                    "comment_count", cs.size(), "comments", cs));
        }
        return l;
    }

    // ---- challenges ----

    static Map<String, Object> currentChallenge(Store.User u) {
        LocalDate monday = Store.today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        for (Map<String, Object> c : u.challenges) if (monday.toString().equals(c.get("_start"))) return c;
        return null;
    }

    static boolean isLastWeek(Map<String, Object> c) {
        LocalDate monday = Store.today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        return monday.minusWeeks(1).toString().equals(c.get("_start"));
    }

    private static Map<String, Object> period(Map<String, Object> c) {
        LocalDate start = LocalDate.parse(String.valueOf(c.get("_start")));
        return obj("start_date", start.toString(), "end_date", start.plusDays(6).toString());
    }

    private static Map<String, Object> challengeById(Store.User u, Long id) {
        for (Map<String, Object> c : u.challenges) if (id != null && String.valueOf(id).equals(String.valueOf(c.get("challenge_reward_id")))) return c;
        throw Store.notFound("challenge");
    }

    /** A challenge with its progress: the durations and amounts recorded in its week. */
    static Map<String, Object> challengeView(Store st, Store.User u, Map<String, Object> c) {
        if (c == null) return null;
        LocalDate start = LocalDate.parse(String.valueOf(c.get("_start")));
        long dur = 0, amount = 0, prevDur = 0, prevAmount = 0;
        String unit = (String) c.get("unit");
        for (Store.Record x : records(st, u)) {
            LocalDate d = Store.localDate(x.datetime);
            String xu = String.valueOf(st.recordView(x, null, false).get("unit"));
            boolean counts = unit == null || unit.equals(xu);
            if (!d.isBefore(start) && d.isBefore(start.plusDays(7))) {
                dur += x.duration;
                if (counts && x.amount != null) amount += x.amount;
            } else if (!d.isBefore(start.minusDays(7)) && d.isBefore(start)) {
                prevDur += x.duration;
                if (counts && x.amount != null) prevAmount += x.amount;
            }
        }
        Integer goalDur = (Integer) toInt(c.get("challenge_duration")), goalAmount = (Integer) toInt(c.get("challenge_amount"));
        int ratio = goalDur != null ? (int) (dur * 100 / Math.max(1, goalDur)) : (int) (amount * 100 / Math.max(1, goalAmount == null ? 1 : goalAmount));
        int prevRatio = goalDur != null ? (int) (prevDur * 100 / Math.max(1, goalDur)) : (int) (prevAmount * 100 / Math.max(1, goalAmount == null ? 1 : goalAmount));
        long elapsed = ChronoUnit.HOURS.between(start.atStartOfDay(), java.time.LocalDateTime.now());
        int elapsedRatio = (int) Math.max(0, Math.min(100, elapsed * 100 / (7 * 24)));
        return obj("user_id", u.id, "user_image_url", u.profile.get("user_image_url"), "username", u.username, "nickname", Store.nick(u),
                "challenge_reward_id", c.get("challenge_reward_id"), "duration", goalDur != null ? dur : null, "amount", goalDur != null ? null : (int) amount, "unit", unit,
                "ratio", ratio, "comment", c.get("comment"), "challenge_duration", goalDur, "challenge_amount", goalAmount,
                "challenge_period", period(c), "elapsed_time_ratio", elapsedRatio, "prev_duration", prevDur, "prev_amount", prevAmount,
                "prev_ratio", prevRatio);
    }

    private static Object toInt(Object o) { return o == null ? null : ((Number) o).intValue(); }

    private static Map<String, Object> challenges(Store st, Store.User u) {
        Map<String, Object> last = null;
        for (Map<String, Object> c : u.challenges) if (isLastWeek(c)) last = c;
        return obj("current_week", challengeView(st, u, currentChallenge(u)), "last_week", challengeView(st, u, last));
    }

    private static Map<String, Object> histories(Store st, Store.User u, Req r) {
        List<Object> l = new ArrayList<>();
        for (int k = u.challenges.size() - 1; k >= 0; k--) l.add(challengeView(st, u, u.challenges.get(k)));
        return obj("histories", Store.page(l, r, "histories", 20).get("histories"));
    }

    // ---- achievements ----

    private static Map<String, Object> achievement(Store st, Store.Event e, Req r, long id) {
        String key = r.need("study_goal_key");
        Map<String, Object> dept = null;
        if (r.s("department_number") != null) {
            Map<String, Object> d = st.catalogItem("college_departments", "college_department_number", r.s("department_number"));
            dept = obj("department_number", r.s("department_number"), "name", d == null ? null : d.get("name"));
        }
        Map<String, Object> exam = r.s("exam_type") == null ? null : st.catalogItem("college_exam_types", "value", r.s("exam_type"));
        return obj("id", id, "event_id", e.id, "study_goal", st.studyGoal(key), "achieved_at", r.s("achieved_at") == null ? Store.today().toString() : r.s("achieved_at"),
                "comment", r.s("comment") == null ? "" : r.s("comment"), "department", dept,
                "exam_type", exam != null ? exam : r.s("exam_type") == null ? null : obj("name", r.s("exam_type"), "value", r.s("exam_type")),
                "score", r.s("score"));
    }

    private static Store.Event achievementEvent(Store st, Req r) {
        for (Store.Event e : st.events.values()) {
            if (e.user == r.me && e.type.equals("study_achievement")
                    && String.valueOf(Store.asMap(e.body.get("study_achievement")).get("id")).equals(r.p("id"))) return e;
        }
        throw Store.notFound("study achievement");
    }
}
