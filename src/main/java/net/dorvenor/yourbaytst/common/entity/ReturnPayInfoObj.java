/*
 * Describes the data of a payment-info response: payment parameters of type PayUtils.WxPayInfo,
 * plus a pre-pay summary with a description and an integer fee. These classes only store and
 * return values; nothing here checks or converts them.
 */
package net.dorvenor.yourbaytst.common.entity;

import com.dalrelor.commonLib.common.entity.NetBaseObj;

import net.dorvenor.yourbaytst.common.utils.PayUtils;

/**
 * @see PayUtils.WxPayInfo
 */
public class ReturnPayInfoObj extends NetBaseObj<ReturnPayInfoObj.PayInfoModel> {

    public static class PayInfoModel {
        /**
         * Used as is; its shape is defined by PayUtils.WxPayInfo.
         */
        private PayUtils.WxPayInfo payInfo;
        private PerPayInfoBean perPayInfo;

        public PayUtils.WxPayInfo getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(PayUtils.WxPayInfo payInfo) {
            this.payInfo = payInfo;
        }

        public PerPayInfoBean getPerPayInfo() {
            return perPayInfo;
        }

        public void setPerPayInfo(PerPayInfoBean perPayInfo) {
            this.perPayInfo = perPayInfo;
        }

        /**
         * A summary of the pending payment, holding a text body and a fee.
         */
        public static class PerPayInfoBean {
            private String body;
            /**
             * A plain int, stored and returned with no unit conversion.
             */
            private int fee;

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public int getFee() {
                return fee;
            }

            public void setFee(int fee) {
                this.fee = fee;
            }

        }
    }

}
