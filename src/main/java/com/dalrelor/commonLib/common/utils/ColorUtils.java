package com.dalrelor.commonLib.common.utils;

import android.graphics.Color;

public class ColorUtils {

    /**
     * 获取较暗的颜色
     *
     * @param color
     * @return
     */
    public static int getDarkerColor(int color) {
        return getDarkerColor(color, 0.1f);
    }

    /**
     * 获取较暗的颜色
     *
     * @param color  颜色值
     * @param amount 减去[0,1)的亮度
     * @return
     */
    public static int getDarkerColor(int color, float amount) {
        float[] hsyColor = new float[3];
        Color.colorToHSV(color, hsyColor);
        // The value is not clamped here. For example, a V of 0.05 minus 0.1 gives -0.05, which is
        // handed to HSVToColor as is.
        hsyColor[2] -= amount;
        return Color.HSVToColor(hsyColor);
    }

    /**
     * 给颜色添加透明度
     *
     * @param alpha  不透明度，范围在[0.0f , 1.0f]之间，1.0表示完全不透明，0.0表示完全透明
     * @param origin 源颜色
     * @return
     */
    public static int setColorAlpha(int origin, float alpha) {
        return setColorAlpha(origin, alpha, true);
    }

    /**
     * 给颜色添加透明度
     *
     * @param alpha   不透明度，范围在[0.0f , 1.0f]之间，1.0表示完全不透明，0.0表示完全透明
     * @param origin  源颜色
     * @param replace 是否取代当前透明度，而非在当前透明度之上叠加
     * @return
     */
    public static int setColorAlpha(int origin, float alpha, boolean replace) {
        int color;
        if (replace) {
            // Replace mode scales 255 by alpha; the other mode scales the existing alpha. For
            // example, an existing alpha of 0x80 with alpha 0.5 gives 64.
            color = 255;
        } else {
            color = origin >> 24 & 0xff;
        }
        // No clamping: alpha above 1 gives a value over 255, which spills past bit 31 and corrupts
        // the result.
        return origin & 0x00ffffff | ((int) (alpha * color)) << 24;
    }

    /**
     * 计算两个颜色渐变过渡中间的颜色值。fraction为[0,1]，0为第一个颜色，1为第二个颜色
     *
     * @param startColor 开始的颜色
     * @param endColor   结束的颜色
     * @param fraction   过渡比率，[0,1]，0为第一个颜色，1为第二个颜色
     * @return
     */
    public static int computeColor(int startColor, int endColor, float fraction) {
        // Clamped to [0,1], so channels never go past either endpoint. Each channel is truncated:
        // for example, 0 to 255 at 0.5 gives 127.
        fraction = Math.max(Math.min(fraction, 1f), 0f);

        int a1 = Color.alpha(startColor);
        int a2 = Color.alpha(endColor);
        int a = a1 + ((int) ((a2 - a1) * fraction));

        int r1 = Color.red(startColor);
        int r2 = Color.red(endColor);
        int r = r1 + ((int) ((r2 - r1) * fraction));

        int g1 = Color.green(startColor);
        int g2 = Color.green(endColor);
        int g = g1 + ((int) ((g2 - g1) * fraction));

        int b1 = Color.blue(startColor);
        int b2 = Color.blue(endColor);
        int b = b1 + ((int) ((b2 - b1) * fraction));

        return Color.argb(a, r, g, b);
    }

    /**
     * 将颜色转换为字符串
     *
     * @param color
     * @return
     */
    public static String colorToString(int color) {
        // Formats as #AARRGGBB with 8 uppercase hex digits, alpha included.
        return String.format("#%08X", color);
    }

}
