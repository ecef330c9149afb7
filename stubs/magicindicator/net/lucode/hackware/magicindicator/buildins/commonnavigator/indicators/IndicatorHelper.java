// Part of the MagicIndicator 1.7.0 stand-in: shared geometry of the built-in indicators (where the mark lies for a
// pager position and offset, in each width mode). Not a class of the real library's API.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

final class IndicatorHelper {

    static final int MODE_MATCH_EDGE = 0;
    static final int MODE_WRAP_CONTENT = 1;
    static final int MODE_EXACTLY = 2;

    private IndicatorHelper() {
    }

    /** Returns {left, right} of the mark, or null when there is no title data. */
    static float[] horizontalBounds(List<PositionData> list, int position, float offset, int mode, float exactWidth) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        PositionData current = list.get(Math.max(0, Math.min(position, list.size() - 1)));
        PositionData next = list.get(Math.max(0, Math.min(position + 1, list.size() - 1)));
        float[] a = bounds(current, mode, exactWidth);
        float[] b = bounds(next, mode, exactWidth);
        return new float[]{a[0] + (b[0] - a[0]) * offset, a[1] + (b[1] - a[1]) * offset};
    }

    private static float[] bounds(PositionData data, int mode, float exactWidth) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return new float[]{data.mContentLeft, data.mContentRight};
            case MODE_EXACTLY: {
                float center = data.mLeft + data.width() / 2f;
                return new float[]{center - exactWidth / 2f, center + exactWidth / 2f};
            }
            case MODE_MATCH_EDGE:
            default:
                return new float[]{data.mLeft, data.mRight};
        }
    }
}
