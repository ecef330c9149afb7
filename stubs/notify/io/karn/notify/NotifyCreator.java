// Stand-in for Notify 1.x (io.karn.notify.NotifyCreator): fluent builder of one notification; the Kotlin-style blocks
// fill its meta and content, show() posts it on a default channel and returns its id.
package io.karn.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import io.karn.notify.entities.Payload;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotifyCreator {

    static final String DEFAULT_CHANNEL_KEY = "application_notification";
    static final String DEFAULT_CHANNEL_NAME = "Application notifications.";

    private final Context context;
    private final Payload.Meta meta = new Payload.Meta();
    private final Payload.Content.Default content = new Payload.Content.Default();

    NotifyCreator(Context context) {
        this.context = context;
    }

    public NotifyCreator meta(Function1<? super Payload.Meta, Unit> init) {
        init.invoke(meta);
        return this;
    }

    public NotifyCreator content(Function1<? super Payload.Content.Default, Unit> init) {
        init.invoke(content);
        return this;
    }

    /** Posts the notification under id (a new id when null) and returns the id used. */
    public int show(Integer id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null
                && manager.getNotificationChannel(DEFAULT_CHANNEL_KEY) == null) {
            manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_KEY, DEFAULT_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                : android.R.drawable.stat_notify_more;
        // Only the title, text, click intent and cancel-on-click reach the notification here;
        // Notify also builds it from header, alerting, action and progress settings, none of which
        // this stub has.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DEFAULT_CHANNEL_KEY)
                .setSmallIcon(icon)
                .setContentTitle(content.getTitle())
                .setContentText(content.getText())
                .setAutoCancel(meta.getCancelOnClick());
        if (meta.getClickIntent() != null) {
            builder.setContentIntent(meta.getClickIntent());
        }
        int notificationId = id != null ? id : (int) (System.currentTimeMillis() & 0x7FFFFFF);
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
        return notificationId;
    }
}
