/*
 * Robolectric tests drive the course screens of the app against a stub server and check what the
 * user sees and what the server records. Each test logs in a phone-number account and opens a
 * named course from the home feed through openFromHome. It then taps sections through tapSection
 * and asserts on the dialogs shown, the audio playing, the requests logged and the server store's
 * orders, likes and purchases. All tests share one static server set up before any of them runs,
 * and they change its store, such as likes, comments, orders and VIP status. Screenshots of key
 * screens are written under OUT.
 */
package net.dorvenor.yourbaytst.course;

import static net.dorvenor.yourbaytst.bookDetails.BookCourseHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.dialog.BottomGridDialog;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.PayUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity;
import net.dorvenor.yourbaytst.course.activity.CourseSectionDetailsActivity;
import net.dorvenor.yourbaytst.course.adapter.CourseDetailsMediaListAdapter;
import net.dorvenor.yourbaytst.course.adapter.CourseSectionDetailsAdapter;
import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder.CommentViewHolder;
import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder.TitleViewHolder;
import net.dorvenor.yourbaytst.course.dialog.AddCourseSectionCommentDialog;
import net.dorvenor.yourbaytst.course.dialog.CourseOpenVipDialog;
import net.dorvenor.yourbaytst.course.dialog.CourseSectionListDialog;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.ParentClassViewHolder;
import net.dorvenor.yourbaytst.stubserver.Store;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Course details from the home feed, sections (free plays, locked → buy dialog), comments, buying. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = net.dorvenor.yourbaytst.bookDetails.BookCourseHost.App.class)
public class CourseTest {

    /**
     * Captures land here relative to the working directory, one numbered file name per screen.
     */
    private static final File OUT = new File("target/courses");
    /**
     * Assigned once in startServer and read by every test and by orders(), so store changes made
     * by one test are visible to later ones on the same server.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppHost.server();
    }

    /** Home feed → the parent-class row of the course → its details, loaded. */
    private static CourseDetailsActivity openFromHome(String courseName) {
        HomeActivity home = home();
        // The feed fills in asynchronously, so this polls up to 15 s for the course's row; the row
        // is looked up again below because the lambda's result is not kept.
        AppHost.idleUntil(() -> row(list(root(home), HomeFragmentAdapter.class), ParentClassViewHolder.class, courseName) != null, 15000);
        ParentClassViewHolder row = row(list(root(home), HomeFragmentAdapter.class), ParentClassViewHolder.class, courseName);
        assertNotNull(courseName, row);
        row.itemView.performClick();
        // Takes the activity that the row click started; a null here means the click started
        // nothing.
        CourseDetailsActivity details = AppHost.launchNextStarted();
        assertNotNull(details);
        // The page counts as loaded once the 目录 tab label is visible and the section list exists,
        // waiting up to 10 s.
        AppHost.idleUntil(() -> AppHost.texts(root(details)).contains("目录") && sections(details) != null, 10000);
        return details;
    }

    /**
     * The page's section list, found among the details views through its adapter class.
     */
    private static RecyclerView sections(Activity details) {
        return list(root(details), CourseDetailsMediaListAdapter.class);
    }

    /** Taps the section of the course's list (the 目录 page), again if the list was refreshed under the tap. */
    private static void tapSection(CourseDetailsActivity details, String title) {
        // Switches to the 目录 tab first, because the section rows are looked up in that list.
        AppHost.clickText(root(details), "目录");
        AppHost.idleFor(300);
        // Up to three taps: it returns as soon as either the buy dialog is showing or a
        // section-details start is queued; after three misses it returns silently and the caller's
        // own assertion fails instead.
        for (int attempt = 0; attempt < 3; attempt++) {
            RecyclerView.ViewHolder row = row(sections(details), RecyclerView.ViewHolder.class, title);
            assertNotNull(title, row);
            row.itemView.performClick();
            AppHost.idleFor(300);
            // Peeking leaves the intent queued, so the caller's AppHost.launchNextStarted can
            // still take the started section page.
            android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (shown(details, CourseOpenVipDialog.class) != null
                    || (next != null && next.getComponent().getClassName().equals(CourseSectionDetailsActivity.class.getName()))) return;
        }
    }

