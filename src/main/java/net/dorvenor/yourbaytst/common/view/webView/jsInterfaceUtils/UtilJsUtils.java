/*
 * Exposes two JavaScript-callable methods that read "current_title" from the page's parameters and
 * send back that title with a fixed suffix appended. getTitle replies asynchronously through the
 * dsbridge CompletionHandler with a plain map. getTitleSync returns a ReturnModel, whose success
 * code and data map become the reply.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils;

import android.webkit.JavascriptInterface;

import java.util.HashMap;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.ReturnModel;

import wendu.dsbridge.CompletionHandler;

public class UtilJsUtils extends BaseJsUtils {

    public UtilJsUtils(BaseActivity<?> activity, BaseFragment<?> fragment) {
        super(activity, fragment);
    }

    @JavascriptInterface
    public void getTitle(Object params, CompletionHandler<HashMap> completionHandler) {
        HashMap hashMap = convertParams(params);
        HashMap resultMap = new HashMap();
        // If the key is absent, get returns null, and string concatenation then yields "null"
        // followed by the suffix.
        resultMap.put("title", hashMap.get("current_title") + " 'A李明");
        completionHandler.complete(resultMap);
    }

    /**
     * The reply is a MultiValueReturnModel with code 0 and data holding one "title" entry.
     */
    @JavascriptInterface
    public ReturnModel<?> getTitleSync(Object params) {
        HashMap paramsMap = convertParams(params);
        return ReturnModel.returnMulti()
                .add("title", paramsMap.get("current_title") + " 'A李aaaaaaaaaaaaaaaaaaaaaa");
    }
}
