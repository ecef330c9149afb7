/*
 * Lets page JavaScript log the user out. The params argument is never read, and the method returns
 * null, so the page gets no result value.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils;

import android.webkit.JavascriptInterface;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.ReturnModel;

/**
 * 账户相关的js方法
 * 注意不要再此类中给出跳转页面的方法
 */
public class AccountJsUtils extends BaseJsUtils {
    public AccountJsUtils(BaseActivity<?> activity, BaseFragment<?> fragment) {
        super(activity, fragment);
    }

    /**
     * [h5 call]登出
     */
    @JavascriptInterface
    public ReturnModel<?> logout(Object params) {
        AccountUtils.logout();
        return null;
    }

}
