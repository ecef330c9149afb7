/*
 * Location features for page JavaScript. jumpToMap lists the installed map apps in a bottom dialog
 * and opens the one the user taps at the given coordinates and name. getLocation asks
 * LocationUtils for one fix, converts it from GPS84 to BD09 and completes the page's handler with
 * latitude and longitude, or with an error message. Both methods check contextAvailable first,
 * because the host may be gone when the page calls.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils;

import android.location.Location;
import android.webkit.JavascriptInterface;

import com.dalrelor.commonLib.common.dialog.BottomListDialog;
import com.dalrelor.commonLib.common.listener.OnItemClickListener;
import com.dalrelor.commonLib.common.model.TitleModel;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.annotation.RunInMainThread;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.geo.Coordinate;
import net.dorvenor.yourbaytst.common.utils.geo.CoordinateConvertUtils;
import net.dorvenor.yourbaytst.common.utils.geo.GeoMapUtils;
import net.dorvenor.yourbaytst.common.utils.geo.LocationUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.ReturnModel;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.geo.JumpToMapParamsEntity;

import wendu.dsbridge.CompletionHandler;

/**
 * 地理位置相关的js方法
 * 注意不要在此处进行界面跳转
 */
public class GeoJsUtils extends BaseJsUtils {

    public GeoJsUtils(BaseActivity<?> activity, BaseFragment<?> fragment) {
        super(activity, fragment);
    }

    /**
     * [h5 call]跳转到第三方地图应用
     */
    //有提示需要确认跳转
    @JavascriptInterface
    public ReturnModel<?> jumpToMap(Object params) {
        // Parsing happens before the context check, so the entity is built even when the method
        // then does nothing.
        JumpToMapParamsEntity paramsEntity = GsonUtils.getInstance().fromJson(params.toString(), JumpToMapParamsEntity.class);

        if (contextAvailable()) {
            BottomListDialog.Builder builder = new BottomListDialog.Builder();
            // One is added for each availability check that passes. For example, the count is two
            // when only Baidu and Tencent are installed.
            int availableAppCount = 0;//可用第三方应用数量
            if (GeoMapUtils.isBaiduAvailable()) {
                builder.addItem(new TitleModel("百度地图"));
                availableAppCount++;
            }
            if (GeoMapUtils.isGaodeAvailable()) {
                builder.addItem(new TitleModel("高德地图"));
                availableAppCount++;
            }
            if (GeoMapUtils.isTencentAvailable()) {
                builder.addItem(new TitleModel("腾讯地图"));
                availableAppCount++;
            }
            // The dialog appears only when at least one app is present and the entity allows
            // third-party jumps. If either condition fails, the same no-map-app toast is shown.
            if (availableAppCount > 0 && paramsEntity.canJumpToThirdPartApp()) {
                builder.setOnItemClickListener((OnItemClickListener<TitleModel>) (view, position, item, items) -> {
                    // Matching is on item titles, so each case label must stay identical to the
                    // title added above. A title with no matching case does nothing when tapped.
                    switch (item.title) {
                        case "百度地图":
                            // getActivity is read again at tap time, not when the dialog was
                            // built.
                            GeoMapUtils.jumpToBaidu(getActivity(), paramsEntity.getLat(), paramsEntity.getLng(), paramsEntity.getName());
                            break;
                        case "高德地图":
                            GeoMapUtils.jumpToGaode(getActivity(), paramsEntity.getLat(), paramsEntity.getLng(), paramsEntity.getName());
                            break;
                        case "腾讯地图":
                            GeoMapUtils.jumpToTencent(getActivity(), paramsEntity.getLat(), paramsEntity.getLng(), paramsEntity.getName());
                            break;
                    }
                });
                // The dialog is shown through the activity's support FragmentManager, even when
                // the host is a fragment.
                builder.build().show(getActivity().getSupportFragmentManager());
            } else {
                ToastUtil.getSingleton().showError("无可用地图应用");
            }
        }
        // Every path returns null, so the page sees only the dialog or the toast.
        return null;
    }


    /**
     * [h5 call]获取当前位置
     * 返回的是bd09ll的坐标系<br/>
     */
    @RunInMainThread
    @JavascriptInterface
    public void getLocation(Object params, CompletionHandler<ReturnModel<?>> handler) {
        // A missing host completes the handler at once with the context-unavailable error, so the
        // page still gets an answer.
        if (!contextAvailable()) {
            handler.complete(ReturnModel.contextUnavailableError());
            return;
        }
        LocationUtils.singleLocation(getActivity())
                .subscribe(new SingleObserver<Location>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Location location) {
                        // The location fix comes in GPS84 and is converted to BD09 here, which
                        // matches the bd09ll system stated in the method's doc.
                        Coordinate BD09 = CoordinateConvertUtils.GPS84ToBD09(location.getLatitude(), location.getLongitude());
                        ReturnModel<?> returnModel = ReturnModel.returnMulti()
                                .add("latitude", BD09.getLat())
                                .add("longitude", BD09.getLng());
                        handler.complete(returnModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the handler is completed with the throwable's message as the
                        // error text.
                        handler.complete(ReturnModel.error(e.getMessage()));
                    }
                });
    }

}
