/*
 * Robolectric tests that drive the book details screens against one stub server shared by the
 * whole class. Each test logs an account in, opens a book through goPage, waits until the details
 * list has rows and the intro heading is on screen, then taps views and checks two things: the
 * text on screen, and the server's stored account state or its request log. The VIP tests turn VIP
 * on for the account and turn it off again in finally, so later tests still see a non-VIP account.
 * Shelf, thumbs-up and feedback state live on the server, so a test that changes them undoes them
 * or uses a book that no other test touches.
 */
package net.dorvenor.yourbaytst.bookDetails;

import static net.dorvenor.yourbaytst.bookDetails.BookCourseHost.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsActivity;
import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsRecommendActivity;
import net.dorvenor.yourbaytst.bookDetails.adapter.NewBookDetailsAdapter;
import net.dorvenor.yourbaytst.bookDetails.adapter.NewBookDetailsRecommendInfoAdapter;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.ReadingRecordViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.ShowMoreInfoViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.StoryAudioFeedbackViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.LiveViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TeachHowFeedbackViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TeachHowViewHolder;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.detailsPage.view.component.UnvipTipsView;
import net.dorvenor.yourbaytst.bookDetails.dialog.BlockUnvipDialog;
import net.dorvenor.yourbaytst.bookDetails.dialog.MissingFeedbackDialog;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Book details opened by a web page's goPage, its "more info" gate, the reading guide page, feedback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = BookCourseHost.App.class)
public class BookDetailsTest {

    /**
     * Directory handed to AppHost.capture with a name for each captured view; as a relative File
     * it resolves against the test's working directory.
     */
    private static final File OUT = new File("target/books");
    /**
     * Shared by every test in the class and set once in startServer, so state one test leaves in
     * the store (shelf, thumbs, feedback logs) is still there for the next.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // The server comes from AppHost rather than being built here, so other test classes may
        // share the same instance.
        server = AppHost.server();
    }

    /**
     * Opens a book the way a web page would, with bookId passed as a JSON string; for example 101
     * yields {"bookId":"101"}. It returns only after two waits: rows in the details adapter (up to
     * 20 s), then the intro heading in the activity's texts (up to 5 s). The waits' results are
     * not asserted, so a timeout only shows up when a later assertion fails.
     */
    private static NewBookDetailsActivity openBook(int bookId) {
        NewBookDetailsActivity details = goPage("bookDetails", "{\"bookId\":\"" + bookId + "\"}");
        assertNotNull(details);
        AppHost.idleUntil(() -> rows(details, NewBookDetailsAdapter.class).getAdapter().getItemCount() > 0, 20000);
        AppHost.idleUntil(() -> texts(details).contains("故事简介"), 5000);
        return details;
    }

    /**
     * All texts under the activity's root view, collected by AppHost.texts.
     */
    private static List<String> texts(Activity a) {
        return AppHost.texts(root(a));
    }

    /**
     * The RecyclerView under the activity's root whose adapter is of the given class.
     */
    private static RecyclerView rows(Activity a, Class<?> adapter) {
        return list(root(a), adapter);
    }

