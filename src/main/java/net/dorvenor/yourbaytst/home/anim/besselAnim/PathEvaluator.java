/*
 * Interpolates a position between two `PathPoint`s for a property animator. The end point's
 * operation chooses the formula: cubic Bezier, quadratic Bezier, straight line, or a jump. Control
 * points are read from the end point; the start contributes only its x and y.
 */
package net.dorvenor.yourbaytst.home.anim.besselAnim;

import android.animation.TypeEvaluator;

public class PathEvaluator implements TypeEvaluator<PathPoint> {
    @Override
    public PathPoint evaluate(float fraction, PathPoint startValue, PathPoint endValue) {
        float x,y;
        // Cubic form: (1-t)³·P0 + 3t(1-t)²·C0 + 3t²(1-t)·C1 + t³·P1. At t = 0.5 the weights are
        // 1/8, 3/8, 3/8, 1/8. For controls at y -100 and -200 and an end at -300, y = -37.5 - 75 -
        // 37.5 = -150.
        if (endValue.mOperation == PathPoint.THIRD_CURVE) {
            //计算贝塞尔曲线公式
            float oneMinusT = 1 - fraction;

            x = oneMinusT * oneMinusT * oneMinusT * (startValue.mX)
                    + 3*fraction * oneMinusT * oneMinusT *(endValue.mControl0X)
                    + 3*fraction * fraction * oneMinusT * (endValue.mControl1X)
                    + fraction * fraction * fraction *(endValue.mX);
            y = oneMinusT * oneMinusT * oneMinusT * (startValue.mY)
                    + 3*fraction * oneMinusT * oneMinusT *(endValue.mControl0Y)
                    + 3*fraction * fraction * oneMinusT * (endValue.mControl1Y)
                    + fraction * fraction * fraction *(endValue.mY);
        }else if(endValue.mOperation == PathPoint.SECOND_CURVE) {
            //计算贝塞尔曲线的二次公式
            float oneMinusT = 1 - fraction;
            x = oneMinusT * oneMinusT * (startValue.mX)
                    + 2 * fraction * oneMinusT  * (endValue.mControl0X)
                    + fraction * fraction * (endValue.mX);
            y = oneMinusT * oneMinusT * (startValue.mY)
                    + 2*fraction * oneMinusT * (endValue.mControl0Y)
                    + fraction * fraction * (endValue.mY);
        }else if(endValue.mOperation == PathPoint.LINE) {
            // straight line
            x = (startValue.mX) + fraction * ((endValue.mX) - (startValue.mX));
            y = (startValue.mY) + fraction * ((endValue.mY) - (startValue.mY));
        }else{
            // Any other operation places the point at the end value for every fraction.
            x = endValue.mX;
            y = endValue.mY;
        }

        // The result carries no control data, only the x and y that `setPosition` reads.
        return PathPoint.moveTo(x, y);
    }
}
