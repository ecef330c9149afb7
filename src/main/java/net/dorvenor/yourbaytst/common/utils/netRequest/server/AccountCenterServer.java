/*
 * Declares the Retrofit endpoints for password, SMS-code, one-key and app sign-in, token renewal,
 * SMS code sending and phone binding, all tied to the server entry tagged by NetServerBaseUrl
 * value 2. Each method returns an RxJava Observable, so the HTTP call runs only when something
 * subscribes, and the parsed response arrives as one item or an error. Form-encoded methods send
 * each @Field argument under the quoted field name, not the Java parameter name. The nested
 * SignType and SendCodeType annotations limit int arguments to their listed constants.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest.server;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.dalrelor.commonLib.common.entity.NetBaseObj;
import com.dalrelor.commonLib.common.utils.netRequest.annotation.NetServerBaseUrl;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.dorvenor.yourbaytst.login.entity.PhoneBindStateObj;
import net.dorvenor.yourbaytst.login.entity.ReturnAccessTokenV2Obj;
import net.dorvenor.yourbaytst.login.entity.ReturnLoginObj;
import net.dorvenor.yourbaytst.login.entity.ReturnRegistedCheckObj;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@NetServerBaseUrl("2")
public interface AccountCenterServer {

    /**
     * SignType values go into the signType form field; with SOURCE retention the check exists only
     * at build time, so any raw int still compiles with a lint warning and reaches the server
     * unchanged.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SignType.TST, SignType.YB})
    @interface SignType {
        int TST = 2;
        int YB = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SendCodeType.NORMAL, SendCodeType.REGISTER, SendCodeType.RESET_PWD})
    @interface SendCodeType {
        int NORMAL = 3;
        int REGISTER = 1;
        int RESET_PWD = 2;
    }

    /**
     * Password sign-in sends only phone and password, with no signType field, unlike the
     * code-based calls below.
     */
    @FormUrlEncoded
    @POST("ybuser/Account/login")
    Observable<ReturnLoginObj> login(@Field("phone") String phone,
                                           @Field("password") String password);

    /**
     * Returns the same ReturnLoginObj as login, so callers can handle both sign-in paths with one
     * response type.
     */
    @FormUrlEncoded
    @POST("ybuser/Account/codeLogin")
    Observable<ReturnLoginObj> codeLogin(@Field("phone") String phone,
                                         @Field("code") String code,
                                         @Field("signType") @SignType int signType);

    /**
     * 一键登录
     * @param loginToken 用户授权登录的凭证
     */
    @FormUrlEncoded
    @POST("ybuser/Account/oneKeyLogin")
    Observable<ReturnLoginObj> oneKeyLogin(@Field("token") String loginToken);

    @FormUrlEncoded
    @POST("ybwechat/wechat/appLogin")
    Observable<ReturnLoginObj> appLogin(@Field("openId") String openId,
                                        @Field("unionId") String unionId,
                                        @Field("appId") String appId,
                                        @Field("myName") String myName,
                                        @Field("faceimg") String faceimg);

    /**
     * Takes the same openId, unionId and appId fields as appLogin, without the name and avatar
     * fields.
     */
    @FormUrlEncoded
    @POST("ybwechat/wechat/checkWechatRegisted")
    Observable<ReturnRegistedCheckObj> checkWechatRegisted(@Field("openId") String openId,
                                                           @Field("unionId") String unionId,
                                                           @Field("appId") String appId);

    @POST("ybuser/Account/prolongToken")
    Observable<ReturnAccessTokenV2Obj> prolongToken();

    @FormUrlEncoded
    @POST("ybuser/bindphone/getPhoneBindState")
    Observable<PhoneBindStateObj> getPhoneBindState(@Field("phone") String phone);

    //发送短信验证码类型：1注册；2重置密码；3不需要验证号码是否存在
    @FormUrlEncoded
    @POST("ybuser/Accounth5/accountCenterMobileSendCode")
    Observable<NetBaseObj<Object>> sendCode(@Field("phone") String phone,
                                          @Field("type") @SendCodeType int sendCodeType,
                                          @Field("signType") @SignType int signType);


    /**
     * 合并手机号和其所属账户。
     * @param phone 登录后，要合并的手机号
     * @param token 添加手机号待验证的凭证
     */
    @FormUrlEncoded
    @POST("ybuser/bindphone/mergeCurrentPhoneAndAccountUid")
    Observable<NetBaseObj<String>> mergeCurrentPhoneAndAccountUid(
        @Field("phone") @NonNull String phone,
        @Field("code") @NonNull String token,
        @Field("signType") @SignType int signType
    );

    /**
     * As in the merge call above, the token argument travels in the form field named code, and the
     * response data is a String.
     */
    @FormUrlEncoded
    @POST("ybuser/Bindphone/bindPhoneToCurrentAccount")
    Observable<NetBaseObj<String>> bindPhoneToCurrentAccount(
        @Field("phone") @NonNull String phone,
        @Field("code") @NonNull String token,
        @Field("signType") @SignType int signType
    );
}
