// Stand-in for badgeview 1.1.3 (q.rorbin.badgeview.Badge): a small text badge drawn on a corner of a target view.
package q.rorbin.badgeview;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface Badge {

    Badge bindTarget(View view);

    Badge setBadgeText(String text);

    String getBadgeText();

    Badge setBadgeBackground(Drawable drawable);

    Badge setBadgeTextColor(int color);

    /** isSpValue: the size is in sp, otherwise in pixels. */
    Badge setBadgeTextSize(float size, boolean isSpValue);

    /** A Gravity combination such as Gravity.END | Gravity.TOP. */
    Badge setBadgeGravity(int gravity);

    /** isDpValue: the offsets are in dp, otherwise in pixels. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    void hide(boolean animate);
}
