/*
 * Base for screens that start payments. It exposes createPay to WebView JavaScript and keeps every
 * finish listener it registers, so onDestroy can remove them from the WeChat pay entry before the
 * activity goes away.
 */
package net.dorvenor.yourbaytst.common.activity;

import android.webkit.JavascriptInterface;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.utils.PayUtils;
import net.dorvenor.yourbaytst.wxapi.WXPayEntryActivity;

public abstract class PayActivity<DATA_BINDING extends ViewDataBinding> extends BaseActivity<DATA_BINDING> {
    protected List<WXPayEntryActivity.OnPayFinishListener> _onPayFinishListenerList = new ArrayList<>();

    /**
     * 支付
     */
    @JavascriptInterface
    public void createPay(String productId, String payType, WXPayEntryActivity.OnPayFinishListener onPayFinishListener) {
        // Each call appends, so repeated payments keep all their listeners for removal.
        _onPayFinishListenerList.add(onPayFinishListener);
        PayUtils.createOrder(productId, payType, onPayFinishListener, this);
    }

    @Override
    protected void onDestroy() {
        WXPayEntryActivity.removeOnPayFinishListener(_onPayFinishListenerList);
        super.onDestroy();
    }
}
