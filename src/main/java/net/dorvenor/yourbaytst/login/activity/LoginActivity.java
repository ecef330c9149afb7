/*
 * Hosts the login flow by swapping one of three fragments into a single container. On first launch
 * a non-cancelable privacy dialog must be accepted: agreeing records consent, initializes
 * privacy-gated libraries and shows login, while refusing exits the app. If the one-key
 * environment check passes, the one-key fragment is shown and a token-failure listener is
 * registered. That listener falls back to code login depending on the returned code. Back presses
 * move between fragments before leaving, and the listener is removed in both finish and onDestroy.
 */
package net.dorvenor.yourbaytst.login.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.mobile.auth.gatewayauth.TokenResultListener;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.application.ThirdPartLibWithPrivacyInitializer;
import net.dorvenor.yourbaytst.common.entity.HashMapNetObjCompat;
import net.dorvenor.yourbaytst.common.utils.AliPhoneAuthUtils;
import net.dorvenor.yourbaytst.databinding.ActivityLoginBinding;
import net.dorvenor.yourbaytst.login.dialog.PrivacyDialog;
import net.dorvenor.yourbaytst.login.fragment.CodeLoginFragment;
import net.dorvenor.yourbaytst.login.fragment.OneKeyLoginFragment;
import net.dorvenor.yourbaytst.login.fragment.RegFragment;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * 跳转目标，回到主页
     */
    public static final int JUMP_TARGET_HOME_ACTIVITY = 1;
    /**
     * 跳转目标，回到上一个页面
     */
    public static final int JUMP_TARGET_PREVIOUS_ACTIVITY = 2;

    /**
     * Each fragment is created on first use and reused afterwards.
     */
    RegFragment regFragment;
    CodeLoginFragment codeLoginFragment;
    OneKeyLoginFragment oneKeyLoginFragment;

    /**
     * Evaluated once, when the activity is constructed. The failure listener can later set it to
     * false so code login becomes the default. It also decides back-press targets and whether the
     * code page shows a back control.
     */
    boolean oneKeyLoginAvailable =
            AliPhoneAuthUtils.getInstance().getAuthHelper().checkEnvAvailable();

    /**
     * Kept so finish and onDestroy can unregister the same instance.
     */
    private TokenResultListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*
         *
         *      第一次使用展示隐私弹窗
         *
         */

        if (!AppUtils.hasAgreePrivacy()) {
            // The two policy titles become clickable spans that open the matching web page.
            SpannableStringBuilder ssb = TextEffectUtils.from("欢迎使用童书通，我们非常重视您的个人信息和隐私保护。在您使用童书通服务之前，请您仔细阅读")
                    .add("《用户服务协议》", v -> {
                        WebActivity.start(this,
                                "http://m.shop.example/test/servicePolicy.html");
                    }, ResUtils.Color.colorAccent, false)
                    .add("《用户隐私协议》", v -> {
                        WebActivity.start(this,
                                "http://m.shop.example/test/privacyPolicy.html");
                    }, ResUtils.Color.colorAccent, false)
                    .add("，我们将严格按照经您同意的各项条款使用您的个人信息。")
                    .get();

            // Not cancelable, so the only ways out are agreeing or exiting the app.
            new PrivacyDialog.Builder()
                    .setShowTitle("协议")
                    .setShowText(ssb)
                    .setConfirmText("同意")
                    .setConfirmListener(d -> {
                        // Consent is recorded before the privacy-gated libraries are initialized,
                        // and only then is a login fragment shown.
                        AppUtils.markAgreePrivacy();
                        ThirdPartLibWithPrivacyInitializer.init();
                        showLoginFragment();
                    })
                    .setCancelText("不同意")
                    .setCancelListener(d -> AppUtils.exit())
                    .setCancelableInAndOut(false)
                    .build()
                    .show(getSupportFragmentManager());
        } else {
            showLoginFragment();
        }
    }

    private void showLoginFragment() {
        // 若当前环境可以使用一键登录，就显示一键登录，否则显示验证码登录
        if (oneKeyLoginAvailable) {
            // Parses the failure message as JSON into a map, then branches on its "code" entry.
            listener = new AliPhoneAuthUtils.TokenResultListenerImpl() {
                @Override
                public void onTokenFailed(String msg) {
                    // 将失败信息解析为 HashMapNetObjCompat
                    HashMapNetObjCompat<String, Object> obj = GsonUtils.getInstance().fromJson(msg, new TypeToken<HashMapNetObjCompat<String, Object>>() {
                    }.getType());

                    // With no code, a generic error is shown and the screen falls back to code
                    // login, but oneKeyLoginAvailable stays true so back still returns to one-key.
                    if (!obj.containsKey("code")) {
                        ToastUtil.getSingleton().showError("未知错误，请尝试切换其他登录方式，或稍后重试");
                        AliPhoneAuthUtils.getInstance().getAuthHelper().hideLoginLoading();
                        showCodeLoginFragment();
                        return;
                    }

                    // 700000、700001：展示验证码登录界面
                    if (ListUtils.asList(700000, 700001).contains(obj.getInt("code"))) {
                        // For 700000 and 700001, loading is hidden and the screen switches to code
                        // login without turning one-key off.
                        AliPhoneAuthUtils.getInstance().getAuthHelper().hideLoginLoading();
                        showCodeLoginFragment();
                    }
                    // 700002、700003、700004：不做处理
                    else if (ListUtils.asList(700002, 700003, 700004).contains(obj.getInt("code"))) {
                    } else {
                        // 之后默认再使用验证码登录
                        oneKeyLoginAvailable = false;

                        // error msg
                        ToastUtil.getSingleton().showError(
                                obj.containsKey("msg") ? (String) obj.get("msg") : "未知错误，请稍后重试"
                        );

                        // Any other code has already set the flag to false, so
                        // showCodeLoginFragment hides the back control and back presses stay on
                        // code login.
                        AliPhoneAuthUtils.getInstance().getAuthHelper().hideLoginLoading();
                        showCodeLoginFragment();
                    }
                }
            };
            // Registered before the one-key fragment is shown, so failures raised from that
            // fragment reach this handler.
            AliPhoneAuthUtils.getInstance().addListener(listener);

            showOneKeyLoginFragment();
        } else {
            showCodeLoginFragment();
        }
    }

    public void showRegFragment() {
        if (regFragment == null) {
            regFragment = new RegFragment();
        }
        showFragment(regFragment);
    }

    public void showCodeLoginFragment() {
        if (codeLoginFragment == null) {
            codeLoginFragment = new CodeLoginFragment();
        }
        // The back control is shown only while one-key login is still available.
        codeLoginFragment.showBack(oneKeyLoginAvailable);
        showFragment(codeLoginFragment);
    }

    public void showOneKeyLoginFragment() {
        if (oneKeyLoginFragment == null) {
            oneKeyLoginFragment = new OneKeyLoginFragment();
        }
        showFragment(oneKeyLoginFragment);
    }

    /**
     * replace leaves one fragment in the container. commitAllowingStateLoss lets callbacks such as
     * the token listener switch fragments even after state is saved.
     */
    protected void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Checks the last fragment the manager holds. Example: with one-key available and code login
     * showing, back switches to one-key, and a second back leaves the activity.
     */
    @Override
    public void onBackPressed() {
        // 若当前页面是 注册页面，点击返回回到 验证码登录
        if (ListUtils.last(getSupportFragmentManager().getFragments()) instanceof RegFragment) {
            showCodeLoginFragment();
            return;
        }

        // 环境支持一键登录，环境不支持一键登录
        if (oneKeyLoginAvailable) {
            if (ListUtils.last(getSupportFragmentManager().getFragments()) instanceof OneKeyLoginFragment) {
                super.onBackPressed();
            } else
                showOneKeyLoginFragment();
        } else {
            if (ListUtils.last(getSupportFragmentManager().getFragments()) instanceof CodeLoginFragment) {
                super.onBackPressed();
            } else {
                showCodeLoginFragment();
            }
        }
    }

    @Override
    public void finish() {
        // Removing the listener here stops failures from reaching a closing activity.
        AliPhoneAuthUtils.getInstance().removeListener(listener);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Also unregisters when the system destroys the activity without finish().
        AliPhoneAuthUtils.getInstance().removeListener(listener);
        super.onDestroy();
    }

}
