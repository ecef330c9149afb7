/*
 * Declares endpoints on the server tagged with value 1: exchanging a login token, getting an image
 * upload token, uploading an identify code, a test call and extending expiry. Each returns a cold
 * Observable that sends the request on subscribe.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest.server;

import com.dalrelor.commonLib.common.entity.ReturnSimpleStringObj;
import com.dalrelor.commonLib.common.utils.netRequest.annotation.NetServerBaseUrl;

import io.reactivex.Observable;

import net.dorvenor.yourbaytst.login.entity.ReturnLoginObj;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 公共服务中心接口
 */
@NetServerBaseUrl("1")
public interface ManageApiServer {
    String LOGIN_USE_TOKEN_PATH = "ybuser/Account/loginUseToken";

    /**
     * 使用登录凭证，获取单独设备登录凭证
     *
     * @param loginToken 用于获取有效访问权限的权限字
     */
    @FormUrlEncoded
    @POST(LOGIN_USE_TOKEN_PATH)
    Observable<ReturnLoginObj> loginUseToken(@Field("loginToken") String loginToken);

    /**
     * 获取七牛云的上传图片授权
     */
    @POST("ybsundry/Img/getQiNiuToken")
    Observable<ReturnSimpleStringObj> getQiNiuToken();

    /**
     * The response is typed as Object, so its body is not mapped to an entity; pushType has no
     * IntDef, so any int is sent as is.
     */
    @FormUrlEncoded
    @POST("ybsundry/app/uploadIdentifyCode")
    Observable<Object> uploadIdentifyCode(
        @Field("identifyCode") String identifyCode,
        @Field("pushType") int pushType
    );

    @POST("ybtest/Test/test")
    Observable<ReturnSimpleStringObj> test();

    /**
     * Unlike AccountCenterServer.prolongToken, this renewal returns a full ReturnLoginObj.
     */
    @POST("ybuser/Account/prolongExpireDate")
    Observable<ReturnLoginObj> prolongExpireDate();
}
