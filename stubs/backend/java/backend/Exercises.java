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
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

/**
 * Exercise calls: the three-level question bank (sendExercise), drills over a category
 * (sendDrill / sendDrillSubmit / sendDrillDetail) and the user's drill records (sendRecording).
 * Seeded from /backend/exercise.json; the exam calls live in {@link Exams} over the same bank.
 */
final class Exercises {
    static final String SEED = "/backend/exercise.json";
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZONE);
    static final String[] TYPE_NAMES = {"", "单选题", "多选题", "判断题"};

    static final class Category {
        int id;
        String name;
        String photoName = "";
        String photoFile = "";
        Category parent;
        final List<Category> children = new ArrayList<>();
        /** A learning-zone topic's own questions; the tab's categories hold theirs by category_id. */
        final List<Topic> topics = new ArrayList<>();

        int level() {
            return parent == null ? 1 : parent.level() + 1;
        }
    }

    static final class Topic {
        int id, categoryId, type;
        String title, answer, analysis;
        List<String> options = new ArrayList<>();
    }

    /** One drill handed out to a user; submitted == 0 until sendDrillSubmit. */
    static final class Drill {
        int textId, categoryId, start, submitted, right;
        String name;
        List<Topic> topics;
        final Map<Integer, String> answers = new HashMap<>();
    }

    private final BackendServer server;
    final JsonObject seed;
    final List<Category> roots = new ArrayList<>();
    final Map<Integer, Category> categories = new HashMap<>();
    final Map<Integer, Topic> topics = new LinkedHashMap<>();
    /** The learning zone's topics that offer 模拟考试 (content.json's third level), by id. */
    final Map<Integer, Category> zones = new HashMap<>();
    private final int drillSize;
    /** user id -> text_id -> drill, in the order handed out. */
    private final Map<Integer, Map<Integer, Drill>> drills = new HashMap<>();
    private int nextTextId = 1;
    private final Random rnd = new Random();

    private Exercises(BackendServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        drillSize = seed.has("drill_size") ? seed.get("drill_size").getAsInt() : 10;
        for (JsonElement e : seed.getAsJsonArray("categories")) roots.add(category(e.getAsJsonObject(), null));
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            JsonObject o = e.getAsJsonObject();
            Topic t = new Topic();
            t.id = o.get("id").getAsInt();
            t.categoryId = o.get("category_id").getAsInt();
            t.type = o.get("type").getAsInt();
            t.title = o.get("title").getAsString();
            t.answer = norm(o.get("answer").getAsString());
            t.analysis = o.has("analysis") ? o.get("analysis").getAsString() : "";
            if (o.has("options")) {
                for (JsonElement x : o.getAsJsonArray("options")) t.options.add(x.getAsString());
            } else if (t.type == 3) {
                t.options.add("正确");
                t.options.add("错误");
            }
            topics.put(t.id, t);
        }
        for (JsonElement e : seed.getAsJsonArray("zones")) {
            JsonObject o = e.getAsJsonObject();
            Category z = new Category();
            z.id = o.get("id").getAsInt();
            z.name = o.get("name").getAsString();
            z.topics.addAll(topics(o.getAsJsonArray("topics"), "zone " + z.id));
            zones.put(z.id, z);
        }
    }

    /** The bank's topics of these ids, in order (an exam's, a learning-zone topic's). */
    List<Topic> topics(JsonArray ids, String owner) {
        List<Topic> out = new ArrayList<>();
        for (JsonElement id : ids) {
            Topic t = topics.get(id.getAsInt());
            if (t == null) throw new IllegalStateException(owner + ": no topic " + id);
            out.add(t);
        }
        return out;
    }

    private Category category(JsonObject o, Category parent) {
        Category c = new Category();
        c.id = o.get("id").getAsInt();
        c.name = o.get("name").getAsString();
        c.parent = parent;
        if (o.has("photo")) {
            JsonObject p = o.getAsJsonObject("photo");
            c.photoName = p.get("name").getAsString();
            c.photoFile = p.get("file").getAsString();
        }
        categories.put(c.id, c);
        if (o.has("children")) {
            for (JsonElement e : o.getAsJsonArray("children")) c.children.add(category(e.getAsJsonObject(), c));
        }
        return c;
    }

    /** Registers the exercise and exam calls. */
    static void register(BackendServer s) {
        Exercises ex = new Exercises(s, load(SEED));
        ex.routes(s);
        new Exams(ex).routes(s);
    }

    private void routes(BackendServer s) {
        // {category_id}: 0 -> the top tabs (each with its second level); a second-level id -> its
        // third-level list in "third" (QuestionFragment). second/third = descendants at that level.
        s.on("sendExercise", c -> {
            int id = c.integer("category_id", 0);
            Category scope = null;
            if (id != 0) {
                scope = categories.get(id);
                if (scope == null) throw new Fail("分类不存在");
            }
            List<Object> first = new ArrayList<>();
            for (Category r : roots) {
                Map<String, Object> m = categoryBean(r);
                List<Object> second = new ArrayList<>();
                for (Category k : r.children) second.add(categoryBean(k));
                m.put("second", second);
                first.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("first", first);
            data.put("second", levelBeans(scope, 2));
            data.put("third", levelBeans(scope, 3));
            return data;
        });

        // {category_id}: a new drill over that category's topics (and its subcategories'), or over
        // a learning-zone topic's own questions (its "模拟考试").
        s.on("sendDrill", c -> {
            int id = c.needInt("category_id", "请选择练习分类");
            Category cat = categories.getOrDefault(id, zones.get(id));
            if (cat == null) throw new Fail("分类不存在");
            List<Topic> pool = new ArrayList<>(cat.topics);
            for (Topic t : topics.values()) {
                if (within(categories.get(t.categoryId), cat)) pool.add(t);
            }
            if (pool.isEmpty()) throw new Fail("该分类暂无试题");
            Collections.shuffle(pool, rnd);
            List<Topic> picked = new ArrayList<>(pool.subList(0, Math.min(drillSize, pool.size())));
            picked.sort((a, b) -> a.type != b.type ? a.type - b.type : a.id - b.id);
            Drill d = new Drill();
            d.textId = nextTextId++;
            d.categoryId = id;
            d.name = cat.name;
            d.start = Store.now();
            d.topics = picked;
            drills.computeIfAbsent(c.user.user_id, k -> new LinkedHashMap<>()).put(d.textId, d);
            return drillBean(d, false);
        });

        // {text_id, topics: [TopicBean with user_answer]} -> SubmitBean. Graded here, whatever
        // is_right the app computed; an unanswered topic counts as wrong.
        s.on("sendDrillSubmit", c -> {
            Drill d = drill(c);
            if (d.submitted != 0) throw new Fail("该练习已提交");
            Map<Integer, String> sent = answers(c);
            d.right = 0;
            for (Topic t : d.topics) {
                String ua = sent.getOrDefault(t.id, "");
                d.answers.put(t.id, ua);
                if (isRight(t, ua)) d.right++;
            }
            d.submitted = Store.now();
            String msg = "练习完成，共" + d.topics.size() + "题，答对" + d.right + "题";
            c.ok(msg);
            return msgBean(msg);
        });

        // {text_id} -> the submitted drill with the user's answers and is_right 1/2.
        s.on("sendDrillDetail", c -> {
            Drill d = drill(c);
            if (d.submitted == 0) throw new Fail("该练习尚未提交");
            return drillBean(d, true);
        });

        // no body -> List<RecordingBean>, newest first.
        s.on("sendRecording", c -> {
            List<Drill> done = new ArrayList<>();
            for (Drill d : drills.getOrDefault(c.user.user_id, Collections.emptyMap()).values()) {
                if (d.submitted != 0) done.add(d);
            }
            done.sort((a, b) -> a.start != b.start ? b.start - a.start : b.textId - a.textId);
            List<Object> out = new ArrayList<>();
            for (Drill d : done) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("detail", "共" + d.topics.size() + "题，答对" + d.right + "题");
                m.put("name", d.name);
                m.put("start_time", MINUTE.format(Instant.ofEpochSecond(d.start)));
                m.put("time", duration(d.submitted - d.start));
                m.put("text_id", d.textId);
                out.add(m);
            }
            return out;
        });
    }

    private Drill drill(Call c) {
        int id = c.needInt("text_id", "练习记录不存在");
        Drill d = drills.getOrDefault(c.user.user_id, Collections.emptyMap()).get(id);
        if (d == null) throw new Fail("练习记录不存在");
        return d;
    }

    /** ExamBeginBean for a drill; graded shows the user's answers and is_right. */
    private Map<String, Object> drillBean(Drill d, boolean graded) {
        List<Object> list = new ArrayList<>();
        for (Topic t : d.topics) {
            String ua = graded ? d.answers.getOrDefault(t.id, "") : "";
            list.add(topicBean(t, ua, graded ? (isRight(t, ua) ? 1 : 2) : 0, ""));
        }
        String title = graded ? "您此次练习共答对" + d.right + "题" : d.name;
        return beginBean(0, d.textId, d.categoryId, title, d.name, 0, new ArrayList<>(), list);
    }

    static Map<String, Object> beginBean(int examId, int textId, int categoryId, String title, String name,
                                         int countdown, List<Object> temporary, List<Object> topicList) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("countdown", countdown);
        m.put("num", topicList.size());
        m.put("exam_id", examId);
        m.put("text_id", textId);
        m.put("title", title);
        m.put("name", name);
        m.put("category_id", categoryId);
        m.put("temporary", temporary);
        m.put("topic", topicList);
        m.put("topics", topicList);
        return m;
    }

    /** ExamBeginBean.TopicBean. */
    static Map<String, Object> topicBean(Topic t, String userAnswer, int isRight, String navSuffix) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_answer", userAnswer == null ? "" : userAnswer);
        m.put("analysis", t.analysis);
        m.put("is_right", isRight);
        m.put("title", t.title);
        m.put("topic_id", t.id);
        m.put("answer", t.answer);
        m.put("type", t.type);
        m.put("nav_title", TYPE_NAMES[t.type] + navSuffix);
        List<Object> opts = new ArrayList<>();
        for (int i = 0; i < t.options.size(); i++) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("key", String.valueOf((char) ('A' + i)));
            o.put("option_text", t.options.get(i));
            opts.add(o);
        }
        m.put("options", opts);
        return m;
    }

    static Map<String, Object> msgBean(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msg", msg);
        return m;
    }

    private Map<String, Object> categoryBean(Category c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("more", more(c));
        m.put("category_id", c.id);
        m.put("name", c.name);
        return m;
    }

    /** MoreBean: the header photo of a top-level category (QuestionFragment reads photos[0]). */
    private Map<String, Object> more(Category c) {
        String url = c.photoFile.isEmpty() ? "" : server.baseUrl() + "files/" + c.photoFile;
        List<Object> photos = new ArrayList<>();
        if (!url.isEmpty()) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("url", url);
            p.put("name", c.photoName);
            photos.add(p);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("template", "");
        m.put("thumbnail", url);
        m.put("video", "");
        m.put("audio", "");
        m.put("photos", photos);
        return m;
    }

    /** SecondBeans of the categories at the given level below scope (null = the whole tree). */
    private List<Object> levelBeans(Category scope, int level) {
        List<Object> out = new ArrayList<>();
        List<Category> todo = new ArrayList<>(scope == null ? roots : scope.children);
        for (int i = 0; i < todo.size(); i++) {
            Category k = todo.get(i);
            if (k.level() == level) out.add(categoryBean(k));
            else if (k.level() < level) todo.addAll(k.children);
        }
        return out;
    }

    private static boolean within(Category c, Category ancestor) {
        for (; c != null; c = c.parent) if (c == ancestor) return true;
        return false;
    }

    // ---- grading, shared with Exams ----

    /** Option keys as a sorted set without separators: "CA", "A,C", "a c" -> "AC". */
    static String norm(String s) {
        if (s == null) return "";
        TreeSet<Character> keys = new TreeSet<>();
        for (char ch : s.toUpperCase().toCharArray()) if (ch >= 'A' && ch <= 'Z') keys.add(ch);
        StringBuilder b = new StringBuilder();
        for (char ch : keys) b.append(ch);
        return b.toString();
    }

    /** Right only with exactly the topic's set of keys (any order); single/judgement need one key. */
    static boolean isRight(Topic t, String userAnswer) {
        String ua = norm(userAnswer);
        return !ua.isEmpty() && ua.equals(t.answer);
    }

    /** topic_id -> normalized user_answer from the "topics" list the app sends (TopicBean objects). */
    static Map<Integer, String> answers(Call c) {
        Map<Integer, String> out = new HashMap<>();
        JsonElement e = c.body.get("topics");
        if (e != null && e.isJsonPrimitive()) e = new Gson().fromJson(e.getAsString(), JsonElement.class);
        if (e == null || !e.isJsonArray()) throw new Fail("请提交答案");
        for (JsonElement x : (JsonArray) e) {
            if (!x.isJsonObject()) continue;
            JsonObject o = x.getAsJsonObject();
            JsonElement id = o.get("topic_id");
            JsonElement ua = o.get("user_answer");
            if (id == null || id.isJsonNull()) continue;
            try {
                out.put(new java.math.BigDecimal(id.getAsString().trim()).intValueExact(),
                        ua == null || ua.isJsonNull() ? "" : norm(ua.getAsString()));
            } catch (ArithmeticException | NumberFormatException bad) {
                throw new Fail("参数错误：topic_id");
            }
        }
        return out;
    }

    /** "45秒", "3分05秒", "1小时02分05秒". */
    static String duration(int seconds) {
        seconds = Math.max(0, seconds);
        int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        if (h > 0) return String.format("%d小时%02d分%02d秒", h, m, s);
        if (m > 0) return String.format("%d分%02d秒", m, s);
        return s + "秒";
    }

    static JsonObject load(String resource) {
        try (InputStream in = Exercises.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("seed not found on classpath: " + resource);
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(r, JsonObject.class);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
