/*
 * Lets H5 pages in the web view call native app features through the JavaScript bridge. Most
 * methods turn the argument's toString into a parameter entity with Gson, then open screens, show
 * dialogs, share, read or change calendar events, or emit app-wide Apollo events. Simple calls
 * return a ReturnModel or a string at once, or return nothing. The calendar calls take a dsbridge
 * CompletionHandler and complete it once the permission request resolves. The only state kept
 * between calls is progressDialogMap: showProgressDialog stores each dialog under a token,
 * closeProgressDialog looks the token up, and onActivityFinish closes every stored dialog.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.dialog.BottomGridDialog;
import com.dalrelor.commonLib.common.model.TitleWithIconModel;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.RandomUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BiConsumerSingleObserver;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsActivity;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.annotation.RunInMainThread;
import net.dorvenor.yourbaytst.common.dialog.ProgressDialog;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.fragment.BaseWebViewFragment;
import net.dorvenor.yourbaytst.common.utils.ApolloUtils;
import net.dorvenor.yourbaytst.common.utils.CalendarReminderUtils;
import net.dorvenor.yourbaytst.common.utils.ChannelUtils;
import net.dorvenor.yourbaytst.common.utils.DeviceIdGenerator;
import net.dorvenor.yourbaytst.common.utils.SessionIdGenerator;
import net.dorvenor.yourbaytst.common.utils.WechatUtils;
import net.dorvenor.yourbaytst.common.view.webView.interfaces.WebFunctionInterface;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.ReturnModel;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.AddCalendarEventEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.CloseProgressDialogParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.CreateCalendarEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ExecuteMethodParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.GoBackParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.GoPageParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.LaunchWxMiniProgParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.NewPageParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ReloadAllParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.RemoveCalendarEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.SearchCalendarEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.SetOperationalityParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ShareParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ShowProgressDialogParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ToHomePageParamsEntity;
import net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity;
import net.dorvenor.yourbaytst.course.activity.CourseSectionDetailsActivity;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.home.activity.HomeCourseActivity;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;
import net.dorvenor.yourbaytst.parentingQuestion.activity.ParentingQuestionActivity;
import net.dorvenor.yourbaytst.playback.activity.LivePlaybackActivity;

import wendu.dsbridge.CompletionHandler;

/**
 * One instance serves one host activity and, optionally, a fragment. The inherited getActivity,
 * getFragment, isInFragment and contextAvailable helpers decide where each call acts.
 */
public class SystemJsUtils extends BaseJsUtils {
    /**
     * Maps a token returned to JavaScript to the dialog it opened. The page must pass the same
     * token back to closeProgressDialog to dismiss that dialog.
     */
    private HashMap<String, BaseProgressDialog> progressDialogMap = new HashMap<>();

    /**
     * Pass a non-null fragment when the web view lives in a fragment; reload and setOperationality
     * branch on isInFragment to choose the host they act on.
     */
    public SystemJsUtils(BaseActivity<?> activity, BaseFragment<?> fragment) {
        super(activity, fragment);
    }

    /**
     * 获取客户端各项信息
     */
    @JavascriptInterface
    public ReturnModel<?> getVersion(Object object) {
        // The argument is ignored. Every field except channel is a constant in this code, so
        // JavaScript receives these exact numbers whatever build is installed.
        return ReturnModel.returnMulti()
                .add("devicePlatform", "ANDROID")
                .add("appVersionCode", 67)
                .add("appVersionName", "1.67")
                .add("channel", ChannelUtils.getChannel())
                .add("jsBridgeVersion", 21);
    }


    /**
     * 打开新页面
     */
    @JavascriptInterface
    public ReturnModel<?> newPage(Object object) {
        // The argument must be non-null, because calling toString on null throws before any page
        // opens.
        NewPageParamsEntity params = GsonUtils.getInstance().fromJson(object.toString(), NewPageParamsEntity.class);
        WebActivity.start(getActivity(), params.getUrl());
        // Returns null, so the JavaScript caller gets no value back.
        return null;
    }

