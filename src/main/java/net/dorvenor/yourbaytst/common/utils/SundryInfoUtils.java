/*
 * Runs two checks against remote services. checkUpdate silences the Beta upgrade prompts and
 * triggers its check, then also asks TstServer for this app id's latest version and shows an
 * UpdateDialog on the HomeActivity when the reply says to update. checkWebpagePublishDate fetches
 * the last webpage publish date and, when a cached date exists and is earlier, emits a
 * clear-web-cache event carrying the new date.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.text.TextUtils;

import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.tencent.bugly.beta.Beta;

import io.reactivex.observers.DefaultObserver;

import net.dorvenor.yourbaytst.common.dialog.UpdateDialog;
import net.dorvenor.yourbaytst.common.entity.ReturnLastPublishDateObj;
import net.dorvenor.yourbaytst.common.entity.TstReturnUpdateInfoObj;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.AutoPublishServer;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.config.GlobalConfig;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;

public class SundryInfoUtils {

	/** 检查版本更新 */
	public static void checkUpdate(final HomeActivity homeActivity) {
		Beta.strToastYourAreTheLatestVersion = "";
		Beta.strToastCheckUpgradeError = "";
		Beta.strToastCheckingUpgrade = "";
		Beta.checkUpgrade(true, false);

		// The request is bound to the activity's destroy, so the dialog is not shown on an
		// activity that has gone away.
		NetUtils.getServerInstance(TstServer.class).getLatestVersion(GlobalConfig.getAppId())
				.compose(NetUtils.getCompose(homeActivity.bindUntilDestroy()))
				.subscribe(new NetBaseRespNetObserver<TstReturnUpdateInfoObj, TstReturnUpdateInfoObj.UpdateInfoModel>(homeActivity, false) {
					@Override
					protected void onGetSuccessObj(TstReturnUpdateInfoObj respObj, TstReturnUpdateInfoObj.UpdateInfoModel updateInfoModel) {
						// Only shouldUpdate() decides; otherwise nothing is shown, and failures
						// stay silent because both the error dialog and the message are off.
						if (updateInfoModel.shouldUpdate()) {
							new UpdateDialog.Builder().setUpdateInfoModel(updateInfoModel).build().show(homeActivity.getSupportFragmentManager());
						}
					}
				}.setShowErrorDialog(false).setShowErrorMsg(false));
	}

	/** 获取网页最新发布的时间、以及判断当前缓存时间，来确认是否需要发送消息来刷新网页 */
	public static void checkWebpagePublishDate() {
		// The int array is JSON-encoded and sent as a single request parameter.
		NetUtils.getServerInstance(AutoPublishServer.class)
				.getLastPublishDate(GsonUtils.getInstance().toJson(new int[]{150, 165}))
				.compose(NetUtils.getCompose())
				.subscribe(new DefaultObserver<ReturnLastPublishDateObj>() {
					@Override
					public void onNext(ReturnLastPublishDateObj returnLastPublishDateObj) {
						if (returnLastPublishDateObj != null && returnLastPublishDateObj.isSuccess()) {
							String lastPublishDate = DataCacheUtils.webpageLastPublishDateCache.get();
							String returnDate = returnLastPublishDateObj.getLastPublishDate();
							// With no cached date nothing is compared or emitted; this method
							// never writes that cache itself.
							if (!TextUtils.isEmpty(lastPublishDate)) {
								if (TimeUtils.isDateTime1BeforeDateTime2(lastPublishDate, returnDate)) {
									ApolloUtils.emitClearWebCache(returnDate);
								}
							}
						}
					}

					@Override
					public void onError(Throwable e) {}

					@Override
					public void onComplete() {}
				});
	}
}
