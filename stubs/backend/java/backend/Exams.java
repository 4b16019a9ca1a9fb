package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Exam calls over the Exercises bank: list and status, rules, begin/resume with a countdown,
 * temporary saves, submit with per-type scores, and the grades list/detail. Exam times are set
 * at server start relative to the current time (seed: start_minutes / end_minutes).
 */
final class Exams {
    /** Status values shared by ExamListBean.status and IsExamBean.code. */
    static final int NOT_STARTED = 0, OPEN = 1, ENDED = 2, CONTINUE = 3, DONE = 4;
    /** Seconds a submit may arrive after the user's deadline (the app's timer submits at 0). */
    static final int GRACE = 120;

    static final class Exam {
        int id, categoryId, start, end, duration;
        String name, examinee;
        final int[] scores = new int[4];
        final List<Exercises.Topic> topics = new ArrayList<>();
    }

    static final class Result {
        int time, total;
        boolean auto;
        final int[] byType = new int[4];
        final Map<Integer, String> answers = new HashMap<>();
    }

    /** One user's progress on one exam. */
    static final class Progress {
        int started;
        final Map<Integer, String> saved = new LinkedHashMap<>();
        Result result;
    }

    private final Map<Integer, Exam> exams = new LinkedHashMap<>();
    private final String rule;
    /** user id -> exam id -> progress. */
    private final Map<Integer, Map<Integer, Progress>> progress = new HashMap<>();

    Exams(Exercises bank) {
        rule = bank.seed.has("exam_rule") ? bank.seed.get("exam_rule").getAsString() : "";
        int now = Store.now();
        int base = now - now % 60;
        for (JsonElement el : bank.seed.getAsJsonArray("exams")) {
            JsonObject o = el.getAsJsonObject();
            Exam e = new Exam();
            e.id = o.get("id").getAsInt();
            e.categoryId = o.has("category_id") ? o.get("category_id").getAsInt() : 0;
            e.name = o.get("name").getAsString();
            e.examinee = o.has("examinee") ? o.get("examinee").getAsString() : "";
            e.start = base + o.get("start_minutes").getAsInt() * 60;
            e.end = base + o.get("end_minutes").getAsInt() * 60;
            e.duration = o.get("duration_minutes").getAsInt() * 60;
            JsonObject sc = o.getAsJsonObject("scores");
            for (int t = 1; t <= 3; t++) e.scores[t] = sc.has("" + t) ? sc.get("" + t).getAsInt() : 0;
            e.topics.addAll(bank.topics(o.getAsJsonArray("topics"), "exam " + e.id));
            e.topics.sort((a, b) -> a.type - b.type); // stable: singles, multiples, judgements
            exams.put(e.id, e);
        }
    }

    void routes(BackendServer s) {
        // {category_id}: that category's exams; 0 or none -> all.
        s.on("sendExamList", c -> {
            int cat = c.integer("category_id", 0);
            List<Object> out = new ArrayList<>();
            for (Exam e : exams.values()) {
                if (cat != 0 && e.categoryId != cat) continue;
                Progress p = progress(c, e, false);
                int st = status(e, p);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("exam_id", e.id);
                m.put("name", e.name);
                m.put("status", st);
                m.put("exam_time_text", "考试时间：");
                m.put("exam_time", fmt(e.start) + " 至 " + fmt(e.end) + "（限时" + e.duration / 60 + "分钟）");
                m.put("examinee_text", "考试人员：");
                m.put("examinee", e.examinee.isEmpty() ? c.user.real_name : e.examinee);
                m.put("have_answers", answerList(e, p));
                out.add(m);
            }
            return out;
        });

        // {exam_id} -> IsExamBean {code: status}
        s.on("sendIsExam", c -> {
            Exam e = exam(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", status(e, progress(c, e, false)));
            return m;
        });

        // no body -> the rules HTML
        s.on("sendExamRule", c -> rule);

        // {exam_id} -> ExamBeginBean with saved answers and the seconds left; starts the clock.
        s.on("sendExamBegin", c -> {
            Exam e = exam(c);
            Progress p = progress(c, e, true);
            mustBeOpen(e, p);
            if (p.started == 0) p.started = Store.now();
            List<Object> list = new ArrayList<>();
            for (Exercises.Topic t : e.topics) {
                list.add(Exercises.topicBean(t, p.saved.getOrDefault(t.id, ""), 0, "（" + e.scores[t.type] + "分）"));
            }
            int left = Math.max(0, deadline(e, p) - Store.now());
            return Exercises.beginBean(e.id, 0, e.categoryId, e.name, e.name, left, answerList(e, p), list);
        });

        // {exam_id, topics}: keeps the answers so far (status becomes 3).
        s.on("sendTemporary", c -> {
            Exam e = exam(c);
            Progress p = progress(c, e, true);
            mustBeOpen(e, p);
            if (p.started == 0) p.started = Store.now();
            Map<Integer, String> sent = Exercises.answers(c);
            for (Exercises.Topic t : e.topics) {
                if (!sent.containsKey(t.id)) continue;
                String ua = sent.get(t.id);
                if (ua.isEmpty()) p.saved.remove(t.id);
                else p.saved.put(t.id, ua);
            }
            c.ok("答案已保存");
            return null;
        });

        // {exam_id, topics, type (1 answer card, 2 time up)} -> SubmitBean; once per exam.
        s.on("sendSubmit", c -> {
            Exam e = exam(c);
            Progress p = progress(c, e, true);
            mustBeOpen(e, p);
            if (p.started == 0) p.started = Store.now();
            Map<Integer, String> answers = new HashMap<>(p.saved); // topics not sent keep the saved answer
            answers.putAll(Exercises.answers(c));
            finish(e, p, answers, Store.now(), false);
            String msg = "考试完成，得分" + p.result.total + "分";
            c.ok(msg);
            return Exercises.msgBean(msg);
        });

        // no body -> List<GradesListBean> of the exams this user has finished, newest first.
        s.on("sendGradesList", c -> {
            List<Exam> done = new ArrayList<>();
            for (Exam e : exams.values()) {
                Progress p = progress(c, e, false);
                if (status(e, p) == DONE) done.add(e);
            }
            Map<Integer, Progress> mine = progress.get(c.user.user_id);
            done.sort((a, b) -> mine.get(b.id).result.time - mine.get(a.id).result.time);
            List<Object> out = new ArrayList<>();
            for (Exam e : done) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("exam_id", e.id);
                m.put("name", e.name);
                m.put("time", fmt(mine.get(e.id).result.time));
                out.add(m);
            }
            return out;
        });

        // {exam_id} -> GradesBean {status, exam: scores as strings}
        s.on("sendGrades", c -> {
            Exam e = exam(c);
            Progress p = progress(c, e, false);
            if (status(e, p) != DONE) throw new Fail("暂无该考试成绩");
            Result r = p.result;
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("title", e.name);
            x.put("radio_score", "" + r.byType[1]);
            x.put("radio_score_text", "单选题");
            x.put("judge_score", "" + r.byType[3]);
            x.put("judge_score_text", "判断题");
            x.put("checkbox_score", "" + r.byType[2]);
            x.put("checkbox_score_text", "多选题");
            x.put("total_score", "" + r.total);
            x.put("total_score_text", "总分");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", DONE);
            m.put("exam", x);
            return m;
        });
    }

