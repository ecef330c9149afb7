/*
 * Robolectric tests that open the app's web pages through WebHost and check how native events
 * reach them. The first test checks that resuming the activity reaches the page as a
 * CreateAndDispatchEvent handler call. The second checks that the bridge calls system.reloadAll
 * and system.executeMethod reach only the pages whose route matches, and that a login reloads the
 * open pages. The third checks that the home activity's release check clears the web cache when
 * the server's publish date differs from the cached one, and stores the server's date. Reloads and
 * cache clears are read from Robolectric's ShadowWebView of the platform web view inside each
 * MyWebView. Each test lets pending work run with AppHost.idleFor or idleUntil before asserting.
 */
package net.dorvenor.yourbaytst.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.audio.AudioHost;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.view.webView.MyWebView;
import net.dorvenor.yourbaytst.config.GlobalConfig;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.DWebView;

/** Refresh, cache invalidation and native-to-page events on open web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebEventsTest {

    @BeforeClass
    public static void startServer() {
        // Called once before any test, so the server whose request log the release test reads
        // later exists from the start.
        AppHost.server();
    }

    private static String page(String path) {
        return GlobalConfig.getUrlConfig().getTstWebPageUrl(path);
    }

    /**
     * The reload and clear-cache counters live on the shadow of the android.webkit.WebView that
     * WebHost.systemWebView finds inside MyWebView, not on MyWebView itself.
     */
    private static ShadowWebView shadow(WebActivity web) {
        return shadowOf(WebHost.systemWebView(web.getWebView()));
    }

    /**
     * Collects the method names of the handler calls MyWebView recorded, in order, so a test can
     * tell which page a native call reached.
     */
    private static List<String> handlerMethods(MyWebView webView) {
        List<String> methods = new ArrayList<>();
        for (DWebView.HandlerCall call : webView.getHandlerCalls()) methods.add(call.method);
        return methods;
    }

    @Test
    public void resumeDispatchesTheLifecycleEventToThePage() {
        ActivityController<WebActivity> controller = WebHost.openController(page("growTree"));
        MyWebView webView = controller.get().getWebView();
        List<Object[]> events = new ArrayList<>();
        // The handler is registered only after the page has opened, so it records just the events
        // from the pause and resume below. Exactly one is expected: the resume event with an empty
        // second argument.
        webView.registerPageHandler("CreateAndDispatchEvent", args -> events.add(args));
        controller.pause().resume();
        AppHost.idleFor(100);
        assertEquals(1, events.size());
        assertArrayEquals(new Object[]{"App.Event.lifecycle.resume", ""}, events.get(0));
    }

    @Test
    public void reloadAllAndExecuteMethodReachTheMatchingPages() {
        // the filter matches a page's route exactly: not a route that only starts with it
        WebActivity target = WebHost.open(page("mySmallTarget?start=1"), null);
        WebActivity report = WebHost.open(page("bookReport"), null);
        WebActivity other = WebHost.open(page("mySmallTargetList"), null);
        // Baselines are read after all three pages are open, and the assertions compare against
        // these counts rather than zero.
        int otherReloads = shadow(other).getReloadInvocations();
        int targetReloads = shadow(target).getReloadInvocations();
        int reportReloads = shadow(report).getReloadInvocations();

        // The call is sent from the report page's bridge. The calling page is not reloaded,
        // because its own route does not match the filter.
        report.getWebView().call("system.reloadAll", "{\"filterList\":[\"mySmallTarget\"]}");
        AppHost.idleFor(200);
        assertEquals(targetReloads + 1, shadow(target).getReloadInvocations());
        assertEquals(reportReloads, shadow(report).getReloadInvocations());
        assertEquals(otherReloads, shadow(other).getReloadInvocations());

        // The urlRegex matches the target page, which must record an onTargetDone handler call,
        // while the sending report page records none.
        report.getWebView().call("system.executeMethod",
                "{\"urlRegex\":\"mySmallTarget\",\"methodName\":\"onTargetDone\",\"methodParams\":[3]}");
        AppHost.idleFor(200);
        assertTrue(handlerMethods(target.getWebView()).contains("onTargetDone"));
        assertFalse(handlerMethods(report.getWebView()).contains("onTargetDone"));

        // a login refreshes every open page (once for the new session cookie, once for the login)
        AudioHost.login("13800000002");
        AppHost.idleFor(200);
        // byLogin is the number of reloads the login caused on a page that reloadAll left alone.
        // The target page must show the same number on top of its single reloadAll reload; for
        // example, with a baseline of 1 and byLogin of 2, it must read 4.
        int byLogin = shadow(report).getReloadInvocations() - reportReloads;
        assertTrue(byLogin > 0);
        assertEquals(targetReloads + 1 + byLogin, shadow(target).getReloadInvocations());
    }

    @Test
    public void newerWebReleaseClearsTheWebCacheOnce() {
        AudioHost.login("13800000001");
        WebActivity web = WebHost.open(page("privilege"), null);
        // An old cached publish date makes the server's date differ. The home start below must
        // therefore clear the cache of the page that is already open, disk files included, and
        // then cache the server's date.
        DataCacheUtils.webpageLastPublishDateCache.put("2024-01-01 00:00:00");
        // the app's start (home) checks the web release
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The release check runs asynchronously, so the test idles for up to 10000 ms until the
        // clear is seen.
        assertTrue(AppHost.idleUntil(() -> shadow(web).wasClearCacheCalled(), 10000));
        assertTrue(shadow(web).didClearCacheIncludeDiskFiles());
        assertEquals("2024-03-01 10:00:00", DataCacheUtils.webpageLastPublishDateCache.get());

        // the cached release is now the server's: a second start leaves a newly opened page's cache alone
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waits until the server has logged a second getLastPublishDate request, so that the
        // second release check has been made before the new page opens. The idle that follows lets
        // its answer be handled.
        AppHost.idleUntil(() -> AppHost.server().requests().stream()
                .filter(r -> r.contains("getLastPublishDate")).count() >= 2, 10000);
        AppHost.idleFor(300);
        WebActivity next = WebHost.open(page("bookReport"), null);
        AppHost.idleFor(300);
        // With the cached date now equal to the server's, the page opened after the check must not
        // have its cache cleared.
        assertFalse(shadow(next).wasClearCacheCalled());
    }
}
