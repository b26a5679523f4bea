// Stand-in for the app's REST API (test server): learning materials (search, suggest, trends, presets),
// bookshelf entries, user categories, learning-material reviews and image entries.
package stubs.api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.api.Json.obj;

final class MaterialRoutes {
    private MaterialRoutes() {}

    static final int SHELF_MAXIMUM = 1000;
    /** The category list's first entry: the shelf's materials without a category (no id). */
    static final Map<String, Object> UNCATEGORIZED = obj("user_category_id", null, "category_name", "未分類", "category_color", "blank");

    static void register(ApiStandIn a) {
        Store st = a.store;

        // ---- learning materials ----

        a.get("learning_materials", r -> {
            String keyword = r.qn("keyword");
            if (keyword != null) st.searchCounts.merge(keyword, 1, Integer::sum);
            List<Store.Material> l = new ArrayList<>();
            for (Store.Material m : allMaterials(st)) {
                if ("private".equals(m.type) && !r.me.username.equals(m.owner)) continue;
                if (keyword != null && !contains(m.title, keyword) && !contains(m.author, keyword) && !contains(m.publisher, keyword)) continue;
                if (r.qn("genre") != null && !r.q("genre").equals(m.genre)) continue;
                if (r.qn("study_goal") != null && !r.q("study_goal").equals(m.studyGoal)) continue;
                if (r.qn("tie_up_company_id") != null && (m.tieUp == null || !r.q("tie_up_company_id").equals(String.valueOf(m.tieUp)))) continue;
                if (r.qn("index") != null) {
                    Map<String, Object> c = st.catalogItem("learning_materials", "material_code", m.code);
                    if (c == null || !r.q("index").equals(c.get("index"))) continue;
                }
                l.add(m);
            }
            if ("last_update".equals(r.q("order"))) {
                l.sort(Comparator.comparingLong((Store.Material m) -> m.created).reversed());
            } else {
                l.sort(Comparator.comparingInt((Store.Material m) -> shelved(st, m)).reversed());
            }
            List<Object> views = new ArrayList<>();
            for (Store.Material m : l) views.add(st.materialView(m, r.me));
            return Store.page(views, r, "learning_materials", 20);
        });

        a.get("learning_materials/presets", r -> obj("presets", st.catalog("material_presets")));

        a.get("learning_materials/trends", r -> {
            List<String> words = new ArrayList<>(st.searchCounts.keySet());
            words.sort(Comparator.comparingInt((String w) -> st.searchCounts.get(w)).reversed());
            return Store.page(words, r, "words", 10);
        });

        a.get("learning_materials/suggest", r -> {
            String q = r.qn("q");
            List<String> l = new ArrayList<>();
            if (q != null) {
                for (Store.Material m : allMaterials(st)) {
                    if ("private".equals(m.type) && !r.me.username.equals(m.owner)) continue;
                    if (contains(m.title, q) && !l.contains(m.title) && l.size() < 10) l.add(m.title);
                }
            }
            return obj("suggestions", l);
        });

        a.get("learning_materials/reviews", r -> reviewedMaterials(st, r, false));
        a.get("learning_materials/reviews/popular", r -> reviewedMaterials(st, r, true));

        a.get("learning_materials/{id}", r -> {
            Store.Material m = st.material(r.p("id"));
            if ("private".equals(m.type) && !r.me.username.equals(m.owner)) throw Store.notFound("learning material");
            return withReviews(st, m, r);
        });

        a.post("learning_materials", r -> {
            String title = r.need("material_title").trim();
            AuthRoutes.checkText(st, title, 100);
            Store.Material m = new Store.Material();
            m.code = "p" + st.nextId();
            m.title = title;
            m.type = "private";
            m.owner = r.me.username;
            m.created = st.nextId();
            setImage(st, a, r, m);
            st.materials.put(m.code, m);
            if (!"true".equals(r.s("without_shelving"))) shelve(r.me, m, "open", m.unit, null);
            return st.materialView(m, r.me);
        });

        a.post("learning_materials/{id}/update_image", r -> {
            Store.Material m = st.material(r.p("id"));
            if (!r.me.username.equals(m.owner)) throw new ApiStandIn.ApiError(403, 403, "not your learning material");
            setImage(st, a, r, m);
            return null;
        });

        // ---- bookshelf ----

        a.get("bookshelf_entries", r -> {
            Store.User u = r.qn("username") == null ? r.me : RecordRoutes.visibleUser(st, withUser(r));
            Map<String, List<Object>> by = new LinkedHashMap<>();
            for (String s : new String[]{"open", "in_progress", "closed"}) by.put(s, new ArrayList<>());
            for (Store.Shelf s : u.shelf.values()) {
                if (r.qn("status") != null && !r.q("status").equals(s.status)) continue;
                by.get(s.status).add(st.shelfView(u, s));
            }
            Map<String, Object> out = obj("bookshelf_entries", by);
            if (r.qn("include_categories") == null || r.qb("include_categories")) {
                List<Object> cs = new ArrayList<>(List.of(UNCATEGORIZED));
                for (Store.Category c : u.categories) cs.add(Store.categoryView(c));
                out.put("categories", cs);
            }
            return out;
        });

        a.post("bookshelf_entries/shelf", r -> {
            String code = r.s("material_code");
            Store.Material m;
            if (code == null || code.isEmpty()) {
                String title = r.need("material_title").trim();
                m = new Store.Material();
                m.code = "p" + st.nextId();
                m.title = title;
                m.type = "private";
                m.owner = r.me.username;
                m.created = st.nextId();
                st.materials.put(m.code, m);
            } else {
                m = st.material(code);
            }
            String status = r.need("status");
            if (!List.of("open", "in_progress", "closed").contains(status)) throw new ApiStandIn.ApiError(400, 400, "bad status " + status);
            if (!r.me.shelf.containsKey(m.code) && r.me.shelf.size() >= SHELF_MAXIMUM) {
                throw new ApiStandIn.ApiError(400, 102, "the bookshelf is full");
            }
            Store.Category cat = null;
            String cn = r.s("category_name");
            if (cn != null && !cn.isEmpty()) {
                for (Store.Category c : r.me.categories) if (c.name.equals(cn)) cat = c;
                if (cat == null) cat = newCategory(st, r.me, cn, "#9e9e9e");
            }
            Store.Shelf s = shelve(r.me, m, status, r.s("unit") == null || r.s("unit").isEmpty() ? m.unit : r.s("unit"), cat);
            return st.shelfView(r.me, s);
        });

        a.post("bookshelf_entries/unshelf", r -> {
            if (r.me.shelf.remove(r.need("material_code")) == null) throw Store.notFound("bookshelf entry");
            return null;
        });

        a.post("bookshelf_entries/update_cover_image", r -> {
            Store.Shelf s = r.me.shelf.get(r.q("material_code"));
            if (s == null) throw Store.notFound("bookshelf entry");
            s.coverUrl = MeRoutes.saveImage(st, a, r);
            return obj("cover_image_url", s.coverUrl);
        });

        a.delete("bookshelf_entries/delete_cover_image", r -> {
            Store.Shelf s = r.me.shelf.get(r.q("material_code"));
            if (s == null) throw Store.notFound("bookshelf entry");
            s.coverUrl = null;
            return null;
        });

        // ---- user categories ----

        a.get("user_categories", r -> {
            List<Object> cs = new ArrayList<>(List.of(UNCATEGORIZED));
            for (Store.Category c : r.me.categories) cs.add(Store.categoryView(c));
            return obj("categories", cs);
        });

        a.post("user_categories", r -> {
            String name = r.need("category_name").trim();
            for (Store.Category c : r.me.categories) if (c.name.equals(name)) throw new ApiStandIn.ApiError(409, 409, "the category exists");
            return Store.categoryView(newCategory(st, r.me, name, r.s("category_color") == null ? "#9e9e9e" : r.s("category_color")));
        });

        a.put("user_categories/{id}", r -> {
            Store.Category c = category(r.me, r.pl("id"));
            String name = r.s("category_name");
            if (name != null) {
                for (Store.Category o : r.me.categories) if (o != c && o.name.equals(name.trim())) throw new ApiStandIn.ApiError(409, 409, "the category exists");
                c.name = name.trim();
            }
            if (r.s("category_color") != null) c.color = r.s("category_color");
            return Store.categoryView(c);
        });

        a.delete("user_categories/{id}", r -> {
            Store.Category c = category(r.me, r.pl("id"));
            r.me.categories.remove(c);
            for (Store.Shelf s : r.me.shelf.values()) if (s.categoryId != null && s.categoryId == c.id) s.categoryId = null;
            return null;
        });

        // ---- reviews ----

        a.get("learning_material_reviews", r -> {
            List<Object> l = new ArrayList<>();
            List<Store.Review> rs = new ArrayList<>(st.reviews.values());
            rs.sort(Comparator.comparingLong((Store.Review x) -> x.id).reversed());
            for (Store.Review x : rs) {
                if (r.qn("user") != null && !r.q("user").equals(x.author.username)) continue;
                if (r.qn("material") != null && !r.q("material").equals(x.materialCode)) continue;
                if (st.blocked(x.author, r.me)) continue;
                l.add(st.reviewView(x, r.me));
            }
            return Store.page(l, r, "reviews", 20);
        });

        a.get("learning_material_reviews/search", r -> {
            List<Object> l = new ArrayList<>();
            String q = r.qn("q");
            for (Store.Review x : st.reviews.values()) {
                if (st.blocked(x.author, r.me)) continue;
                if (q == null || contains(x.title, q) || contains(x.body, q) || contains(st.material(x.materialCode).title, q)) l.add(0, st.reviewView(x, r.me));
            }
            return Store.page(l, r, "reviews", 20);
        });

        a.post("learning_material_reviews", r -> {
            Store.Material m = st.material(r.need("material_code"));
            for (Store.Review x : st.reviews.values()) {
                if (x.author == r.me && x.materialCode.equals(m.code)) throw new ApiStandIn.ApiError(409, 409, "already reviewed");
            }
            Store.Review x = new Store.Review();
            x.id = st.nextId();
            x.author = r.me;
            x.materialCode = m.code;
            x.title = r.need("title");
            x.body = r.need("body");
            AuthRoutes.checkText(st, x.title, 100);
            AuthRoutes.checkText(st, x.body, 10000);
            x.timestamp = Store.now();
            st.reviews.put(x.id, x);
            return st.reviewView(x, r.me);
        });

        a.get("learning_material_reviews/{review_id}", r -> st.reviewView(review(st, r), r.me));

        a.put("learning_material_reviews/{review_id}", r -> {
            Store.Review x = ownReview(st, r);
            x.title = r.need("title");
            x.body = r.need("body");
            AuthRoutes.checkText(st, x.title, 100);
            AuthRoutes.checkText(st, x.body, 10000);
            return null;
        });

        a.delete("learning_material_reviews/{review_id}", r -> {
            Store.Review x = ownReview(st, r);
            st.reviews.remove(x.id);
            st.events.values().removeIf(e -> e.review == x);
            return null;
        });

        a.post("learning_material_reviews/{review_id}/like", r -> {
            Store.Review x = review(st, r);
            if (x.likes.add(r.me.username) && x.author != r.me) {
                st.notify(x.author, "learning_material_review_likes", obj("review_id", x.id, "review_title", x.title,
                        "user", st.actor(r.me), "users", List.of(st.actor(r.me)), "like_user_count", x.likes.size()));
            }
            return obj("like_count", x.likes.size(), "if_you_like", true);
        });

        a.delete("learning_material_reviews/{review_id}/like", r -> {
            Store.Review x = review(st, r);
            x.likes.remove(r.me.username);
            return obj("like_count", x.likes.size(), "if_you_like", false);
        });

        a.get("learning_material_reviews/{review_id}/like", r -> {
            Store.Review x = review(st, r);
            List<Object> l = new ArrayList<>();
            for (String n : x.likes) {
                Store.User u = st.users.get(n);
                if (u != null) l.add(obj("username", u.username, "nickname", Store.nick(u), "user_image_url", u.profile.get("user_image_url")));
            }
            return Store.page(l, r, "like_users", 20);
        });

        a.get("learning_material_reviews/{review_id}/comments", r -> {
            Store.Review x = review(st, r);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : x.comments) l.add(commentView(st, c, r.me));
            return Store.page(l, r, "comments", 20);
        });

