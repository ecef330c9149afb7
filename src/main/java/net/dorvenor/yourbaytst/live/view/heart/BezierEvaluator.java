/*
 * Evaluates a cubic Bezier curve for a ValueAnimator. The animator supplies the start point, the
 * end point and the fraction, while the two control points fixed at construction bend the path
 * between them.
 */
package net.dorvenor.yourbaytst.live.view.heart;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    /**
     * 贝塞尔曲线的两个控制点
     */
    private PointF pointF1;
    private PointF pointF2;

    public BezierEvaluator(PointF pointF1, PointF pointF2) {
        this.pointF1 = pointF1;
        this.pointF2 = pointF2;
    }

    /**
     *
     * @param t 时间🕛
     * @param startPoint 起始位置
     * @param endPoint 结束位置
     */
    @Override
    public PointF evaluate(float t, PointF startPoint, PointF endPoint) {
        // 🧮  P' = (1 - t)3 * P0 + 3t(1 - t)2 * P1 + 3t2(1 - t) * P2 + t3 * P3 t∈[0,1]

        float oneMinusT = 1.0F - t;
        PointF point = new PointF();
        // At t = 0.5 the four weights are 0.125, 0.375, 0.375 and 0.125. They sum to 1, so t = 0
        // returns the start point and t = 1 returns the end point.
        float coef0 = oneMinusT * oneMinusT * oneMinusT;
        float startTermX = startPoint.x * coef0;
        float threeOneMinusT = 3.0F * oneMinusT;
        float coef1 = oneMinusT * threeOneMinusT * t;
        float x = startTermX + this.pointF1.x * coef1;
        float coef2 = threeOneMinusT * t * t;
        x += this.pointF2.x * coef2;
        float coef3 = t * t * t;
        point.x = x + endPoint.x * coef3;

        point.y = coef0 * startPoint.y + coef1 * this.pointF1.y + coef2 * this.pointF2.y + coef3 * endPoint.y;

        return point;
    }
}
