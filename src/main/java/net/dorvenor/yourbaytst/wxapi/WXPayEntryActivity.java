/*
 * Activity that receives WeChat payment results and passes them to registered listeners. The
 * WeChat API handles the launching intent in onCreate and any later intent in onNewIntent, calling
 * back onResp. For a pay response, the error code is mapped to success, cancel or fail, each
 * listener in the shared static list is told, and the activity finishes. Callers add and remove
 * listeners through the static synchronized methods.
 */
package net.dorvenor.yourbaytst.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.utils.PayUtils;

public class WXPayEntryActivity extends BaseActivity<ViewDataBinding> implements IWXAPIEventHandler {

    private IWXAPI api;
    /**
     * Being static, the list holds listeners registered before this activity is created. Entries
     * stay until removed, and the same listener can be added more than once.
     */
    private static List<OnPayFinishListener> ON_PAY_FINISH_LISTENER_LIST = new ArrayList<>();

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, null);
        // 处理微信回调
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Calling setIntent first makes getIntent() return the latest callback intent instead of
        // the one that started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled: errCode 0 is success, -2 is a user cancel, and any other
        // code is a failure. The casts to PayResp rely on this type check.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                ToastUtil.getSingleton().showSuccess("支付成功");
                // 成功
                notifyListener(OnPayFinishListener.PAY_RESULT_SUCCESS, (PayResp) resp, null);
                finish();
            } else if (resp.errCode == -2) {
                notifyListener(OnPayFinishListener.PAY_RESULT_CANCEL, (PayResp) resp, "用户取消");
                finish();
            } else {
                notifyListener(OnPayFinishListener.PAY_RESULT_FAIL, (PayResp) resp, "支付错误");
                finish();
            }
        }
    }


    public interface OnPayFinishListener {

        int PAY_RESULT_SUCCESS = 1;
        int PAY_RESULT_CANCEL = 2;
        int PAY_RESULT_FAIL = 3;

        @IntDef({PAY_RESULT_SUCCESS, PAY_RESULT_CANCEL, PAY_RESULT_FAIL})
        @Retention(RetentionPolicy.SOURCE)
        @interface PayResult {}

        /**
         * message is null on success and a short text for cancel or failure.
         */
        void onFinish(@PayResult int result, PayUtils.WxPayInfo payInfo, String message);
    }

    private void notifyListener(int result, PayResp resp, String message) {
        // Looks up the payment info once by the response's prepay id and passes the same object to
        // every listener.
        PayUtils.WxPayInfo payInfo = PayUtils.getByPrepayId(resp.prepayId);
        for (OnPayFinishListener onPayFinishListener : ON_PAY_FINISH_LISTENER_LIST) {
            onPayFinishListener.onFinish(result, payInfo, message);
        }
    }

    /**
     * Removes one occurrence for each entry in the given list. Listeners that are not registered
     * are skipped without error.
     */
    public synchronized static void removeOnPayFinishListener(List<OnPayFinishListener> listeners) {
        for (OnPayFinishListener onPayFinishListener : listeners) {
            ON_PAY_FINISH_LISTENER_LIST.remove(onPayFinishListener);
        }
    }

    public synchronized static void addOnPayFinishListener(OnPayFinishListener listener) {
        ON_PAY_FINISH_LISTENER_LIST.add(listener);
    }
}
