/*
 * Hosts the main screen: a ViewPager whose fragments come from HomeActivityFragmentFactory, tied
 * to a bottom CommonNavigator indicator through ViewPagerHelper. On create it registers push and
 * refreshes the splash ad. An account without a child is then sent to the add-child web page. For
 * any other account it runs the update, webpage-date, user-dialog, activity-entry and
 * VIP-day-integral checks; the three requests shown here use bindUntilDestroy and hide error
 * messages. It also uploads one location fix. Back needs two presses within 2000 ms to exit, and
 * switchToPage maps tag strings to pager positions.
 */
package net.dorvenor.yourbaytst.home.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrelor.commonLib.common.adapter.FragmentFactoryPagerAdapter;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.MapUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;
import com.dalrelor.commonLib.common.view.HackyViewPager;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.activity.WebFragmentViewPagerContainerActivity;
import net.dorvenor.yourbaytst.common.entity.TstReturnActivityViewCtrlObj;
import net.dorvenor.yourbaytst.common.fragment.BaseWebViewFragment;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.PublicAlertUtils;
import net.dorvenor.yourbaytst.common.utils.SundryInfoUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.utils.geo.Coordinate;
import net.dorvenor.yourbaytst.common.utils.geo.CoordinateConvertUtils;
import net.dorvenor.yourbaytst.common.utils.geo.LocationUtils;
import net.dorvenor.yourbaytst.common.utils.log.CommonLogUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.common.view.indicator.HomeBottomIndicatorAdapter;
import net.dorvenor.yourbaytst.databinding.ActivityHomeBinding;
import net.dorvenor.yourbaytst.home.dialog.VipDayIntegralDialog;
import net.dorvenor.yourbaytst.home.entity.TstReturnUserDialogObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnVipDayIntegralObj;
import net.dorvenor.yourbaytst.live.utils.LiveEventActionUtils;
import net.dorvenor.yourbaytst.push.utils.PushUtils;
import net.dorvenor.yourbaytst.splash.utils.SplashAdUtils;

/**
 * 首页
 */
public class HomeActivity extends WebFragmentViewPagerContainerActivity<ActivityHomeBinding> {


    /**
     * Assigned from the binding at the start of onCreate and null until then, so every later use
     * depends on onCreate having run.
     */
    HackyViewPager viewPager;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always gives a gap above 2000 and only shows the hint.
     */
    private long firstTime = 0;

    HomeBottomIndicatorAdapter bottomIndicatorAdapter;
    /**
     * Created in onCreate, so getCurrentWebFragment must not be called before onCreate has run.
     */
    FragmentFactoryPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the indicator adapter and the pager setup below, because both take this
        // reference.
        viewPager = dataBinding.viewPager;

        PushUtils.ServerRegister.register();
        SplashAdUtils.refreshAd();

        // The add-child page opens with closing and going back turned off. Only the checks in the
        // other branch are skipped here; the indicator, pager, location upload and insets setup
        // below run for both branches.
        if (!AccountUtils.hasChild()) {
            WebActivity.start(this, TstWebUrlOpenUtils.Url.getAddChildUrl(),
                new WebActivity.Option()
                    .setCloseable(false)
                    .setBackable(false)
            );
        } else {
            checkoutUserDialog();
            SundryInfoUtils.checkUpdate(this);
            SundryInfoUtils.checkWebpagePublishDate();
            checkActivityViewCtrl();
            checkVipDayIntegral();
        }
        CommonNavigator indicator = new CommonNavigator(this);
        indicator.setAdjustMode(true);
        // The inline assignment also keeps the indicator adapter in bottomIndicatorAdapter.
        indicator.setAdapter(bottomIndicatorAdapter = new HomeBottomIndicatorAdapter(viewPager));
        dataBinding.bottomIndicator.setNavigator(indicator);
        // Passes pager scroll and selection events to the indicator so the highlighted tab follows
        // the current page.
        ViewPagerHelper.bind(dataBinding.bottomIndicator, viewPager);

        adapter = new FragmentFactoryPagerAdapter(getSupportFragmentManager(), new HomeActivityFragmentFactory());
        // The clear must happen before setAdapter further down, so that restored fragments are
        // removed before the factory adapter starts supplying pages.
        if (savedInstanceState != null) {
            // To prevent duplicate creation of fragments
            adapter.clear(viewPager);
        }

