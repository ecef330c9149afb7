/*
 * Describes the server response for a user dialog: the wrapper's payload is UserDialogModel, whose
 * only field holds a UserDiaLogBean read from the JSON key "user_diaLog". The bean carries the
 * dialog type, cover and web URLs, name, title, body text and button label, all exposed through
 * getters only, so Gson fills the fields directly when parsing.
 */
package net.dorvenor.yourbaytst.home.entity;

import com.google.gson.annotations.SerializedName;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnUserDialogObj extends TstNetBaseObj<TstReturnUserDialogObj.UserDialogModel> {
    public static class UserDialogModel {
        @SerializedName("user_diaLog")
        private UserDiaLogBean userDialog;

        public UserDiaLogBean getUserDialog() {
            return userDialog;
        }

        public static class UserDiaLogBean {
            /**
             * Known values for dialogType; the field is a plain string, so any other value is kept
             * as received and nothing checks it against these.
             */
            public static final String DIALOG_TYPE_DAILY = "daily";
            public static final String DIALOG_TYPE_REWARD = "reward";

            @SerializedName("dialog_type")
            private String dialogType;
            @SerializedName("cover_url")
            private String coverUrl;
            @SerializedName("web_url")
            private String webUrl;
            private String name;
            private String title;
            private String content;
            private String button;

            public String getDialogType() {
                return dialogType;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getWebUrl() {
                return webUrl;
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
        }
    }
}
