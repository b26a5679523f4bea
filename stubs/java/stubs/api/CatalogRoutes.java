// Stand-in for the app's REST API (test server): read-mostly catalogs (colleges, college details and documents,
// high schools, study goals, genres, desired departments, examinations, articles, quizzes, postal codes) and the
// per-user lists built on them (user examinations, countdown events, external apps and services, opinions,
// for-school schedules). Catalog items come only from ApiStandIn.addCatalogItem.
package stubs.api;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubs.api.Json.obj;

final class CatalogRoutes {
    private CatalogRoutes() {}

    static void register(ApiStandIn a) {
        Store st = a.store;

        // ---- schools and colleges ----

        a.get("colleges", r -> obj("by_initial", byInitial(st.catalog("colleges"), "colleges")));
        a.get("high_schools", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> h : st.catalog("high_schools")) {
                if (r.qn("location") == null || r.q("location").equals(num(h.get("location_code")))) l.add(h);
            }
            return obj("by_initial", byInitial(l, "high_schools"));
        });

        a.get("college_departments", r -> obj("by_colleges", departments(st, r.qs("college_number_list[]"), false)));
        a.get("educational_background/college_departments", r -> obj("by_colleges", departments(st, r.qs("college_number_list[]"), true)));
        a.get("educational_background/colleges", r -> Store.page(search(st.catalog("colleges"), r.qn("keyword"), "name", "name_kana"), r, "colleges", 20));
        a.get("educational_background/high_schools", r -> Store.page(search(st.catalog("high_schools"), r.qn("keyword"), "name", "name_kana"), r, "high_schools", 20));

        a.get("college_details/history", r -> {
            List<Object> l = new ArrayList<>();
            for (Object id : Store.asList(r.me.profile.get("_viewed_colleges"))) {
                Map<String, Object> c = st.catalogItem("college_details", "id", id);
                if (c != null) l.add(obj("college_detail", c));
            }
            return obj("colleges", l);
        });
        a.get("college_details/me", r -> {
            List<Object> l = new ArrayList<>();
            for (Object k : Store.asList(r.me.profile.get("_goals"))) {
                Map<String, Object> g = st.catalogItem("study_goals", "key", k);
                Map<String, Object> c = g == null ? null : st.catalogItem("college_details", "id", g.get("college_detail_id"));
                if (c != null) l.add(c);
            }
            return obj("colleges", l);
        });
        a.get("college_details/recommend", r -> obj("colleges", Store.page(st.catalog("college_details"), r, "colleges", 20).get("colleges")));
        a.get("college_details/search", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> c : search(st.catalog("college_details"), r.qn("keyword"), "name", "catch_copy")) {
                if (in(r.qs("division[]"), c.get("division")) && in(r.qs("category[]"), c.get("category"))
                        && in(r.qs("prefecture[]"), c.get("prefectures")) && in(r.qs("genre[]"), c.get("genres"))) l.add(c);
            }
            return Store.page(l, r, "colleges", 20);
        });
        a.get("college_details/{college_id}", r -> {
            Map<String, Object> c = st.catalogItem("college_details", "id", r.p("college_id"));
            if (c == null) throw Store.notFound("college");
            List<Object> viewed = new ArrayList<>(Store.asList(r.me.profile.get("_viewed_colleges")));
            viewed.remove(c.get("id"));
            viewed.add(0, c.get("id"));
            r.me.profile.put("_viewed_colleges", viewed);
            return c;
        });
        a.get("college_details/rankings/{study_goal_key}/learning_materials", r -> {
            Map<String, long[]> counts = new LinkedHashMap<>();
            for (Store.Record x : st.records.values()) {
                if (x.materialCode != null && Store.asList(x.user.profile.get("_goals")).contains(r.p("study_goal_key"))
                        && thisWeek(x)) counts.computeIfAbsent(x.materialCode, k -> new long[1])[0]++;
            }
            List<String> codes = new ArrayList<>(counts.keySet());
            codes.sort(Comparator.comparingLong((String c) -> counts.get(c)[0]).reversed());
            List<Object> l = new ArrayList<>();
            for (String c : codes) {
                Store.Material m = st.material(c);
                l.add(obj("material_code", c, "material_title", m.title, "material_image_url", m.imageUrl, "record_count", counts.get(c)[0],
                        "rank", l.size() + 1));
            }
            return obj("rankings", Store.page(l, r, "rankings", 20).get("rankings"));
        });
        a.get("college_details/rankings/{study_goal_key}/users", r -> userRanking(st, r, false));
        a.get("college_details/rankings/{study_goal_key}/followee", r -> userRanking(st, r, true));

        a.get("college_documents/search", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> d : search(st.catalog("college_documents"), r.qn("keyword"), "name")) {
                if (r.qn("college_id") != null && !r.q("college_id").equals(num(collegeId(d)))) continue;
                if (in(r.qs("division[]"), d.get("division")) && in(r.qs("category[]"), d.get("category"))
                        && in(r.qs("prefecture[]"), d.get("prefecture"))) l.add(document(d, r.me));
            }
            Map<String, Object> p = Store.page(l, r, "college_documents", 20);
            p.put("campaign_text", campaign(st));
            return p;
        });
        a.get("college_documents/requestable", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> d : st.catalog("college_documents")) {
                if (r.qs("college_numbers[]").contains(num(d.get("college_number")))) l.add(document(d, r.me));
            }
            return obj("college_documents", l, "campaign_text", campaign(st));
        });
        a.get("college_documents/recommend", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> d : st.catalog("college_documents")) {
                if (r.qs("key[]").isEmpty() || r.qs("key[]").contains(String.valueOf(d.get("key")))) l.add(document(d, r.me));
            }
            return obj("college_documents", l, "campaign_text", campaign(st));
        });
        // The app sends the keys of all chosen documents at once: {"key": ["k1", "k2"]}.
        a.post("college_documents/buy", r -> {
            List<Map<String, Object>> docs = new ArrayList<>();
            for (Object key : Store.asList(r.body().get("key"))) {
                Map<String, Object> d = st.catalogItem("college_documents", "key", key);
                if (d == null) throw Store.notFound("college document");
                if (r.me.boughtDocuments.contains(String.valueOf(d.get("key")))) throw new ApiStandIn.ApiError(400, 400, "already requested");
                docs.add(d);
            }
            if (docs.isEmpty()) throw new ApiStandIn.ApiError(400, 400, "key is required");
            if (r.me.destination == null) throw new ApiStandIn.ApiError(400, 400, "register a shipping address first");
            for (Map<String, Object> d : docs) {
                r.me.boughtDocuments.add(String.valueOf(d.get("key")));
                r.me.userEvents.add(obj("document", d.get("key"), "requested_at", Store.now()));
            }
            return null;
        });
        a.get("college_documents/history", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> e : r.me.userEvents) {
                if (e.get("document") == null) continue;
                Map<String, Object> d = st.catalogItem("college_documents", "key", e.get("document"));
                if (d != null) l.add(0, obj("college_document", document(d, r.me), "requested_at", e.get("requested_at")));
            }
            return Store.page(l, r, "histories", 20);
        });

        // ---- goals, genres, departments ----

        a.get("study_goals", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : st.catalog("study_goals")) if (g.get("parent") == null) l.add(goal(st, g, r.me));
            return obj("study_goal_list", l);
        });
        a.get("study_goals/{parent_goal_key}", r -> {
            Map<String, Object> parent = st.catalogItem("study_goals", "key", r.p("parent_goal_key"));
            if (parent == null) throw Store.notFound("study goal");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : st.catalog("study_goals")) if (r.p("parent_goal_key").equals(g.get("parent"))) l.add(goal(st, g, r.me));
            Map<String, Object> p = Store.page(l, r, "study_goal_list", 20);
            if (parent.get("question_title") != null) p.put("question_part", obj("question_title", parent.get("question_title")));
            return p;
        });

        a.get("genres", r -> {
            Map<String, List<Object>> by = new LinkedHashMap<>();
            for (Map<String, Object> g : st.catalog("genres")) {
                by.computeIfAbsent(String.valueOf(g.get("super_genre_name")), k -> new ArrayList<>())
                        .add(obj("genre_key", g.get("genre_key"), "genre_name", g.get("genre_name")));
            }
            List<Object> l = new ArrayList<>();
            by.forEach((k, v) -> l.add(obj("super_genre_name", k, "genres", v)));
            return obj("super_genres", l);
        });

        a.get("desired_departments", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> d : st.catalog("desired_departments")) {
                if (r.qn("genre_key_name") == null || r.q("genre_key_name").equals(d.get("genre_key_name"))) l.add(d);
            }
            return obj("desired_departments", l);
        });
        a.get("desired_departments/genres", r -> obj("genres", st.catalog("desired_department_genres")));

        // ---- examinations ----

        a.get("examinations", r -> obj("organizers", st.catalog("examination_organizers")));
        a.get("examinations/{id}", r -> {
            Map<String, Object> e = examination(st, r.p("id"));
            if (e == null) throw Store.notFound("examination");
            Map<String, Object> ex = new LinkedHashMap<>(e);
            Object areas = ex.remove("subject_areas");
            return obj("examination", ex, "subject_areas", areas == null ? List.of() : areas);
        });

        a.get("me/examinations", r -> Store.page(new ArrayList<>(r.me.exams.values()), r, "examinations", 20));
        a.get("me/examinations/{keyName}", r -> userExam(r.me, r.p("keyName")));
        a.post("me/examinations", r -> {
            String key = r.need("key_name");
            if (r.me.exams.containsKey(key)) throw new ApiStandIn.ApiError(409, 409, "already registered");
            r.me.exams.put(key, buildExam(st, r));
            return null;
        });
        a.put("me/examinations/{keyName}", r -> {
            userExam(r.me, r.p("keyName"));
            r.me.exams.remove(r.p("keyName"));
            r.me.exams.put(r.need("key_name"), buildExam(st, r));
            return null;
        });
        a.delete("me/examinations/{keyName}", r -> {
            if (r.me.exams.remove(r.p("keyName")) == null) throw Store.notFound("examination");
            return null;
        });
        a.get("me/visibilities/examinations", r -> obj("examination_visibility", r.me.examVisibility));
        a.post("me/visibilities/examinations", r -> {
            r.me.examVisibility = r.need("examination_visibility");
            return null;
        });
        a.get("users/{username}/examinations", r -> obj("examinations", new ArrayList<>(examOwner(st, r).exams.values())));
        a.get("users/{username}/examinations/{id}", r -> userExam(examOwner(st, r), r.p("id")));

        // ---- countdown events ----

        a.get("countdown_events", r -> {
            List<Map<String, Object>> l = countdowns(r.me);
            Map<String, Object> f = featured(l, false);
            List<Object> views = new ArrayList<>();
            for (Map<String, Object> c : l) views.add(countdownView(c));
            return obj("countdown_events", views, "featured_countdown_event_id", f == null ? null : f.get("id"));
        });
        a.get("countdown_events/featured", r -> {
            Map<String, Object> f = featured(countdowns(r.me), r.qb("in_reminding"));
            return f == null ? null : countdownView(f);
        });
        a.get("countdown_events/{id}", r -> countdownView(countdown(r.me, r.pl("id"))));
        a.post("countdown_events", r -> {
            Map<String, Object> c = countdownFrom(st, r, st.nextId());
            r.me.countdowns.put((Long) c.get("id"), c);
            return null;
        });
        a.put("countdown_events/{id}", r -> {
            countdown(r.me, r.pl("id"));
            r.me.countdowns.put(r.pl("id"), countdownFrom(st, r, r.pl("id")));
            return null;
        });
        a.delete("countdown_events/{id}", r -> {
            if (r.me.countdowns.remove(r.pl("id")) == null) throw Store.notFound("countdown event");
            return null;
        });

        // ---- articles, quizzes ----

        a.get("articles/contents", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> art : st.catalog("articles")) {
                boolean tagged = r.qn("tag_name") == null;
                for (Object t : Store.asList(art.get("tags"))) if (t instanceof Map && r.q("tag_name").equals(Store.asMap(t).get("tag_name"))) tagged = true;
                if (tagged) l.add(art);
            }
            Map<String, Object> p = Store.page(l, r, "articles", 20);
            p.remove("total_page");
            return p;
        });

        a.get("quizzes", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> q : st.catalog("quizzes")) {
                l.add(obj("quiz_public_id", q.get("quiz_public_id"), "title", q.get("title"), "subtitle", Store.str(q.get("subtitle"), "")));
            }
            return obj("quizzes", l);
        });
        a.get("quizzes/{quiz_public_id}", r -> {
            Map<String, Object> q = st.catalogItem("quizzes", "quiz_public_id", r.p("quiz_public_id"));
            if (q == null) throw Store.notFound("quiz");
            return q;
        });
        a.post("quizzes/organizers/follow", r -> {
            Store.User org = st.user(r.need("organizer_username"));
            if (st.relation(r.me, org) == null && org != r.me) {
                Store.Relation rel = new Store.Relation();
                rel.id = String.valueOf(st.nextId());
                rel.from = r.me;
                rel.to = org;
                rel.status = "following";
                st.relations.add(rel);
            }
            return null;
        });

        // ---- external apps and services, opinions, addresses ----

        a.get("external_apps", r -> {
            List<Object> l = new ArrayList<>();
            for (String id : r.me.externalApps) {
                Map<String, Object> app = st.catalogItem("external_apps", "id", id);
                if (app != null) l.add(obj("id", id, "display_name", app.get("display_name"), "image_url", app.get("image_url")));
            }
            return obj("external_apps", l);
        });
        a.post("external_apps/{appId}/disconnect", r -> {
            if (!r.me.externalApps.remove(r.p("appId"))) throw Store.notFound("external app");
            return null;
        });

        a.get("external_services", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String s : new String[]{"twitter", "facebook", "google"}) m.put(s, obj("connected", r.me.providers.containsKey(s)));
            return obj("external_services", m);
        });
        a.post("external_services/{service_name}/connect", r -> {
            String pid = r.need("provider_user_id");
            r.need("provider_access_token");
            for (Store.User u : st.users.values()) {
                if (u != r.me && pid.equals(u.providers.get(r.p("service_name")))) {
                    throw new ApiStandIn.ApiError(409, 409, "this account is linked to another user");
                }
            }
            r.me.providers.put(r.p("service_name"), pid);
            return null;
        });
        a.post("external_services/{service_name}/disconnect", r -> {
            if (r.me.providers.remove(r.p("service_name")) == null) throw Store.notFound("connection");
            return null;
        });

        a.post("opinion", r -> {
            String content = r.need("content");
            r.me.userEvents.add(obj("opinion", content, "need_reply", r.b("need_reply"), "at", Store.now()));
            return null;
        });

        a.on("GET", "2/addresses/find/{postalCode}", false, r -> {
            String code = r.p("postalCode").replace("-", "");
            for (Map<String, Object> ad : st.catalog("addresses")) {
                if (code.equals(String.valueOf(ad.get("postal_code")).replace("-", ""))) {
                    return obj("address", obj("prefecture_code", ad.get("prefecture_code"), "city", ad.get("city"), "town", ad.get("town")));
                }
            }
            throw Store.notFound("postal code");
        });

        // ---- for-school schedules ----

        a.get("for_school/organizations/{organization_key}/schedules", r -> {
            List<Object> l = new ArrayList<>();
            LocalDate from = date(r.qn("from")), to = date(r.qn("to"));
            for (Map<String, Object> s : schedules(st, r).values()) {
                LocalDate d = Store.localDate(String.valueOf(s.get("start_at")));
                if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) l.add(s);
            }
            return obj("schedules", l);
        });
        a.get("for_school/organizations/{organization_key}/schedules/{schedule_id}", r -> {
            Map<String, Object> s = schedules(st, r).get(r.p("schedule_id"));
            if (s == null) throw Store.notFound("schedule");
            return s;
        });
        a.post("for_school/organizations/{organization_key}/schedules", r -> {
            Map<String, Object> s = schedule(st, r, String.valueOf(st.nextId()));
            schedules(st, r).put(String.valueOf(s.get("id")), s);
            return s;
        });
        a.patch("for_school/organizations/{organization_key}/schedules/{schedule_id}", r -> {
            Map<String, Map<String, Object>> all = schedules(st, r);
            if (!all.containsKey(r.p("schedule_id"))) throw Store.notFound("schedule");
            Map<String, Object> s = schedule(st, r, r.p("schedule_id"));
            all.put(r.p("schedule_id"), s);
            return s;
        });
        a.delete("for_school/organizations/{organization_key}/schedules/{schedule_id}", r -> {
            if (schedules(st, r).remove(r.p("schedule_id")) == null) throw Store.notFound("schedule");
            return null;
        });
        a.get("for_school/organizations/{organization_key}/study_schedules/progresses", r -> {
            LocalDate from = date(r.qn("from")), to = date(r.qn("to"));
            Map<String, long[]> plan = new LinkedHashMap<>();
            for (Map<String, Object> s : schedules(st, r).values()) {
                Object ss = s.get("material_schedule");
                if (!(ss instanceof Map)) continue;
                Map<String, Object> m = Store.asMap(ss);
                String code = String.valueOf(Store.asMap(m.get("learning_material")).get("material_code"));
                long[] p = plan.computeIfAbsent(code, k -> new long[4]);
                p[0] += m.get("number_of_seconds") == null ? 0 : ((Number) m.get("number_of_seconds")).longValue();
                p[1] += m.get("amount") == null ? 0 : ((Number) m.get("amount")).longValue();
            }
            for (Store.Record x : st.records.values()) {
                LocalDate d = Store.localDate(x.datetime);
                if (x.user != r.me || !plan.containsKey(x.materialCode) || from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
                plan.get(x.materialCode)[2] += x.duration;
                plan.get(x.materialCode)[3] += x.amount == null ? 0 : x.amount;
            }
            List<Object> l = new ArrayList<>();
            plan.forEach((code, p) -> {
                Store.Material m = st.material(code);
                l.add(obj("learning_material", obj("material_code", code, "unit", m.unit, "material_title", m.title, "material_image_url", m.imageUrl),
                        "number_of_seconds", ratio(p[0], p[2]), "amount", ratio(p[1], p[3])));
            });
            return obj("progresses", l);
        });
        a.post("for_school/organizations/{organization_key}/calendar/ical", r -> {
            schedules(st, r);
            return obj("calendar_url", a.baseUrl() + "calendar/" + r.p("organization_key") + ".ics");
        });
        a.on("GET", "calendar/{file}", false, r -> {
            String org = r.p("file").replaceAll("\\.ics$", "");
            Map<String, Object> holder = st.catalogItem("fs_schedules", "organization_key", org);
            if (holder == null) throw Store.notFound("calendar");
            StringBuilder ics = new StringBuilder("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//stand-in//EN\r\n");
            java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'");
            for (Object o : Store.asMap(holder.get("items")).values()) {
                Map<String, Object> e = Store.asMap(o);
                ics.append("BEGIN:VEVENT\r\nUID:").append(e.get("id")).append('@').append(org)
                        .append("\r\nDTSTART:").append(Store.parseTime(String.valueOf(e.get("start_at"))).atZoneSameInstant(java.time.ZoneOffset.UTC).format(f))
                        .append("\r\nDTEND:").append(Store.parseTime(String.valueOf(e.get("end_at"))).atZoneSameInstant(java.time.ZoneOffset.UTC).format(f))
                        .append("\r\nSUMMARY:").append(Store.str(e.get("summary"), "")).append("\r\nEND:VEVENT\r\n");
            }
            return new ApiStandIn.Resp(200, ics.append("END:VCALENDAR\r\n").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    // ---- helpers ----

    private static String num(Object o) {
        return o == null ? null : String.valueOf(o).replaceAll("\\.0$", "");
    }

    private static boolean in(List<String> wanted, Object value) {
        if (wanted.isEmpty()) return true;
        if (value instanceof List) {
            for (Object v : (List<?>) value) if (wanted.contains(num(v))) return true;
            return false;
        }
        return wanted.contains(num(value));
    }

    private static List<Map<String, Object>> search(List<Map<String, Object>> items, String keyword, String... fields) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> m : items) {
            boolean hit = keyword == null;
            for (String f : fields) if (!hit && m.get(f) != null && String.valueOf(m.get(f)).contains(keyword)) hit = true;
            if (hit) l.add(m);
        }
        return l;
    }

    private static List<Object> byInitial(List<Map<String, Object>> items, String key) {
        Map<String, List<Object>> by = new TreeMap<>();
        for (Map<String, Object> m : items) {
            String kana = Store.str(m.get("name_kana"), Store.str(m.get("name"), ""));
            by.computeIfAbsent(kana.isEmpty() ? "" : kana.substring(0, 1), k -> new ArrayList<>()).add(m);
        }
        List<Object> l = new ArrayList<>();
        by.forEach((k, v) -> l.add(obj("initial", k, key, v)));
        return l;
    }

    private static List<Object> departments(Store st, List<String> numbers, boolean educational) {
        List<Object> l = new ArrayList<>();
        for (String n : numbers) {
            Map<String, Object> c = st.catalogItem("colleges", "college_number", n);
            if (c == null) continue;
            List<Object> ds = new ArrayList<>();
            for (Map<String, Object> d : st.catalog("college_departments")) {
                if (!n.equals(num(d.get("college_number")))) continue;
                ds.add(educational ? obj("department_number", d.get("college_department_number"), "name", d.get("name"))
                        : obj("name", d.get("name"), "college_department_number", d.get("college_department_number"), "fiscal_year", d.get("fiscal_year")));
            }
            l.add(obj("college", c, "departments", ds));
        }
        return l;
    }

    private static boolean thisWeek(Store.Record x) {
        LocalDate monday = Store.today().with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY));
        return !Store.localDate(x.datetime).isBefore(monday);
    }

    private static Map<String, Object> userRanking(Store st, Req r, boolean followees) {
        List<Store.User> f = st.followees(r.me);
        Map<Store.User, long[]> sums = new LinkedHashMap<>();
        for (Store.User u : st.users.values()) {
            if (!Store.asList(u.profile.get("_goals")).contains(r.p("study_goal_key"))) continue;
            if (followees && u != r.me && !f.contains(u)) continue;
            sums.put(u, new long[1]);
        }
        for (Store.Record x : st.records.values()) if (sums.containsKey(x.user) && thisWeek(x)) sums.get(x.user)[0] += x.duration;
        List<Store.User> users = new ArrayList<>(sums.keySet());
        users.sort(Comparator.comparingLong((Store.User u) -> sums.get(u)[0]).reversed());
        List<Object> l = new ArrayList<>();
        Map<String, Object> mine = null;
        for (Store.User u : users) {
            Map<String, Object> v = obj("nickname", Store.nick(u), "username", u.username, "user_image_url", u.profile.get("user_image_url"),
                    "goal", u.profile.get("goal"), "job_code", u.profile.get("job_code"), "job_grade", u.profile.get("job_grade"),
                    "duration", sums.get(u)[0], "rank", l.size() + 1);
            l.add(v);
            if (u == r.me) mine = obj("rank", v.get("rank"), "duration", v.get("duration"));
        }
        return obj("rankings", Store.page(l, r, "rankings", 20).get("rankings"), "my_rank", mine);
    }

    private static Object collegeId(Map<String, Object> d) {
        Object cd = d.get("college_detail");
        return cd instanceof Map ? Store.asMap(cd).get("id") : d.get("college_detail_id");
    }

    private static Map<String, Object> document(Map<String, Object> d, Store.User me) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        v.put("requested", me.boughtDocuments.contains(String.valueOf(d.get("key"))));
        return v;
    }

    private static String campaign(Store st) {
        List<Map<String, Object>> c = st.catalog("college_document_campaigns");
        return c.isEmpty() ? null : Store.str(c.get(c.size() - 1).get("text"), null);
    }

    private static Map<String, Object> goal(Store st, Map<String, Object> g, Store.User me) {
        Map<String, Object> v = st.studyGoal(String.valueOf(g.get("key")));
        v.put("is_already_set", Store.asList(me.profile.get("_goals")).contains(g.get("key")));
        return v;
    }

    private static Map<String, Object> examination(Store st, String key) {
        for (Map<String, Object> o : st.catalog("examination_organizers")) {
            for (Object e : Store.asList(o.get("examinations"))) if (key.equals(String.valueOf(Store.asMap(e).get("key_name")))) return Store.asMap(e);
        }
        return null;
    }

    private static Map<String, Object> organizerOf(Store st, String key) {
        for (Map<String, Object> o : st.catalog("examination_organizers")) {
            for (Object e : Store.asList(o.get("examinations"))) {
                if (key.equals(String.valueOf(Store.asMap(e).get("key_name")))) {
                    Map<String, Object> v = new LinkedHashMap<>(o);
                    v.remove("examinations");
                    return v;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> userExam(Store.User u, String key) {
        Map<String, Object> e = u.exams.get(key);
        if (e == null) throw Store.notFound("examination");
        return e;
    }

    private static Store.User examOwner(Store st, Req r) {
        Store.User u = st.user(r.p("username"));
        boolean open = "open".equals(u.examVisibility) || "following_each_other".equals(u.examVisibility) && st.follows(r.me, u) && st.follows(u, r.me);
        if (u != r.me && !open) throw new ApiStandIn.ApiError(403, 403, "the examinations are not public");
        return u;
    }

    /** The stored UserExamination, with names taken from the examination catalog. */
    private static Map<String, Object> buildExam(Store st, Req r) {
        String key = r.need("key_name");
        Map<String, Object> exam = examination(st, key);
        if (exam == null) throw Store.notFound("examination " + key);
        Map<String, String> subjectNames = new LinkedHashMap<>();
        for (Object area : Store.asList(exam.get("subject_areas"))) {
            for (Object s : Store.asList(Store.asMap(area).get("subjects"))) {
                Map<String, Object> sm = Store.asMap(s);
                subjectNames.put(String.valueOf(sm.get("subject_key")), String.valueOf(sm.get("subject_name")));
            }
        }
        List<Object> subjects = new ArrayList<>();
        int seq = 0;
        for (Object o : Store.asList(r.body().get("subjects"))) {
            Map<String, Object> s = Store.asMap(o);
            String k = String.valueOf(s.get("key_name"));
            subjects.add(obj("key_name", k, "name", subjectNames.getOrDefault(k, k), "point", s.get("point"),
                    "allocation_of_marks", s.get("allocation_of_marks"), "deviation", s.get("deviation"), "sequence", seq++));
        }
        List<Object> judgments = new ArrayList<>();
        for (Object o : Store.asList(r.body().get("college_judgments"))) {
            Map<String, Object> j = Store.asMap(o);
            Map<String, Object> college = st.catalogItem("colleges", "college_number", num(j.get("college_number")));
            Map<String, Object> dept = st.catalogItem("college_departments", "college_department_number", num(j.get("college_department_number")));
            Map<String, Object> judgment = null;
            for (Object jj : Store.asList(exam.get("judgments"))) if (String.valueOf(Store.asMap(jj).get("key")).equals(String.valueOf(j.get("judgment_key")))) judgment = Store.asMap(jj);
            judgments.add(obj("desired_ranking", j.get("desired_ranking"),
                    "college", college != null ? college : obj("name", "", "college_number", j.get("college_number")),
                    "college_department", dept != null ? obj("name", dept.get("name"), "college_department_number", dept.get("college_department_number"),
                            "fiscal_year", j.get("fiscal_year")) : obj("name", "", "college_department_number", j.get("college_department_number")),
                    "judgment", judgment != null ? judgment : obj("key", j.get("judgment_key"), "value", j.get("judgment_key"))));
        }
        return obj("key_name", key, "name", exam.get("name"), "examined_on", r.need("examined_on"), "point", r.i("point"),
                "allocation_of_marks", r.i("allocation_of_marks"), "deviation", r.body().get("deviation"), "note", Store.str(r.s("note"), ""),
                "organizer", organizerOf(st, key), "subjects", subjects, "college_judgments", judgments, "jobs", exam.get("jobs"));
    }

    private static List<Map<String, Object>> countdowns(Store.User u) {
        List<Map<String, Object>> l = new ArrayList<>(u.countdowns.values());
        l.sort(Comparator.comparing((Map<String, Object> c) -> String.valueOf(c.get("held_on"))));
        return l;
    }

    private static Map<String, Object> countdown(Store.User u, long id) {
        Map<String, Object> c = u.countdowns.get(id);
        if (c == null) throw Store.notFound("countdown event");
        return c;
    }

    /** The pinned event, else the nearest upcoming one; with inReminding only one due within 7 days. */
    private static Map<String, Object> featured(List<Map<String, Object>> l, boolean inReminding) {
        Map<String, Object> best = null;
        for (Map<String, Object> c : l) {
            long days = days(c);
            if (days < 0 || inReminding && days > 7) continue;
            if (Boolean.TRUE.equals(c.get("is_pinned"))) return c;
            if (best == null) best = c;
        }
        return best;
    }

    private static long days(Map<String, Object> c) {
        return ChronoUnit.DAYS.between(Store.today(), LocalDate.parse(String.valueOf(c.get("held_on"))));
    }

    private static Map<String, Object> countdownView(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        long days = days(c);
        v.put("remaining_days", (int) days);
        return v;
    }

    private static Map<String, Object> countdownFrom(Store st, Req r, long id) {
        String held = r.need("held_on");
        LocalDate.parse(held.length() > 10 ? held.substring(0, 10) : held);
        Map<String, Object> cover = null;
        if (r.l("cover_image_entry_id") != null) {
            if (!st.images.containsKey(r.l("cover_image_entry_id"))) throw Store.notFound("image entry");
            cover = obj("image_entry_id", r.l("cover_image_entry_id"), "image_url", null);
        }
        return obj("id", id, "title", r.need("title"), "held_on", held.length() > 10 ? held.substring(0, 10) : held,
                "preset_cover_image_number", r.i("preset_cover_image_number"), "cover_image", cover, "comment", Store.str(r.s("comment"), ""),
                "is_pinned", r.b("is_pinned"));
    }

    private static LocalDate date(String s) {
        if (s == null) return null;
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, Map<String, Object>> schedules(Store st, Req r) {
        String org = r.p("organization_key");
        if (!r.me.organizations.contains(org)) throw new ApiStandIn.ApiError(403, 403, "not a member of " + org);
        Map<String, Object> holder = st.catalogItem("fs_schedules", "organization_key", org);
        if (holder == null) {
            holder = obj("organization_key", org, "items", new LinkedHashMap<String, Map<String, Object>>());
            st.catalog("fs_schedules").add(holder);
        }
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Object>> items = (Map<String, Map<String, Object>>) holder.get("items");
        return items;
    }

    private static Map<String, Object> schedule(Store st, Req r, String id) {
        String start = r.need("start_at"), end = r.need("end_at");
        if (Store.parseTime(end).isBefore(Store.parseTime(start))) throw new ApiStandIn.ApiError(422, 422, "end_at is before start_at");
        Map<String, Object> s = obj("id", id, "start_at", start, "end_at", end, "summary", r.s("summary"), "locale", r.s("locale"),
                "description", r.s("description"), "allday", r.b("allday"), "schedule_type", r.body().get("study_schedule") != null ? "study" : "event",
                "recurrence", r.body().get("recurrence"));
        if (r.body().get("study_schedule") instanceof Map) {
            Map<String, Object> ss = Store.asMap(r.body().get("study_schedule"));
            Store.Material m = st.material(String.valueOf(ss.get("learning_material_code")));
            s.put("material_schedule", obj("learning_material", obj("material_code", m.code, "unit", m.unit, "material_title", m.title,
                    "material_image_url", m.imageUrl), "number_of_seconds", ss.get("number_of_seconds"), "amount", ss.get("amount")));
        }
        return s;
    }

    private static Map<String, Object> ratio(long plan, long result) {
        return obj("plan", plan, "result", result, "ratio", plan == 0 ? 0 : (double) result / plan);
    }
}
