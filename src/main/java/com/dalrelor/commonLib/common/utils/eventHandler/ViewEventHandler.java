/*
 * Event handler whose container is a View; the Activity is found from the View through ViewUtils,
 * and availability is simply whether that lookup succeeds.
 */
package com.dalrelor.commonLib.common.utils.eventHandler;

import android.app.Activity;
import android.view.View;

import com.dalrelor.commonLib.common.utils.ViewUtils;

/**
 * 以 View 为容器的事件处理器
 */
public abstract class ViewEventHandler<VIEW extends View, MODEL> extends BaseEventHandler<VIEW, MODEL> {

    protected ViewEventHandler(VIEW view, MODEL model) {
        super(view, model);
    }

    @Override
    public boolean containerAvailable() {
        return getActivity() != null;
    }

    @Override
    public Activity getActivity() {
        VIEW view = getContainer();
        if (view == null) return null;
        Activity activity = ViewUtils.getActivity(view);
        // A finishing or destroyed Activity is reported as null, which also makes
        // containerAvailable false.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return null;
        return activity;
    }
}
