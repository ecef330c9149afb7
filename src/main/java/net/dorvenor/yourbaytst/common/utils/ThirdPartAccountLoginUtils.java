/*
 * Performs a third-party account login through ShareSDK and hands the ids and profile it returns
 * to a callback. login() opens a progress dialog on the current activity, stops with a toast if
 * the provider's app is not installed, removes any still-valid earlier authorization, then
 * requests the user's profile. Each of the three listener outcomes (error, success, cancel) closes
 * the dialog. On success the open id, union id, nickname and avatar are read from the platform's
 * stored data. LoginType holds per-provider constants, and WeChat is its only value.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;

import java.util.HashMap;

public class ThirdPartAccountLoginUtils {

	public enum LoginType {
		WeChat("WX", "http://wx.qlogo.cn/mmopen/", Wechat.NAME, "微信", "com.tencent.mm"),
		;
		/**
		 * Short type code, avatar host, ShareSDK platform name, display name used in messages, and
		 * the app package checked before login.
		 */
		String type;
		String avatarServer;
		String platformName;
		String appName;
		String packageName;

		public String getType() {
			return type;
		}

		public String getAvatarServer() {
			return avatarServer;
		}

		public String getPlatformName() {
			return platformName;
		}

		public String getAppName() {
			return appName;
		}

		public String getPackageName() {
			return packageName;
		}

		LoginType(String type, String avatarServer, String platformName, String appName, String packageName) {
			this.type = type;
			this.avatarServer = avatarServer;
			this.platformName = platformName;
			this.appName = appName;
			this.packageName = packageName;
		}
	}

	public static void login(LoginType type, OnLoginSuccessListener onLoginSuccessListener) {
		Activity activity = ActivityManageUtils.getCurrentActivity();
		// Opened before the install check, so the early return also has to close it.
		BaseProgressDialog dialog = DialogUtils.showProgressDialog(activity, 4);

		if (!AppUtils.isPackageExist(type.packageName)) {
			ToastUtil.getSingleton().showError(String.format("您未安装%s无法进行登录", type.appName));
			DialogUtils.closeProgressDialog(activity, dialog);
			return;
		}

		Platform platform = ShareSDK.getPlatform(type.platformName);
		if (platform.isAuthValid()) {
			// Removing a still-valid account forces a fresh authorization instead of reusing
			// stored credentials.
			platform.removeAccount(true);
		}
		platform.setPlatformActionListener(new PlatformActionListener() {
			@Override
			public void onError(Platform platform, int i, Throwable throwable) {
				ToastUtil.getSingleton().showError("登录失败");
				DialogUtils.closeProgressDialog(activity, dialog);
			}

			@Override
			public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
				DialogUtils.closeProgressDialog(activity, dialog);

				// WeChat reads unionid and openid; any other type would read userID for both.
				String unionId = platform.getDb().get(type == LoginType.WeChat ? "unionid" : "userID");
				String openId = platform.getDb().get(type == LoginType.WeChat ? "openid" : "userID");

				String sex = platform.getDb().get("gender");
				// A missing gender value reads as false; isWoman is never used after this.
				boolean isWoman = "0".equals(sex);

				String nickname = platform.getDb().get("nickname");
				String avatarUrl = platform.getDb().get("icon");

				// The callback runs after the dialog is closed, with openId before unionId as
				// OnLoginSuccessListener declares.
				onLoginSuccessListener.onSuccess(openId, unionId, nickname, avatarUrl);
			}

			@Override
			public void onCancel(Platform platform, int i) {
				ToastUtil.getSingleton().showInfo("取消登录");
				DialogUtils.closeProgressDialog(activity, dialog);
			}
		});

		// Requests the user's profile; the result comes back through the listener set above.
		platform.showUser(null);
	}

	public interface OnLoginSuccessListener {
		void onSuccess(String openId, String unionId, String nickname, String avatar);
	}
}
