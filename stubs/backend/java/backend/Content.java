package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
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
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Content calls: home feed, system notices, search, article / news detail with reading records
 * and likes, the learning zone (category page, typed article lists) and the user's learning
 * records. Seeded from /backend/content.json; its images are solid-colour PNGs made here and
 * served through {@link #file(String)}. Handlers run under the Store lock, so plain maps are fine.
 */
public final class Content {
    static final String SEED = "/backend/content.json";
    /** Article types as LearnFragment sends them: 1 files, 2 study material, 3 videos. */
    static final int FILES = 1, VIDEOS = 3;

    static final class Seed {
        Map<String, String> images = new HashMap<>();
        List<String> hot_tags = new ArrayList<>();
        List<Cat> categories = new ArrayList<>();
        List<Item> articles = new ArrayList<>(), news = new ArrayList<>(), notices = new ArrayList<>();
    }

    static final class Cat {
        int id;
        String name, thumbnail, title1 = "", title2 = "";
        List<Cat> children = new ArrayList<>();
        transient Cat parent;
    }

    /** An article (post_id), a news item or a notice (news_id). */
    static final class Item {
        int post_id, news_id, category_id, type, post_hits, post_like;
        boolean banner;
        String post_title, post_excerpt = "", post_source = "", published_time, thumbnail, video, post_content = "";
    }

    /** A reading record: opened by sendDetail, closed by sendLeave. */
    static final class Rec {
        final int textId, userId, postId, start;
        int end;

        Rec(int textId, int userId, int postId, int start) {
            this.textId = textId;
            this.userId = userId;
            this.postId = postId;
            this.start = start;
        }
    }

    /** Generated placeholder images by file name (same seed for every server, so shared). */
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    private final BackendServer server;
    private final Seed seed;
    private final Map<Integer, Cat> cats = new HashMap<>();
    private final Map<Integer, Item> articles = new LinkedHashMap<>();
    private final Map<Integer, Item> news = new LinkedHashMap<>();
    private final Map<Integer, Rec> records = new LinkedHashMap<>();
    /** user id -> notice ids read. */
    private final Map<Integer, Set<Integer>> readNotices = new HashMap<>();
    /** "post:1" / "news:3" -> ids of the users who liked it. */
    private final Map<String, Set<Integer>> likes = new HashMap<>();
    private int nextTextId = 1;

    private Content(BackendServer server, Seed seed) {
        this.server = server;
        this.seed = seed;
        Comparator<Item> newest = Comparator.comparing((Item i) -> i.published_time).reversed();
        seed.articles.sort(newest);
        seed.news.sort(newest);
        seed.notices.sort(newest);
        for (Cat c : seed.categories) index(c, null);
        for (Item a : seed.articles) articles.put(a.post_id, a);
        for (Item n : seed.news) news.put(n.news_id, n);
    }

    private void index(Cat c, Cat parent) {
        c.parent = parent;
        cats.put(c.id, c);
        for (Cat k : c.children) index(k, c);
    }

    static void register(BackendServer s) {
        Content ct = new Content(s, load());
        ct.seed.images.forEach((name, colour) -> IMAGES.computeIfAbsent(name, n -> png(colour)));

        // {page, row} -> HomeBean: banner news, latest notice titles + unread flag, first-level
        // categories, and page `page` of `row` news items (newest first).
        s.on("sendHome", c -> {
            int uid = c.user.user_id;
            Set<Integer> read = ct.readNotices.getOrDefault(uid, Set.of());
            Map<String, Object> notice = new LinkedHashMap<>();
            notice.put("status", ct.seed.notices.stream().anyMatch(n -> !read.contains(n.news_id)) ? 1 : 0);
            notice.put("data", ct.seed.notices.stream().limit(5).map(n -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("news_id", n.news_id);
                m.put("post_title", n.post_title);
                m.put("published_time", n.published_time);
                return m;
            }).collect(Collectors.toList()));
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("banner", ct.seed.news.stream().filter(n -> n.banner).map(n -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("news_id", n.news_id);
                m.put("post_title", n.post_title);
                m.put("thumbnail", ct.url(n.thumbnail));
                return m;
            }).collect(Collectors.toList()));
            home.put("notice", notice);
            home.put("classify", ct.seed.categories.stream().map(k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("category_id", k.id);
                m.put("name", k.name);
                m.put("more", ct.more(k.thumbnail, null));
                return m;
            }).collect(Collectors.toList()));
            home.put("news", ct.newsBeans(page(c, ct.seed.news)));
            return home;
        });

        // {page, row} -> List<NoticBean>, newest first; marks all notices read for this user.
        s.on("sendNotic", c -> {
            Set<Integer> read = ct.readNotices.computeIfAbsent(c.user.user_id, k -> new HashSet<>());
            for (Item n : ct.seed.notices) read.add(n.news_id);
            return page(c, ct.seed.notices).stream().map(n -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("news_id", n.news_id);
                m.put("published_time", n.published_time);
                m.put("post_title", n.post_title);
                m.put("post_content", ct.html(n.post_content));
                return m;
            }).collect(Collectors.toList());
        });

        // no body -> List<String>
        s.on("sendSearchTag", c -> new ArrayList<>(ct.seed.hot_tags));

        // {keyword, page, row} -> List<NewsBean>: articles whose title contains the keyword.
        s.on("sendSearch", c -> {
            String kw = c.need("keyword", "请输入搜索关键字").toLowerCase();
            List<Item> hits = ct.seed.articles.stream()
                    .filter(a -> a.post_title.toLowerCase().contains(kw)).collect(Collectors.toList());
            return ct.newsBeans(page(c, hits));
        });

        // {post_id} -> ArticleDetailBean {post, news:null, recommend, text_id}; counts a read and
        // opens a reading record (text_id) for this user.
        s.on("sendDetail", c -> {
            Item a = ct.articles.get(c.needInt("post_id", "文章不存在"));
            if (a == null) throw new Fail("文章不存在");
            a.post_hits++;
            Rec r = new Rec(ct.nextTextId++, c.user.user_id, a.post_id, Store.now());
            ct.records.put(r.textId, r);
            Cat top = ct.top(a.category_id);
            List<Item> rec = ct.seed.articles.stream()
                    .filter(o -> o != a && ct.top(o.category_id) == top).limit(5).collect(Collectors.toList());
            return ct.detail("post", ct.postBean(a, "post:" + a.post_id), rec, r.textId);
        });

        // {news_id} -> ArticleDetailBean {post:null, news, recommend, text_id:0}; counts a read.
        // The app only sends sendLeave for articles (type 0), so no reading record here.
        s.on("sendNewsDetails", c -> {
            Item n = ct.news.get(c.needInt("news_id", "资讯不存在"));
            if (n == null) throw new Fail("资讯不存在");
            n.post_hits++;
            List<Item> rec = ct.seed.news.stream().filter(o -> o != n).limit(5).collect(Collectors.toList());
            return ct.detail("news", ct.postBean(n, "news:" + n.news_id), rec, 0);
        });

        // {text_id}: closes the user's own open reading record.
        s.on("sendLeave", c -> {
            Rec r = ct.records.get(c.needInt("text_id", "阅读记录不存在"));
            if (r == null || r.userId != c.user.user_id) throw new Fail("阅读记录不存在");
            if (r.end != 0) throw new Fail("阅读记录已结束");
            r.end = Math.max(Store.now(), r.start);
            return null;
        });

        // {post_id} (or {id}; {news_id} for a news item) -> the like count as a string. One like
        // per user: liking again keeps the count and says so.
        s.on("sendLike", c -> {
            String key;
            Item it;
            if (c.has("news_id")) {
                it = ct.news.get(c.needInt("news_id", "资讯不存在"));
                key = it == null ? null : "news:" + it.news_id;
            } else {
                Integer id = c.has("post_id") ? c.intOrNull("post_id") : c.intOrNull("id");
                if (id == null) throw new Fail("文章不存在");
                it = ct.articles.get(id);
                key = it == null ? null : "post:" + it.post_id;
            }
            if (it == null) throw new Fail(c.has("news_id") ? "资讯不存在" : "文章不存在");
            boolean added = ct.likes.computeIfAbsent(key, k -> new HashSet<>()).add(c.user.user_id);
            c.ok(added ? "点赞成功" : "您已经点过赞了");
            return String.valueOf(ct.likeCount(it, key));
        });

        // {category_id} (first level) -> SperchBean {name, post: newest articles of the
        // category, second: [{category_id, name, more, third: [{category_id, name, title1, title2, more}]}]}
        s.on("sendPage", c -> {
            Cat k = ct.cats.get(c.needInt("category_id", "分类不存在"));
            if (k == null || k.parent != null) throw new Fail("分类不存在");
            List<Map<String, Object>> second = new ArrayList<>();
            for (Cat s2 : k.children) {
                Map<String, Object> m = ct.catBean(s2);
                m.put("third", s2.children.stream().map(s3 -> {
                    Map<String, Object> t = ct.catBean(s3);
                    t.put("title1", s3.title1);
                    t.put("title2", s3.title2);
                    return t;
                }).collect(Collectors.toList()));
                second.add(m);
            }
            List<Item> latest = ct.seed.articles.stream()
                    .filter(a -> ct.within(a.category_id, k)).limit(5).collect(Collectors.toList());
            return sperch(k.name, ct.newsBeans(latest), second);
        });

        // {category_id, type (1 files, 2 study material, 3 videos), page, row} -> SperchBean
        // {name, post: that page of the category's (and its sub-categories') articles, second: []}
        s.on("sendNews", c -> {
            Cat k = ct.cats.get(c.needInt("category_id", "分类不存在"));
            if (k == null) throw new Fail("分类不存在");
            int type = c.needInt("type", "类型错误");
            if (type < FILES || type > VIDEOS) throw new Fail("类型错误");
            List<Item> list = ct.seed.articles.stream()
                    .filter(a -> a.type == type && ct.within(a.category_id, k)).collect(Collectors.toList());
            return sperch(k.name, ct.newsBeans(page(c, list)), new ArrayList<>());
        });

        // no body -> List<LearningRecordBean> {date, record: [{post_title, text_id, post_id,
        // post_format}]}: the user's reading records, newest first, one group per day.
        s.on("sendLearning", c -> {
            DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault());
            Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
            List<Rec> mine = ct.records.values().stream().filter(r -> r.userId == c.user.user_id)
                    .sorted(Comparator.comparingInt((Rec r) -> r.start).thenComparingInt(r -> r.textId).reversed())
                    .collect(Collectors.toList());
            for (Rec r : mine) {
                Item a = ct.articles.get(r.postId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("post_title", a.post_title);
                m.put("text_id", r.textId);
                m.put("post_id", a.post_id);
                m.put("post_format", format(a));
                byDay.computeIfAbsent(day.format(Instant.ofEpochSecond(r.start)), d -> new ArrayList<>()).add(m);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            byDay.forEach((d, list) -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("date", d);
                g.put("record", list);
                out.add(g);
            });
            return out;
        });

        // {text_ids: "[3, 7]"} (the app sends List.toString(); a JSON array or "3,7" also works),
        // or {clear: 1|true}: deletes those of the user's records, or all of them. All or nothing.
        s.on("deleteLearning", c -> {
            int uid = c.user.user_id;
            String clear = c.str("clear", "");
            List<Integer> ids = new ArrayList<>();
            if ("1".equals(clear) || "true".equalsIgnoreCase(clear)) {
                for (Rec r : ct.records.values()) if (r.userId == uid) ids.add(r.textId);
            } else {
                JsonElement e = c.body.get("text_ids");
                String raw = e == null || e.isJsonNull() ? "" : e.isJsonArray() ? e.toString() : e.getAsString();
                for (String p : raw.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                    if (p.isEmpty()) continue;
                    try {
                        ids.add(Integer.parseInt(p));
                    } catch (NumberFormatException bad) {
                        throw new Fail("参数错误：text_ids");
                    }
                }
                if (ids.isEmpty()) throw new Fail("请选择要删除的记录");
                for (int id : ids) {
                    Rec r = ct.records.get(id);
                    if (r == null || r.userId != uid) throw new Fail("学习记录不存在");
                }
            }
            ids.forEach(ct.records::remove);
            c.ok("已删除" + new HashSet<>(ids).size() + "条记录");
            return null;
        });
    }

    // ---- beans ----

    private Map<String, Object> detail(String which, Map<String, Object> body, List<Item> recommend, int textId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("news", "news".equals(which) ? body : null);
        m.put("post", "post".equals(which) ? body : null);
        m.put("recommend", newsBeans(recommend));
        m.put("text_id", textId);
        return m;
    }

    /** ArticleDetailBean.PostBean. */
    private Map<String, Object> postBean(Item it, String likeKey) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("post_id", it.post_id);
        m.put("news_id", it.news_id);
        m.put("published_time", it.published_time);
        m.put("post_title", it.post_title);
        m.put("post_content", html(it.post_content));
        m.put("post_source", it.post_source);
        m.put("post_hits", String.valueOf(it.post_hits));
        m.put("post_like", likeCount(it, likeKey));
        return m;
    }

    private List<Map<String, Object>> newsBeans(List<Item> items) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Item it : items) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("news_id", it.news_id);
            m.put("post_title", it.post_title);
            m.put("thumbnail", url(thumb(it)));
            m.put("more", more(thumb(it), it.video));
            m.put("post_excerpt", it.post_excerpt);
            m.put("post_format", format(it));
            m.put("published_time", it.published_time);
            m.put("post_id", it.post_id);
            out.add(m);
        }
        return out;
    }

    private static Map<String, Object> sperch(String name, List<Map<String, Object>> post, List<Map<String, Object>> second) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("post", post);
        m.put("second", second);
        return m;
    }

    private Map<String, Object> catBean(Cat k) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("category_id", k.id);
        m.put("name", k.name);
        m.put("more", more(k.thumbnail, null));
        return m;
    }

    /** MoreBean; the app dereferences more.thumbnail / more.video, so it is never null. */
    private Map<String, Object> more(String thumbnail, String video) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("template", "");
        m.put("thumbnail", url(thumbnail));
        m.put("video", url(video));
        m.put("audio", "");
        m.put("photos", new ArrayList<>());
        return m;
    }

    // ---- helpers ----

    /** 1 = picture item, 2 = video item (the adapters show a play cover for anything but 1). */
    private static int format(Item it) {
        return it.video == null || it.video.isEmpty() ? 1 : 2;
    }

    /** Articles without their own image get one by type; news items may have none. */
    private static String thumb(Item it) {
        if (it.thumbnail != null || it.post_id == 0) return it.thumbnail;
        return it.type == FILES ? "doc.png" : it.type == VIDEOS ? "video.png" : "data.png";
    }

    private int likeCount(Item it, String key) {
        return it.post_like + likes.getOrDefault(key, Set.of()).size();
    }

    private Cat top(int categoryId) {
        Cat k = cats.get(categoryId);
        while (k != null && k.parent != null) k = k.parent;
        return k;
    }

    /** True if the category is k or below it. */
    private boolean within(int categoryId, Cat k) {
        for (Cat x = cats.get(categoryId); x != null; x = x.parent) if (x == k) return true;
        return false;
    }

    /** Absolute URL of a served file ("" for none); baseUrl is only known once the server runs. */
    private String url(String name) {
        return name == null || name.isEmpty() ? "" : server.baseUrl() + "files/" + name;
    }

    /** Seed HTML may point at served files as {base}files/x.png. */
    private String html(String s) {
        return s == null ? "" : s.replace("{base}", server.baseUrl());
    }

    /** Page `page` (from 1) of `row` items (default 10, at most 100); past the end, empty. */
    static <T> List<T> page(Call c, List<T> all) {
        int page = Math.max(1, c.integer("page", 1));
        int row = c.integer("row", 10);
        if (row < 1) row = 10;
        row = Math.min(row, 100);
        long from = (long) (page - 1) * row;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + row)));
    }

    static Seed load() {
        try (InputStream in = Content.class.getResourceAsStream(SEED)) {
            if (in == null) throw new IllegalStateException("seed not found on classpath: " + SEED);
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(r, Seed.class);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- images ----

    /** The bytes of a served file (a PNG), or null if there is no such file. For GET /files/&lt;name&gt;. */
    public static byte[] file(String name) {
        return name == null ? null : IMAGES.get(name);
    }

    /** A 320x180 PNG of one colour ("#RRGGBB"). */
    static byte[] png(String colour) {
        System.setProperty("java.awt.headless", "true");
        int w = 320, h = 180;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[w * h];
        Arrays.fill(px, Integer.parseInt(colour.substring(1), 16));
        img.setRGB(0, 0, w, h, px, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
