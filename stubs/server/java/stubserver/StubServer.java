// Replacement for the app's server (not served anywhere): a small in-memory HTTP server on the JDK
// HttpServer and Gson, seeded from the JSON files in resources/stubserver. It answers every
// endpoint of the app's Retrofit interfaces plus the outside hosts the app and its stand-ins call
// (weather, parcel tracking, region list, mini games, radio catalogue), all from one root URL.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Entry points and router. Every handler runs under the lock of the one {@link State}, so the
 * state needs no further synchronisation.
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Who may call a route: anyone, anyone (user read when a valid token is sent), or a user. */
    enum Auth { NONE, OPTIONAL, USER }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal, answered as {code, message} in the envelope. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Bytes answered as they are (images). */
    static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A bare JSON answer with its own HTTP status (outside hosts). */
    static class Status {
        final int status;
        final Object body;

        Status(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** One request: query, form and JSON body, path parts matched by "{}", and the caller. */
    static class Req {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        JsonObject body = new JsonObject();
        List<String> params = new ArrayList<>();
        State.User user;

        String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        int qi(String key, int def) {
            try {
                return Integer.parseInt(q(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String b(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String param(int i) {
            return params.get(i);
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Auth auth;
        final Handler handler;

        Route(String method, String path, Auth auth, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        /** Matches "a/{}/c" part by part; "**" as the last part takes the rest. */
        boolean matches(String method, String[] path, List<String> params) {
            if (!this.method.equals(method)) {
                return false;
            }
            boolean rest = parts[parts.length - 1].equals("**");
            if (rest ? path.length < parts.length : path.length != parts.length) {
                return false;
            }
            params.clear();
            for (int i = 0; i < parts.length; i++) {
                if (rest && i == parts.length - 1) {
                    params.add(String.join("/", java.util.Arrays.copyOfRange(path, i, path.length)));
                } else if (parts[i].equals("{}")) {
                    params.add(path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private static final List<Route> ROUTES = new ArrayList<>();
    private static HttpServer server;
    static State state;

    static void route(String method, String path, Auth auth, Handler handler) {
        ROUTES.add(new Route(method, path, auth, handler));
    }

    /** Starts the server on localhost:port once per JVM (also across Robolectric class loaders). */
    public static synchronized void startOnce(int port) {
        String key = "stubserver.started." + port;
        if (server != null || System.getProperty(key) != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("stub server cannot listen on port " + port, e);
        }
        state = new State();
        state.load();
        AccountHandlers.register();
        CommerceHandlers.register();
        ContentHandlers.register();
        OtherServers.register();
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", StubServer::serve);
        // The dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.setProperty(key, "1");
        System.out.println("[stubserver] listening on http://localhost:" + port + "/");
    }

    public static void main(String[] args) throws InterruptedException {
        startOnce(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Thread.currentThread().join();
    }

    /** The last SMS code sent to a phone (null if none), for tests. */
    public static String lastSmsCode(String phone) {
        return System.getProperty("stubserver.sms." + phone);
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("message", "success");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> envelope(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", null);
        return m;
    }

    /** A map from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    /** Page pn (1-based) of ps rows; past the end it is empty. */
    static <T> List<T> page(List<T> all, int pn, int ps) {
        pn = Math.max(pn, 1);
        ps = ps <= 0 ? 10 : ps;
        int from = (pn - 1) * ps;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + ps)));
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        try {
            Req r = parse(ex);
            String[] parts = r.path.split("/");
            Route found = null;
            for (Route route : ROUTES) {
                if (route.matches(r.method, parts, r.params)) {
                    found = route;
                    break;
                }
            }
            if (found == null) {
                status = 404;
                result = envelope(404, "接口不存在");
            } else {
                synchronized (state) {
                    String token = ex.getRequestHeaders().getFirst("token");
                    if (token != null && !token.isEmpty()) {
                        r.user = state.tokens.get(token);
                    }
                    if (found.auth == Auth.USER && r.user == null) {
                        throw token == null || token.isEmpty()
                                ? fail(10001, "请先登录") : fail(10002, "登录已失效，请重新登录");
                    }
                    result = found.handler.handle(r);
                }
            }
        } catch (Fail f) {
            result = envelope(f.code, f.getMessage());
        } catch (com.google.gson.JsonParseException | IllegalStateException | NumberFormatException e) {
            result = envelope(400, "请求参数格式错误");
        } catch (Exception | Error e) {
            e.printStackTrace();
            status = 500;
            result = envelope(500, "服务器内部错误");
        }
        if (result instanceof Status) {
            status = ((Status) result).status;
            result = ((Status) result).body;
        }
        byte[] bytes;
        String type;
        if (result instanceof Raw) {
            bytes = ((Raw) result).bytes;
            type = ((Raw) result).type;
        } else {
            // Seeded and generated URLs say "{base}" for this server's own root.
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "localhost:" + server.getAddress().getPort() : host) + "/";
            bytes = GSON.toJson(result).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        r.path = URLDecoder.decode(path, StandardCharsets.UTF_8);
        decode(ex.getRequestURI().getRawQuery(), r.query);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            decode(text, r.form);
        } else if (!text.isBlank()) {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                r.body = e.getAsJsonObject();
            }
        }
        return r;
    }

    private static void decode(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
