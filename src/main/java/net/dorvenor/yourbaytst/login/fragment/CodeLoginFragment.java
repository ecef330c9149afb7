/*
 * Login screen for phone plus verification code, which also offers WeChat sign-in and a link to
 * registration. onCreateView builds the policy and registration text, gates the login button on
 * field lengths and styles the countdown button. setListener then binds the click handlers, which
 * check the policy checkbox before either login path and pass the credential to the base login.
 * The text-change subscriptions are disposed in onDestroyView.
 */
package net.dorvenor.yourbaytst.login.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.KeyBoardManager;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.ThirdPartAccountLoginUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.AccountCenterServer;
import net.dorvenor.yourbaytst.common.utils.viewAnim.ViewAnimUtils;
import net.dorvenor.yourbaytst.databinding.FragmentCodeLoginBinding;
import net.dorvenor.yourbaytst.login.activity.LoginActivity;
import net.dorvenor.yourbaytst.login.entity.ReturnRegistedCheckObj;
import net.dorvenor.yourbaytst.login.entity.loginAccount.LoginAccount;
import net.dorvenor.yourbaytst.login.entity.loginAccount.ThirdPartLoginAccount;

public class CodeLoginFragment extends BaseLoginFragment<FragmentCodeLoginBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // Both policy links open WebActivity with the go-homepage option off and use the
        // checkbox's own text color, so they match the surrounding label.
        TextEffectUtils.from("我已阅读并同意")
                .add("《用户服务协议》", view1 -> WebActivity.start(getActivity(), "http://m.app.example/test/servicePolicy.html", new WebActivity.Option().setShowGoHomepage(false)), dataBinding.chkPolicy.getCurrentTextColor())
                .add("和")
                .add("《用户隐私协议》", view1 -> WebActivity.start(getActivity(), "http://m.app.example/test/privacyPolicy.html", new WebActivity.Option().setShowGoHomepage(false)), dataBinding.chkPolicy.getCurrentTextColor())
                .into(dataBinding.chkPolicy);

        // 注册
        TextEffectUtils.from("没有账号，快速")
                .add("注册", TextEffectUtils.Effect.UNDERLINE)
                .into(dataBinding.txtGoReg);

        // 登录按钮
        final Consumer<CharSequence> loginBtnUpdateFunc = s -> {
            // The emitted text is ignored and both fields are read on every change. An
            // 11-character phone with a 4-character code enables the button; a 3-character code
            // disables it. Unlike the click handler, this check does not trim.
            boolean enableLogin = dataBinding.edtPhone.getText().length() == 11 && dataBinding.edtVerificationCode.getText().length() == 4;
            dataBinding.btnLogin.setEnabled(enableLogin);
        };
        // RxTextView emits the current text on subscribe, so the button state is right before any
        // typing. The disposables are kept for onDestroyView.
        verificationCodeDisposable = RxTextView.textChanges(dataBinding.edtVerificationCode).subscribe(loginBtnUpdateFunc);
        phoneDisposable = RxTextView.textChanges(dataBinding.edtPhone).subscribe(loginBtnUpdateFunc);
        
        // 验证码按钮
        dataBinding.txtGetVerificationCode.setCountingBgColor(Color.argb(204, 255, 255, 255));
        dataBinding.txtGetVerificationCode.setCountEndBgColor(Color.WHITE);

        setListener();

        return view;
    }

    private void setListener() {
        // Registration is shown only when hosted by LoginActivity; in any other host the tap does
        // nothing.
        dataBinding.setOnGoRegListener(view -> {
            if(getActivity() instanceof LoginActivity) {
                ((LoginActivity) getActivity()).showRegFragment();
            }
        });

        dataBinding.setOnCodeLoginListener(view -> {
            String phoneNum = dataBinding.edtPhone.getText().toString().trim();
            String verificationCode = dataBinding.edtVerificationCode.getText().toString().trim();

            // The policy check runs before field validation and plays the tada animation on the
            // checkbox to draw the eye.
            if(!dataBinding.chkPolicy.isChecked()){
                ViewAnimUtils.startTada(dataBinding.chkPolicy);
                ToastUtil.getSingleton().showError("请先阅读并同意相关协议");
                return;
            }

            // Code length is not rechecked here, because the button only enables at exactly 4
            // characters.
            if(TextUtils.isEmpty(phoneNum)) {
                ToastUtil.getSingleton().showError("请输入手机号");
            }
            else if(phoneNum.length() != 11){
                ToastUtil.getSingleton().showError("请输入正确的手机号");
            }
            else if(TextUtils.isEmpty(verificationCode)) {
                ToastUtil.getSingleton().showError("请输入验证码");
            }
            else{
                // Hides the keyboard before the progress dialog appears.
                KeyBoardManager.hideKeyboard(dataBinding.edtVerificationCode);
                login(LoginAccount.useCode(phoneNum, verificationCode));
            }
        });

        dataBinding.setOnWechatLoginListener(view -> {
            if(!dataBinding.chkPolicy.isChecked()){
                ViewAnimUtils.startTada(dataBinding.chkPolicy);
                ToastUtil.getSingleton().showError("请先阅读并同意相关协议");
                return;
            }

            // The callback supplies openid, unionId, nickname and avatar. The server check takes
            // openid first, while useThirdPartAccount takes unionId first, so keep the two orders
            // apart.
            ThirdPartAccountLoginUtils.login(ThirdPartAccountLoginUtils.LoginType.WeChat, (openid, unionId, nickname, headimg) -> {
                NetUtils.getServerInstance(AccountCenterServer.class)
                    .checkWechatRegisted(openid, unionId, "YOUR_WECHAT_APP_ID")
                    .compose(NetUtils.getCompose(bindUntilDestroy()))
                    .subscribe(new NetBaseRespNetObserver<ReturnRegistedCheckObj, ReturnRegistedCheckObj.RegistedCheckModel>((BaseActivity) getActivity()) {
                        @Override
                        protected void onGetSuccessObj(ReturnRegistedCheckObj rawObj, ReturnRegistedCheckObj.RegistedCheckModel firstModel) {
                            final LoginAccount loginAccount = LoginAccount.useThirdPartAccount(ThirdPartLoginAccount.THIRD_PARTY_ACCOUNT_WECHAT, unionId, openid, nickname, headimg);

                            // A registered account logs in directly. Otherwise the user confirms
                            // creating a new account; cancel does nothing because its listener is
                            // null.
                            if(firstModel.hasRegisted()){
                                login(loginAccount);
                            }
                            else{
                                DialogUtils.showTwoButtonDialog(getActivity(), "该微信号从未注册过，要创建新账号吗？", "好", "取消", v -> login(loginAccount), null, true, 5);
                            }
                        }
                    });
            });
        });

        dataBinding.setOnGetVerificationCodeListener(view -> {
            if (getVerificationCode(dataBinding.edtPhone.getText().toString().trim(), ()->{// 发送成功后让输验证码的框自动获取焦点、打开键盘
                dataBinding.edtVerificationCode.requestFocus();
                KeyBoardManager.showKeyboard(dataBinding.edtVerificationCode);
            })){// 前期中断不开始倒计时
                // The countdown starts as soon as the request is sent, even if the server later
                // reports a failure.
                dataBinding.txtGetVerificationCode.startCountDown();
            }
        });
    }

    

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscriptions reference the binding's views, so they are released together with the
        // view. The null checks cover an onCreateView that never completed.
        if(verificationCodeDisposable != null && !verificationCodeDisposable.isDisposed()){
            verificationCodeDisposable.dispose();
        }
        if (phoneDisposable != null && !phoneDisposable.isDisposed()) {
            phoneDisposable.dispose();
        }
    }
    
    /**
     * Assigned in onCreateView and disposed in onDestroyView.
     */
    private Disposable verificationCodeDisposable;
    private Disposable phoneDisposable;
}
