/*
 * Starts WeChat in-app payments and keeps the details each payment was started with. createOrder
 * asks the pay center for payment parameters, registers the caller's finish listener with
 * WXPayEntryActivity, then passes the parameters to wechatPay. wechatPay stores them in a static
 * cache keyed by WeChat prepay id before it sends the PayReq. getByPrepayId reads that cache back,
 * so code that holds only a prepay id can recover the product name and pay-center id.
 * getSingleCoursePayFinishListener builds a listener that reacts to result codes 1, 2 and 3 for
 * one course.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Iterator;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.entity.ReturnPayInfoObj;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.PayCenterUnSignedServer;
import net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseDetailsObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;
import net.dorvenor.yourbaytst.wxapi.WXPayEntryActivity;

public class PayUtils {

    /**
     * The request is tied to the activity's destroy event through bindUntilDestroy. The listener
     * is registered only on success. On failure it is called directly with code 3 and is never
     * registered.
     */
    public static void createOrder(String prePayId, String productName, WXPayEntryActivity.OnPayFinishListener onPayFinishListener, BaseActivity<?> baseActivity){
        NetUtils.getServerInstance(PayCenterUnSignedServer.class)
                .createOrder(prePayId)
                .compose(NetUtils.getCompose(baseActivity.bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<ReturnPayInfoObj, ReturnPayInfoObj.PayInfoModel>(baseActivity, true) {
                    // The listener is added before the pay request goes out, so it is already in
                    // place when WXPayEntryActivity reports a result. The setters mutate the
                    // fetched pay info and return it, so the object wechatPay caches carries the
                    // product name and pay-center id next to the WeChat fields.
                    @Override
                    protected void onGetSuccessObj(ReturnPayInfoObj entity, ReturnPayInfoObj.PayInfoModel data) {
                        //add OnPayFinishListener
                        WXPayEntryActivity.addOnPayFinishListener(onPayFinishListener);
                        //start pay
                        wechatPay(data.getPayInfo().setProductName(productName).setPayCenterPrepayid(prePayId));
                    }
                    @Override
                    protected void onError(String errorMsg) {
                        // Only the two locally known fields are filled. The WeChat fields stay
                        // null because no pay info was fetched.
                        WxPayInfo wxPayInfo = new WxPayInfo().setPayCenterPrepayid(prePayId).setProductName(productName);
                        onPayFinishListener.onFinish(3, wxPayInfo, "拉取支付信息失败");
                    }
                });
    }

    /**
     * Caching happens first, so the entry is already in the cache when the request reaches the
     * WeChat client.
     */
    public static void wechatPay(WxPayInfo wxPayInfo){
        //cache
        addWxPayInfoCache(wxPayInfo);
        //wechat pay
        IWXAPI api = WXAPIFactory.createWXAPI(AppUtils.getAppContext(), null);
        // Each field is copied unchanged from the fetched pay info, and paySign becomes req.sign.
        PayReq req = new PayReq();
        req.appId = wxPayInfo.getAppId();
        req.partnerId = wxPayInfo.getPartnerId();
        req.prepayId = wxPayInfo.getPrepayId();
        // The package value is fixed here rather than read from the packageX field.
        req.packageValue = "Sign=WXPay";
        req.nonceStr= wxPayInfo.getNonceStr();
        req.timeStamp= wxPayInfo.getTimeStamp();
        req.sign= wxPayInfo.getSign();
        api.sendReq(req);
    }

    /**
     * Created on the first add. It holds at most one entry per prepay id.
     */
    private static ArrayList<WxPayInfo> wxPayInfoCacheList;
    /**
     * Replaces any earlier entry with the same prepay id, then appends the new one. Example: cache
     * [A(p1), B(p2)] plus C(p1) gives [B, C]. TextUtils.equals treats two null ids as equal, so
     * entries without a prepay id also replace each other.
     */
    private synchronized static void addWxPayInfoCache(WxPayInfo wxPayInfo){
        if (wxPayInfoCacheList == null){
            wxPayInfoCacheList = new ArrayList<>();
        }
        // Removal goes through the iterator, so the list can shrink mid-loop without a
        // ConcurrentModificationException.
        Iterator<WxPayInfo> iterator = wxPayInfoCacheList.iterator();
        while (iterator.hasNext()) {
            WxPayInfo cachedWxPayInfo = iterator.next();
            if (TextUtils.equals(cachedWxPayInfo.getPrepayId(), wxPayInfo.getPrepayId())) {
                iterator.remove();
            }
        }
        wxPayInfoCacheList.add(wxPayInfo);
    }

    /**
     * Returns the first cached entry whose prepay id matches. Returns null if nothing was ever
     * cached or if no entry matches.
     */
    public static WxPayInfo getByPrepayId(String prepayId){
        if (wxPayInfoCacheList == null) {
            return null;
        }
        for (WxPayInfo cachedWxPayInfo : wxPayInfoCacheList) {
            if (TextUtils.equals(cachedWxPayInfo.getPrepayId(), prepayId)) {
                return cachedWxPayInfo;
            }
        }
        return null;
    }

    /**
     * Gson target for the pay-center pay info, plus two fields filled on the client. Setters
     * return this so they can be chained onto getPayInfo().
     */
    public static class WxPayInfo {
        /**
         * appid : <WECHAT_APP_ID>
         * partnerid : <WECHAT_PARTNER_ID>
         * prepayid :
         * package : Sign=WXPay
         * noncestr :
         * timestamp :
         * paySign :
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the JSON key is mapped onto packageX.
         */
        @SerializedName(value = "package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String paySign;

        //come from createOrder() method
        private String productName;
        /**
         * The pay center's own id, separate from the WeChat prepayid above. createOrder fills it
         * from its prePayId argument.
         */
        private String payCenterPrepayid;

        public String getAppId() {
            return appid;
        }

        public String getPartnerId() {
            return partnerid;
        }

        public String getPrepayId() {
            return prepayid;
        }

        public String getNonceStr() {
            return noncestr;
        }

        public String getTimeStamp() {
            return timestamp;
        }

        public String getSign() {
            return paySign;
        }

        public WxPayInfo setProductName(String productName) {
            this.productName = productName;
            return this;
        }

        public String getProductName() {
            return productName;
        }

        public String getPayCenterPrepayid() {
            return payCenterPrepayid;
        }

        public WxPayInfo setPayCenterPrepayid(String payCenterPrepayid) {
            this.payCenterPrepayid = payCenterPrepayid;
            return this;
        }
    }

    /**
     * Builds a finish listener for buying one course. Code 1 shows a success toast and asks web
     * pages to refresh. If the audio playing now belongs to this course, it also refetches the
     * course details and adds their media to the player list. Code 2 shows an info toast, and code
     * 3 shows resultMsg as an error. Any other code does nothing.
     */
    public static WXPayEntryActivity.OnPayFinishListener getSingleCoursePayFinishListener(String courseId) {
        return (payResp, wxPayInfo, resultMsg) -> {
            switch (payResp) {
                case 1:
                    ToastUtil.getSingleton().showSuccess("支付成功");
                    //刷新网页
                    ApolloUtils.emitRefreshWebPageEvent(null);
                    //刷新音频播放列表
                    IAudioModel playingAudioInfo = StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo();
                    // The refetch runs only when the playing item is course media of this same
                    // course. Otherwise the player list is left alone.
                    if (playingAudioInfo instanceof TstReturnCourseMediaObj.CourseMediaModel) {
                        if (TextUtils.equals(((TstReturnCourseMediaObj.CourseMediaModel) playingAudioInfo).getCourseId(), courseId)) {
                            CourseDetailsActivity.getCourseDetailsRequestObservable(null, courseId, false)
                                    .subscribe(new NetBaseRespNetObserver<TstReturnCourseDetailsObj, TstReturnCourseDetailsObj.CourseDetailsModel>() {
                                        @Override
                                        protected void onGetSuccessObj(TstReturnCourseDetailsObj entity, TstReturnCourseDetailsObj.CourseDetailsModel data) {
                                            StoryAudioPlayerBridge.getSingleton().addToList(data.getCourseMediaModelList(), -1);
                                        }
                                    }.setShowErrorMsg(false));
                        }
                    }
                    break;
                case 2:
                    ToastUtil.getSingleton().showInfo("支付取消");
                    break;
                case 3:
                    ToastUtil.getSingleton().showError(resultMsg);
                    break;
            }
        };
    }

}
