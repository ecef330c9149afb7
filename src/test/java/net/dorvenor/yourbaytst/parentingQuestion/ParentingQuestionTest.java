/*
 * Opens the parenting question page the way the app does, through ParentingQuestionActivity.open
 * followed by AppHost.launchNextStarted. It then waits until the recommendations heading has been
 * bound. The page is read through the texts of its decor view, the thumbs-up row found by
 * scrolling the rcyShow list, and the collect and share buttons in the rcySubFunction bar. Tests
 * log in through AudioHost on a fresh bridge and flip the VIP flag of one shared phone's uid on
 * the class-wide server, so that flag carries between tests. Thumbs-up and collect are checked
 * once after the tap and again on a new visit, so both must come back from the server. Screens are
 * saved as images under OUT.
 */
package net.dorvenor.yourbaytst.parentingQuestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.audio.AudioHost;
import net.dorvenor.yourbaytst.parentingQuestion.activity.ParentingQuestionActivity;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The parenting question page opened as the app's question items open it, against the stand-in's question 601
 * (books 101 and 102, other questions 602 and 603). A tall screen lets the list lay out every row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h3000dp-xhdpi")
public class ParentingQuestionTest {

    /**
     * The same phone is used by every test, so VIP changes to its uid reach later tests unless
     * undone.
     */
    private static final String PHONE = "13800000002";
    /**
     * Folder that AppHost.capture writes its screen images into.
     */
    private static final File OUT = new File("target/parentingQuestion");
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Static because @BeforeClass runs once before instances exist; every test uses this same
        // server.
        server = AudioHost.start();
    }

    private static FragmentActivity open(String questionId) {
        // Robolectric only records the started intent; launchNextStarted builds the activity from
        // it.
        ParentingQuestionActivity.open(RuntimeEnvironment.getApplication(), questionId);
        FragmentActivity page = AppHost.launchNextStarted();
        // The heading shows only after the question's data has been bound; a page that never loads
        // fails here after 10 s instead of later on a missing view.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(page.getWindow().getDecorView()).contains("你可能还关注这些育儿问题"), 10000));
        return page;
    }

    private static List<String> texts(Activity page) {
        return AppHost.texts(page.getWindow().getDecorView());
    }

    /** moves the clock one frame on, so that data binding's pending updates run */
    private static boolean frame() {
        // 16 ms is about one frame at 60 Hz; it returns true so it can be chained with && inside
        // idleUntil conditions.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        return true;
    }

    /** the thumbs-up row, scrolled into the list's view (a cover that loads can push it out) */
    private static View thumbsUpRow(Activity page) {
        RecyclerView list = page.findViewById(R.id.rcyShow);
        // RecyclerView only holds views for laid-out rows, so each position is scrolled to in turn
        // until the count view is attached.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
            View count = list.findViewById(R.id.txtFavorCnt);
            // findContainingItemView climbs from the count view to its row. When no row holds it,
            // the method returns null, and favorCount then fails with a NullPointerException.
            if (count != null) return list.findContainingItemView(count);
        }
        return null;
    }

    private static String favorCount(Activity page) {
        return ((TextView) thumbsUpRow(page).findViewById(R.id.txtFavorCnt)).getText().toString();
    }

    /** the top bar's buttons: 0 collect, 1 share */
    private static ImageView topButton(Activity page, int index) {
        RecyclerView bar = page.findViewById(R.id.rcySubFunction);
        // getChildAt follows the bar's child order, so the index is the button's place among the
        // laid-out items.
        return bar.getChildAt(index).findViewById(R.id.imgFunction);
    }

    private static int iconOf(ImageView view) {
        // Compares icons by the drawable resource they were created from, not by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** non-VIP: one recommended book and the open-VIP row; thumbs-up and collect are stored by the server */
    @Test
    public void nonVipSeesOneBookThumbsUpAndCollectStored() throws Exception {
        AudioHost.freshBridge();
        // Set before login and opening the page, so the page's data is fetched for a non-VIP user.
        server.setVip(server.uidOf(PHONE), false);
        AudioHost.login(PHONE);
        FragmentActivity page = open("601");
        AppHost.capture(page.getWindow().getDecorView(), OUT, "1-nonVip");
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.contains("孩子只喜欢反复读同一本书怎么办？"));
        assertTrue(texts.contains("重复阅读是孩子建立安全感和语言能力的方式，可以顺着孩子的兴趣，每次换一个提问角度。"));
        assertTrue(texts.contains("好饿的小蛇"));
        // The second recommended book stays hidden for a non-VIP user.
        assertFalse(texts.contains("猜猜我有多爱你"));
        // The tips view is the open-VIP row; the VIP test expects it to be absent.
        assertNotNull(page.findViewById(R.id.txtTips));
        assertTrue(texts.contains("怎样让孩子安静听完一个故事？") && texts.contains("孩子分不清颜色，可以读什么绘本？"));

        // 35 likes before the tap; the tap on the circle should raise it to 36 once the server
        // answers and a frame lets the binding update.
        assertEquals("35", favorCount(page));
        thumbsUpRow(page).findViewById(R.id.bgCircle).performClick();
        assertTrue(AppHost.idleUntil(() -> frame() && "36".equals(favorCount(page)), 10000));

        assertEquals(R.drawable.icon_star_hollow, iconOf(topButton(page, 0)));
        topButton(page, 0).performClick();
        // The collect icon changes from the hollow star to the solid orange one once the collect
        // is stored.
        assertTrue(AppHost.idleUntil(() -> iconOf(topButton(page, 0)) == R.drawable.icon_star_solid_orange, 10000));

        // a new visit reads both back from the server
        page.finish();
        FragmentActivity again = open("601");
        assertEquals("36", favorCount(again));
        assertEquals(R.drawable.icon_star_solid_orange, iconOf(topButton(again, 0)));
        // Tapping both again undoes them, which also restores the server's state of 35 and hollow
        // for the other tests.
        thumbsUpRow(again).findViewById(R.id.bgCircle).performClick();
        topButton(again, 0).performClick();
        assertTrue(AppHost.idleUntil(() -> frame() && "35".equals(favorCount(again))
                && iconOf(topButton(again, 0)) == R.drawable.icon_star_hollow, 10000));
    }

    /** VIP: every recommended book, no open-VIP row */
    @Test
    public void vipSeesAllBooks() throws Exception {
        AudioHost.freshBridge();
        server.setVip(server.uidOf(PHONE), true);
        // try/finally resets the flag even when an assertion fails, so later tests start non-VIP.
        try {
            AudioHost.login(PHONE);
            FragmentActivity page = open("601");
            AppHost.capture(page.getWindow().getDecorView(), OUT, "2-vip");
            List<String> texts = texts(page);
            assertTrue(texts.contains("好饿的小蛇") && texts.contains("猜猜我有多爱你"));
            // Null means the open-VIP row was never inflated for a VIP user.
            assertEquals(null, page.findViewById(R.id.txtTips));
        } finally {
            server.setVip(server.uidOf(PHONE), false);
        }
    }

    /** another question's row opens its page; WeChat share fails here as the code reports it */
    @Test
    public void otherQuestionOpensAndShareReportsFailure() throws Exception {
        AudioHost.freshBridge();
        AudioHost.login(PHONE);
        FragmentActivity page = open("601");
        // clickRow only sees rows currently attached to the list.
        assertTrue(clickRow(page.findViewById(R.id.rcyShow), "怎样让孩子安静听完一个故事？"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // peek leaves the row's intent queued; its questionId extra is the other question's id.
        assertEquals("602", next.getStringExtra("questionId"));
        FragmentActivity other = open("602");
        assertTrue(texts(other).contains("大卫不可以"));

        // Index 1 is the share button.
        topButton(other, 1).performClick();
        AppHost.idleFor(300);
        Dialog share = AppHost.shownDialog(other);
        assertNotNull(share);
        AppHost.capture(share.getWindow().getDecorView(), OUT, "3-share");
        GridView grid = find(share.getWindow().getDecorView(), GridView.class);
        // Taps the first share target of the dialog's grid; per the test name, the expected result
        // is the failure toast.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The toast's view is assumed to be a TextView; the wait ends as soon as the latest toast
        // carries the share-error text.
        assertTrue(AppHost.idleUntil(() -> ShadowToast.getLatestToast() != null
                && "分享错误".contentEquals(((TextView) ShadowToast.getLatestToast().getView()).getText()), 5000));
    }

    /** clicks the row of the list that shows the text */
    private static boolean clickRow(RecyclerView list, String text) {
        // Returns the click result of the first attached row whose texts contain the text, or
        // false when no row matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i).performClick();
        }
        return false;
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Depth-first and pre-order: the view itself is checked before its children, and the first
        // match found wins.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
