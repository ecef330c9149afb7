// Stand-in for the app's own web API (stubs/server): the course reads (details, section menu, play
// source, comments, graduation status) and the scrolling notices of resourseShow, answered in the TstNetBaseObj
// shape. Non-free sections are played only by entitled accounts: a VIP for a VIP-only course, else a paid order.
package net.dorvenor.yourbaytst.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.dorvenor.yourbaytst.stubserver.StubServer.Auth;
import net.dorvenor.yourbaytst.stubserver.Store.Account;

import static net.dorvenor.yourbaytst.stubserver.StubServer.err;
import static net.dorvenor.yourbaytst.stubserver.StubServer.m;
import static net.dorvenor.yourbaytst.stubserver.StubServer.tstOk;

final class CourseApi {

    private CourseApi() {
    }

    static boolean vipOnly(JsonObject course) {
        return "YES".equals(course.get("isOnlyVip").getAsString());
    }

    /** the account may play every section: it bought the course, or it is VIP and the course is VIP-only */
    static boolean entitled(Account a, JsonObject course) {
        return a.boughtCourses.contains(course.get("cid").getAsInt()) || (vipOnly(course) && a.isVip());
    }

    static boolean canPlay(Account a, JsonObject course, JsonObject section) {
        return section.get("free").getAsBoolean() || entitled(a, course);
    }

    /** the section's media URL with its key, or "" for an account that may not play it */
    static String src(Store store, Account a, JsonObject course, JsonObject section) {
        return canPlay(a, course, section)
                ? section.get("src").getAsString() + "?k=" + store.mediaKey(section.get("subid").getAsInt()) : "";
    }

