/*
 * Shows centred short toasts through one shared instance, either a plain Toasty message or one of
 * two custom inflated layouts. Each show method first cancels the toast this instance last
 * displayed and then replaces the stored reference, so a new message does not queue behind an old
 * one. All toasts and views are built from the application context, so callers need no Activity.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.dalrelor.commonLib.common.utils.AppUtils;

import es.dmoral.toasty.Toasty;

import net.dorvenor.yourbaytst.R;

public class CollectToastUtils {

    /*
     *
     *
     *                                                  代码区
     *
     *
     * */

    private static CollectToastUtils instance;
    /**
     * Last toast shown, kept only so the next show call can cancel it.
     */
    private Toast toast;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static CollectToastUtils getSingleton() {
        if (instance == null) {
            synchronized (CollectToastUtils.class) {
                if (instance == null) {
                    instance = new CollectToastUtils();
                }
            }
        }
        return instance;
    }

    public void showCancel(String msg) {
        cancel();

        toast = Toasty.normal(AppUtils.getAppContext(), msg);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Fills the inflated layout's icon and message views, so the layout must contain views with
     * ids imgIcon and txtMsg or findViewById returns null here.
     */
    public void showAdded(String msg, @DrawableRes int iconId) {
        cancel();

        toast = new Toast(AppUtils.getAppContext());
        @SuppressLint("InflateParams") View toastLayout = LayoutInflater.from(AppUtils.getAppContext())
                .inflate(R.layout.toast_add_to_collect_success, null);
        ImageView icon = toastLayout.findViewById(R.id.imgIcon);
        icon.setImageResource(iconId);
        TextView hint = toastLayout.findViewById(R.id.txtMsg);
        hint.setText(msg);
        toast.setView(toastLayout);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showRoundCornerRect(String msg) {
        cancel();

        toast = new Toast(AppUtils.getAppContext());
        @SuppressLint("InflateParams") View toastLayout = LayoutInflater.from(AppUtils.getAppContext())
                .inflate(R.layout.toast_collect_normal, null);
        TextView hint = toastLayout.findViewById(R.id.txtMsg);
        hint.setText(msg);
        toast.setView(toastLayout);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    private void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
