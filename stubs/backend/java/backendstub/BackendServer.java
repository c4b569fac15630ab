// Replaces the app's backend server (and the postcode look-up service) for tests and local runs:
// own code written from the app's calls in rest/ApiInterface.kt and the parsing of their replies.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP server on 127.0.0.1: routes "METHOD path/{var}" to handlers of the area classes, parses
 * query, form-urlencoded and multipart bodies, resolves the Bearer token, and serves uploads.
 */
public final class BackendServer {

    /** A request handler; returns the JSON answer (HTTP 200) or throws Http for another code. */
    public interface Handler {
        JsonElement handle(Req r);
    }

    /** Thrown by handlers to answer with another HTTP code. */
    public static final class Http extends RuntimeException {
        final int code;
        final JsonElement body;

        Http(int code, JsonElement body) {
            super(String.valueOf(body));
            this.code = code;
            this.body = body;
        }
    }

    /** One uploaded multipart file. */
    public static final class Upload {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A parsed request. */
    public static final class Req {
        public final String method;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        public final Store store;
        final String authorization;

        Req(String method, String authorization, Store store) {
            this.method = method;
            this.authorization = authorization;
            this.store = store;
        }

        /** Form field, then query parameter, then path variable; null when absent. */
        public String get(String key) {
            if (form.containsKey(key)) return form.get(key);
            if (query.containsKey(key)) return query.get(key);
            return path.get(key);
        }

        public String str(String key) {
            String v = get(key);
            return v == null ? "" : v.trim();
        }

        public boolean has(String key) {
            return !str(key).isEmpty();
        }

        public int num(String key, int def) {
            try {
                return (int) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public int num(String key) {
            return num(key, 0);
        }

        /** The token sent in the Authorization header ("Bearer x"), or null. */
        public String token() {
            if (authorization == null) return null;
            String t = authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
            return t.trim().isEmpty() ? null : t.trim();
        }

        /** The logged-in user, or null. */
        public JsonObject user() {
            return store.userByToken(token());
        }

        /** The logged-in user, or a 401 answer. */
        public JsonObject me() {
            JsonObject u = user();
            if (u == null) throw new Http(401, J.o("success", 0, "message", "Unauthenticated."));
            return u;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
            int n = 0;
            for (String p : parts) if (!p.startsWith("{")) n++;
            this.literals = n;
        }

        boolean match(String method, String[] seg, Map<String, String> vars) {
            if (!this.method.equals(method) || seg.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), seg[i]);
                else if (!parts[i].equals(seg[i])) return false;
            }
            return true;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    public final Store store;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        AccountApi.register(this);
        JobSeekerApi.register(this);
        RestaurantApi.register(this);
        SharedApi.register(this);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backendstub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "http://127.0.0.1:PORT/": the value for workit.base_url and workit.postal_url. */
    public String baseUrl() {
        return store.baseUrl;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Registers a route; pattern segments in braces are path variables. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=UTF-8";
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            List<String> segs = new ArrayList<>();
            for (String s : rawPath.split("/")) if (!s.isEmpty()) segs.add(URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"));
            String[] seg = segs.toArray(new String[0]);
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (seg.length == 2 && seg[0].equals("uploads") && method.equals("GET")) {
                Upload up;
                synchronized (store) {
                    up = store.uploads.get(seg[1]);
                }
                if (up == null) {
                    code = 404;
                    out = J.o("message", "Not found").toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    out = up.bytes;
                    type = up.contentType == null ? "application/octet-stream" : up.contentType;
                }
            } else {
                Req r = new Req(method, ex.getRequestHeaders().getFirst("Authorization"), store);
                parseQuery(ex.getRequestURI().getRawQuery(), r.query);
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                    parseQuery(new String(body, StandardCharsets.UTF_8), r.form);
                } else if (ct != null && ct.startsWith("multipart/")) {
                    parseMultipart(ct, body, r);
                } else if (ct != null && ct.contains("json") && body.length > 0) {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (e.isJsonObject())
                        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                            r.form.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString());
                }
                Route best = null;
                Map<String, String> bestVars = null;
                for (Route rt : routes) {
                    Map<String, String> vars = new HashMap<>();
                    if (rt.match(method, seg, vars) && (best == null || rt.literals > best.literals)) {
                        best = rt;
                        bestVars = vars;
                    }
                }
                JsonElement res;
                if (best == null) {
                    code = 404;
                    res = J.o("success", 0, "message", "Not found");
                } else {
                    r.path.putAll(bestVars);
                    try {
                        synchronized (store) {
                            res = best.handler.handle(r);
                        }
                    } catch (Http h) {
                        code = h.code;
                        res = h.body;
                    }
                }
                out = res.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = J.o("success", 0, "message", "Server error: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) bo.write(b, 0, n);
        return bo.toByteArray();
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                into.put(k, v);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Multipart form data: parts with a filename become uploads, the others form fields. A part
     * sent through a JSON converter (a quoted string) is unquoted.
     */
    private void parseMultipart(String ct, byte[] body, Req r) {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = ct.substring(bi + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            int hEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hEnd < 0 || hEnd > end) {
                pos = next;
                continue;
            }
            String headers = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, hEnd + 4, Math.max(hEnd + 4, end));
            String name = null, filename = null, ptype = null;
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(h, "name");
                    filename = attr(h, "filename");
                } else if (lower.startsWith("content-type:")) {
                    ptype = h.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    r.files.put(name, new Upload(filename, ptype, content));
                } else {
                    String v = new String(content, StandardCharsets.UTF_8);
                    if (ptype != null && ptype.contains("json") && v.startsWith("\"")) {
                        try {
                            v = JsonParser.parseString(v).getAsString();
                        } catch (RuntimeException ignored) {
                        }
                    }
                    r.form.put(name, v);
                }
            }
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Runs the server alone: java backendstub.BackendServer [port] (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port);
        System.out.println("backend stub listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    /** Small JSON helpers shared by the area classes. */
    public static final class J {
        static final Gson GSON = new Gson();

        private J() {
        }

        /** An object from key, value pairs; values go through Gson (JsonElement kept as is). */
        public static JsonObject o(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], t(kv[i + 1]));
            return o;
        }

        public static JsonElement t(Object v) {
            if (v == null) return JsonNull.INSTANCE;
            if (v instanceof JsonElement) return (JsonElement) v;
            return GSON.toJsonTree(v);
        }

        public static JsonArray a(Collection<? extends JsonElement> items) {
            JsonArray a = new JsonArray();
            for (JsonElement e : items) a.add(e);
            return a;
        }

        /** {"success":1,"message":msg} plus extra pairs. */
        public static JsonObject ok(String msg, Object... kv) {
            JsonObject o = o("success", 1, "message", msg);
            JsonObject x = o(kv);
            for (Map.Entry<String, JsonElement> e : x.entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        }

        /** {"success":0,"message":msg,"errors":msg}. */
        public static JsonObject fail(String msg) {
            return o("success", 0, "message", msg, "errors", msg);
        }

        public static String s(JsonObject o, String k) {
            JsonElement e = o.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public static int i(JsonObject o, String k) {
            try {
                return (int) Double.parseDouble(s(o, k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public static double d(JsonObject o, String k) {
            try {
                return Double.parseDouble(s(o, k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** A deep copy of o with pairs set on it. */
        public static JsonObject with(JsonObject o, Object... kv) {
            JsonObject c = o.deepCopy();
            JsonObject x = o(kv);
            for (Map.Entry<String, JsonElement> e : x.entrySet()) c.add(e.getKey(), e.getValue());
            return c;
        }
    }
}