        a.post("learning_material_reviews/{review_id}/comments", r -> {
            Store.Review x = review(st, r);
            String text = r.need("comment");
            AuthRoutes.checkText(st, text, 1000);
            Map<String, Object> c = obj("comment_id", st.nextId(), "username", r.me.username, "comment", text, "created_at", Store.now(),
                    "_likes", new java.util.LinkedHashSet<String>());
            x.comments.add(c);
            if (x.author != r.me) {
                st.notify(x.author, "learning_material_review_comments", obj("review_id", x.id, "review_title", x.title, "comment", text,
                        "user", st.actor(r.me), "users", List.of(st.actor(r.me)), "comment_user_count", x.comments.size()));
            }
            return commentView(st, c, r.me);
        });

        a.delete("learning_material_reviews/{review_id}/comments/{comment_id}", r -> {
            Store.Review x = review(st, r);
            Map<String, Object> c = reviewComment(x, r);
            if (!r.me.username.equals(c.get("username")) && x.author != r.me) throw new ApiStandIn.ApiError(403, 403, "not your comment");
            x.comments.remove(c);
            return null;
        });

        a.post("learning_material_reviews/{review_id}/comments/{comment_id}/like", r -> {
            Map<String, Object> c = reviewComment(review(st, r), r);
            likes(c).add(r.me.username);
            return obj("like_count", likes(c).size(), "if_you_like", true);
        });

