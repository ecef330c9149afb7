/*
 * Shared base for the chat row providers. It ties each provider to ImMsgInfo items carrying one
 * specific kind of message data, so every subclass receives typed messages.
 */
package net.dorvenor.yourbaytst.playback.adapter.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.BaseMsgData;

public abstract class BaseImItemProvider<MSG_DATA extends BaseMsgData<?>> extends BaseItemProvider<ImMsgInfo<MSG_DATA>> {
    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        super.onViewHolderCreated(baseViewHolder, viewType);
    }
}