    /**
     * 返回上一个h5页面
     */
    @JavascriptInterface
    public ReturnModel<?> goBack(Object object) {
        // The whole body is posted to the UI thread, since JavaScript interface calls are not
        // delivered on the main thread and finishing activities and calling into a web view must
        // happen there.
        AppUtils.runOnUI(() -> {
            GoBackParamsEntity params = GsonUtils.getInstance().fromJson(object.toString(), GoBackParamsEntity.class);
            // A count of 0 is treated as 1, so a request without a count closes one web page, and
            // a count of 3 closes three.
            int count = params.getCount() == 0 ? 1 : params.getCount();
            // Pages are finished before the lookup below, so the callback goes to the page that
            // remains afterwards, not to one being closed.
            ActivityManageUtils.finishAll(WebActivity.class, count);
            if (params.shouldCallMethod()) {
                WebFunctionInterface wfi = null;
                // Prefers the last tracked WebActivity that has a web view. If there is none, it
                // falls back to the web view of HomeActivity's current web fragment.
                WebActivity nowWebActivity = ActivityManageUtils.getLast(WebActivity.class);
                if (nowWebActivity != null && nowWebActivity.getWebView() != null) {
                    wfi = nowWebActivity;
                } else {
                    HomeActivity homeActivity = ActivityManageUtils.getLast(HomeActivity.class);
                    if (homeActivity != null
                            && homeActivity.getCurrentWebFragment() != null
                            && homeActivity.getCurrentWebFragment().getWebView() != null) {
                        wfi = homeActivity.getCurrentWebFragment();
                    }
                }
                // If neither host offers a web view, the requested callback is dropped without any
                // error.
                if (wfi == null) {
                    return;
                }
                // Calls the named JavaScript handler on the destination page through dsbridge,
                // passing the caller's parameters unchanged.
                wfi.getWebView().callHandler(params.getMethodName(), params.getMethodParams());
            }
        });
        return null;
    }

    /**
     * 刷新当前页面
     */
    @JavascriptInterface
    public ReturnModel<?> reload(Object object) {
        // Only the web view hosting this bridge is refreshed. A fragment host must be a
        // BaseWebViewFragment and an activity host must be a WebActivity; any other host makes the
        // call a no-op.
        if (isInFragment()) {
            BaseFragment<?> fragment = getFragment();
            if (fragment instanceof BaseWebViewFragment) {
                AppUtils.runOnUI(() -> ((BaseWebViewFragment) fragment).getWebView().refresh());
            }
        } else {
            BaseActivity<?> activity = getActivity();
            if (activity instanceof WebActivity) {
                AppUtils.runOnUI(() -> ((WebActivity) activity).getWebView().refresh());
            }
        }
        return null;
    }

    /**
     * 刷新所有页面
     */
    @JavascriptInterface
    public void reloadAll(Object object) {
        // A null argument is allowed here and forwarded as null parameters. The refresh itself is
        // done by listeners of the Apollo event, so this method returns at once.
        ApolloUtils.emitRefreshWebPageEvent(object == null ? null :
                GsonUtils.getInstance().fromJson(object.toString(), ReloadAllParamsEntity.class));
    }

    /**
     * Starts HomeActivity only if none is tracked, then posts the sub-page switch to the UI thread
     * and finishes the other activities through finishAllExcept. If getLast finds no HomeActivity
     * when the posted runnable runs, the switch is skipped. An empty subPage leaves the home page
     * on its current tab.
     */
    @JavascriptInterface
    @RunInMainThread
    public void toHomePage(Object object) {
        ToHomePageParamsEntity params = GsonUtils.getInstance().fromJson(object.toString(), ToHomePageParamsEntity.class);
        if (!ActivityManageUtils.has(HomeActivity.class)) {
            getActivity().startActivity(new Intent(getActivity(), HomeActivity.class));
        }
        AppUtils.runOnUI(() -> {
            if (!TextUtils.isEmpty(params.getSubPage())) {
                HomeActivity homeActivity = ActivityManageUtils.getLast(HomeActivity.class);
                if (homeActivity != null) {
                    homeActivity.switchToPage(params.getSubPage());
                }
            }
        });
        ActivityManageUtils.finishAllExcept(HomeActivity.class, true);
    }


