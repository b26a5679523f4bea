// Stand-in for the app's REST API (test server): me, settings, launch checks, payments, S3 and force-update files,
// uploaded images.
package stubs.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.api.Json.obj;

final class MeRoutes {
    private MeRoutes() {}

    static void register(ApiStandIn a) {
        Store st = a.store;

        // ---- S3, force update, uploaded files (no token needed) ----

        a.on("GET", "force/required_version/required_android_app_version.json", false,
                r -> obj("app_version", st.requiredVersion, "is_deferrable", st.versionDeferrable));
        a.on("GET", "s3/emergency/emergency.json", false, r -> obj("emergency", st.emergency == null ? obj() : st.emergency));
        a.on("GET", "s3/support/announcement.json", false, r -> st.announcement);
        a.on("GET", "s3/in_app_purchase/android/product_ids.json", false, r -> obj("product_ids", st.productIds));
        a.on("GET", "files/{id}", false, r -> {
            String data = st.images.get(r.pl("id"));
            if (data == null) throw Store.notFound("file");
            return new ApiStandIn.Resp(200, java.util.Base64.getDecoder().decode(data));
        });

        // ---- me ----

        a.get("me", r -> st.userView(r.me, r.me));

        a.put("me/study_goals/{goalKeyName}", r -> {
            List<Object> keys = new ArrayList<>(Store.asList(r.me.profile.get("_goals")));
            String key = r.p("goalKeyName");
            if (st.catalogItem("study_goals", "key", key) == null && !st.catalog("study_goals").isEmpty()) throw Store.notFound("study goal");
            if (!keys.contains(key)) keys.add(key);
            r.me.profile.put("_goals", keys);
            return null;
        });

        a.get("me/personal_info", r -> r.me.personalInfo == null ? obj() : r.me.personalInfo);
        a.post("me/personal_info", r -> {
            Map<String, Object> b = r.body();
            for (String k : new String[]{"family_name", "given_name", "family_name_kana", "given_name_kana"}) {
                if (b.get(k) != null) AuthRoutes.checkText(st, String.valueOf(b.get(k)).trim(), 40);
            }
            if (r.me.personalInfo == null) r.me.personalInfo = new LinkedHashMap<>();
            r.me.personalInfo.putAll(b);
            return null;
        });

        a.get("me/desired_departments", r -> obj("desired_departments", st.desiredDepartmentsView(r.me)));

        a.get("me/fs_organizations", r -> {
            List<Object> l = new ArrayList<>();
            for (Object o : st.organizationsView(r.me)) l.add(obj("organization", o));
            return obj("organizations", l);
        });

        a.put("me/advertising_identifiers", r -> {
            r.me.advertisingId = r.need("advertising_id");
            return null;
        });
        a.delete("me/advertising_identifiers/android", r -> {
            r.me.advertisingId = null;
            return null;
        });

        // ---- settings ----

        a.get("settings/profile", r -> {
            Map<String, Object> m = st.userView(r.me, r.me);
            m.put("birthday", r.me.profile.get("birthday"));
            if (m.get("educational_background") == null) m.put("educational_background", new LinkedHashMap<>());
            return m;
        });

        a.post("settings/profile", r -> {
            updateProfile(st, r.me, r.body());
            return null;
        });

        a.post("settings/study_goals", r -> {
            Map<String, Object> b = r.body();
            if (!b.containsKey("study_goals")) throw new ApiStandIn.ApiError(400, 400, "study_goals is required");
            List<Object> keys = new ArrayList<>(Store.keys(b.get("study_goals")));
            r.me.profile.put("_goals", keys);
            if (b.get("study_goals_visibility") != null) r.me.profile.put("study_goals_visibility", b.get("study_goals_visibility"));
            return null;
        });

        a.get("settings/notification", r -> r.me.notification);
        a.post("settings/notification", r -> {
            for (Map.Entry<String, Object> e : r.body().entrySet()) {
                if (r.me.notification.containsKey(e.getKey()) && e.getValue() instanceof Boolean) r.me.notification.put(e.getKey(), e.getValue());
            }
            return null;
        });

        a.get("settings/profile_icon", r -> obj("user_image_url", r.me.profile.get("user_image_url")));
        a.post("settings/profile_icon", r -> {
            r.me.profile.put("user_image_url", saveImage(st, a, r));
            return null;
        });

        a.post("settings/android_registration_id", r -> {
            r.me.registrationId = r.need("android_registration_id");
            return null;
        });

        // ---- launch checks and events ----

        a.get("launch_events/need_update", r -> {
            boolean report = false;
            for (Map<String, Object> c : r.me.challenges) {
                if (RecordRoutes.isLastWeek(c) && !Boolean.TRUE.equals(c.get("_reported"))) report = true;
            }
            return obj("profile", Store.nick(r.me).isBlank(), "job", r.me.profile.get("job_code") == null, "study_challenge_report", report);
        });

        a.post("user_events", r -> {
            r.me.userEvents.add(obj("at", Store.now(), "platform", r.headers.get("stpl-client-platform"),
                    "version", r.headers.get("stpl-client-version"), "revision", r.headers.get("stpl-client-revision")));
            return null;
        });

        // ---- payments ----

        a.get("payments/condition", r -> {
            Map<String, Object> pi = r.me.personalInfo;
            boolean named = pi != null && pi.get("family_name") != null && pi.get("given_name") != null;
            return obj("premium", r.me.premium, "platform", r.me.premium ? "android" : "", "mail_registered", r.me.mail != null,
                    "mail_confirmed", r.me.mail != null && r.me.mailConfirmed, "name_registered", named,
                    "password_registered", r.me.password != null);
        });

        // The receipt is verified as the server does with the store's licence key: the signature must be the
        // store's over the purchase JSON, the product one on sale and the purchase completed; only then premium.
        a.post("payments/subscriptions/android", r -> {
            String json = r.need("data");
            Object data = Json.parse(json);
            if (!(data instanceof Map)) throw new ApiStandIn.ApiError(400, 400, "data must be the purchase JSON");
            if (!st.storeSigned(json, r.need("signature"))) throw new ApiStandIn.ApiError(400, 400, "the purchase could not be verified");
            Map<?, ?> purchase = (Map<?, ?>) data;
            boolean onSale = false;
            for (Map<String, Object> p : st.productIds) {
                onSale |= p.get("id").equals(purchase.get("productId")) && Boolean.TRUE.equals(p.get("is_available"));
            }
            if (!onSale) throw new ApiStandIn.ApiError(400, 400, "the product is not on sale");
            if (((Number) purchase.get("purchaseState")).intValue() != 0) {
                throw new ApiStandIn.ApiError(400, 400, "the purchase is not completed");
            }
            r.me.userEvents.add(obj("subscription", data));
            r.me.premium = true;
            return null;
        });

        // ---- shipping address (user_destinations) ----

        // A user with none gets an unfilled address (filled_out false), which the app takes as "create on save".
        a.get("user_destinations", r -> r.me.destination == null ? obj("filled_out", false) : r.me.destination);
        a.post("user_destinations", r -> {
            if (r.me.destination != null) throw new ApiStandIn.ApiError(409, 409, "a destination is already registered");
            r.me.destination = destination(r);
            return null;
        });
        a.put("user_destinations", r -> {
            if (r.me.destination == null) throw Store.notFound("destination");
            r.me.destination = destination(r);
            return null;
        });
        a.delete("user_destinations", r -> {
            r.me.destination = null;
            return null;
        });
    }

