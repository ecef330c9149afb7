// Stand-in for Toasty 1.5.x (es.dmoral.toasty.Toasty): short toasts whose text sits on a rounded, colour-coded
// background (grey normal, green success, red error, orange warning, blue info); Config sets the text size for all.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {

    private static final int NORMAL_COLOR = 0xFF353A3E;
    private static final int SUCCESS_COLOR = 0xFF388E3C;
    private static final int ERROR_COLOR = 0xFFD50000;
    private static final int WARNING_COLOR = 0xFFFFA900;
    private static final int INFO_COLOR = 0xFF3F51B5;

    /** In sp. */
    private static int textSize = 16;

    private Toasty() {
    }

    public static Toast normal(Context context, CharSequence message) {
        return custom(context, message, NORMAL_COLOR, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message) {
        return custom(context, message, SUCCESS_COLOR, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message) {
        return custom(context, message, ERROR_COLOR, Toast.LENGTH_SHORT);
    }

    public static Toast warning(Context context, CharSequence message) {
        return custom(context, message, WARNING_COLOR, Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, CharSequence message) {
        return custom(context, message, INFO_COLOR, Toast.LENGTH_SHORT);
    }

    @SuppressWarnings("deprecation")
    private static Toast custom(Context context, CharSequence message, int tintColor, int duration) {
        // Text only: the library's success, error, warning and info toasts also show an icon by
        // default.
        Toast toast = new Toast(context);
        TextView textView = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        int horizontal = Math.round(24 * density);
        int vertical = Math.round(12 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setText(message);
        GradientDrawable background = new GradientDrawable();
        background.setColor(tintColor);
        background.setCornerRadius(24 * density);
        textView.setBackground(background);
        toast.setView(textView);
        toast.setDuration(duration);
        return toast;
    }

    public static class Config {

        private int textSize = Toasty.textSize;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public static void reset() {
            Toasty.textSize = 16;
        }

        /** In sp. */
        public Config setTextSize(int sizeInSp) {
            this.textSize = sizeInSp;
            return this;
        }

        public void apply() {
            Toasty.textSize = textSize;
        }
    }
}
