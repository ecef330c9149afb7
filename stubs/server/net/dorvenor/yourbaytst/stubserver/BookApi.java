// Stand-in for the app's own web API (stubs/server): the book recommend / reading-guide page with its
// teach-how videos, the video play count, the nearby libraries and the mini-program code picture, answered
// in the TstNetBaseObj shape. The videos are served by the server itself as short tones (Media.wav).
package net.dorvenor.yourbaytst.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.dorvenor.yourbaytst.stubserver.StubServer.Auth;
import net.dorvenor.yourbaytst.stubserver.Store.Account;

import static net.dorvenor.yourbaytst.stubserver.StubServer.err;
import static net.dorvenor.yourbaytst.stubserver.StubServer.m;
import static net.dorvenor.yourbaytst.stubserver.StubServer.tstOk;

/**
 * Holds only static members: register installs the book, video, library and mini-code handlers,
 * and the other methods build pieces of their replies.
 */
final class BookApi {

    /** uploadFeedback types: 0 = story audio wanted, 1 = reading guidance wanted */
    static final int FEEDBACK_STORY = 0;
    private static final int FEEDBACK_READING_SUGGEST = 1;

    private BookApi() {
    }

    /** TstReturnVideoListObj.VideoModel */
    static Map<String, Object> video(JsonObject v) {
        // The play list is a one-entry HLS text pointing at the .wav, e.g. id 7 lasting 12 seconds
        // gives "#EXTINF:12," followed by "{base}media/video/7.wav"; the dates and creator fields
        // are fixed.
        int id = v.get("id").getAsInt();
        int seconds = v.get("duration").getAsInt();
        String url = "{base}media/video/" + id + ".wav";
        String playList = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + seconds + "\n#EXTINF:" + seconds + ",\n"
                + url + "\n#EXT-X-ENDLIST\n";
        return m("id", String.valueOf(id), "book_id", v.get("bookId").getAsString(), "video_cover", "{base}media/img/video-" + id + ".png",
                "created_time", "2024-01-01 08:00:00", "updated_time", "2024-01-01 08:00:00", "flag", 1, "updated_by", "",
                "play_list", playList, "video_cnt", v.get("video_cnt").getAsInt(), "created_by", 0,
                "video_type", v.get("kind").getAsString(), "m3u8_url", url, "title", v.get("title").getAsString());
    }

    /** whether the account already sent this feedback on the book */
    static boolean feedbackSent(Store store, int uid, int bookId, int type) {
        // Scans the uploadFeedback action log: the uid must equal the logged Integer, and bookId
        // and type are compared as strings, e.g. 12 and 1 match params "12" and "1".
        for (Map<String, Object> log : store.logs("s/v5/book/uploadFeedback")) {
            @SuppressWarnings("unchecked")
            Map<String, String> params = (Map<String, String>) log.get("params");
            if (Integer.valueOf(uid).equals(log.get("uid")) && String.valueOf(bookId).equals(params.get("bookId"))
                    && String.valueOf(type).equals(params.get("type"))) {
                return true;
            }
        }
        return false;
    }

    /** BookMissingFeedbackInfoBean: shown when the content is missing */
    static Map<String, Object> feedback(boolean missing, boolean sent, String what) {
        // canShow is 1 only when the content is missing; what fills in every text, e.g. "暂时还没有导读".
        return m("canShow", missing ? 1 : 0, "isSubmit", sent, "noSubmitTips", "暂时还没有" + what, "noSubmitBtnTitle", "我想要",
                "noSubmitImage", "{base}media/img/feedback-none.png", "submitTips", "已收到，" + what + "上线后通知你",
                "submitImage", "{base}media/img/feedback-sent.png", "submitAlertTitle", "反馈成功",
                "submitAlertSubTitle", what + "上线后会通知你", "submitAlertBtnTitle", "知道了",
                "submitAlertImage", "{base}media/img/feedback-alert.png");
    }

