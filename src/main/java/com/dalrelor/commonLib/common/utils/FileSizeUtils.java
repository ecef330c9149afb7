package com.dalrelor.commonLib.common.utils;

/**
 * Converts by dividing or multiplying by 1024.
 */
public class FileSizeUtils {

    /**
     * k -> m
     * @param kSize
     * @return
     */
    public static float k2m(float kSize) {
        return kSize / 1024f;
    }

    /**
     * m -> k
     * @param mSize
     * @return
     */
    public static float m2k(float mSize) {
        return mSize * 1024f;
    }

}
