package net.dorvenor.yourbaytst.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.service.StoryAudioPlayerAidlService;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.service.StoryAudioPlayerMessageService;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.service.aidl.StoryAudioPlayerServiceAidl;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Host helpers of the start and login tests: the launcher, toasts, dialogs, the code login form. */
final class LoginHost {

    private LoginHost() {
    }

    /** Launches the manifest's launcher activity as Android does at a tap on the app's icon. */
    static Activity launchLauncher() throws ClassNotFoundException {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Cleared so the caller's next started activity is one this launch led to, not a leftover.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // setPackage limits resolution to this app; with no launcher entry resolveActivity gives
        // null and the next line throws.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(context, info.activityInfo.name);
        // The class comes from the manifest, so moving the launcher activity needs no change here.
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        AppHost.idleFor(300);
        return activity;
    }

    /** The text of the last toast, or null. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast with its own TextView holds its text there; otherwise ShadowToast keeps the text
        // given to makeText.
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the topmost dialog fragment's dialog, or an empty list. */
    static List<String> dialogTexts(FragmentActivity activity) {
        Dialog dialog = AppHost.shownDialog(activity);
        return dialog == null ? List.of() : AppHost.texts(dialog.getWindow().getDecorView());
    }

    /** Taps a view and waits out the click debounce window (300 ms) of the app's click bindings. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // 400 ms is past the 300 ms debounce, so taps made one after another all count.
        AppHost.idleFor(400);
    }

    /** Fills the code login (or registration) form of the login screen and asks for a code. */
    static void requestCode(Activity login, StubServer server, String phone) {
        // The code sent before, or null, so the wait ends only on a new code, not on an older one
        // for the same number.
        String before = server.lastCode(phone);
        ((EditText) login.findViewById(R.id.edtPhone)).setText(phone);
        tap(login, R.id.txtGetVerificationCode);
        AppHost.idleUntil(() -> server.lastCode(phone) != null && !server.lastCode(phone).equals(before), 10000);
        // Lets the code request's reply reach the form before the caller goes on.
        AppHost.idleFor(200);
    }

    /** Logs in on the login screen's code form as a user does; true when the app then started an activity. */
    static boolean loginWithCode(Activity login, StubServer server, String phone) {
        requestCode(login, server, phone);
        ((EditText) login.findViewById(R.id.edtVerificationCode)).setText(server.lastCode(phone));
        ((CheckBox) login.findViewById(R.id.chkPolicy)).setChecked(true);
        // Without the checked policy box the form refuses with a toast.
        tap(login, R.id.btnLogin);
        // False when no activity starts within 15 s.
        return AppHost.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000);
    }

    /**
     * Runs the action and returns the status with which it asked the JVM to exit, or null; the exit itself is stopped
     * so that the test JVM lives on.
     */
    @SuppressWarnings("removal")
    static Integer exitStatusOf(Runnable action) {
        final Integer[] status = new Integer[1];
        SecurityManager previous = System.getSecurityManager();
        // checkExit records the code and throws, so System.exit never returns; the empty
        // checkPermission overrides let every other call through while this manager is installed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkPermission(java.security.Permission perm, Object context) {
            }
        });
        try {
            action.run();
            // Lets an exit posted to the main looper happen while the manager is still in place.
            AppHost.idleFor(200);
        } catch (SecurityException e) {
            // the exit was stopped
        } finally {
            // Restored in finally, so a failing action cannot leave exits blocked for later tests.
            System.setSecurityManager(previous);
        }
        // Null when the action never asked to exit.
        return status[0];
    }

    /**
     * Binds the audio services as Android would: the app-wide player bridge, whose first binding Robolectric answered
     * with no binder, is bound again and gets the services' own binders.
     */
    static void connectAudioServices() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent(app, StoryAudioPlayerMessageService.class);
        Intent aidl = new Intent(app, StoryAudioPlayerAidlService.class).setAction(StoryAudioPlayerServiceAidl.class.getName());
        ShadowApplication shadow = shadowOf(app);
        // Each bind intent is answered with the binder its own service returns, so binding
        // delivers real binders.
        shadow.setComponentNameAndServiceForBindServiceForIntent(message, message.getComponent(),
                Robolectric.buildService(StoryAudioPlayerMessageService.class, message).create().get().onBind(message));
        shadow.setComponentNameAndServiceForBindServiceForIntent(aidl, aidl.getComponent(),
                Robolectric.buildService(StoryAudioPlayerAidlService.class, aidl).create().get().onBind(aidl));
        // Unbinding then reports a disconnect, so the bridge drops its binderless connection
        // before binding again.
        shadow.setUnbindServiceCallsOnServiceDisconnected(true);
        // Unbind and bind again with idles between, so the reconnect goes through the binders
        // registered above.
        StoryAudioPlayerBridge.getSingleton().unbind();
        AppHost.idleFor(100);
        StoryAudioPlayerBridge.getSingleton().bind();
        AppHost.idleFor(200);
    }
}
