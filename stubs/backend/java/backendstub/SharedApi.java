// Replaces the app's backend server: endpoints both kinds of user call (cancel booking,
// availability, ratings, messages, notifications, invite friends, contact us, disputes). Own code
// written from the app's calls.
package backendstub;

import backendstub.BackendServer.J;
import backendstub.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backendstub.Views.*;

/** Endpoints of both sides. */
final class SharedApi {

    private SharedApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "api/auth/{booking_id}/cancellBooking", SharedApi::cancelBooking);
        s.route("POST", "api/auth/updateAvailability", SharedApi::updateAvailability);
        s.route("GET", "api/auth/myRatings", SharedApi::myRatings);
        s.route("GET", "api/auth/{restaurant_id}/restaurantRatings", SharedApi::myRatings);
        s.route("GET", "api/auth/givenRatings", SharedApi::givenRatings);
        s.route("GET", "api/auth/{restaurant_id}/givenRatingsRestaurant", SharedApi::givenRatings);
        s.route("GET", "api/auth/{rating_id}/flagRating", SharedApi::flagRating);
        s.route("GET", "api/auth/inbox", SharedApi::inbox);
        s.route("GET", "api/auth/{message_id}/deleteConversation", SharedApi::deleteConversation);
        s.route("GET", "api/auth/{id}/viewMessages", SharedApi::viewByBooking);
        s.route("GET", "api/auth/{id}/viewInboxMessage", SharedApi::viewById);
        s.route("POST", "api/auth/{message_id}/sendMessage", SharedApi::sendMessage);
        s.route("GET", "api/auth/viewNotifications", SharedApi::notifications);
        s.route("POST", "api/auth/clearNotifications", SharedApi::clearNotifications);
        s.route("POST", "api/auth/inviteUsers", SharedApi::inviteFriends);
        s.route("POST", "api/auth/contactUs", SharedApi::contactUs);
        s.route("POST", "api/auth/transactionDisputeMail", SharedApi::dispute);
    }

    // ---- bookings and availability ----

    /** Either side cancels a booking (notes kept; the other side is notified). */
    static JsonElement cancelBooking(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        JsonObject b = st.bookings.get(r.str("booking_id"));
        JsonObject rest = b == null ? null : st.restaurants.get(J.i(b, "restaurant_id"));
        boolean mine = b != null && (J.i(b, "user_id") == J.i(u, "id") || (rest != null && J.i(rest, "user_id") == J.i(u, "id")));
        if (!mine) return J.fail("Booking not found.");
        if (J.i(b, "status") != 1) return J.fail("This booking is already cancelled.");
        b.addProperty("transaction_status", r.str("transaction_status"));
        Views.cancelBooking(st, b, u, r.str("notes"));
        return J.ok("Booking cancelled successfully");
    }

    /** The user's unavailable dates ({id, date dd/MM/yyyy}). */
    static JsonArray unavailables(Store st, int uid) {
        JsonArray a = new JsonArray();
        for (JsonObject x : st.availability.where(x -> J.i(x, "user_id") == uid))
            a.add(J.o("id", J.s(x, "id"), "date", J.s(x, "date")));
        return a;
    }

    /** dates[i] (yyyy-M-d, dd/MM/yyyy, ...): status 0 marks them unavailable, 1 available again. */
    static JsonElement updateAvailability(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        int uid = J.i(u, "id");
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 400; i++) {
            if (!r.form.containsKey("dates[" + i + "]")) continue;
            LocalDate d = date(r.str("dates[" + i + "]"));
            if (d == null) return J.fail("The dates are invalid.");
            days.add(d.format(DMY));
        }
        if (days.isEmpty()) return J.fail("Please select the dates.");
        boolean away = r.str("status").equals("0");
        for (String day : days) {
            JsonObject x = st.availability.first(a -> J.i(a, "user_id") == uid && J.s(a, "date").equals(day));
            if (away && x == null) st.availability.add(J.o("user_id", uid, "date", day));
            if (!away && x != null) st.availability.remove(J.i(x, "id"));
        }
        return J.ok(away ? "Dates marked as unavailable" : "Dates marked as available");
    }

    // ---- ratings ----

    /** Stores (or replaces) a rating of one session from one user to another. */
    static void rate(Store st, JsonObject from, JsonObject to, JsonObject rest, JsonObject b, JsonObject log, int value,
                     String comments, int flag) {
        JsonObject x = st.ratings.first(y -> J.i(y, "time_log_id") == J.i(log, "id") && J.i(y, "from_user_id") == J.i(from, "id"));
        if (x == null)
            x = st.ratings.add(J.o("from_user_id", J.i(from, "id"), "to_user_id", J.i(to, "id"), "restaurant_id", J.i(rest, "id"),
                    "booking_id", J.i(b, "id"), "time_log_id", J.i(log, "id"), "status", 1, "created_at", Store.now()));
        x.addProperty("value", value);
        x.addProperty("comments", comments);
        x.addProperty("flag_status", flag);
    }

    /** Ratings the user received (Ratings.MyRating). */
    static JsonElement myRatings(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        JsonArray a = new JsonArray();
        for (JsonObject x : st.ratings.where(x -> J.i(x, "to_user_id") == J.i(u, "id")))
            a.add(J.o("id", J.i(x, "id"), "value", J.i(x, "value"), "flag_status", J.i(x, "flag_status"),
                    "comments", J.s(x, "comments"), "status", J.i(x, "status")));
        if (a.size() == 0) return J.o("success", 0, "message", "No ratings found", "myRatings", a);
        return J.ok("My ratings", "myRatings", a);
    }

    /** Ratings the user gave (Ratings: the restaurant rated, or the job seeker as to_user). */
    static JsonElement givenRatings(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        JsonArray a = new JsonArray();
        for (JsonObject x : st.ratings.where(x -> J.i(x, "from_user_id") == J.i(u, "id"))) {
            JsonObject to = st.users.get(J.i(x, "to_user_id"));
            JsonObject rest = st.restaurants.get(J.i(x, "restaurant_id"));
            JsonObject wt = st.workerType(J.i(to, "worker_type_id"));
            a.add(J.o("id", J.i(x, "id"), "value", J.i(x, "value"), "flag_status", J.i(x, "flag_status"),
                    "restaurant_id", J.i(x, "restaurant_id"), "comments", J.s(x, "comments"),
                    "restaurant", st.isSeeker(u) ? AccountApi.restaurantJson(st, rest) : null,
                    "to_user", st.isSeeker(u) ? null : J.o("id", J.i(to, "id"), "first_name", J.s(to, "first_name"),
                            "last_name", J.s(to, "last_name"), "profile_image_url", st.profileImage(to),
                            "type", wt == null ? "" : J.s(wt, "name"))));
        }
        if (a.size() == 0) return J.o("success", 0, "message", "No ratings found", "givenRatings", a);
        return J.ok("Given ratings", "givenRatings", J.a(pageOf(a, r)));
    }

    private static List<JsonElement> pageOf(JsonArray a, Req r) {
        List<JsonElement> all = new ArrayList<>();
        a.forEach(all::add);
        return page(all, r);
    }

    /** The user flags a rating they received. */
    static JsonElement flagRating(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        JsonObject x = st.ratings.get(r.str("rating_id"));
        if (x == null || J.i(x, "to_user_id") != J.i(u, "id")) return J.fail("Rating not found.");
        x.addProperty("flag_status", 1);
        st.mails.add(J.o("to", "admin", "subject", "Rating " + J.i(x, "id") + " flagged", "created_at", Store.now()));
        return J.ok("The rating has been flagged for review");
    }

    // ---- messages ----

    static int unreadMessages(Store st, int uid) {
        int n = 0;
        for (JsonObject c : st.conversations.all()) {
            boolean rest = J.i(c, "restaurant_user_id") == uid;
            if (rest || J.i(c, "worker_user_id") == uid)
                n += st.messages.where(m -> J.i(m, "conversation_id") == J.i(c, "id") && J.i(m, "user_id") != uid
                        && J.i(m, "read_status") == 0).size();
        }
        return n;
    }

    private static boolean member(JsonObject c, JsonObject u) {
        return J.i(c, "restaurant_user_id") == J.i(u, "id") || J.i(c, "worker_user_id") == J.i(u, "id");
    }

    /** The other participant (Message_user; a restaurant has only a name). */
    private static JsonObject otherUser(Store st, JsonObject c, JsonObject me) {
        boolean iAmRestaurant = J.i(c, "restaurant_user_id") == J.i(me, "id");
        if (iAmRestaurant) {
            JsonObject u = st.users.get(J.i(c, "worker_user_id"));
            return J.o("id", J.i(u, "id"), "name", "", "first_name", J.s(u, "first_name"), "last_name", J.s(u, "last_name"),
                    "profile_image", st.profileImage(u), "profile_image_url", st.profileImage(u));
        }
        JsonObject rest = st.restaurants.get(J.i(c, "restaurant_id"));
        String img = J.s(AccountApi.restaurantJson(st, rest), "profile_image_url");
        return J.o("id", J.i(rest, "user_id"), "name", J.s(rest, "name"), "profile_image", img, "profile_image_url", img);
    }

    private static String minutes(String ts) {
        return ts.length() >= 16 ? ts.substring(0, 16) : ts;
    }

    private static JsonObject threadJson(Store st, JsonObject c, JsonObject me) {
        JsonArray msgs = new JsonArray();
        for (JsonObject m : st.messages.where(m -> J.i(m, "conversation_id") == J.i(c, "id"))) {
            if (J.i(m, "user_id") != J.i(me, "id")) m.addProperty("read_status", 1);
            msgs.add(J.o("id", J.i(m, "id"), "user_id", J.i(m, "user_id"), "restaurant_id", J.i(c, "restaurant_id"),
                    "description", J.s(m, "description"), "read_status", J.i(m, "read_status"), "created_at", J.s(m, "created_at"),
                    "updated_at", J.s(m, "created_at"), "messageTime", minutes(J.s(m, "created_at"))));
        }
        return J.ok("Messages", "Message", J.o("id", J.i(c, "id"), "restaurant_user_id", J.i(c, "restaurant_user_id"),
                "worker_user_id", J.i(c, "worker_user_id"), "restaurant_id", J.i(c, "restaurant_id"), "status", 1,
                "messages", msgs, "user", otherUser(st, c, me)));
    }

    static JsonElement inbox(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        List<JsonObject> cs = st.conversations.where(c -> member(c, u));
        cs.sort(Comparator.comparing((JsonObject c) -> J.s(c, "updated_at")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject c : cs) {
            List<JsonObject> msgs = st.messages.where(m -> J.i(m, "conversation_id") == J.i(c, "id"));
            JsonObject last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
            int unreadRest = 0, unreadWorker = 0;
            for (JsonObject m : msgs) {
                if (J.i(m, "read_status") != 0) continue;
                if (J.i(m, "user_id") == J.i(c, "restaurant_user_id")) unreadWorker++;
                else unreadRest++;
            }
            a.add(J.o("id", J.i(c, "id"), "restaurant_user_id", J.i(c, "restaurant_user_id"), "worker_user_id", J.i(c, "worker_user_id"),
                    "restaurant_id", J.i(c, "restaurant_id"), "last_message", last == null ? "" : J.s(last, "description"),
                    "status", 1, "restaurant_read_status", unreadRest == 0 ? 1 : 0, "worker_read_status", unreadWorker == 0 ? 1 : 0,
                    "messageTime", minutes(J.s(c, "updated_at")), "user", otherUser(st, c, u)));
        }
        if (a.size() == 0) return J.o("success", 0, "message", "No messages found", "messages", a);
        return J.ok("Inbox", "messages", a);
    }

    static JsonElement deleteConversation(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        JsonObject c = st.conversations.get(r.str("message_id"));
        if (c == null || !member(c, u)) return J.fail("Conversation not found.");
        for (JsonObject m : st.messages.where(m -> J.i(m, "conversation_id") == J.i(c, "id"))) st.messages.remove(J.i(m, "id"));
        st.conversations.remove(J.i(c, "id"));
        return J.ok("Conversation deleted successfully");
    }

    /** The thread of a booking's job seeker and restaurant (started on first view). */
    static JsonElement viewByBooking(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        JsonObject b = st.bookings.get(r.str("id"));
        JsonObject rest = b == null ? null : st.restaurants.get(J.i(b, "restaurant_id"));
        if (rest == null || (J.i(b, "user_id") != J.i(u, "id") && J.i(rest, "user_id") != J.i(u, "id")))
            return J.fail("Booking not found.");
        JsonObject c = st.conversations.first(x -> J.i(x, "restaurant_user_id") == J.i(rest, "user_id") && J.i(x, "worker_user_id") == J.i(b, "user_id"));
        if (c == null)
            c = st.conversations.add(J.o("restaurant_user_id", J.i(rest, "user_id"), "worker_user_id", J.i(b, "user_id"),
                    "restaurant_id", J.i(rest, "id"), "updated_at", Store.now()));
        return threadJson(st, c, u);
    }

    static JsonElement viewById(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        JsonObject c = st.conversations.get(r.str("id"));
        if (c == null || !member(c, u)) return J.fail("Conversation not found.");
        return threadJson(st, c, u);
    }

    static JsonElement sendMessage(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        JsonObject c = st.conversations.get(r.str("message_id"));
        if (c == null || !member(c, u)) return J.fail("Conversation not found.");
        if (!r.has("message")) return J.fail("The message field is required.");
        st.messages.add(J.o("conversation_id", J.i(c, "id"), "user_id", J.i(u, "id"), "description", r.get("message"),
                "read_status", 0, "created_at", Store.now()));
        c.addProperty("updated_at", Store.now());
        int to = J.i(c, "restaurant_user_id") == J.i(u, "id") ? J.i(c, "worker_user_id") : J.i(c, "restaurant_user_id");
        st.notify(to, 0, "New message", st.fullName(u) + ": " + r.get("message"), J.i(c, "id"), J.i(c, "id"),
                J.o("channel_id", String.valueOf(CH_MESSAGE), "key", "0"));
        return J.ok("Message sent successfully");
    }

    // ---- notifications ----

    /** NotificationListingModel: success, message, notifications (newest first). */
    static JsonElement notifications(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        List<JsonObject> ns = st.notifications.where(n -> J.i(n, "user_id") == J.i(u, "id"));
        JsonArray a = new JsonArray();
        for (int i = ns.size() - 1; i >= 0; i--) {
            JsonObject n = ns.get(i);
            JsonObject v = n.deepCopy();
            v.addProperty("id", J.s(n, "id"));
            a.add(v);
            n.addProperty("read_status", "1");
        }
        if (a.size() == 0) return J.o("success", 0, "message", "No notifications found", "notifications", a);
        return J.ok("Notifications", "notifications", a);
    }

    /** notification_ids "3, 7" (all of the user's when empty). */
    static JsonElement clearNotifications(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        List<String> ids = new ArrayList<>();
        for (String s : r.str("notification_ids").split(",")) if (!s.trim().isEmpty()) ids.add(s.trim());
        for (JsonObject n : st.notifications.where(n -> J.i(n, "user_id") == J.i(u, "id")))
            if (ids.isEmpty() || ids.contains(J.s(n, "id"))) st.notifications.remove(J.i(n, "id"));
        return J.ok("Notifications cleared successfully");
    }

    // ---- invite friends, contact us, disputes ----

    static JsonElement inviteFriends(Req r) {
        JsonObject u = r.me();
        int n = 0;
        for (String e : r.str("email").split("[,;\\s]+")) {
            if (e.isEmpty()) continue;
            if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return J.fail("The email " + e + " is not valid.");
            r.store.mails.add(J.o("to", e, "subject", r.store.fullName(u) + " invites you to join", "created_at", Store.now()));
            n++;
        }
        return n == 0 ? J.fail("The email field is required.") : J.ok("Invitation sent successfully");
    }

    static JsonElement contactUs(Req r) {
        for (String k : new String[]{"name", "email", "message"})
            if (!r.has(k)) return J.fail("The " + k + " field is required.");
        if (!r.str("email").contains("@")) return J.fail("The email must be a valid email address.");
        r.store.mails.add(J.o("to", "support", "from", r.str("email"), "name", r.str("name"), "phone", r.str("phone"),
                "subject", "Contact us", "message", r.str("message"), "created_at", Store.now()));
        return J.ok("Thank you for contacting us. We will get back to you soon.");
    }

    static JsonElement dispute(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        if (!r.has("message")) return J.fail("The message field is required.");
        JsonObject b = st.bookings.get(r.str("booking_id"));
        if (b == null) return J.fail("Booking not found.");
        st.mails.add(J.o("to", "support", "from", J.s(u, "email"), "subject", "Transaction dispute for " + bookingCode(b),
                "message", r.str("message"), "created_at", Store.now()));
        return J.ok("Your dispute has been sent. We will get back to you soon.");
    }
}
