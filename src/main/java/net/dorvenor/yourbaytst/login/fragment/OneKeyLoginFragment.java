/*
 * Shows the one-key phone login screen. It plays a loading animation, asks the phone-auth
 * singleton for a login token, and after a delay reveals a link to the code login. The token
 * result arrives through a listener registered on that singleton. A usable token is exchanged for
 * a login through LoginUtils, which either navigates away and closes the auth page or reports the
 * error. onDestroyView stops the animation, unregisters the listener and cancels the delay, since
 * each of these outlives the view otherwise.
 */
package net.dorvenor.yourbaytst.login.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.drawable.BaseAnimDrawable;
import com.dalrelor.commonLib.common.exception.CustomException;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.mobile.auth.gatewayauth.TokenResultListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.concurrent.TimeUnit;

import net.dorvenor.yourbaytst.common.drawable.CatDrawable;
import net.dorvenor.yourbaytst.common.entity.HashMapNetObjCompat;
import net.dorvenor.yourbaytst.common.utils.AliPhoneAuthUtils;
import net.dorvenor.yourbaytst.common.utils.LoginUtils;
import net.dorvenor.yourbaytst.databinding.FragmentOneKeyLoginBinding;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.login.activity.LoginActivity;
import net.dorvenor.yourbaytst.login.entity.loginAccount.OneKeyLoginAccount;

public class OneKeyLoginFragment extends BaseLoginFragment<FragmentOneKeyLoginBinding> {
    /**
     * One value serves as both the token request timeout and the delay before the
     * alternative-login link appears, so the link shows up when the token attempt should be over.
     */
    private static final int EXPIRE_INTERVAL_MILLISECOND = 5000;

    /**
     * The delay timer's subscription, disposed in onDestroyView so the callback never touches the
     * binding of a destroyed view.
     */
    private Disposable disposable;
    /**
     * Kept in a field so the exact instance added to the singleton can be removed again in
     * onDestroyView.
     */
    private TokenResultListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The animation started here is stopped in onDestroyView.
        BaseAnimDrawable animDrawable = new CatDrawable();
        dataBinding.imgLoading.setImageDrawable(animDrawable);
        animDrawable.start();

        // add aliSdk listener
        listener = new AliPhoneAuthUtils.TokenResultListenerImpl() {

            @Override
            public void onTokenSuccess(String s) {
                // The raw result string is JSON; parsing it into a map allows key checks before
                // reading values.
                HashMapNetObjCompat obj = GsonUtils.getInstance().fromJson(s, new TypeToken<HashMapNetObjCompat<String, Object>>() {
                }.getType());
                // Only a result whose code equals 600000 and that carries a token key goes on to
                // the server login; this method ignores every other result.
                if (obj.containsKey("code") && obj.getInt("code") == 600000 && obj.containsKey("token")) {
                    // 获取成功
                    BaseProgressDialog pd = DialogUtils.showProgressDialog(getActivity(), 4);
                    // bindUntilDestroy ties the login request to the fragment's lifecycle.
                    LoginUtils.getLoginObservable(new OneKeyLoginAccount((String) obj.get("token")),
                            bindUntilDestroy()).subscribe(new BlockingBaseObserver<LoginUtils.LoginResultNetObj>() {
                        @Override
                        public void onNext(LoginUtils.LoginResultNetObj loginResultNetObj) {
                            DialogUtils.closeProgressDialog(getActivity(), pd);

                            // When the activity was started without a jumpTarget extra, the
                            // default 1 sends the user to HomeActivity; any other value, such as
                            // 2, only finishes this activity and returns to whatever started it.
                            int jumpTarget = getActivity().getIntent().getIntExtra("jumpTarget", 1);
                            if (jumpTarget == 1) {
                                Intent intent = new Intent(getActivity(), HomeActivity.class);
                                startActivity(intent);
                            }
                            getActivity().finish();

                            // hide loading activity
                            AliPhoneAuthUtils.getInstance().getAuthHelper().hideLoginLoading();
                            // The auth page is closed only on success; the error path only hides
                            // its loading state, leaving the page open for another attempt.
                            AliPhoneAuthUtils.getInstance().getAuthHelper().quitLoginPage();
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUtils.closeProgressDialog(getActivity(), pd);
                            // A CustomException's message is shown to the user as is; any other
                            // failure gets the generic server-error toast.
                            if (e instanceof CustomException) {
                                DialogUtils.showOneButtonDialog(getActivity(), e.getMessage(),
                                        "确定", null, true, 3);
                            } else {
                                ToastUtil.getSingleton().showLinkServerError();
                            }

                            // hide loading activity
                            AliPhoneAuthUtils.getInstance().getAuthHelper().hideLoginLoading();
                        }
                    });
                }
            }
        };
        // Registered before getLoginToken is called, so a result delivered right after the request
        // already has a receiver.
        AliPhoneAuthUtils.getInstance().addListener(listener);
        // get token
        AliPhoneAuthUtils.getInstance().getAuthHelper().getLoginToken(getContext(), EXPIRE_INTERVAL_MILLISECOND);
        // show the other login btn after a delay
        disposable = Observable.timer(EXPIRE_INTERVAL_MILLISECOND, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Runs on the main thread because of observeOn above, as view changes require.
                    dataBinding.txtOtherLogin.setVisibility(View.VISIBLE);
                });

        setListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the animation before the drawable is detached, so it doesn't keep running unseen.
        Drawable drawable = dataBinding.imgLoading.getDrawable();
        if (drawable instanceof BaseAnimDrawable) ((BaseAnimDrawable) drawable).stop();
        dataBinding.imgLoading.setImageDrawable(null);

        AliPhoneAuthUtils.getInstance().removeListener(listener);
        // Also covers the case where the timer already fired and disposed itself.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.onDestroyView();
    }

    private void setListener() {
        dataBinding.setOnGoOtherLoginListener(view -> {
            // The link does nothing unless the host is a LoginActivity.
            if (getActivity() instanceof LoginActivity)
                ((LoginActivity) getActivity()).showCodeLoginFragment();
        });
    }

}
