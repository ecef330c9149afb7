// Stand-in for the app's own web API (stubs/server): the web pages the app opens (getTstWebPageUrl), the TST config
// file (getTstConfigUrl), and the TST endpoints of the books, courses, live, playback, parenting-question and audio
// jobs.
package net.dorvenor.yourbaytst.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.dorvenor.yourbaytst.stubserver.StubServer.Auth;
import net.dorvenor.yourbaytst.stubserver.StubServer.Req;
import net.dorvenor.yourbaytst.stubserver.Store.Account;

import static net.dorvenor.yourbaytst.stubserver.StubServer.err;
import static net.dorvenor.yourbaytst.stubserver.StubServer.m;
import static net.dorvenor.yourbaytst.stubserver.StubServer.tstOk;

final class ContentApi {

    private ContentApi() {
    }

    /**
     * The web pages: one single-page app at web/, whose pages are hash routes ("web/#/bookDetail?book_id=1"); the part
     * after "#" never reaches a server, so every route gets the same page. Its script shows the route as the title and
     * heading, the route's parameters, and the child form on editChildrenInfo/editBabyInfo; the server adds what the
     * account it belongs to has. POST web/editChildrenInfo (name, gender, birthday) adds the child of the account whose
     * PHPSESSID comes with it.
     */
    static String webPage(StubServer s, Req r) {
        Store store = s.store;
        StringBuilder body = new StringBuilder();
        synchronized (store) {
            int uid = store.uidOfSession(r.cookies.get("PHPSESSID"));
            Account a = uid < 0 ? null : store.account(uid);
            if (r.path.equals("web/editChildrenInfo") && r.method.equals("POST")) {
                if (a == null) {
                    body.append("<p>请先登录</p>");
                } else {
                    a.hasChild = true;
                    a.childId = a.childId > 0 ? a.childId : store.newId();
                    a.childName = r.p("name", "宝贝");
                    a.gender = r.i("gender", 1);
                    a.birthday = r.p("birthday", Store.today());
                    body.append("<p>已保存</p>");
                }
            }
            if (a != null) {
                body.append("<p>").append(Media.escapeHtml(a.name == null ? "" : a.name))
                        .append(a.isVip() ? " · VIP" : " · 非VIP").append("</p>");
            }
        }
        String script = "var h=location.hash.replace(/^#\\/?/,''),q=h.indexOf('?'),route=q<0?h:h.substring(0,q);"
                + "document.title=route;document.getElementById('route').textContent=route;"
                + "new URLSearchParams(q<0?'':h.substring(q+1)).forEach(function(v,k){var li=document.createElement('li');"
                + "li.textContent=k+' = '+v;document.getElementById('params').appendChild(li);});"
                + "if(/^(editChildrenInfo|editBabyInfo)/.test(route))document.getElementById('child').hidden=false;";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title></title></head><body><h1 id=\"route\"></h1>"
                + "<ul id=\"params\"></ul><form id=\"child\" hidden method=\"post\" action=\"" + store.baseUrl
                + "web/editChildrenInfo\"><input name=\"name\"><input name=\"gender\"><input name=\"birthday\" type=\"date\">"
                + "<button type=\"submit\">保存</button></form>" + body + "<script>" + script + "</script></body></html>";
    }

