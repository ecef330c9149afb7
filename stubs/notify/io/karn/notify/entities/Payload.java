// Stand-in for Notify 1.x (io.karn.notify.entities.Payload): the parts of a notification the builder lambdas fill in.
package io.karn.notify.entities;

import android.app.PendingIntent;

public final class Payload {

    private Payload() {
    }

    /** Behaviour of the notification. */
    public static final class Meta {
        /**
         * Meta here holds only these two settings, while Notify's Meta also has others such as a
         * clear intent, category and timeout.
         */
        private PendingIntent clickIntent;
        private boolean cancelOnClick = true;

        public PendingIntent getClickIntent() {
            return clickIntent;
        }

        public void setClickIntent(PendingIntent clickIntent) {
            this.clickIntent = clickIntent;
        }

        public boolean getCancelOnClick() {
            return cancelOnClick;
        }

        public void setCancelOnClick(boolean cancelOnClick) {
            this.cancelOnClick = cancelOnClick;
        }
    }

    /** What the notification shows. */
    public static final class Content {
        private Content() {
        }

        public static final class Default {
            private CharSequence title;
            private CharSequence text;

            public CharSequence getTitle() {
                return title;
            }

            public void setTitle(CharSequence title) {
                this.title = title;
            }

            public CharSequence getText() {
                return text;
            }

            public void setText(CharSequence text) {
                this.text = text;
            }
        }
    }
}