        viewPager.setLocked(true);
        viewPager.setAdapter(adapter);
        // Runs on every page selection. It re-shows the audio playing view, turns immersive mode
        // on only at position 2 (TAG_COMPANION_READING in switchToPage) and off for every other
        // page, and then reapplies the light status bar.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showAudioPlayingView();

                if (position == 2) {
                    setImmersiveEnable();
                } else {
                    setImmersiveDisable();
                }

                lightStatusBar();
            }
        });

        // The cast needs the parent layout to hand out MarginLayoutParams, otherwise it throws
        // ClassCastException. The margin is 74 dp converted to pixels.
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) audioPlayingView.getLayoutParams();
        layoutParams.bottomMargin = ScreenUtils.dp2px(74f);
        // Any exception from the player singleton is swallowed, so onCreate always goes on to the
        // location upload.
        try {
            StoryAudioPlayerBridge.getSingleton().isPlaying();
        } catch (Exception e) {
            // no-op
        }
        uploadLocation();

        // Only the left, right and bottom take system bar insets and the top padding stays 0. For
        // example, a 48 px navigation bar gives 48 px of bottom padding on the container.
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.container, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // apply the left, right, bottom insets to the bottom bar
            v.setPadding(insets.left, 0, insets.right, insets.bottom);

            // return CONSUMED if you don't want child views to receive the insets
            return WindowInsetsCompat.CONSUMED;
        });

    }

    /**
     * Takes one location fix, converts latitude and longitude with GPS84ToBD09, and then logs the
     * entry event and uploads the coordinate. The upload sends two empty strings as its last two
     * arguments, is bound to destroy, and its response is ignored.
     */
    private void uploadLocation() {
        LocationUtils.singleLocation(this).toObservable()
            .map(location -> CoordinateConvertUtils.GPS84ToBD09(location.getLatitude(), location.getLongitude()))
            .subscribe(new EmptyObserver<Coordinate>() {
                @Override
                public void onNext(Coordinate coordinate) {
                    // Latitude goes in params01 and longitude in params02, both as strings, so the
                    // log lines up with the uploaded coordinate.
                    CommonLogUtils.uploadEventLog(CommonLogUtils.BaseLogBean.of("common_home_come_in")
                        .setParams01(String.valueOf(coordinate.getLat()))
                        .setParams02(String.valueOf(coordinate.getLng()))
                    );

                    //上传位置信息
                    NetUtils.getServerInstance(TstServer.class)
                        .uploadLocation(coordinate.getLat(), coordinate.getLng(), "", "")
                        .compose(NetUtils.getCompose(HomeActivity.this.bindUntilDestroy()))
                        .subscribe(new EmptyNetBaseRespNetObserverImpl());

                }
            });
    }

    /**
     * 检查是否需要弹窗
     */
    private void checkoutUserDialog() {

        // On success the whole response object, not the inner data model, is passed to
        // PublicAlertUtils.showAlert. Failures show no message.
        NetUtils.<TstServer>getServerInstance(TstServer.class)
            .userDialog(new TstServer.UserDialogReqParam())
            .compose(NetUtils.getCompose(bindUntilDestroy()))
            .subscribe(new NetBaseRespNetObserver<TstReturnUserDialogObj, TstReturnUserDialogObj.UserDialogModel>() {
                @Override
                protected void onGetSuccessObj(TstReturnUserDialogObj object, TstReturnUserDialogObj.UserDialogModel data) {
                    PublicAlertUtils.showAlert(object, HomeActivity.this);
                }
            }.setShowErrorMsg(false));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including returns from other screens, so the entry event can be
        // logged many times per creation.
        LiveEventActionUtils.upLog("EVENT_ENTER_HOME", null, MapUtils.asMap());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: firstTime is 0 and a press comes at t=10000. The gap is 10000, so the hint
            // shows, firstTime becomes 10000 and the key is consumed. A press at t=11500 has a gap
            // of 1500 and exits. A gap of exactly 2000 also exits, because the test is strictly
            // greater.
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                ToastUtil.getSingleton().showInfo("再按一次退出");
                firstTime = secondTime;
                return true;
            } else {
                // After exit and stopping the player, control falls through to super.onKeyDown
                // instead of returning here.
                ActivityManageUtils.exit();
                // destroy media
                StoryAudioPlayerBridge.getSingleton().stop();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public BaseWebViewFragment<?> getCurrentWebFragment() {
        // Returns null when the current page has no fragment yet or its fragment is not a
        // BaseWebViewFragment, because instanceof is false for null.
        final Fragment fragment = adapter.getFragmentAt(viewPager, viewPager.getCurrentItem());
        return fragment instanceof BaseWebViewFragment ? (BaseWebViewFragment<?>) fragment : null;
    }

    @Override
    protected boolean isForceHideAudioPlayingView() {
        // Returning false lets the base class decide whether to show the audio playing view, and
        // nothing forces it hidden on this screen.
        return false;
    }


    /**
     * Holds the tag strings that switchToPage accepts. In order they map to pager positions 0 to
     * 4.
     */
    public @interface SwitchFragmentTag {

        String TAG_HOME = "APP_HOME";             // 首页
        String TAG_LIVE_PLAYBACK = "LIVE_PLAYBACK"; // 回放互动
        String TAG_COMPANION_READING = "companionReading"; // 陪读
        String TAG_COURSE = "course";             // 课程
        String TAG_MINE = "mine";                 // 我的
    }

    /**
     * The tag must not be null, since a switch on a null String throws NullPointerException. An
     * unknown tag becomes -1, which is passed to setCurrentItem as it is.
     */
    public void switchToPage(String tag) {
        int pos;
        switch (tag) {
            case SwitchFragmentTag.TAG_HOME:
                pos = 0;
                break;
            case SwitchFragmentTag.TAG_LIVE_PLAYBACK:
                pos = 1;
                break;
            case SwitchFragmentTag.TAG_COMPANION_READING:
                pos = 2;
                break;
            case SwitchFragmentTag.TAG_COURSE:
                pos = 3;
                break;
            case SwitchFragmentTag.TAG_MINE:
                pos = 4;
                break;
            default:
                pos = -1;
        }
        // false makes the pager jump without a smooth scroll animation.
        viewPager.setCurrentItem(pos, false);
    }

    /**
     * The dialog is shown only when isGetIntegral is true, and data is read without a null check.
     * Failures show no message.
     */
    public void checkVipDayIntegral() {

        NetUtils.<TstServer>getServerInstance(TstServer.class)
            .vipDayIntegral()
            .compose(NetUtils.getCompose(bindUntilDestroy()))
            .subscribe(new NetBaseRespNetObserver<TstReturnVipDayIntegralObj, TstReturnVipDayIntegralObj.VipDayIntegralBean>() {
                @Override
                protected void onGetSuccessObj(TstReturnVipDayIntegralObj object, TstReturnVipDayIntegralObj.VipDayIntegralBean data) {
                    if (data.isGetIntegral())
                        new VipDayIntegralDialog.Builder()
                            .setVipDayIntegralBean(data)
                            .build()
                            .show(getSupportFragmentManager());
                }
            }.setShowErrorMsg(false));
    }

    /** 后台控制活动入口的显隐：保存后刷新悬浮入口 */
    private void checkActivityViewCtrl() {
        // The model goes into the cache first because the visibility is then read back through the
        // cache getter. activityFloatingView comes from the base class and may be null, so it is
        // checked before use.
        NetUtils.<TstServer>getServerInstance(TstServer.class)
            .getActivityViewCtrl()
            .compose(NetUtils.getCompose(bindUntilDestroy()))
            .subscribe(new NetBaseRespNetObserver<TstReturnActivityViewCtrlObj, TstReturnActivityViewCtrlObj.ActivityViewCtrlModel>() {
                @Override
                protected void onGetSuccessObj(TstReturnActivityViewCtrlObj object, TstReturnActivityViewCtrlObj.ActivityViewCtrlModel data) {
                    DataCacheUtils.activityViewCtrlModelCache.put(data);
                    if (activityFloatingView != null)
                        activityFloatingView.setVisibility(DataCacheUtils.Getter.canActivityFloatingWindowShow() ?
                            View.VISIBLE : View.GONE);
                }
            }.setShowErrorMsg(false));
    }
}