    private static Map<String, Object> destination(Req r) {
        Map<String, Object> d = new LinkedHashMap<>(r.body());
        for (String k : new String[]{"last_name", "first_name", "postal_code", "prefecture", "address_city", "telephone_number"}) {
            if (d.get(k) == null || String.valueOf(d.get(k)).isBlank()) throw new ApiStandIn.ApiError(422, 422, k + " is required");
        }
        d.put("filled_out", true);
        return d;
    }

    /** settings/profile: each request sends the fields of one screen; lists and schools are turned into the stored form. */
    static void updateProfile(Store st, Store.User u, Map<String, Object> b) {
        for (Map.Entry<String, Object> e : b.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            switch (k) {
                case "nickname":
                    AuthRoutes.checkText(st, String.valueOf(v).trim(), 20);
                    u.profile.put(k, String.valueOf(v).trim());
                    break;
                case "biography":
                case "goal":
                    if (v != null) AuthRoutes.checkText(st, String.valueOf(v), 1000);
                    u.profile.put(k, v);
                    break;
                case "tags":
                    u.profile.put("_tags", new ArrayList<>(Store.keys(v)));
                    break;
                case "desired_departments":
                    u.profile.put("_departments", new ArrayList<>(Store.keys(v)));
                    break;
                case "interest_fields":
                    u.profile.put("_interests", new ArrayList<>(Store.keys(v)));
                    break;
                case "study_goals":
                    u.profile.put("_goals", new ArrayList<>(Store.keys(v)));
                    break;
                case "educational_background":
                    u.profile.put(k, school(st, Store.asMap(v), u.profile.get(k)));
                    break;
                case "high_school_visibility":
                case "college_visibility": {
                    Map<String, Object> eb = new LinkedHashMap<>();
                    if (u.profile.get("educational_background") instanceof Map) eb.putAll(Store.asMap(u.profile.get("educational_background")));
                    eb.put(k, v);
                    u.profile.put("educational_background", eb);
                    break;
                }
                case "birthday":
                    u.profile.put(k, v);
                    if (v != null) {
                        java.time.LocalDate d = java.time.LocalDate.parse(String.valueOf(v));
                        u.profile.put("birthyear", d.getYear());
                        u.profile.put("birthmonth", d.getMonthValue());
                        u.profile.put("birthdate", d.getDayOfMonth());
                    }
                    break;
                case "location_code": {
                    u.profile.put(k, v);
                    Map<String, Object> p = st.catalogItem("prefectures", "code", v);
                    if (p != null) u.profile.put("location", p.get("name"));
                    break;
                }
                case "friend_policy":
                    u.profile.put("follower_policy", v);
                    break;
                default:
                    if (!k.startsWith("_")) u.profile.put(k, v);
            }
        }
    }

