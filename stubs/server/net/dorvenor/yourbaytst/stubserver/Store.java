// Stand-in for the app's own web API (stubs/server): the server's state in memory, seeded from seed.json
// (accounts, books with story audios, courses with sections, lives, playbacks, parenting questions, page floors).
package net.dorvenor.yourbaytst.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Store {

    static final int TST_SUCCESS = 10000;
    static final long TST_TOKEN_EXPIRED = -19941207;
    /** a TST request that the server refuses (not a token problem) */
    static final long TST_ERR = 40000;
    /** NetBaseObj: common error, session expired */
    static final long ERR_COMMON = 1;
    static final long SESSION_EXPIRED = 100001;
    static final long ERR_WRONG_CODE = 1002;
    static final long ERR_NEED_MERGE = 2003;

    static final long TOKEN_TTL_MS = 7L * 24 * 3600 * 1000;
    static final long CODE_TTL_MS = 5L * 60 * 1000;

    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    volatile String baseUrl = "";
    /** live times count from here */
    final long epoch = System.currentTimeMillis();
    /** once-a-day things already given: "uid@date" */
    final Set<String> dialogShown = new LinkedHashSet<>();
    private final Map<String, String> oneKeyTokens = new HashMap<>();

    // ---- accounts and credentials
    final Map<Integer, Account> accounts = new TreeMap<>();
    private final Map<String, String[]> codes = new HashMap<>(); // phone -> {code, issued ms}
    private final Map<String, Integer> loginTokens = new HashMap<>();
    private final Map<String, Session> tokensV2 = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> tstTokens = new HashMap<>();
    private int nextUid = 20001;

    // ---- content (from the seed) and what the app wrote
    final Map<Integer, JsonObject> books = new LinkedHashMap<>();
    final Map<Integer, JsonObject> audios = new LinkedHashMap<>();
    final Map<Integer, JsonObject> courses = new LinkedHashMap<>();
    final Map<Integer, JsonObject> sections = new LinkedHashMap<>();
    final Map<Integer, JsonObject> lives = new LinkedHashMap<>();
    final Map<Integer, JsonObject> playbacks = new LinkedHashMap<>();
    final Map<Integer, JsonObject> questions = new LinkedHashMap<>();
    /** teach-how / parenting-interaction videos of the books, by video id (each carries bookId and kind) */
    final Map<Integer, JsonObject> videos = new LinkedHashMap<>();
    final Map<Integer, JsonObject> libraries = new LinkedHashMap<>();
    /** what the audience did in each live node, by live id */
    final Map<Integer, LiveState> liveStates = new HashMap<>();
    /** signs the course media URLs that only entitled accounts are given */
    private final String mediaSecret = randomToken();
    /** reading records of all accounts, newest first */
    final List<JsonObject> records = new ArrayList<>();
    /** course comments (cid or subid), playback comments, live chat messages */
    final List<JsonObject> courseComments = new ArrayList<>();
    final List<JsonObject> playbackComments = new ArrayList<>();
    final List<JsonObject> liveMessages = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    final Set<String> qiniuTokens = new LinkedHashSet<>();
    /** every log line the app sent: {kind, uid, params} */
    final List<Map<String, Object>> actionLogs = new ArrayList<>();
    private int nextId = 900001;

    static final class Session {
        final int uid;
        final long expires;

        Session(int uid, long expires) {
            this.uid = uid;
            this.expires = expires;
        }
    }

    /** hearts, viewers, chatters and appointments of one live node */
    static final class LiveState {
        int hearts;
        boolean ended;
        final Set<Integer> viewers = new LinkedHashSet<>();
        final Set<Integer> chatters = new LinkedHashSet<>();
        final Set<Integer> appointments = new LinkedHashSet<>();
    }

    /** an account and what its owner did */
    public static final class Account {
        public int uid;
        public String mobile;
        public String name;
        public String avatar;
        public String openId;
        public String unionId;
        public String vipExpire; // null: not VIP
        public boolean hasChild;
        public int childId;
        public String childName;
        public int gender;
        public String birthday;
        public final Set<Integer> shelf = new LinkedHashSet<>();
        public final Set<Integer> thumbs = new LinkedHashSet<>();
        public final Set<Integer> questionUps = new LinkedHashSet<>();
        public final Set<Integer> questionCollects = new LinkedHashSet<>();
        public final Set<Integer> commentUps = new LinkedHashSet<>();
        public final Set<Integer> learnedSections = new LinkedHashSet<>();
        public final Map<Integer, Integer> audioListens = new LinkedHashMap<>();
        public final Set<Integer> boughtCourses = new LinkedHashSet<>();
        public final Set<String> pushTokens = new LinkedHashSet<>();
        public boolean superBookOpened;
        public boolean dayIntegralTaken;
        public int zorroChances;
        public final Set<String> zorroTasks = new LinkedHashSet<>();
        public double[] location;
        public String cityCode;
        /** live nodes whose access key the account has given */
        public final Set<Integer> liveAccess = new LinkedHashSet<>();
        /** the live share experience card was claimed (it gives no VIP by itself) */
        public boolean liveShareCardTaken;
        /** the day the grow-tree pet was first asked for */
        public String petSince;

        public boolean isVip() {
            return vipExpire != null && vipExpire.compareTo(today()) >= 0;
        }
    }

    /** an order; unpaid until a test marks it paid */
    public static final class Order {
        public String id;
        public int uid;
        public int courseId;
        public int price;
        public boolean paid;
    }

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Account a = StubServer.GSON.fromJson(e, Account.class);
            accounts.put(a.uid, a);
            nextUid = Math.max(nextUid, a.uid + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            books.put(b.get("book_id").getAsInt(), b);
            for (JsonElement ae : b.getAsJsonArray("audios")) {
                JsonObject audio = ae.getAsJsonObject();
                audio.addProperty("bookId", b.get("book_id").getAsInt());
                audio.addProperty("bookName", b.get("title").getAsString());
                audio.addProperty("coverUrl", b.get("cover_photo").getAsString());
                audio.addProperty("audioUrl", "{base}media/audio/" + audio.get("audioId").getAsInt() + ".wav");
                audios.put(audio.get("audioId").getAsInt(), audio);
            }
            if (b.has("videos")) {
                for (Map.Entry<String, JsonElement> v : b.getAsJsonObject("videos").entrySet()) {
                    JsonObject video = v.getValue().getAsJsonObject();
                    video.addProperty("bookId", b.get("book_id").getAsInt());
                    video.addProperty("kind", v.getKey());
                    videos.put(video.get("id").getAsInt(), video);
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            courses.put(c.get("cid").getAsInt(), c);
            for (JsonElement se : c.getAsJsonArray("sections")) {
                JsonObject s = se.getAsJsonObject();
                s.addProperty("cid", c.get("cid").getAsInt());
                if (!s.has("src")) {
                    // served only with the key of CourseApi.src
                    s.addProperty("src", "{base}media/course/" + s.get("subid").getAsInt() + ".wav");
                }
                sections.put(s.get("subid").getAsInt(), s);
            }
        }
        index(seed.getAsJsonArray("lives"), "id", lives);
        index(seed.getAsJsonArray("playbacks"), "id", playbacks);
        index(seed.getAsJsonArray("questions"), "q_id", questions);
        index(seed.getAsJsonArray("libraries"), "jgid", libraries);
        for (JsonElement e : seed.getAsJsonArray("records")) {
            records.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("courseComments")) {
            courseComments.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("playbackComments")) {
            playbackComments.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("liveMessages")) {
            liveMessages.add(e.getAsJsonObject());
        }
    }

    private static void index(JsonArray array, String key, Map<Integer, JsonObject> into) {
        for (JsonElement e : array) {
            into.put(e.getAsJsonObject().get(key).getAsInt(), e.getAsJsonObject());
        }
    }

    /**
     * seed.json from the class path, else from -Dyourbaytst.stubserver.seed, else from the source tree
     */
    static JsonObject loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            String path = System.getProperty("yourbaytst.stubserver.seed",
                    "stubs/server/net/dorvenor/yourbaytst/stubserver/seed.json");
            return JsonParser.parseString(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub server seed.json not found", e);
        }
    }

    String withBase(String json) {
        return json.replace("{base}", baseUrl);
    }

    /** a deep copy of a seed object, safe to change before answering */
    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    JsonElement seedPart(String key) {
        return seed.get(key).deepCopy();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String randomToken() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    synchronized int newId() {
        return nextId++;
    }

    // ------------------------------------------------------------------ accounts

    public synchronized Account account(int uid) {
        return accounts.get(uid);
    }

    synchronized int uidOf(String mobile) {
        for (Account a : accounts.values()) {
            if (mobile != null && mobile.equals(a.mobile)) {
                return a.uid;
            }
        }
        return -1;
    }

    synchronized Account byWechat(String openId, String unionId) {
        for (Account a : accounts.values()) {
            if ((openId != null && openId.equals(a.openId)) || (unionId != null && unionId.equals(a.unionId))) {
                return a;
            }
        }
        return null;
    }

    synchronized Account createAccount(String mobile, String name, String avatar) {
        Account a = new Account();
        a.uid = nextUid++;
        a.mobile = mobile;
        a.name = name;
        a.avatar = avatar;
        accounts.put(a.uid, a);
        return a;
    }

    synchronized void removeAccount(int uid) {
        accounts.remove(uid);
    }

    synchronized void setVip(int uid, boolean vip) {
        Account a = accounts.get(uid);
        if (a == null) {
            throw new IllegalArgumentException("no account " + uid);
        }
        a.vipExpire = vip ? new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)) : null;
    }

    synchronized void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        o.paid = true;
        if (o.courseId > 0) {
            accounts.get(o.uid).boughtCourses.add(o.courseId);
        }
    }

    // ------------------------------------------------------------------ codes and tokens

    synchronized String issueCode(String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        return code;
    }

    synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** true when the code is the one last sent to the phone and still fresh; a used code is spent */
    synchronized boolean useCode(String phone, String code) {
        String[] c = codes.get(phone);
        if (c == null || code == null || !c[0].equals(code)
                || System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_TTL_MS) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** a carrier token such as the one-key login SDK hands the app, for the phone */
    synchronized String issueOneKeyToken(String phone) {
        String t = "ok" + randomToken();
        oneKeyTokens.put(t, phone);
        return t;
    }

    /** the phone of a one-key token; a token is spent on use */
    synchronized String oneKeyPhone(String token) {
        return token == null ? null : oneKeyTokens.remove(token);
    }

    synchronized String issueLoginToken(int uid) {
        String t = "lt" + randomToken();
        loginTokens.put(t, uid);
        return t;
    }

    synchronized int uidOfLoginToken(String token) {
        Integer uid = token == null ? null : loginTokens.get(token);
        return uid == null ? -1 : uid;
    }

    synchronized String issueTokenV2(int uid) {
        return issue(tokensV2, "v2", uid);
    }

    /** extends the presented token by the full lifetime and hands it back */
    synchronized String prolongTokenV2(String token) {
        tokensV2.computeIfPresent(token, (k, s) -> new Session(s.uid, System.currentTimeMillis() + TOKEN_TTL_MS));
        return token;
    }

    /** when the token stops being accepted (ms since the epoch), or 0 when it was never issued */
    public synchronized long tokenV2Expires(String token) {
        Session s = tokensV2.get(token);
        return s == null ? 0 : s.expires;
    }

    synchronized String issueSession(int uid) {
        return issue(sessions, "ss", uid);
    }

    synchronized String issueTstToken(int uid) {
        return issue(tstTokens, "tst", uid);
    }

    private String issue(Map<String, Session> map, String prefix, int uid) {
        String t = prefix + randomToken();
        map.put(t, new Session(uid, System.currentTimeMillis() + TOKEN_TTL_MS));
        return t;
    }

    synchronized int uidOfTokenV2(String token) {
        return lookup(tokensV2, token);
    }

    synchronized int uidOfSession(String id) {
        return lookup(sessions, id);
    }

    synchronized int uidOfTstToken(String token) {
        return lookup(tstTokens, token);
    }

    private int lookup(Map<String, Session> map, String token) {
        Session s = token == null ? null : map.get(token);
        if (s == null || s.expires < System.currentTimeMillis() || !accounts.containsKey(s.uid)) {
            return -1;
        }
        return s.uid;
    }

    synchronized void expireTokens(int uid) {
        for (Map<String, Session> map : List.of(tokensV2, sessions, tstTokens)) {
            map.replaceAll((k, s) -> s.uid == uid ? new Session(uid, 0) : s);
        }
        loginTokens.values().removeIf(u -> u == uid);
    }

    // ------------------------------------------------------------------ media

    synchronized int audioSeconds(int id) {
        JsonObject a = audios.get(id);
        if (a == null) {
            a = sections.get(id);
        }
        if (a == null) {
            a = videos.get(id);
        }
        int seconds = a != null && a.has("duration") ? a.get("duration").getAsInt() : 2;
        return Math.min(Math.max(seconds, 1), 60);
    }

    /** the key that a course media URL of this section must carry */
    String mediaKey(int id) {
        return StubServer.md5(mediaSecret + ":" + id);
    }

    synchronized LiveState liveState(int liveId) {
        return liveStates.computeIfAbsent(liveId, k -> new LiveState());
    }

    synchronized void putUpload(String key, byte[] data) {
        uploads.put(key, data);
    }

    /** a file uploaded through the Qiniu stand-in, or null */
    public synchronized byte[] upload(String key) {
        return uploads.get(key);
    }

    synchronized void log(String kind, int uid, Map<String, String> params) {
        actionLogs.add(StubServer.m("kind", kind, "uid", uid, "params", new LinkedHashMap<>(params)));
    }

    /** the logs the app sent of one kind (e.g. "actionLog/uploadAction"), oldest first */
    public synchronized List<Map<String, Object>> logs(String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : actionLogs) {
            if (kind.equals(l.get("kind"))) {
                out.add(l);
            }
        }
        return out;
    }
}
