/*
 * Event handler whose container is a Fragment, held weakly by the base class; the Activity it
 * reports is the one the Fragment is attached to.
 */
package com.dalrelor.commonLib.common.utils.eventHandler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 以 Fragment 为容器的事件处理器
 */
public abstract class BaseFragmentEventHandler<FRAGMENT extends Fragment, MODEL> extends BaseEventHandler<FRAGMENT, MODEL> {

    protected BaseFragmentEventHandler(FRAGMENT fragment, MODEL model) {
        super(fragment, model);
    }

    @Override
    public boolean containerAvailable() {
        FRAGMENT fragment = getContainer();
        // Usable only while the Fragment is added, not detached and still has an Activity, so a
        // callback arriving after removal is rejected.
        return fragment != null && fragment.isAdded() && !fragment.isDetached() && fragment.getActivity() != null;
    }

    @Override
    public FragmentActivity getActivity() {
        FRAGMENT fragment = getContainer();
        // Null both when the Fragment was collected and when it is no longer attached.
        return fragment == null ? null : fragment.getActivity();
    }
}