    private static List<Store.Order> orders(int uid) {
        List<Store.Order> out = new ArrayList<>();
        // Scans every order in the store and keeps those whose uid matches, in the store map's
        // iteration order.
        for (Store.Order o : server.store().orders.values()) if (o.uid == uid) out.add(o);
        return out;
    }

    /** The course's cover and info with its buy bar, from the home feed's parent-class row. */
    @Test
    public void courseDetailsShowTheCourseAndItsBuyBar() throws Exception {
        // This account sees the course unbought; the texts below are matched exactly against the
        // visible text list.
        login(server, "13800000002");
        CourseDetailsActivity details = openFromHome("绘本共读入门课");
        AppHost.capture(root(details), OUT, "47-course-details");
        List<String> shown = AppHost.texts(root(details));
        for (String s : new String[]{"绘本共读入门课", "每天十分钟，学会陪孩子读绘本", "免费试听", "开通VIP", "简介", "目录", "评价"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The buy-bar label is matched as a substring of the joined list rather than as a whole
        // entry.
        assertTrue(shown.toString(), shown.toString().contains("购买课程"));
    }

    /** A free section plays through the audio engine; locked ones, in the list and in the section list dialog, offer the purchase; a recreated page closes the dialog it had open. */
    @Test
    public void freeSectionPlaysAndLockedSectionsOfferThePurchase() throws Exception {
        login(server, "13800000002");
        CourseDetailsActivity details = openFromHome("绘本共读入门课");
        // Section 2 is locked for this account, so the tap must raise the purchase dialog instead
        // of opening the section.
        tapSection(details, "第2节 怎样挑选绘本");
        assertNotNull(shown(details, CourseOpenVipDialog.class));
        Dialog buy = shown(details, CourseOpenVipDialog.class).getDialog();
        AppHost.capture(buy.getWindow().getDecorView(), OUT, "49-open-vip-dialog");
        assertTrue(AppHost.texts(buy.getWindow().getDecorView()).toString().contains("单独购买"));
        // Dismissed so that the later checks for a shown dialog do not find this one still open.
        buy.dismiss();
        AppHost.idleFor(200);

        tapSection(details, "第1节 为什么要读绘本");
        CourseSectionDetailsActivity section = AppHost.launchNextStarted();
        assertNotNull(section);
        // Both conditions are awaited: the player reports a playing audio and the section page
        // shows its title, for up to 10 s.
        AppHost.idleUntil(() -> StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo() != null
                && AppHost.texts(root(section)).contains("第1节 为什么要读绘本"), 10000);
        AppHost.capture(root(section), OUT, "48-section");
        // 2101 is the audio id the stub data gives section 1; the check at 153 expects the same
        // id, proving the locked tap did not change the audio.
        assertEquals("2101", StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo().getAudioId());
        assertTrue(AppHost.texts(root(section)).contains("第1节 为什么要读绘本"));
        // The section's description must be rendered, not shown with raw HTML tags.
        assertFalse(AppHost.texts(root(section)).toString(), AppHost.texts(root(section)).toString().contains("<p>"));
        // the learning record of the section, then its learning time when the audio ends
        AppHost.idleUntil(() -> server.requests().contains("GET s/v5/course/postLearnTime"), 15000);
        // addLearnRecord is checked only after postLearnTime has arrived, so both requests are
        // known to be in the log by then.
        assertTrue(server.requests().toString(), server.requests().contains("GET s/v5/course/addLearnRecord"));
        assertTrue(server.requests().toString(), server.requests().contains("GET s/v5/course/postLearnTime"));

        section.findViewById(R.id.txtSectionList).performClick();
        AppHost.idleFor(300);
        assertNotNull(shown(section, CourseSectionListDialog.class));
        Dialog listDialog = shown(section, CourseSectionListDialog.class).getDialog();
        AppHost.capture(listDialog.getWindow().getDecorView(), OUT, "50-section-list");
        RecyclerView list = listDialog.findViewById(R.id.rcyShow);
        // Section 3 is locked, so its row in the section-list dialog raises the purchase dialog
        // over the section page.
        row(list, RecyclerView.ViewHolder.class, "第3节 共读的提问技巧").itemView.performClick();
        AppHost.idleFor(300);
        assertNotNull(shown(section, CourseOpenVipDialog.class));
        assertEquals("2101", StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo().getAudioId());

        // a page recreated (a rotation) with the section list or the share sheet open: the dialog, without its builder, closes
        section.findViewById(R.id.txtSectionList).performClick();
        AppHost.idleFor(300);
        assertNotNull(shown(section, CourseSectionListDialog.class));
        // The recreated page is a new instance built from saved state, and no section-list dialog
        // may be showing on it.
        assertNull(shown(recreated(section), CourseSectionListDialog.class));
        ((ViewGroup) details.findViewById(R.id.rcySubFunction)).getChildAt(0).findViewById(R.id.imgFunction).performClick();
        AppHost.idleFor(300);
        assertNotNull(shown(details, BottomGridDialog.class));
        assertNull(shown(recreated(details), BottomGridDialog.class));
    }

    /** The activity as the system recreates it from its saved state. */
    private static <A extends Activity> A recreated(A activity) {
        Bundle state = new Bundle();
        // Calls Activity's non-public performSaveInstanceState by reflection to fill the bundle as
        // the system would before recreating the activity.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performSaveInstanceState", ReflectionHelpers.ClassParameter.from(Bundle.class, state));
        // A new instance of the same class and intent, run through setup with the saved bundle;
        // the cast is unchecked but holds because getClass() returns A's runtime class.
        A again = (A) Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(state).get();
        AppHost.idleFor(300);
        return again;
    }

    /** A posted comment comes back in the section's list; a like counts once, a second tap takes it back. */
    @Test
    public void postedCommentComesBackAndLikeCountsOnce() throws Exception {
        // The returned uid is used to read this account's commentUps in the store.
        int uid = login(server, "13800000001");
        CourseDetailsActivity details = openFromHome("绘本共读入门课");
        tapSection(details, "第1节 为什么要读绘本");
        CourseSectionDetailsActivity section = AppHost.launchNextStarted();
        RecyclerView list = list(root(section), CourseSectionDetailsAdapter.class);
        AppHost.idleUntil(() -> row(list, CommentViewHolder.class, "很实用的方法") != null, 10000);
        // paused, so that the page does not follow the player on to the next section
        StoryAudioPlayerBridge.getSingleton().pause();
        // Waits again after pausing, because the list may reload while the page settles.
        AppHost.idleUntil(() -> row(list, CommentViewHolder.class, "很实用的方法") != null, 10000);

        CommentViewHolder comment = row(list, CommentViewHolder.class, "很实用的方法");
        TextView count = comment.itemView.findViewById(R.id.txtFavorCnt);
        // The stub comment 801 starts at 4 likes: one tap must show 5, and a second tap brings it
        // back to 4.
        assertEquals("4", count.getText().toString());
        comment.itemView.findViewById(R.id.imgFavor).performClick();
        AppHost.idleUntil(() -> "5".contentEquals(count.getText()), 15000);
        assertEquals("5", count.getText().toString());
        assertTrue(server.store().account(uid).commentUps.contains(801));
        comment.itemView.findViewById(R.id.imgFavor).performClick();
        // Waits for the server to drop the like before waiting for the count, so the UI is checked
        // only once the store has changed.
        AppHost.idleUntil(() -> !server.store().account(uid).commentUps.contains(801), 15000);
        AppHost.idleUntil(() -> "4".contentEquals(count.getText()), 15000);
        assertEquals("4", count.getText().toString());
        assertFalse(server.store().account(uid).commentUps.contains(801));

        // The title row's right-hand label opens the add-comment dialog.
        row(list, TitleViewHolder.class).itemView.findViewById(R.id.txtRight).performClick();
        AppHost.idleFor(300);
        assertNotNull(shown(section, AddCourseSectionCommentDialog.class));
        Dialog add = shown(section, AddCourseSectionCommentDialog.class).getDialog();
        ((EditText) add.findViewById(R.id.edtContent)).setText("第一次听就学会了提问");
        add.findViewById(R.id.btnSubmit).performClick();
        // Posting succeeds only when the new text comes back as a comment row in the same list.
        AppHost.idleUntil(() -> row(list, CommentViewHolder.class, "第一次听就学会了提问") != null, 10000);
        assertNotNull(row(list, CommentViewHolder.class, "第一次听就学会了提问"));
        AppHost.capture(root(section), OUT, "51-comment-posted");
    }

    /** Buying places an order and goes to WeChat Pay, which can't pay here: the course stays locked until the order is paid. */
    @Test
    public void boughtCourseStaysLockedUntilItsOrderIsPaid() throws Exception {
        int uid = login(server, "13800000001");
        CourseDetailsActivity details = openFromHome("绘本共读入门课");
        // Opens the purchase dialog from the buy bar rather than from a locked section.
        details.findViewById(R.id.txtBuyCourse).performClick();
        AppHost.idleFor(300);
        Dialog buy = shown(details, CourseOpenVipDialog.class).getDialog();
        buy.findViewById(R.id.btnBuyCourse).performClick();
        // The WeChat order request marks the end of the buy flow; the extra 500 ms lets the client
        // finish handling the reply.
        AppHost.idleUntil(() -> server.requests().contains("POST ybpay/Wxorder/createOrder"), 10000);
        AppHost.idleFor(500);
        assertTrue(server.requests().toString(), server.requests().contains("POST s/v5/course/placeAnOrder"));
        List<Store.Order> orders = orders(uid);
        // Exactly one order for this account: placeAnOrder created it and nothing has paid it.
        assertEquals(1, orders.size());
        assertFalse(orders.get(0).paid);
        // The client keeps the pay request under the prepay id, which here equals the store's
        // order id.
        assertTrue(AppHost.idleUntil(() -> PayUtils.getByPrepayId(orders.get(0).id) != null, 10000));
        assertNotNull("the pay request carries the server's signature", PayUtils.getByPrepayId(orders.get(0).id).getSign());
        // Course 201 must not be bought while its order is unpaid.
        assertFalse(server.store().account(uid).boughtCourses.contains(201));
        // Finished so that reopening builds a fresh details page with its data loaded again.
        details.finish();

        CourseDetailsActivity again = openFromHome("绘本共读入门课");
        tapSection(again, "第2节 怎样挑选绘本");
        assertNotNull(shown(again, CourseOpenVipDialog.class));

        // Once the store marks the order paid, a freshly opened page hides the buy bar and section
        // 2 opens without the dialog.
        server.markPaid(orders.get(0).id);
        CourseDetailsActivity paid = openFromHome("绘本共读入门课");
        assertEquals(View_GONE, paid.findViewById(R.id.layBuyVip).getVisibility());
        tapSection(paid, "第2节 怎样挑选绘本");
        assertNull(shown(paid, CourseOpenVipDialog.class));
        assertNotNull(AppHost.launchNextStarted());
    }

    /**
     * Alias of View.GONE for comparing visibility.
     */
    private static final int View_GONE = android.view.View.GONE;

    /** A VIP-only course offers a non-VIP no purchase, only VIP; once the account is VIP its sections play. */
    @Test
    public void vipOnlyCourseOpensForVip() {
        // The uid is looked up before login so that VIP can be switched on the store for this
        // account.
        int uid = server.uidOf("13800000001");
        login(server, "13800000001");
        CourseDetailsActivity details = openFromHome("幼儿情绪管理");
        tapSection(details, "第2节 给情绪起名字");
        Dialog buy = shown(details, CourseOpenVipDialog.class).getDialog();
        assertTrue(AppHost.texts(buy.getWindow().getDecorView()).contains("开通VIP"));
        // A VIP-only course offers only VIP, with no individual purchase.
        assertFalse(AppHost.texts(buy.getWindow().getDecorView()).toString().contains("单独购买"));
        server.setVip(uid, true);
        // The finally block restores the account's non-VIP status, because later tests log in with
        // the same phone number on the shared server.
        try {
            // Logs in again after the VIP change before reopening the course.
            login(server, "13800000001");
            CourseDetailsActivity vip = openFromHome("幼儿情绪管理");
            tapSection(vip, "第2节 给情绪起名字");
            assertNull(shown(vip, CourseOpenVipDialog.class));
            CourseSectionDetailsActivity section = AppHost.launchNextStarted();
            assertNotNull(section);
        } finally {
            server.setVip(uid, false);
        }
    }
}
