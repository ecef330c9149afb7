/*
 * Lets a web page start a payment through PayUtils and receive the outcome through the bridge
 * handler. createPay parses the prepay id and product name and then creates an order. Its result
 * callback completes the handler only when the order's prepay id matches the one requested.
 * onActivityFinish removes this object's listener list from WXPayEntryActivity when the host
 * finishes.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.dalrelor.commonLib.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.PayUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.ReturnModel;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.pay.CreatePayParamEntity;
import net.dorvenor.yourbaytst.wxapi.WXPayEntryActivity;

import wendu.dsbridge.CompletionHandler;

public class PayJsUtils extends BaseJsUtils {

    private final List<WXPayEntryActivity.OnPayFinishListener> onPayFinishListenerList = new ArrayList<>();

    public PayJsUtils(BaseActivity<?> activity, BaseFragment<?> fragment) {
        super(activity, fragment);
    }

    @JavascriptInterface
    public void createPay(Object o, CompletionHandler<ReturnModel<?>> handler) {
        CreatePayParamEntity entity = GsonUtils.getInstance().fromJson(o.toString(), CreatePayParamEntity.class);

        if (!contextAvailable()) return;

        // An isSuccess of 1 counts as success and echoes the product name and prepay id back. Any
        // other value passes errorMessage to the page. A callback for a different prepay id
        // completes nothing, so another order's result cannot answer this call.
        PayUtils.createOrder(entity.getPrePayId(), entity.getProductName(), (isSuccess, order, errorMessage) -> {
                if (TextUtils.equals(order.getPayCenterPrepayid(), entity.getPrePayId())) {
                    if (isSuccess == 1) {
                        handler.complete(
                            ReturnModel.returnMulti()
                                .add("productName", entity.getProductName())
                                .add("prepayId", entity.getPrePayId())
                        );
                    } else {
                        handler.complete(
                            ReturnModel.error(errorMessage)
                        );
                    }
                }
            }
        , getActivity());
    }

    @Override
    public void onActivityFinish() {
        WXPayEntryActivity.removeOnPayFinishListener(onPayFinishListenerList);
    }
}