    /** Request form {high_school:{high_school_number, high_school_name}, college:{college_number, college_name, department}}. */
    private static Map<String, Object> school(Store st, Map<String, Object> req, Object old) {
        Map<String, Object> eb = new LinkedHashMap<>();
        if (old instanceof Map) eb.putAll(Store.asMap(old));
        if (req.containsKey("high_school")) {
            Object hs = req.get("high_school");
            if (hs == null) {
                eb.remove("high_school");
            } else {
                Map<String, Object> h = Store.asMap(hs);
                Object number = h.get("high_school_number");
                Map<String, Object> c = st.catalogItem("high_schools", "high_school_number", number);
                Map<String, Object> out = obj("high_school_number", number, "name", h.getOrDefault("high_school_name", h.get("name")));
                if (c != null) for (String k : new String[]{"name_kana", "location_code", "location"}) out.put(k, c.get(k));
                eb.put("high_school", out);
            }
        }
        if (req.containsKey("college")) {
            Object co = req.get("college");
            if (co == null) {
                eb.remove("college");
            } else {
                Map<String, Object> c = Store.asMap(co);
                Map<String, Object> out = obj("college_number", c.get("college_number"), "name", c.getOrDefault("college_name", c.get("name")));
                Map<String, Object> cat = st.catalogItem("colleges", "college_number", c.get("college_number"));
                if (cat != null) { out.put("name_kana", cat.get("name_kana")); out.put("college_type", cat.get("college_type")); }
                if (c.get("department") instanceof Map) {
                    Map<String, Object> d = Store.asMap(c.get("department"));
                    out.put("department", obj("department_number", d.get("department_number"), "name", d.getOrDefault("department_name", d.get("name"))));
                }
                eb.put("college", out);
            }
        }
        return eb;
    }

    /** Stores the multipart part "image" and returns its URL on this server. */
    static String saveImage(Store st, ApiStandIn a, Req r) {
        byte[] img = r.parts().get("image");
        if (img == null || img.length == 0) throw new ApiStandIn.ApiError(400, 400, "image is required");
        long id = st.nextId();
        st.images.put(id, java.util.Base64.getEncoder().encodeToString(img));
        return a.baseUrl() + "files/" + id;
    }

    static long lastImageId(Store st) {
        long id = 0;
        for (long k : st.images.keySet()) id = k;
        return id;
    }
}