    /**
     * Returns a JSON string, not a list: readingGuide ["a","b"] with field "guide" gives
     * [{"guide":"a"},{"guide":"b"}], and a missing key gives "[]".
     */
    private static String jsonList(JsonObject b, String key, String field) {
        List<Object> out = new ArrayList<>();
        if (b.has(key)) {
            for (JsonElement e : b.getAsJsonArray(key)) {
                out.add(m(field, e.getAsString()));
            }
        }
        return StubServer.GSON.toJson(out);
    }

    /**
     * Haversine distance on a sphere of radius 6,371,000 m; one degree of latitude comes to about
     * 111,195 m.
     */
    private static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static void register(StubServer s) {
        Store store = s.store;

        s.tst("GET", "s/v5/book/getRecommendPageInfo", Auth.TST, r -> {
            // A missing bookId falls back to -1, which is meant to find no book and so give the
            // TST error.
            JsonObject b = store.books.get(r.i("bookId", -1));
            if (b == null) {
                return err(true, Store.TST_ERR, "图书不存在");
            }
            int id = b.get("book_id").getAsInt();
            List<Object> guides = new ArrayList<>();
            List<Object> stories = new ArrayList<>();
            // Each audio goes to guides when its audioType is 1 and to stories otherwise; deep
            // copies keep the reply from sharing objects with the store.
            for (JsonElement e : b.getAsJsonArray("audios")) {
                JsonObject au = store.audios.get(e.getAsJsonObject().get("audioId").getAsInt());
                (au.get("audioType").getAsInt() == 1 ? guides : stories).add(au.deepCopy());
            }
            // A teach-how video counts only when the book's videos object has a "jd" key, and it
            // keeps the reading-guide feedback hidden even with no guide audio.
            boolean teachVideo = b.has("videos") && b.getAsJsonObject("videos").has("jd");
            Map<String, Object> liveInfo = m("liveShow", false, "roomId", "");
            // The first live of this book whose state is not 2 fills liveInfo; with none, liveShow
            // stays false.
            for (JsonObject live : store.lives.values()) {
                if (live.get("book_id").getAsInt() == id && TstApi.liveState(store, live) != 2) {
                    liveInfo = m("liveShow", true, "roomId", live.get("rid").getAsString());
                    break;
                }
            }
            boolean brain = b.has("brain") && b.get("brain").getAsBoolean();
            // The guide audios are sent both as platforms and as recommend, cnt counts guides plus
            // stories, and isMoreAudio needs two or more stories.
            return tstOk(m("book_id", id, "title", b.get("title").getAsString(), "cover", b.get("cover_photo").getAsString(),
                    "audio", m("platforms", guides, "recommend", guides, "audioStorys", stories, "cnt", guides.size() + stories.size()),
                    "liveInfo", liveInfo,
                    "readingSuggestMissingFeedback", feedback(guides.isEmpty() && !teachVideo,
                            feedbackSent(store, r.uid, id, FEEDBACK_READING_SUGGEST), "导读"),
                    "storyMissingFeedback", feedback(stories.isEmpty(), feedbackSent(store, r.uid, id, FEEDBACK_STORY), "故事音频"),
                    "tag_list", b.has("tags") ? b.get("tags").deepCopy() : new ArrayList<>(),
                    "has_brain_authenticate", brain, "brainActivation", brain ? "{base}web/#/brainTest?book_id=" + id : "",
                    "class_id", 1, "isMoreAudio", stories.size() > 1,
                    "content_recommend", StubServer.GSON.toJson(List.of(m("content_recommend", b.get("recommendation").getAsString()))),
                    "reading_guide", jsonList(b, "readingGuide", "guide"), "fun_question", jsonList(b, "funQuestions", "question")));
        });
        s.tst("GET", "v1.0/tst/book/video/list", Auth.TST, r -> {
            JsonObject b = store.books.get(r.i("book_id", -1));
            if (b == null) {
                return err(true, Store.TST_ERR, "图书不存在");
            }
            // Keyed by video kind, so a later video of the same kind for the book replaces an
            // earlier one.
            Map<String, Object> list = m();
            for (JsonObject v : store.videos.values()) {
                if (v.get("bookId").getAsInt() == b.get("book_id").getAsInt()) {
                    list.put(v.get("kind").getAsString(), video(v));
                }
            }
            return tstOk(list);
        });
        s.tst("GET", "s/v5/video/ststart", Auth.TST, r -> {
            JsonObject v = store.videos.get(r.i("videoId", -1));
            // bookId is compared as text with the video's bookId, so the request must name the
            // video's own book.
            if (v == null || !v.get("bookId").getAsString().equals(r.p("bookId"))) {
                return err(true, Store.TST_ERR, "视频不存在");
            }
            // The count is raised on the stored object itself, so later video list replies show
            // the new video_cnt.
            v.addProperty("video_cnt", v.get("video_cnt").getAsInt() + 1);
            return tstOk(null);
        });
        s.tst("GET", "v1.0/found/around", Auth.TST, r -> {
            Account a = store.account(r.uid);
            // The city defaults to the account's cityCode; a null or empty city turns the city
            // filter off.
            String city = r.p("cityCode", a.cityCode);
            String search = r.p("search", "").trim();
            String bookId = r.p("bookId", "");
            List<Map<String, Object>> found = new ArrayList<>();
            for (JsonObject lib : store.libraries.values()) {
                // With no bookId every library passes this test; otherwise the library's bookIds
                // must contain it.
                boolean hasBook = bookId.isEmpty();
                for (JsonElement e : lib.getAsJsonArray("bookIds")) {
                    hasBook |= e.getAsString().equals(bookId);
                }
                // A library is dropped when it is in another city, lacks the book, or when a
                // search is given and neither its title nor its fudd contains it.
                if ((city != null && !city.isEmpty() && !city.equals(lib.get("cityCode").getAsString())) || !hasBook
                        || (!search.isEmpty() && !lib.get("title").getAsString().contains(search)
                        && !lib.get("fudd").getAsString().contains(search))) {
                    continue;
                }
                double lat = lib.get("latitude").getAsDouble();
                double lng = lib.get("longitude").getAsDouble();
                // metres from where the app last said the account is (uploadLocation); 0 when unknown
                double distance = a.location == null ? 0 : Math.round(distanceMeters(a.location[0], a.location[1], lat, lng));
                found.add(m("jgid", lib.get("jgid").getAsInt(), "title", lib.get("title").getAsString(),
                        "fudd", lib.get("fudd").getAsString(), "desc", lib.get("desc").getAsString(),
                        "longitude", String.valueOf(lng), "latitude", String.valueOf(lat), "fudh", lib.get("fudh").getAsString(),
                        "distance", distance));
            }
            // Nearest first; List.sort is stable, so equal distances, such as all zeros, keep the
            // order the store gave.
            found.sort(Comparator.comparingDouble(l -> (Double) l.get("distance")));
            return tstOk(m("total_records", found.size(), "records_returned", found.size(), "Jglist", found));
        });
        s.tst("POST", "s/v5/miniCode", Auth.TST, r -> {
            String page = r.p("page", "");
            if (page.isEmpty()) {
                return err(true, Store.TST_ERR, "缺少页面路径");
            }
            // "type" carries the width the app asks for; the picture's colour follows the page and its parameter
            int width = r.i("type", 280);
            // Widths outside 64..430 fall back to 280, e.g. type 500 gives 280 and 300 gives 300;
            // the picture is square.
            int size = width < 64 || width > 430 ? 280 : width;
            // The picture is made from the page plus "?" and the param text, so the same page and
            // param give the same picture.
            byte[] png = Media.png(page + "?" + r.p("param", ""), size, size);
            return tstOk(m("image", Base64.getEncoder().encodeToString(png)));
        });
    }
}
