package net.dorvenor.yourbaytst.web;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.common.activity.WebActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Test host for the web jobs (login: AudioHost.login): opens a web page the way the app does (WebActivity.start), and
 * plays the renderer's part for a loaded page (page load callbacks and the title of the stand-in's HTML), since no page
 * renders here.
 */
final class WebHost {

    private WebHost() {
    }

    /** Opens the page as the app does and builds the activity it started, for tests that drive its lifecycle. */
    static <A extends WebActivity> org.robolectric.android.controller.ActivityController<A> openController(String url) {
        WebActivity.start(RuntimeEnvironment.getApplication(), url);
        // Taken, not peeked, so the intent is not started a second time.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The class comes from the intent, since start may choose a subclass (the story player
            // for audio play URLs).
            @SuppressWarnings("unchecked") Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
            // Lets work posted during create and resume run before the test inspects the page.
            AppHost.idleFor(200);
            return controller;
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked so the generic signature needs no throws clause.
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
        // Hidden subtrees are skipped, so a hidden item cannot be tapped.
        if (view.getVisibility() != View.VISIBLE) return false;
        // contentEquals compares the text's characters, so styled (spanned) text still matches.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first; it stops at the first subtree whose tap succeeds.
            for (int i = 0; i < group.getChildCount(); i++) if (tapText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The platform web view inside the X5 web view. */
    static android.webkit.WebView systemWebView(View view) {
        // Returns the first platform web view found depth first, or null when there is none.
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
        // Load callbacks run before the title, in the order a rendered page reports them.
        shadowOf(systemWebView(web.getWebView())).performSuccessfulPageLoadClientCallbacks();
        String url = web.getWebView().getUrl();
        String html;
        // The page really is fetched, to check that the server serves the web app's page for this
        // URL.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (!html.contains("document.title=route")) throw new AssertionError("not the web app's page: " + html);
        // For "...#/vipTransform?from_type=7" the hash is "vipTransform?from_type=7" and the route
        // is "vipTransform". A URL without "#/" gives an empty route.
        String hash = url.contains("#/") ? url.substring(url.indexOf("#/") + 2) : "";
        String route = hash.contains("?") ? hash.substring(0, hash.indexOf('?')) : hash;
        web.getWebView().getWebChromeClient().onReceivedTitle(web.getWebView(), route);
        AppHost.idleFor(100);
    }
}
