/*
 * Models the VIP-day points response. Its payload bean holds a points flag, an image source and an
 * optional jump target, with Lombok's @Data generating the accessors.
 */
package net.dorvenor.yourbaytst.home.entity;

import com.google.gson.annotations.SerializedName;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

import org.apache.commons.lang3.StringUtils;

import lombok.Data;

public class TstReturnVipDayIntegralObj extends TstNetBaseObj<TstReturnVipDayIntegralObj.VipDayIntegralBean> {

    @Data
    public static class VipDayIntegralBean {
        private boolean getIntegral;
        @SerializedName("img_src")
        private String imgSrc;
        @SerializedName("jump_target")
        private String jumpTarget;

        /**
         * Null and empty strings both count as no target.
         */
        public boolean hasJumpTarget() {
            return StringUtils.isNotEmpty(jumpTarget);
        }
    }
}
