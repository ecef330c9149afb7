/*
 * Fetches a mini-program code image from the Tst server and exposes it as an Observable of Bitmap,
 * relaying the network stream's item, error and completion into a newly created emitter.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import io.reactivex.Observable;

import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleGenericObj;
import net.dorvenor.yourbaytst.common.entity.data.MiniprogQrCodeData;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;

public class MiniprogQrCodeUtils {

    /*
     *
     *
     *                                                  代码区
     *
     *
     * */

    public static Observable<Bitmap> getQrCode(@NonNull String pagePath, @NonNull String scene, int width, boolean isTrial) {
        // pagePath：需要跳转的页面地址
        // scene：二维码参数
        // width：微信小程序码宽度
        return Observable.create(emitter ->
                NetUtils.getServerInstance(TstServer.class)
                        .miniCode(pagePath, isTrial ? 1 : 0, width, scene)
                        .compose(NetUtils.getCompose())
                        .doOnError(emitter::tryOnError)
                        .doOnComplete(emitter::onComplete)
                        .subscribe(new NetBaseRespNetObserver<TstReturnSimpleGenericObj<MiniprogQrCodeData>, MiniprogQrCodeData>() {
                            // The request sends isTrial as 1 or 0; errors reach the caller through
                            // tryOnError, which drops the error instead of sending it to the
                            // global handler when the subscriber has already disposed.
                            @Override
                            protected void onGetSuccessObj(TstReturnSimpleGenericObj<MiniprogQrCodeData> obj, MiniprogQrCodeData data) {
                                // Only a response the base observer accepts as success emits a
                                // value, converted to a Bitmap by the returned data object.
                                emitter.onNext(data.convertToBitmap());
                            }
                        })
        );
    }
}