    /** The book's info, summaries, audio and similar books; the shelf button adds, then removes. */
    @Test
    public void detailsShowTheBookAndTheShelfAddsThenRemoves() throws Exception {
        // login returns the account's uid, which is used below to read the server's shelf for that
        // account.
        int uid = login(server, "13800000002");
        NewBookDetailsActivity details = openBook(101);
        AppHost.capture(root(details), OUT, "43-details");
        // Joins the list rows' texts with the activity's texts, so headings outside the
        // RecyclerView (such as the shelf button) are found too.
        String shown = allTexts(rows(details, NewBookDetailsAdapter.class)) + texts(details);
        for (String s : new String[]{"好饿的小蛇", "作者：宫西达也", "本绘本下周开售", "绘本达人讲读示范", "故事简介", "作者简介", "为你推荐更多好书",
                "猜猜我有多爱你", "加入书房"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        assertTrue(shown, shown.contains("认识形状与颜色"));
        TextView shelf = details.findViewById(R.id.btnAddFavor);
        shelf.performClick();
        // The label change is the sign that the server call came back; only after it is the store
        // checked.
        AppHost.idleUntil(() -> "已加入书房".contentEquals(shelf.getText()), 5000);
        // Checks the server's record as well as the label, so a label flipped only on the client
        // would fail here.
        assertTrue(server.store().account(uid).shelf.contains(101));
        assertEquals("已加入书房", shelf.getText().toString());
        AppHost.idleFor(400);
        shelf.performClick();
        AppHost.idleUntil(() -> "加入书房".contentEquals(shelf.getText()), 5000);
        // The second tap must remove the book from the store, leaving the shared account as it was
        // before the test.
        assertFalse(server.store().account(uid).shelf.contains(101));
        assertEquals("加入书房", shelf.getText().toString());
    }

    /** A reading record's thumbs-up counts once; a second tap takes it back. */
    @Test
    public void readingRecordThumbUpCountsOnce() {
        int uid = login(server, "13800000001");
        NewBookDetailsActivity details = openBook(102);
        // row finds the bound holder of that class in the details list; book 102 is expected to
        // have a reading record.
        ReadingRecordViewHolder record = row(rows(details, NewBookDetailsAdapter.class), ReadingRecordViewHolder.class);
        assertNotNull(record);
        TextView count = record.itemView.findViewById(R.id.txtFavorCnt);
        // The seeded count for this record is 3; one tap should make it 4, and a second tap should
        // bring it back to 3.
        assertEquals("3", count.getText().toString());
        record.itemView.findViewById(R.id.imgFavor).performClick();
        AppHost.idleUntil(() -> "4".contentEquals(count.getText()), 5000);
        assertEquals("4", count.getText().toString());
        // 7011 is the record id the server stores in the account's thumbs set when the tap is
        // accepted.
        assertTrue(server.store().account(uid).thumbs.contains(7011));
        AppHost.idleFor(400);
        record.itemView.findViewById(R.id.imgFavor).performClick();
        AppHost.idleUntil(() -> "3".contentEquals(count.getText()), 5000);
        assertEquals("3", count.getText().toString());
        // Undoing the thumbs-up also clears the server's set, so the next run starts again from 3.
        assertFalse(server.store().account(uid).thumbs.contains(7011));
    }

    /** "More info" of a non-VIP account shows BlockUnvipDialog; its button opens the VIP page (from_type 102). */
    @Test
    public void moreInfoOfNonVipIsBlocked() throws Exception {
        login(server, "13800000002");
        NewBookDetailsActivity details = openBook(101);
        ShowMoreInfoViewHolder more = row(rows(details, NewBookDetailsAdapter.class), ShowMoreInfoViewHolder.class);
        // Tapping the whole "more info" row is what opens the gate; the VIP test below taps the
        // same row.
        more.itemView.performClick();
        AppHost.idleFor(300);
        Dialog dialog = AppHost.shownDialog(details);
        assertNotNull("block dialog", dialog);
        // Assumes the block dialog is the activity's first fragment; any other fragment added
        // before it would make this fail.
        assertTrue(details.getSupportFragmentManager().getFragments().get(0) instanceof BlockUnvipDialog);
        AppHost.capture(dialog.getWindow().getDecorView(), OUT, "45-block-unvip");
        dialog.findViewById(R.id.btnOpenVip).performClick();
        AppHost.idleFor(300);
        // Pops the next intent that the application started, which is the VIP page the dialog's
        // button opened.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        // Bundle.toString prints key=value pairs, so the check passes when the extras hold
        // from_type with the value 102.
        assertTrue(String.valueOf(next.getExtras()), String.valueOf(next.getExtras()).contains("from_type=102"));
        // A blocked account must not reach the reading guide page.
        assertFalse(next.getComponent().getClassName().endsWith("NewBookDetailsRecommendActivity"));
    }

    /** "More info" of a VIP opens the reading guide page with what the stand-in has for the book. */
    @Test
    public void moreInfoOfVipOpensTheReadingGuide() throws Exception {
        int uid = server.uidOf("13800000001");
        // VIP is switched on in the server before logging in, so the login and the book page
        // already see a VIP account.
        server.setVip(uid, true);
        try {
            login(server, "13800000001");
            NewBookDetailsActivity details = openBook(101);
            row(rows(details, NewBookDetailsAdapter.class), ShowMoreInfoViewHolder.class).itemView.performClick();
            // Launches the activity whose intent the row tap started, and returns it typed to the
            // reading guide class.
            NewBookDetailsRecommendActivity guide = AppHost.launchNextStarted();
            assertNotNull(guide);
            RecyclerView list = rows(guide, NewBookDetailsRecommendInfoAdapter.class);
            // The guide fetches its content after launch, so the test waits up to 10 s for the
            // first rows before capturing and reading texts.
            AppHost.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000);
            AppHost.capture(root(guide), OUT, "44-reading-guide");
            String all = allTexts(list);
            for (String s : new String[]{"一条小蛇一天吃下的东西", "形状", "先猜一猜小蛇吃了什么", "小蛇最后吃了什么？",
                    "孩子只喜欢反复读同一本书怎么办？"}) {
                assertTrue(s + " in " + all, all.contains(s));
            }
            assertNotNull("related live", row(list, LiveViewHolder.class));
            // the teach-how video plays whole for a VIP (no preview limit); its audio tab plays the guide audio
            TeachHowViewHolder teach = row(list, TeachHowViewHolder.class);
            // A VIP view holder has no UnvipTipsView, meaning the video carries no preview tip.
            assertNull(find(teach.itemView, UnvipTipsView.class));
            teach.itemView.findViewById(R.id.btnChangeAudio).performClick();
            AppHost.idleFor(400);
            teach.itemView.findViewById(R.id.imgPlaying).performClick();
            // The player is a process-wide singleton, so the wait ends as soon as it reports any
            // playing audio.
            AppHost.idleUntil(() -> StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo() != null, 5000);
            // 1012 is the audio id the server gives this book's guide audio, compared as a string.
            assertEquals("1012", String.valueOf(StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo().getAudioId()));
        } finally {
            // Restores non-VIP even when an assertion fails, because the account is shared with
            // the other tests.
            server.setVip(uid, false);
        }
    }

    /** "Want this" on a book without a reading guide is sent once; the dialog confirms; the page keeps it sent. */
    @Test
    public void missingGuideFeedbackIsSentOnce() throws Exception {
        int uid = server.uidOf("13800000001");
        server.setVip(uid, true);
        try {
            login(server, "13800000001");
            // Book 104 has no reading guide, so the guide list is expected to show the feedback
            // row in its place.
            NewBookDetailsActivity details = openBook(104);
            row(rows(details, NewBookDetailsAdapter.class), ShowMoreInfoViewHolder.class).itemView.performClick();
            NewBookDetailsRecommendActivity guide = AppHost.launchNextStarted();
            RecyclerView list = rows(guide, NewBookDetailsRecommendInfoAdapter.class);
            AppHost.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000);
            TeachHowFeedbackViewHolder feedback = row(list, TeachHowFeedbackViewHolder.class);
            assertNotNull(feedback);
            assertTrue(AppHost.texts(feedback.itemView).contains("暂时还没有导读"));
            feedback.itemView.findViewById(R.id.btnAlert).performClick();
            // The dialog may appear before its text is set, so the wait needs both the dialog and
            // the success text inside it.
            AppHost.idleUntil(() -> AppHost.shownDialog(guide) != null
                    && AppHost.texts(AppHost.shownDialog(guide).getWindow().getDecorView()).contains("反馈成功"), 10000);
            Dialog dialog = AppHost.shownDialog(guide);
            assertNotNull(dialog);
            AppHost.capture(dialog.getWindow().getDecorView(), OUT, "46-missing-feedback");
            assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("反馈成功"));
            // Exactly one uploadFeedback call for book 104 is in the server's log; no other test
            // sends feedback for this book.
            assertEquals(1, feedbacks(104));
            assertTrue(AppHost.texts(feedback.itemView).contains("已收到，导读上线后通知你"));
            // Once the feedback is sent, the row no longer offers the "want this" button text.
            assertFalse(AppHost.texts(feedback.itemView).contains("我想要"));
        } finally {
            server.setVip(uid, false);
        }
    }

    /** On the book page, a book without story audio offers "want this", sent once; a reopened page keeps it sent. */
    @Test
    public void missingStoryAudioFeedbackIsSentOnce() throws Exception {
        login(server, "13800000002");
        // Book 106 has no story audio, so the details list includes the story-audio feedback row.
        NewBookDetailsActivity details = openBook(106);
        StoryAudioFeedbackViewHolder row = row(rows(details, NewBookDetailsAdapter.class), StoryAudioFeedbackViewHolder.class);
        assertTrue(AppHost.texts(row.itemView).contains("暂时还没有故事音频"));
        row.itemView.findViewById(R.id.btnAlert).performClick();
        // Unlike openBook's waits, this wait's result is asserted, so a missing dialog fails right
        // here.
        assertTrue(AppHost.idleUntil(() -> shown(details, MissingFeedbackDialog.class) != null, 5000));
        Dialog dialog = AppHost.shownDialog(details);
        AppHost.capture(dialog.getWindow().getDecorView(), OUT, "46-story-feedback");
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("反馈成功"));
        // One upload is logged for book 106, the only test that uses this book.
        assertEquals(1, feedbacks(106));
        assertTrue(AppHost.texts(row.itemView).contains("已收到，故事音频上线后通知你"));
        // Finishing and reopening makes a new activity, so the sent state shown after this has to
        // come from the server and not from the old page's views.
        details.finish();
        StoryAudioFeedbackViewHolder again = row(rows(openBook(106), NewBookDetailsAdapter.class), StoryAudioFeedbackViewHolder.class);
        // The whole text list of the reopened row is just the confirmation, so no button text is
        // left.
        assertEquals("[已收到，故事音频上线后通知你]", AppHost.texts(again.itemView).toString());
    }

    /** uploadFeedback calls the stand-in got for the book */
    private static long feedbacks(int bookId) {
        // Counts the logged uploadFeedback calls whose params map has bookId equal to the id as a
        // string; for example 104 matches "104" and not the number 104. The result is a long, so
        // assertEquals(1, ...) uses the long overload.
        return server.store().logs("s/v5/book/uploadFeedback").stream()
                .filter(l -> String.valueOf(bookId).equals(((java.util.Map<?, ?>) l.get("params")).get("bookId"))).count();
    }
}
