/*
 * Starts a QR scan with this app's preset ZXing options. These are a beep, vibration, 1D barcode
 * decoding, the accent color on the corners, frame and scan line, and a framed rather than
 * full-screen scan. The parent class's startScanQr runs the scan itself.
 */
package net.dorvenor.yourbaytst.common.utils;

import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import io.reactivex.Observable;

import net.dorvenor.yourbaytst.R;

public class QrCodeUtils extends com.dalrelor.commonLib.common.utils.QrCodeUtils {

    public static Observable<String> startScanQr(BaseActivity baseActivity) {
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true); // 是否播放提示音
        config.setShake(true); // 是否震动
        config.setDecodeBarCode(true); // 是否解析一维码
        config.setReactColor(R.color.colorAccent); // 设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.colorAccent); // 设置扫描框边框颜色
        config.setScanLineColor(R.color.colorAccent); // 设置扫描线的颜色
        config.setFullScreenScan(false); // 是否全屏扫描
        return startScanQr(baseActivity, config);
    }

}
