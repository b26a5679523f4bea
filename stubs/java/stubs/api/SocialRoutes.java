// Stand-in for the app's REST API (test server): users and their search, follows, follow requests, blocks,
// favourites, mutes, spam reports, tags, direct messages and the GraphQL notification endpoint.
package stubs.api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.api.Json.obj;

final class SocialRoutes {
    private SocialRoutes() {}

    static void register(ApiStandIn a) {
        Store st = a.store;

        // ---- users ----

        a.get("users", r -> {
            List<Store.User> l = new ArrayList<>();
            for (Store.User u : st.users.values()) {
                if (st.blocked(u, r.me) && r.qn("blocked_by") == null) continue;
                if (!matches(st, u, r)) continue;
                l.add(u);
            }
            List<Object> views = new ArrayList<>();
            for (Store.User u : l) {
                Map<String, Object> v = st.userBrief(u, r.me);
                if (!r.qb("include_biography")) v.remove("biography");
                if (!r.qb("include_recent_record_seconds")) v.remove("recent_record_seconds");
                views.add(v);
            }
            return Store.page(views, r, "users", 20);
        });

        a.get("users/{username}", r -> {
            Store.User u = st.user(r.p("username"));
            Store.Relation back = st.relation(u, r.me);
            if (back != null && "blocking".equals(back.status)) throw Store.notFound("user");
            return st.userView(u, r.me);
        });

        a.get("recommended_users", r -> {
            List<Object> goals = Store.asList(r.me.profile.get("_goals"));
            List<Object> l = new ArrayList<>();
            for (Store.User u : st.users.values()) {
                if (u == r.me || st.relation(r.me, u) != null || st.blocked(u, r.me)) continue;
                boolean shared = false;
                for (Object g : Store.asList(u.profile.get("_goals"))) if (goals.contains(g)) shared = true;
                if (shared || goals.isEmpty()) l.add(st.userBrief(u, r.me));
                if (l.size() >= 20) break;
            }
            return obj("total_item", l.size(), "total_page", 1, "page", 1, "users", l);
        });

        // ---- relations ----

        a.post("follows", r -> {
            Store.User to = st.user(r.need("username"));
            if (to == r.me) throw new ApiStandIn.ApiError(400, 400, "you cannot follow yourself");
            if (st.blocked(to, r.me)) throw new ApiStandIn.ApiError(400, 400, "you cannot follow this user");
            Store.Relation rel = st.relation(r.me, to);
            if (rel != null) throw new ApiStandIn.ApiError(400, 400, "already " + rel.status);
            rel = new Store.Relation();
            rel.id = String.valueOf(st.nextId());
            rel.from = r.me;
            rel.to = to;
            String policy = Store.str(to.profile.get("follower_policy"), "open");
            rel.status = List.of("open", "everybody", "auto").contains(policy) ? "following" : "follow_requesting";
            st.relations.add(rel);
            Map<String, Object> content = st.actor(r.me);
            content.put("user", st.actor(r.me));
            st.notify(to, rel.status.equals("following") ? "follow" : "follow_request", content);
            return obj("user_relationship_status", rel.status, "user_relationship_id", rel.status.equals("following") ? rel.id : null);
        });

        a.delete("follows/{relationshipId}", r -> {
            removeRelation(st, r.me, r.p("relationshipId"), "following", true);
            return null;
        });

        a.post("follow_requests/{relationshipId}/accept", r -> {
            Store.Relation rel = incomingRequest(st, r);
            rel.status = "following";
            Map<String, Object> content = st.actor(r.me);
            content.put("user", st.actor(r.me));
            st.notify(rel.from, "follow_request_accepted", content);
            return null;
        });

        a.post("follow_requests/{relationshipId}/decline", r -> {
            st.relations.remove(incomingRequest(st, r));
            return null;
        });

        a.delete("follow_requests/{relationshipId}", r -> {
            removeRelation(st, r.me, r.p("relationshipId"), "follow_requesting", false);
            return null;
        });

        a.post("blocks", r -> {
            Store.User to = st.user(r.need("username"));
            if (to == r.me) throw new ApiStandIn.ApiError(400, 400, "you cannot block yourself");
            st.relations.removeIf(x -> x.from == r.me && x.to == to || x.from == to && x.to == r.me && !"blocking".equals(x.status));
            Store.Relation rel = new Store.Relation();
            rel.id = String.valueOf(st.nextId());
            rel.from = r.me;
            rel.to = to;
            rel.status = "blocking";
            st.relations.add(rel);
            return obj("user_relationship_id", rel.id);
        });

        a.delete("blocks/{relationshipId}", r -> {
            removeRelation(st, r.me, r.p("relationshipId"), "blocking", false);
            return null;
        });

        a.post("fav", r -> { r.me.favs.add(st.user(r.need("username")).username); return null; });
        a.post("unfav", r -> { r.me.favs.remove(r.need("username")); return null; });
        a.post("mute", r -> { r.me.mutes.add(st.user(r.need("username")).username); return null; });
        a.post("unmute", r -> { r.me.mutes.remove(r.need("username")); return null; });
        a.get("me/fav-users", r -> Store.page(briefs(st, r.me.favs, r.me), r, "users", 20));
        a.get("me/muted-users", r -> Store.page(briefs(st, r.me.mutes, r.me), r, "users", 20));

        // ---- spam reports ----

        a.get("spams/{spam_username}/reportable", r -> {
            Store.User u = st.user(r.p("spam_username"));
            return obj("reportable", u != r.me && !reported(u, r.me));
        });

        a.post("spams/report", r -> {
            Store.User u = st.user(r.need("spam_username"));
            String reason = r.need("reason");
            if (!st.catalog("spam_reasons").isEmpty() && st.catalogItem("spam_reasons", "key", reason) == null) {
                throw new ApiStandIn.ApiError(422, 422, "unknown reason");
            }
            if (u == r.me || reported(u, r.me)) throw new ApiStandIn.ApiError(422, 422, "already reported");
            u.userEvents.add(obj("spam_report_by", r.me.username, "reason", reason));
            return null;
        });

        // ---- tags, interest fields ----

        a.get("tags", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Store.User u : st.users.values()) for (Object t : Store.asList(u.profile.get("_tags"))) counts.merge(String.valueOf(t), 1, Integer::sum);
            List<String> names = new ArrayList<>(counts.keySet());
            names.sort(Comparator.comparingInt((String t) -> counts.get(t)).reversed());
            List<Object> l = new ArrayList<>();
            for (String t : names) l.add(obj("tag_name", t, "user_count", counts.get(t)));
            return Store.page(l, r, "tags", 20);
        });

        a.get("interest_fields", r -> obj("interest_fields", st.catalog("interest_fields")));

        // ---- messages ----

        a.get("messages", r -> {
            Map<Store.User, Store.Message> latest = new LinkedHashMap<>();
            for (int k = st.messages.size() - 1; k >= 0; k--) {
                Store.Message m = st.messages.get(k);
                Store.User other = m.from == r.me ? m.to : m.to == r.me ? m.from : null;
                if (other != null && !latest.containsKey(other)) latest.put(other, m);
            }
            List<Object> l = new ArrayList<>();
            latest.forEach((other, m) -> {
                Map<String, Object> v = messageView(st, m, other, r.me);
                v.put("read", m.from == r.me || m.read);
                v.put("replied", m.from == r.me);
                l.add(v);
            });
            return Store.page(l, r, "messages", 20);
        });

        a.get("messages/{username}", r -> {
            Store.User other = st.user(r.p("username"));
            List<Object> l = new ArrayList<>();
            for (int k = st.messages.size() - 1; k >= 0; k--) {
                Store.Message m = st.messages.get(k);
                if (m.from == r.me && m.to == other || m.from == other && m.to == r.me) l.add(messageView(st, m, m.from, r.me));
            }
            Map<String, Object> out = Store.page(l, r, "messages", 20);
            Map<String, Object> u = st.userView(other, r.me);
            for (String k : new String[]{"username", "user_image_url", "nickname", "user_organizations", "badge_type",
                    "user_relationship_status", "target_user_relationship_status"}) out.put(k, u.get(k));
            out.put("disable_reply", st.blocked(other, r.me));
            out.put("disable_profile_view", false);
            out.put("allow_send_image_message", !st.blocked(other, r.me));
            return out;
        });

        a.post("messages", r -> {
            send(st, r.me, st.user(r.need("recipient")), r.need("content"), null);
            return null;
        });

        a.post("messages/image", r -> {
            String url = st.images.containsKey(r.l("image_id")) ? a.baseUrl() + "files/" + r.l("image_id") : null;
            if (url == null) throw Store.notFound("image");
            send(st, r.me, st.user(r.need("recipient")), "", url);
            return null;
        });

        a.put("messages/{username}/read", r -> {
            Store.User other = st.user(r.p("username"));
            for (Store.Message m : st.messages) if (m.from == other && m.to == r.me) m.read = true;
            return null;
        });

        a.put("messages/{username}/read/{ref_key}", r -> {
            Store.User other = st.user(r.p("username"));
            for (Store.Message m : st.messages) {
                if (m.from == other && m.to == r.me && r.p("ref_key").equals(m.refKey)) {
                    m.read = true;
                    return null;
                }
            }
            throw Store.notFound("message");
        });

        a.post("messages/{ref_key}/click_link", r -> {
            for (Store.Message m : st.messages) {
                if (r.p("ref_key").equals(m.refKey) && m.to == r.me) {
                    m.read = true;
                    r.me.userEvents.add(obj("clicked", m.refKey));
                    return null;
                }
            }
            throw Store.notFound("message");
        });

        // ---- GraphQL: unread counts, notification list, what's new ----

        a.post("graphql", r -> {
            String query = r.need("query");
            Object vars = r.body().get("variables");
            Map<String, Object> v = vars instanceof String ? (Json.parse((String) vars) instanceof Map ? Store.asMap(Json.parse((String) vars)) : Map.of())
                    : vars instanceof Map ? Store.asMap(vars) : Map.of();
            Map<String, Object> data = new LinkedHashMap<>();
            if (Pattern.compile("\\bunread\\s*\\{").matcher(query).find()) {
                int n = 0, fr = 0, msg = 0;
                for (Map<String, Object> x : r.me.notifications) if (x.get("read_at") == null) n++;
                for (Store.Relation x : st.relations) if (x.to == r.me && "follow_requesting".equals(x.status)) fr++;
                for (Store.Message m : st.messages) if (m.to == r.me && !m.read) msg++;
                data.put("unread", obj("notification", n, "follow_request", fr, "message", msg));
            }
            Matcher nm = Pattern.compile("\\bnotification\\s*\\(([^)]*)\\)").matcher(query);
            if (nm.find()) {
                int per = arg(nm.group(1), "per_page", v, 20), page = arg(nm.group(1), "page", v, 1);
                List<Map<String, Object>> all = r.me.notifications;
                int from = Math.min(all.size(), Math.max(0, (page - 1) * per)), to = Math.min(all.size(), from + per);
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> x : all.subList(from, to)) {
                    l.add(new LinkedHashMap<>(x));
                    if (x.get("read_at") == null) x.put("read_at", Store.now());
                }
                data.put("notification", l);
            }
            if (Pattern.compile("\\bwhats_new\\b").matcher(query).find()) {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> w : st.catalog("whats_news")) {
                    String opened = String.valueOf(w.getOrDefault("opened_at", ""));
                    if (opened.isEmpty() || Store.parseTime(opened).toInstant().isBefore(java.time.Instant.now().plusSeconds(1))) l.add(w);
                }
                l.sort(Comparator.comparing((Object w) -> String.valueOf(((Map<?, ?>) w).get("opened_at"))).reversed());
                data.put("whats_new", l);
            }
            if (data.isEmpty()) {
                return new ApiStandIn.Resp(200, obj("errors", List.of(obj("message", "unsupported query"))));
            }
            return obj("data", data);
        });
    }

    private static int arg(String args, String name, Map<String, Object> vars, int def) {
        Matcher m = Pattern.compile("\\b" + name + "\\s*:\\s*(\\$?\\w+)").matcher(args);
        if (!m.find()) return def;
        String v = m.group(1);
        Object val = v.startsWith("$") ? vars.get(v.substring(1)) : v;
        return val == null ? def : Integer.parseInt(String.valueOf(val).replaceAll("\\.0$", ""));
    }

    private static boolean matches(Store st, Store.User u, Req r) {
        String kw = r.qn("keyword");
        if (kw != null && !Store.nick(u).toLowerCase().contains(kw.toLowerCase()) && !u.username.toLowerCase().contains(kw.toLowerCase())) return false;
        if (r.qn("study_goal") != null && !Store.asList(u.profile.get("_goals")).contains(r.q("study_goal"))) return false;
        if (r.qn("tag") != null && !Store.asList(u.profile.get("_tags")).contains(r.q("tag"))) return false;
        for (String k : new String[]{"job_code", "job_grade", "location_code"}) {
            if (r.qn(k) != null && !r.q(k).equals(String.valueOf(u.profile.get(k)).replaceAll("\\.0$", ""))) return false;
        }
        if (r.qn("using") != null) {
            boolean uses = false;
            for (String code : u.shelf.keySet()) {
                Store.Material m = st.materialOrNull(code);
                if (m != null && (code.equals(r.q("using")) || m.title != null && m.title.contains(r.q("using")))) uses = true;
            }
            if (!uses) return false;
        }
        if (r.qn("follower") != null && !st.follows(u, st.user(r.q("follower")))) return false;
        if (r.qn("followee") != null && !st.follows(st.user(r.q("followee")), u)) return false;
        if (r.qn("following_each_other") != null) {
            Store.User x = st.user(r.q("following_each_other"));
            if (!st.follows(u, x) || !st.follows(x, u)) return false;
        }
        if (r.qn("follow_request_sender") != null) {
            Store.Relation rel = st.relation(st.user(r.q("follow_request_sender")), u);
            if (rel == null || !"follow_requesting".equals(rel.status)) return false;
        }
        if (r.qn("follow_request_receiver") != null) {
            Store.Relation rel = st.relation(u, st.user(r.q("follow_request_receiver")));
            if (rel == null || !"follow_requesting".equals(rel.status)) return false;
        }
        if (r.qn("blocked_by") != null) {
            Store.Relation rel = st.relation(st.user(r.q("blocked_by")), u);
            if (rel == null || !"blocking".equals(rel.status)) return false;
        }
        return true;
    }

    private static Store.Relation incomingRequest(Store st, Req r) {
        for (Store.Relation x : st.relations) {
            if (x.id.equals(r.p("relationshipId")) && x.to == r.me && "follow_requesting".equals(x.status)) return x;
        }
        throw Store.notFound("follow request");
    }

    private static void removeRelation(Store st, Store.User me, String id, String status, boolean orFollower) {
        for (Store.Relation x : st.relations) {
            if (x.id.equals(id) && status.equals(x.status) && (x.from == me || orFollower && x.to == me)) {
                st.relations.remove(x);
                return;
            }
        }
        throw Store.notFound("relationship");
    }

    private static List<Object> briefs(Store st, java.util.Collection<String> names, Store.User viewer) {
        List<Object> l = new ArrayList<>();
        for (String n : names) if (st.users.containsKey(n)) l.add(st.userBrief(st.users.get(n), viewer));
        return l;
    }

    private static boolean reported(Store.User u, Store.User by) {
        for (Map<String, Object> e : u.userEvents) if (by.username.equals(e.get("spam_report_by"))) return true;
        return false;
    }

    static void send(Store st, Store.User from, Store.User to, String content, String imageUrl) {
        if (to == from) throw new ApiStandIn.ApiError(400, 400, "you cannot message yourself");
        if (st.blocked(from, to)) throw new ApiStandIn.ApiError(403, 403, "you cannot message this user");
        if (imageUrl == null) AuthRoutes.checkText(st, content, 2000);
        Store.Message m = new Store.Message();
        m.id = st.nextId();
        m.refKey = st.randomHex(8);
        m.from = from;
        m.to = to;
        m.content = content;
        m.imageUrl = imageUrl;
        m.timestamp = Store.now();
        st.messages.add(m);
    }

    private static Map<String, Object> messageView(Store st, Store.Message m, Store.User shown, Store.User viewer) {
        Map<String, Object> u = st.userView(shown, viewer);
        return obj("username", shown.username, "nickname", Store.nick(shown), "user_image_url", u.get("user_image_url"),
                "content", m.content, "timestamp", m.timestamp, "read", m.read, "user_organizations", u.get("user_organizations"),
                "badge_type", u.get("badge_type"), "dm_attachment", m.imageUrl == null ? null : obj("image_url", m.imageUrl, "ref_key", m.refKey),
                "allow_send_image_message", true, "user_relationship_status", u.get("user_relationship_status"),
                "target_user_relationship_status", u.get("target_user_relationship_status"));
    }
}
