/*
 * Common parent for the chat row providers. It types each provider to its own message data and
 * gives all of them a lookup of identity icons from the room configuration held by the owning
 * ImAdapter.
 */
package net.dorvenor.yourbaytst.live.adapter.provider;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.dorvenor.yourbaytst.live.adapter.ImAdapter;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomConfObj;
import net.dorvenor.yourbaytst.live.entity.imData.BaseMsgData;

public abstract class BaseImItemProvider<MSG_DATA extends BaseMsgData<?>> extends BaseItemProvider<ImMsgInfo<MSG_DATA>> {
    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
    }

    @Nullable
    public Drawable getIdentityIcon(String identity) {
        BaseProviderMultiAdapter<ImMsgInfo<MSG_DATA>> adapter = getAdapter();
        if (!(adapter instanceof ImAdapter)) {
            return null;
        }
        TstReturnLiveRoomConfObj.LiveRoomConfModel roomConfig = ((ImAdapter) adapter).getRoomConfig();
        if (roomConfig == null) {
            return null;
        }
        return roomConfig.getIdentityIcon(identity);
    }
}
