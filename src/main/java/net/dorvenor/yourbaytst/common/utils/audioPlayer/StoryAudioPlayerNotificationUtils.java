/*
 * Keeps one ongoing media-control notification for the story audio player. It is built once from a
 * collapsed and an expanded custom layout, and their buttons fire broadcasts carrying the ACTION_
 * strings. show() marks the shared visual state as shown through the base class, posts the
 * notification and calls update(). update() reads the current track and play state from
 * StoryAudioPlayerBridge, rewrites both views and reposts under the same id. hide() clears the
 * state and cancels the notification. Every post reuses the one Notification object, so changes
 * reach the screen only by mutating its views and notifying again.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ResUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;

public class StoryAudioPlayerNotificationUtils extends StoryAudioPlayVisualStyle {

    /**
     * Broadcast actions sent by the notification; the intents carry only the action string, so a
     * receiver must register for these exact values.
     */
    public static final String ACTION_PLAY_OR_PAUSE = "PLAY_OR_PAUSE";
    public static final String ACTION_NEXT = "NEXT";
    public static final String ACTION_PREV = "PREV";
    public static final String ACTION_OPEN_PAGE = "OPEN_PAGE";
    public static final String ACTION_CLOSE = "CLOSE";

    /**
     * A single id is used for every notify and cancel call here, so each post replaces the
     * previous one instead of stacking.
     */
    private static final int NOTIFICATION_ID = 12071994;

    /**
     * The package name doubles as the channel id, shared by the builder and by the channel created
     * on Android O and later.
     */
    private static final String CHANNEL_ID = AppUtils.getPackageName();
    /**
     * Each PendingIntent gets its own request code, so the four broadcasts stay separate entries
     * in the system.
     */
    private static final int REQ_CODE_PLAY_OR_PAUSE = 1000;
    private static final int REQ_CODE_NEXT = 1001;
    private static final int REQ_CODE_PREV = 1002;
    private static final int REQ_CODE_OPEN_PAGE = 1003;
    private static final int REQ_CODE_CLOSE = 1004;

    /**
     * Built once in the constructor; its content views are normalView and bigView themselves, so
     * editing those views and renotifying changes what is shown.
     */
    private final Notification notification;
    private final RemoteViews normalView;
    private final RemoteViews bigView;

    private NotificationManagerCompat notificationManagerCompat;

    private static StoryAudioPlayerNotificationUtils instance = null;

    /**
     * Lazily creates the one instance with double-checked locking. The constructor reads resources
     * and the notification service, so the app context must be ready before the first call.
     */
    public static StoryAudioPlayerNotificationUtils getSingleton() {
        if (instance == null) {
            synchronized (StoryAudioPlayerNotificationUtils.class) {
                if (instance == null) {
                    instance = new StoryAudioPlayerNotificationUtils();
                }
            }
        }

        return instance;
    }

    private StoryAudioPlayerNotificationUtils() {
        Context appContext = AppUtils.getAppContext();
        normalView = new RemoteViews(AppUtils.getPackageName(), R.layout.notification_story_audio_play_control_normal);
        bigView = new RemoteViews(AppUtils.getPackageName(), R.layout.notification_story_audio_play_control_big);

        // The three buttons are tinted the same light gray on both layouts.
        int lightGrayColor = ResUtils.getColor(R.color.lightGray);

        PendingIntent playOrPause = PendingIntent
                .getBroadcast(appContext,
                        REQ_CODE_PLAY_OR_PAUSE,
                        new Intent(ACTION_PLAY_OR_PAUSE),
                        PendingIntent.FLAG_UPDATE_CURRENT);
        // The same PendingIntent goes on both layouts, so a button acts the same whether the
        // notification is collapsed or expanded.
        normalView.setOnClickPendingIntent(R.id.btnPlayOrPause, playOrPause);
        bigView.setOnClickPendingIntent(R.id.btnPlayOrPause, playOrPause);
        normalView.setInt(R.id.btnPlayOrPause, "setColorFilter", lightGrayColor);
        bigView.setInt(R.id.btnPlayOrPause, "setColorFilter", lightGrayColor);

        PendingIntent next = PendingIntent
                .getBroadcast(appContext,
                        REQ_CODE_NEXT,
                        new Intent(ACTION_NEXT),
                        PendingIntent.FLAG_UPDATE_CURRENT);
        normalView.setOnClickPendingIntent(R.id.btnNext, next);
        bigView.setOnClickPendingIntent(R.id.btnNext, next);
        normalView.setInt(R.id.btnNext, "setColorFilter", lightGrayColor);
        bigView.setInt(R.id.btnNext, "setColorFilter", lightGrayColor);

        PendingIntent prev = PendingIntent
                .getBroadcast(appContext,
                        REQ_CODE_PREV,
                        new Intent(ACTION_PREV),
                        PendingIntent.FLAG_UPDATE_CURRENT);
        normalView.setOnClickPendingIntent(R.id.btnPrev, prev);
        bigView.setOnClickPendingIntent(R.id.btnPrev, prev);
        normalView.setInt(R.id.btnPrev, "setColorFilter", lightGrayColor);
        bigView.setInt(R.id.btnPrev, "setColorFilter", lightGrayColor);

        PendingIntent openPage = PendingIntent
                .getBroadcast(appContext,
                        REQ_CODE_OPEN_PAGE,
                        new Intent(ACTION_OPEN_PAGE),
                        PendingIntent.FLAG_UPDATE_CURRENT);

        // Ongoing keeps it from being swiped away, and tapping the body fires ACTION_OPEN_PAGE.
        // The zero vibration pattern and null sound keep reposts silent on versions without
        // channels.
        notification = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
                .setContentIntent(openPage)
                .setCustomBigContentView(bigView)
                .setContent(normalView)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setVibrate(new long[]{0})
                .setSound(null)
                .build();

        // From Android O the channel, not the builder flags, decides sound, lights and vibration,
        // so all three are turned off here. The channel must exist before show() first posts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    AppUtils.getAppName(),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            ((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    @Override
    public void show() {
        // When already shown, the method returns, so repeated calls don't repost.
        if (showed()) {
            return;
        }

        // super.show() runs first so that showed() is true when update() runs; otherwise update()
        // would stop at its own guard and the views would stay blank.
        super.show();
        getNotificationManagerCompat().notify(NOTIFICATION_ID, notification);

        update();
    }


    public void update() {
        // Only refreshes while shown, so callers can invoke update() on every player change
        // without checking first.
        if (!showed()) {
            return;
        }

        // With no current track the notification is cancelled but the shown state stays, so a
        // later update() that has a track posts it again.
        if (!StoryAudioPlayerBridge.getSingleton().hasPlayingAudioInfo()) {
            getNotificationManagerCompat().cancel(NOTIFICATION_ID);
            return;
        }

        IAudioModel audioInfo = StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo();

        boolean isPlaying = StoryAudioPlayerBridge.getSingleton().isPlaying();
        normalView.setImageViewResource(R.id.btnPlayOrPause, isPlaying ? R.drawable.exo_icon_pause : R.drawable.exo_icon_play);
        bigView.setImageViewResource(R.id.btnPlayOrPause, isPlaying ? R.drawable.exo_icon_pause : R.drawable.exo_icon_play);
        normalView.setTextViewText(R.id.txtBookName, audioInfo.getTitle());
        bigView.setTextViewText(R.id.txtBookName, audioInfo.getTitle());
        normalView.setTextViewText(R.id.txtAuthorName, audioInfo.getSubTitle());
        bigView.setTextViewText(R.id.txtAuthorName, audioInfo.getSubTitle());

        // The cover loads asynchronously. The callback sets the bitmap only if the player's
        // current cover URL still equals the loaded URL, so a late image for a track that was
        // switched away from is dropped.
        ImageLoader.load(audioInfo.getCoverUrl(), (ImageLoader.DownloadBitmapListener) (success, result, imgUrl) -> {
            if (StoryAudioPlayerBridge.getSingleton().hasPlayingAudioInfo()
                    && TextUtils.equals(StoryAudioPlayerBridge
                    .getSingleton()
                    .getPlayingAudioInfo()
                    .getCoverUrl(), imgUrl)) {
                normalView.setImageViewBitmap(R.id.imgBookCover, result);
                bigView.setImageViewBitmap(R.id.imgBookCover, result);
                getNotificationManagerCompat().notify(NOTIFICATION_ID, notification);
            }
        });

        // Posts text and button changes at once, before the cover arrives; until then the cover
        // view keeps the previous bitmap.
        getNotificationManagerCompat().notify(NOTIFICATION_ID, notification);
    }


    @Override
    public void hide() {
        super.hide();

        // Cancels after the base-class state is cleared, so a following show() passes its guard
        // and posts again.
        getNotificationManagerCompat().cancel(NOTIFICATION_ID);
    }


    /**
     * Creates the compat manager from the app context on first use and caches it for later calls.
     */
    private NotificationManagerCompat getNotificationManagerCompat() {
        if (notificationManagerCompat == null) {
            notificationManagerCompat = NotificationManagerCompat.from(AppUtils.getAppContext());
        }

        try {
            notificationManagerCompat.toString();
        } catch (Exception ignore) {
            notificationManagerCompat = NotificationManagerCompat.from(AppUtils.getAppContext());
        }

        return notificationManagerCompat;
    }


    /**
     * Returns the same object and id this class posts, so other code can refer to the identical
     * notification entry.
     */
    public Notification getNotification() {
        return notification;
    }


    public static int getNotificationId() {
        return NOTIFICATION_ID;
    }

}
