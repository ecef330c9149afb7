/*
 * Binds the event handler to an Activity container, which is also the Activity it reports to
 * layout callbacks.
 */
package com.dalrelor.commonLib.common.utils.eventHandler;

import android.app.Activity;

/**
 * 以 Activity 为容器的事件处理器
 */
public abstract class BaseActivityEventHandler<ACTIVITY extends Activity, MODEL> extends BaseEventHandler<ACTIVITY, MODEL> {

    protected BaseActivityEventHandler(ACTIVITY activity, MODEL model) {
        super(activity, model);
    }

    @Override
    public boolean containerAvailable() {
        ACTIVITY activity = getContainer();
        // The Activity is null once the weak reference is cleared, and a finishing or destroyed
        // screen also counts as unavailable.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public ACTIVITY getActivity() {
        return getContainer();
    }
}
