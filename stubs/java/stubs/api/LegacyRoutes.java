// Stand-in for the app's REST API (test server): the endpoints only the older Java screens call (tag
// selection's tag lists and suggestions, the recommended-user list's friend request). They work on the same
// state as the other routes: tags are the users' profile tags, a friend request is a follow.
package stubs.api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.api.Json.obj;

final class LegacyRoutes {
    private LegacyRoutes() {}

    static void register(ApiStandIn a) {
        Store st = a.store;

        // ---- tags (TagSelectActivity) ----

        // {type} is the tag kind ("study_recipes"); all kinds read the users' tags.
        a.get("tags/list/{type}", r -> {
            List<Object> l = new ArrayList<>();
            for (Map.Entry<String, Integer> e : tagCounts(st, null).entrySet()) {
                l.add(obj("tag_name", e.getKey(), "user_count", e.getValue()));
            }
            return Store.page(l, r, "tags", 20);
        });

        a.get("tags/suggest", r -> {
            List<Object> l = new ArrayList<>();
            for (String t : tagCounts(st, r.qn("q")).keySet()) {
                if (l.size() >= 10) break;
                l.add(t);
            }
            return obj("suggestions", l);
        });

        // The stand-in's study records carry no tags, so the tags offered for records are the users' tags.
        a.get("study_record_tags", r -> {
            List<Object> l = new ArrayList<>();
            for (Map.Entry<String, Integer> e : tagCounts(st, r.qn("q")).entrySet()) {
                l.add(obj("tag_name", e.getKey(), "count", e.getValue()));
            }
            return Store.page(l, r, "study_record_tags", 20);
        });

        // ---- friend requests (UserListFragment) ----

        // A friend request is a follow: it is granted at once for an open follower policy, else it waits.
        a.post("friend_requests", r -> {
            Store.User to = st.user(r.need("username"));
            if (to == r.me) throw new ApiStandIn.ApiError(400, 400, "you cannot send yourself a friend request");
            if (st.blocked(to, r.me)) throw new ApiStandIn.ApiError(400, 400, "you cannot send this user a friend request");
            Store.Relation rel = st.relation(r.me, to);
            if (rel == null) {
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
            } else if (!rel.status.equals("following") && !rel.status.equals("follow_requesting")) {
                throw new ApiStandIn.ApiError(400, 400, "already " + rel.status);
            }
            return obj("username", to.username, "friendship_status", rel.status.equals("following") ? "friend" : "requesting");
        });
    }

    /** Tag name to the number of users who have it, most used first; q (if given) must be part of the name. */
    private static Map<String, Integer> tagCounts(Store st, String q) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Store.User u : st.users.values()) {
            for (Object t : Store.asList(u.profile.get("_tags"))) {
                String name = String.valueOf(t);
                if (q != null && !name.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) continue;
                counts.merge(name, 1, Integer::sum);
            }
        }
        List<String> names = new ArrayList<>(counts.keySet());
        names.sort(Comparator.comparingInt((String t) -> counts.get(t)).reversed());
        Map<String, Integer> sorted = new LinkedHashMap<>();
        for (String n : names) sorted.put(n, counts.get(n));
        return sorted;
    }
}
