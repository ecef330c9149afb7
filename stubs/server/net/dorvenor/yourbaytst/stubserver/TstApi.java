// Stand-in for the app's own web API (stubs/server): the TST endpoints (key "3" TstServer/TstLivePlaybackServer,
// key "7" GtstServer) of the start, login, session and home screen jobs, answered in the TstNetBaseObj shape.
package net.dorvenor.yourbaytst.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.dorvenor.yourbaytst.stubserver.StubServer.Auth;
import net.dorvenor.yourbaytst.stubserver.Store.Account;

import static net.dorvenor.yourbaytst.stubserver.StubServer.err;
import static net.dorvenor.yourbaytst.stubserver.StubServer.m;
import static net.dorvenor.yourbaytst.stubserver.StubServer.tstOk;

final class TstApi {

    private TstApi() {
    }

    /** TstReturnLoginChildObj.TstLoginChildModel */
    static Map<String, Object> childInfo(Store store, Account a) {
        List<Integer> free = new ArrayList<>();
        for (JsonObject b : store.books.values()) {
            if (b.get("free").getAsBoolean()) {
                free.add(b.get("book_id").getAsInt());
            }
        }
        Map<String, Object> c = m("hasChild", a.hasChild, "userId", a.uid, "parent_name", a.name, "parent_faceimg", a.avatar,
                "isVip", a.isVip(), "expireDate", a.vipExpire == null ? "" : a.vipExpire + " 23:59:59", "freeBookIdList", free);
        if (a.hasChild) {
            c.put("childId", a.childId);
            c.put("name", a.childName);
            c.put("gender", a.gender);
            c.put("birthday", a.birthday);
            c.put("age", age(a.birthday));
        }
        return c;
    }

    static int age(String birthday) {
        if (birthday == null || birthday.length() < 4) {
            return 0;
        }
        return Math.max(0, Integer.parseInt(Store.today().substring(0, 4)) - Integer.parseInt(birthday.substring(0, 4)));
    }

