package com.dalrelor.commonLib;

import android.app.Application;

import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.BaseApolloUtils;
import com.dalrelor.commonLib.common.utils.dataCache.BaseDataCacheUtils;
import com.dalrelor.commonLib.common.utils.netRequest.DefaultNetUtilsImpl;
import com.dalrelor.commonLib.common.utils.netRequest.INetUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

/**
 * 基础库初始化：网络请求器、进度条样式可在 init 之前设置
 */
public class LibInitializer {

    /**
     * If this is called before init, init keeps this implementation and does not install the
     * default one.
     */
    public static void setNetUtilsImpl(INetUtils netUtilsImpl) {
        NetUtils.setNetUtilsImpl(netUtilsImpl);
    }

    /**
     * Set this before any progress dialog is built, so that every dialog uses the factory.
     */
    public static void setProgressDialogBuilderFactory(BaseProgressDialog.ProgressDialogBuilderFactory factory) {
        BaseProgressDialog.setBuilderFactory(factory);
    }

    /**
     * Must run in Application.onCreate. The order matters: AppUtils first, since the others read
     * the application context from it.
     */
    public static void init(Application application) {
        // The utilities after this read the application context from AppUtils, so AppUtils must be
        // initialised first.
        AppUtils.init(application);
        ActivityManageUtils.init();
        BaseApolloUtils.init();
        BaseDataCacheUtils.init();
        // Without an implementation set by the app, requests use the library's default one.
        if (NetUtils.netUtilsImplIsEmpty()) {
            NetUtils.setNetUtilsImpl(new DefaultNetUtilsImpl());
        }
    }
}
