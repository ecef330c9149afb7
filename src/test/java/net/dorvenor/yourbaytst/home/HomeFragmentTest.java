/*
 * Robolectric tests of the home tab's list, its pull to refresh, the VIP super book sign-up and
 * the barcode scan flow, all against the shared stub server through HomeHost. Floors are found by
 * group id in the list's AbsMultiColAdapter, so the tests check for groups rather than for row
 * positions. Tests that change VIP set it themselves at the start. Data added to the server's book
 * store is removed in finally, and closeAll runs after each test.
 */
package net.dorvenor.yourbaytst.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat;
import net.dorvenor.yourbaytst.home.dialog.OpenSuperBookListDialog;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

/** The home tab's floors and pull to refresh, the scan of a picture-book barcode, the super book list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFragmentTest {

    private static final String PHONE = "13800000001";
    private static final int UID = 10001;
    /** group ids of HomeFragment's list: live card, recommended books (non-VIP), super book area (VIP), daily book */
    private static final int LIVE = 40, NOT_VIP_BOOKS = 50, SUPER_BOOKS = 60, DAILY_BOOK = 70;

    @BeforeClass
    public static void startServer() {
        HomeHost.setUpClass();
    }

    @After
    public void close() {
        HomeHost.closeAll();
    }

    /**
     * The home list's adapter, cast so that has(groupId) can tell whether a floor is present.
     */
    private static AbsMultiColAdapter<?> feed(Activity home) {
        RecyclerView list = home.findViewById(R.id.rcyShow);
        return (AbsMultiColAdapter<?>) list.getAdapter();
    }

    @Test
    public void floorsOfNonVipAndVip_andPullToRefresh() {
        StubServer server = AppHost.server();
        server.setVip(UID, false);
        Activity home = HomeHost.loginToHome(PHONE);
        // The daily book floor is the sign that the feed loaded; the checks below depend on it.
        AppHost.idleUntil(() -> feed(home).has(DAILY_BOOK), 10000);
        AbsMultiColAdapter<?> adapter = feed(home);
        assertTrue(adapter.has(LIVE));
        assertTrue("non-VIP: the recommended-books teaser", adapter.has(NOT_VIP_BOOKS));
        assertFalse(adapter.has(SUPER_BOOKS));
        // A non-VIP feed must not fetch the super book list at all.
        assertFalse(HomeHost.requested("GET s/v5/superBookList/getCurrentWeekSuperBookList"));
        View root = home.getWindow().getDecorView();
        // every row laid out at once; the rows' nested lists bind their items on the frames that follow
        AppHost.idleUntil(() -> {
            HomeHost.layout(root, 720, 8000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return HomeHost.joined(root).contains("猜猜我有多爱你");
        }, 5000);
        String shown = HomeHost.joined(root);
        assertTrue(shown, shown.contains("Hi，小雨"));
        assertTrue(shown, shown.contains("绘本分类"));
        assertTrue(shown, shown.contains("睡前故事会"));
        assertTrue(shown, shown.contains("猜猜我有多爱你"));

        // pull to refresh after the account became VIP: the feed is asked again and shows the super book area
        server.setVip(UID, true);
        // The request count before the refresh, so the check below proves exactly one new feed
        // request.
        int before = HomeHost.count("GET s/v5/newhomepage");
        SmartRefreshLayoutCompat refresh = home.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        AppHost.idleUntil(() -> feed(home).has(SUPER_BOOKS), 10000);
        assertEquals(before + 1, HomeHost.count("GET s/v5/newhomepage"));
        assertTrue(HomeHost.requested("GET s/v5/superBookList/getCurrentWeekSuperBookList"));
        assertTrue("VIP: the super book area", feed(home).has(SUPER_BOOKS));
        assertFalse(feed(home).has(NOT_VIP_BOOKS));
    }

    @Test
    public void vipSuperBookArea_fillAgeOpensTheListWithThePickedBirthday() {
        StubServer server = AppHost.server();
        server.setVip(UID, true);
        Activity home = HomeHost.loginToHome(PHONE);
        // The wait's result is asserted, since superBookArea below would not find the floor
        // without it.
        assertTrue(AppHost.idleUntil(() -> feed(home).has(SUPER_BOOKS), 20000));
        RecyclerView list = home.findViewById(R.id.rcyShow);
        View fillAge = superBookArea(list).findViewById(R.id.btnAppointment);
        assertTrue("not opened yet: the fill-age button", fillAge.isShown());
        fillAge.performClick();
        AppHost.idleFor(300);
        DialogFragment open = HomeHost.dialog((FragmentActivity) home, OpenSuperBookListDialog.class);
        assertNotNull(open);
        View dialog = open.getDialog().getWindow().getDecorView();
        TextView birthday = dialog.findViewById(R.id.txtBirthday);
        // The dialog is pre-filled with the child's stored birthday.
        assertEquals("the child's birthday", "2019-06-01", birthday.getText().toString());
        // the date picker, confirmed
        birthday.performClick();
        AppHost.idleFor(300);
        assertTrue(AppHost.clickText(dialog, "确定"));
        AppHost.idleFor(300);
        // Confirming the picker without changing it keeps the same date.
        assertEquals("2019-06-01", birthday.getText().toString());
        // Count taken before confirming, so the later wait can spot the reload that opening the
        // list triggers.
        int feeds = HomeHost.count("GET s/v5/superBookList/getCurrentWeekSuperBookList");
        confirmButton(dialog).performClick();
        // Waits until the server marks the list opened; the birthday saved with it is checked
        // next.
        AppHost.idleUntil(() -> HomeHost.account(UID).superBookOpened, 15000);
        AppHost.idleFor(500);
        assertTrue("the server opened the list", HomeHost.account(UID).superBookOpened);
        assertEquals("2019-06-01", HomeHost.account(UID).birthday);
        assertNull(HomeHost.dialog((FragmentActivity) home, OpenSuperBookListDialog.class));
        AppHost.idleUntil(() -> HomeHost.count("GET s/v5/superBookList/getCurrentWeekSuperBookList") > feeds, 5000);
        AppHost.idleFor(1000);
        // After the reload the area is drawn in its opened state, without the fill-age button.
        assertFalse("the home feed reloaded: opened, no fill-age button",
                superBookArea(list).findViewById(R.id.btnAppointment).isShown());
    }

    /** The super book area's row, scrolled into the screen and drawn. */
    private static View superBookArea(RecyclerView list) {
        // Scans positions from 0 until the first item in the SUPER_BOOKS group; callers first wait
        // for has(SUPER_BOOKS), so the search finds one. The row is then scrolled in and the
        // looper idled for 100 ms so a view holder is bound, because
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        AbsMultiColAdapter<?> adapter = (AbsMultiColAdapter<?>) list.getAdapter();
        int position = 0;
        while (adapter.getItem(position).getGroupDataItem().getGroupId() != SUPER_BOOKS) position++;
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View confirmButton(View view) {
        // Depth-first search that returns the first GradientRoundCornerButton in child order under
        // the view, or null when there is none.
        if (view instanceof GradientRoundCornerButton) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = confirmButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scans the text with the scanner screen the app opens, returning its result to the home screen. */
    private static void scan(Activity home, String text) {
        // The scan icon must start CaptureActivity, whose intent is taken from the
        // started-activity queue.
        home.findViewById(R.id.imgScan).performClick();
        AppHost.idleFor(300);
        Intent scanIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(scanIntent);
        assertEquals(CaptureActivity.class.getName(), scanIntent.getComponent().getClassName());
        CaptureActivity capture = HomeHost.launch(scanIntent);
        // handleDecode sets the scanner's result as if the text had been read. receiveResult then
        // hands that result code and intent back to the home activity for the scan intent's
        // request, and the wait gives the lookup time to finish.
        capture.handleDecode(text);
        shadowOf(home).receiveResult(scanIntent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        AppHost.idleFor(1500);
    }

    @Test
    public void scanBarcode_digitsRuleOneOrSeveralBooks() {
        // The server's live book map keyed by book id; entries put here are served right away.
        Map<Integer, JsonObject> books = HomeHost.storeMap("books");
        Activity home = HomeHost.loginToHome(PHONE);
        AppHost.idleFor(1500);
        // Baseline count of book lookups before any scan.
        int lookups = HomeHost.count("GET v2.0/resources/v2");

        // not 11 to 15 digits: refused, nothing looked up
        scan(home, "ABC-123");
        assertEquals("请扫描绘本图书", HomeHost.latestToast());
        // Ten digits is one short of the allowed range, so it is refused like the letters above.
        scan(home, "1234567890");
        assertEquals("请扫描绘本图书", HomeHost.latestToast());
        assertEquals(lookups, HomeHost.count("GET v2.0/resources/v2"));

        // one book with the ISBN: its details
        scan(home, "9787533263129");
        Intent details = HomeHost.nextStartedOf(NewBookDetailsActivity.class);
        assertNotNull(details);
        assertEquals("101", details.getStringExtra("bookId"));

        // no book: a hint
        scan(home, "978000000000");
        assertEquals("未找到具体绘本图书", HomeHost.latestToast());
        assertNull(HomeHost.nextStartedOf(NewBookDetailsActivity.class));

        // two books with one ISBN (a second edition): the search result page
        JsonObject edition = books.get(104).deepCopy();
        edition.addProperty("book_id", 105);
        edition.addProperty("title", "小蓝和小黄（精装）");
        books.put(105, edition);
        try {
            scan(home, "9787544259623");
            Intent result = HomeHost.nextStartedOf(WebActivity.class);
            assertNotNull(result);
            assertTrue(result.getStringExtra("url"), result.getStringExtra("url").contains("scanResult?text=9787544259623"));
            // Three scans passed the digit check (13, 12 and 13 digits), so three lookups were
            // added to the baseline.
            assertEquals(lookups + 3, HomeHost.count("GET v2.0/resources/v2"));
        } finally {
            // Removing the extra book keeps the shared store as it was seeded for the other tests.
            books.remove(105);
        }
    }
}
