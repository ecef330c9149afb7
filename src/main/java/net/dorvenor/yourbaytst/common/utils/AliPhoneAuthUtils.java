/*
 * Wraps the one-tap phone-number login helper in a lazily created, process-wide singleton that
 * sets the SDK key and the whole login page look once. One internal token listener passes each
 * success or failure result to every listener registered through addListener. Screens can
 * therefore subscribe and unsubscribe without replacing the helper's own listener. Callers get the
 * configured helper from getAuthHelper and run the auth flow on it.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.graphics.Color;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.EncodeUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import java.util.ArrayList;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.config.GlobalConfig;

public class AliPhoneAuthUtils {
    private static AliPhoneAuthUtils instance;

    private AliPhoneAuthUtils() {
        // listenerList is set by a field initializer, so it already exists when this constructor
        // body runs even though it is declared further down. Null entries are skipped during
        // fan-out.
        TokenResultListener authListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                for (TokenResultListener eachListener : listenerList) {
                    if (eachListener != null)
                        eachListener.onTokenSuccess(s);
                }
            }

            @Override
            public void onTokenFailed(String s) {
                for (TokenResultListener eachListener : listenerList) {
                    if (eachListener != null)
                        eachListener.onTokenFailed(s);
                }
            }
        };
        // The same fan-out listener is passed both at creation and through setAuthListener, so the
        // helper reports to it either way.
        phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(AppUtils.getAppContext(), authListener);
        // The SDK key is kept base64-encoded in GlobalConfig and is decoded only at this point.
        phoneNumberAuthHelper.setAuthSDKInfo(EncodeUtils.base64DecodeToString(GlobalConfig.getAliPhoneAuthKey()));
        phoneNumberAuthHelper.setAuthListener(authListener);// 设置授权监听器
        // The vertical offsets at the end of the builder are fixed fractions of the screen height
        // in pixels, converted to dp because the builder takes dp. For example, a 2000 px tall
        // screen gives the number field (int)(2000 × 0.2121…) = 424 px before px2dp. The height is
        // read once, when the singleton is first built.
        phoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setLogBtnText("本机号码一键登录")//设置登录按钮文字
                .setLogBtnTextColor(ResUtils.getColor(R.color.colorAccent))//修改按钮文字颜色
                .setLogBtnTextSizeDp(18)//修改按钮文字大小
                .setLogBtnBackgroundPath("background_one_key_login_btn")//按钮图
                .setNavColor(Color.TRANSPARENT)
                .setNavText("快速登录")
                .setNavTextColor(Color.WHITE)
                .setNavTextSizeDp(16)
                .setWebNavColor(ResUtils.getColor(R.color.colorAccent))
                .setWebNavTextColor(Color.WHITE)
                .setWebNavTextSizeDp(16)
                .setNumberColor(Color.WHITE)
                .setNumberSizeDp(28)
                .setNumberColor(Color.WHITE)
                .setSloganTextSizeDp(10)
                .setSloganTextColor(Color.WHITE)
                .setStatusBarColor(Color.parseColor("#FFA635"))
                .setStatusBarHidden(false)
                .setWebViewStatusBarColor(ResUtils.getColor(R.color.colorAccent))
                .setSwitchAccText("其他方式登录>")
                .setSwitchAccTextSizeDp(14)
                .setSwitchAccTextColor(Color.WHITE)
                .setAppPrivacyColor(Color.argb(204, 255, 255, 255), Color.WHITE)
                .setAppPrivacyOne(
                        "《用户服务协议》",
                        "http://m.app.example/test/servicePolicy.html"
                )
                .setAppPrivacyTwo(
                        "《用户隐私协议》",
                        "http://m.app.example/test/privacyPolicy.html"
                )
                .setPrivacyBefore("同意")
                .setPrivacyEnd("并授权童书通获得本机号码")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyTextSize(9)
                .setPrivacyState(false)
                .setLogBtnToastHidden(false)
                .setCheckboxHidden(false)
                .setPageBackgroundPath("background_login_activity")
                .setNumFieldOffsetY(ScreenUtils.px2dp((int) (ScreenUtils.height() * 0.212143928035982)))
                .setSloganOffsetY(ScreenUtils.px2dp((int) (ScreenUtils.height() * 0.27361319340329837)))
                .setLogBtnOffsetY(ScreenUtils.px2dp((int) (ScreenUtils.height() * 0.383808095952024)))
                .setSwitchOffsetY(ScreenUtils.px2dp((int) (ScreenUtils.height() * 0.49775112443778113)))
                .create()
        );
    }

    /**
     * Double-checked locking: the outer check skips the lock after the first call, and the inner
     * check stops two threads that both saw null from each building a helper.
     */
    public static AliPhoneAuthUtils getInstance() {
        if (instance == null) {
            synchronized (AliPhoneAuthUtils.class) {
                if (instance == null) {
                    instance = new AliPhoneAuthUtils();
                }
            }
        }
        return instance;
    }

    private final PhoneNumberAuthHelper phoneNumberAuthHelper;

    public PhoneNumberAuthHelper getAuthHelper() {
        return phoneNumberAuthHelper;
    }

    /**
     * Registered listeners are held as strong references until removeListener is called, so a
     * screen that adds itself should remove itself when done.
     */
    private final ArrayList<TokenResultListener> listenerList = new ArrayList<>();

    /**
     * Duplicates are allowed. A listener added twice receives each result twice, and one
     * removeListener call drops only its first occurrence.
     */
    public void addListener(TokenResultListener listener) {
        listenerList.add(listener);
    }

    public void removeListener(TokenResultListener listener) {
        listenerList.remove(listener);
    }

    /**
     * The default no-op bodies let a caller override only the success callback or only the failure
     * callback.
     */
    public interface TokenResultListenerImpl extends TokenResultListener {
        @Override
        default void onTokenSuccess(String s) {
        }

        @Override
        default void onTokenFailed(String s) {
        }
    }
}
