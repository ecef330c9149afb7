/*
 * Drives a web page's media.selectPic and media.recordAudio calls end to end under Robolectric and
 * checks both what reaches the page callback and what lands in the server store. Each test opens
 * the feedBack page as a logged-in user through openPage and grants permissions. It then feeds
 * device input, either a Gallery provider registered for MediaStore or a ShadowAudioRecord source,
 * and plays the picker, crop or recorder screens by hand, passing activity results back to the
 * WebActivity itself. The callback's first value is parsed as JSON, and each returned URL is
 * looked up with upload so its bytes can be compared with what was fed in.
 */
package net.dorvenor.yourbaytst.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.audio.AudioHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.audioRecorder.dialog.SoundRecorderDialog;
import net.dorvenor.yourbaytst.audioRecorder.utils.SoundRecorder;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.view.webView.MyWebView;
import net.dorvenor.yourbaytst.config.GlobalConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A page's selectPic (with or without uCrop's crop) and recordAudio, uploaded through the Qiniu stand-in to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MediaUploadTest {

    @BeforeClass
    public static void startServer() {
        // Set ahead of the AppHost.server() call so the property is already in place when the
        // server is first obtained for this class.
        System.setProperty("robolectric.bindRealServices", "true");
        AppHost.server();
    }

    /**
     * Logs in with a fixed phone number and opens the feedBack page, then takes one queued start
     * off the application's list so the starts checked later come from the test's own calls.
     */
    private static MyWebView openPage() {
        AudioHost.login("13800000001");
        MyWebView page = WebHost.<WebActivity>open(GlobalConfig.getUrlConfig().getTstWebPageUrl("feedBack"), null).getWebView();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return page;
    }

    /** What the page's callback got, once it came. */
    private static JsonObject answer(List<Object> values) {
        // Waits up to 15000 ms for a first callback value and fails the test if none comes; only
        // element 0 is parsed, so any later callbacks are ignored.
        assertTrue(AppHost.idleUntil(() -> !values.isEmpty(), 15000));
        return JsonParser.parseString(values.get(0).toString()).getAsJsonObject();
    }

    private static byte[] upload(String url) {
        return AppHost.server().store().upload(url.substring(url.lastIndexOf('/') + 1));
    }

    /** The device's gallery: MediaStore's images, each a file with its path in _data. */
    private static final class Gallery extends ContentProvider {
        /**
         * List order fixes the ids: the image at index i is served as row id i + 1, so id 1 is
         * images.get(0).
         */
        final List<File> images = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the asked columns; a URI ending in media lists every image,
            // one ending in a number lists only that id, and any other ending gives an empty
            // cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int id = 1; id <= images.size(); id++) {
                // With three images, a URI ending in media yields ids 1, 2 and 3, while one ending
                // in 2 yields only the row for images.get(1).
                if (!uri.getLastPathSegment().equals("media") && !uri.getLastPathSegment().equals(String.valueOf(id))) continue;
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    // DATA gets the file path and every other requested column, _id included, gets
                    // the integer id, so a mime or size column would also read back as the id.
                    row[c] = projection[c].equals(MediaStore.MediaColumns.DATA) ? images.get(id - 1).getPath() : (Object) id;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Only queries are served: insert returns null and delete and update report zero rows, so
         * nothing written through the provider is kept.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Depth-first search in child index order that returns the first ListView found, or null when
     * the subtree holds none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void selectPicUploadsTheChosenImagesAndGivesThePageTheirUrls() throws Exception {
        MyWebView page = openPage();
        WebActivity web = (WebActivity) page.getContext();
        // Granted before the call so the permission checks made along the picker flow pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Gallery gallery = new Gallery();
        for (int i = 0; i < 3; i++) {
            File image = new File(web.getFilesDir(), "photo" + i + ".jpg");
            // The third byte is the file's index, so each file's content differs and the upload
            // comparison can tell which image was sent.
            Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i, 1, 2});
            gallery.images.add(image);
        }
        // Registered under the MediaStore authority so the picker's gallery queries reach Gallery.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, gallery);

        List<Object> values = new ArrayList<>();
        // maxCount 2 caps the selection, which is why the confirm label reads 确定(2/2) after two
        // ticks; the p- prefix shows up in the URLs checked below.
        page.call("media.selectPic", "{\"maxCount\":2,\"showCamera\":false,\"doCrop\":false,\"fileNamePrefix\":\"p-\"}", values::add);
        AppHost.idleFor(200);
        // the picker (Matisse stand-in) lists the gallery; the user ticks the first and the third image
        ShadowActivity.IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        // The picker is built from the intent the page started, and its result is handed back to
        // web by hand with receiveResult.
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        ListView list = listIn(picker.getWindow().getDecorView());
        // Three rows show the picker saw every image served for the media URI.
        assertEquals(3, list.getAdapter().getCount());
        // Positions 0 and 2 tick photo0 and photo2.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 2, 2);
        assertTrue(AppHost.clickText(picker.getWindow().getDecorView(), "确定(2/2)"));
        shadowOf(web).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        JsonObject answer = answer(values);
        assertEquals(0, answer.get("code").getAsInt());
        JsonArray urls = answer.getAsJsonObject("data").getAsJsonArray("mediaUrlList");
        assertEquals(2, urls.size());
        for (int i = 0; i < 2; i++) {
            String url = urls.get(i).getAsString();
            assertTrue(url, url.startsWith("https://media.example/p-img-"));
            // URL i must hold image i * 2: index 0 for the first URL and index 2 for the second,
            // in the order the items were ticked.
            assertArrayEquals(Files.readAllBytes(gallery.images.get(i * 2).toPath()), upload(url));
        }
    }

    @Test
    public void selectPicWithCropUploadsTheCroppedImage() throws Exception {
        MyWebView page = openPage();
        WebActivity web = (WebActivity) page.getContext();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Gallery gallery = new Gallery();
        // A single image, so the picker's list has one row, at position 0.
        gallery.images.add(new File(web.getFilesDir(), "photo.jpg"));
        Files.write(gallery.images.get(0).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 9});
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, gallery);

        List<Object> values = new ArrayList<>();
        // doCrop with a 4:3 ratio sends the pick through uCrop before upload, and the c- prefix
        // marks the resulting URL.
        page.call("media.selectPic", "{\"maxCount\":1,\"doCrop\":true,\"cropAspectRatio\":{\"x\":4,\"y\":3},\"fileNamePrefix\":\"c-\"}", values::add);
        AppHost.idleFor(200);
        ShadowActivity.IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        listIn(picker.getWindow().getDecorView()).performItemClick(null, 0, 0);
        assertTrue(AppHost.clickText(picker.getWindow().getDecorView(), "确定(1/1)"));
        shadowOf(web).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // the picked image goes to uCrop at the page's 4:3; the crop activity writes the output it was given and answers
        assertTrue(AppHost.idleUntil(() -> shadowOf(web).peekNextStartedActivityForResult() != null, 5000));
        Intent crop = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Matisse.obtainResult(shadowOf(picker).getResultIntent()).get(0), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // Only the x:y ratio is checked, within 1e-6 of 4/3, so any common scaling of the two
        // extras still passes.
        assertEquals(4f / 3, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0) / crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 1e-6);
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // These bytes differ from photo.jpg, so the upload check proves the cropped file was sent
        // rather than the picked one.
        byte[] cropped = {(byte) 0xFF, (byte) 0xD8, 4, 3};
        Files.write(new File(output.getPath()).toPath(), cropped);
        shadowOf(web).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        JsonArray urls = answer(values).getAsJsonObject("data").getAsJsonArray("mediaUrlList");
        assertEquals(1, urls.size());
        assertTrue(urls.get(0).getAsString(), urls.get(0).getAsString().startsWith("https://media.example/c-img-"));
        assertArrayEquals(cropped, upload(urls.get(0).getAsString()));
    }

    /** Runs the main looper's tasks one at a time (the recorder's wave view draws a new frame on every frame). */
    private static boolean frames(BooleanSupplier done) {
        // Gives up after 5 s of wall-clock time; each pass runs at most 100 queued main-looper
        // tasks and then sleeps 20 ms so other threads, such as the recorder's, can make progress.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // The cap of 100 means a looper that keeps refilling itself cannot keep the done check
            // from being re-evaluated.
            for (int i = 0; i < 100 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) shadowOf(Looper.getMainLooper()).runOneTask();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it; the loop still runs until
                // done is true or time runs out.
                Thread.currentThread().interrupt();
            }
        }
        // Checked once more after the loop so a condition that turned true during the last pass
        // still counts.
        return done.getAsBoolean();
    }

    @Test
    public void recordAudioUploadsTheRecordingAndGivesThePageItsDurationAndUrl() {
        MyWebView page = openPage();
        WebActivity web = (WebActivity) page.getContext();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the microphone: 3 s of 16 kHz 16-bit sound, then no more samples
        byte[] sound = new byte[16000 * 2 * 3];
        // Bytes follow i * 7 cut to a byte, so the data is not constant and a shifted or partial
        // upload would not match.
        for (int i = 0; i < sound.length; i++) sound[i] = (byte) (i * 7);
        // A one-element array so the anonymous source can advance the count that the test later
        // reads.
        int[] fed = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Hands out at most size bytes per read; once all 96000 bytes are fed, n is 0 and
                // every later read returns 0.
                int n = Math.min(size, sound.length - fed[0]);
                System.arraycopy(sound, fed[0], data, offset, n);
                fed[0] += n;
                return n;
            }
        });

        List<Object> values = new ArrayList<>();
        // The 3 s that are fed lie between minDuration 2 and maxDuration 60.
        page.call("media.recordAudio", "{\"title\":\"朗读\",\"minDuration\":2,\"maxDuration\":60,\"fileNamePrefix\":\"t-\"}", values::add);
        AppHost.idleFor(200);
        View dialog = null;
        // Takes the last SoundRecorderDialog among the fragments; dialog stays null if none is
        // found.
        for (Fragment f : web.getSupportFragmentManager().getFragments()) if (f instanceof SoundRecorderDialog) dialog = f.requireView();
        assertTrue(AppHost.texts(dialog).contains("朗读"));
        dialog.findViewById(R.id.btnStart).performClick();
        // Recording runs until the source has handed out every byte.
        assertTrue(frames(() -> fed[0] == sound.length));
        dialog.findViewById(R.id.btnFinish).performClick();
        assertTrue(frames(() -> SoundRecorder.stopRecordingListenerRef == null)); // the dialog took the recording
        dialog.findViewById(R.id.btnPublish).performClick();
        // The callback is also awaited with frames, and its value is then parsed here directly
        // rather than through answer.
        assertTrue(frames(() -> !values.isEmpty()));

        JsonObject data = JsonParser.parseString(values.get(0).toString()).getAsJsonObject().getAsJsonObject("data");
        // 96000 bytes at 16000 Hz and 2 bytes per sample give 96000 / 32000 = 3 s.
        assertEquals(3, data.get("duration").getAsInt());
        String url = data.get("audioUrl").getAsString();
        assertTrue(url, url.startsWith("https://scdn.media-cdn.example/t-audio-"));
        byte[] uploaded = upload(url);
        // The first 44 bytes of the upload are skipped, and everything after them must equal sound
        // exactly.
        assertArrayEquals(sound, Arrays.copyOfRange(uploaded, 44, uploaded.length));
    }
}
