/*
 * Carries the live room configuration: role icons, timing values, welcome text, identity and user
 * name settings, and share-tip timings. downloadRoleIcons saves each role icon to a cache file
 * whose name is derived from its URL, and getIdentityIcon later decodes that file for an identity,
 * falling back to getLoadingDrawable when the file is missing or unreadable. The icon map holds a
 * private bean that is not Parcelable, so it crosses the Parcel as a Gson JSON string, while the
 * share tips travel as Parcelable list items.
 */
package net.dorvenor.yourbaytst.live.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.utils.FileUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.HashUtils;
import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ResUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.config.GlobalConfig;

public class TstReturnLiveRoomConfObj extends TstNetBaseObj<TstReturnLiveRoomConfObj.LiveRoomConfModel> {

    public static final class LiveRoomConfModel implements Parcelable {
        /**
         * Keyed by the identity string that getIdentityIcon looks up; the JSON key is
         * roleIconList.
         */
        @SerializedName("roleIconList") private HashMap<String, RoleIconBean> roleIconMap;

        /**
         * Value of send_spaced, exposed only through getCommitFavorCntDelay.
         */
        @SerializedName("send_spaced") private int commitFavorCntDelay;
        @SerializedName("respaced") private int reloadDataInfoInterval;

        private String welcome;

        private String liveIdentity;

        /**
         * When true, getMyUsername returns usernameReplacement instead of the account's parent
         * name.
         */
        private boolean replaceUsername;
        private String usernameReplacement;

        private List<ShowShareTipsBean> showShareTips;

        protected LiveRoomConfModel(Parcel in) {
            // The map was written as JSON, so it is parsed back with a TypeToken to keep the
            // generic HashMap<String, RoleIconBean> type. A map that was null when written comes
            // back empty, not null.
            this.roleIconMap = GsonUtils.getInstance().fromJson(in.readString(), new TypeToken<HashMap<String, RoleIconBean>>() {}.getType());
            this.commitFavorCntDelay = in.readInt();
            this.reloadDataInfoInterval = in.readInt();
            this.welcome = in.readString();
            this.liveIdentity = in.readString();
            this.replaceUsername = in.readByte() != 0;
            this.usernameReplacement = in.readString();
            // Reads the list stored by writeList, using the bean's class loader to resolve its
            // CREATOR.
            this.showShareTips = in.readArrayList(ShowShareTipsBean.class.getClassLoader());
        }

        public static final Creator<LiveRoomConfModel> CREATOR = new Creator<LiveRoomConfModel>() {
            @Override public LiveRoomConfModel createFromParcel(Parcel in) {
                return new LiveRoomConfModel(in);
            }

            @Override public LiveRoomConfModel[] newArray(int size) {
                return new LiveRoomConfModel[size];
            }
        };

        public int getReloadDataInfoInterval() {
            return reloadDataInfoInterval;
        }

        public int getCommitFavorCntDelay() {
            return commitFavorCntDelay;
        }

        public String getWelcome() {
            return welcome;
        }

        public String getMyIdentity() {
            return liveIdentity;
        }

        public String getMyUsername() {
            return replaceUsername ? usernameReplacement : AccountUtils.getParentName();
        }

