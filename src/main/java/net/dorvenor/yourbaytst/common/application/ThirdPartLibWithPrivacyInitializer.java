/*
 * Splits third-party SDK setup into two stages, each guarded by its own flag. preInit runs on the
 * first init call in a process. realInit runs on the first init call made after
 * AppUtils.hasAgreePrivacy() returns true, so init can be called again after the user agrees, and
 * that call finishes the setup. Share and statistics pre-setup, and bug-report, X5, share and
 * statistics real setup, run only in the main process, while push init and register run in every
 * process.
 */
package net.dorvenor.yourbaytst.common.application;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import net.dorvenor.yourbaytst.common.utils.BugReportUtils;
import net.dorvenor.yourbaytst.common.utils.ShareUtils;
import net.dorvenor.yourbaytst.common.utils.StatisticsUtils;
import net.dorvenor.yourbaytst.push.utils.PushUtils;

public class ThirdPartLibWithPrivacyInitializer {

    //<editor-fold desc="init">

    private static final AtomicBoolean preInitialized = new AtomicBoolean();
    private static final AtomicBoolean realInitialized = new AtomicBoolean();

    public static void init() {

        if (!preInitialized.get()) {
            preInitialized.set(true);
            preInit();
        }

        // Privacy consent is checked before the flag, so realInitialized stays false until consent
        // exists, and a later init call can still run realInit.
        if (AppUtils.hasAgreePrivacy() && !realInitialized.get()) {
            realInitialized.set(true);
            realInit();
        }
    }

    private static void preInit() {
        if (AppUtils.isMainProcess("net.dorvenor.yourbaytst")) {
            ShareUtils.preInit();
            StatisticsUtils.preInit();
        }
        // Push setup sits outside the main-process check, so it runs in every process;
        // registration waits for consent in realInit.
        PushUtils.init();
    }
    
    private static void realInit() {
        if (AppUtils.isMainProcess("net.dorvenor.yourbaytst")) {
            BugReportUtils.init();
            initX5();
            ShareUtils.realInit();
            StatisticsUtils.realInit();
        }
        PushUtils.register();
    }

    @SuppressWarnings("ConstantConditions")
    private static void initX5() {
        //设置 非wifi下载内核
        QbSdk.setDownloadWithoutWifi(true);
        // The TBS settings map has to be passed to initTbsSettings before initX5Environment starts
        // loading the kernel.
        HashMap<String, Object> tbsSettingsMap = new HashMap<>();
        //开启 speedy classloader
        tbsSettingsMap.put("use_speedy_classloader", true);
        //开启 DexLoader 服务
        tbsSettingsMap.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(tbsSettingsMap);

        // Both callbacks only print a line, so nothing else here waits for the X5 kernel or view
        // to finish loading.
        QbSdk.initX5Environment(AppUtils.getAppContext(),  new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
                System.out.println("x5内核初始化完成");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                System.out.println("tencent x5 onViewInitFinished");
			}

		});
	}

    //</editor-fold>
}
