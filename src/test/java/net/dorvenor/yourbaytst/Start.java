package net.dorvenor.yourbaytst;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command. Robolectric is the host: it creates DorvenorApplication from the manifest
 * (Application.onCreate first, as Android does); this starts the server stand-in, launches the manifest's launcher
 * activity, runs the main looper and follows the screens that the app opens on a first run (splash, the login screen
 * with the privacy dialog, then, after consent and an SMS-code login of a seeded account, the home screen), writing
 * what each shows (its visible text and a PNG) to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private static final File OUT = new File("target/start");
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void startServer() {
        // Started here so the server listens before Robolectric creates the Application for the
        // test method, whose onCreate may already call it.
        AppHost.server();
    }

    @Test
    public void start() throws Exception {
        StubServer server = AppHost.server();
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is looked up from the manifest rather than named, so the test
        // follows whichever activity the manifest declares; with none, info is null and the test
        // fails at the next line.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        // An explicit component, as a launch from the home screen carries, so the activity gets
        // the intent it would get on a device.
        launcher.setClassName(context, info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        // Lets the splash's posted and delayed work run before the capture.
        AppHost.idleFor(500);
        AppHost.capture(splash.getWindow().getDecorView(), OUT, "1-" + splash.getClass().getSimpleName());

        FragmentActivity login = AppHost.launchNextStarted();
        AppHost.idleFor(1000);
        AppHost.capture(login.getWindow().getDecorView(), OUT, "2-" + login.getClass().getSimpleName());
        // Null when no dialog shows; the run then skips the consent steps and goes on.
        Dialog privacy = AppHost.shownDialog(login);
        if (privacy != null) {
            AppHost.capture(privacy.getWindow().getDecorView(), OUT, "3-privacy-dialog");
            AppHost.clickText(privacy.getWindow().getDecorView(), "同意");
            AppHost.idleFor(1000);
        }
        AppHost.capture(login.getWindow().getDecorView(), OUT, "4-" + login.getClass().getSimpleName() + "-after-consent");

        // as a user would: each control is tapped at its place on the screen, the fields typed into once focused
        EditText phone = login.findViewById(R.id.edtPhone);
        tap(phone);
        // Text is set only when the tap gave the field focus. A field the tap did not reach stays
        // empty, so the login fails on screen instead of being filled behind the interface.
        if (phone.hasFocus()) phone.setText(PHONE);
        tap(login.findViewById(R.id.txtGetVerificationCode));
        // The code comes from the server's record of the last code sent to this phone. The wait
        // gives up after 10 s, and the code field then gets null.
        AppHost.idleUntil(() -> server.lastCode(PHONE) != null, 10000);
        EditText code = login.findViewById(R.id.edtVerificationCode);
        tap(code);
        if (code.hasFocus()) code.setText(server.lastCode(PHONE));
        tap(login.findViewById(R.id.chkPolicy));
        AppHost.capture(login.getWindow().getDecorView(), OUT, "4b-" + login.getClass().getSimpleName() + "-filled");
        tap(login.findViewById(R.id.btnLogin));
        // peek leaves the started intent queued, so launchNextStarted below still finds it.
        AppHost.idleUntil(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000);

        Activity home = AppHost.launchNextStarted();
        // Null when the login started no screen within 15 s; the home capture is then skipped.
        if (home != null) {
            AppHost.idleFor(3000);
            AppHost.capture(home.getWindow().getDecorView(), OUT, "5-" + home.getClass().getSimpleName());
        }
    }

    /** A finger's tap at the centre of the view, given to its window: whatever lies on top there takes it. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a view at (20, 100) of 320 × 48 px gives x = 180, y = 124.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        // Down, then up 80 ms later at the same point, makes a click rather than a long press;
        // meta state 0 means no modifier keys.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        // Both idles let the click's posted work and any focus change settle before the next step
        // reads the screen.
        AppHost.idleFor(200);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }
}
