/*
 * Exercises the login screen against the test server that AppHost hands out. Before each test,
 * privacy consent is marked and a fresh LoginActivity is built, and shown() reports which form
 * fragment sits in the container. Each test drives the forms through LoginHost, which types the
 * phone, waits for a new code and taps buttons. It then checks three things: the server's recorded
 * request lines, the activity Robolectric recorded as started next, and what AccountUtils and
 * DataCacheUtils now hold. Request counts are read before each action, so only the calls that
 * action caused are compared.
 */
package net.dorvenor.yourbaytst.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrelor.commonLib.common.utils.AppUtils;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.login.activity.LoginActivity;
import net.dorvenor.yourbaytst.login.fragment.CodeLoginFragment;
import net.dorvenor.yourbaytst.login.fragment.RegFragment;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The login screen after consent, the SMS-code login chain, WeChat login, registration. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;
    private FragmentActivity login;

    @BeforeClass
    public static void startServer() {
        // Calls AppHost.server() once before any test builds an activity; openLogin asks for it
        // again to keep a per-test handle.
        AppHost.server();
    }

    /** A later start after consent: the splash opens the login screen, which shows its form at once. */
    @Before
    public void openLogin() {
        server = AppHost.server();
        // Marked before buildActivity, so the consent state is already in place when setup() runs
        // the activity's create, start and resume.
        AppUtils.markAgreePrivacy();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets work posted during setup run before a test looks at shown() or the form's views.
        AppHost.idleFor(300);
    }

    private Fragment shown() {
        // Whatever fragment occupies the container right now, or null when none was added.
        return login.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void codeLoginRunsTheLoginChainToHome() {
        assertTrue(shown() instanceof CodeLoginFragment);
        // The request log grows across actions, so this count marks where this login's calls
        // start; the subList below keeps only those.
        int before = server.requests().size();
        // loginWithCode is true only once some activity start was recorded within 15 s, so false
        // means the chain stalled before navigation.
        assertTrue(LoginHost.loginWithCode(login, server, "13800000001"));

        List<String> requests = server.requests().subList(before, server.requests().size());
        // Each entry is "METHOD path"; contains checks presence only, so the order of the chain is
        // not asserted.
        for (String call : new String[]{"POST ybuser/Account/codeLogin", "POST ybuser/Account/loginUseToken", "GET v1.0/applet/auth", "GET v1.0/user/child"}) {
            assertTrue(call + " in " + requests, requests.contains(call));
        }
        // getNextStartedActivity consumes the recorded intent, unlike the peek that loginWithCode
        // waited on.
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(AccountUtils.hasLogin());
        // The uid and child name are what the server returns for this number; the mobile is the
        // one typed.
        assertEquals(10001, AccountUtils.getUid());
        assertEquals("13800000001", AccountUtils.getMobile());
        assertEquals("小雨", AccountUtils.getChildName());
        // the session cookie set by loginUseToken is kept for the manage API and the web pages
        assertTrue(DataCacheUtils.authInfoEntityCache.get().getPhpSessionId().startsWith("ss"));
    }

    @Test
    public void codeFormRefusesBadInputAndShowsAWrongCode() {
        EditText phone = login.findViewById(R.id.edtPhone);
        EditText code = login.findViewById(R.id.edtVerificationCode);
        CheckBox policy = login.findViewById(R.id.chkPolicy);
        // Lets the check after the three refused attempts prove that none of them reached the
        // server.
        int before = server.requests().size();

        // the policy box comes first
        phone.setText("13800000002");
        code.setText("1234");
        LoginHost.tap(login, R.id.btnLogin);
        // The phone here is valid and the code has four digits, yet the policy toast shows, so the
        // policy check runs before the field checks.
        assertEquals("请先阅读并同意相关协议", LoginHost.lastToast());

        policy.setChecked(true);
        phone.setText("");
        LoginHost.tap(login, R.id.btnLogin);
        assertEquals("请输入手机号", LoginHost.lastToast());

        phone.setText("1380000");
        LoginHost.tap(login, R.id.txtGetVerificationCode);
        // A seven-digit number is refused by the get-code link itself, before any request.
        assertEquals("请输入正确的手机号", LoginHost.lastToast());
        assertEquals(before, server.requests().size());

        // a short code keeps the login button off
        phone.setText("13800000002");
        code.setText("123");
        // Gives the form's text listeners time to update the button's enabled state.
        AppHost.idleFor(100);
        assertFalse(login.findViewById(R.id.btnLogin).isEnabled());

        // a wrong code is refused by the server and shown; nothing is cached
        LoginHost.requestCode(login, server, "13800000002");
        String right = server.lastCode("13800000002");
        // Always differs from the issued code: if the right one is "0000" the test types "1111",
        // otherwise "0000".
        code.setText(right.equals("0000") ? "1111" : "0000");
        // Four digits with the policy ticked turn the button on, in contrast to the three-digit
        // case above.
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        LoginHost.tap(login, R.id.btnLogin);
        // The error arrives in a dialog, not a toast; idleUntil's result is not checked here, so
        // the next line asserts it again with the texts as message.
        AppHost.idleUntil(() -> LoginHost.dialogTexts(login).contains("验证码错误"), 10000);
        assertTrue(LoginHost.dialogTexts(login).toString(), LoginHost.dialogTexts(login).contains("验证码错误"));
        assertFalse(AccountUtils.hasLogin());
        // Peek leaves the queue untouched; null proves no activity start happened after the
        // refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wechatLoginEndsInTheFailureTheCodeShows() {
        ((CheckBox) login.findViewById(R.id.chkPolicy)).setChecked(true);
        // No package of that name is installed yet, so the tap only yields the not-installed
        // toast.
        LoginHost.tap(login, R.id.imgWechatLogin);
        assertEquals("您未安装微信无法进行登录", LoginHost.lastToast());

        // with a WeChat package present, the authorisation itself fails (no WeChat client behind it)
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registers package info only; no app answers behind it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        int before = server.requests().size();
        LoginHost.tap(login, R.id.imgWechatLogin);
        assertEquals("登录失败", LoginHost.lastToast());
        // The failure happens on the device, before any request reaches the server.
        assertEquals(before, server.requests().size());
        assertFalse(AccountUtils.hasLogin());
    }

    @Test
    public void registrationCreatesTheAccountAndLogsIn() {
        LoginHost.tap(login, R.id.txtGoReg);
        assertTrue(shown() instanceof RegFragment);
        // Back pops the registration fragment and returns to the code form, checked before going
        // to registration again.
        login.onBackPressed();
        AppHost.idleFor(200);
        assertTrue(shown() instanceof CodeLoginFragment);
        LoginHost.tap(login, R.id.txtGoReg);

        String phone = "13900000077";
        // uidOf gives -1 for a number the server has never seen, so the account does not exist
        // yet.
        assertEquals(-1, server.uidOf(phone));
        // The registration form uses the same phone and get-code view ids that requestCode fills.
        LoginHost.requestCode(login, server, phone);
        ((EditText) login.findViewById(R.id.edtVerificationCode)).setText(server.lastCode(phone));
        ((CheckBox) login.findViewById(R.id.chkPolicy)).setChecked(true);
        LoginHost.tap(login, R.id.btnReg);
        // The wait's result is not asserted; the started-activity check at the end fails if
        // nothing was recorded.
        AppHost.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000);

        // Registration creates a positive uid on the server, and the app caches the same uid; a
        // new account has no child.
        assertTrue(server.uidOf(phone) > 0);
        assertEquals(server.uidOf(phone), AccountUtils.getUid());
        assertEquals(phone, AccountUtils.getMobile());
        assertFalse(AccountUtils.hasChild());
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
