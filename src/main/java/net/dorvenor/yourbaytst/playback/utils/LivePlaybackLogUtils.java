/*
 * Sends live-playback events to the playback server without waiting for a result. Each method
 * builds a request on the server interface and applies the shared network transformer. It
 * subscribes with an observer that ignores the response, so callers get neither a value nor an
 * error.
 */
package net.dorvenor.yourbaytst.playback.utils;

import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import java.util.Map;

import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstLivePlaybackServer;

public class LivePlaybackLogUtils {

    /**
     * Serializes params to JSON and adds the current account uid; the share flow passes a null
     * target.
     */
    public static void actionLog(String action, Map<String, Object> params, String target) {
        NetUtils.getServerInstance(TstLivePlaybackServer.class)
                .actionLog(action, GsonUtils.getInstance().toJson(params), target, AccountUtils.getUid())
                .compose(NetUtils.getCompose())
                .subscribe(new EmptyNetBaseRespNetObserverImpl());
    }

    public static void addPlayCnt(String id) {
        NetUtils.getServerInstance(TstLivePlaybackServer.class)
                .addLiveVideoPlayCount(id)
                .compose(NetUtils.getCompose())
                .subscribe(new EmptyNetBaseRespNetObserverImpl());
    }
}
