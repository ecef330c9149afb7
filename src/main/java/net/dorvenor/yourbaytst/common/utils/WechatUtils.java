/*
 * Opens a mini program through the Tencent WeChat Open SDK. The two shorter openMiniProg overloads
 * fill in an empty path and an unspecified type. The full overload normalises the type, builds a
 * WXLaunchMiniProgram.Req and sends it.
 */
package net.dorvenor.yourbaytst.common.utils;

import androidx.annotation.IntDef;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WechatUtils {

  public static final String MINI_PROG_NAME_TST = "YOUR_MINI_PROGRAM_ID";

  /**
   * -1 is outside the MiniProgType set, and the full openMiniProg maps it to release.
   */
  public static final int MINIPTOGRAM_TYPE_UNSPECIFIED = -1;
  public static final int MINIPTOGRAM_TYPE_RELEASE = 0  ;
  public static final int MINIPROGRAM_TYPE_TEST = 1;
  public static final int MINIPROGRAM_TYPE_PREVIEW = 2;

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({MINIPROGRAM_TYPE_TEST, MINIPROGRAM_TYPE_PREVIEW, MINIPTOGRAM_TYPE_RELEASE})
  public @interface MiniProgType{}

  public static void openMiniProg(String userName){
    openMiniProg(userName, "");
  }

  public static void openMiniProg(String userName, String path){
    openMiniProg(userName, path, MINIPTOGRAM_TYPE_UNSPECIFIED);
  }

  public static void openMiniProg(String userName, String path, @MiniProgType int type){
    // A new IWXAPI is created from the application context on every call and is not cached.
    IWXAPI api = WXAPIFactory.createWXAPI(AppUtils.getAppContext(), "YOUR_WECHAT_APP_ID");

    // 未知类型按正式版处理
    boolean isDebugType = true;
    // The three cases fall through to a single assignment, so only test, preview and release keep
    // their value. Any other type, such as the -1 from the two-argument overload, becomes 0.
    switch (type){
      case MINIPROGRAM_TYPE_TEST:
      case MINIPROGRAM_TYPE_PREVIEW:
      case MINIPTOGRAM_TYPE_RELEASE:
        isDebugType = false;
    }
    if(isDebugType) type = 0;

    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
    // 填小程序原始id
    req.userName = userName;
    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
    req.path = path;
    //拉起小程序的类型 WXMiniProgramType: 正式版:0，测试版:1，体验版:2
    req.miniprogramType = type;
    api.sendReq(req);
  }
}
