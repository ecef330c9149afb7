/*
 * Shows an app update prompt bound to an UpdateInfoModel. The update button downloads the APK with
 * FileDownloader into the cache directory while a non-cancelable progress dialog shows the
 * percentage. When the download completes, it opens the package installer and posts a notification
 * that opens it again. If the download fails, a retry reruns the same click handler. The
 * downloading flag ignores repeat clicks during a download, and a forced update makes the prompt
 * non-cancelable.
 */
package net.dorvenor.yourbaytst.common.dialog;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.dalrelor.commonLib.common.dialog.BaseDialogFragment;
import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.NotifyUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.netRequest.NetWorkUtils;
import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.text.MessageFormat;
import java.util.Locale;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.entity.TstReturnUpdateInfoObj;
import net.dorvenor.yourbaytst.common.fileProvider.CacheDirFileProvider;
import net.dorvenor.yourbaytst.config.GlobalConfig;
import net.dorvenor.yourbaytst.databinding.DialogUpdateBinding;

public class UpdateDialog extends BaseDialogFragment<UpdateDialog.Builder, DialogUpdateBinding> {
	@Override
	protected int layoutId() {
		return R.layout.dialog_update;
	}

	@Override
	protected boolean useDataBinding() {
		return true;
	}

	/**
	 * Set to true in started and cleared in completed or error, so clicks are ignored only from
	 * the moment the download has started.
	 */
	private boolean downloading = false;
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		View view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
		if (!builderAvailable()) {
			return view;
		}

		// 绑定视图
		dataBinding.setUpdateInfoModel(builder.updateInfoModel);

		// 设置关闭按钮点击事件
		dataBinding.setOnCloseClickListener(v -> dismiss());

		// 设置升级按钮点击事件
		dataBinding.setOnUpdateClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (downloading) {
					return;
				}

				// Without a network connection, an error toast is shown and no progress dialog or
				// download is started.
				if (!NetWorkUtils.isNetworkConnected()) {
					ToastUtil.getSingleton().showError("无网络连接");
					return;
				}
				BaseProgressDialog progressDialog = DialogUtils.getProgressDialog(5);
				// The progress dialog cannot be cancelled, so the user cannot dismiss it while the
				// download runs.
				progressDialog.setCancelable(false);
				DialogUtils.showProgressDialog(UpdateDialog.this.getActivity(), progressDialog);
				// The name joins the app name, the version name and the current milliseconds, as
				// App_2.1.0_<millis>.apk, so each attempt writes a new file.
				File file = new File(GlobalConfig.getFileConfig().getBaseCacheDir(),
						MessageFormat.format("{0}_{1}_{2}.apk", AppUtils.getAppName(), builder.updateInfoModel.getVersionName(), TimeUtils.timestampMillis()));
				// The identity Accept-Encoding header asks the server for an uncompressed body, so
				// the bytes counted are those of the APK itself.
				FileDownloader.getImpl()
						.create(builder.updateInfoModel.getUrl())
						.addHeader("Accept-Encoding", "identity")
						.setPath(file.getAbsolutePath())
						.setListener(new FileDownloadSampleListener() {
							@Override
							protected void started(BaseDownloadTask task) {
								DialogUtils.showProgressDialog(UpdateDialog.this.getActivity(), progressDialog);
								downloading = true;
							}

							@Override
							protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
								super.progress(task, soFarBytes, totalBytes);
								// %8.2f pads to eight characters, so 512 of 1024 bytes shows "
								// 50.00%". A totalBytes of 0 gives NaN or Infinity from the float
								// division.
								progressDialog.setContent(
										String.format(Locale.CHINA, "下载进度%8.2f%%", ((float) soFarBytes / totalBytes) * 100));
							}

							@Override
							protected void completed(BaseDownloadTask task) {
								super.completed(task);
								downloading = false;
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								Uri data;
								// Before Android N a file URI is used. From N on, file URIs cannot
								// be passed to other apps, so a FileProvider content URI is used
								// with a read grant.
								if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
									data = Uri.fromFile(file);
								} else {
									intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
									data = FileProvider.getUriForFile(AppUtils.getAppContext(), CacheDirFileProvider.getName(), file);
								}
								intent.setDataAndType(data, "application/vnd.android.package-archive");

								DialogUtils.closeProgressDialog(UpdateDialog.this.getActivity(), progressDialog);
								ToastUtil.getSingleton().showSuccess("下载完成");
								UpdateDialog.this.startActivity(intent);

								NotifyUtils.get()
										.meta(Builder -> {
											// FLAG_ONE_SHOT lets the notification's PendingIntent
											// fire only once.
											Builder.setClickIntent(PendingIntent.getActivity(AppUtils.getAppContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT));
											return null;
										})
										.content(d -> {
											d.setTitle("下载完成");
											d.setText("点击安装升级");
											return null;
										})
										.show(10000000);
							}

							@Override
							protected void error(BaseDownloadTask task, Throwable e) {
								super.error(task, e);
								downloading = false;
								DialogUtils.closeProgressDialog(getActivity(), progressDialog);
								DialogUtils.showTwoButtonDialog(getActivity(),
										"下载失败，是否重试？", "重试", "关闭",
										dialogFragment -> {
											// Network is checked again before a retry. The retry
											// calls onClick on the UI thread with the update
											// button, which reruns the whole flow with a new file
											// name.
											if (!NetWorkUtils.isNetworkConnected()) {
												ToastUtil.getSingleton().showError("无网络连接");
											} else {
												AppUtils.runOnUI(() -> {
													GradientRoundCornerButton btnUpdate = dataBinding.btnUpdate;
													onClick(btnUpdate);
												});
											}
										},null, false, 3);
							}

						}).start();
			}
		});

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The width is 85% of the screen and the height wraps the content. ColorDrawable(0) is
		// fully transparent, so only the layout's own background shows.
		getDialog().getWindow().setLayout((int) (ScreenUtils.width() * .85), ViewGroup.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

		// The layout is applied before this check, so the window is sized even when no builder is
		// set.
		if (!builderAvailable()) {
			return;
		}

		// 是否支持取消对话框
		if (builder.updateInfoModel.isForceUpdate()) {
			setCancelable(false);
		} else {
			setCancelable(true);
		}
	}

	public static class Builder extends BaseDialogFragment.Builder<Builder> {
		private TstReturnUpdateInfoObj.UpdateInfoModel updateInfoModel;

		/**
		 * 设置更新信息
		 */
		public Builder setUpdateInfoModel(TstReturnUpdateInfoObj.UpdateInfoModel updateInfoModel) {
			this.updateInfoModel = updateInfoModel;
			return this;
		}

		@Override
		public <DIALOG extends BaseDialogFragment<UpdateDialog.Builder, ?>> DIALOG build() {
			UpdateDialog dialog = new UpdateDialog();
			dialog.setBuilder(this);
			return (DIALOG) dialog;
		}
	}
}
