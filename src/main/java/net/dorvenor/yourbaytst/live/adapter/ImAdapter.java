/*
 * Backs a live-room chat list. getItemType turns each message's type string into one of the TYPE_
 * constants. The base multi-adapter then hands the row to the registered provider whose
 * getItemViewType returns that constant, and unknown strings go to the fallback provider. addData
 * keeps the list bounded by trimming the oldest rows before appending; it does this through
 * remove, which also keeps RecyclerView notifications in step with header offsets. The room
 * configuration stored here is shared state that providers read back to draw identity icons.
 */
package net.dorvenor.yourbaytst.live.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import net.dorvenor.yourbaytst.live.adapter.provider.AdminTxtItemProvider;
import net.dorvenor.yourbaytst.live.adapter.provider.BannedSendItemProvider;
import net.dorvenor.yourbaytst.live.adapter.provider.BoughtVipItemProvider;
import net.dorvenor.yourbaytst.live.adapter.provider.NormalTxtItemProvider;
import net.dorvenor.yourbaytst.live.adapter.provider.UnexpectedItemProvider;
import net.dorvenor.yourbaytst.live.adapter.provider.UserEnterRoomItemProvider;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomConfObj;

import org.jetbrains.annotations.NotNull;

public class ImAdapter extends BaseProviderMultiAdapter<ImMsgInfo<?>> {
    /**
     * Once the adapter reports at least MAX_MSG_CNT items, the next addData drops rows from the
     * front; see the call to remove for how many.
     */
    protected static final int MAX_MSG_CNT = 5000, REMOVE_CNT = 100;

    public static final int TYPE_UNEXPECTED = -999,
            TYPE_NORMAL_TXT = 1,// 普通文字消息
            TYPE_ADMIN_TXT = 2,// 主播发的消息
            TYPE_BANNED_SEND_TXT = 3,// 禁言消息
            TYPE_BOUGHT_VIP = 4,// 购买VIP
            TYPE_USER_ENTER_ROOM = 5;// 用户进入直播间

    /**
     * Stays null until setRoomConfig is called, and while it is null providers get no identity
     * icon.
     */
    private TstReturnLiveRoomConfObj.LiveRoomConfModel liveRoomConfModel;

    /**
     * Each provider's getItemViewType must equal a value that getItemType can return. The double
     * cast through the raw type is needed because each provider is typed to its own message data,
     * which Java generics will not convert to ImMsgInfo<?> directly.
     */
    public ImAdapter() {
        addItemProvider((BaseItemProvider<ImMsgInfo<?>>) (BaseItemProvider) new NormalTxtItemProvider());
        addItemProvider((BaseItemProvider<ImMsgInfo<?>>) (BaseItemProvider) new AdminTxtItemProvider());
        addItemProvider((BaseItemProvider<ImMsgInfo<?>>) (BaseItemProvider) new BannedSendItemProvider());
        addItemProvider((BaseItemProvider<ImMsgInfo<?>>) (BaseItemProvider) new BoughtVipItemProvider());
        addItemProvider((BaseItemProvider<ImMsgInfo<?>>) (BaseItemProvider) new UserEnterRoomItemProvider());
        addItemProvider((BaseItemProvider<ImMsgInfo<?>>) (BaseItemProvider) new UnexpectedItemProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends ImMsgInfo<?>> data, int position) {
        // Matching is exact and case-sensitive, and a switch on a null String throws
        // NullPointerException.
        switch (data.get(position).getMsgData().getType()) {
            case "TXT":
                return TYPE_NORMAL_TXT;

            case "ADMIN_TXT_MSG":
                return TYPE_ADMIN_TXT;

            case "BANNED_SEND":
                return TYPE_BANNED_SEND_TXT;

            case "BOUGHT_VIP":
                return TYPE_BOUGHT_VIP;

            case "_USER_ENTER_ROOM_":
                return TYPE_USER_ENTER_ROOM;

            default:
                return TYPE_UNEXPECTED;
        }
    }

    @Override
    public void addData(@NonNull Collection<? extends ImMsgInfo<?>> newData) {
        // The check runs once per call, before appending, so the size after super.addData also
        // depends on how many messages the batch holds.
        if (getItemCount() >= MAX_MSG_CNT) {
            // IntRange is inclusive at both ends, so this asks remove for indices 0 to 100, which
            // is 101 messages.
            remove(new IntRange(0, REMOVE_CNT));
        }
        super.addData(newData);
    }

    public void setRoomConfig(TstReturnLiveRoomConfObj.LiveRoomConfModel model) {
        this.liveRoomConfModel = model;
    }

    public TstReturnLiveRoomConfObj.LiveRoomConfModel getRoomConfig() {
        return this.liveRoomConfModel;
    }

    /**
     * Removes an inclusive range of data positions. A start at or past the data size does nothing,
     * and an end past it is clamped to the last index.
     */
    public void remove(IntRange updateRange) {
        int indexStart = updateRange.getFirst();
        int indexEnd = updateRange.getLast();
        // 防止越界
        int defItemCount = getDefItemCount();
        if (indexStart >= defItemCount) {
            return;
        }
        if (indexEnd >= defItemCount) {
            indexEnd = defItemCount - 1;
        }
        IntRange newRange = new IntRange(indexStart, indexEnd);

        // Collects the items in the clamped range with slice and removes them from the backing
        // list by calling removeAll.
        getData().removeAll(CollectionsKt.slice(getData(), newRange));
        // RecyclerView positions include header views, so both ends are shifted by the header
        // count. For example, with one header and range 0..100, start becomes 1 and the count is
        // 100 + 1 - 1 + 1 = 101.
        indexStart = indexStart + getHeaderLayoutCount();
        notifyItemRangeRemoved(indexStart, indexEnd + getHeaderLayoutCount() - indexStart + 1);
    }
}
