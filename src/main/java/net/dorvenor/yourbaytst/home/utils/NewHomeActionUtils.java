package net.dorvenor.yourbaytst.home.utils;

import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;

/**
 * 新首页的行为日志
 */
public class NewHomeActionUtils {
    /**
     * Fire-and-forget upload of a home page action; resId is the clicked resource id, 0 when the
     * action has none. Errors are not shown to the user and the result is ignored.
     */
    public static void upLog(int action, int resId) {
        // No lifecycle binding is passed, so the upload continues after the calling screen is
        // gone.
        NetUtils.getServerInstance(TstServer.class)
                .newHomeUploadLog(action, resId)
                .compose(NetUtils.getCompose())
                .subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
    }
}
