package net.dorvenor.yourbaytst.web;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.LoginUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.AccountCenterServer;
import net.dorvenor.yourbaytst.login.entity.loginAccount.CodeLoginAccount;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Test host for the web jobs: logs a seeded account in through the app's own login calls, opens a web page the way the
 * app does (WebActivity.start), and plays the renderer's part for a loaded page (page load callbacks and the title of
 * the stand-in's HTML), since no page renders here.
 */
final class WebHost {

    private WebHost() {
    }

    /** SMS-code login of a seeded account through LoginUtils, as the login screen does it. */
    static void login(String phone) {
        StubServer server = AppHost.server();
        NetUtils.getServerInstance(AccountCenterServer.class).sendCode(phone, 3, 2)
                .compose(NetUtils.getCompose()).subscribe(o -> { }, e -> { });
        AppHost.idleUntil(() -> server.lastCode(phone) != null, 10000);
        LoginUtils.getLoginObservable(new CodeLoginAccount(phone, server.lastCode(phone)), null).subscribe(o -> { }, Throwable::printStackTrace);
        if (!AppHost.idleUntil(AccountUtils::hasLogin, 15000)) throw new AssertionError("login failed");
    }

    /**
     * The audio player's singletons outlive Robolectric's Application of a test method; this drops them and starts the
     * bridge again, as DorvenorApplication does in a new process (needs -Drobolectric.bindRealServices=true).
     */
    static void freshAudioBridge() {
        try {
            for (Class<?> c : new Class<?>[]{net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer.class,
                    net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge.class}) {
                java.lang.reflect.Field f = c.getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge.getSingleton();
        AppHost.idleFor(200);
    }

    /** Opens the page as the app does and builds the activity it started, for tests that drive its lifecycle. */
    static <A extends WebActivity> org.robolectric.android.controller.ActivityController<A> openController(String url) {
        WebActivity.start(RuntimeEnvironment.getApplication(), url);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked") Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
            AppHost.idleFor(200);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the page as the app does and launches the activity it started. */
    static <A extends WebActivity> A open(String url, WebActivity.Option option) {
        WebActivity.start(RuntimeEnvironment.getApplication(), url, option);
        A web = AppHost.launchNextStarted();
        AppHost.idleFor(200);
        return web;
    }

    /** Clicks the nearest clickable view holding the text (a list row with a title), as a tap on it would. */
    static boolean tapText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (tapText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The platform web view inside the X5 web view. */
    static android.webkit.WebView systemWebView(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = systemWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The renderer's part of a page load: load callbacks, then the title. The stand-in serves one page for every hash
     * route, whose script titles it with its route; no script runs here, so the route is read as that script reads it.
     */
    static void renderPage(WebActivity web) throws Exception {
        shadowOf(systemWebView(web.getWebView())).performSuccessfulPageLoadClientCallbacks();
        String url = web.getWebView().getUrl();
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (!html.contains("document.title=route")) throw new AssertionError("not the web app's page: " + html);
        String hash = url.contains("#/") ? url.substring(url.indexOf("#/") + 2) : "";
        String route = hash.contains("?") ? hash.substring(0, hash.indexOf('?')) : hash;
        web.getWebView().getWebChromeClient().onReceivedTitle(web.getWebView(), route);
        AppHost.idleFor(100);
    }
}
