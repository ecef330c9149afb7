package net.dorvenor.yourbaytst;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.dorvenor.yourbaytst.config.GlobalConfig;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part for the tests and the start: the server stand-in on this machine, GlobalConfig pointed at it before
 * the Application is created, the main looper run while the app's background calls finish, the next started
 * activity launched as Android would, and what a screen shows (its visible text and a PNG).
 */
public final class AppHost {

    /**
     * Shared by every test class in the JVM; started once and never stopped here.
     */
    private static StubServer server;

    private AppHost() {
    }

    /** Starts the server stand-in once and points every base URL at it; call from @BeforeClass. */
    public static StubServer server() {
        if (server == null) {
            server = new StubServer();
            try {
                server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The property is set only on first start, but setServerBaseUrl below runs on every
            // call, so GlobalConfig is pointed at the server again each time.
            System.setProperty(GlobalConfig.SERVER_BASE_URL_PROPERTY, server.getBaseUrl());
        }
        GlobalConfig.setServerBaseUrl(server.getBaseUrl());
        return server;
    }

    /** Runs the main looper, with pauses for the app's background threads, until the condition holds. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) {
        // The condition is tested after each idle and before the timeout check, so it is always
        // tried at least once, even with a timeout of 0.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            // An interrupted test thread ends the wait with false rather than an exception.
            if (System.currentTimeMillis() > end || !pause()) return false;
        }
    }

    /**
     * Like idleUntil, but checks after each task of the main looper, so a state that lasts only a few tasks (a story
     * that Robolectric's AudioTrack plays out at once) is seen; the clock is not moved.
     */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            // The timeout is checked only while the looper is idle, so a looper that keeps posting
            // tasks keeps this loop running.
            if (main.isIdle()) {
                if (System.currentTimeMillis() > end || !pause()) return false;
            } else {
                // One task at a time, unlike idle(), so the condition is checked between tasks.
                main.runOneTask();
            }
        }
        return true;
    }

    /** A short pause for the app's background threads; false when the test thread is interrupted. */
    private static boolean pause() {
        try {
            // At 20 ms per pause, a 1000 ms timeout allows roughly 50 rounds.
            Thread.sleep(20);
            return true;
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** Runs the main looper for a while, so that replies of the server reach the screens. */
    public static void idleFor(long ms) {
        // The condition never holds, so this always runs for the full time and its result is
        // dropped.
        idleUntil(() -> false, ms);
    }

    /** Launches the activity that the app started last (as Android would), or null when it started none. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A launchNextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent without a component cannot be mapped to a class and gives null.
        if (intent == null || intent.getComponent() == null) return null;
        try {
            Class<A> clazz = (Class<A>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume to visible, as a normal
            // launch would.
            ActivityController<A> controller = Robolectric.buildActivity(clazz, intent).setup();
            // Idles after setup so work posted during the launch has run before the activity is
            // returned.
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible texts of a view tree, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view ends the walk for its whole subtree; GONE and INVISIBLE are both skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so the list holds only text that shows.
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Clicks the first visible view whose text is the given one; false when none shows it. */
    public static boolean clickText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        // Only the whole text matches; a text that merely contains it is not clicked.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // A match with no click listener returns false, and the search goes on to later views.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (clickText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The dialog of the topmost dialog fragment, if one shows. */
    public static Dialog shownDialog(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Searched from the end, so the most recently added dialog fragment wins.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            // A dialog fragment that has no dialog yet is passed over.
            if (fragments.get(i) instanceof DialogFragment && ((DialogFragment) fragments.get(i)).getDialog() != null) {
                return ((DialogFragment) fragments.get(i)).getDialog();
            }
        }
        return null;
    }

    /** Writes what a screen shows, its texts and a PNG, to dir/name.txt and dir/name.png. */
    public static void capture(View root, File dir, String name) throws IOException {
        // The result of mkdirs is not checked; a failure shows up as an IOException from the
        // write.
        dir.mkdirs();
        Files.write(new File(dir, name + ".txt").toPath(), String.join("\n", texts(root)).getBytes(StandardCharsets.UTF_8));
        // A view that has not been laid out gets only its text file, since a bitmap cannot have a
        // zero size.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
