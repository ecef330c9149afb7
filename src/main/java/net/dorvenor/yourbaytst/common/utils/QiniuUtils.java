/*
 * Holds the app's shared Qiniu upload manager and upload token. getUploader builds one
 * UploadManager on its first call and returns that same one afterwards. getUploadTokenObservable
 * emits a token. It reuses the cached token while it is non-empty and under 30 minutes old.
 * Otherwise it fetches a new one from the manage API and stores it with the time it was fetched.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.text.TextUtils;

import com.dalrelor.commonLib.common.entity.ReturnSimpleStringObj;
import com.dalrelor.commonLib.common.exception.CustomException;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.ManageApiServer;

public class QiniuUtils {

    public final static String DEFAULT_DOMAIN = "https://cdn.app.example/";

    private static UploadManager uploadManager;
    /**
     * 获取上传管理器
     */
    public synchronized static UploadManager getUploader(){
        if (uploadManager != null){
            return uploadManager;
        }
        //配置七牛配置项
        Configuration configuration = new Configuration.Builder()
                .chunkSize(512 * 1024)          // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)      // 启用分片上传阀值
                .connectTimeout(10)             // 链接超时
                .useHttps(true)                 // 是否使用https上传域名
                .responseTimeout(60)            // 服务器响应超时
                .zone(FixedZone.zone1)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP
                .build();
        // 重用uploadManager
        uploadManager = new UploadManager(configuration);
        return uploadManager;
    }


    /**
     * 获取上传凭证
     */
    private static String token;
    private static long uploadTokenRefreshTimestamp;
    /**
     * The freshness check runs when the Observable is subscribed, not when this method is called.
     * The refresh timestamp starts at 0, so the first subscriber always fetches. A failed fetch
     * leaves the old token and timestamp as they were and emits a CustomException.
     */
    public synchronized static Observable<String> getUploadTokenObservable(){
        return Observable.create(emitter -> {
            //检测token有效性
            if (TimeUtils.timestamp() - uploadTokenRefreshTimestamp > TimeUnit.MINUTES.toSeconds(30) || TextUtils.isEmpty(token)) {
                NetUtils.getServerInstance(ManageApiServer.class)
                        .getQiNiuToken()
                        .compose(NetUtils.getCompose())
                        .subscribe(new NetBaseRespNetObserver<ReturnSimpleStringObj, String>() {
                            @Override
                            protected void onGetSuccessObj(ReturnSimpleStringObj entity, String data) {
                                token = data;
                                uploadTokenRefreshTimestamp = TimeUtils.timestamp();
                                emitter.onNext(data);
                                emitter.onComplete();
                            }
                            @Override
                            protected void onError(String errorMsg) {
                                emitter.onError(new CustomException("获取七牛token失败"));
                            }
                        });
            } else {
                emitter.onNext(token);
                emitter.onComplete();
            }
        });
    }
}
