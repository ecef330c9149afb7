/*
 * Holds one step of an animation path: an end point, up to two control points, and an operation
 * that says which fields count. The static factories choose the constructor, so the curve kinds
 * always get their control points and the right operation.
 */
package net.dorvenor.yourbaytst.home.anim.besselAnim;

/**
 * 动画路径上的一个点：mOperation 为 0 移动、1 直线、2 二阶贝塞尔、3 三阶贝塞尔，控制点随终点保存
 */
public class PathPoint {
    public static final int MOVE = 0;
    public static final int LINE = 1;
    public static final int SECOND_CURVE = 2;
    public static final int THIRD_CURVE = 3;

    public float mX, mY;
    /**
     * Set only for SECOND_CURVE and THIRD_CURVE; MOVE and LINE leave them at 0.
     */
    public float mControl0X, mControl0Y;
    /**
     * Set only for THIRD_CURVE; every other operation leaves them at 0.
     */
    public float mControl1X, mControl1Y;
    public int mOperation;

    /**
     * Public, so any operation value can be passed here without control points; the curve
     * factories use the private constructors instead.
     */
    public PathPoint(int operation, float x, float y) {
        mOperation = operation;
        mX = x;
        mY = y;
    }

    private PathPoint(float c0X, float c0Y, float x, float y) {
        mControl0X = c0X;
        mControl0Y = c0Y;
        mX = x;
        mY = y;
        mOperation = SECOND_CURVE;
    }

    private PathPoint(float c0X, float c0Y, float c1X, float c1Y, float x, float y) {
        mControl0X = c0X;
        mControl0Y = c0Y;
        mControl1X = c1X;
        mControl1Y = c1Y;
        mX = x;
        mY = y;
        mOperation = THIRD_CURVE;
    }

    public static PathPoint moveTo(float x, float y) {
        return new PathPoint(MOVE, x, y);
    }

    public static PathPoint lineTo(float x, float y) {
        return new PathPoint(LINE, x, y);
    }

    public static PathPoint secondBesselCurveTo(float c0X, float c0Y, float x, float y) {
        return new PathPoint(c0X, c0Y, x, y);
    }

    public static PathPoint thirdBesselCurveTo(float c0X, float c0Y, float c1X, float c1Y, float x, float y) {
        return new PathPoint(c0X, c0Y, c1X, c1Y, x, y);
    }
}
