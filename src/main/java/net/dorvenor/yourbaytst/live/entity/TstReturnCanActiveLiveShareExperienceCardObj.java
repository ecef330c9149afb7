/*
 * Wraps the server's answer on whether a live share experience card can be activated; JSON
 * can_active maps to canActive, which stays false when absent.
 */
package net.dorvenor.yourbaytst.live.entity;

import com.google.gson.annotations.SerializedName;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/** 是否可激活分享体验卡 */
public class TstReturnCanActiveLiveShareExperienceCardObj extends TstNetBaseObj<TstReturnCanActiveLiveShareExperienceCardObj.CanActiveLiveShareExperienceCardModel> {
    public static class CanActiveLiveShareExperienceCardModel {
        @SerializedName(value = "can_active")
        private boolean canActive;

        public boolean canActive() {
            return canActive;
        }
    }
}
