/*
 * Narrows the Fragment handler to DialogFragment containers and inherits its availability check
 * and Activity lookup unchanged.
 */
package com.dalrelor.commonLib.common.utils.eventHandler;

import androidx.fragment.app.DialogFragment;

/**
 * 以 DialogFragment 为容器的事件处理器
 */
public abstract class BaseDialogFragmentEventHandler<DIALOG extends DialogFragment, MODEL> extends BaseFragmentEventHandler<DIALOG, MODEL> {

    protected BaseDialogFragmentEventHandler(DIALOG dialog, MODEL model) {
        super(dialog, model);
    }
}
