package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory state shared by all call groups, seeded from /backend/seed.json.
 * All handlers run while holding this object's lock (see BackendServer), so plain maps are fine.
 */
public final class Store {

    public static final class User {
        public int user_id;
        public int department_id;
        public int user_status = 1;
        public String password;
        public String real_name;
        public String mobile;
        public String avatar = "";
        public int create_time;
    }

    private static final class Sms {
        final String code;
        final long expires;
        int wrong;

        Sms(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    public static final long CODE_TTL_MS = 10 * 60_000L;
    public static final int CODE_MAX_WRONG = 5;

    /** The whole seed file; later groups read their own top-level keys from it. */
    public final JsonObject seed;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, User> byPhone = new HashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final Map<Integer, String> departments = new LinkedHashMap<>();
    /** Uploaded files by name, served at GET /files/&lt;name&gt; (read there without the lock). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final String servicePhone;
    public final int defaultDepartmentId;
    public final String defaultAvatar;

    private final Map<String, Sms> codes = new HashMap<>();
    private final Map<String, String> lastSent = new HashMap<>();
    private final Map<String, Long> marks = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private int nextUserId = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : array("departments")) {
            JsonObject d = e.getAsJsonObject();
            departments.put(d.get("id").getAsInt(), d.get("name").getAsString());
        }
        servicePhone = text(seed, "service_phone", "");
        JsonObject nu = seed.has("new_user") ? seed.getAsJsonObject("new_user") : new JsonObject();
        defaultDepartmentId = nu.has("department_id") ? nu.get("department_id").getAsInt() : 0;
        defaultAvatar = text(nu, "avatar", "");
        for (JsonElement e : array("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.user_id = o.get("user_id").getAsInt();
            u.mobile = o.get("mobile").getAsString();
            u.password = o.get("password").getAsString();
            u.real_name = text(o, "real_name", "用户" + u.mobile.substring(u.mobile.length() - 4));
            u.department_id = o.has("department_id") ? o.get("department_id").getAsInt() : defaultDepartmentId;
            u.user_status = o.has("user_status") ? o.get("user_status").getAsInt() : 1;
            u.avatar = text(o, "avatar", defaultAvatar);
            u.create_time = o.has("create_time") ? o.get("create_time").getAsInt() : now();
            putUser(u);
        }
    }

    /** Loads the store from a classpath resource such as "/backend/seed.json". */
    public static Store load(String resource) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("seed not found on classpath: " + resource);
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(new Gson().fromJson(r, JsonObject.class));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A top-level array of the seed, or an empty one. */
    public JsonArray array(String key) {
        JsonElement e = seed.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    /** Seconds the server's clock runs ahead of the system clock (BackendServer.passTime). */
    static volatile int ahead;

    public static int now() {
        return (int) (System.currentTimeMillis() / 1000L) + ahead;
    }

    // ---- users and tokens ----

    private void putUser(User u) {
        users.put(u.user_id, u);
        byPhone.put(u.mobile, u);
        nextUserId = Math.max(nextUserId, u.user_id + 1);
    }

    public User addUser(String mobile, String password) {
        User u = new User();
        u.user_id = nextUserId;
        u.mobile = mobile;
        u.password = password;
        u.real_name = "用户" + mobile.substring(mobile.length() - 4);
        u.department_id = defaultDepartmentId;
        u.avatar = defaultAvatar;
        u.create_time = now();
        putUser(u);
        return u;
    }

    public void changeMobile(User u, String mobile) {
        byPhone.remove(u.mobile);
        u.mobile = mobile;
        byPhone.put(mobile, u);
    }

    public String departmentName(int id) {
        return departments.getOrDefault(id, "");
    }

    public String newToken(User u) {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), u);
        return sb.toString();
    }

    public User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public void revokeTokens(User u) {
        tokens.values().removeIf(x -> x == u);
    }

    // ---- sms codes ----

    /** Makes a fresh 6-digit code for the phone, "sends" it (prints it) and keeps it. */
    public String sendCode(String phone) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        codes.put(phone, new Sms(code, System.currentTimeMillis() + CODE_TTL_MS));
        lastSent.put(phone, code);
        System.out.println("SMS to " + phone + ": code " + code);
        return code;
    }

    /** The last code texted to this phone (even if already used), or null. */
    public String lastCode(String phone) {
        return lastSent.get(phone);
    }

    /** Checks the code for the phone and uses it up; throws a Fail otherwise. */
    public void useCode(String phone, String code) {
        Sms s = codes.get(phone);
        if (s == null) throw new Fail("验证码错误");
        if (System.currentTimeMillis() > s.expires) {
            codes.remove(phone);
            throw new Fail("验证码已过期，请重新获取");
        }
        if (!s.code.equals(code)) {
            if (++s.wrong >= CODE_MAX_WRONG) codes.remove(phone);
            throw new Fail("验证码错误");
        }
        codes.remove(phone);
    }

    // ---- one-time marks (e.g. "phone verified for a reset"), with expiry ----

    public void mark(String key, long ttlMs) {
        marks.put(key, System.currentTimeMillis() + ttlMs);
    }

    /** True if the mark is present and not expired; removes it either way. */
    public boolean takeMark(String key) {
        Long t = marks.remove(key);
        return t != null && System.currentTimeMillis() <= t;
    }

    public boolean hasMark(String key) {
        Long t = marks.get(key);
        return t != null && System.currentTimeMillis() <= t;
    }
}
