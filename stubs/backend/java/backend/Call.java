package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;

/** One incoming request, as seen by a {@link Handler}. */
public final class Call {
    /** The method name from /api/&lt;method&gt;. */
    public final String method;
    /** Parsed JSON (or form) body; {} when there is none or it is multipart. */
    public final JsonObject body;
    /** The raw request body bytes (e.g. for multipart/form-data). */
    public final byte[] raw;
    /** The raw exchange (headers etc.); the body stream has already been read into {@link #raw}. */
    public final HttpExchange exchange;
    public final Store store;
    /** The signed-in user (from the "token" header), or null. Never null in handlers registered with on(). */
    public final Store.User user;
    /** The token header as sent, or null. */
    public final String token;

    String okMsg = "操作成功";

    Call(String method, JsonObject body, byte[] raw, HttpExchange exchange, Store store, Store.User user, String token) {
        this.method = method;
        this.body = body;
        this.raw = raw;
        this.exchange = exchange;
        this.store = store;
        this.user = user;
        this.token = token;
    }

    /** Sets the msg sent with a successful answer. */
    public void ok(String msg) {
        okMsg = msg;
    }

    public String header(String name) {
        return exchange == null ? null : exchange.getRequestHeaders().getFirst(name);
    }

    public boolean has(String key) {
        JsonElement e = body.get(key);
        return e != null && !e.isJsonNull();
    }

    /** The value as a trimmed string (numbers and booleans as text), or null when absent. */
    public String str(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString().trim();
        return e.toString();
    }

    public String str(String key, String def) {
        String s = str(key);
        return s == null ? def : s;
    }

    /** A non-empty string, else a failure with failMsg. */
    public String need(String key, String failMsg) {
        String s = str(key);
        if (s == null || s.isEmpty()) throw new Fail(failMsg);
        return s;
    }

    /** An int from a JSON number or a numeric string ("3", "3.0"); null when absent or empty. */
    public Integer intOrNull(String key) {
        String s = str(key);
        if (s == null || s.isEmpty()) return null;
        try {
            return new BigDecimal(s).intValueExact();
        } catch (ArithmeticException | NumberFormatException ex) {
            throw new Fail("参数错误：" + key);
        }
    }

    public int integer(String key, int def) {
        Integer i = intOrNull(key);
        return i == null ? def : i;
    }

    public int needInt(String key, String failMsg) {
        Integer i = intOrNull(key);
        if (i == null) throw new Fail(failMsg);
        return i;
    }

    /** The signed-in user, or a failure (for handlers registered with open() that still want one). */
    public Store.User requireUser() {
        if (user == null) throw new Fail("请先登录");
        return user;
    }

    static JsonObject form(String text) {
        JsonObject o = new JsonObject();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            o.add(java.net.URLDecoder.decode(k, java.nio.charset.StandardCharsets.UTF_8),
                    new JsonPrimitive(java.net.URLDecoder.decode(v, java.nio.charset.StandardCharsets.UTF_8)));
        }
        return o;
    }
}
