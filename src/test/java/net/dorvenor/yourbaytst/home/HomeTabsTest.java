package net.dorvenor.yourbaytst.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;
import com.google.gson.JsonObject;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.BookCourseHost;
import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.home.activity.HomeCourseActivity;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordListObj;
import net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeLiveFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeMyFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeRecordingFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The live, record, course and mine tabs of HomeActivity, their paging and the record tab's thumbs-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabsTest {

    /**
     * The thumbs-up checks read account(UID), so UID has to be the server account that PHONE logs
     * into.
     */
    private static final String PHONE = "13800000001";
    private static final int UID = 10001;

    /**
     * Runs once before any test, so robolectric.bindRealServices is set before any activity binds
     * a service, and the server exists before the first login.
     */
    @BeforeClass
    public static void startServer() {
        HomeHost.setUpClass();
    }

    /**
     * Destroys the activities the test launched, newest first, so the next test's login does not
     * meet leftovers.
     */
    @After
    public void close() {
        HomeHost.closeAll();
    }

    /** Opens a tab of the home screen by its switchToPage tag and returns the view of its page. */
    private static View tab(HomeActivity home, String tag, Class<? extends Fragment> page) {
        // Calls switchToPage directly instead of tapping the tab bar; the 2500 ms idle lets the
        // fragment attach and its first request be answered before the fragments are searched.
        // When no attached fragment is of the page class, the tag is thrown as an AssertionError.
        home.switchToPage(tag);
        AppHost.idleFor(2500);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView();
        }
        throw new AssertionError(tag);
    }

    /** Copies of a seeded item of the server's data under new ids, so that its list has a second page. */
    private static void addCopies(String store, int seedId, String idKey, int firstId, int count) {
        // Every copy is a deep copy of the seed entry with only idKey changed, so
        // addCopies("courses", 201, "cid", 203, 9) adds cids 203 to 211. The seed id must be in
        // the map, or map.get returns null and deepCopy throws; ids already present are
        // overwritten.
        Map<Integer, JsonObject> map = HomeHost.storeMap(store);
        for (int id = firstId; id < firstId + count; id++) {
            JsonObject copy = map.get(seedId).deepCopy();
            copy.addProperty(idKey, id);
            map.put(id, copy);
        }
    }

    /** Scrolls the list of a page to its end and drags it further up, as the user does to load more. */
    private static void pullUp(View page) {
        // The list is scrolled to its end first, and the 1000 ms idle lets that scroll settle
        // before the drag starts.
        View refresh = page.findViewById(R.id.refreshLayout);
        scrollToEnd(refresh);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The drag runs at the horizontal middle from y 1000 through 800 to 100, an upward move of
        // 900 px: one down, two moves 20 ms apart, and an up at 100 ms, all timed from t. The 1500
        // ms idle afterwards lets the load request and its answer run.
        float[] ys = {1000, 800, 100};
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, MotionEvent.ACTION_MOVE, x, ys[i], 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
        AppHost.idleFor(1500);
    }

    /** Pulls up until the page has loaded what the condition looks for (a pull while the page still refreshes is let go). */
    private static void pullUpUntil(View page, BooleanSupplier loaded) {
        // At most four pulls, each followed by a wait of up to 8000 ms, stopping as soon as the
        // condition holds. It never fails by itself, so callers assert the condition afterwards.
        for (int i = 0; i < 4 && !loaded.getAsBoolean(); i++) {
            pullUp(page);
            AppHost.idleUntil(loaded, 8000);
        }
    }

    /** Lays the page out and runs the next frames, in which the rows' data bindings are applied. */
    private static void frames(View page) {
        // 720 by 1280 px is the 360 by 640 dp screen of the @Config qualifiers at xhdpi, where one
        // dp is two pixels.
        HomeHost.layout(page, 720, 1280);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Recurses through the whole tree: each RecyclerView with an adapter scrolls by far more than
     * any content height, and each NestedScrollView jumps to its bottom. Lists nested inside the
     * refresh layout therefore reach their ends too.
     */
    private static void scrollToEnd(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).scrollBy(0, 1_000_000);
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).fullScroll(View.FOCUS_DOWN);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollToEnd(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void liveTab_playbacksPageUntilNoMoreData() {
        addCopies("playbacks", 401, "id", 411, 9); // 12 playbacks: a page of 10 and one of 2
        HomeActivity home = (HomeActivity) HomeHost.loginToHome(PHONE);
        View page = tab(home, HomeActivity.SwitchFragmentTag.TAG_LIVE_PLAYBACK, HomeLiveFragment.class);
        AppHost.idleUntil(() -> HomeHost.joined(page).contains("热门节目"), 15000);
        assertTrue(HomeHost.joined(page).contains("热门节目"));
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rcyHotProgramList)).getAdapter().getItemCount());
        RecyclerView playbacks = page.findViewById(R.id.rcyWonderfulLiveList);
        AppHost.idleUntil(() -> playbacks.getAdapter() != null && playbacks.getAdapter().getItemCount() == 10, 15000);
        assertEquals(10, playbacks.getAdapter().getItemCount());
        // noMore is the sibling right after the playback list in its parent, so this test depends
        // on that order in the layout.
        View noMore = ((ViewGroup) playbacks.getParent()).getChildAt(((ViewGroup) playbacks.getParent()).indexOfChild(playbacks) + 1);
        assertEquals(View.GONE, noMore.getVisibility());

        // Trace with 12 playbacks: the first page shows 10, the second pull adds 2 for 12 with
        // noMore still gone, and only the empty third page makes noMore visible.
        pullUpUntil(page, () -> playbacks.getAdapter().getItemCount() == 12);
        assertEquals(12, playbacks.getAdapter().getItemCount());
        assertEquals(View.GONE, noMore.getVisibility());
        pullUpUntil(page, () -> noMore.getVisibility() == View.VISIBLE);
        assertEquals(12, playbacks.getAdapter().getItemCount());
        assertEquals("the empty third page ends the list", View.VISIBLE, noMore.getVisibility());
        // The count of playback requests is taken here, so the extra pull below must leave it
        // unchanged.
        int asked = HomeHost.count("GET s/v5/livePlayback");
        pullUp(page);
        assertEquals("no loading after the end", asked, HomeHost.count("GET s/v5/livePlayback"));
    }

    @Test
    public void recordTab_recordsPageAndThumbsUpIsStoredAndShown() {
        // Records are kept in a list rather than a map, so addCopies cannot be used; each copy
        // gets its own id and commentId and starts with praiseCnt 0.
        for (int i = 0; i < 10; i++) { // 11 records: a page of 10 and one of 1
            JsonObject copy = HomeHost.seed().getAsJsonArray("records").get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", 720 + i);
            copy.addProperty("commentId", 7200 + i);
            copy.addProperty("praiseCnt", 0);
            recordsOfStore().add(copy);
        }
        HomeActivity home = (HomeActivity) HomeHost.loginToHome(PHONE);
        View page = tab(home, HomeActivity.SwitchFragmentTag.TAG_COMPANION_READING, HomeRecordingFragment.class);
        RecyclerView list = page.findViewById(R.id.rcyShow);
        // records(list) counts only ReadingRecordBean items, because the adapter's data can hold
        // items of other types.
        AppHost.idleUntil(() -> list.getAdapter() != null && records(list) == 10, 15000);
        assertEquals(10, records(list));
        pullUpUntil(page, () -> records(list) == 11);
        assertEquals(11, records(list));
        // The wait watches the server's request log instead of the screen, since an empty third
        // page changes nothing in the list.
        pullUpUntil(page, () -> HomeHost.count("GET v2.0/partner/dynamic/records") >= 3);
        AppHost.idleFor(500);
        assertEquals("the empty third page adds nothing", 11, records(list));
        assertTrue("the third page was asked for", HomeHost.count("GET v2.0/partner/dynamic/records") >= 3);

        // thumbs-up on the first record (7011, praised 3 times): the server keeps it, the row shows 4
        int first = 0;
        while (!(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(first) instanceof TstReturnRecordListObj.RecordListData.ReadingRecordBean)) first++;
        // first is the adapter position of the first reading record. Scrolling there and laying
        // out makes its view holder exist, so findViewHolderForAdapterPosition does not return
        // null.
        list.scrollToPosition(first);
        frames(page);
        View rowRoot = list.findViewHolderForAdapterPosition(first).itemView;
        View row = rowRoot.findViewById(R.id.imgFavor);
        TextView count = rowRoot.findViewById(R.id.txtFavorCnt);
        assertEquals("3", count.getText().toString());
        // The click should add 7011 to the account's thumbs on the server; frames then re-lays the
        // page so the row's count is re-bound before it is read.
        row.performClick();
        AppHost.idleUntil(() -> HomeHost.account(UID).thumbs.contains(7011), 15000);
        AppHost.idleFor(500);
        frames(page);
        assertTrue(HomeHost.account(UID).thumbs.contains(7011));
        assertEquals("4", count.getText().toString());
        // A second click on the same view must undo the thumbs-up on the server and take the count
        // from 4 back to 3.
        row.performClick();
        AppHost.idleUntil(() -> !HomeHost.account(UID).thumbs.contains(7011), 15000);
        AppHost.idleFor(500);
        frames(page);
        assertFalse(HomeHost.account(UID).thumbs.contains(7011));
        assertEquals("3", count.getText().toString());

        // the record's book opens its details
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Started intents were cleared just before, so nextStartedOf can only find one that this
        // click started.
        bookLink(rowRoot).performClick();
        Intent book = HomeHost.nextStartedOf(NewBookDetailsActivity.class);
        assertNotNull(book);
    }

    /**
     * Depth-first search in child order; it returns the first RoundCornerTextView that has a click
     * listener, or null.
     */
    private static View bookLink(View view) {
        if (view instanceof RoundCornerTextView && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = bookLink(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<JsonObject> recordsOfStore() {
        try {
            // Reads Store's private records list by reflection, since HomeHost.storeField is
            // private; changes to the returned list change the server's own data.
            java.lang.reflect.Field f = net.dorvenor.yourbaytst.stubserver.Store.class.getDeclaredField("records");
            f.setAccessible(true);
            return (java.util.List<JsonObject>) f.get(AppHost.server().store());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int records(RecyclerView list) {
        int n = 0;
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (item instanceof TstReturnRecordListObj.RecordListData.ReadingRecordBean) n++;
        }
        return n;
    }

    @Test
    public void courseTab_coursesPageUntilTheEndFooter_andCourseHomeFromTheWebPage() {
        addCopies("courses", 201, "cid", 203, 9); // 11 courses: a page of 10 and one of 1
        HomeActivity home = (HomeActivity) HomeHost.loginToHome(PHONE);
        View page = tab(home, HomeActivity.SwitchFragmentTag.TAG_COURSE, HomeCourseFragment.class);
        RecyclerView list = page.findViewById(R.id.rcyShow);
        // Sections of AbsMultiColAdapter are looked up by number; key 20 holds the course rows, as
        // its data list grows with the course count, while the messages below tie 10 to the banner
        // and 30 to the end footer.
        AppHost.idleUntil(() -> list.getAdapter() != null && ((AbsMultiColAdapter<?>) list.getAdapter()).has(20), 15000);
        AbsMultiColAdapter<?> courses = (AbsMultiColAdapter<?>) list.getAdapter();
        assertEquals(10, courses.get(20).getDataList().size());
        assertTrue("the banner", courses.has(10));
        assertFalse(courses.has(30));
        // With 11 courses the second page adds 1, for 11 rows, and the end footer still does not
        // show.
        pullUpUntil(page, () -> courses.get(20).getDataList().size() == 11);
        assertEquals(11, courses.get(20).getDataList().size());
        assertFalse(courses.has(30));
        pullUpUntil(page, () -> courses.has(30));
        assertTrue("the empty third page shows the end footer", courses.has(30));
        // Requests are counted after the end footer appears, and the extra pull must not add any.
        int asked = HomeHost.count("GET s/v5/course/entrance");
        pullUp(page);
        assertEquals("no loading after the end", asked, HomeHost.count("GET s/v5/course/entrance"));

        // the web page's goPage courseHome: the course screen with the same page, without the tab's top bar
        Activity courseHome = BookCourseHost.goPage("courseHome", "{}");
        // The new screen holds its own HomeCourseFragment, and after its 2000 ms idle it shows the
        // first page of 10 courses again.
        assertTrue(courseHome instanceof HomeCourseActivity);
        AppHost.idleFor(2000);
        assertTrue(HomeHost.hasFragment((HomeCourseActivity) courseHome, HomeCourseFragment.class));
        View root = courseHome.getWindow().getDecorView();
        RecyclerView homeList = root.findViewById(R.id.rcyShow);
        assertEquals(10, ((AbsMultiColAdapter<?>) homeList.getAdapter()).get(20).getDataList().size());
    }

    @Test
    public void mineTab_childAndVipOffer() {
        HomeActivity home = (HomeActivity) HomeHost.loginToHome(PHONE);
        View page = tab(home, HomeActivity.SwitchFragmentTag.TAG_MINE, HomeMyFragment.class);
        // 4000 px is tall enough that the lower sections of the mine page are laid out as well, so
        // joined can read their texts.
        HomeHost.layout(page, 720, 4000);
        String shown = HomeHost.joined(page);
        assertTrue(shown, shown.contains("小雨") && shown.contains("开通VIP") && shown.contains("立即开通"));
        assertTrue(shown, shown.contains("常用功能") && shown.contains("会员权益") && shown.contains("我的书架"));
        // Clicking btnBuyVip must start WebActivity; nextStartedOf skips any other started
        // intents, and the url extra must carry vipDesc?from_type=9.
        page.findViewById(R.id.btnBuyVip).performClick();
        AppHost.idleFor(300);
        Intent vip = HomeHost.nextStartedOf(WebActivity.class);
        assertNotNull(vip);
        assertTrue(vip.getStringExtra("url"), vip.getStringExtra("url").contains("vipDesc?from_type=9"));
    }
}
