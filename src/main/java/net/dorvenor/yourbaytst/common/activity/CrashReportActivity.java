/*
 * Crash report screen that receives a crash log path, relative to the app files directory, through
 * the intent, and closes at once if the path is missing or empty. The button asks for storage
 * permissions, copies the log to a timestamped file under /mnt/sdcard/log, and shares that file
 * through WeChat via ShareSDK. Any failure along the chain is shown as an error toast.
 */
package net.dorvenor.yourbaytst.common.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dalrelor.commonLib.common.exception.CustomException;
import com.dalrelor.commonLib.common.exception.PermissionDeniedException;
import com.dalrelor.commonLib.common.utils.FileUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;

import io.reactivex.Observable;

import java.text.MessageFormat;
import java.util.List;

import net.dorvenor.yourbaytst.R;

public class CrashReportActivity extends AppCompatActivity {

    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash_report);
        filePath = getIntent().getStringExtra("crash_info_path");
        if (TextUtils.isEmpty(filePath)) {
            finish();
            return;
        }

        // Each tap builds and subscribes a new chain.
        findViewById(R.id.btnOperation).setOnClickListener(v -> {
            requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .flatMap(grantResult -> {
                        if (grantResult) {
                            // The file name is the current time formatted as yyyyMMddHHmmss.
                            String mntFilePath = MessageFormat.format("/mnt/sdcard/log/{0}.log", TimeUtils.format("yyyyMMddHHmmss"));
                            // A copy failure becomes an error, so the share step is skipped and
                            // the toast shows the message.
                            if (FileUtils.copy(getFilesDir().getAbsolutePath() + "/" + filePath, mntFilePath)) {
                                return Observable.just(mntFilePath);
                            } else {
                                return Observable.error(new CustomException("日志文件获取失败"));
                            }
                        } else {
                            // A denied request likewise ends in an error routed to onError.
                            return Observable.error(new PermissionDeniedException());
                        }
                    }).flatMap(s -> {
                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                        Platform.ShareParams p = new Platform.ShareParams();
                        p.setFilePath(s);
                        p.setImageData(ResUtils.getBitmap(R.mipmap.ic_launcher, 50, 50));
                        p.setTitle("errorTrance");
                        p.setShareType(8);
                        wechat.share(p);
                        // The emitted value is unused; onNext ignores it.
                        return Observable.just("");
                    }).subscribe(new EmptyObserver<String>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtil.getSingleton().showError(e.getMessage());
                }

                @Override
                public void onNext(String s) {
                }
            });
        });
    }

    /**
     * Wraps the XXPermissions callback in an Observable that emits true when every requested
     * permission is granted and false on denial. A partial grant emits nothing from onGranted, and
     * the emitter is never completed.
     */
    public Observable<Boolean> requestPermissions(String... permissions) {
        return Observable.create(emitter ->
                XXPermissions.with(this).permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> granted, boolean all) {
                                if (all) emitter.onNext(true);
                            }

                            @Override
                            public void onDenied(List<String> denied, boolean never) {
                                emitter.onNext(false);
                            }
                        }));
    }
}
