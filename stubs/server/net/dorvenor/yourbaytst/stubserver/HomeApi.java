// Stand-in for the app's own web API (stubs/server): the other home-screen calls (story play lists, book sheets, new
// books, function icons, activity entry flags, the seven-day card, the grow-tree pet, the growth goal), answered in
// the TstNetBaseObj shape from what the accounts did.
package net.dorvenor.yourbaytst.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.dorvenor.yourbaytst.stubserver.StubServer.Auth;
import net.dorvenor.yourbaytst.stubserver.Store.Account;

import static net.dorvenor.yourbaytst.stubserver.StubServer.err;
import static net.dorvenor.yourbaytst.stubserver.StubServer.m;
import static net.dorvenor.yourbaytst.stubserver.StubServer.tstOk;

final class HomeApi {

    private HomeApi() {
    }

    /** the account's reading records, newest first */
    private static List<JsonObject> recordsOf(Store store, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : store.records) {
            if (rec.get("user_id").getAsInt() == uid) {
                out.add(rec);
            }
        }
        return out;
    }

    private static Set<String> readDays(List<JsonObject> records) {
        Set<String> days = new LinkedHashSet<>();
        for (JsonObject rec : records) {
            String t = rec.get("readTime").getAsString();
            days.add(t.length() >= 10 ? t.substring(0, 10) : t);
        }
        return days;
    }

    private static Set<Integer> readBooks(List<JsonObject> records) {
        Set<Integer> books = new LinkedHashSet<>();
        for (JsonObject rec : records) {
            books.add(rec.get("book_id").getAsInt());
        }
        return books;
    }

    private static int readCount(Store store, JsonObject b) {
        int n = Integer.parseInt(b.get("read_cnt").getAsString());
        for (JsonObject rec : store.records) {
            n += rec.get("book_id").getAsInt() == b.get("book_id").getAsInt() ? 1 : 0;
        }
        return n;
    }

    static void register(StubServer s) {
        Store store = s.store;

        s.tst("GET", "v1.0/home/getHint", Auth.TST, r -> {
            Account a = store.account(r.uid);
            int tasks = store.seed.getAsJsonObject("zorro").getAsJsonArray("showList").size();
            return tstOk(m("bookShare", !recordsOf(store, a.uid).isEmpty(), "homeVip", !a.isVip(),
                    "hoverButton", a.zorroTasks.size() < tasks));
        });
        s.tst("GET", "v1.0/tst/home/playList", Auth.TST, r -> {
            // list 1: every story; then one list for each reader of the stories
            List<JsonObject> stories = new ArrayList<>();
            Map<Integer, List<JsonObject>> byLecturer = new LinkedHashMap<>();
            for (JsonObject au : store.audios.values()) {
                if (au.get("audioType").getAsInt() == 2) {
                    stories.add(au);
                    byLecturer.computeIfAbsent(au.get("lecturerUid").getAsInt(), k -> new ArrayList<>()).add(au);
                }
            }
            String title = store.seed.getAsJsonObject("home").get("storyTitle").getAsString();
            List<Object> lists = new ArrayList<>();
            lists.add(m("id", 1, "title", title, "total", stories.size(), "one_word", "听一个故事再睡觉",
                    "cover_img", "{base}media/img/story-list.png", "content_img", "{base}media/img/story-content.png"));
            for (Map.Entry<Integer, List<JsonObject>> e : byLecturer.entrySet()) {
                String author = e.getValue().get(0).get("author").getAsString();
                lists.add(m("id", 100 + e.getKey(), "title", author + "讲故事", "total", e.getValue().size(),
                        "one_word", author + "的" + e.getValue().size() + "个故事", "cover_img", e.getValue().get(0).get("authorCoverUrl").getAsString(),
                        "content_img", "{base}media/img/story-content-" + e.getKey() + ".png"));
            }
            return tstOk(lists);
        });
        s.tst("GET", "v1.0/tst/home/recommendBookSheet", Auth.TST, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonObject("home").getAsJsonArray("bookSheets")) {
                JsonObject sheet = e.getAsJsonObject();
                int reads = 0;
                for (JsonElement id : sheet.getAsJsonArray("bookIds")) {
                    reads += readCount(store, store.books.get(id.getAsInt()));
                }
                out.add(m("id", sheet.get("booksheet_id").getAsInt(), "title", sheet.get("title").getAsString(),
                        "coverimage", sheet.get("coverimage").getAsString(), "one_word", sheet.get("one_word").getAsString(),
                        "read_count", reads, "book_count", sheet.getAsJsonArray("bookIds").size()));
            }
            return tstOk(out);
        });
        s.tst("GET", "v1.0/tst/home/newBook", Auth.TST, r -> {
            // newest books first; the faces are those of the accounts that recorded reading them
            List<JsonObject> books = new ArrayList<>(store.books.values());
            List<Object> out = new ArrayList<>();
            for (int i = books.size() - 1; i >= 0; i--) {
                JsonObject b = books.get(i);
                int id = b.get("book_id").getAsInt();
                Set<String> faces = new LinkedHashSet<>();
                for (JsonObject rec : store.records) {
                    Account reader = store.account(rec.get("user_id").getAsInt());
                    if (rec.get("book_id").getAsInt() == id && reader != null && reader.avatar != null) {
                        faces.add(reader.avatar);
                    }
                }
                out.add(m("age", b.get("age").getAsInt(), "bookId", id, "bookName", b.get("title").getAsString(),
                        "contentRecommend", b.get("recommendation").getAsString(), "coverUrl", b.get("cover_photo").getAsString(),
                        "headImg", new ArrayList<>(faces), "readTotal", readCount(store, b), "hasVideo", b.has("videos") ? "YES" : "NO"));
            }
            return tstOk(out);
        });
        s.tst("GET", "v1.0/tst/home/classify", Auth.TST, r -> tstOk(store.seed.getAsJsonObject("home").get("icon").deepCopy()));

        s.tst("GET", "s/v5/sevendays/card", Auth.TST, r -> {
            // the seven-day goal: read the books of one parenting question within seven days of reading
            Account a = store.account(r.uid);
            JsonObject q = store.questions.get(store.seed.get("sevenDaysQuestionId").getAsInt());
            List<JsonObject> records = recordsOf(store, a.uid);
            Set<Integer> read = readBooks(records);
            List<Object> labels = new ArrayList<>();
            int done = 0;
            String latest = null;
            for (JsonElement id : q.getAsJsonArray("bookIds")) {
                JsonObject b = store.books.get(id.getAsInt());
                boolean isRead = read.contains(id.getAsInt());
                done += isRead ? 1 : 0;
                labels.add(m("description", b.get("title").getAsString(), "buttonLabel", isRead ? "已读" : "去阅读",
                        "url", "{base}web/#/bookDetail?book_id=" + id.getAsInt(), "checkBtnState", isRead ? 2 : 1));
            }
            for (JsonObject rec : records) {
                for (JsonElement id : q.getAsJsonArray("bookIds")) {
                    if (latest == null && rec.get("book_id").getAsInt() == id.getAsInt()) {
                        latest = store.books.get(id.getAsInt()).get("title").getAsString();
                    }
                }
            }
            int leave = Math.max(0, 7 - readDays(records).size());
            int qid = q.get("q_id").getAsInt();
            return tstOk(m("in", leave > 0 ? "YES" : "NO", "description", q.get("description").getAsString(), "qid", String.valueOf(qid),
                    "numberOfFuncs", q.getAsJsonArray("bookIds").size(),
                    "uptimes", q.get("uptimes").getAsInt() + (a.questionUps.contains(qid) ? 1 : 0), "isShowAllqButton", "YES",
                    "latestBookName", latest, "readStep", done == 0 ? 0 : done == labels.size() ? 2 : 1, "label", labels,
                    "leaveDays", String.valueOf(leave)));
        });
        s.tst("POST", "gt/api/gt/pet/status", Auth.TST, r -> {
            if (r.p("user_id") != null && r.i("user_id", -1) != r.uid) {
                return err(true, Store.TST_ERR, "用户不匹配");
            }
            Account a = store.account(r.uid);
            boolean isNew = a.petSince == null;
            if (isNew) {
                a.petSince = Store.today();
            }
            LocalDate today = LocalDate.parse(Store.today());
            int liveDays = (int) ChronoUnit.DAYS.between(LocalDate.parse(a.petSince), today) + 1;
            // the pet gets hungry after two days without reading and sick after a week
            List<JsonObject> records = recordsOf(store, a.uid);
            LocalDate last = LocalDate.parse(a.petSince);
            for (String day : readDays(records)) {
                try {
                    LocalDate d = LocalDate.parse(day);
                    last = d.isAfter(last) ? d : last;
                } catch (java.time.format.DateTimeParseException ignored) {
                    // a read time in another format does not feed the pet
                }
            }
            long idle = ChronoUnit.DAYS.between(last, today);
            int status = idle <= 1 ? 0 : idle < 7 ? 1 : 2;
            int level = 1 + records.size() / 3;
            Map<String, Object> pet = m("id", "pet-" + a.uid, "user_id", a.uid, "level", level,
                    "health_value", status == 2 ? 30 : 100, "hunger_value", status == 0 ? 100 : status == 1 ? 50 : 10,
                    "live_days", liveDays, "home_guide", isNew ? 0 : 1, "tree_level", level, "is_new", isNew ? 1 : 0,
                    "is_new_done", isNew ? 0 : 1, "is_up_grade", 0, "vip_gift_week", a.isVip() ? 1 : 0, "user_dress", new ArrayList<>());
            return tstOk(m("status", status, "live_days", liveDays, "new", isNew ? 1 : 0, "upgrade", false, "user_pet", pet));
        });
        s.tst("GET", "s/v5/guide/mainPageFiveInProgress", Auth.TST, r -> {
            // the plan's steps: hear the advice audio, hear the intensive reading, learn the course section, record
            // the reading
            Account a = store.account(r.uid);
            JsonObject plan = store.seed.getAsJsonObject("growthGoal");
            JsonObject b = store.books.get(plan.get("bookId").getAsInt());
            JsonObject advise = store.audios.get(plan.get("adviseAudioId").getAsInt());
            JsonObject intensive = store.audios.get(plan.get("intensiveAudioId").getAsInt());
            JsonObject section = store.sections.get(plan.get("courseSubid").getAsInt());
            JsonObject course = store.courses.get(section.get("cid").getAsInt());
            boolean recorded = readBooks(recordsOf(store, a.uid)).contains(b.get("book_id").getAsInt());
            int done = (a.audioListens.containsKey(advise.get("audioId").getAsInt()) ? 1 : 0)
                    + (a.audioListens.containsKey(intensive.get("audioId").getAsInt()) ? 1 : 0)
                    + (a.learnedSections.contains(section.get("subid").getAsInt()) ? 1 : 0) + (recorded ? 1 : 0);
            int status = done == 0 ? 0 : done == 4 ? 2 : 1;
            Map<String, Object> g = m("bookSheetItemId", plan.get("planId").getAsInt(), "taskStatus", status,
                    "leaveDays", Math.max(0, plan.get("days").getAsInt() - done), "linkLabel", "查看计划",
                    "linkUrl", "{base}web/#/mySmallTarget", "condition", a.hasChild ? "YES" : "NO",
                    "startUrl", "{base}web/#/mySmallTarget?start=1",
                    "advise_audio_id", advise.get("audioId").getAsInt(), "advise_src", advise.get("audioUrl").getAsString(),
                    "advise_type", 1, "advise_description", advise.get("audioName").getAsString(),
                    "intensive_reading_audio_id", intensive.get("audioId").getAsInt(),
                    "intensive_reading_src", intensive.get("audioUrl").getAsString(), "intensive_reading_type", 1,
                    "intensive_reading_description", intensive.get("audioName").getAsString(),
                    "course_subid", section.get("subid").getAsInt(), "courseName", course.get("name").getAsString(),
                    "courseSubDesc", section.get("title").getAsString(), "cid", course.get("cid").getAsInt(),
                    "courseCover", course.get("cover").getAsString(), "courseSubName", section.get("title").getAsString(),
                    "bookName", b.get("title").getAsString(), "bookCover", b.get("cover_photo").getAsString(),
                    "book_description", b.get("recommendation").getAsString(), "book_id", b.get("book_id").getAsInt(),
                    "reportUrl", "{base}web/#/bookReport", "recordUrl", "{base}web/#/toAddRead?book_id=" + b.get("book_id").getAsInt(),
                    "completeRecord", recorded ? "YES" : "NO", "testResultUrl", "{base}web/#/growTree",
                    "rollingSentence", plan.get("rollingSentence").deepCopy(), "bookSheetCover", plan.get("bookSheetCover").getAsString(),
                    "questions", StubServer.GSON.toJson(plan.get("questions")));
            return tstOk(g);
        });
    }
}