    /**
     * 分享功能
     */
    @JavascriptInterface
    @RunInMainThread
    public void share(Object object) {
        // The JSON is parsed before the context check, so a malformed argument throws even when
        // the page is no longer usable.
        ShareParamsEntity params = GsonUtils.getInstance().fromJson(object.toString(), ShareParamsEntity.class);
        if (!contextAvailable()) {
            return;
        }

        // The number of usable share contents picks the flow. None shows an error toast, exactly
        // one shares straight away, and two or more open a picker dialog.
        List<ShareParamsEntity.Content> contentList = params.availableShareContent();

        int availableSize = contentList.size();
        if (availableSize == 0) {
            ToastUtil.getSingleton().showError("参数错误，不包含分享所需数据");
        } else if (availableSize == 1) {
            contentList.get(0).doShare("shareStaticUrl");
        } else {
            List<TitleWithIconModel> tmpList = new ArrayList<>();
            for (ShareParamsEntity.Content item : contentList) {
                // Types 1 and 2 both produce the WeChat chat tile, 3 produces Moments and 10
                // produces save-to-album; any other type adds no tile. The click handler uses the
                // tile position as an index into contentList, so the two lists stay aligned only
                // while each content item yields exactly one tile.
                switch (item.type) {
                    case "1":
                    case "2":
                        tmpList.add(new TitleWithIconModel("微信", R.drawable.icon_share_wechat_person));
                        break;
                    case "3":
                        tmpList.add(new TitleWithIconModel("朋友圈", R.drawable.icon_share_wechat_moments));
                        break;
                    case "10":
                        tmpList.add(new TitleWithIconModel("保存到相册", R.drawable.icon_share_save_to_local));
                        break;
                    default:
                        break;
                }
            }
            // Tiles are 80dp wide in three columns, with a cancel button. The dialog is shown
            // through the host activity's support fragment manager.
            new BottomGridDialog.Builder<>()
                    .setItemList(tmpList)
                    .setColumnNum(3)
                    .setColumnWidth(ScreenUtils.dp2px(80f))
                    .setShowCancelButton(true)
                    .setOnItemClickListener((itemView, position, item, itemList) ->
                            contentList.get(position).doShare("shareStaticUrl"))
                    .build().show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Runs nothing itself: the parsed request is emitted as an Apollo event, and the web views
     * that listen for it act on it.
     */
    @JavascriptInterface
    public void executeMethod(Object object) {
        ExecuteMethodParamsEntity params = GsonUtils.getInstance().fromJson(object.toString(), ExecuteMethodParamsEntity.class);
        ApolloUtils.emitWebviewExecuteMethodEvent(params);
    }

    /**
     * 显示进度条，返回用于关闭它的token
     */
    @JavascriptInterface
    @RunInMainThread
    public ReturnModel<?> showProgressDialog(Object object) {
        ShowProgressDialogParamsEntity params = GsonUtils.getInstance().fromJson(object.toString(), ShowProgressDialogParamsEntity.class);
        // Returns a context error model instead of a token when the host can no longer show a
        // dialog, so nothing is added to the map.
        if (!contextAvailable()) {
            return ReturnModel.contextUnavailableError();
        }
        ProgressDialog.Builder builder = new ProgressDialog.Builder<>()
                .setContent(params.getTitle());
        builder.setCancelable(params.isCloseable());
        // Rates are fractions of the screen. A widthRate of 0.8 on a 1080-pixel-wide screen gives
        // (int)(1080 * 0.8) = 864 pixels. A rate of zero or below keeps the builder's default
        // size.
        if (params.getWidthRate() > 0) {
            builder.setWidth((int) (ScreenUtils.width() * params.getWidthRate()));
        }
        if (params.getHeightRate() > 0) {
            builder.setWidth((int) (ScreenUtils.height() * params.getHeightRate()));
        }
        // An empty or missing title falls back to the default wait text, replacing the content set
        // when the builder was created.
        if (TextUtils.isEmpty(params.getTitle())) {
            builder.setContent("请稍候……");
        } else {
            builder.setContent(params.getTitle());
        }
        BaseProgressDialog dialog = builder.build();
        // A positive autoCancelSecond schedules a close on the main thread after that many
        // seconds. The BiConsumer closes the dialog whether the timer emits or fails. The dialog's
        // map entry is kept in both cases.
        if (params.getAutoCancelSecond() > 0) {
            Single.timer(params.getAutoCancelSecond(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BiConsumerSingleObserver<>((item, throwable) -> DialogUtils.closeProgressDialog(getActivity(), dialog)));
        }
        DialogUtils.showProgressDialog(getActivity(), dialog);
        // The token is the current time in milliseconds followed by 8 random letters and digits.
        // For example, a timestamp of 1000 gives "1000" plus eight characters. Random characters
        // keep tokens distinct even when two dialogs open in the same millisecond.
        String token = TimeUtils.timestampMillis() + RandomUtils.getRandomNumbersAndLetters(8);
        progressDialogMap.put(token, dialog);
        // The token is the single return value, and JavaScript must keep it to close this dialog
        // later.
        return ReturnModel.<String>returnSingle().set(token);
    }

    /**
     * 关闭进度条
     */
    @JavascriptInterface
    @RunInMainThread
    public void closeProgressDialog(Object object) {
        CloseProgressDialogParamsEntity params = GsonUtils.getInstance().fromJson(object.toString(),
                CloseProgressDialogParamsEntity.class);
        // An unknown or missing token gets null from the map, and that null is passed on to
        // DialogUtils as it is. A found entry stays in the map after it is closed.
        DialogUtils.closeProgressDialog(getActivity(), progressDialogMap.get(params.getToken()));
    }


    @JavascriptInterface
    @RunInMainThread
    public void setOperationality(Object object) {
        SetOperationalityParamsEntity params = GsonUtils.getInstance().fromJson(object.toString(),
                SetOperationalityParamsEntity.class);
        // Only a WebActivity host outside a fragment applies these flags; any other host ignores
        // the call. Each flag is applied only when the params say it was configured, so a field
        // left out keeps its current setting.
        if (!contextAvailable()) {
            return;
        }
        if (!isInFragment() && getActivity() instanceof WebActivity) {
            if (params.configBackable()) {
                ((WebActivity) getActivity()).setBackable(params.isBackable());
            }
            if (params.configClseable()) {
                ((WebActivity) getActivity()).setCloseable(params.isCloseable());
            }
        }
    }

    @JavascriptInterface
    public void clearWebCache(Object object) {
        // The argument is ignored. The cache is cleared by listeners of the emitted Apollo event,
        // not here.
        ApolloUtils.emitClearWebCache("");
    }

    /**
     * 添加日历
     */
    @Deprecated
    @JavascriptInterface
    @RunInMainThread
    public void addCalendarEvent(Object object, final CompletionHandler<ReturnModel<?>> handler) {
        // Follows the same flow as createCalendar. The difference is that permission failures give
        // a plain error model with no code 2 and a generic toast. If the context is unavailable,
        // the method returns without ever completing the handler.
        AddCalendarEventEntity params = GsonUtils.getInstance().fromJson(object.toString(), AddCalendarEventEntity.class);
        if (!contextAvailable()) {
            return;
        }
        // Read and write calendar permission are requested together. The observer gets one Boolean
        // for the pair, and each path completes the handler exactly once.
        getActivity().requestPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(new BlockingBaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            ToastUtil.getSingleton().showError("权限获取失败");
                            handler.complete(ReturnModel.error("权限获取失败"));
                            return;
                        }

                        boolean added = CalendarReminderUtils.addCalendarEvent(params.getTitle(), params.getDescription(), params.getReminderTime(),
                                params.getPreviousMinute());
                        if (added) {
                            ToastUtil.getSingleton().showSuccess("添加成功");
                        } else {
                            ToastUtil.getSingleton().showError("添加失败");
                        }
                        // Success returns an empty multi-value model. A failed insert returns an
                        // error model after the toast has already told the user.
                        handler.complete(added ? ReturnModel.returnMulti() : ReturnModel.error("添加失败"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        handler.complete(ReturnModel.error("权限获取失败"));
                        ToastUtil.getSingleton().showError("权限获取失败");
                    }
                });
    }

    /**
     * 创建日历（在本地添加一个对应的提醒事件）
     */
    @JavascriptInterface
    @RunInMainThread
    public void createCalendar(Object object, final CompletionHandler<ReturnModel<?>> handler) {
        // If the context is unavailable, the method returns without completing the handler, so the
        // JavaScript callback never fires.
        CreateCalendarEntity params = GsonUtils.getInstance().fromJson(object.toString(), CreateCalendarEntity.class);
        if (!contextAvailable()) {
            return;
        }
        getActivity().requestPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(new BlockingBaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            ToastUtil.getSingleton().showPermissionRejectError();
                            // Permission denial is reported with error code 2, while a failed
                            // insert uses the plain error form, so the page can tell the two cases
                            // apart.
                            handler.complete(ReturnModel.error("日历权限没有开通", 2));
                            return;
                        }

                        boolean added = CalendarReminderUtils.addCalendarEvent(params.getTitle(), params.getDescription(), params.getReminderTime(),
                                params.getPreviousMinute());
                        if (added) {
                            ToastUtil.getSingleton().showSuccess("添加成功");
                        } else {
                            ToastUtil.getSingleton().showError("添加失败");
                        }
                        handler.complete(added ? ReturnModel.returnMulti() : ReturnModel.error("添加失败"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getSingleton().showPermissionRejectError();
                        // An error from the permission request is reported the same way as a
                        // denial, with the same toast and code 2.
                        handler.complete(ReturnModel.error("日历权限没有开通", 2));
                    }
                });
    }

    /**
     * 删除日历（通过对应的提醒事件）
     */
    @JavascriptInterface
    @RunInMainThread
    public void removeCalendar(Object object, final CompletionHandler<ReturnModel<?>> handler) {
        // If the context is unavailable, the method returns early and the handler stays
        // uncompleted.
        RemoveCalendarEntity params = GsonUtils.getInstance().fromJson(object.toString(), RemoveCalendarEntity.class);
        if (!contextAvailable()) {
            return;
        }
        getActivity().requestPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(new BlockingBaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            ToastUtil.getSingleton().showPermissionRejectError();
                            handler.complete(ReturnModel.error("日历权限没有开通", 2));
                            return;
                        }

                        // Events are matched only by title and reminder time. Description and
                        // minutes-before are not used when deleting.
                        boolean deleted = CalendarReminderUtils.deleteCalendarEvent(params.getTitle(), params.getReminderTime());
                        if (deleted) {
                            ToastUtil.getSingleton().showSuccess("删除成功");
                        } else {
                            ToastUtil.getSingleton().showError("删除失败");
                        }
                        handler.complete(deleted ? ReturnModel.returnMulti() : ReturnModel.error("删除失败"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getSingleton().showPermissionRejectError();
                        handler.complete(ReturnModel.error("日历权限没有开通", 2));
                    }
                });
    }

