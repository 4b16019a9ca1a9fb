package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: every call is POST /api/&lt;methodName&gt; with a JSON body,
 * answered with HTTP 200 {"code":1|0,"msg":...,"data":...}; calls needing sign-in answer 401
 * without a known "token" header.
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 18080;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final class Route {
        final Handler handler;
        final boolean open;

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    private final Store store;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private BackendServer(Store store) {
        this.store = store;
        // Call groups: each registers its handlers. Add new groups here.
        Accounts.register(this);
        Content.register(this);
        Exercises.register(this);
    }

    /** Binds 127.0.0.1:port (0 = any free port), starts serving and returns the running server. */
    public static BackendServer start(int port) {
        Store.ahead = 0;
        BackendServer s = new BackendServer(Store.load("/backend/seed.json"));
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.pool = Executors.newFixedThreadPool(8);
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.createContext("/files/", s::file);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:18080/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** The last SMS code "texted" to a phone, or null (as a user would read it off the phone). */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCode(phone);
        }
    }

    /** Lets time pass on the server's clock (exam windows and deadlines), as a test waits for it. */
    public void passTime(int seconds) {
        Store.ahead += seconds;
    }

    /** Registers a call that needs a signed-in user (401 otherwise). */
    public void on(String method, Handler h) {
        routes.put(method, new Route(h, false));
    }

    /** Registers a call that works without signing in (Call.user is still filled if a valid token came). */
    public void open(String method, Handler h) {
        routes.put(method, new Route(h, true));
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith("/api/") ? path.substring(5) : "";
            if (name.endsWith("/")) name = name.substring(0, name.length() - 1);
            Route route = routes.get(name);
            if (route == null) {
                reply(ex, 404, failure("接口不存在"));
                return;
            }
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                reply(ex, 405, failure("请求方式错误"));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            JsonObject body = new JsonObject();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (!type.startsWith("multipart/") && !text.isEmpty()) {
                if (type.contains("x-www-form-urlencoded") && !text.startsWith("{")) {
                    body = Call.form(text);
                } else {
                    try {
                        JsonElement e = GSON.fromJson(text, JsonElement.class);
                        if (e != null && e.isJsonObject()) body = e.getAsJsonObject();
                        else if (e != null && !e.isJsonNull()) throw new JsonSyntaxException("not an object");
                    } catch (JsonSyntaxException bad) {
                        reply(ex, 200, failure("请求参数格式错误"));
                        return;
                    }
                }
            }
            String token = ex.getRequestHeaders().getFirst("token");
            JsonObject answer;
            int status = 200;
            synchronized (store) {
                Store.User user = store.userByToken(token);
                if (!route.open && user == null) {
                    status = 401;
                    answer = null;
                } else {
                    Call call = new Call(name, body, raw, ex, store, user, token);
                    try {
                        Object data = route.handler.handle(call);
                        answer = new JsonObject();
                        answer.addProperty("code", 1);
                        answer.addProperty("msg", call.okMsg);
                        answer.add("data", GSON.toJsonTree(data));
                    } catch (Fail f) {
                        answer = failure(f.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        answer = failure("服务器内部错误");
                    }
                }
            }
            System.out.println("POST /api/" + name + " -> " + (answer == null ? "401" : answer.get("code") + " " + answer.get("msg").getAsString()));
            reply(ex, status, answer);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace(); // HttpServer would otherwise drop it silently
            throw e;
        }
    }

    private static JsonObject failure(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        o.add("data", null);
        return o;
    }

    private static void reply(HttpExchange ex, int status, JsonObject answer) throws IOException {
        if (answer == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Backend listening on " + s.baseUrl() + " (POST /api/<method>)");
    }

    /** GET /files/<name>: the content group's generated images and the uploads (open, no token). */
    private void file(HttpExchange ex) throws IOException {
        try (ex) {
            String name = ex.getRequestURI().getPath().substring("/files/".length());
            byte[] b = "GET".equalsIgnoreCase(ex.getRequestMethod()) ? Content.file(name) : null;
            if (b == null && "GET".equalsIgnoreCase(ex.getRequestMethod())) b = store.files.get(name);
            if (b == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            String mime = URLConnection.guessContentTypeFromName(name);
            ex.getResponseHeaders().set("Content-Type", mime == null ? "application/octet-stream" : mime);
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        }
    }
}
