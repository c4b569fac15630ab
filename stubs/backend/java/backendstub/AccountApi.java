// Replaces the app's backend server (and the postcode look-up service): account, onboarding,
// settings, tags and postcode endpoints. Own code written from the app's calls.
package backendstub;

import backendstub.BackendServer.Http;
import backendstub.BackendServer.J;
import backendstub.BackendServer.Req;
import backendstub.BackendServer.Upload;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Accounts: sign-up, log-in, onboarding steps, settings, tags, postcodes. */
final class AccountApi {

    /** signup_status of a job seeker / restaurant whose onboarding is done (UserLogin routes it home). */
    static final int SEEKER_DONE = 6, RESTAURANT_DONE = 3;

    private AccountApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "api/auth/defaultSettings", AccountApi::defaultSettings);
        s.route("POST", "api/auth/login", AccountApi::login);
        s.route("POST", "api/auth/logout", AccountApi::logout);
        s.route("POST", "api/auth/signup", AccountApi::signup);
        s.route("POST", "api/auth/socialMediaSignup", AccountApi::socialSignup);
        s.route("POST", "api/auth/socialMediaLogin", AccountApi::socialLogin);
        s.route("POST", "api/auth/forgotPassword", AccountApi::forgotPassword);
        s.route("POST", "api/auth/changePassword", AccountApi::changePassword);
        s.route("POST", "api/auth/myProfileLogin", AccountApi::profileLogin);
        s.route("POST", "api/auth/{user}/updateVersion", AccountApi::updateVersion);
        s.route("GET", "api/auth/{userid}/ambassador", AccountApi::ambassador);
        s.route("POST", "api/auth/{user_id}/jobSeekerAdd", AccountApi::jobSeekerAdd);
        s.route("POST", "api/auth/{user_id}/restaurantAdd", AccountApi::restaurantAdd);
        s.route("POST", "api/auth/getUserTags", AccountApi::getUserTags);
        s.route("POST", "api/auth/{user_id}/saveTag", AccountApi::saveTag);
        s.route("POST", "api/auth/{user_id}/clearTag", AccountApi::clearTag);
        s.route("GET", "postcodes/{post_code}", AccountApi::postcode);
    }

    // ---- views ----

    /** The "user" object of login/signup/settings replies (ModelLogin and the raw JSON readers). */
    static JsonObject userJson(Store st, JsonObject u) {
        JsonObject o = J.o("id", J.i(u, "id"), "user_type", J.s(u, "user_type"), "first_name", J.s(u, "first_name"),
                "last_name", J.s(u, "last_name"), "email", J.s(u, "email"), "profile_image_url", st.profileImage(u),
                "signup_status", J.i(u, "signup_status"), "approve_status", J.i(u, "approve_status"),
                "deleted", J.i(u, "deleted"), "ambassador", J.i(u, "ambassador"), "status", 1,
                "generated_user_id", J.s(u, "generated_user_id"), "city_id", J.i(u, "city_id"),
                "phone_number", J.s(u, "phone_number"), "created_at", J.s(u, "created_at"));
        if (st.isSeeker(u)) {
            o.add("user_detail", detailJson(st, u));
        } else {
            JsonObject r = st.restaurantOf(u);
            o.add("restaurant", r == null ? null : restaurantJson(st, r));
        }
        return o;
    }

    /** The job seeker's user_detail object (model.myprofile.UserDetail keys). */
    static JsonObject detailJson(Store st, JsonObject u) {
        JsonObject wt = st.workerType(J.i(u, "worker_type_id"));
        JsonObject d = J.o("id", J.i(u, "id"), "user_id", J.i(u, "id"), "worker_type_id", J.s(u, "worker_type_id"),
                "worker_type_name", wt == null ? "" : J.s(wt, "name"), "worker_type", wt,
                "hourly_rate_id", J.s(u, "hourly_rate_id"), "wage_per_hour", J.s(u, "wage_per_hour"),
                "experience", J.s(u, "experiences"), "experiences", J.s(u, "experiences"),
                "specialization", tagNames(st, u), "ni_number", J.s(u, "ni_number"),
                "passport", J.s(u, "passport_url"), "passport_url", J.s(u, "passport_url"), "passport_verified", "1",
                "resume", J.s(u, "resume_url"), "resume_url", J.s(u, "resume_url"), "resume_verified", "1",
                "account_number", J.s(u, "account_number"), "sort_code", J.s(u, "sort_code"),
                "bank_address", J.s(u, "bank_address"), "payee_details", J.s(u, "payee_details"),
                "utr_number", J.s(u, "utr_number"), "nationality", J.s(u, "nationality"),
                "address_details", J.s(u, "address_details"),
                "employee_statement_1", J.s(u, "employee_statement_1"), "employee_statement_2", J.s(u, "employee_statement_2"),
                "employee_statement_3", J.s(u, "employee_statement_3"),
                "next_of_kin_name", J.s(u, "next_of_kin_name"), "next_of_kin_relationship", J.s(u, "next_of_kin_relationship"),
                "next_of_kin_phone_number", J.s(u, "next_of_kin_phone_number"),
                "ni", 0.0, "holiday_pay", 0.0, "pension_contribution", 0.0, "service_charge", 0.0,
                "wage_for_employer", J.d(u, "wage_per_hour"),
                "created_at", J.s(u, "created_at"), "updated_at", J.s(u, "created_at"));
        return d;
    }

    /** A restaurant object (model.Restaurant and the restaurant profile readers). */
    static JsonObject restaurantJson(Store st, JsonObject r) {
        JsonObject u = st.restaurantUser(r);
        int uid = J.i(r, "user_id");
        String img = J.s(r, "profile_image_url");
        if (img.isEmpty()) img = st.baseUrl + "uploads/default_restaurant.png";
        return J.o("id", J.i(r, "id"), "user_id", uid, "name", J.s(r, "name"),
                "first_name", u == null ? "" : J.s(u, "first_name"), "last_name", u == null ? "" : J.s(u, "last_name"),
                "email", u == null ? "" : J.s(u, "email"),
                "generated_restaurant_id", "R" + (1000 + J.i(r, "id")),
                "profile_image_url", img, "profile_image_timthumb_url", img, "address", J.s(r, "address"),
                "postal_code", J.s(r, "postal_code"), "post_code", J.s(r, "postal_code"),
                "city_id", J.i(r, "city_id"), "city_name", st.cityName(J.i(r, "city_id")),
                "latitude", J.s(r, "latitude"), "longitude", J.s(r, "longitude"),
                "break_hour", J.s(r, "break_hour"), "work_hour", J.s(r, "work_hour"),
                "accounting_email", J.s(r, "accounting_email"), "contact_number", J.s(r, "contact_number"),
                "contact_name", J.s(r, "contact_name"), "phone_number", J.s(r, "phone_number"), "vat", J.s(r, "vat"),
                "notification_status", J.s(r, "notification_status").isEmpty() ? "1" : J.s(r, "notification_status"),
                "agreement_id", J.s(r, "agreement_id"),
                "average_rating", String.valueOf(st.averageRating(uid)), "relaibility_score", String.valueOf(reliability(st, uid)),
                "relability_score", reliability(st, uid));
    }

    /** Reliability out of 5: the rounded average rating, 5 while unrated. */
    static int reliability(Store st, int uid) {
        double avg = st.averageRating(uid);
        return avg == 0 ? 5 : (int) Math.round(avg);
    }

    static String tagNames(Store st, JsonObject u) {
        List<String> names = new ArrayList<>();
        for (JsonObject t : st.userTags.where(t -> J.i(t, "user_id") == J.i(u, "id"))) {
            JsonObject sp = st.refById("specialities", J.s(t, "speciality_id"));
            if (sp != null) names.add(J.s(sp, "speciality"));
        }
        return String.join(", ", names);
    }

    /** Login-style reply with a fresh token. */
    private static JsonObject loginReply(Store st, JsonObject u, String msg) {
        return J.ok(msg, "access_token", st.newToken(u), "token_type", "Bearer", "user", userJson(st, u));
    }

    // ---- settings ----

    static JsonElement defaultSettings(Req r) {
        Store st = r.store;
        JsonObject set = st.data.getAsJsonObject("settings");
        JsonObject o = J.ok("Default settings", "android_version", J.s(set, "android_version"),
                "android_forceful_update", J.s(set, "android_forceful_update"),
                "default_agreement", st.data.getAsJsonObject("agreements"),
                "default_worker_types", st.ref("worker_types"), "default_cities", st.ref("cities"),
                "default_nationalities", st.ref("nationalities"), "default_hourly_rates", st.ref("hourly_rates"),
                "default_experiences", st.data.getAsJsonObject("experiences"),
                "default_user_profile", st.baseUrl + "uploads/default_profile.png",
                "default_restaurant_profile", st.baseUrl + "uploads/default_restaurant.png");
        JsonObject u = r.user();
        if (u != null) {
            if (r.has("device_id")) u.addProperty("device_id", r.str("device_id"));
            if (r.has("timezone")) u.addProperty("timezone", r.str("timezone"));
            int uid = J.i(u, "id");
            o.addProperty("notification_counter", String.valueOf(st.notifications.where(n -> J.i(n, "user_id") == uid && J.s(n, "read_status").equals("0")).size()));
            o.addProperty("message_counter", String.valueOf(SharedApi.unreadMessages(st, uid)));
            o.add("user", userJson(st, u));
        }
        return o;
    }

    static JsonElement updateVersion(Req r) {
        JsonObject u = r.me();
        u.addProperty("android_version", r.str("android_version"));
        u.addProperty("android_version_name", r.str("android_version_name"));
        if (r.has("device_id")) u.addProperty("device_id", r.str("device_id"));
        return J.ok("Version updated");
    }

    // ---- log-in / sign-up ----

    static JsonElement login(Req r) {
        Store st = r.store;
        if (!r.has("email") || !r.has("password")) return J.fail("The email and password fields are required.");
        JsonObject u = st.userByEmail(r.str("email"));
        if (u == null) return J.fail("No account found for this email address.");
        if (J.s(u, "password").isEmpty() || !J.s(u, "password").equals(r.get("password"))) return J.fail("Invalid email or password.");
        if (J.i(u, "deleted") == 1) return J.fail("Your account has been suspended. Please contact administrator for details");
        u.addProperty("device_id", r.str("device_id"));
        return loginReply(st, u, "Logged in successfully");
    }

    static JsonElement logout(Req r) {
        if (r.user() == null) return J.fail("Unauthenticated.");
        r.store.endToken(r.token());
        return J.ok("Logged out successfully");
    }

    /** A new user row; first/last name, type and email are checked by the callers. */
    private static JsonObject newUser(Store st, String type, String first, String last, String email) {
        JsonObject u = J.o("user_type", type, "first_name", first, "last_name", last, "email", email.trim(), "password", "",
                "signup_status", 0, "approve_status", 0, "deleted", 0, "ambassador", 0, "notification_status", "1",
                "created_at", Store.now());
        st.users.add(u);
        u.addProperty("generated_user_id", (type.equals("0") ? "W" : "R") + (1000 + J.i(u, "id")));
        return u;
    }

    private static void device(Req r, JsonObject u) {
        for (String k : Arrays.asList("android_deviceid", "android_version", "timezone", "invitation_code"))
            if (r.has(k)) u.addProperty(k.equals("android_deviceid") ? "device_id" : k, r.str(k));
    }

    static JsonElement signup(Req r) {
        Store st = r.store;
        String type = r.str("user_type");
        if (!type.equals("0") && !type.equals("1")) return J.fail("The user type field is required.");
        if (!r.has("email") || !r.str("email").contains("@")) return J.fail("The email must be a valid email address.");
        if (r.str("password").length() < 5) return J.fail("The password must be at least 5 characters.");
        if (r.has("password_confirmation") && !r.str("password_confirmation").equals(r.str("password")))
            return J.fail("The password confirmation does not match.");
        if (st.userByEmail(r.str("email")) != null) return J.fail("The email has already been taken.");
        JsonObject u = newUser(st, type, r.str("first_name"), r.str("last_name"), r.str("email"));
        u.addProperty("password", r.str("password"));
        device(r, u);
        return loginReply(st, u, "Registered successfully");
    }

    private static String[] splitName(String name) {
        String n = name.trim();
        int i = n.indexOf(' ');
        return i < 0 ? new String[]{n, ""} : new String[]{n.substring(0, i), n.substring(i + 1).trim()};
    }

    private static JsonObject socialUser(Store st, Req r) {
        String fb = r.str("fb_uid"), google = r.str("google_uid");
        JsonObject u = null;
        if (!fb.isEmpty()) u = st.users.first(x -> J.s(x, "fb_uid").equals(fb));
        if (u == null && !google.isEmpty()) u = st.users.first(x -> J.s(x, "google_uid").equals(google));
        if (u == null && r.has("email")) u = st.userByEmail(r.str("email"));
        return u;
    }

    static JsonElement socialSignup(Req r) {
        Store st = r.store;
        if (!r.has("fb_uid") && !r.has("google_uid")) return J.fail("The social id is required.");
        if (!r.has("email")) return J.fail("The email field is required.");
        JsonObject u = socialUser(st, r);
        if (u == null) {
            String type = r.str("user_type");
            if (!type.equals("0") && !type.equals("1")) return J.fail("The user type field is required.");
            String[] n = splitName(r.str("name"));
            u = newUser(st, type, n[0], n[1], r.str("email"));
        }
        if (r.has("fb_uid")) u.addProperty("fb_uid", r.str("fb_uid"));
        if (r.has("google_uid")) u.addProperty("google_uid", r.str("google_uid"));
        device(r, u);
        return loginReply(st, u, "Registered successfully");
    }

    static JsonElement socialLogin(Req r) {
        Store st = r.store;
        if (!r.has("fb_uid") && !r.has("google_uid")) return J.fail("The social id is required.");
        JsonObject u = socialUser(st, r);
        if (u == null) return J.fail("User not registered.");
        if (J.i(u, "deleted") == 1) return J.fail("Your account has been suspended. Please contact administrator for details");
        if (r.has("fb_uid")) u.addProperty("fb_uid", r.str("fb_uid"));
        if (r.has("google_uid")) u.addProperty("google_uid", r.str("google_uid"));
        device(r, u);
        return loginReply(st, u, "Logged in successfully");
    }

    static JsonElement forgotPassword(Req r) {
        Store st = r.store;
        if (!r.has("email")) return J.fail("The email field is required.");
        JsonObject u = st.userByEmail(r.str("email"));
        if (u == null) return J.fail("We can't find a user with that e-mail address.");
        st.mails.add(J.o("to", J.s(u, "email"), "subject", "Reset your password", "created_at", Store.now()));
        return J.ok("We have e-mailed your password reset link!");
    }

    static JsonElement changePassword(Req r) {
        JsonObject u = r.me();
        if (!r.str("old_password").equals(J.s(u, "password"))) return J.fail("Your current password is incorrect.");
        if (r.str("password").length() < 6) return J.fail("The password must be at least 6 characters.");
        if (!r.str("password").equals(r.str("password_confirmation"))) return J.fail("The password confirmation does not match.");
        u.addProperty("password", r.str("password"));
        return J.ok("Password changed successfully");
    }

    static JsonElement profileLogin(Req r) {
        JsonObject u = r.me();
        if (!r.has("password")) return J.fail("The password field is required.");
        if (!r.str("password").equals(J.s(u, "password"))) return J.fail("Incorrect password.");
        return J.ok("Password verified");
    }

    static JsonElement ambassador(Req r) {
        JsonObject u = r.me();
        u.addProperty("ambassador", 1);
        r.store.mails.add(J.o("to", "admin", "subject", "Ambassador request from " + J.s(u, "email"), "created_at", Store.now()));
        return J.ok("Your request has been sent successfully");
    }

    // ---- onboarding ----

    /** The path user must be the logged-in user. */
    private static JsonObject self(Req r, String var) {
        JsonObject me = r.me();
        if (!r.str(var).isEmpty() && !r.str(var).equals(J.s(me, "id")))
            throw new Http(403, J.fail("You can only change your own account."));
        return me;
    }

    /** Copies the fields but the id (and kept uploads as NAME_url) of the request onto row. */
    static void copyFields(Req r, JsonObject row, String... skip) {
        List<String> sk = Arrays.asList(skip);
        for (Map.Entry<String, String> e : r.form.entrySet())
            if (!sk.contains(e.getKey()) && !e.getKey().startsWith("step_") && !e.getKey().equals("_method") && !e.getKey().equals("id"))
                row.addProperty(e.getKey(), e.getValue().trim());
        for (Map.Entry<String, Upload> e : r.files.entrySet()) {
            String key = e.getKey().replaceAll("\\[\\d*]$", "");
            row.addProperty(key + "_url", r.store.keep(e.getValue()));
        }
    }

    /**
     * Job seeker onboarding: step_1 employee statements, step_2 privacy policy accepted, step_3
     * the profile (city, postcode, worker type, wage, NI number, photo, passport, resume), which
     * completes it. signup_status follows (1, 2, then done). Accounts left at 3 to 5 by the older
     * steps go on with step_4 bank details (4), step_5 work days and photos (5), step_6 agreement (done).
     */
    static JsonElement jobSeekerAdd(Req r) {
        Store st = r.store;
        JsonObject u = self(r, "user_id");
        if (!st.isSeeker(u)) return J.fail("Only job seekers can complete this profile.");
        int step = 0;
        for (String k : r.form.keySet())
            if (k.startsWith("step_") && k.substring(5).matches("\\d+")) step = Math.max(step, Integer.parseInt(k.substring(5)));
        if (step >= 3) {
            if (!r.has("city_id") && !u.has("city_id")) return J.fail("The city field is required.");
            if (r.num("worker_type_id") > 0 && st.workerType(r.num("worker_type_id")) == null) return J.fail("The selected worker type is invalid.");
        }
        copyFields(r, u, "invitation_code");
        if (r.num("worker_type_id") > 0) {
            JsonObject wt = st.workerType(r.num("worker_type_id"));
            if (!r.has("hourly_rate_id")) u.addProperty("hourly_rate_id", J.s(wt, "hourly_rate_id"));
            if (!r.has("wage_per_hour") || r.num("wage_per_hour") == 0) u.addProperty("wage_per_hour", J.s(wt, "default_amount"));
        }
        int status = step == 3 || step >= 6 ? SEEKER_DONE : Math.max(J.i(u, "signup_status"), step);
        u.addProperty("signup_status", status);
        if (status == SEEKER_DONE) u.addProperty("approve_status", 1);
        return J.ok(step >= 3 ? "Profile completed successfully" : "Step saved successfully", "user", userJson(st, u));
    }

    /**
     * Restaurant onboarding: step_1 privacy policy accepted (signup_status 2), then the profile
     * (name, address, postcode, city, hours, contacts, photo), which completes it.
     */
    static JsonElement restaurantAdd(Req r) {
        Store st = r.store;
        JsonObject u = self(r, "user_id");
        if (st.isSeeker(u)) return J.fail("Only restaurants can complete this profile.");
        if (r.form.containsKey("step_1")) {
            u.addProperty("privacy_policy_id", r.str("privacy_policy_id"));
            u.addProperty("agreed_date", r.str("agreed_date"));
            u.addProperty("signup_status", Math.max(J.i(u, "signup_status"), 2));
            return J.ok("Step saved successfully", "user", userJson(st, u));
        }
        if (!r.has("name")) return J.fail("The name field is required.");
        if (!r.has("city_id")) return J.fail("The city field is required.");
        JsonObject rest = st.restaurantOf(u);
        if (rest == null) rest = st.restaurants.add(J.o("user_id", J.i(u, "id"), "created_at", Store.now()));
        copyFields(r, rest);
        u.addProperty("signup_status", RESTAURANT_DONE);
        u.addProperty("approve_status", 1);
        return J.ok("Profile completed successfully", "user", userJson(st, u));
    }

    // ---- tags ----

    /**
     * worker_type_id alone: that type's specialities; with user_id too: the same, checked 1 where
     * the user has chosen it; user_id alone: the user's chosen specialities.
     */
    static JsonElement getUserTags(Req r) {
        Store st = r.store;
        r.me();
        String wt = r.str("worker_type_id");
        int uid = r.num("user_id");
        List<String> mine = new ArrayList<>();
        for (JsonObject t : st.userTags.where(t -> J.i(t, "user_id") == uid)) mine.add(J.s(t, "speciality_id"));
        JsonArray out = new JsonArray();
        for (JsonElement e : st.ref("specialities")) {
            JsonObject sp = e.getAsJsonObject();
            boolean checked = mine.contains(J.s(sp, "id"));
            if (wt.isEmpty() ? checked : J.s(sp, "worker_type_id").equals(wt))
                out.add(J.with(sp, "checked", checked ? 1 : 0));
        }
        return J.ok("Specialities", "specialities", out);
    }

    static JsonElement saveTag(Req r) {
        Store st = r.store;
        JsonObject u = self(r, "user_id");
        int uid = J.i(u, "id");
        List<String> ids = new ArrayList<>();
        for (String id : r.str("specialization").split(",")) {
            if (id.trim().isEmpty()) continue;
            if (st.refById("specialities", id) == null) return J.fail("The selected speciality is invalid.");
            if (!ids.contains(id.trim())) ids.add(id.trim());
        }
        if (ids.isEmpty()) return J.fail("The specialization field is required.");
        for (JsonObject t : st.userTags.where(t -> J.i(t, "user_id") == uid)) st.userTags.remove(J.i(t, "id"));
        for (String id : ids) st.userTags.add(J.o("user_id", uid, "speciality_id", Integer.parseInt(id)));
        return J.ok("Specialities saved successfully");
    }

    static JsonElement clearTag(Req r) {
        Store st = r.store;
        JsonObject u = self(r, "user_id");
        int uid = J.i(u, "id");
        for (JsonObject t : st.userTags.where(t -> J.i(t, "user_id") == uid)) st.userTags.remove(J.i(t, "id"));
        return J.ok("Specialities cleared successfully");
    }

    // ---- postcode look-up (the outside service's shape: status + result) ----

    static JsonElement postcode(Req r) {
        String want = r.str("post_code").replace(" ", "").toUpperCase();
        for (JsonElement e : r.store.ref("postcodes")) {
            JsonObject p = e.getAsJsonObject();
            if (J.s(p, "postcode").replace(" ", "").equalsIgnoreCase(want)) return J.o("status", 200, "result", p);
        }
        throw new Http(404, J.o("status", 404, "error", "Postcode not found"));
    }
}
