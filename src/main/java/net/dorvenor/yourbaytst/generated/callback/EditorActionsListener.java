/*
 * Turns an editor action callback into a call on a shared Listener. Each instance holds a listener
 * and a fixed source id, and onAction passes that id along with the view and action id. One
 * listener can then serve several bound views and tell them apart.
 */
package net.dorvenor.yourbaytst.generated.callback;

import android.view.View;

import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.EditorAdapter;

public final class EditorActionsListener implements EditorAdapter.EditorActionsListener {
    final Listener mListener;
    /**
     * Set once in the constructor and sent unchanged with every action.
     */
    final int mSourceId;
    public interface Listener {
        void _internalCallbackOnAction(int sourceId , View localview, int actionId);
    }
    public EditorActionsListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onAction(View localview, int actionId) {
        this.mListener._internalCallbackOnAction(this.mSourceId, localview, actionId);
    }
}
