/*
 * Turns a server dialog response into one of two dialogs on the given activity. showAlert walks
 * through data, user dialog and dialog type, and returns quietly at the first null. It then picks
 * the dialog by type. "daily" shows a picture notice built from the cover and web urls. "reward"
 * shows a reward dialog that also carries name, title, content and button text. The two data
 * models are Parcelable, and each writes and reads its strings in one fixed order.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.os.Parcel;
import android.os.Parcelable;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.dialog.UserPicNotifyDialog;
import net.dorvenor.yourbaytst.common.dialog.UserRewardDialog;
import net.dorvenor.yourbaytst.home.entity.TstReturnUserDialogObj;

public class PublicAlertUtils {

    public static void showAlert(TstReturnUserDialogObj tstReturnUserDialogObj, BaseActivity<?> baseActivity) {
        TstReturnUserDialogObj.UserDialogModel userDialogModel = tstReturnUserDialogObj.getData();
        if (userDialogModel == null) return;
        TstReturnUserDialogObj.UserDialogModel.UserDiaLogBean userDiaLog = userDialogModel.getUserDialog();
        if (userDiaLog == null) return;
        // A null dialog type returns here, since switching on a String calls hashCode.
        if (userDiaLog.getDialogType() == null) return;
        // Matching is exact and case-sensitive. Any type other than the two handled ones falls to
        // the empty default and shows nothing.
        switch (userDiaLog.getDialogType()) {
            case "daily":
                // The cover url becomes the background image and the web url becomes the target.
                new UserPicNotifyDialog.Builder<>()
                        .setPicAlertDataModel(new PicAlertDataModel(userDiaLog.getCoverUrl(), userDiaLog.getWebUrl()))
                        .build()
                        .show(baseActivity.getSupportFragmentManager());
                break;
            case "reward":
                // Here the cover url is used as the avatar image, passed as the constructor's
                // first argument.
                new UserRewardDialog.Builder<>()
                        .setRewardAlertDataModel(new RewardAlertDataModel(userDiaLog.getCoverUrl(), userDiaLog.getWebUrl(),
                                userDiaLog.getName(), userDiaLog.getTitle(), userDiaLog.getContent(), userDiaLog.getButton()))
                        .build()
                        .show(baseActivity.getSupportFragmentManager());
                break;
            default:
        }
    }

    /**
     * Background image and target url for the daily picture dialog.
     */
    public static class PicAlertDataModel implements Parcelable{
        private String backgroundImgUrl;
        private String targetUrl;

        public PicAlertDataModel(String backgroundImgUrl, String targetUrl) {
            this.backgroundImgUrl = backgroundImgUrl;
            this.targetUrl = targetUrl;
        }

        /**
         * Reads the fields in the same order writeToParcel writes them. If either order were
         * swapped, the target url would land in the background field.
         */
        protected PicAlertDataModel(Parcel in) {
            backgroundImgUrl = in.readString();
            targetUrl = in.readString();
        }

        /**
         * Required by Parcelable so the framework can rebuild instances and arrays of this type.
         */
        public static final Creator<PicAlertDataModel> CREATOR = new Creator<PicAlertDataModel>() {
            @Override
            public PicAlertDataModel createFromParcel(Parcel in) {
                return new PicAlertDataModel(in);
            }

            @Override
            public PicAlertDataModel[] newArray(int size) {
                return new PicAlertDataModel[size];
            }
        };

        public String getBackgroundImgUrl() {
            return backgroundImgUrl;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(backgroundImgUrl);
            dest.writeString(targetUrl);
        }
    }

    /**
     * Avatar, target url and four text fields for the reward dialog.
     */
    public static class RewardAlertDataModel implements Parcelable {
        private String avatarImgUrl;
        private String targetUrl;
        private String name;
        private String title;
        private String content;
        private String button;

        public RewardAlertDataModel(String avatarImgUrl, String targetUrl, String name, String title, String content, String button) {
            this.avatarImgUrl = avatarImgUrl;
            this.targetUrl = targetUrl;
            this.name = name;
            this.title = title;
            this.content = content;
            this.button = button;
        }

        /**
         * Six reads that match the six writes in writeToParcel. A new field must be added at the
         * same position in both.
         */
        protected RewardAlertDataModel(Parcel in) {
            avatarImgUrl = in.readString();
            targetUrl = in.readString();
            name = in.readString();
            title = in.readString();
            content = in.readString();
            button = in.readString();
        }

        /**
         * Lets the framework rebuild reward models and arrays of them from a Parcel.
         */
        public static final Creator<RewardAlertDataModel> CREATOR = new Creator<RewardAlertDataModel>() {
            @Override
            public RewardAlertDataModel createFromParcel(Parcel in) {
                return new RewardAlertDataModel(in);
            }

            @Override
            public RewardAlertDataModel[] newArray(int size) {
                return new RewardAlertDataModel[size];
            }
        };

        public String getAvatarImgUrl() {
            return avatarImgUrl;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getButton() {
            return button;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatarImgUrl);
            dest.writeString(targetUrl);
            dest.writeString(name);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(button);
        }
    }

}
