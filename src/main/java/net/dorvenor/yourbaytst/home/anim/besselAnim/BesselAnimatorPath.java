/*
 * Collects path steps as PathPoint records in call order; each drawing method appends exactly one
 * step, and getPoints hands the whole list to the animation so it can interpolate segment by
 * segment.
 */
package net.dorvenor.yourbaytst.home.anim.besselAnim;

import java.util.ArrayList;

/**
 * 按顺序记录的动画路径，交给 ObjectAnimator 与 {@link PathEvaluator} 逐段插值
 */
public class BesselAnimatorPath {
    private final ArrayList<PathPoint> mPoints = new ArrayList<>();

    public void moveTo(float x, float y) {
        mPoints.add(PathPoint.moveTo(x, y));
    }

    public void lineTo(float x, float y) {
        mPoints.add(PathPoint.lineTo(x, y));
    }

    public void secondBesselCurveTo(float c0X, float c0Y, float x, float y) {
        mPoints.add(PathPoint.secondBesselCurveTo(c0X, c0Y, x, y));
    }

    public void thirdBesselCurveTo(float c0X, float c0Y, float c1X, float c1Y, float x, float y) {
        mPoints.add(PathPoint.thirdBesselCurveTo(c0X, c0Y, c1X, c1Y, x, y));
    }

    /**
     * Returns the live list, not a copy, so later calls still append to what a caller already
     * holds.
     */
    public ArrayList<PathPoint> getPoints() {
        return mPoints;
    }
}
