/*
 * Sends a one-off upload-log request for a book and action type to the server. The response is
 * discarded and error messages are not shown.
 */
package net.dorvenor.yourbaytst.bookDetails.utils;

import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;

public class NewBookActionUtils {
    public static void upLog(int bookId, int type) {
        NetUtils.getServerInstance(TstServer.class)
                .newBookDetailsUploadLog(bookId, type)
                .compose(NetUtils.getCompose())
                .subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
    }
}
