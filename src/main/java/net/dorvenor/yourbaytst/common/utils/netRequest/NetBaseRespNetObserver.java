/*
 * A base for response observers that passes its constructor arguments straight to the library
 * observer and adds one shared rule for an expired login. Subclasses implement only the success
 * handling. When the parent reports an expired token, this class shows an error toast and logs the
 * account out.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest;

import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.netRequest.CustomizeNetObserver;

import net.dorvenor.yourbaytst.common.utils.AccountUtils;

/**
 * 基础观察者，若想满足通用逻辑需求则继承该类
 *
 * @param <OBJ>
 * @param <DATA>
 */
public abstract class NetBaseRespNetObserver<OBJ extends BaseNetObjInterface<DATA>, DATA>
        extends CustomizeNetObserver<OBJ, DATA> {

    public NetBaseRespNetObserver(BaseActivity<?> activity, boolean showDialog) {
        super(activity, showDialog);
    }

    public NetBaseRespNetObserver(BaseActivity<?> activity, BaseProgressDialog<?, ?> dialog) {
        super(activity, dialog);
    }

    public NetBaseRespNetObserver(BaseActivity<?> activity) {
        super(activity);
    }

    public NetBaseRespNetObserver() {
        super();
    }

    /**
     * Shows the toast before logging out, then returns true to the base observer.
     */
    @Override
    protected boolean onTokenExpired() {
        ToastUtil.getSingleton().showError("您的登录状态已过期，请重新登陆");
        AccountUtils.logout();

        return true;
    }
}
