/*
 * Sends one live-stream error report to the server: the map of error details is serialized to JSON
 * and posted with the live ID, node ID and source tag.
 */
package net.dorvenor.yourbaytst.live.utils;

import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import java.util.Map;

import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;

/**
 * 直播详情出错上报
 */
public class LiveErrorSubmitUtils {

    /**
     * 上传错误日志到服务器
     * @param liveId 直播 id
     * @param nodeId 节点 id
     * @param subErrTag 错误源 tag
     * @param subErrData 附带的错误数据
     */
    public static void submit(String liveId, String nodeId, String subErrTag, Map<String, Object> subErrData) {
        // The response body is ignored and no error message is shown, so a failed report has no
        // effect on the caller.
        NetUtils.getServerInstance(TstServer.class).submitLiveErrInfo(liveId, nodeId,
                subErrTag, GsonUtils.getInstance().toJson(subErrData))
                .compose(NetUtils.getCompose())
                .subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
    }
}