    private Exam exam(Call c) {
        Exam e = exams.get(c.needInt("exam_id", "请选择考试"));
        if (e == null) throw new Fail("考试不存在");
        return e;
    }

    private Progress progress(Call c, Exam e, boolean create) {
        Map<Integer, Progress> mine = progress.computeIfAbsent(c.user.user_id, k -> new HashMap<>());
        return create ? mine.computeIfAbsent(e.id, k -> new Progress()) : mine.get(e.id);
    }

    /** The user's own deadline: duration from the first start, capped by the exam's end. */
    private static int deadline(Exam e, Progress p) {
        return p == null || p.started == 0 ? e.end : Math.min(p.started + e.duration, e.end);
    }

    /** Status for this user; a started exam left past its deadline is handed in with its saved answers. */
    private int status(Exam e, Progress p) {
        int now = Store.now();
        if (p != null && p.result == null && p.started != 0 && now > deadline(e, p) + GRACE) {
            finish(e, p, p.saved, deadline(e, p), true);
        }
        if (p != null && p.result != null) return DONE;
        if (now < e.start) return NOT_STARTED;
        if (p != null && p.started != 0) return CONTINUE;
        if (now > e.end) return ENDED;
        return OPEN;
    }

    private void mustBeOpen(Exam e, Progress p) {
        switch (status(e, p)) {
            case NOT_STARTED:
                throw new Fail("考试尚未开始");
            case ENDED:
                throw new Fail("考试已结束");
            case DONE:
                throw new Fail(p.result.auto ? "考试时间已到，试卷已自动提交" : "您已提交过该考试");
            default:
        }
    }

    private static void finish(Exam e, Progress p, Map<Integer, String> answers, int time, boolean auto) {
        Result r = new Result();
        r.time = time;
        r.auto = auto;
        for (Exercises.Topic t : e.topics) {
            String ua = answers.getOrDefault(t.id, "");
            r.answers.put(t.id, ua);
            if (Exercises.isRight(t, ua)) r.byType[t.type] += e.scores[t.type];
        }
        r.total = r.byType[1] + r.byType[2] + r.byType[3];
        p.result = r;
        p.saved.clear();
    }

    /**
     * HaveAnswersBean / TemporaryBean (all strings): the graded answers of a finished exam, else
     * the saved ones (is_right "0", answer "" in the list).
     */
    private static List<Object> answerList(Exam e, Progress p) {
        List<Object> out = new ArrayList<>();
        if (p == null) return out;
        for (Exercises.Topic t : e.topics) {
            String ua = p.result != null ? p.result.answers.get(t.id) : p.saved.get(t.id);
            if (ua == null || ua.isEmpty()) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("topic_id", "" + t.id);
            m.put("type", "" + t.type);
            m.put("answer", p.result != null ? t.answer : "");
            m.put("user_answer", ua);
            m.put("is_right", p.result == null ? "0" : Exercises.isRight(t, ua) ? "1" : "2");
            out.add(m);
        }
        return out;
    }

    private static String fmt(int epochSeconds) {
        return Exercises.MINUTE.format(Instant.ofEpochSecond(epochSeconds));
    }
}
