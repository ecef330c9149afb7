package net.dorvenor.yourbaytst.common.utils.netRequest.server;

import com.dalrelor.commonLib.common.utils.netRequest.annotation.NetServerBaseUrl;

import io.reactivex.Observable;

import net.dorvenor.yourbaytst.common.entity.ReturnPayInfoObj;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 不带签名的加密服务
 */
@NetServerBaseUrl("4")
public interface PayCenterUnSignedServer {

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("ybpay/Wxorder/createOrder")
    Observable<ReturnPayInfoObj> createOrder(@Field("prePayId") String productIdList);

}
