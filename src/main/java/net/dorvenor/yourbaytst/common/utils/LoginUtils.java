/*
 * Runs login and token refresh as RxJava chains against three backends. An account centre
 * exchanges credentials for a bind token and a second access token, a management API turns the
 * bind token into login data, and a Tst service issues its own access token and then returns child
 * info. Tokens go into the auth cache as they arrive, and the combined results go into the login
 * caches. A missing mobile number sends the user to a bind-phone screen and re-runs the chain
 * after a successful bind, while prolongLoginToken later refreshes tokens and rewrites the cached
 * result.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.entity.NetBaseObj;
import com.dalrelor.commonLib.common.exception.CustomException;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.HashUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.rx.zipEntity.ZipEntity2;
import com.petarmarijanovic.rxactivityresult.RxActivityResult;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.AccountCenterServer;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.ManageApiServer;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.common.view.webView.WebDataManager;
import net.dorvenor.yourbaytst.login.activity.BindPhoneActivity;
import net.dorvenor.yourbaytst.login.entity.ReturnLoginObj;
import net.dorvenor.yourbaytst.login.entity.TstReturnAuthObj;
import net.dorvenor.yourbaytst.login.entity.TstReturnLoginChildObj;
import net.dorvenor.yourbaytst.login.entity.loginAccount.CodeLoginAccount;
import net.dorvenor.yourbaytst.login.entity.loginAccount.LoginAccount;
import net.dorvenor.yourbaytst.login.entity.loginAccount.OneKeyLoginAccount;
import net.dorvenor.yourbaytst.login.entity.loginAccount.PwdLoginAccount;
import net.dorvenor.yourbaytst.login.entity.loginAccount.ThirdPartLoginAccount;

public class LoginUtils {

    /*
     *
     *
     *                                                  代码区
     *
     *
     * */

    /**
     * @param loginAccount 每次调用都会刷新BindToken
     * @return 与登录有关的数据
     */
    public static <T> Observable<LoginResultNetObj> getLoginObservable(@NonNull LoginAccount loginAccount,
                                                                       LifecycleTransformer<T> lifecycleTransformer) {

        // These run when the method is called, before subscription, so they are not repeated when
        // the chain below retries.
        WebDataManager.clear();
        DataCacheUtils.Cleaner.logout();

        Observable<ZipEntity2<String, String>> obsZipEntity2;
        // Each account subtype maps to its own request, all yielding the same pair: bind token
        // first, second access token second. An unknown subtype fails the returned Observable
        // instead of throwing.
        if (loginAccount instanceof PwdLoginAccount) {
            obsZipEntity2 = getLoginTokenByPwdObservable(((PwdLoginAccount) loginAccount), lifecycleTransformer);
        } else if (loginAccount instanceof CodeLoginAccount) {
            obsZipEntity2 = getLoginTokenByCodeObservable(((CodeLoginAccount) loginAccount), lifecycleTransformer);
        } else if (loginAccount instanceof ThirdPartLoginAccount) {
            obsZipEntity2 = getLoginTokenByThirdPartyAccountObservable(((ThirdPartLoginAccount) loginAccount), lifecycleTransformer);
        } else if (loginAccount instanceof OneKeyLoginAccount) {
            obsZipEntity2 = getLoginTokenByAliTokenObservable(((OneKeyLoginAccount) loginAccount), lifecycleTransformer);
        } else {
            return Observable.error(new CustomException("登录参数错误"));
        }

        return obsZipEntity2
                .flatMap((Function<ZipEntity2<String, String>, ObservableSource<LoginResultNetObj>>) entity -> {
                    String loginToken = entity.getT1();
                    String accessTokenV2 = entity.getT2();
                    // 此时保存AccessTokenV2
                    DataCacheUtils.authInfoEntityCache.put(DataCacheUtils.authInfoEntityCache.get().setAccessTokenV2(accessTokenV2));
                    // Zip waits for all three sources and passes them, in this order, to the
                    // LoginResultNetObj constructor: management login data, Tst child info, and
                    // the bind token as loginToken. An error from either request fails the whole
                    // login.
                    return Observable.zip(
                            NetUtils.getServerInstance(ManageApiServer.class)
                                    .loginUseToken(loginToken)
                                    .compose(NetUtils.getCompose(lifecycleTransformer))
                                    .flatMap(BaseNetObjInterface.getCheckFunction()),
                            NetUtils.getServerInstance(TstServer.class)
                                    .auth(loginToken)
                                    .compose(NetUtils.getCompose(lifecycleTransformer))
                                    .flatMap(BaseNetObjInterface.getCheckFunction())
                                    .map(obj -> {
                                        // 此时保存TstAccessToken
                                        DataCacheUtils.authInfoEntityCache.put(DataCacheUtils.authInfoEntityCache.get()
                                                .setTstAccessToken(((TstReturnAuthObj.TstAuthModel) obj.getData()).getAccessToken()));
                                        // Passes the auth result through unchanged; childInfo is
                                        // requested only after the Tst access token has been
                                        // cached above.
                                        return obj;
                                    })
                                    .flatMap(obj -> NetUtils.getServerInstance(TstServer.class)
                                            .childInfo()
                                            .compose(NetUtils.getCompose(lifecycleTransformer))
                                            .flatMap(BaseNetObjInterface.getCheckFunction())),
                            Observable.just(loginToken),
                            LoginResultNetObj::new
                    );
                })
                .flatMap(obj -> {
                    // A login whose management data has no mobile number cannot finish here; the
                    // bind-phone screen is opened from the most recent FragmentActivity.
                    if (TextUtils.isEmpty(obj.getReturnLoginObj().getData().getMobile())) {
                        // 要求绑定手机号
                        FragmentActivity lastActivity = ActivityManageUtils.getLast(FragmentActivity.class);
                        return new RxActivityResult(lastActivity)
                                .start(new Intent(lastActivity, BindPhoneActivity.class))
                                .toObservable()
                                .flatMap(result -> {
                                    // Both outcomes are errors: a bind that returned a phone extra
                                    // raises BindPhoneException, which the retryWhen below turns
                                    // into a resubscription, while a cancel or missing data ends
                                    // the login with a CustomException.
                                    if (result.isOk() && result.getData() != null && result.getData().hasExtra("phone")) {
                                        return Observable.error(new BindPhoneException());
                                    }
                                    return Observable.error(new CustomException("绑定手机错误"));
                                });
                    }
                    return Observable.just(obj);
                })
                .retryWhen(observable -> observable.flatMap(throwable -> {
                    // 手机号绑定成功后重新登录
                    if (throwable instanceof BindPhoneException) {
                        // Emitting any value resubscribes the chain from the credential request,
                        // so a second login runs with the newly bound number; every other error is
                        // passed on and ends the stream.
                        return Observable.just(1);
                    }
                    return Observable.error(throwable);
                }))
                .map(obj -> {
                    // Caching happens only for a result that passed the phone check; web data, the
                    // refresh event and the report and statistics ids are updated after the caches
                    // are written.
                    DataCacheUtils.loginAccountCache.put(loginAccount);
                    DataCacheUtils.loginResultCache.put(obj);

                    WebDataManager.refreshData();

                    ApolloUtils.emitRefreshWebPageEvent(null);

                    BugReportUtils.setUid();
                    StatisticsUtils.setUid();
                    return obj;
                })
                .flatMap(obj -> {
                    // Final guard: if AccountUtils.hasLogin reports false after the caches were
                    // written, the caller receives an error instead of the result.
                    if (!AccountUtils.hasLogin()) {
                        return Observable.error(new CustomException("未知错误"));
                    }
                    return Observable.just(obj);
                });
    }

    // Login

    private static <T> Observable<ZipEntity2<String, String>> getLoginTokenByPwdObservable(PwdLoginAccount loginAccount,
                                                                                           LifecycleTransformer<T> lifecycleTransformer) {
        // Sends the password as its MD5 hash, not as entered; the response data supplies the bind
        // token and the second access token.
        return NetUtils.getServerInstance(AccountCenterServer.class)
                .login(loginAccount.getAccount(), HashUtils.MD5(loginAccount.getPwd()))
                .compose(NetUtils.getCompose(lifecycleTransformer))
                .flatMap(BaseNetObjInterface.getCheckFunction())
                .map(NetBaseObj::getData)
                .flatMap(model -> Observable.just(new ZipEntity2<>(model.getBindToken(), model.getAccessTokenV2())));
    }

    private static <T> Observable<ZipEntity2<String, String>> getLoginTokenByCodeObservable(CodeLoginAccount loginAccount,
                                                                                            LifecycleTransformer<T> lifecycleTransformer) {
        // Same shape as the password request, with the code request's extra argument fixed at 2.
        return NetUtils.getServerInstance(AccountCenterServer.class)
                .codeLogin(loginAccount.getAccount(), loginAccount.getCode(), 2)
                .compose(NetUtils.getCompose(lifecycleTransformer))
                .flatMap(BaseNetObjInterface.getCheckFunction())
                .map(NetBaseObj::getData)
                .flatMap(model -> Observable.just(new ZipEntity2<>(model.getBindToken(), model.getAccessTokenV2())));
    }

    private static <T> Observable<ZipEntity2<String, String>> getLoginTokenByThirdPartyAccountObservable(ThirdPartLoginAccount loginAccount,
                                                                                                         LifecycleTransformer<T> lifecycleTransformer) {
        // Third-party login sends the account's openid, unionId, nickname and avatar together with
        // a fixed app id string.
        return NetUtils.getServerInstance(AccountCenterServer.class)
                .appLogin(
                        loginAccount.getOpenid(),
                        loginAccount.getUnionId(),
                        "YOUR_WECHAT_APP_ID",
                        loginAccount.getNickname(),
                        loginAccount.getAvatar()
                )
                .compose(NetUtils.getCompose(lifecycleTransformer))
                .flatMap(BaseNetObjInterface.getCheckFunction())
                .map(NetBaseObj::getData)
                .flatMap(model -> Observable.just(new ZipEntity2<>(model.getBindToken(), model.getAccessTokenV2())));
    }

    private static <T> Observable<ZipEntity2<String, String>> getLoginTokenByAliTokenObservable(OneKeyLoginAccount loginAccount,
                                                                                                LifecycleTransformer<T> lifecycleTransformer) {
        // One-key login sends only the token held by the account.
        return NetUtils.getServerInstance(AccountCenterServer.class)
                .oneKeyLogin(loginAccount.getToken())
                .compose(NetUtils.getCompose(lifecycleTransformer))
                .flatMap(BaseNetObjInterface.getCheckFunction())
                .map(NetBaseObj::getData)
                .flatMap(model -> Observable.just(new ZipEntity2<>(model.getBindToken(), model.getAccessTokenV2())));
    }

    /*
     *
     *
     *                                                  内部类或接口区
     *
     *
     * */

    private static class BindPhoneException extends CustomException {
        /**
         * Marks a successful phone bind so retryWhen can tell it apart from real failures.
         */
        public BindPhoneException() {
            super("绑定手机成功，返回失败，触发重试");
        }
    }

    /**
     * Holder for one login's combined results; the setters return this so prolongLoginToken can
     * replace parts of a cached instance in one chain.
     */
    public static final class LoginResultNetObj {
        // 登录鉴权成功返回的信息
        private ReturnLoginObj returnLoginObj;
        private TstReturnLoginChildObj tstReturnLoginChildObj;
        // 登录成功返回值
        private String loginToken;

        public LoginResultNetObj setLoginToken(String loginToken) {
            this.loginToken = loginToken;
            return this;
        }

        public LoginResultNetObj setReturnLoginObj(ReturnLoginObj returnLoginObj) {
            this.returnLoginObj = returnLoginObj;
            return this;
        }

        public LoginResultNetObj setTstReturnLoginChildObj(TstReturnLoginChildObj tstReturnLoginChildObj) {
            this.tstReturnLoginChildObj = tstReturnLoginChildObj;
            return this;
        }

        public ReturnLoginObj getReturnLoginObj() {
            return returnLoginObj;
        }

        public TstReturnLoginChildObj getTstReturnLoginChildObj() {
            return tstReturnLoginChildObj;
        }

        public String getLoginToken() {
            return loginToken;
        }

        public LoginResultNetObj(ReturnLoginObj returnLoginObj, TstReturnLoginChildObj tstReturnLoginChildObj, String loginToken) {
            this.returnLoginObj = returnLoginObj;
            this.tstReturnLoginChildObj = tstReturnLoginChildObj;
            this.loginToken = loginToken;
        }

        /**
         * Logged in only when both response objects exist and the login token is non-empty.
         */
        public boolean hasLogin() {
            return returnLoginObj != null && tstReturnLoginChildObj != null && !TextUtils.isEmpty(loginToken);
        }
    }

    /*
     *
     *
     *                                                 提供给外界的方法
     *
     *
     * */

    /**
     * 刷新登录Token，并更新登录结果缓存
     */
    public static <T> Observable<Object> prolongLoginToken(LifecycleTransformer<T> lifecycleTransformer) {
        // Three refresh requests run together; zip emits once, after each has produced a value,
        // and fails if any of them fails.
        return Observable.zip(
                NetUtils.getServerInstance(AccountCenterServer.class)
                        .prolongToken()
                        .compose(NetUtils.getCompose(lifecycleTransformer))
                        .flatMap(BaseNetObjInterface.getCheckFunction()),
                NetUtils.getServerInstance(ManageApiServer.class)
                        .prolongExpireDate()
                        .compose(NetUtils.getCompose(lifecycleTransformer))
                        .flatMap(BaseNetObjInterface.getCheckFunction()),
                NetUtils.getServerInstance(TstServer.class)
                        .getToken()
                        .compose(NetUtils.getCompose(lifecycleTransformer))
                        .flatMap(BaseNetObjInterface.getCheckFunction())
                        .map(obj -> {
                            // As in login, the new Tst access token is cached before childInfo is
                            // requested.
                            DataCacheUtils.authInfoEntityCache.put(DataCacheUtils.authInfoEntityCache.get()
                                    .setTstAccessToken(((TstReturnAuthObj.TstAuthModel) obj.getData()).getAccessToken()));
                            return obj;
                        })
                        .flatMap(obj -> NetUtils.getServerInstance(TstServer.class)
                                .childInfo()
                                .compose(NetUtils.getCompose(lifecycleTransformer))
                                .flatMap(BaseNetObjInterface.getCheckFunction())),
                (obj1, obj2, obj3) -> {
                    // Reads the cached login result, replaces its management data with the
                    // expiry-prolong response and its child info with the new one, and keeps the
                    // stored login token; the account-centre response only has to succeed. The
                    // stream emits the two new responses as an array.
                    LoginResultNetObj newLoginResultNetObj = DataCacheUtils.loginResultCache.get()
                            .setReturnLoginObj(obj2)
                            .setTstReturnLoginChildObj(obj3);
                    DataCacheUtils.loginResultCache.put(newLoginResultNetObj);
                    BugReportUtils.setUid();
                    StatisticsUtils.setUid();
                    return new BaseNetObjInterface[]{obj2, obj3};
                }
        );
    }
}
