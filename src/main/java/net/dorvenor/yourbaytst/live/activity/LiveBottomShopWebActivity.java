/*
 * Opens a web page through WebActivity's intent but as this subclass, whose only change is opting
 * out of the automatic live small window.
 */
package net.dorvenor.yourbaytst.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalrelor.commonLib.common.utils.ActivityManageUtils;

import net.dorvenor.yourbaytst.common.activity.WebActivity;

/**
 * 直播间底部的购物网页，开在直播间之上；打开它不会让直播间转入小窗（BaseActivity 判断小窗时会跳过它）
 */
public class LiveBottomShopWebActivity extends WebActivity {

    public static void start(Context context, String url) {
        Intent intent = WebActivity.getIntent(context, url);
        intent.setClass(context, LiveBottomShopWebActivity.class);
        // A non-activity context has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityManageUtils.startActivity(context, intent);
    }

    @Override
    protected boolean autoShowLiveSmallWindow() {
        return false;
    }
}
