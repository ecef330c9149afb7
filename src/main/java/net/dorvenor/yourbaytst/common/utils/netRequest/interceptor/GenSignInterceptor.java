/*
 * Replaces a form request with a signed JSON POST. The form fields go into "params", with "ts" as
 * the timestamp and "sign" as an MD5 over the timestamp pieces and the field values.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest.interceptor;

import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.HashUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 生成签名的拦截器
 */
public class GenSignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();

        // 取出post参数
        TreeMap<String, String> params = new TreeMap<>();
        // A body that is not a form body yields an empty params map, but the request is still
        // rewritten as a signed POST.
        if (request.body() instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            for (int i = 0; i < formBody.size(); i++) {
                params.put(formBody.name(i), formBody.value(i));
            }
        }

        // 获取参数值
        StringBuilder paramsBuilder = new StringBuilder();
        // The TreeMap iterates in key order, so {b:"y", a:"x"} gives "xy". With duplicate field
        // names, the last value wins.
        for (String value : params.values()) {
            paramsBuilder.append(value);
        }

        final String ts = String.valueOf(TimeUtils.timestamp());

        // 以时间戳中从后往前第一个非0、非9的数字作为下标, 分割时间戳字符串, 分割结果: (前, 后)
        String tsTailPointString = null; // 时间戳前半部分
        int lastNumIndex = 0; // 分割下标
        // Uses the value of the last digit that is neither 0 nor 9 as the split position. For
        // example, "1700000090" finds '7', which gives head "1700000" and tail "090". If every
        // digit is 0 or 9, the split is 0, so the head is empty and the tail is the whole
        // timestamp.
        for (int i = ts.length() -1; i >= 0; i--) {
            char tmpCh = ts.charAt(i);
            if ('0' == tmpCh || '9' == tmpCh) {
                continue;
            }
            lastNumIndex = tmpCh - '0';
            break;
        }
        tsTailPointString = ts.substring(0, lastNumIndex);
        String tsEndPointString = ts.substring(lastNumIndex); // 时间戳后半部分

        // 生成签名并发起请求
        String sign = paramsBuilder
                .insert(0, tsEndPointString)
                .append(tsTailPointString)
                .toString();

        // The TreeMap orders the JSON keys as params, sign, ts.
        TreeMap<String, Object> realParams = new TreeMap<>();
        realParams.put("ts", ts);
        realParams.put("sign", HashUtils.MD5(sign));
        realParams.put("params", params);

        RequestBody requestBody = RequestBody.create(
                GsonUtils.getInstance().toJson(realParams),
                MediaType.parse("application/json; charset=utf-8")
        );

        return chain.proceed(
                request.newBuilder().post(requestBody).build()
        );
    }
}
