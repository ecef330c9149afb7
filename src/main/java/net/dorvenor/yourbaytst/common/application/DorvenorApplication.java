/*
 * Configures shared libraries when each process starts. The network request implementation, the
 * progress dialog builder factory and the Gson parsers are registered before the base library is
 * initialised, and then the privacy-gated third-party setup runs. Recording, downloading, splash
 * ads and the audio singletons are set up only when the current process is the main app process,
 * so any other process skips them.
 */
package net.dorvenor.yourbaytst.common.application;

import androidx.multidex.MultiDexApplication;

import com.dalrelor.commonLib.LibInitializer;
import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.liulishuo.filedownloader.FileDownloader;

import net.dorvenor.yourbaytst.audioRecorder.utils.SoundRecorder;
import net.dorvenor.yourbaytst.common.dialog.ProgressDialog;
import net.dorvenor.yourbaytst.common.utils.SoundPlayerUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.gson.GsonParserRegister;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetUtilsImpl;
import net.dorvenor.yourbaytst.splash.utils.SplashAdUtils;

public class DorvenorApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // 设置网络请求器
        LibInitializer.setNetUtilsImpl(new NetUtilsImpl());

        // 设置进度条样式
        LibInitializer.setProgressDialogBuilderFactory(new BaseProgressDialog.ProgressDialogBuilderFactory() {
            @Override
            public <T extends BaseProgressDialog.Builder<?>> T getBuilder() {
                // The unchecked cast hands back a ProgressDialog.Builder whatever builder type T
                // the caller expects, so a caller that expects another Builder subtype would fail
                // with a ClassCastException where it uses the result.
                return (T) new ProgressDialog.Builder<>();
            }
        });

        // 注册Gson解析器
        GsonParserRegister.register();

        // 初始化基础库
        LibInitializer.init(this);

        // 初始化带有隐私的库
        ThirdPartLibWithPrivacyInitializer.init();

        // 初始化必要的单例
        if (AppUtils.isMainProcess("net.dorvenor.yourbaytst")) {
            SoundRecorder.init();
            FileDownloader.setupOnApplicationOnCreate(AppUtils.getApplication());
            SplashAdUtils.refreshAd();
            //noinspection ResultOfMethodCallIgnored
            StoryAudioPlayerBridge.getSingleton();
            // Both getSingleton calls throw away their results; they are made here so the
            // instances are created at startup rather than on first use.
            SoundPlayerUtils.getSingleton();
        }
    }
}
