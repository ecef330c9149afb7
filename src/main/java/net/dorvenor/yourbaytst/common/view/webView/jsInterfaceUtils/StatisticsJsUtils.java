/*
 * Forwards analytics events from web pages to StatisticsUtils. onEvent parses the event entity,
 * and the entity's type chooses which onEvent overload to call.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils;

import android.webkit.JavascriptInterface;

import com.dalrelor.commonLib.common.utils.GsonUtils;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.StatisticsUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.statistics.OnEventParamEntity;

public class StatisticsJsUtils extends BaseJsUtils {

    public StatisticsJsUtils(BaseActivity<?> activity, BaseFragment<?> fragment) {
        super(activity, fragment);
    }

    @JavascriptInterface
    public void onEvent(Object o) {
        OnEventParamEntity entity = GsonUtils.getInstance().fromJson(o.toString(), OnEventParamEntity.class);

        // Type 11 sends the event id with a label, 12 with a params object, and 13 with params
        // plus a value. Any other type falls through the switch and records nothing.
        switch (entity.getType()) {
            case 11:
                StatisticsUtils.onEvent(entity.getEventID(), entity.getLabel());
                break;
            case 12:
                StatisticsUtils.onEvent(entity.getEventID(), entity.getParams());
                break;
            case 13:
                StatisticsUtils.onEvent(entity.getEventID(), entity.getParams(), entity.getValue());
                break;
        }
    }
}