    /**
     * 查询日历（通过对应的提醒事件）
     */
    @JavascriptInterface
    @RunInMainThread
    public void searchCalendar(Object object, final CompletionHandler<ReturnModel<?>> handler) {
        SearchCalendarEntity params = GsonUtils.getInstance().fromJson(object.toString(), SearchCalendarEntity.class);
        if (!contextAvailable()) {
            return;
        }
        getActivity().requestPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(new BlockingBaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            ToastUtil.getSingleton().showPermissionRejectError();
                            handler.complete(ReturnModel.error("日历权限没有开通", 2));
                            return;
                        }

                        // Unlike the other calendar calls, the search shows no toast on either
                        // outcome. A missing event comes back as an error model, not as a false
                        // value.
                        boolean searched = CalendarReminderUtils.hasCalendarEvent(params.getTitle(), params.getReminderTime());
                        handler.complete(searched ? ReturnModel.returnMulti() : ReturnModel.error("事件不存在"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getSingleton().showPermissionRejectError();
                        handler.complete(ReturnModel.error("日历权限没有开通", 2));
                    }
                });
    }

    /**
     * 跳转页面
     */
    @JavascriptInterface
    @RunInMainThread
    public void goPage(Object object, final CompletionHandler<ReturnModel<?>> handler) {
        // If the context is unavailable, the method returns before any screen is opened.
        GoPageParamsEntity params = GsonUtils.getInstance().fromJson(object.toString(), GoPageParamsEntity.class);
        if (!contextAvailable()) {
            return;
        }

        BaseActivity activity = getActivity();

        // Switches on the path string, so a null path throws. The params object is read only for
        // the paths that need ids, so courseHome works without it.
        switch (params.getPath()) {
            case "courseHome":
                HomeCourseActivity.open(activity);
                break;
            case "courseDetails":
                CourseDetailsActivity.open(activity, params.getParams().getCourseId());
                break;
            case "courseSectionDetails":
                CourseSectionDetailsActivity.open(activity, params.getParams().getCourseId(), params.getParams().getCourseSectionId());
                break;
            case "bookDetails":
                NewBookDetailsActivity.open(activity, params.getParams().getBookId());
                break;
            case "live":
                LiveActivity.open(activity, params.getParams().getRoomId(), "H5");
                break;
            case "livePlayback":
                LivePlaybackActivity.open(activity, params.getParams().getId());
                break;
            case "parentingQuestion":
                ParentingQuestionActivity.open(activity, params.getParams().getQuestionId());
                break;
            default:
                // An unknown path means the page asked for a screen this build lacks, so the user
                // is told to update the app.
                ToastUtil.getSingleton().showError("当前版本过低，请更新APP版本后重试");
                break;
        }

    }

    /**
     * 打开小程序
     */
    @JavascriptInterface
    @RunInMainThread
    public void LaunchWxMiniProg(Object object) {
        // The argument is parsed before the context check, so a null or malformed argument throws
        // even when no page is left to act on.
        LaunchWxMiniProgParamsEntity params = GsonUtils.getInstance().fromJson(object.toString(), LaunchWxMiniProgParamsEntity.class);

        if (!contextAvailable()) {
            return;
        }

        // The user name, path and program type are forwarded to WechatUtils as they are, without
        // any check here.
        WechatUtils.openMiniProg(params.getUserName(), params.getPath(), params.getMiniprogramType());
    }

    /**
     * 获取当前设备的deviceId
     *
     * @param object ignore
     */
    @JavascriptInterface
    public String getDeviceId(Object object) {
        // Returns a plain string rather than a ReturnModel, so JavaScript receives the raw id.
        return DeviceIdGenerator.get();
    }

    /**
     * 获取当前APP的sessionId
     *
     * @param object ignore
     */
    @JavascriptInterface
    public String getSessionId(Object object) {
        // As with getDeviceId, the value comes straight from the generator and the argument is
        // unused.
        return SessionIdGenerator.get();
    }

    /**
     * 获取当前应用标识
     *
     * @param object ignore
     */
    @JavascriptInterface
    public String getAppId(Object object) {
        // Always returns the constant "1"; the argument is ignored.
        return "1";
    }

    // 页面结束时关闭所有未关闭的进度条

    @Override
    public void onActivityFinish() {
        // The base cleanup runs first. Then, if the context is still usable, every dialog stored
        // in progressDialogMap is passed to DialogUtils.closeProgressDialog, including ones
        // already closed by token or by the auto-cancel timer.
        super.onActivityFinish();
        if (!contextAvailable()) {
            return;
        }
        BaseActivity activity = getActivity();
        // The map is iterated but not cleared, so its entries outlive the close calls.
        for (BaseProgressDialog dialog : progressDialogMap.values()) {
            DialogUtils.closeProgressDialog(activity, dialog);
        }
    }
}
