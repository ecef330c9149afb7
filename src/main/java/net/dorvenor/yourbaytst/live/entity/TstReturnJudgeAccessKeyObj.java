/*
 * Wraps a server response holding one canAccess flag; Gson leaves it false when the field is
 * missing.
 */
package net.dorvenor.yourbaytst.live.entity;

import com.google.gson.annotations.SerializedName;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnJudgeAccessKeyObj extends TstNetBaseObj<TstReturnJudgeAccessKeyObj.JudgeAccessKeyData> {
    public static class JudgeAccessKeyData {
        @SerializedName(value = "canAccess")
        private boolean canAccess;

        public boolean canAccess() {
            return canAccess;
        }
    }
}
