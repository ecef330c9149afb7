/*
 * Holds a configuration payload and builds the gt_url link from it by adding the current account's
 * token and child id as query parameters.
 */
package net.dorvenor.yourbaytst.home.entity;

import com.dalrelor.commonLib.common.utils.UrlUtils;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;

import org.apache.commons.lang3.tuple.ImmutablePair;

public class TstConfigObj extends TstNetBaseObj<TstConfigObj.TstConfigData> {

    public static class TstConfigData {
        private String et;
        private String st;
        private String gt_url;
        private String gt_url_ole; //生长树会员开通推广链接
        private String growTreeShareUrl; // 生长树分享链接
        private String growTreeShareTitle; // 生长树分享标题
        private int vipPrice;

        /**
         * @return 生长树推广活动
         */
        public String concatGtUrlWithToken() {
            // Both values are read from AccountUtils at call time, with child_id as the decimal
            // string of childId, so the link reflects the account current at that moment.
            return UrlUtils.appendParams(gt_url, ImmutablePair.of("token", AccountUtils.getTstToken()), ImmutablePair.of("child_id", String.valueOf(AccountUtils.childId())));
        }
    }
}