    private static List<JsonObject> sections(Store store, JsonObject course) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : course.getAsJsonArray("sections")) {
            out.add(store.sections.get(e.getAsJsonObject().get("subid").getAsInt()));
        }
        return out;
    }

    /** the section of the course the account learned last, or -1 */
    private static int latestLearned(Account a, JsonObject course) {
        int latest = -1;
        for (int subid : a.learnedSections) {
            for (JsonElement e : course.getAsJsonArray("sections")) {
                if (e.getAsJsonObject().get("subid").getAsInt() == subid) {
                    latest = subid;
                }
            }
        }
        return latest;
    }

    /** TstReturnCourseMediaObj.CourseMediaModel */
    static Map<String, Object> media(Store store, Account a, JsonObject course, JsonObject section) {
        int subid = section.get("subid").getAsInt();
        int learners = 0;
        for (Account other : store.accounts.values()) {
            learners += other.learnedSections.contains(subid) ? 1 : 0;
        }
        int type = section.get("type").getAsInt();
        // 3 = free to play, 1/2 = a free audio/video trial, 0 = locked
        int audition = entitled(a, course) ? 3 : section.get("free").getAsBoolean() ? (type == 2 ? 2 : 1) : 0;
        String title = section.get("title").getAsString();
        return m("subsection_id", String.valueOf(subid), "courseId", course.get("cid").getAsString(), "name", title,
                "playCnt", String.valueOf(learners), "startTime", section.get("start_time").getAsString(), "type", type,
                "src", src(store, a, course, section), "srcName", title, "isAudition", audition,
                "isLatestLearn", latestLearned(a, course) == subid ? "YES" : "NO",
                "cover", course.get("cover").getAsString(), "courseName", course.get("name").getAsString());
    }

    /** TstReturnCourseCommentObj.CourseCommentModel */
    private static Map<String, Object> comment(Store store, Account me, JsonObject c) {
        int id = c.get("comment_id").getAsInt();
        int ups = c.get("up_cnt").getAsInt();
        for (Account a : store.accounts.values()) {
            ups += a.commentUps.contains(id) ? 1 : 0;
        }
        Account author = store.account(c.get("uid").getAsInt());
        JsonObject section = store.sections.get(c.get("subid").getAsInt());
        return m("content", c.get("content").getAsString(), "comment_id", id, "createdTime", c.get("created_time").getAsString(),
                "uptimes", ups, "nickname", c.get("nickname").getAsString(), "selfUpFlag", me.commentUps.contains(id) ? "YES" : "NO",
                "vipStatus", author != null && author.isVip() ? "YES" : "NO",
                "userFaceImg", c.get("faceimg").isJsonNull() ? "" : c.get("faceimg").getAsString(), "uid", c.get("uid").getAsInt(),
                "subName", section == null ? "" : section.get("title").getAsString());
    }

    static Map<String, Object> graduation(Account a, JsonObject course) {
        boolean all = true;
        for (JsonElement e : course.getAsJsonArray("sections")) {
            all &= a.learnedSections.contains(e.getAsJsonObject().get("subid").getAsInt());
        }
        return m("visible", entitled(a, course) ? "YES" : "NO", "completed", all ? "YES" : "NO",
                "url", "{base}web/#/courseGraduation?cid=" + course.get("cid").getAsString());
    }

    /** ScrollingInfoArrayBean */
    private static Map<String, Object> scrolling(List<Object> items) {
        return m("show", !items.isEmpty(), "array", items);
    }

    private static Map<String, Object> scrollingItem(String text, String cover, String url) {
        return m("miniUrl", url, "contentText", text, "btnText", "去看看", "cover", cover, "toMiniUrl", "", "miniId", "",
                "toMiniShow", false);
    }

    static void register(StubServer s) {
        Store store = s.store;

        s.tst("GET", "s/v5/course/detail", Auth.TST, r -> {
            JsonObject c = store.courses.get(r.i("cid", -1));
            if (c == null) {
                return err(true, Store.TST_ERR, "课程不存在");
            }
            Account a = store.account(r.uid);
            int cid = c.get("cid").getAsInt();
            List<Object> audition = new ArrayList<>();
            int learned = 0;
            for (JsonObject sec : sections(store, c)) {
                if (sec.get("free").getAsBoolean()) {
                    audition.add(m("subsection_id", sec.get("subid").getAsInt(), "type", sec.get("type").getAsInt(),
                            "src", src(store, a, c, sec)));
                }
                learned += a.learnedSections.contains(sec.get("subid").getAsInt()) ? 1 : 0;
            }
            List<Object> desc = List.of(m("url", "{base}media/img/course-desc-" + cid + ".png", "width", 750, "height", 1000));
            return tstOk(m("id", String.valueOf(cid), "name", c.get("name").getAsString(), "desc", StubServer.GSON.toJson(desc),
                    "totalStage", c.getAsJsonArray("sections").size(), "currentStage", learned,
                    "playCnt", c.get("playCnt").getAsString(), "sub_desc", c.get("desc").getAsString(),
                    "price", c.get("price").getAsInt(), "cover", c.get("cover").getAsString(),
                    // a course that is not VIP-only is sold on its own (VIPs at the VIP price)
                    "exBuyFlag", vipOnly(c) ? "NO" : "YES", "activeFlag", entitled(a, c) ? "YES" : "NO",
                    "auditionStage", audition,
                    "goodInfo", m("vip_exclusive", vipOnly(c) ? "会员专享" : "", "vip_price", c.get("vipPrice").getAsInt(),
                            "course_goods_id", c.get("goodsId").getAsInt(), "isnot_vip_price", c.get("price").getAsInt(),
                            "is_formal_vip", a.isVip() ? "YES" : "NO"),
                    "interactionModule", m("url", "{base}web/#/courseInteraction?cid=" + cid, "label", "互动",
                            "visible", entitled(a, c) ? "YES" : "NO")));
        });
        s.tst("GET", "s/v5/course/courseMenu", Auth.TST, r -> {
            JsonObject c = store.courses.get(r.i("cid", -1));
            if (c == null) {
                return err(true, Store.TST_ERR, "课程不存在");
            }
            Account a = store.account(r.uid);
            List<Object> all = new ArrayList<>();
            for (JsonObject sec : sections(store, c)) {
                all.add(media(store, a, c, sec));
            }
            return tstOk(m("array", TstApi.page(all, r.i("pageIndex", 1), r.i("pageSize", 20))));
        });
        s.tst("GET", "s/v5/course/playSrc", Auth.TST, r -> {
            JsonObject sec = store.sections.get(r.i("subid", -1));
            if (sec == null) {
                return err(true, Store.TST_ERR, "课程不存在");
            }
            JsonObject c = store.courses.get(sec.get("cid").getAsInt());
            Map<String, Object> model = media(store, store.account(r.uid), c, sec);
            model.put("desc", sec.get("title").getAsString());
            return tstOk(m("array", List.of(model)));
        });
        s.tst("GET", "s/v5/course/courseComment", Auth.TST, r -> {
            // by section (subid) or by course (cid); newest first
            String subid = r.p("subid");
            String cid = r.p("cid");
            Account me = store.account(r.uid);
            List<Object> all = new ArrayList<>();
            for (JsonObject c : store.courseComments) {
                if (subid != null ? subid.equals(c.get("subid").getAsString()) : cid != null && cid.equals(c.get("cid").getAsString())) {
                    all.add(comment(store, me, c));
                }
            }
            return tstOk(m("array", TstApi.page(all, r.i("pageIndex", 1), r.i("pageSize", 10))));
        });
        s.tst("GET", "s/v5/course/graduationStatus", Auth.TST, r -> {
            JsonObject c = store.courses.get(r.i("cid", -1));
            if (c == null) {
                return err(true, Store.TST_ERR, "课程不存在");
            }
            return tstOk(graduation(store.account(r.uid), c));
        });
        s.tst("GET", "s/v5/tstapi/resourseShow", Auth.TST, r -> {
            // who bought which course and who read which book, newest first
            List<Object> courseItems = new ArrayList<>();
            List<Store.Order> orders = new ArrayList<>(store.orders.values());
            for (int i = orders.size() - 1; i >= 0; i--) {
                Store.Order o = orders.get(i);
                Account buyer = store.account(o.uid);
                JsonObject c = store.courses.get(o.courseId);
                if (o.paid && buyer != null && c != null) {
                    courseItems.add(scrollingItem(buyer.name + " 购买了《" + c.get("name").getAsString() + "》",
                            buyer.avatar, "{base}web/#/newCourseDetail?id=" + o.courseId));
                }
            }
            List<Object> bookItems = new ArrayList<>();
            for (JsonObject rec : store.records) {
                Account reader = store.account(rec.get("user_id").getAsInt());
                JsonObject b = store.books.get(rec.get("book_id").getAsInt());
                if (reader != null && b != null) {
                    bookItems.add(scrollingItem(reader.name + " 读了《" + b.get("title").getAsString() + "》", reader.avatar,
                            "{base}web/#/bookDetail?book_id=" + b.get("book_id").getAsInt()));
                }
            }
            return tstOk(m("courseDetail", m("scrollingInfo", scrolling(courseItems)),
                    "bookDetail", m("scrollingInfo", scrolling(bookItems))));
        });
    }
}
