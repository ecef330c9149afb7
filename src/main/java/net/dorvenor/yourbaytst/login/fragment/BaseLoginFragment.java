/*
 * Shared base for the login screens. It wires the top bar found in each subclass layout, validates
 * a phone number before requesting a verification code, and runs a login for any credential type.
 * On success the login opens the home screen or just finishes, depending on the jumpTarget extra.
 * showBack may run before the view exists; its value is stored and applied in onViewCreated.
 */
package net.dorvenor.yourbaytst.login.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.entity.NetBaseObj;
import com.dalrelor.commonLib.common.exception.CustomException;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;
import com.dalrelor.commonLib.common.view.TopBarGenerator;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.LoginUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.AccountCenterServer;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.login.entity.loginAccount.LoginAccount;

public abstract class BaseLoginFragment<DATA_BINDING extends ViewDataBinding> extends BaseFragment<DATA_BINDING> {
    
    protected TopBarGenerator topBar;
    
    /**
     * Null means showBack was never called, so the top bar keeps its layout default.
     */
    private Boolean topBarBackBtnShow = null;
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every subclass layout must contain a view with id topBar of this type, or the calls
        // below fail.
        topBar = dataBinding.getRoot().findViewById(R.id.topBar);
        topBar.setTitleColor(Color.WHITE);
        topBar.setOnBackClickListener(() -> {
            getActivity().onBackPressed();
            return true;
        });
        if(topBarBackBtnShow != null) {
            topBar.setBackVisible(topBarBackBtnShow);
        }
    }

    /**
     * Returns true once the request is sent, not once it succeeds; callers use it to start a
     * countdown. Only the length is checked, so any 11 characters pass.
     */
    protected boolean getVerificationCode(String phone, SendCodeListener sendCodeListener) {
        if(TextUtils.isEmpty(phone)) {
            ToastUtil.getSingleton().showError("请输入手机号");
            return false;
        }
        else if(phone.length() != 11) {
            ToastUtil.getSingleton().showError("请输入正确的手机号");
            return false;
        }
        else {
            NetUtils.getServerInstance(AccountCenterServer.class)
                .sendCode(phone, 3, 2)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<NetBaseObj<Object>, Object>((BaseActivity) getActivity()) {
                    @Override
                    protected void onGetSuccessObj(NetBaseObj<Object> obj, Object data) {
                        ToastUtil.getSingleton().showSuccess("验证码发送成功");
                        if (sendCodeListener != null) {
                            sendCodeListener.success();
                        }
                    }
                });
            return true;
        }
    }
    
    protected void login(LoginAccount loginAccount) {
        final BaseProgressDialog progressDialog = DialogUtils.showProgressDialog(getActivity(), 4);
        LoginUtils.getLoginObservable(loginAccount, bindUntilDestroy())
                .subscribe(new EmptyObserver<LoginUtils.LoginResultNetObj>() {
                    @Override
                    public void onNext(LoginUtils.LoginResultNetObj loginResultNetObj) {
                        DialogUtils.closeProgressDialog(getActivity(), progressDialog);
                        // A missing extra defaults to 1, which opens HomeActivity; any other value
                        // only finishes this activity.
                        int jumpTarget = getActivity().getIntent().getIntExtra("jumpTarget", 1);
                        if(jumpTarget == 1){
                            startActivity(new Intent(getActivity(), HomeActivity.class));
                        }
                        getActivity().finish();
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.closeProgressDialog(getActivity(), progressDialog);
                        // A CustomException shows its message in a one-button dialog; any other
                        // error shows the generic link error toast.
                        if (e instanceof CustomException) {
                            DialogUtils.showOneButtonDialog(getActivity(), e.getMessage(), "确定", null, true, 3);
                        }
                        else {
                            ToastUtil.getSingleton().showLinkServerError();
                        }
                    }
                });
    }
    
    protected interface SendCodeListener {
        void success();
    }
    
    /**
     * Stores the choice for onViewCreated and applies it at once if the top bar is already bound.
     */
    public void showBack(boolean isShow) {
        topBarBackBtnShow = isShow;
        if (topBar != null) {
            topBar.setBackVisible(isShow);
        }
    }
}
