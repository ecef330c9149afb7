/*
 * Carries app update details: target version, display name, download URL, notes and force
 * settings. shouldUpdate and isForceUpdate compare fields with the number 67, which is fixed in
 * the code. The type field can also force an update on its own.
 */
package net.dorvenor.yourbaytst.common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class TstReturnUpdateInfoObj extends TstNetBaseObj<TstReturnUpdateInfoObj.UpdateInfoModel> {

    public static class UpdateInfoModel implements Serializable {

        /**
         * Only UPDATE_TYPE_FORCE is ever compared. A type other than 1 leaves the decision to the
         * force version code.
         */
        private final static int UPDATE_TYPE_UN_FORCE = 0;
        private final static int UPDATE_TYPE_FORCE = 1;

        // 新的版本号
        @SerializedName("version_code")
        private int versionCode;

        // 以字符串形式显示的版本号，如 1.2.1，软件实际使用时，只需要使用 versionCode 即可
        @SerializedName("version_name")
        private String versionName;

        // 安装包的下载链接
        private String url;

        // 更新提示
        @SerializedName("update_notes")
        private String updateNotes;

        @SerializedName("force_upgrade_version_code")
        private int forceUpgradeVersionCode;

        private int type;

        /**
         * Example: versionCode 68 gives true, while 67, or 0 when unset, gives false.
         */
        public boolean shouldUpdate() {
            // 67 为当前版本号
            return getVersionCode() > 67;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUrl() {
            return url;
        }

        public String getUpdateNotes() {
            return updateNotes;
        }

        /**
         * Forced when type is 1, or when the force code is at least 67. For example, type 0 with
         * force code 70 is forced, while force code 0 or 60 is not.
         */
        public boolean isForceUpdate() {
            return type == UPDATE_TYPE_FORCE
                    || (forceUpgradeVersionCode > 0 && (forceUpgradeVersionCode >= 67));
        }

    }

}
