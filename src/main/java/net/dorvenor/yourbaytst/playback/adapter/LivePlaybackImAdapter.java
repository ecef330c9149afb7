/*
 * Shows the chat messages of a live playback in a list, choosing a row layout for each message
 * from its type string. getItemType turns each message's type string into one of the type
 * constants. The library then passes the item to the registered provider whose getItemViewType
 * returns that constant. Only normal text and admin text have their own providers; every other
 * type string goes to the unexpected-message provider.
 */
package net.dorvenor.yourbaytst.playback.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.Collection;
import java.util.List;

import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.playback.adapter.provider.AdminTxtItemProvider;
import net.dorvenor.yourbaytst.playback.adapter.provider.NormalTxtItemProvider;
import net.dorvenor.yourbaytst.playback.adapter.provider.UnexpectedItemProvider;

public class LivePlaybackImAdapter extends BaseProviderMultiAdapter<ImMsgInfo<?>> {

    public final static int TYPE_NORMAL_TXT = 1;
    public final static int TYPE_ADMIN_TXT = 2;
    public final static int TYPE_BANNED_SEND_TXT = 3;
    public final static int TYPE_BOUGHT_VIP = 4;
    public final static int TYPE_USER_ENTER_ROOM = 5;
    public final static int TYPE_UNEXPECTED = -999;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public LivePlaybackImAdapter() {
        super();
        // The double cast through raw BaseItemProvider lets providers typed for specific message
        // data register on this ImMsgInfo<?> adapter; it is unchecked, so each provider depends on
        // getItemType sending it only matching messages.
        addItemProvider((BaseItemProvider<ImMsgInfo<?>>) (BaseItemProvider) new NormalTxtItemProvider());
        addItemProvider((BaseItemProvider<ImMsgInfo<?>>) (BaseItemProvider) new AdminTxtItemProvider());
        addItemProvider((BaseItemProvider<ImMsgInfo<?>>) (BaseItemProvider) new UnexpectedItemProvider());
    }

    @Override
    protected int getItemType(List<? extends ImMsgInfo<?>> data, int position) {
        final ImMsgInfo<?> msgData = data.get(position);
        // A null type string throws NullPointerException here; any string with no dedicated row,
        // e.g. "BOUGHT_VIP", yields TYPE_UNEXPECTED (-999).
        switch (msgData.getMsgData().getType()) {
            case "TXT":
                return TYPE_NORMAL_TXT;
            case "BANNED_SEND":
                return TYPE_UNEXPECTED;
            case "ADMIN_TXT_MSG":
                return TYPE_ADMIN_TXT;
            case "BOUGHT_VIP":
                return TYPE_UNEXPECTED;
            case "_USER_ENTER_ROOM_":
                return TYPE_UNEXPECTED;
            default:
                return TYPE_UNEXPECTED;
        }
    }

    @Override
    public void addData(Collection<? extends ImMsgInfo<?>> newData) {
        super.addData(newData);
    }
}
