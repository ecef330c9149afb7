/*
 * Tells the page that its hosting screen came back to the foreground by sending a resume lifecycle
 * event with an empty payload through the CreateAndDispatchEvent handler.
 */
package net.dorvenor.yourbaytst.common.view.webView.h5FunCaller;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.view.webView.MyWebView;

/**
 * 当前webView所在页面的生命周期函数
 */
public class LifeCycleFunCaller extends BaseFunCaller {

    public LifeCycleFunCaller(BaseActivity activity, BaseFragment fragment, MyWebView webView) {
        super(activity, fragment, webView);
    }


    public void callOnPageResume() {
        //回到当前页面
        callHandler("CreateAndDispatchEvent", new String[]{"App.Event.lifecycle.resume", ""});
    }
}
