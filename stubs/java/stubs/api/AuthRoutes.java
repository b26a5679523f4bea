// Stand-in for the app's REST API (test server): sign-in, signup, logout, leave, mail and password settings,
// public_functions (external app authorisation) and the for-school activations.
package stubs.api;

import java.util.Map;

import static stubs.api.Json.obj;

final class AuthRoutes {
    private AuthRoutes() {}

    static void register(ApiStandIn a) {
        Store st = a.store;

        a.on("POST", "2/client_auth", false, r -> {
            r.need("consumer_key");
            r.need("consumer_secret");
            Store.User u = null;
            String provider = r.s("provider_name");
            if (provider != null && !provider.isEmpty()) {
                String pid = r.need("provider_user_id");
                r.need("provider_access_token");
                for (Store.User x : st.users.values()) if (pid.equals(x.providers.get(provider))) u = x;
                if (u == null) throw new ApiStandIn.ApiError(404, 404, "no account is linked to this " + provider + " account");
            } else {
                String name = r.need("username"), pw = r.need("password");
                u = st.users.get(name);
                if (u == null) u = st.byMail(name);
                if (u == null || u.password == null || !u.password.equals(pw)) {
                    throw new ApiStandIn.ApiError(401, 401, "username or password is incorrect");
                }
            }
            return obj("access_token", st.issueToken(u), "username", u.username);
        });

        // Adds a mail address and password to an account that signed up through SNS.
        a.post("register_auth_info", r -> {
            String mail = r.need("email"), pw = r.need("password");
            Store.User other = st.byMail(mail);
            if (other != null && other != r.me) throw new ApiStandIn.ApiError(409, 409, "mail address is taken");
            requireStrong(pw);
            r.me.mail = mail;
            r.me.password = pw;
            return null;
        });

        a.on("POST", "2/passwords/strength", false, r -> obj("result", strength(r.s("password"))));

        a.on("POST", "2/start_signup", false, r -> {
            r.need("consumer_key");
            String mail = r.need("email");
            if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiStandIn.ApiError(422, 422, "mail address is invalid");
            if (st.byMail(mail) != null) throw new ApiStandIn.ApiError(409, 409, "mail address is already registered");
            Store.Pending p = pending(st, "signup", mail);
            return obj("session_id", p.session);
        });

        a.on("POST", "2/start_signup_for_school", false, r -> {
            r.need("consumer_key");
            String code = r.need("for_school_code");
            Map<String, Object> org = st.catalogItem("organizations", "for_school_code", code);
            if (org == null) throw new ApiStandIn.ApiError(404, 404, "unknown for-school code");
            Store.Pending p = pending(st, "for_school", "");
            p.forSchoolCode = code;
            p.verified = true;
            return obj("session_id", p.session);
        });

        a.on("POST", "2/verify_token", false, r -> {
            Store.Pending p = session(st, r.need("session_id"));
            if (!p.token.equals(r.need("token"))) throw new ApiStandIn.ApiError(401, 401, "the token does not match");
            p.verified = true;
            return null;
        });

        a.on("POST", "2/confirm_signup", false, r -> {
            Store.Pending p = session(st, r.need("session_id"));
            if (!p.verified || p.kind.equals("mail_change")) throw new ApiStandIn.ApiError(401, 401, "the session is not verified");
            String nickname = r.need("nickname").trim();
            checkText(st, nickname, 20);
            String pw = r.s("password");
            if (pw != null) {
                requireStrong(pw);
                String confirm = r.s("password_confirm");
                if (confirm != null && !confirm.equals(pw)) throw new ApiStandIn.ApiError(422, 422, "passwords differ");
            }
            String base = p.mail.isEmpty() ? "user" : p.mail.substring(0, p.mail.indexOf('@')).replaceAll("[^A-Za-z0-9_]", "_");
            String username = base;
            for (int n = 2; st.users.containsKey(username); n++) username = base + n;
            Store.User u = st.createUser(username, p.mail.isEmpty() ? null : p.mail, pw, nickname);
            u.profile.put("job_code", r.i("job"));
            u.profile.put("job_grade", r.i("grades"));
            u.profile.put("job_visibility", r.s("job_visibility"));
            for (String k : new String[]{"family_name", "given_name", "family_name_kana", "given_name_kana"}) {
                if (r.s(k) != null) {
                    if (u.personalInfo == null) u.personalInfo = new java.util.LinkedHashMap<>();
                    u.personalInfo.put(k, r.s(k));
                }
            }
            if (p.forSchoolCode != null) {
                u.organizations.add(String.valueOf(st.catalogItem("organizations", "for_school_code", p.forSchoolCode).get("key_name")));
            }
            st.pending.remove(p.session);
            return obj("access_token", st.issueToken(u), "username", u.username);
        });

        // Validates a display name, or (given a pending session id) mails a new signup token.
        a.on("GET", "2/me/personal_info/validate", false, r -> {
            String snippet = r.q("snippet");
            Store.Pending p = snippet == null ? null : st.pending.get(snippet);
            if (p != null) {
                p.token = newToken(st);
                return null;
            }
            if (snippet == null) throw new ApiStandIn.ApiError(422, 422, "snippet is required");
            checkText(st, snippet.trim(), 20);
            return null;
        });

        a.post("logout", r -> {
            st.tokens.remove(r.token);
            return null;
        });

        a.post("leave", r -> {
            if (r.me.premium) throw new ApiStandIn.ApiError(403, 403, "a premium subscriber cannot leave");
            if (r.me.password != null && !r.me.password.equals(r.s("password"))) {
                throw new ApiStandIn.ApiError(401, 401, "password is incorrect");
            }
            Object q = r.body().get("questionnaire");
            if (!(q instanceof Map) || ((Map<?, ?>) q).get("reason") == null) throw new ApiStandIn.ApiError(400, 400, "questionnaire is required");
            st.deleteUser(r.me);
            return null;
        });

        // ---- mail and password settings ----

        a.get("settings/email", r -> obj("email", r.me.mail, "email_confirmed", r.me.mail != null && r.me.mailConfirmed));

        a.get("settings/exist_password", r -> obj("password_exists", r.me.password != null, "email_exists", r.me.mail != null,
                "external_services_exist", !r.me.providers.isEmpty()));

        a.post("settings/password", r -> {
            if (r.me.password != null && !r.me.password.equals(r.need("old_password"))) {
                throw new ApiStandIn.ApiError(401, 401, "the current password is incorrect");
            }
            String pw = r.need("new_password");
            requireStrong(pw);
            r.me.password = pw;
            return null;
        });

        a.post("settings/email", r -> {
            String mail = r.need("email");
            if (r.me.password != null && !r.me.password.equals(r.s("password"))) throw new ApiStandIn.ApiError(401, 401, "password is incorrect");
            Store.User other = st.byMail(mail);
            if (other != null && other != r.me) throw new ApiStandIn.ApiError(409, 409, "mail address is taken");
            r.me.mail = mail;
            r.me.mailConfirmed = false;
            pending(st, "confirm", mail).user = r.me;
            return null;
        });

        a.post("settings/send_email_confirmation", r -> {
            if (r.me.mail == null) throw new ApiStandIn.ApiError(422, 422, "no mail address is registered");
            pending(st, "confirm", r.me.mail).user = r.me;
            return null;
        });

        a.post("email_settings/start", r -> {
            String mail = r.need("email");
            Store.User other = st.byMail(mail);
            if (other != null) throw new ApiStandIn.ApiError(409, 409, "mail address is taken");
            String pw = r.s("password");
            if (pw != null && r.me.password == null) requireStrong(pw);
            Store.Pending p = pending(st, "mail_change", mail);
            p.user = r.me;
            p.password = pw;
            return obj("session_id", p.session);
        });

        a.post("email_settings/verify_token", r -> {
            Store.Pending p = session(st, r.need("session_id"));
            if (p.user != r.me) throw new ApiStandIn.ApiError(401, 401, "the session belongs to another user");
            if (!p.token.equals(r.need("token"))) throw new ApiStandIn.ApiError(401, 401, "the token does not match");
            p.verified = true;
            if (p.kind.equals("confirm")) {
                if (p.mail.equalsIgnoreCase(String.valueOf(r.me.mail))) r.me.mailConfirmed = true;
                st.pending.remove(p.session);
            }
            return null;
        });

        a.post("email_settings/confirm", r -> {
            Store.Pending p = session(st, r.need("session_id"));
            if (p.user != r.me || !p.verified) throw new ApiStandIn.ApiError(401, 401, "the session is not verified");
            r.me.mail = p.mail;
            r.me.mailConfirmed = true;
            String pw = r.s("password") != null ? r.s("password") : p.password;
            if (pw != null && r.me.password == null) r.me.password = pw;
            st.pending.remove(p.session);
            return null;
        });

        // ---- for-school activation ----

        a.post("for_school_activates", r -> {
            Map<String, Object> org = st.catalogItem("organizations", "for_school_code", r.need("code"));
            if (org == null) throw new ApiStandIn.ApiError(404, 404, "unknown for-school code");
            r.me.organizations.add(String.valueOf(org.get("key_name")));
            return null;
        });

        a.on("POST", "platform/contracts/{contract_code}/activations/{passcode}", true, r -> {
            for (Map<String, Object> org : st.catalog("organizations")) {
                if (r.p("contract_code").equals(String.valueOf(org.get("contract_code")))
                        && r.p("passcode").equals(String.valueOf(org.get("passcode")))) {
                    r.me.organizations.add(String.valueOf(org.get("key_name")));
                    return null;
                }
            }
            throw new ApiStandIn.ApiError(404, 404, "unknown contract code or passcode");
        });

        // ---- external app authorisation ----

        a.post("public_functions/start", r -> {
            Map<String, Object> app = st.catalogItem("external_apps", "consumer_key", r.need("consumer_key"));
            if (app == null) throw new ApiStandIn.ApiError(404, 404, "unknown consumer key");
            Object fns = app.get("required_functions");
            return obj("required_functions", fns == null ? java.util.List.of() : fns,
                    "application", obj("name", app.getOrDefault("name", app.get("display_name")), "image_url", app.get("image_url")));
        });

        a.post("public_functions/register", r -> {
            Map<String, Object> app = st.catalogItem("external_apps", "consumer_key", r.need("consumer_key"));
            if (app == null) throw new ApiStandIn.ApiError(404, 404, "unknown consumer key");
            r.me.externalApps.add(String.valueOf(app.get("id")));
            return obj("token", obj("access_token", st.issueToken(r.me), "access_token_secret", st.randomHex(16)),
                    "caller", obj("username", r.me.username));
        });
    }

