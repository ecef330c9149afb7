/*
 * Refreshes splash ads from the server. Each successful response is stored in the splash ad cache,
 * and if it holds a usable ad, the media of the first such ad is downloaded.
 */
package net.dorvenor.yourbaytst.splash.utils;

import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.splash.entity.TstReturnSplashAdObj;

public class SplashAdUtils {

    public static void refreshAd() {
        NetUtils.getServerInstance(TstServer.class).getAppAdvertisements()
                .compose(NetUtils.getCompose())
                .subscribe(new NetBaseRespNetObserver<TstReturnSplashAdObj, TstReturnSplashAdObj.SplashAdModel>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnSplashAdObj obj, TstReturnSplashAdObj.SplashAdModel data) {
                        // The whole response is cached before the availability check, so a
                        // response with no usable ad is still put in the cache.
                        DataCacheUtils.splashAdCache.put(obj);
                        // hasAvailableAd makes getFirstAvailableAd non-null here. Only that one
                        // ad's media is fetched.
                        if (obj.hasAvailableAd()) {
                            obj.getFirstAvailableAd().downloadMedia();
                        }
                    }
                }.setShowErrorMsg(false));
    }
}
