// Stand-in for the app's own web API (stubs/server): the account centre, manage API, publish, pay centre and
// action-log endpoints (keys "1", "2", "4", "5", "6": AccountCenterServer, ManageApiServer, AutoPublishServer,
// PayCenterUnSignedServer, NToolServer) and the upload endpoint that the Qiniu stand-in posts to.
package net.dorvenor.yourbaytst.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.dorvenor.yourbaytst.stubserver.StubServer.Auth;
import net.dorvenor.yourbaytst.stubserver.StubServer.Req;
import net.dorvenor.yourbaytst.stubserver.Store.Account;

import static net.dorvenor.yourbaytst.stubserver.StubServer.err;
import static net.dorvenor.yourbaytst.stubserver.StubServer.m;
import static net.dorvenor.yourbaytst.stubserver.StubServer.ok;
import static net.dorvenor.yourbaytst.stubserver.StubServer.tstOk;

/**
 * Holds only static members: register installs this group's handlers on a StubServer, and userInfo
 * builds the profile map that the login handlers share.
 */
final class AccountApi {

    private AccountApi() {
    }

    /** ReturnLoginObj.UserInfoModel */
    static Map<String, Object> userInfo(Store store, Account a, boolean withTokens) {
        // With withTokens, each call asks the store for a new bind_token and accessTokenV2, so
        // every code, one-key or WeChat login hands out fresh tokens; the session handlers pass
        // false and get the profile alone.
        Map<String, Object> info = m("uid", a.uid, "mobile", a.mobile, "nickname", a.name, "faceimg", a.avatar);
        if (withTokens) {
            info.put("bind_token", store.issueLoginToken(a.uid));
            info.put("accessTokenV2", store.issueTokenV2(a.uid));
        }
        return info;
    }

