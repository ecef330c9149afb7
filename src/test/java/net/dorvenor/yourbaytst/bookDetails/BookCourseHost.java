package net.dorvenor.yourbaytst.bookDetails;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.application.DorvenorApplication;
import net.dorvenor.yourbaytst.common.utils.LoginUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.service.StoryAudioPlayerAidlService;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.service.StoryAudioPlayerMessageService;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.service.aidl.StoryAudioPlayerServiceAidl;
import net.dorvenor.yourbaytst.common.view.webView.MyWebView;
import net.dorvenor.yourbaytst.config.GlobalConfig;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.login.entity.loginAccount.OneKeyLoginAccount;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Host helpers of the book and course tests: a login through the app's LoginUtils (one-key token from the stand-in),
 * the home screen, and the rows of a list found by their view holder class.
 */
public final class BookCourseHost {

    private BookCourseHost() {
    }

    /** Logs the account in as the login screen does; returns its uid. */
    public static int login(StubServer server, String phone) {
        // One-element arrays let the lambdas hand back their results.
        Throwable[] error = {null};
        boolean[] done = {false};
        LoginUtils.getLoginObservable(new OneKeyLoginAccount(server.oneKeyToken(phone)), null)
                .subscribe(r -> done[0] = true, e -> {
                    error[0] = e;
                    done[0] = true;
                });
        AppHost.idleUntil(() -> done[0], 20000);
        // Either an error or no answer within 20 s fails; the cause is null on a timeout.
        if (error[0] != null || !done[0]) throw new IllegalStateException("login failed", error[0]);
        // The uid comes from the server, not from the app.
        return server.uidOf(phone);
    }

    /** Starts the home screen and waits for its feed. */
    public static HomeActivity home() {
        // Built without an intent. The wait ends once the feed list has rows, or after 20 s; the
        // extra second lets those rows bind.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHost.idleUntil(() -> {
            RecyclerView feed = list(root(home), HomeFragmentAdapter.class);
            return feed != null && feed.getAdapter().getItemCount() > 0;
        }, 20000);
        AppHost.idleFor(1000);
        return home;
    }

    /** The first list under root whose adapter is of the given class, or null. */
    public static RecyclerView list(View root, Class<?> adapterClass) {
        // The adapter class is tested with isInstance, so an adapter of a subclass matches and a
        // list without an adapter does not.
        if (root instanceof RecyclerView && adapterClass.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i), adapterClass);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the list until a row of the holder class shows; null when none does. */
    public static <H extends RecyclerView.ViewHolder> H row(RecyclerView list, Class<H> holderClass) {
        return row(list, holderClass, "");
    }

    /** Scrolls the list until a row of the holder class showing the text appears; null when none does. */
    @SuppressWarnings("unchecked")
    public static <H extends RecyclerView.ViewHolder> H row(RecyclerView list, Class<H> holderClass, String text) {
        int count = list.getAdapter().getItemCount();
        // Each position is scrolled to and every attached row checked, since a row has a holder
        // only while bound; 30 ms lets the layout follow each scroll.
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            AppHost.idleFor(30);
            for (int c = 0; c < list.getChildCount(); c++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(c));
                if (holderClass.isInstance(holder) && AppHost.texts(holder.itemView).toString().contains(text)) return (H) holder;
            }
        }
        return null;
    }

    /** The texts of all rows of the list, scrolled through. */
    public static String allTexts(RecyclerView list) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.idleFor(30);
            // All visible rows are appended at each position, so a row's text appears several
            // times. The result suits containment checks, not counts.
            all.append(AppHost.texts(list));
        }
        return all.toString();
    }

    /** The shown dialog fragment of the class, or null. */
    @SuppressWarnings("unchecked")
    public static <D extends DialogFragment> D shown(FragmentActivity activity, Class<D> dialogClass) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a dialog fragment whose dialog exists and is showing counts; the first in the
            // fragment manager's order wins.
            if (dialogClass.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (D) f;
            }
        }
        return null;
    }

    /** Opens a web page of the app and plays its page's call system.goPage(path, params); returns the screen it opens. */
    public static <A extends Activity> A goPage(String path, String params) {
        // The bookList page serves only as a host for the bridge call.
        WebActivity.start(RuntimeEnvironment.getApplication(), GlobalConfig.getUrlConfig().getTstWebPageUrl("bookList"));
        Activity web = AppHost.launchNextStarted();
        AppHost.idleFor(300);
        MyWebView webView = find(root(web), MyWebView.class);
        // The JSON is built by concatenation: path goes in unescaped, and params must already be
        // JSON text, e.g. {"id":1}.
        webView.call("system.goPage", "{\"path\":\"" + path + "\",\"params\":" + params + "}");
        // 100 ms lets the call start its screen before that screen is taken.
        AppHost.idleFor(100);
        return AppHost.launchNextStarted();
    }

    /** The first view of the class under root, or null. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V find(View root, Class<V> viewClass) {
        if (viewClass.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), viewClass);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Lets bindService of the audio engine reach its services, as Android would start them (Robolectric binds a null
     * binder otherwise). The app binds them once, in Application.onCreate: tests use {@link App}.
     */
    public static void audioServices(Application app) {
        // Each intent must match the one the app binds; the AIDL intent carries the interface's
        // class name as its action.
        Intent message = new Intent(app, StoryAudioPlayerMessageService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(message, message.getComponent(),
                Robolectric.setupService(StoryAudioPlayerMessageService.class).onBind(message));
        Intent aidl = new Intent(app, StoryAudioPlayerAidlService.class).setAction(StoryAudioPlayerServiceAidl.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(aidl, aidl.getComponent(),
                Robolectric.setupService(StoryAudioPlayerAidlService.class).onBind(aidl));
    }

    /** The app's Application, its audio engine's services reachable (see audioServices). */
    public static class App extends DorvenorApplication {
        @Override
        public void onCreate() {
            // Runs before super.onCreate because the app binds the services there; set any later,
            // those binds would get a null binder.
            audioServices(this);
            super.onCreate();
        }
    }

    /** The root view of an activity. */
    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
