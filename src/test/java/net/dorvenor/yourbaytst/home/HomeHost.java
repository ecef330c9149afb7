package net.dorvenor.yourbaytst.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.stubserver.Store;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The way into the home screen for the home tests: the launcher (splash), the login screen with the privacy dialog,
 * consent and an SMS-code login of the given phone against the server stand-in, then the activity the app opens.
 */
final class HomeHost {

    private HomeHost() {
    }

    /** Logs the phone in from the launcher and launches what the app opens after login (HomeActivity). */
    static Activity loginToHome(String phone) {
        StubServer server = AppHost.server();
        // a login of an earlier test method lives on in the app's static caches: log out first, as logout does
        DataCacheUtils.Cleaner.logout();
        // Granted up front so the scanner and storage paths run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is resolved from the manifest by package. If the manifest has
        // none, info is null and this throws.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(context, info.activityInfo.name);
        launch(launcher);
        AppHost.idleFor(200);
        // The splash started the login screen; it is taken from the started intents, not built by
        // name.
        FragmentActivity login = launchNextStarted();
        AppHost.idleFor(300);
        // The privacy dialog may be absent, so consent is given only when one shows.
        Dialog privacy = AppHost.shownDialog(login);
        if (privacy != null) {
            AppHost.clickText(privacy.getWindow().getDecorView(), "同意");
            AppHost.idleFor(300);
        }
        ((EditText) login.findViewById(R.id.edtPhone)).setText(phone);
        login.findViewById(R.id.txtGetVerificationCode).performClick();
        // The code is read back from the stub server once it records the sent SMS.
        AppHost.idleUntil(() -> server.lastCode(phone) != null, 10000);
        ((EditText) login.findViewById(R.id.edtVerificationCode)).setText(server.lastCode(phone));
        ((CheckBox) login.findViewById(R.id.chkPolicy)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        // Peeks without consuming, so launchNextStarted can still take the intent.
        AppHost.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000);
        return launchNextStarted();
    }

    /**
     * Shared by every test of the class. closeAll empties it after each test.
     */
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Launches the activity of an intent as Android would, keeping it to be closed by {@link #closeAll()}. */
    static <A extends Activity> A launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<A> clazz = (Class<A>) Class.forName(intent.getComponent().getClassName());
            // setup() drives create, start and resume, then idle runs what those lifecycle calls
            // posted.
            ActivityController<A> controller = Robolectric.buildActivity(clazz, intent).setup();
            controllers.add(controller);
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the activity that the app started last, or null when it started none. */
    static <A extends Activity> A launchNextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A started intent without a component is consumed but counts as none.
        if (intent == null || intent.getComponent() == null) return null;
        return launch(intent);
    }

    /** The next started activity of the class (earlier ones of other classes are skipped), or null. */
    static Intent nextStartedOf(Class<?> type) {
        Intent intent;
        // Every intent of another class is consumed and dropped on the way.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        return null;
    }

    /** Lets FileDownloader's bindService reach its download service, as Android would start it. */
    static void downloadService(android.app.Application app) {
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(intent));
    }

    /** Ends every activity a test launched, as the end of the process would: call from @After. */
    static void closeAll() {
        // Closes newest first, like a back stack. A failure on one activity is printed so the
        // others still close.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                ActivityController<?> controller = controllers.get(i);
                // Activities the app already finished are skipped, so they are not destroyed
                // twice.
                if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        controllers.clear();
        // Runs teardown work the destroys posted, before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Call from @BeforeClass: the server stand-in, and Robolectric creating the services that the app binds (the audio
     * engine's) from the manifest, as Android would.
     */
    static void setUpClass() {
        System.setProperty("robolectric.bindRealServices", "true");
        AppHost.server();
    }

    /** Whether the server got a request "METHOD path" (path without query). */
    static boolean requested(String request) {
        // This is an exact match on "METHOD path". A path with a query never matches.
        return AppHost.server().requests().contains(request);
    }

    static int count(String request) {
        int n = 0;
        // Exact matches only; 0 when the request never came.
        for (String r : AppHost.server().requests()) if (r.equals(request)) n++;
        return n;
    }

    /** The next activity the app started (not consumed), or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Measures and lays out a view tree at the given size, so that lists bind all their rows. */
    static void layout(View root, int width, int height) {
        // Sizes are in pixels and forced exactly, whatever the views ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    /** The shown dialog fragment of the class, or null. */
    static DialogFragment dialog(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A dialog fragment that is still attached but no longer shows counts as absent.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    static boolean hasFragment(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return true;
        }
        return false;
    }

    /** The text of the latest toast (the Toasty toasts carry a TextView), or null. */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A Toasty toast carries its own TextView; other toasts fall back to the shadow's text.
        if (toast.getView() instanceof TextView) return ((TextView) toast.getView()).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the nearest view with a click listener that holds the visible text; false when none. */
    static boolean tapText(View root, String text) {
        View view = findText(root, text);
        while (view != null) {
            if (view.hasOnClickListeners()) return view.performClick();
            // Walks up the parents to the first one with a click listener. If none has one, the
            // result is false.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return false;
    }

    static View findText(View view, String text) {
        // Subtrees that are not VISIBLE are skipped. The whole text must match, not a part of it.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first clickable view of a tree. */
    static View clickable(View view) {
        // A root that is a non-empty group is passed over, so the search finds a child rather than
        // the whole window.
        if (view.isClickable() && view.getVisibility() == View.VISIBLE && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 && view == view.getRootView())) {
            if (view.hasOnClickListeners()) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- the server stand-in's data, read and changed as the tests' own input

    private static Object storeField(String name) {
        // The name must be a declared field of Store; any other name throws IllegalStateException.
        // The field's live object is returned, so changes reach the server.
        try {
            Field field = Store.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(AppHost.server().store());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The seed data the server answers from (changes show in the next answers). */
    static JsonObject seed() {
        return (JsonObject) storeField("seed");
    }

    @SuppressWarnings("unchecked")
    static Set<String> storeSet(String name) {
        return (Set<String>) storeField(name);
    }

    @SuppressWarnings("unchecked")
    static Store.Account account(int uid) {
        // Null when the store has no account with the uid.
        return ((Map<Integer, Store.Account>) storeField("accounts")).get(uid);
    }

    @SuppressWarnings("unchecked")
    static Map<Integer, JsonObject> storeMap(String name) {
        return (Map<Integer, JsonObject>) storeField(name);
    }

    static String joined(View root) {
        List<String> texts = AppHost.texts(root);
        // Texts are joined with "|", so a phrase split over two views does not match contains.
        return String.join("|", texts);
    }
}
