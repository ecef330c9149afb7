/*
 * Pushes calls from native code into the page shown in a MyWebView. It keeps the hosting activity
 * and an optional fragment through soft references, plus a flag that is set once in the
 * constructor. Subclasses call contextAvailable to check whether the host can still be reached
 * before they use it. They build a handler name and arguments from native state and send them
 * through the callHandler overloads, which hand them to the web view unchanged. Permission
 * requests go to the fragment when one was given, and to the activity otherwise.
 */
package net.dorvenor.yourbaytst.common.view.webView.h5FunCaller;

import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.utils.GsonUtils;

import io.reactivex.Observable;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.view.webView.MyWebView;

import wendu.dsbridge.OnReturnValue;

/**
 * h5方法的主动调用基类(java代码调用h5方法)<br/>
 */
public abstract class BaseFunCaller {

    /**
     * These references belong to each caller, so every instance keeps the activity and fragment
     * it was constructed with.
     */
    private SoftReference<BaseActivity> activitySoftReference;
    private SoftReference<BaseFragment> fragmentSoftReference;
    private boolean inFragment;

    private MyWebView webView;

    public BaseFunCaller(BaseActivity activity, BaseFragment fragment, MyWebView webView) {
        // inFragment is true only when a fragment was passed, and it never changes afterwards.
        if (fragment != null) inFragment = true;
        activitySoftReference = new SoftReference(activity);
        fragmentSoftReference = new SoftReference(fragment);
        this.webView = webView;
    }

    public boolean isInFragment() {
        return inFragment;
    }

    protected BaseActivity<?> getActivity() {
        return activitySoftReference == null ? null : activitySoftReference.get();
    }

    protected BaseFragment getFragment() {
        return fragmentSoftReference == null ? null : fragmentSoftReference.get();
    }

    protected boolean contextAvailable() {
        // For a fragment host, a cleared fragment makes the context unavailable even if the
        // activity is still reachable. Otherwise only the activity reference counts.
        if (isInFragment() && getFragment() == null) return false;
        if (getActivity() != null) return true;
        return false;
    }

    /**
     * Parses the argument's toString() output as a JSON object into a map with string keys.
     */
    protected HashMap<String, Object> convertParams(Object params) {
        return GsonUtils.getInstance().fromJson(params.toString(), new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }

    /**
     * 检查并请求权限
     */
    public Observable<Boolean> requestPermissions(String... permissions) {
        // defer waits until subscription to choose fragment or activity and to read the soft
        // reference, so the host is looked up when the request actually runs.
        return Observable.defer(() ->
                isInFragment() ? getFragment().requestPermissions(permissions) : getActivity().requestPermissions(permissions));
    }

    /**
     * 供子类的public方法调用
     */
    protected synchronized <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        webView.callHandler(method, args, handler);
    }

    protected void callHandler(String method, Object[] args) {
        webView.callHandler(method, args);
    }

    protected <T> void callHandler(String method, OnReturnValue<T> handler) {
        webView.callHandler(method, handler);
    }

    /**
     * 宿主退出<br/>
     * 列如 Activity onDestroy<br/>
     * 子类如果覆写必须调用super.onActivityFinish
     */
    public void onActivityFinish() {
    }
}
