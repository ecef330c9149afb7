/*
 * Shortens counts for display: below 1000 as is, below 10000 in thousands with a k suffix,
 * otherwise in ten-thousands with a w suffix.
 */
package net.dorvenor.yourbaytst.common.utils;

import com.dalrelor.commonLib.common.utils.MapUtils;

import java.util.Map;

import org.apache.commons.lang3.tuple.ImmutablePair;

public class NumberUtils {
    /*
     *
     *
     *                                                  代码区
     *
     *
     * */

    final static Map<String, String> ChineseUnit = MapUtils.asMap(
            new ImmutablePair<>("k", "千"),
            new ImmutablePair<>("w", "万")
    );

    public static String format(int origin) {
        return format(origin, 2);
    }

    public static String format(int origin, int precisionLength) {
        if (origin < 1000) {
            return String.valueOf(origin);
        }
        String formatFlag;
        float formatValue;
        // For example 12345 gives 1.2345 and "1.23w"; 9999 rounds to "10.00k" at the default
        // precision; negative values stay unformatted.
        if (origin < 10000) {
            formatFlag = "%." + precisionLength + "fk";
            formatValue = (float) origin / 1000f;
        } else {
            formatFlag = "%." + precisionLength + "fw";
            formatValue = (float) origin / 10000f;
        }
        return String.format(formatFlag, formatValue);
    }
}
