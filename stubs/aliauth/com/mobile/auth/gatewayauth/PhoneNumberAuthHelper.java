// Stand-in for the Aliyun phone-number sign-in SDK (com.mobile.auth.gatewayauth), which no registry serves.
// There is no carrier network here: the environment is never available and a token request fails with a JSON
// result whose code says the cellular network is off.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    /** Failure code for "no cellular data network". */
    private static final String CODE_NO_CELLULAR_NETWORK = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile TokenResultListener listener;
    private String authSDKInfo;
    private AuthUIConfig authUIConfig;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper(listener);
        else if (listener != null) instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        String result;
        try {
            result = new JSONObject()
                    .put("code", CODE_NO_CELLULAR_NETWORK)
                    .put("msg", "蜂窝网络未开启，无法一键登录")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> {
            TokenResultListener l = listener;
            if (l != null) l.onTokenFailed(result);
        });
    }

    /** No sign-in page is ever shown, so there is no loading state to hide. */
    public void hideLoginLoading() {
    }

    /** No sign-in page is ever shown, so there is none to close. */
    public void quitLoginPage() {
    }
}
