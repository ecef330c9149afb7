/*
 * Base for objects whose @JavascriptInterface methods page JavaScript calls into native code. It
 * holds the host activity and an optional fragment in soft references that are fixed at
 * construction. A subclass such as GeoJsUtils calls contextAvailable before using the host,
 * because the page can call after the host is gone. convertParams turns the raw JSON argument into
 * a map, and requestPermissions goes to the fragment or to the activity.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils;

import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.utils.GsonUtils;

import io.reactivex.Observable;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;

/**
 * js方法的被动调用基类(h5代码调用java方法)<br/>
 */
public abstract class BaseJsUtils {

    //防止context的内存泄露，暂定使用软引用
    //此部分为了在多线程中调用context时，通过contextAvailable方法先判定当前content是否可用
    private final SoftReference<BaseActivity<?>> activitySoftReference;
    /**
     * Both references are final and set in the constructor, so the getters check only whether the
     * referent has been cleared.
     */
    private final SoftReference<BaseFragment<?>> fragmentSoftReference;
    private boolean inFragment;

    public BaseJsUtils(BaseActivity<?> activity, BaseFragment<?> fragment) {
        if (fragment != null) inFragment = true;
        activitySoftReference = new SoftReference<>(activity);
        fragmentSoftReference = new SoftReference<>(fragment);
    }

    public boolean isInFragment() {
        return inFragment;
    }

    protected BaseActivity<?> getActivity() {
        return activitySoftReference.get();
    }

    protected BaseFragment<?> getFragment() {
        return fragmentSoftReference.get();
    }

    protected boolean contextAvailable() {
        // When built with a fragment, losing the fragment alone makes the context unavailable.
        if (isInFragment() && getFragment() == null) return false;
        if (getActivity() != null) return true;
        return false;
    }

    protected HashMap<String, Object> convertParams(Object params) {
        return GsonUtils.getInstance().fromJson(params.toString(), new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }

    /**
     * 检查并请求权限
     */
    public Observable<Boolean> requestPermissions(String... permissions) {
        // defer picks the host and reads its reference only when the Observable is subscribed.
        return Observable.defer(() ->
                isInFragment() ? getFragment().requestPermissions(permissions) : getActivity().requestPermissions(permissions));
    }

    /**
     * 宿主退出<br/>
     * 列如 Activity onDestroy<br/>
     * 子类如果覆写必须调用super.onActivityFinish
     */
    public void onActivityFinish() {
    }
}
