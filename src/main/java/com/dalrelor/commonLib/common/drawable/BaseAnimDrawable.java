/*
 * Lets a drawable subclass be started and stopped as an Animatable. Start builds the animator
 * through initAnimator on its first call and then reuses it, stop cancels it, and isRunning
 * reports false before any start.
 */
package com.dalrelor.commonLib.common.drawable;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Animatable;

/**
 * 基础动画Drawable：由 initAnimator 创建的属性动画驱动 currentProgress，start/stop 控制播放
 */
public abstract class BaseAnimDrawable extends BaseDrawable implements Animatable {

    /**
     * 当前动画进度，由子类的属性 setter 更新
     */
    protected int currentProgress;

    private ObjectAnimator animator;

    /**
     * @return 驱动本drawable的动画，在第一次 start 时创建
     */
    protected abstract ObjectAnimator initAnimator();

    @Override
    public void start() {
        if (animator == null) {
            animator = initAnimator();
        }
        // A repeated start while the animator is already started does nothing.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    /**
     * 释放缓存的帧等资源，子类覆盖时需调用 super
     */
    public void clearCache() {
    }
}