    static void register(StubServer s) {
        Store store = s.store;
        // the TST config file: read with a plain GET, parsed as TstConfigObj
        s.tst("GET", "config/tstConfig.json", Auth.NONE, r -> tstOk(store.seedPart("tstConfig")));

        // ---- book details
        s.tst("GET", "s/v5/book/getCommonInfo", Auth.TST, r -> {
            Account a = store.account(r.uid);
            JsonObject b = store.books.get(r.i("bookId", -1));
            if (b == null) {
                return err(true, Store.TST_ERR, "图书不存在");
            }
            int id = b.get("book_id").getAsInt();
            List<Object> recommend = new ArrayList<>();
            List<Object> other = new ArrayList<>();
            for (JsonElement au : b.getAsJsonArray("audios")) {
                (au.getAsJsonObject().get("audioType").getAsInt() == 1 ? recommend : other).add(store.audios.get(au.getAsJsonObject().get("audioId").getAsInt()));
            }
            JsonObject home = store.seed.getAsJsonObject("home");
            boolean nextWeek = false;
            for (JsonElement e : home.getAsJsonArray("nextWeekBookIds")) {
                nextWeek |= e.getAsInt() == id;
            }
            return tstOk(m("book_id", id, "title", b.get("title").getAsString(), "cover", b.get("cover_photo").getAsString(),
                    "author", b.get("author").getAsString(), "brief_text", b.get("brief").getAsString(),
                    "authorinfo_text", b.get("author").getAsString(), "class_id", 1, "pub_house_title", b.get("publish_name").getAsString(),
                    "brand_title", b.get("publish_name").getAsString(), "readingRecordList", bookRecords(store, a, id),
                    "otherLikesBookList", otherLikes(store, id), "audioInfo", m("recommendList", recommend, "otherList", other),
                    "sellInfo", m("thisWeek", home.get("todayBookId").getAsInt() == id, "nextWeek", nextWeek),
                    "showVIPCoverImage", a.isVip() ? "NO" : "YES",
                    "readingSuggestMissingFeedback", null, "storyMissingFeedback", BookApi.feedback(other.isEmpty(),
                            BookApi.feedbackSent(store, r.uid, id, BookApi.FEEDBACK_STORY), "故事音频"),
                    "inBookHome", a.shelf.contains(id)));
        });
        s.tst("GET", "s/v5/book/getRecord", Auth.TST, r -> tstOk(m("array",
                TstApi.page(bookRecords(store, store.account(r.uid), r.i("bookId", -1)), r.i("pageIndex", 1), r.i("pageSize", 10)))));
        s.tst("POST", "s/v5/book/bookLikes", Auth.TST, r -> tstOk(m("books", otherLikes(store, r.i("book_id", -1)))));
        s.tst("POST", "v1.0/store/book", Auth.TST, r -> {
            if (!store.books.containsKey(r.i("bookId", -1))) {
                return err(true, Store.TST_ERR, "图书不存在");
            }
            store.account(r.uid).shelf.add(r.i("bookId", -1));
            return tstOk(null);
        });
        s.tst("DELETE", "v1.0/store/book", Auth.TST, r -> {
            store.account(r.uid).shelf.remove(r.i("bookId", -1));
            return tstOk(null);
        });

        // ---- parenting questions
        s.tst("GET", "s/v5/parenting/detail", Auth.TST, r -> {
            Account a = store.account(r.uid);
            JsonObject q = store.questions.get(r.i("qid", -1));
            if (q == null) {
                return err(true, Store.TST_ERR, "问题不存在");
            }
            int qid = q.get("q_id").getAsInt();
            List<Object> funcs = new ArrayList<>();
            for (JsonElement id : q.getAsJsonArray("bookIds")) {
                JsonObject b = store.books.get(id.getAsInt());
                funcs.add(m("bookId", b.get("book_id").getAsString(), "bookName", b.get("title").getAsString(),
                        "bookBrief", b.get("brief").getAsString(), "isRead", "NO", "playCount", Integer.parseInt(b.get("read_cnt").getAsString()),
                        "bookCover", b.get("cover_photo").getAsString(), "hasVideo", "NO"));
            }
            List<Object> rec = new ArrayList<>();
            for (JsonObject other : store.questions.values()) {
                if (other.get("q_id").getAsInt() != qid) {
                    rec.add(TstApi.questionBrief(a, other));
                }
            }
            return tstOk(m("description", q.get("description").getAsString(), "detail", "<p>" + q.get("answer").getAsString() + "</p>",
                    "_questionId_", String.valueOf(qid), "cover_img", q.get("cover_img").getAsString(), "funcs", funcs,
                    "numberOfFuncs", funcs.size(), "selfUpFlag", a.questionUps.contains(qid) ? "YES" : "NO",
                    "selfCollectedFlag", a.questionCollects.contains(qid) ? "YES" : "NO", "RecQuestions", rec,
                    "hasRecQuestion", rec.isEmpty() ? "NO" : "YES", "recommend", q.get("answer").getAsString(), "isCollectionDisplay", "YES",
                    "uptimes", q.get("uptimes").getAsInt() + (a.questionUps.contains(qid) ? 1 : 0)));
        });
        s.tst("POST", "s/v5/parenting/changeUpStatus", Auth.TST, r -> toggle(store.account(r.uid).questionUps, r.i("qid", -1)));
        s.tst("POST", "s/v5/parenting/changeCollectStatus", Auth.TST, r -> toggle(store.account(r.uid).questionCollects, r.i("qid", -1)));
        s.tst("GET", "s/v5/parenting/recQuestions", Auth.TST, r -> questionList(store, store.account(r.uid), -1));
        s.tst("GET", "s/v5/parenting/bookQuestions", Auth.TST, r -> questionList(store, store.account(r.uid), r.i("bookId", -1)));

        // ---- story audio
        s.tst("GET", "v1.0/audioList/info", Auth.TST, r -> {
            List<Object> list = new ArrayList<>();
            for (String id : r.p("audioIds", "").split(",")) {
                JsonObject au = id.trim().matches("\\d+") ? store.audios.get(Integer.parseInt(id.trim())) : null;
                if (au != null) {
                    list.add(au.deepCopy());
                }
            }
            return tstOk(list);
        });
        s.tst("GET", "v1.0/tst/home/booksAudioList", Auth.TST, r -> {
            List<Object> audios = new ArrayList<>();
            List<Object> advices = new ArrayList<>();
            for (String id : r.p("books", "").split(",")) {
                for (JsonObject au : store.audios.values()) {
                    if (au.get("bookId").getAsString().equals(id.trim())) {
                        (au.get("audioType").getAsInt() == 1 ? advices : audios).add(au.deepCopy());
                    }
                }
            }
            return tstOk(m("audios", audios, "advices", advices));
        });
        s.tst("PUT", "v2.0/audio/{audioId}/cnt", Auth.TST, r -> listen(store, r, r.i("cnt", 1)));
        s.tst("PUT", "v2.0/audio/{audioId}/complete/cnt", Auth.TST, r -> listen(store, r, r.i("cnt", 1)));

        // ---- course writes: orders stay unpaid until a test calls StubServer.markPaid
        s.tst("POST", "s/v5/course/placeAnOrder", Auth.TST, r -> {
            int goodsId = r.i("course_goods_id", -1);
            for (JsonObject c : store.courses.values()) {
                if (c.get("goodsId").getAsInt() == goodsId) {
                    Store.Order o = new Store.Order();
                    o.id = "order" + store.newId();
                    o.uid = r.uid;
                    o.courseId = c.get("cid").getAsInt();
                    o.price = c.get("price").getAsInt();
                    store.orders.put(o.id, o);
                    return tstOk(m("pre_pay_id", o.id));
                }
            }
            return err(true, Store.TST_ERR, "课程不存在");
        });
        s.tst("GET", "s/v5/course/addLearnRecord", Auth.TST, r -> {
            int subid = r.i("subid", -1);
            if (!store.sections.containsKey(subid)) {
                return err(true, Store.TST_ERR, "课程不存在");
            }
            // the last one learned goes last (CourseApi's isLatestLearn)
            store.account(r.uid).learnedSections.remove(subid);
            store.account(r.uid).learnedSections.add(subid);
            return tstOk(m("rid", String.valueOf(subid)));
        });
        s.tst("GET", "s/v5/course/postLearnTime", Auth.TST, r -> {
            store.log("s/v5/course/postLearnTime", r.uid, r.query);
            return tstOk(null);
        });
        s.tst("GET", "s/v5/course/shareStart", Auth.TST, r -> tstOk(null));
        s.tst("POST", "s/v5/course/postComment", Auth.TST, r -> {
            JsonObject section = store.sections.get(r.i("subid", -1));
            String content = r.p("content", "").trim();
            if (section == null || content.isEmpty()) {
                return err(true, Store.TST_ERR, content.isEmpty() ? "评论不能为空" : "课程不存在");
            }
            Account a = store.account(r.uid);
            JsonObject c = new JsonObject();
            c.addProperty("comment_id", store.newId());
            c.addProperty("cid", section.get("cid").getAsString());
            c.addProperty("subid", section.get("subid").getAsString());
            c.addProperty("uid", r.uid);
            c.addProperty("nickname", a.name);
            c.addProperty("faceimg", a.avatar);
            c.addProperty("content", content);
            c.addProperty("up_cnt", 0);
            c.addProperty("created_time", Store.now());
            store.courseComments.add(0, c);
            return tstOk(null);
        });
        s.tst("GET", "s/v5/course/commentUp", Auth.TST, r -> toggle(store.account(r.uid).commentUps, r.i("comment_id", -1)));

        // ---- live playback
        s.tst("GET", "s/v5/live/playback/details", Auth.TST, r -> {
            JsonObject p = store.playbacks.get(r.i("id", -1));
            return p == null ? err(true, Store.TST_ERR, "回放不存在") : tstOk(TstApi.playback(store, p));
        });
        s.tst("GET", "s/v5/live/playback/addLiveVideoPlayCount", Auth.TST, r -> {
            JsonObject p = store.playbacks.get(r.i("item_id", -1));
            if (p == null) {
                return err(true, Store.TST_ERR, "回放不存在");
            }
            p.addProperty("play_cnt", p.get("play_cnt").getAsInt() + 1);
            return tstOk(null);
        });
        s.tst("POST", "s/v5/live/playback/addComment", Auth.TST, r -> {
            String content = r.p("content", "").trim();
            if (content.isEmpty() || !store.playbacks.containsKey(r.i("id", -1))) {
                return err(true, Store.TST_ERR, content.isEmpty() ? "评论不能为空" : "回放不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", store.newId());
            c.addProperty("recording_id", r.p("id"));
            c.addProperty("uid", r.uid);
            c.addProperty("content", content);
            c.addProperty("created_time", Store.now());
            store.playbackComments.add(c);
            return tstOk(null);
        });
        s.tst("GET", "s/v5/live/playback/comment", Auth.TST, r -> {
            // newest first; "id" is the last comment id the app has (0 = from the newest)
            long after = Long.parseLong(r.p("id", "0"));
            List<Object> list = new ArrayList<>();
            for (int i = store.playbackComments.size() - 1; i >= 0 && list.size() < r.i("pageSize", 20); i--) {
                JsonObject c = store.playbackComments.get(i);
                if (!c.get("recording_id").getAsString().equals(r.p("recording_id")) || (after > 0 && c.get("id").getAsLong() >= after)) {
                    continue;
                }
                Account author = store.account(c.get("uid").getAsInt());
                JsonObject o = c.deepCopy();
                o.addProperty("status", 1);
                o.addProperty("updated_time", c.get("created_time").getAsString());
                o.addProperty("isVip", author != null && author.isVip() ? 1 : 0);
                o.addProperty("face_image", author == null ? "" : author.avatar);
                o.addProperty("nick_name", author == null ? "" : author.name);
                list.add(o);
            }
            return tstOk(m("list", list));
        });
    }

    private static Map<String, Object> toggle(java.util.Set<Integer> set, int id) {
        if (!set.remove(id)) {
            set.add(id);
        }
        return tstOk(m("status", set.contains(id) ? "YES" : "NO"));
    }

    private static Map<String, Object> listen(Store store, Req r, int cnt) {
        int id = r.i("audioId", -1);
        if (!store.audios.containsKey(id)) {
            return err(true, Store.TST_ERR, "音频不存在");
        }
        store.account(r.uid).audioListens.merge(id, Math.max(cnt, 0), Integer::sum);
        return tstOk(null);
    }

    private static Map<String, Object> questionList(Store store, Account a, int bookId) {
        List<Object> list = new ArrayList<>();
        for (JsonObject q : store.questions.values()) {
            boolean match = bookId < 0;
            for (JsonElement id : q.getAsJsonArray("bookIds")) {
                match |= id.getAsInt() == bookId;
            }
            if (match) {
                Map<String, Object> brief = TstApi.questionBrief(a, q);
                brief.put("readUserCnt", q.get("funCnt").getAsInt());
                list.add(brief);
            }
        }
        return tstOk(m("array", list));
    }

    /** reading records of a book as BookReadingRecordModel */
    private static List<Object> bookRecords(Store store, Account me, int bookId) {
        List<Object> out = new ArrayList<>();
        for (JsonObject rec : store.records) {
            if (rec.get("book_id").getAsInt() != bookId) {
                continue;
            }
            JsonObject full = TstApi.record(store, me, rec);
            out.add(m("bookId", String.valueOf(bookId), "star", rec.get("star").getAsInt(),
                    "images", StubServer.GSON.toJson(rec.get("images")), "content", rec.get("description").getAsString(),
                    "comment_id", rec.get("commentId").getAsInt(), "createdTime", rec.get("create_time").getAsString(),
                    "uptimes", full.get("praiseCnt").getAsInt(), "nickname", full.get("nickname").getAsString(),
                    "selfUpFlag", full.get("isPraise").getAsBoolean() ? "YES" : "NO", "vipStatus", "NO",
                    "userFaceImg", full.get("faceimg").getAsString(), "uid", rec.get("user_id").getAsInt()));
        }
        return out;
    }

    /** the other books, as OtherLikesBookModel */
    private static List<Object> otherLikes(Store store, int bookId) {
        List<Object> out = new ArrayList<>();
        for (JsonObject b : store.books.values()) {
            if (b.get("book_id").getAsInt() != bookId) {
                out.add(m("book_id", b.get("book_id").getAsInt(), "id", b.get("book_id").getAsInt(), "title", b.get("title").getAsString(),
                        "name", b.get("title").getAsString(), "cover_url", b.get("cover_photo").getAsString(),
                        "cover_photo", b.get("cover_photo").getAsString(), "author", b.get("author").getAsString(),
                        "isbn", b.get("isbn").getAsString(), "brief", b.get("brief").getAsString(),
                        "recommendation", b.get("recommendation").getAsString(), "roleName", b.get("publish_name").getAsString(),
                        "age", b.get("age").getAsInt(), "class_id", 1, "hasVideo", "NO"));
            }
        }
        return out;
    }
}
