/*
 * Callback for a click notification that carries no view or data.
 */
package com.dalrelor.commonLib.common.listener;

public interface OnClickListener {

    /**
     * 被点击
     */
    void onClick();

}