    /** the items of the 1-based page */
    static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * Math.max(pageSize, 1));
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, (int) Math.min(all.size(), (long) from + Math.max(pageSize, 1))));
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** TstReturnLivePageConfObj.LiveNodeBean of a seeded live; its times count from the server's start */
    static JsonObject liveNode(Store store, JsonObject live) {
        JsonObject n = Store.copy(live);
        long start = store.epoch + live.get("start_offset_minutes").getAsLong() * 60_000;
        long end = start + live.get("duration_minutes").getAsLong() * 60_000;
        long now = System.currentTimeMillis();
        if (store.liveState(live.get("id").getAsInt()).ended) {
            end = Math.min(end, now);
        }
        n.addProperty("id", live.get("id").getAsString());
        n.addProperty("start_time", time(start));
        n.addProperty("end_time", time(end));
        n.addProperty("interval", 15);
        n.addProperty("zg_start_time", now >= start && now < end ? time(start) : "");
        n.addProperty("zg_end_time", now >= end ? time(end) : "");
        n.addProperty("completed", now >= end ? "YES" : "NO");
        n.addProperty("share_img", live.get("cover").getAsString());
        n.addProperty("created_time", time(store.epoch));
        n.addProperty("updated_time", time(store.epoch));
        // the audience counts grow with what the accounts did (LiveApi); the access key stays on the server
        Store.LiveState st = store.liveState(live.get("id").getAsInt());
        n.addProperty("watchCnt", String.valueOf(live.get("watchCnt").getAsInt() + st.viewers.size()));
        n.addProperty("appointmentCnt", String.valueOf(live.get("appointmentCnt").getAsInt() + st.appointments.size()));
        n.remove("accessKey");
        return n;
    }

    /** state: 0 = upcoming, 1 = live now, 2 = over */
    static int liveState(Store store, JsonObject live) {
        JsonObject n = liveNode(store, live);
        return "YES".equals(n.get("completed").getAsString()) ? 2 : n.get("zg_start_time").getAsString().isEmpty() ? 0 : 1;
    }

    static JsonObject findLive(Store store, int state) {
        for (JsonObject live : store.lives.values()) {
            if (liveState(store, live) == state) {
                return liveNode(store, live);
            }
        }
        return null;
    }

    static Map<String, Object> unvipBook(JsonObject b) {
        return m("book_id", b.get("book_id").getAsString(), "title", b.get("title").getAsString(),
                "cover_photo", b.get("cover_photo").getAsString(), "brief_text", b.get("brief").getAsString(),
                "package_id", b.get("package_id").getAsString(), "recommend_id", b.get("book_id").getAsString());
    }

    /** non-free books, the one after recommendId first (the "换一换" rotation) */
    static List<Object> unvipBooks(Store store, String afterId, int count) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject b : store.books.values()) {
            if (!b.get("free").getAsBoolean()) {
                paid.add(b);
            }
        }
        int start = 0;
        for (int i = 0; i < paid.size(); i++) {
            if (paid.get(i).get("book_id").getAsString().equals(afterId)) {
                start = i + 1;
            }
        }
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < Math.min(count, paid.size()); i++) {
            out.add(unvipBook(paid.get((start + i) % paid.size())));
        }
        return out;
    }

    static Map<String, Object> superBookList(Store store, Account a) {
        return m("book_list", m("intensiveReadingList", superBooks(store, "superBookIntensive", 1),
                        "extensiveReadingList", superBooks(store, "superBookExtensive", 2)),
                "has_open", a.superBookOpened, "isVip", a.isVip());
    }

    private static List<Object> superBooks(Store store, String key, int type) {
        List<Object> out = new ArrayList<>();
        for (JsonElement id : store.seed.getAsJsonArray(key)) {
            JsonObject b = store.books.get(id.getAsInt());
            out.add(m("book_id", b.get("book_id").getAsString(), "title", b.get("title").getAsString(),
                    "cover_photo", b.get("cover_photo").getAsString(), "extended_reading_des", b.get("recommendation").getAsString(),
                    "read_cnt", b.get("read_cnt").getAsString(), "package_id", b.get("package_id").getAsString(),
                    "classify_list", new ArrayList<>(), "type", type));
        }
        return out;
    }

    static Map<String, Object> questionBrief(Account a, JsonObject q) {
        int id = q.get("q_id").getAsInt();
        return m("q_id", id, "description", q.get("description").getAsString(), "cover_img", q.get("cover_img").getAsString(),
                "funCnt", q.get("funCnt").getAsInt(), "uptimes", q.get("uptimes").getAsInt() + (a.questionUps.contains(id) ? 1 : 0),
                "readStep", q.get("readStep").getAsInt(), "latestBookName", null);
    }

    static JsonObject playback(Store store, JsonObject p) {
        JsonObject o = Store.copy(p);
        o.addProperty("id", p.get("id").getAsString());
        o.addProperty("src", "{base}media/audio/" + p.get("id").getAsInt() + ".wav");
        o.addProperty("status", 1);
        o.addProperty("shelf", 1);
        o.addProperty("recording_time", p.get("created_time").getAsString());
        o.addProperty("updated_time", p.get("created_time").getAsString());
        o.addProperty("share_title", p.get("title").getAsString());
        o.addProperty("effective", "YES");
        return o;
    }

    static void register(StubServer s) {
        Store store = s.store;

        // ---- login and session
        s.tst("GET", "v1.0/applet/auth", Auth.NONE, r -> {
            int uid = store.uidOfLoginToken(r.p("loginToken"));
            if (uid < 0) {
                return err(true, Store.TST_TOKEN_EXPIRED, "登录凭证无效，请重新登录");
            }
            return tstOk(m("accessToken", store.issueTstToken(uid)));
        });
        s.tst("GET", "v1.0/user/getToken", Auth.TST, r -> tstOk(m("accessToken", store.issueTstToken(r.uid))));
        s.tst("GET", "v1.0/user/child", Auth.TST, r -> tstOk(childInfo(store, store.account(r.uid))));
        s.tst("GET", "v1.0/tst/user/auth", Auth.TST, r -> {
            Account a = store.account(r.uid);
            return tstOk(m("uid", a.uid, "mobile", a.mobile, "isVip", a.isVip(), "expireDate", a.vipExpire));
        });

        // ---- start, push, update
        s.tst("GET", "proxy/api/tst_cms/get_app_advertisements", Auth.NONE, r -> tstOk(store.seedPart("splashAd")));
        s.tst("GET", "s/v5/appPublic/getLatestVersion", Auth.NONE, r -> tstOk(store.seedPart("latestVersion")));
        s.tst("GET", "v1.0/push/register", Auth.TST, r -> {
            store.account(r.uid).pushTokens.add(r.p("pushPlatform", "0") + ":" + r.p("token"));
            return tstOk(null);
        });
        s.tst("GET", "v1.0/push/unregister", Auth.TST, r -> {
            store.account(r.uid).pushTokens.removeIf(t -> t.endsWith(":" + r.p("token")));
            return tstOk(null);
        });
        s.tst("GET", "app/conf", Auth.NONE, r -> tstOk(m("blockHomepageBookStory", false,
                "blockBookDetailsAudio", false, "blockBookDetailsComment", false)));

        // ---- logs: stored, readable by tests through Store.logs(kind)
        for (String[] log : new String[][]{
                {"GET", "s/v5/actionLogController/commonUploadAction"}, {"GET", "s/v5/live/customEvent"},
                {"GET", "s/v5/book/uploadBookAction"}, {"POST", "v1.0/user/userShareAction"},
                {"POST", "v1.0/user/childActivityAction"}, {"POST", "v1.0/user/newHomeAction"},
                {"POST", "v1.0/user/newUserGuide"}, {"POST", "s/v5/live/playback/actionLog"},
                {"POST", "s/v5/newversion/addNewLandingPageAction"}, {"GET", "s/v5/live/submitErrInfo"},
                {"GET", "s/v5/book/uploadFeedback"}}) {
            s.tst(log[0], log[1], Auth.NONE, r -> {
                Map<String, String> params = new java.util.LinkedHashMap<>(r.query);
                params.putAll(r.form);
                store.log(log[1], r.uid, params);
                return tstOk(log[1].endsWith("commonUploadAction") ? m() : null);
            });
        }

        // ---- home activity
        s.tst("POST", "s/v5/homeDialog", Auth.TST, r -> {
            Account a = store.account(r.uid);
            // the daily picture once a day for each account
            String key = a.uid + "@" + Store.today();
            boolean show = store.dialogShown.add(key);
            return tstOk(m("user_diaLog", show ? store.seedPart("userDialog") : null));
        });
        s.tst("GET", "s/v5/user/vipDayIntegral", Auth.TST, r -> {
            Account a = store.account(r.uid);
            boolean grant = a.isVip() && store.dialogShown.add("integral:" + a.uid + "@" + Store.today());
            JsonObject o = store.seedPart("vipDayIntegral").getAsJsonObject();
            o.addProperty("getIntegral", grant);
            return tstOk(o);
        });
        s.tst("POST", "s/v5/user/uploadLocation", Auth.TST, r -> {
            Account a = store.account(r.uid);
            a.location = new double[]{Double.parseDouble(r.p("lat", "0")), Double.parseDouble(r.p("lng", "0"))};
            a.cityCode = r.p("city_code");
            return tstOk(null);
        });

        // ---- home tab
        s.tst("GET", "s/v5/newhomepage", Auth.TST, r -> {
            Account a = store.account(r.uid);
            JsonObject home = store.seed.getAsJsonObject("home");
            Map<String, Object> model = m("vip", a.isVip(), "banner", home.get("banner").deepCopy(), "icon", home.get("icon").deepCopy(),
                    "firstPoster", home.get("firstPoster").deepCopy(), "secendPoster", home.get("secendPoster").deepCopy());
            List<Object> classes = new ArrayList<>();
            for (JsonObject c : store.courses.values()) {
                classes.add(m("cid", c.get("cid").getAsInt(), "name", c.get("name").getAsString(), "cover", c.get("cover").getAsString(),
                        "desc", c.get("desc").getAsString(), "permission", a.boughtCourses.contains(c.get("cid").getAsInt()) ? 1 : 0,
                        "allPlayCnt", c.get("playCnt").getAsString()));
            }
            model.put("parentClass", m("show", true, "title", "家长课堂", "right_text", "更多", "list", classes));
            model.put("recommendBookSheet", m("show", true, "title", "主题书单", "right_text", "更多", "list", home.get("bookSheets").deepCopy()));
            List<Object> qs = new ArrayList<>();
            for (JsonObject q : store.questions.values()) {
                qs.add(questionBrief(a, q));
            }
            model.put("recQuestion", m("show", true, "title", "育儿问答", "right_text", "全部", "list", qs));
            List<Object> audioList = new ArrayList<>();
            for (JsonObject au : store.audios.values()) {
                if (au.get("audioType").getAsInt() == 2) {
                    audioList.add(au.deepCopy());
                }
            }
            model.put("story", m("show", true, "title", home.get("storyTitle").getAsString(), "right_text", "更多",
                    "list", m("id", 1, "title", home.get("storyTitle").getAsString(), "cover_img", "{base}media/img/story-list.png",
                            "content_img", "{base}media/img/story-content.png", "total", audioList.size(), "one_word", "听一个故事再睡觉",
                            "audioDetails", audioList)));
            JsonObject today = store.books.get(home.get("todayBookId").getAsInt());
            Map<String, Object> todayData = m("title_v2", "今日资料", "subtitle", "每天一本好书", "endtitle", "查看更多", "show", true,
                    "class_id", 1, "book_id", today.get("book_id").getAsInt(), "book_name", today.get("title").getAsString(),
                    "cover_photo", today.get("cover_photo").getAsString(),
                    "content_recommend", StubServer.GSON.toJson(List.of(m("content_recommend", today.get("recommendation").getAsString()))),
                    "name1", null, "name2", null, "name3", null,
                    "webUrl", "{base}web/#/bookDetail?book_id=" + today.get("book_id").getAsInt() + "&id=" + today.get("book_id").getAsInt(),
                    "publish_name", today.get("publish_name").getAsString(), "author", today.get("author").getAsString(),
                    "age", today.get("age").getAsInt(), "classList", List.of(today.get("brief").getAsString()), "liveShow", false, "roomId", "");
            List<Object> nextWeek = new ArrayList<>();
            for (JsonElement id : home.getAsJsonArray("nextWeekBookIds")) {
                JsonObject b = store.books.get(id.getAsInt());
                nextWeek.add(m("book_id", b.get("book_id").getAsInt(), "book_name", b.get("title").getAsString(),
                        "one_word", b.get("recommendation").getAsString(), "now_price", 1990, "original_price", 2990,
                        "cover_photo", b.get("cover_photo").getAsString()));
            }
            model.put("sellBook", m("title", home.get("sellBookTitle").getAsString(), "show", true, "todayData", todayData,
                    "nextWeek", m("subtitle", "下周预售", "webUrl", "{base}web/#/advancePurchase", "show", true,
                            "discount", home.get("nextWeekDiscount").getAsString(), "list", nextWeek)));
            model.put("notVipBookRecommend", a.isVip() ? new ArrayList<>() : unvipBooks(store, null, 2));
            model.put("superBookListModel", a.isVip() ? superBookList(store, a) : null);
            return tstOk(model);
        });
        s.tst("GET", "s/v5/tstapi/indexMiddleBanner", Auth.TST, r ->
                tstOk(store.seed.getAsJsonObject("home").get("middleBanner").deepCopy()));
        s.tst("GET", "s/v5/live/index", Auth.TST, r -> {
            JsonObject live = findLive(store, 1);
            if (live == null) {
                live = findLive(store, 0);
            }
            if (live != null) {
                live.addProperty("isAutoGoRoom", false);
            }
            return tstOk(live);
        });
        s.tst("GET", "s/v5/superBookList/getCurrentWeekSuperBookList", Auth.TST, r -> {
            Account a = store.account(r.uid);
            if (!a.isVip()) {
                return err(true, Store.TST_ERR, "开通VIP后可查看超级书单");
            }
            return tstOk(superBookList(store, a));
        });
        s.tst("GET", "s/v5/changeRecommendNotVipBookList", Auth.TST, r ->
                tstOk(m("list", unvipBooks(store, r.p("recommend_id"), 1))));
        s.tst("POST", "s/v5/superbook/doOpenSuperBook", Auth.TST, r -> {
            Account a = store.account(r.uid);
            if (!a.isVip()) {
                return err(true, Store.TST_ERR, "开通VIP后可开启超级书单");
            }
            if (r.p("birthday") == null || !r.p("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) {
                return err(true, Store.TST_ERR, "请选择宝宝生日");
            }
            a.birthday = r.p("birthday");
            a.superBookOpened = true;
            return tstOk(null);
        });
        s.tst("GET", "v2.0/resources/v2", Auth.TST, r -> {
            String isbn = r.p("isbn", "");
            List<Object> found = new ArrayList<>();
            for (JsonObject b : store.books.values()) {
                if (b.get("isbn").getAsString().equals(isbn)) {
                    found.add(b.deepCopy());
                }
            }
            List<Object> pageItems = page(found, r.i("page_index", 1), r.i("page_size", 10));
            Map<String, Object> paged = m("current_page", r.i("page_index", 1), "page_index", r.i("page_index", 1),
                    "page_size", r.i("page_size", 10), "records_returned", pageItems.size(),
                    "total_pages", (found.size() + Math.max(1, r.i("page_size", 10)) - 1) / Math.max(1, r.i("page_size", 10)),
                    "total_records", found.size(), "books", pageItems);
            return tstOk(m("book", paged, "book_sheet", m("book_sheets", new ArrayList<>()), "lecturer", m("lecturers", new ArrayList<>())));
        });

        // ---- live tab
        s.tst("GET", "s/v5/livePageInfo", Auth.TST, r -> {
            JsonObject page = store.seed.getAsJsonObject("livePage");
            JsonObject now = findLive(store, 1);
            JsonObject next = findLive(store, 0);
            return tstOk(m("banner", page.get("banner").deepCopy(),
                    "livePreNotice", m("show", next != null, "title", "直播预告", "icon", "", "data", next),
                    "presentLiveInfo", m("show", now != null, "title", "正在直播", "icon", "", "data", now),
                    "hotProgramListInfo", m("show", true, "title", "热门节目", "icon", "", "data", page.get("hotPrograms").deepCopy()),
                    "wonderfulLiveListInfo", null));
        });
        s.tst("GET", "s/v5/livePlayback", Auth.TST, r -> {
            List<Object> all = new ArrayList<>();
            for (JsonObject p : store.playbacks.values()) {
                all.add(playback(store, p));
            }
            return tstOk(m("programListInfo", m("show", true, "title", "精彩回放", "icon", "",
                    "data", page(all, r.i("pageIndex", 1), r.i("pageSize", 10)))));
        });

        // ---- record tab
        s.tst("GET", "s/v5/recordingPage", Auth.TST, r -> tstOk(store.seedPart("recordingPage")));
        s.tst("GET", "v1.0/partner/statics", Auth.TST, r -> {
            java.util.Set<Integer> bookIds = new java.util.HashSet<>();
            java.util.Set<String> days = new java.util.HashSet<>();
            int reads = 0;
            for (JsonObject rec : store.records) {
                if (rec.get("user_id").getAsInt() == r.uid) {
                    reads++;
                    bookIds.add(rec.get("book_id").getAsInt());
                    days.add(rec.get("readTime").getAsString().substring(0, 10));
                }
            }
            return tstOk(m("bookCnt", bookIds.size(), "readCnt", reads, "readDays", days.size(), "totalBookCnt", bookIds.size(),
                    "averageBookCnt", days.isEmpty() ? 0 : reads / days.size(), "totalRcnt", reads,
                    "seriesDays", days.contains(Store.today()) ? 1 : 0, "totalReadDays", days.size(), "percent", Math.min(99, reads * 10)));
        });
        s.tst("GET", "v2.0/partner/dynamic/records", Auth.TST, r -> {
            Account me = store.account(r.uid);
            List<Object> all = new ArrayList<>();
            for (JsonObject rec : store.records) {
                all.add(record(store, me, rec));
            }
            return tstOk(m("readingRecords", page(all, r.i("page_index", 1), r.i("page_size", 10))));
        });
        s.tst("POST", "v1.0/partner/record", Auth.TST, r -> {
            JsonObject b = store.books.get(r.i("bookId", -1));
            if (b == null) {
                return err(true, Store.TST_ERR, "图书不存在");
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("id", store.newId());
            rec.addProperty("user_id", r.uid);
            rec.addProperty("book_id", b.get("book_id").getAsInt());
            rec.addProperty("star", r.i("star", 5));
            rec.addProperty("description", r.p("description", ""));
            rec.addProperty("readTime", r.p("read_time", Store.now()));
            rec.addProperty("create_time", Store.now());
            JsonArray images = new JsonArray();
            for (String img : r.formAll("imagesUrl")) {
                images.add(img);
            }
            rec.add("images", images);
            rec.addProperty("public", r.i("public", 1));
            rec.addProperty("commentId", store.newId());
            rec.addProperty("praiseCnt", 0);
            store.records.add(0, rec);
            return tstOk(null);
        });
        s.tst("PUT", "v1.0/thumbUp", Auth.TST, r -> {
            int contentId = r.i("content_id", -1);
            Account a = store.account(r.uid);
            // toggles, as the app's reverseFavorFlag does
            if (!a.thumbs.remove(contentId)) {
                a.thumbs.add(contentId);
            }
            return tstOk(m("isPraise", a.thumbs.contains(contentId)));
        });

        // ---- course tab
        s.tst("GET", "s/v5/course/entrance", Auth.TST, r -> {
            List<Object> all = new ArrayList<>();
            for (JsonObject c : store.courses.values()) {
                all.add(m("id", c.get("cid").getAsInt(), "name", c.get("name").getAsString(), "currentStage", c.getAsJsonArray("sections").size(),
                        "totalStage", c.getAsJsonArray("sections").size(), "price", c.get("price").getAsInt() / 100f,
                        "playCnt", c.get("playCnt").getAsString(), "update_tip", c.get("update_tip").getAsString(),
                        "cover", c.get("cover").getAsString(), "isOnlyVip", c.get("isOnlyVip").getAsString(),
                        "redLabel", c.get("redLabel").getAsString(), "lineLabel", c.get("lineLabel").getAsString()));
            }
            int pageIndex = r.i("pageIndex", 1);
            return tstOk(m("banner", pageIndex <= 1 ? store.seed.get("courseBanner").deepCopy() : new JsonArray(),
                    "courses", page(all, pageIndex, r.i("pageSize", 10))));
        });
        s.tst("GET", "s/v5/activity/2021/zorro/getZorroTaskList", Auth.TST, r -> {
            Account a = store.account(r.uid);
            JsonObject z = store.seedPart("zorro").getAsJsonObject();
            List<String> finished = new ArrayList<>(a.zorroTasks);
            z.add("zorroTaskList", StubServer.GSON.toJsonTree(finished));
            z.addProperty("helpStatus", 0);
            z.getAsJsonObject("activityFloatingInfo").addProperty("drawTimes", a.zorroChances);
            return tstOk(z);
        });
        s.tst("GET", "s/v5/activity/2021/zorro/addZorroChance", Auth.TST, r -> {
            Account a = store.account(r.uid);
            // type 12 = the live task, 13 = the course task; each grants one chance once
            String task = r.p("type", "");
            if (a.zorroTasks.add(task)) {
                a.zorroChances++;
            }
            return tstOk(m("drawTimes", a.zorroChances));
        });

        // ---- mine tab
        s.tst("GET", "s/v5/myPageConf", Auth.TST, r -> tstOk(store.seedPart("myPageConf")));
    }

    static JsonObject record(Store store, Account me, JsonObject rec) {
        JsonObject o = Store.copy(rec);
        Account author = store.account(rec.get("user_id").getAsInt());
        JsonObject b = store.books.get(rec.get("book_id").getAsInt());
        int commentId = rec.get("commentId").getAsInt();
        boolean praised = me.thumbs.contains(commentId);
        int praise = rec.get("praiseCnt").getAsInt();
        for (Account a : store.accounts.values()) {
            praise += a.thumbs.contains(commentId) ? 1 : 0;
        }
        o.addProperty("praiseCnt", praise);
        o.addProperty("isPraise", praised);
        o.addProperty("book_name", b.get("title").getAsString());
        o.addProperty("cover", b.get("cover_photo").getAsString());
        o.addProperty("author", b.get("author").getAsString());
        o.addProperty("update_time", rec.get("create_time").getAsString());
        o.addProperty("nickname", author == null ? "" : author.name);
        o.addProperty("faceimg", author == null ? "" : author.avatar);
        o.addProperty("childName", author == null || !author.hasChild ? "" : author.childName);
        o.addProperty("readUserCnt", Integer.parseInt(b.get("read_cnt").getAsString()));
        o.add("activityMedalList", new JsonArray());
        o.addProperty("timeSub", "");
        // every seeded book has its details page
        o.addProperty("tst_scope", 1);
        return o;
    }
}
