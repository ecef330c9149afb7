/*
 * Rewrites an HTTP 403 into a 200 response whose JSON body is a TstDefaultErrorObj with a fixed
 * code and a token-expired message. Downstream parsing then treats it as a normal error object
 * instead of an HTTP failure.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest.interceptor;

import com.dalrelor.commonLib.common.utils.GsonUtils;

import java.io.IOException;

import net.dorvenor.yourbaytst.common.entity.TstDefaultErrorObj;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 将 403 响应转换为 token 过期错误的拦截器
 */
public class TstTokenExpireCheckInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        try {
            if (403 == response.code()) {
                String encodedPath = response.request().url().encodedPath();
                // A 403 from the push unregister path is passed through unchanged.
                if (!encodedPath.contains("v1.0/push/unregister")) {
                    TstDefaultErrorObj errorObj = new TstDefaultErrorObj(-19941207, "token已过期，请重新登录");
                    ResponseBody body = ResponseBody.create(
                            GsonUtils.getInstance().toJson(errorObj),
                            MediaType.parse("application/json; charset=utf-8")
                    );
                    // Only the code and body change. Headers and the request stay from the
                    // original response.
                    response = response.newBuilder().code(200).body(body).build();
                }
            }
        } catch (Exception e) {
            // 忽略错误
        }

        return response;
    }
}
