/*
 * Hashes a string with MD5, SHA-512 or SHA-1 and returns the digest as lowercase hex. Each public
 * method passes its algorithm name to one shared helper.
 */
package com.dalrelor.commonLib.common.utils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash算法工具类，封装常用算法，通过{@link #MD5(String)}，{@link #sha512(String)}，{@link #sha1(String)}来获得Hash 输出
 */
public class HashUtils {
    public static final String ALGORITHM_TYPE_MD5 = "MD5";
    public static final String ALGORITHM_TYPE_SHA_512 = "SHA-512";
    public static final String ALGORITHM_TYPE_SHA_1 = "SHA-1";

    /**
     * Restricts doHash's algorithm argument to the three names above. Lint checks it at source
     * level only.
     */
    @StringDef({
            ALGORITHM_TYPE_MD5,
            ALGORITHM_TYPE_SHA_512,
            ALGORITHM_TYPE_SHA_1
    })
    @Retention(RetentionPolicy.SOURCE)
    private @interface Algorithm {
    }

    /**
     * 用MD5算法对<code>input</code>进行Hash
     * @param input 待Hash的值
     * @return hash的结果
     */
    public static String MD5(String input) {
        return doHash(input, ALGORITHM_TYPE_MD5);
    }

    /**
     * 用sha512算法对<code>input</code>进行Hash
     * @param input 待Hash的值
     * @return hash的结果
     */
    public static String sha512(String input) {
        return doHash(input, ALGORITHM_TYPE_SHA_512);
    }

    /**
     * 用sha1算法对<code>input</code>进行Hash
     * @param input 待Hash的值
     * @return hash的结果
     */
    public static String sha1(String input) {
        return doHash(input, ALGORITHM_TYPE_SHA_1);
    }

    /**
     * 对目标字符串进行hash
     * @param input 被hash的原字符串
     * @param algorithm 指定的算法
     * @return hash结果字符串
     */
    private static String doHash(String input, @HashUtils.Algorithm String algorithm) {
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // getBytes() uses the platform default charset, UTF-8 on Android, so the bytes hashed
            // depend on that charset. A null input throws NullPointerException here, which is not
            // caught.
            digest.update(input.getBytes());
            // Digests are 16 bytes for MD5, 20 for SHA-1 and 64 for SHA-512. The hex text from
            // EncodeUtils is lowercased before it is returned.
            StringBuilder hexString = new StringBuilder(EncodeUtils.toHexString(digest.digest()).toLowerCase());
            result = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            // If the runtime lacks the algorithm, the error is printed and null is returned, so
            // callers must handle null.
            e.printStackTrace();
        }
        return result;
    }
}
