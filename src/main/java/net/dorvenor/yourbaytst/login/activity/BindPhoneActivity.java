/*
 * Runs a two-step phone binding for the current account. Asking for a code first checks the
 * number's bind state with the server, which sets bindingType to a plain bind or an account merge,
 * and only then sends the code. The bind button then calls the endpoint that matches bindingType,
 * so the code must be requested first. One text-change consumer on both fields keeps the button
 * enabled only while the phone has 11 characters and the code has 4. bindSuccess gates finish():
 * until a bind succeeds, any exit asks for confirmation first.
 */
package net.dorvenor.yourbaytst.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalrelor.commonLib.common.entity.NetBaseObj;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.KeyBoardManager;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.AccountCenterServer;
import net.dorvenor.yourbaytst.databinding.ActivityBindPhoneBinding;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {

    /**
     * Set only by the bind success callback. It lets finish() close at once and turns a repeated
     * success callback into a no-op.
     */
    private boolean bindSuccess = false;

    private static final int BINDING_TYPE_BINDING_PHONE = 1;
    private static final int BINDING_TYPE_MERGE = 2;

    /**
     * Starts at 0, which matches neither constant, until a code request reaches the success branch
     * or the user confirms a merge. The bind listener reads it to choose the endpoint or to ask
     * for a code first.
     */
    private int bindingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts disabled. textChanges also emits the current text on subscribe, so c recomputes
        // this state as soon as the subscriptions below are made.
        dataBinding.btnBinding.setEnabled(false);

        // 点击登录即同意《用户服务协议》和《用户隐私协议》，可点击
        TextEffectUtils.from("登录即同意")
                .add("《用户服务协议》",
                        v -> WebActivity.start(this,
                                "http://m.shop.example/test/servicePolicy.html",
                                new WebActivity.Option()
                                        .setShowGoHomepage(false)),
                        dataBinding.txtPolicy.getCurrentTextColor())
                .add("和")
                .add("《用户隐私协议》",
                        v -> WebActivity.start(this,
                                "http://m.shop.example/test/privacyPolicy.html",
                                new WebActivity.Option()
                                        .setShowGoHomepage(false)),
                        dataBinding.txtPolicy.getCurrentTextColor())
                .into(dataBinding.txtPolicy);

        // 已有账号，点此登录（登录，下划线）
        TextEffectUtils.from("已有账号，点此")
                .add("登录", TextEffectUtils.Effect.UNDERLINE)
                .into(dataBinding.txtGoLogin);


        // Both fields feed this consumer, and it reads both each time, so a change in either field
        // rechecks the pair. Lengths are taken untrimmed, so spaces count. Example: 11 phone
        // characters with 3 code characters gives false, and typing a 4th code character enables
        // the button.
        Consumer<CharSequence> c = cs -> {
            boolean phoneEnable = dataBinding.edtPhone.getText().length() == 11;
            boolean verificationCodeEnable = dataBinding.edtVerificationCode.getText().length() == 4;

            dataBinding.btnBinding.setEnabled(phoneEnable && verificationCodeEnable);
        };

        // Both disposables are kept so onDestroy can release the subscriptions.
        verificationCodeDisposable =
                RxTextView.textChanges(dataBinding.edtVerificationCode)
                .subscribe(c);
        phoneDisposable = RxTextView.textChanges(dataBinding.edtPhone)
                .subscribe(c);

        // (int) (255 * 0.8f) = 204, so the background is white at alpha 204 while counting and
        // fully opaque white once the count ends.
        dataBinding.txtGetVerificationCode.setCountingBgColor(
                Color.argb((int) (255*0.8f), 255, 255, 255));
        dataBinding.txtGetVerificationCode.setCountEndBgColor(
                Color.WHITE);

        setListener();
    }

    /**
     * Every exit passes through here, including the go-login link, so leaving before a bind
     * succeeds is always confirmed.
     */
    @Override
    public void finish() {
        if (bindSuccess) {
            super.finish();
            return;
        }

        // The first button has a null listener, so the dialog just closes and the screen stays.
        // The second button calls super.finish() directly, which skips this override and avoids
        // reopening the dialog.
        DialogUtils.showTwoButtonDialog(
                BindPhoneActivity.this,
                "只剩最后一步就能完成注册啦",
                "继续绑定",
                "返回",
                null,
                f -> {
                    setResult(RESULT_CANCELED);
                    super.finish();
                },
                true, 5);
    }

    private void setListener() {

        // Validates the phone and then runs one chain: bind-state check, branch on its result,
        // send the code, start the countdown.
        dataBinding.setOnGetVerificationCodeListener(v -> {
            String phoneVal = dataBinding.edtPhone.getText().toString().trim();
            // Input is trimmed first. The empty check comes before the length check so an empty
            // field gets its own message.
            if (TextUtils.isEmpty(phoneVal)) {
                ToastUtil.getSingleton().showError("请输入手机号");
                return;
            }
            if (phoneVal.length() != 11) {
                ToastUtil.getSingleton().showError("请输入正确的手机号");
                return;
            }

            // The first flatMap turns the bind-state reply into zero or one item. Only one item
            // lets the second flatMap send the code.
            NetUtils.getServerInstance(AccountCenterServer.class)
                    .getPhoneBindState(phoneVal)
                    .compose(NetUtils.getCompose(bindUntilDestroy()))
                    .flatMap(phoneBindStateObjNetBaseObj -> {
                        // A successful reply selects a plain bind and emits one item so the code
                        // is sent.
                        if (phoneBindStateObjNetBaseObj.isSuccess()) {
                            bindingType = BINDING_TYPE_BINDING_PHONE;
                            return Observable.just(1);
                        } else if (phoneBindStateObjNetBaseObj.getStatusCode() == 3003) {
                            // Status 3003 shows a one-button dialog and sends no code.
                            DialogUtils.showOneButtonDialog(
                                    BindPhoneActivity.this,
                                    "此手机号已绑定微信，无法再次绑定",
                                    "确定", null,
                                    true, 3);
                            // An empty source completes without an item, so sendCode never runs.
                            return Observable.empty();
                        } else if (phoneBindStateObjNetBaseObj.getStatusCode() == 2003) {
                            // Status 2003 waits for the user. Confirming selects merge and emits
                            // an item that sends the code; cancelling completes with nothing sent.
                            return Observable.create(emitter ->
                                    DialogUtils.showTwoButtonDialog(
                                            BindPhoneActivity.this,
                                            "您当前所使用的微信和您登录的手机号码在系统中分别对应两个用户，需要进行账户合并后才能进行绑定，是否需要合并？",
                                            "确定",
                                            "取消",
                                            f -> {
                                                bindingType = BINDING_TYPE_MERGE;
                                                emitter.onNext(1);
                                            },
                                            f -> emitter.onComplete(),
                                            true, 4));
                        } else {
                            // Any other status shows the server failure dialog and stops the
                            // chain.
                            DialogUtils.showServerRequestFailDialog(BindPhoneActivity.this,
                                    phoneBindStateObjNetBaseObj);
                            return Observable.empty();
                        }
                    })
                    .flatMap(new Function<Integer, ObservableSource<NetBaseObj<Object>>>() {
                        @Override
                        public ObservableSource<NetBaseObj<Object>> apply(
                                Integer i) throws Exception {
                            // Uses the same trimmed number that was checked, and is bound to the
                            // activity's lifetime like the first request.
                            return NetUtils.getServerInstance(AccountCenterServer.class)
                                    .sendCode(phoneVal, 3, 2)
                                    .compose(NetUtils.getCompose(
                                            BindPhoneActivity.this.bindUntilDestroy()));
                        }
                    })
                    .subscribe(new NetBaseRespNetObserver<NetBaseObj<Object>, Object>(this) {
                        @Override
                        protected void onGetSuccessObj(NetBaseObj<Object> obj, Object data) {
                            // The countdown starts only after the server reports success, so a
                            // failed send leaves the control ready to retry.
                            dataBinding.txtGetVerificationCode.startCountDown();
                            ToastUtil.getSingleton().showSuccess("验证码发送成功");
                        }
                    });
        });

        // The bind action revalidates the inputs because the button state alone does not check for
        // an empty, trimmed value.
        dataBinding.setOnBindingListener(v -> {
            String verificationCodeVal = dataBinding.edtVerificationCode.getText().toString().trim();
            String phoneVal = dataBinding.edtPhone.getText().toString().trim();

            if (TextUtils.isEmpty(phoneVal)) {
                ToastUtil.getSingleton().showError("请输入手机号");
                return;
            }
            if (phoneVal.length() != 11) {
                ToastUtil.getSingleton().showError("请输入正确的手机号");
                return;
            }
            // Only emptiness is checked here; the 4-character length is enforced only through the
            // button's enabled state.
            if (TextUtils.isEmpty(verificationCodeVal)) {
                ToastUtil.getSingleton().showError("请输入验证码");
                return;
            }

            KeyBoardManager.hideKeyboard(dataBinding.edtVerificationCode);

            // One observer serves both the bind and the merge endpoint, so success handling is the
            // same for both.
            NetBaseRespNetObserver o = new NetBaseRespNetObserver<NetBaseObj<String>, String>(this) {
                @Override
                protected void onGetSuccessObj(NetBaseObj<String> obj, String data) {

                    // Ignores a second success callback, so the result is set and finish() runs
                    // only once.
                    if (bindSuccess) return;

                    ToastUtil.getSingleton().showSuccess("绑定成功");

                    bindSuccess = true;
                    // Returns the launching intent with a "phone" extra as the result.
                    Intent intent = getIntent();
                    intent.putExtra("phone", phoneVal);
                    setResult(RESULT_OK, intent);
                    // bindSuccess is already true, so finish() closes without the confirmation
                    // dialog.
                    finish();
                }
            };

            // The endpoint follows the branch taken by the last code request.
            if (bindingType == BINDING_TYPE_BINDING_PHONE) {
                NetUtils.getServerInstance(AccountCenterServer.class)
                        .bindPhoneToCurrentAccount(phoneVal, verificationCodeVal, 2)
                        .compose(NetUtils.getCompose(bindUntilDestroy()))
                        .subscribe(o);
            } else if (bindingType == BINDING_TYPE_MERGE){
                NetUtils.getServerInstance(AccountCenterServer.class)
                        .mergeCurrentPhoneAndAccountUid(phoneVal, verificationCodeVal, 2)
                        .compose(NetUtils.getCompose(bindUntilDestroy()))
                        .subscribe(o);
            } else {
                // bindingType is still 0 because no code request reached a binding branch, so the
                // user is asked to fetch a code first.
                DialogUtils.showOneButtonDialog(
                        BindPhoneActivity.this, "请先获取验证码",
                        "确定", null, true, 3);
            }
        });

        // Goes through the overridden finish(), so it still asks for confirmation unless a bind
        // has succeeded.
        dataBinding.setOnGoCodeLoginListener(v -> finish());

    }

    // RxJava 订阅
    private Disposable verificationCodeDisposable;
    private Disposable phoneDisposable;

    /**
     * The text-change subscriptions are disposed only if they exist and are still live.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (verificationCodeDisposable != null &&
                !verificationCodeDisposable.isDisposed()) {
            verificationCodeDisposable.dispose();
        }
        if (phoneDisposable != null &&
                !phoneDisposable.isDisposed()) {
            phoneDisposable.dispose();
        }
    }

}