    static String strength(String pw) {
        if (pw == null || pw.length() < 8 || !pw.matches("\\p{Graph}+")) return "not_eligible";
        int classes = 0;
        for (String re : new String[]{".*[a-z].*", ".*[A-Z].*", ".*[0-9].*", ".*[^A-Za-z0-9].*"}) if (pw.matches(re)) classes++;
        if (classes >= 3 && pw.length() >= 10) return "green";
        return classes >= 2 ? "yellow" : "red";
    }

    static void requireStrong(String pw) {
        if ("not_eligible".equals(strength(pw))) throw new ApiStandIn.ApiError(422, 422, "the password is too weak");
    }

    /** Blank, over-long or NG-word text is refused (NG words: catalog "ng_words", field "word"). */
    static void checkText(Store st, String text, int max) {
        if (text.isEmpty() || text.length() > max) throw new ApiStandIn.ApiError(422, 422, "length must be 1 to " + max);
        for (Map<String, Object> w : st.catalog("ng_words")) {
            if (text.contains(String.valueOf(w.get("word")))) throw new ApiStandIn.ApiError(422, 13, "the text includes an NG word");
        }
    }

    private static String newToken(Store st) {
        return String.format("%06d", Long.parseLong(st.randomHex(3), 16) % 1000000);
    }

    private static Store.Pending pending(Store st, String kind, String mail) {
        Store.Pending p = new Store.Pending();
        p.session = st.randomHex(16);
        p.kind = kind;
        p.mail = mail;
        p.token = newToken(st);
        st.pending.put(p.session, p);
        return p;
    }

    private static Store.Pending session(Store st, String id) {
        Store.Pending p = st.pending.get(id);
        if (p == null) throw new ApiStandIn.ApiError(408, 408, "the session has expired");
        return p;
    }
}