        /**
         * Returns null for a null map, an unknown identity or an empty URL, and the loading
         * drawable for an icon not yet cached. A cached file that fails to decode is deleted so
         * that the next downloadRoleIcons fetches it again, and the loading drawable is returned;
         * any exception also falls back to the loading drawable.
         */
        public Drawable getIdentityIcon(String identity) {
            if (roleIconMap == null) return null;
            RoleIconBean roleIconBean = roleIconMap.get(identity);
            if (roleIconBean == null) return null;
            String roleIconUrl = roleIconBean.url;
            if (TextUtils.isEmpty(roleIconUrl)) return null;

            if (!roleIconDownloaded(roleIconUrl)) return getLoadingDrawable();

            try {
                String localPath = getRoleIconCacheFilePath(roleIconUrl);
                Bitmap bitmap = BitmapFactory.decodeFile(localPath);
                if (bitmap == null) {
                    // Deleting the bad file matters because roleIconDownloaded checks only that
                    // the file exists; left in place, it would stop any new download.
                    FileUtils.deleteFile(localPath);
                    return getLoadingDrawable();
                }
                return new BitmapDrawable(ResUtils.getResource(), bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                return getLoadingDrawable();
            }
        }

        /**
         * Returns null, so every fallback in getIdentityIcon yields null.
         */
        public Drawable getLoadingDrawable() {
            return null;
        }

        /**
         * Starts a fetch for each role icon not yet cached, skipping null beans, empty URLs and
         * icons already on disk. Results arrive through the listener, so getIdentityIcon can still
         * return the loading drawable right after this call.
         */
        public void downloadRoleIcons() {
            if (roleIconMap == null) return;
            for (RoleIconBean bean : roleIconMap.values()) {
                if (bean == null) continue;
                String roleIcon = bean.url;
                if (TextUtils.isEmpty(roleIcon)) continue;
                if (roleIconDownloaded(roleIcon)) continue;
                ImageLoader.load(roleIcon, (ImageLoader.DownloadFileListener) (success, file, url) -> {
                    if (success) {
                        // Copies to the path derived from the URL the listener reports, which is
                        // the same name that roleIconDownloaded and getIdentityIcon compute. A
                        // failed download writes nothing, so the next call retries it.
                        FileUtils.copy(file, new File(getRoleIconCacheFilePath(url)));
                    }
                });
            }
        }

        public boolean roleIconDownloaded(String icon) {
            return FileUtils.isExist(getRoleIconCacheFilePath(icon));
        }

        /**
         * The same URL always gives the same name: "liveIcon-", its MD5 hash, "-", its SHA-1 hash,
         * appended directly to the image cache directory string.
         */
        public String getRoleIconCacheFilePath(String icon) {
            StringBuilder sb = new StringBuilder();
            sb.append("liveIcon");
            sb.append("-").append(HashUtils.MD5(icon));
            sb.append("-").append(HashUtils.sha1(icon));
            return GlobalConfig.getFileConfig().getImgCacheDir() + sb.toString();
        }

        public List<ShowShareTipsBean> getShowShareTips() {
            // Returns a new empty list on each call when the field is null.
            return showShareTips == null ? new ArrayList<>() : showShareTips;
        }

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            // A null map is written as an empty one because the reader always parses the string.
            dest.writeString(GsonUtils.getInstance().toJson(roleIconMap == null ? new HashMap<String, RoleIconBean>() : roleIconMap));
            dest.writeInt(this.commitFavorCntDelay);
            dest.writeInt(this.reloadDataInfoInterval);
            dest.writeString(this.welcome);
            dest.writeString(this.liveIdentity);
            dest.writeByte(this.replaceUsername ? (byte) 1 : (byte) 0);
            dest.writeString(this.usernameReplacement);
            // writeList stores each tip through its own Parcelable methods.
            dest.writeList(this.showShareTips);
        }
    }

    /**
     * Private and not Parcelable; this class reads only url from it.
     */
    private static class RoleIconBean {
        private int height;
        private int width;
        private String url;
    }


    /**
     * One share-tip timing pair, written and read in the order showTime then showDuration.
     */
    public static class ShowShareTipsBean implements Parcelable {
        private int showTime;
        private int showDuration;

        public ShowShareTipsBean(int showTime, int showDuration) {
            this.showTime = showTime;
            this.showDuration = showDuration;
        }

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.showTime);
            dest.writeInt(this.showDuration);
        }

        protected ShowShareTipsBean(Parcel in) {
            this.showTime = in.readInt();
            this.showDuration = in.readInt();
        }

        public static final Parcelable.Creator<ShowShareTipsBean> CREATOR = new Parcelable.Creator<ShowShareTipsBean>() {
            @Override public ShowShareTipsBean createFromParcel(Parcel source) {
                return new ShowShareTipsBean(source);
            }

            @Override public ShowShareTipsBean[] newArray(int size) {
                return new ShowShareTipsBean[size];
            }
        };

        public int getShowTime() {
            return showTime;
        }

        public int getShowDuration() {
            return showDuration;
        }
    }
}
