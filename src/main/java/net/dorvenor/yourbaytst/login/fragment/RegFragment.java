/*
 * Handles registration with a phone number and an SMS code. A policy checkbox carries two links
 * that open the agreements in WebActivity. Text-change streams on the phone and code fields keep
 * the register button enabled only while both are complete. The click handlers check the input in
 * a fixed order and then hand a code-based account to login. The code button starts its countdown
 * only when the request was accepted, and both text streams are disposed when the view is
 * destroyed.
 */
package net.dorvenor.yourbaytst.login.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.utils.KeyBoardManager;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.viewAnim.ViewAnimUtils;
import net.dorvenor.yourbaytst.databinding.FragmentRegBinding;
import net.dorvenor.yourbaytst.login.activity.LoginActivity;
import net.dorvenor.yourbaytst.login.entity.loginAccount.LoginAccount;

public class RegFragment extends BaseLoginFragment<FragmentRegBinding> {
    private Disposable verificationCodeDisposable;
    private Disposable phoneDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The checkbox text gets two clickable agreement links; both open WebActivity without the
        // go-to-homepage option and use the checkbox's own text color.
        TextEffectUtils.from("我已阅读并同意")
                .add("《用户服务协议》", view1 -> {
                            WebActivity.start(getActivity(), "http://m.app-host.example/test/servicePolicy.html",
                                    new WebActivity.Option().setShowGoHomepage(false));
                        },
                        dataBinding.chkPolicy.getCurrentTextColor())
                .add("和")
                .add("《用户隐私协议》", view1 -> {
                            WebActivity.start(getActivity(), "http://m.app-host.example/test/privacyPolicy.html",
                                    new WebActivity.Option().setShowGoHomepage(false));
                        },
                        dataBinding.chkPolicy.getCurrentTextColor())
                .into(dataBinding.chkPolicy);
        TextEffectUtils.from("已有账号，点此")
                .add("登录", TextEffectUtils.Effect.UNDERLINE)
                .into(dataBinding.txtGoLogin);
        // Both fields share this one consumer, and it reads both fields, so an edit to either
        // re-checks both. For example, an 11-character phone with a 3-character code leaves the
        // button disabled.
        Consumer<CharSequence> consumer = sequence -> {
            // enable the reg button only when phone and code are both complete
            boolean enable = dataBinding.edtPhone.getText().length() == 11 && dataBinding.edtVerificationCode.getText().length() == 4;
            dataBinding.btnReg.setEnabled(enable);
        };
        // RxTextView.textChanges emits the current text on subscribe, so the button state is
        // correct before any typing.
        verificationCodeDisposable = RxTextView.textChanges(dataBinding.edtVerificationCode).subscribe(consumer);
        phoneDisposable = RxTextView.textChanges(dataBinding.edtPhone).subscribe(consumer);
        // While counting the button background is white at 204/255 alpha (80%); when the countdown
        // ends it goes back to solid white.
        dataBinding.txtGetVerificationCode.setCountingBgColor(Color.argb(204, 255, 255, 255));
        dataBinding.txtGetVerificationCode.setCountEndBgColor(Color.WHITE);

        setListener();
        return view;
    }

    private void setListener() {
        dataBinding.setOnRegListener(view -> {
            String phone = dataBinding.edtPhone.getText().toString().trim();
            String verificationCode = dataBinding.edtVerificationCode.getText().toString().trim();

            // Checks run in this order and stop at the first failure: policy accepted, phone not
            // empty, phone exactly 11 characters, code not empty.
            if (!dataBinding.chkPolicy.isChecked()) {
                // The shake draws the eye to the unchecked box beside the toast.
                ViewAnimUtils.startTada(dataBinding.chkPolicy);
                ToastUtil.getSingleton().showError("请先阅读并同意相关协议");
            } else if (TextUtils.isEmpty(phone)) {
                ToastUtil.getSingleton().showError("请输入手机号");
            } else if (phone.length() != 11) {
                ToastUtil.getSingleton().showError("请输入正确的手机号");
            } else if (TextUtils.isEmpty(verificationCode)) {
                ToastUtil.getSingleton().showError("请输入验证码");
            } else {
                // The keyboard is hidden before login starts.
                KeyBoardManager.hideKeyboard(dataBinding.edtVerificationCode);
                login(LoginAccount.useCode(phone, verificationCode));
            }
        });

        dataBinding.setOnGoCodeLoginListener(view -> {
            if (getActivity() instanceof LoginActivity)
                ((LoginActivity) getActivity()).showCodeLoginFragment();
        });

        dataBinding.setOnGetVerificationCodeListener(view -> {
            String phone = dataBinding.edtPhone.getText().toString().trim();

            // getVerificationCode reports whether the request went ahead; the countdown starts
            // only on true. The callback passed to it moves focus to the code field and opens the
            // keyboard.
            if (getVerificationCode(phone, () -> {
                dataBinding.edtVerificationCode.requestFocus();
                KeyBoardManager.showKeyboard(dataBinding.edtVerificationCode);
            })) dataBinding.txtGetVerificationCode.startCountDown();
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing both subscriptions stops the consumer from touching the binding after the view
        // is gone.
        super.onDestroyView();
        if (verificationCodeDisposable != null && !verificationCodeDisposable.isDisposed())
            verificationCodeDisposable.dispose();
        if (phoneDisposable != null && !phoneDisposable.isDisposed())
            phoneDisposable.dispose();
    }

}
