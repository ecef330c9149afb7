// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshInternal): what the layout calls on
// its header and footer while the user pulls and while a refresh or load runs.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Every method has a default here, while the library's interface declares them abstract.
 */
public interface RefreshInternal {

    /** The view the layout places above (header) or below (footer) its content. */
    @NonNull
    View getView();

    /** Called on every state change of the layout. */
    default void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                                @NonNull RefreshState newState) {
    }

    /**
     * Called while the header/footer is being pulled into view or slides back.
     *
     * @param percent offset / height, above 1 when pulled beyond its height
     * @param offset  visible pixels
     * @param height  trigger height in pixels
     */
    default void onMoving(boolean isDragging, float percent, int offset, int height) {
    }

    /** Called when a refresh/load finishes; returns how long (ms) to keep showing before sliding back. */
    default int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
