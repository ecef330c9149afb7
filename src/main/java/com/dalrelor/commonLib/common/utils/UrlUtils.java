/*
 * Small string helpers for URLs: extract the host part with or without its scheme, compare URLs
 * while ignoring the query, and append query parameters. All work by plain string searches rather
 * than a URL parser, so ports stay part of the host.
 */
package com.dalrelor.commonLib.common.utils;

import android.text.TextUtils;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;

public class UrlUtils {

    /**
     * 根据url获取domain
     *
     * @param url
     * @return
     */
    public static String getDomain(String url) {
        url = url.replace("http://", "")
                .replace("https://", "");
        if (url.contains("/")) {
            int headPos = url.indexOf('/');
            url = url.substring(0, headPos);
        }
        return url;
    }

    /**
     * 获取domain，包含协议
     *
     * @param url
     * @return
     */
    public static String getDomainWithProtocol(String url) {
        if (url.contains("/")) {
            int headPos = 0;
            if (url.startsWith("http://")) {
                headPos = 7;
            } else if (url.startsWith("https://")) {
                headPos = 8;
            }
            headPos = url.indexOf('/', headPos);
            if (headPos != -1) {
                url = url.substring(0, headPos);
            }
        }
        return url;
    }

    /**
     * 判断两个url是否相等（忽略url的get参数）
     *
     * @param url1
     * @param url2
     * @return
     */
    public static boolean equalsIgnoreParams(String url1, String url2) {
        // Both arguments must be non-null; each is cut at its first '?', so fragments without a
        // query still take part in the comparison.
        if (url1.contains("?")) {
            url1 = url1.substring(0, url1.indexOf('?'));
        }
        if (url2.contains("?")) {
            url2 = url2.substring(0, url2.indexOf('?'));
        }
        return TextUtils.equals(url1, url2);
    }

    /**
     * URL追加参数
     *
     * @param url
     * @param params
     * @return
     */
    @SafeVarargs
    public static String appendParams(String url, ImmutablePair<String, String>... params) {
        if (ArrayUtils.isEmpty(params)) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // Uses '?' when there is no query yet, and '&' when a query exists that does not already
        // end in '?' or '&'.
        if (!url.contains("?")) {
            sb.append("?");
        } else if (!url.endsWith("?") && !url.endsWith("&")) {
            // 已有参数时用&分隔
            sb.append("&");
        }
        for (ImmutablePair<String, String> param : params) {
            sb.append(param.getKey())
                    .append("=")
                    .append(param.getValue())
                    .append("&");
        }
        // Every pair adds a trailing '&', and this removes the last one; keys and values are
        // appended as given, so "a?x=1" with (k, v) becomes "a?x=1&k=v".
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
}