    static void register(StubServer s) {
        // The lambdas below all capture this one Store, so accounts, codes, tokens and orders
        // written by one handler are what the others read.
        Store store = s.store;

        // ---- AccountCenterServer (key "2")
        s.account("POST", "ybuser/Accounth5/accountCenterMobileSendCode", Auth.NONE, r -> {
            String phone = r.p("phone", "");
            // The phone must be a 1 followed by exactly ten digits, e.g. "13800138000"; the ""
            // default turns a missing phone into this same error instead of a null.
            if (!phone.matches("1\\d{10}")) {
                return err(false, Store.ERR_COMMON, "手机号格式错误");
            }
            // type 1 rejects a phone that already has an account, type 2 rejects one that has
            // none, and the default 3 or any other value skips both checks before a code is
            // issued.
            int type = r.i("type", 3);
            boolean exists = store.uidOf(phone) >= 0;
            if (type == 1 && exists) {
                return err(false, Store.ERR_COMMON, "该手机号已注册");
            }
            if (type == 2 && !exists) {
                return err(false, Store.ERR_COMMON, "该手机号未注册");
            }
            store.issueCode(phone);
            return ok(null);
        });
        s.account("POST", "ybuser/Account/codeLogin", Auth.NONE, r -> {
            String phone = r.p("phone", "");
            if (!store.useCode(phone, r.p("code"))) {
                return err(false, Store.ERR_WRONG_CODE, "验证码错误");
            }
            int uid = store.uidOf(phone);
            // An unknown phone gets a new account named "用户" plus the digits from index 7 on, e.g.
            // "13800138000" gives "用户8000".
            Account a = uid >= 0 ? store.account(uid) : store.createAccount(phone, "用户" + phone.substring(7), null);
            return ok(userInfo(store, a, true));
        });
        s.account("POST", "ybuser/Account/oneKeyLogin", Auth.NONE, r -> {
            // The one-key token is mapped to a phone by the store; an unknown token gives null and
            // the error below.
            String phone = store.oneKeyPhone(r.p("token"));
            if (phone == null) {
                return err(false, Store.ERR_COMMON, "一键登录失败");
            }
            int uid = store.uidOf(phone);
            Account a = uid >= 0 ? store.account(uid) : store.createAccount(phone, "用户" + phone.substring(7), null);
            return ok(userInfo(store, a, true));
        });
        s.account("POST", "ybwechat/wechat/checkWechatRegisted", Auth.NONE, r ->
                ok(m("registed", store.byWechat(r.p("openId"), r.p("unionId")) != null ? "YES" : "NO")));
        s.account("POST", "ybwechat/wechat/appLogin", Auth.NONE, r -> {
            // A missing openId becomes "" through the default and is rejected before any lookup,
            // so no account is created without one.
            if (r.p("openId", "").isEmpty()) {
                return err(false, Store.ERR_COMMON, "微信授权信息错误");
            }
            Account a = store.byWechat(r.p("openId"), r.p("unionId"));
            if (a == null) {
                // a new WeChat account has no mobile: the app asks to bind one
                a = store.createAccount(null, r.p("myName", "微信用户"), r.p("faceimg"));
                a.openId = r.p("openId");
                a.unionId = r.p("unionId");
            }
            return ok(userInfo(store, a, true));
        });
        // Password login always fails with this message, whatever the request sends.
        s.account("POST", "ybuser/Account/login", Auth.NONE, r ->
                err(false, Store.ERR_COMMON, "账号或密码错误"));
        s.account("POST", "ybuser/Account/prolongToken", Auth.TOKEN_V2, r ->
                ok(m("accessTokenV2", store.prolongTokenV2(r.header("access-token-v2")))));
        s.account("POST", "ybuser/bindphone/getPhoneBindState", Auth.TOKEN_V2, r -> {
            int other = store.uidOf(r.p("phone"));
            // A phone with no account, or the caller's own, can be bound; another account that has
            // a WeChat openId gives 3003, and any other owner gives ERR_NEED_MERGE.
            if (other < 0 || other == r.uid) {
                return ok("可以绑定");
            }
            if (store.account(other).openId != null) {
                return err(false, 3003, "该手机号已绑定其他微信");
            }
            return err(false, Store.ERR_NEED_MERGE, "该手机号已注册，是否合并账号");
        });
        s.account("POST", "ybuser/Bindphone/bindPhoneToCurrentAccount", Auth.TOKEN_V2, r -> {
            String phone = r.p("phone", "");
            int other = store.uidOf(phone);
            // Ownership is checked before the code, so a phone held by another account fails with
            // ERR_NEED_MERGE whatever code is sent.
            if (other >= 0 && other != r.uid) {
                return err(false, Store.ERR_NEED_MERGE, "该手机号已注册");
            }
            if (!store.useCode(phone, r.p("code"))) {
                return err(false, Store.ERR_WRONG_CODE, "验证码错误");
            }
            store.account(r.uid).mobile = phone;
            return ok(phone);
        });
        s.account("POST", "ybuser/bindphone/mergeCurrentPhoneAndAccountUid", Auth.TOKEN_V2, r -> {
            String phone = r.p("phone", "");
            if (!store.useCode(phone, r.p("code"))) {
                return err(false, Store.ERR_WRONG_CODE, "验证码错误");
            }
            Account me = store.account(r.uid);
            int other = store.uidOf(phone);
            // Merging happens only when another account owns the phone; otherwise the call just
            // sets the caller's mobile after the code check.
            if (other >= 0 && other != r.uid) {
                Account o = store.account(other);
                // what the phone's account had goes to the current one
                me.shelf.addAll(o.shelf);
                me.boughtCourses.addAll(o.boughtCourses);
                // Child details move as one block, and only when the caller has no child and the
                // other account has one.
                if (!me.hasChild && o.hasChild) {
                    me.hasChild = true;
                    me.childId = o.childId;
                    me.childName = o.childName;
                    me.gender = o.gender;
                    me.birthday = o.birthday;
                }
                // The caller keeps whichever vipExpire is later by compareTo; when the caller has
                // none it takes the other's, even if that is null too.
                if (me.vipExpire == null || (o.vipExpire != null && o.vipExpire.compareTo(me.vipExpire) > 0)) {
                    me.vipExpire = o.vipExpire;
                }
                // The other account is removed only after its shelf, courses, child and VIP date
                // have been copied over.
                store.removeAccount(other);
            }
            me.mobile = phone;
            return ok(phone);
        });

        // ---- ManageApiServer (key "1")
        s.account("POST", "ybuser/Account/loginUseToken", Auth.NONE, r -> {
            // Exchanges a bind_token from a login for a session: an unknown token or a removed
            // account gives the error, otherwise the session id is sent as a PHPSESSID cookie.
            int uid = store.uidOfLoginToken(r.p("loginToken"));
            if (uid < 0 || store.account(uid) == null) {
                return err(false, Store.ERR_COMMON, "登录失败，请重新登录");
            }
            r.setCookies.add("PHPSESSID=" + store.issueSession(uid) + "; Path=/; HttpOnly");
            return ok(userInfo(store, store.account(uid), false));
        });
        s.account("POST", "ybuser/Account/prolongExpireDate", Auth.SESSION, r ->
                ok(userInfo(store, store.account(r.uid), false)));
        s.account("POST", "ybsundry/Img/getQiNiuToken", Auth.SESSION, r -> {
            // Each token is "qn" plus a random string and is kept in qiniuTokens, which
            // qiniu/upload checks before it stores any data.
            String token = "qn" + Store.randomToken();
            store.qiniuTokens.add(token);
            return ok(token);
        });
        s.account("POST", "ybsundry/app/uploadIdentifyCode", Auth.SESSION, r -> {
            // Stored as "pushType:identifyCode", e.g. "0:abc" when pushType is missing and
            // identifyCode is "abc".
            store.account(r.uid).pushTokens.add(r.p("pushType", "0") + ":" + r.p("identifyCode"));
            return ok(null);
        });
        s.account("POST", "ybtest/Test/test", Auth.NONE, r -> ok("ok"));

        // ---- AutoPublishServer (key "5")
        s.account("POST", "ybpublish/Publish/getLastPublishDate", Auth.NONE, r -> {
            List<Object> list = new ArrayList<>();
            // the app sends the plan ids as a JSON array, e.g. [150,165]
            for (String id : r.p("planIdList", "").replaceAll("[\\[\\]]", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    // Every plan gets the same publishDate, taken from the seed data.
                    list.add(m("planId", Integer.parseInt(id.trim()), "publishDate", store.seed.get("publishDate").getAsString()));
                }
            }
            return ok(list);
        });

        // ---- PayCenterUnSignedServer (key "4"): a WeChat pay order, unpaid until a test marks it paid
        s.account("POST", "ybpay/Wxorder/createOrder", Auth.TOKEN_V2, r -> {
            // The order is found by prePayId and must belong to the caller and still be unpaid;
            // nothing here marks it paid.
            Store.Order o = store.orders.get(r.p("prePayId"));
            if (o == null || o.uid != r.uid) {
                return err(false, Store.ERR_COMMON, "订单不存在");
            }
            if (o.paid) {
                return err(false, Store.ERR_COMMON, "订单已支付");
            }
            // timestamp is in seconds and paySign is the md5 of the order id followed by its
            // price.
            Map<String, Object> payInfo = m("appid", "YOUR_WECHAT_APP_ID", "partnerid", "stub-partner", "prepayid", o.id,
                    "package", "Sign=WXPay", "noncestr", Store.randomToken(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "paySign", StubServer.md5(o.id + o.price));
            return ok(m("payInfo", payInfo, "perPayInfo", m("body", "课程订单 " + o.id, "fee", o.price)));
        });

        // ---- NToolServer (key "6"): answers in the TST envelope (TstReturnSimpleObjectObj)
        s.tst("POST", "actionLog/uploadAction", Auth.NONE, r -> {
            // The form is logged under this path with the caller's uid, and the reply is the TST
            // envelope with no data.
            store.log("actionLog/uploadAction", r.uid, r.form);
            return tstOk(null);
        });

        // ---- the Qiniu stand-in's upload: multipart or raw body with "token" and "key"
        s.account("POST", "qiniu/upload", Auth.NONE, r -> {
            // Fields found in a multipart body win over the request's token and key parameters,
            // and a "file" part wins over the raw body.
            Map<String, byte[]> parts = multipart(r);
            String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : r.p("token");
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : r.p("key");
            byte[] data = parts.containsKey("file") ? parts.get("file") : r.body;
            // A leading "UpToken " is stripped before the lookup, so "UpToken qnabc" matches the
            // issued "qnabc"; a missing or unknown token gives HTTP 401 and an error map.
            if (token == null || !store.qiniuTokens.contains(token.replaceFirst("^UpToken ", ""))) {
                r.httpStatus = 401;
                return m("error", "bad token");
            }
            if (key == null || key.isEmpty()) {
                // Without a key the data's md5 names it; ISO-8859-1 maps each byte to one char, so
                // the hash covers the raw bytes, and the returned hash is the same value.
                key = StubServer.md5(new String(data, StandardCharsets.ISO_8859_1));
            }
            store.putUpload(key, data);
            return m("key", key, "hash", StubServer.md5(new String(data, StandardCharsets.ISO_8859_1)),
                    "url", "{base}media/upload/" + key);
        });
    }

    /** the parts of a multipart/form-data body by name */
    private static Map<String, byte[]> multipart(Req r) {
        // LinkedHashMap keeps the parts in body order, and a later part with the same name
        // replaces an earlier one.
        Map<String, byte[]> parts = new java.util.LinkedHashMap<>();
        // A missing header becomes the text "null", which fails the multipart check below, so a
        // non-multipart request gets an empty map.
        String type = String.valueOf(r.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || b < 0) {
            return parts;
        }
        // For 'multipart/form-data; boundary="abc"; x' the text after "boundary=" (9 chars) loses
        // its quotes and everything from the first ";", giving the delimiter "--abc".
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0];
        // ISO-8859-1 keeps one char per byte, so file bytes survive the split and the getBytes
        // call below unchanged.
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            // Pieces with no blank line after their headers, such as the empty piece before the
            // first boundary and the closing "--", are skipped.
            if (headEnd < 0) {
                continue;
            }
            java.util.regex.Matcher nm = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, headEnd));
            if (!nm.find()) {
                continue;
            }
            String content = part.substring(headEnd + 4);
            // The CRLF that precedes the next boundary belongs to the delimiter, not to the
            // content, so it is removed.
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(nm.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
