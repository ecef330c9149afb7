/*
 * On create, renews the login token when logged in, then reads the cached splash ad; unless it is
 * a downloaded image ad with a positive time, the page moves on at once. Otherwise it adds the ad
 * and skip views in code and runs a once-a-second countdown on a main-thread handler. The
 * countdown, the skip button and an ad click all end in jumpToNext, which acts once and cancels
 * the countdown; onDestroy cancels it too.
 */
package net.dorvenor.yourbaytst.splash.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;

import java.io.File;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.LoginUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.databinding.ActivitySplashBinding;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.login.activity.LoginActivity;
import net.dorvenor.yourbaytst.splash.entity.TstReturnSplashAdObj;

/**
 * 启动页<br/>
 * Shows the splash ad cached by SplashAdUtils (an image ad whose picture has been downloaded)
 * for its display time (seconds), with a skip button counting down; then opens HomeActivity when
 * an account is logged in, else LoginActivity. Without such an ad it moves on at once.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    private ImageView imgAd;
    private TextView txtSkip;

    /**
     * Bound to the main looper, so each tick updates txtSkip on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int secondsLeft;
    /**
     * Guards jumpToNext, which the countdown, the skip button and an ad click can each reach.
     */
    private boolean jumped;

    /**
     * With a time of 3 the button reads 跳过 3, then 2, then 1, a second apart; the run after 1
     * finds 0 and jumps, about 3 seconds after the start.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft <= 0) {
                jumpToNext();
                return;
            }
            txtSkip.setText("跳过 " + secondsLeft);
            secondsLeft--;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 已登录时刷新登录Token (the renewal outlives this short-lived page)
        if (AccountUtils.hasLogin()) {
            LoginUtils.prolongLoginToken(null).subscribe(new EmptyObserver<Object>() {
                @Override
                public void onNext(Object o) {
                }
            });
        }

        TstReturnSplashAdObj adObj = DataCacheUtils.splashAdCache.get();
        // Each link is checked in turn, so a missing cache, missing data or no available ad all
        // give null.
        TstReturnSplashAdObj.SplashAdModel.SplashAdItem adItem = adObj != null && adObj.getData() != null && adObj.hasAvailableAd()
                ? adObj.getFirstAvailableAd() : null;

        // Null fails instanceof, so a missing ad also lands here; the time check keeps a zero or
        // negative display time from showing the ad.
        if (!(adItem instanceof TstReturnSplashAdObj.SplashAdModel.ImageAdItem)
                || !adItem.mediaDownloaded()
                || adObj.getData().getTime() <= 0) {
            // The return matters: on this path the ad views are never added, so the code below
            // would use null fields.
            jumpToNext();
            return;
        }

        addAdViews();
        ImageLoader.load(new File(((TstReturnSplashAdObj.SplashAdModel.ImageAdItem) adItem).getCacheFilePath()), imgAd);
        // With no target url a click does nothing and the countdown goes on; with one, the next
        // screen starts first and the web page is started after it.
        imgAd.setOnClickListener(v -> {
            String targetUrl = adItem.getTargetUrl();
            if (TextUtils.isEmpty(targetUrl)) {
                return;
            }
            jumpToNext();
            WebActivity.start(this, targetUrl);
        });
        txtSkip.setOnClickListener(v -> jumpToNext());

        // getData is known to be non-null here from the ad lookup above.
        secondsLeft = adObj.getData().getTime();
        // Run directly instead of posted, so the first number shows at once.
        countDown.run();
    }

    /**
     * The layout is only its root: the ad fills it and the skip button sits at the top right.
     */
    private void addAdViews() {
        ConstraintLayout root = (ConstraintLayout) dataBinding.getRoot();

        imgAd = new ImageView(this);
        imgAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(imgAd, new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));

        txtSkip = new TextView(this);
        txtSkip.setTextColor(Color.WHITE);
        // Half-transparent black behind the white text.
        txtSkip.setBackgroundColor(0x80000000);
        int padding = ScreenUtils.dp2px(8);
        // Horizontal padding is twice the vertical: 16 dp by 8 dp.
        txtSkip.setPadding(padding * 2, padding, padding * 2, padding);
        ConstraintLayout.LayoutParams skipParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        skipParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        skipParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        skipParams.topMargin = ScreenUtils.dp2px(40);
        skipParams.setMarginEnd(ScreenUtils.dp2px(16));
        root.addView(txtSkip, skipParams);
    }

    /**
     * The target is chosen by the login state at the moment of the jump, not at create time.
     */
    private void jumpToNext() {
        if (jumped) {
            return;
        }
        jumped = true;
        // Drops a pending tick so a skip or click leaves no countdown calling back later.
        handler.removeCallbacks(countDown);
        startActivity(new Intent(this, AccountUtils.hasLogin() ? HomeActivity.class : LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Without this, a tick still pending after the page is left, by back for example, could
        // reach jumpToNext and open the next screen.
        handler.removeCallbacks(countDown);
        super.onDestroy();
    }
}
