/*
 * Declares a Retrofit endpoint that fetches the app configuration as an RxJava stream.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer;

import com.dalrelor.commonLib.common.utils.netRequest.annotation.NetServerBaseUrl;

import io.reactivex.Observable;

import net.dorvenor.yourbaytst.home.entity.TstReturnConfObj;

import retrofit2.http.GET;

@NetServerBaseUrl("7")
public interface GtstServer extends BaseTstServer {

    /**
     * Relative path, resolved against the base URL; the request is sent on each subscription, not
     * when conf() is called.
     */
    @GET("app/conf")
    Observable<TstReturnConfObj> conf();
}
