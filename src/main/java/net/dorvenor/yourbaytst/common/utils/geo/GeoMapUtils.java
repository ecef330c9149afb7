/*
 * Detects three map apps by package name and opens each at a point given in BD-09 coordinates. The
 * Gaode and Tencent jumps first convert the point to GCJ-02 through CoordinateConvertUtils; the
 * Baidu jump passes it unchanged. The availability checks are separate calls: no jump method
 * checks that its target app is installed before calling startActivity.
 */
package net.dorvenor.yourbaytst.common.utils.geo;

import android.content.Intent;
import android.net.Uri;

import com.dalrelor.commonLib.common.utils.AppUtils;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;

public class GeoMapUtils {

    private static final String PACKAGE_NAME_GAODE = "com.autonavi.minimap";
    private static final String PACKAGE_NAME_BAIDU = "com.baidu.BaiduMap";
    private static final String PACKAGE_NAME_TENCENT = "com.tencent.map";

    public static boolean isGaodeAvailable() {
        return AppUtils.isPackageExist(PACKAGE_NAME_GAODE);
    }

    public static boolean isBaiduAvailable() {
        return AppUtils.isPackageExist(PACKAGE_NAME_BAIDU);
    }

    public static boolean isTencentAvailable() {
        return AppUtils.isPackageExist(PACKAGE_NAME_TENCENT);
    }

    public static void jumpToGaode(BaseActivity<?> context, double bdlat, double bdlon, String poiName) {
        // 根据经纬度跳转
        Coordinate coordinate = CoordinateConvertUtils.BD09ToGCJ02(bdlat, bdlon);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setPackage(PACKAGE_NAME_GAODE);
        // String.format's %s renders each double through String.valueOf, so 39.915 becomes
        // "39.915". Gaode receives the converted GCJ-02 pair in separate lat and lon parameters.
        intent.setData(Uri.parse(String.format(
                "androidamap://viewMap?sourceApplication=%s&poiname=%s&lat=%s&lon=%s&dev=0",
                AppUtils.getAppName(), poiName, coordinate.getLat(), coordinate.getLng())));
        context.startActivity(intent);
    }

    public static void jumpToBaidu(BaseActivity<?> context, double bdlat, double bdlon, String title) {
        // Baidu takes the BD-09 values directly, latitude first, in a single comma-joined location
        // parameter. Unlike the Gaode intent, this one sets no package, action or category.
        Intent intent = new Intent();
        intent.setData(Uri.parse(String.format(
                "baidumap://map/marker?location=%s,%s&title=%s&traffic=on&src=%s",
                bdlat, bdlon,
                title , AppUtils.getPackageName()
        )));
        context.startActivity(intent);
    }

    public static void jumpToTencent(BaseActivity<?> context, double bdlat, double bdlon, String title) {
        // Tencent needs GCJ-02 like Gaode, so the same conversion runs, and the pair goes into the
        // marker's coord field as lat,lng.
        Coordinate coordinate = CoordinateConvertUtils.BD09ToGCJ02(bdlat, bdlon);
        Intent intent = new Intent();
        intent.setData(Uri.parse(String.format(
                "qqmap://map/marker?marker=coord:%s,%s;title:%s" +
                        "&referer=YOUR_TENCENT_MAP_KEY",
                coordinate.getLat(), coordinate.getLng(), title
        )));
        context.startActivity(intent);
    }

}