        a.delete("learning_material_reviews/{review_id}/comments/{comment_id}/like", r -> {
            Map<String, Object> c = reviewComment(review(st, r), r);
            likes(c).remove(r.me.username);
            return obj("like_count", likes(c).size(), "if_you_like", false);
        });

        a.post("learning_material_reviews/{review_id}/share", r -> {
            Store.Review x = review(st, r);
            Store.Event e = st.addEvent(r.me, "share_review");
            e.review = x;
            e.shareComment = r.s("comment");
            return null;
        });

        // ---- image entries ----

        a.post("image_entries", r -> {
            String url = MeRoutes.saveImage(st, a, r);
            return obj("id", MeRoutes.lastImageId(st), "image_url", url);
        });
    }

    private static boolean contains(String s, String q) {
        return s != null && s.toLowerCase().contains(q.toLowerCase());
    }

    private static Req withUser(Req r) {
        r.params.put("username", r.q("username"));
        return r;
    }

    /** Every material: those made here plus the catalog "learning_materials". */
    static List<Store.Material> allMaterials(Store st) {
        for (Map<String, Object> c : st.catalog("learning_materials")) st.material(String.valueOf(c.get("material_code")));
        return new ArrayList<>(st.materials.values());
    }

    private static int shelved(Store st, Store.Material m) {
        int n = 0;
        for (Store.User u : st.users.values()) if (u.shelf.containsKey(m.code)) n++;
        return n;
    }

    private static Map<String, Object> reviewedMaterials(Store st, Req r, boolean popular) {
        Map<String, long[]> stats = new LinkedHashMap<>();
        for (Store.Review x : st.reviews.values()) {
            long[] s = stats.computeIfAbsent(x.materialCode, k -> new long[2]);
            s[0] = Math.max(s[0], x.id);
            s[1] += x.likes.size();
        }
        List<String> codes = new ArrayList<>(stats.keySet());
        codes.sort(Comparator.comparingLong((String c) -> stats.get(c)[popular ? 1 : 0]).reversed());
        List<Object> l = new ArrayList<>();
        for (String c : codes) l.add(withReviews(st, st.material(c), r));
        return Store.page(l, r, "learning_materials", 20);
    }

    /** A material's view with its first three reviews. */
    private static Map<String, Object> withReviews(Store st, Store.Material m, Req r) {
        Map<String, Object> v = st.materialView(m, r.me);
        List<Object> rv = new ArrayList<>();
        for (Store.Review x : st.reviews.values()) if (x.materialCode.equals(m.code) && rv.size() < 3) rv.add(st.reviewView(x, r.me));
        v.put("learning_material_reviews", rv);
        return v;
    }

    private static void setImage(Store st, ApiStandIn a, Req r, Store.Material m) {
        if (r.parts().containsKey("image")) {
            m.imageUrl = MeRoutes.saveImage(st, a, r);
            m.preset = null;
        } else if (r.s("preset_image_name") != null) {
            m.preset = r.s("preset_image_name");
            Map<String, Object> p = st.catalogItem("material_presets", "name", m.preset);
            m.imageUrl = p == null ? null : (String) p.get("image_url");
        }
    }

    static Store.Shelf shelve(Store.User u, Store.Material m, String status, String unit, Store.Category cat) {
        Store.Shelf s = u.shelf.get(m.code);
        if (s == null) {
            s = new Store.Shelf();
            s.materialCode = m.code;
            u.shelf.put(m.code, s);
        }
        s.status = status;
        s.unit = unit;
        if (cat != null) s.categoryId = cat.id;
        return s;
    }

    private static Store.Category newCategory(Store st, Store.User u, String name, String color) {
        Store.Category c = new Store.Category();
        c.id = st.nextId();
        c.name = name;
        c.color = color;
        u.categories.add(c);
        return c;
    }

    private static Store.Category category(Store.User u, long id) {
        for (Store.Category c : u.categories) if (c.id == id) return c;
        throw Store.notFound("category");
    }

    private static Store.Review review(Store st, Req r) {
        Store.Review x = st.reviews.get(r.pl("review_id"));
        if (x == null || st.blocked(x.author, r.me)) throw Store.notFound("review");
        return x;
    }

    private static Store.Review ownReview(Store st, Req r) {
        Store.Review x = review(st, r);
        if (x.author != r.me) throw new ApiStandIn.ApiError(403, 403, "not your review");
        return x;
    }

    private static Map<String, Object> reviewComment(Store.Review x, Req r) {
        for (Map<String, Object> c : x.comments) if (String.valueOf(c.get("comment_id")).equals(r.p("comment_id"))) return c;
        throw Store.notFound("comment");
    }

    @SuppressWarnings("unchecked")
    private static java.util.Set<String> likes(Map<String, Object> c) {
        return (java.util.Set<String>) c.get("_likes");
    }

    private static Map<String, Object> commentView(Store st, Map<String, Object> c, Store.User viewer) {
        Store.User u = st.users.get(String.valueOf(c.get("username")));
        Map<String, Object> author = u == null ? obj("username", c.get("username")) : obj("user_id", u.id, "username", u.username,
                "user_image_url", u.profile.get("user_image_url"), "nickname", Store.nick(u), "goal", u.profile.get("goal"),
                "biography", u.profile.get("biography"));
        return obj("author", author, "comment_id", c.get("comment_id"), "comment", c.get("comment"), "created_at", c.get("created_at"),
                "like_count", likes(c).size(), "if_you_like", viewer != null && likes(c).contains(viewer.username));
    }
}
