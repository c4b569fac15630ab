// Replaces the app's backend server (and the postcode look-up service): the in-memory state and
// the reference data (data.json). Own code written from the app's calls.
package backendstub;

import backendstub.BackendServer.J;
import backendstub.BackendServer.Upload;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/** All state of one server; every access happens under the server's lock on this object. */
public final class Store {

    /** Rows of one kind, keyed by their "id". */
    public static final class Table {
        private int next = 1;
        final Map<Integer, JsonObject> rows = new LinkedHashMap<>();

        public JsonObject add(JsonObject row) {
            int id = next++;
            row.addProperty("id", id);
            rows.put(id, row);
            return row;
        }

        public JsonObject get(int id) {
            return rows.get(id);
        }

        public JsonObject get(String id) {
            try {
                return rows.get((int) Double.parseDouble(id.trim()));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public List<JsonObject> all() {
            return new ArrayList<>(rows.values());
        }

        public List<JsonObject> where(Predicate<JsonObject> p) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : rows.values()) if (p.test(o)) out.add(o);
            return out;
        }

        public JsonObject first(Predicate<JsonObject> p) {
            for (JsonObject o : rows.values()) if (p.test(o)) return o;
            return null;
        }

        public void remove(int id) {
            rows.remove(id);
        }
    }

    public final String baseUrl;
    public final JsonObject data;
    public final Table users = new Table();
    public final Table restaurants = new Table();
    public final Table userTags = new Table();
    public final Table photos = new Table();
    public final Table jobs = new Table();
    public final Table jobDetails = new Table();
    public final Table requests = new Table();
    public final Table bookings = new Table();
    public final Table timeLogs = new Table();
    public final Table availability = new Table();
    public final Table favourites = new Table();
    public final Table ratings = new Table();
    public final Table transactions = new Table();
    public final Table conversations = new Table();
    public final Table messages = new Table();
    public final Table notifications = new Table();
    public final Table mails = new Table();
    /** Next id of a job detail date. */
    int nextDateId = 1;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        this.data = loadData();
    }

    /**
     * data.json: the file named by the system property workit.backend_data, else
     * stubs/backend/data.json under the working directory, else /data.json on the class path.
     */
    private static JsonObject loadData() {
        try {
            String prop = System.getProperty("workit.backend_data");
            Path p = prop != null ? Paths.get(prop) : Paths.get("stubs", "backend", "data.json");
            if (Files.exists(p)) return JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject();
            try (InputStream in = Store.class.getResourceAsStream("/data.json")) {
                if (in != null) return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("data.json not found (set -Dworkit.backend_data=...)");
    }

    public JsonArray ref(String key) {
        return data.getAsJsonArray(key);
    }

    /** The entry of reference list key whose "id" is id, or null. */
    public JsonObject refById(String key, String id) {
        for (JsonElement e : ref(key)) if (J.s(e.getAsJsonObject(), "id").equals(id.trim())) return e.getAsJsonObject();
        return null;
    }

    // ---- tokens and uploads ----

    public String newToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, J.i(user, "id"));
        return t;
    }

    public JsonObject userByToken(String token) {
        if (token == null) return null;
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public void endToken(String token) {
        if (token != null) tokens.remove(token);
    }

    /** Keeps an uploaded file and answers its URL (GET /uploads/NAME). */
    public String keep(Upload up) {
        if (up == null) return null;
        String clean = up.name == null ? "file" : up.name.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (uploads.size() + 1) + "_" + clean;
        uploads.put(name, up);
        return baseUrl + "uploads/" + name;
    }

    // ---- dates ----

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---- users ----

    public JsonObject userByEmail(String email) {
        return users.first(u -> J.s(u, "email").equalsIgnoreCase(email.trim()));
    }

    public JsonObject restaurantOf(JsonObject user) {
        int uid = J.i(user, "id");
        return restaurants.first(r -> J.i(r, "user_id") == uid);
    }

    public JsonObject restaurantUser(JsonObject restaurant) {
        return users.get(J.i(restaurant, "user_id"));
    }

    /** The restaurant of the logged-in user named by a path id (restaurant id or user id). */
    public JsonObject restaurantFor(JsonObject me, String pathId) {
        JsonObject r = restaurantOf(me);
        if (r == null && pathId != null) r = restaurants.get(pathId);
        return r;
    }

    public String cityName(int cityId) {
        JsonObject c = refById("cities", String.valueOf(cityId));
        return c == null ? "" : J.s(c, "name");
    }

    public JsonObject workerType(int id) {
        return refById("worker_types", String.valueOf(id));
    }

    public boolean isSeeker(JsonObject u) {
        return J.s(u, "user_type").equals("0");
    }

    public String fullName(JsonObject u) {
        if (!isSeeker(u)) {
            JsonObject r = restaurantOf(u);
            if (r != null && !J.s(r, "name").isEmpty()) return J.s(r, "name");
        }
        return (J.s(u, "first_name") + " " + J.s(u, "last_name")).trim();
    }

    public String profileImage(JsonObject u) {
        if (!isSeeker(u)) {
            JsonObject r = restaurantOf(u);
            if (r != null && !J.s(r, "profile_image_url").isEmpty()) return J.s(r, "profile_image_url");
        }
        String p = J.s(u, "profile_image_url");
        return p.isEmpty() ? baseUrl + "uploads/default_profile.png" : p;
    }

    /** Average of the ratings given to a user (0 when none). */
    public double averageRating(int userId) {
        double sum = 0;
        int n = 0;
        for (JsonObject r : ratings.where(x -> J.i(x, "to_user_id") == userId)) {
            sum += J.d(r, "value");
            n++;
        }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    /** Adds a row to a user's notification list (NotificationDataModel fields). */
    public void notify(int userId, int type, String subject, String message, Object actionId, Object subActionId, JsonObject extra) {
        if (userId <= 0) return;
        notifications.add(J.o("user_id", userId, "type", String.valueOf(type), "subject", subject, "message", message,
                "read_status", "0", "created_at", now(), "notificationTime", now().substring(0, 16),
                "action_id", actionId == null ? "" : String.valueOf(actionId),
                "sub_action_id", subActionId == null ? "0" : String.valueOf(subActionId),
                "extra_data", (extra == null ? J.o("channel_id", String.valueOf(type), "key", "") : extra).toString()));
    }
}
