// Stand-in for Notify 1.x (io.karn.notify.Notify): entry point, shaped like the Kotlin library's companion object
// (Notify.Companion.with / cancelNotification) so Java callers reach it the same way.
package io.karn.notify;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class Notify {

    public static final Companion Companion = new Companion();

    private static Context appContext;

    private Notify() {
    }

    public static final class Companion {

        private Companion() {
        }

        public NotifyCreator with(Context context) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            return new NotifyCreator(appContext);
        }

        public void cancelNotification(int id) {
            if (appContext != null) {
                NotificationManagerCompat.from(appContext).cancel(id);
            }
        }
    }
}
