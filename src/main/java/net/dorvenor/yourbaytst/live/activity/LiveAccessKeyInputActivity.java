/*
 * Screen for typing the access code of a live node. The activity reads the node id from its
 * intent, the model holds the typed code plus a tip text linking to the VIP page, and the event
 * handler sends code and node id to the server. The result starts as canceled and only a reply
 * that grants access changes it.
 */
package net.dorvenor.yourbaytst.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.lifecycle.ViewModelProvider;

import com.dalrelor.commonLib.common.utils.KeyBoardManager;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.eventHandler.BaseActivityEventHandler;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

import net.dorvenor.yourbaytst.BR;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.databinding.ActivityLiveAccessKeyInputBinding;
import net.dorvenor.yourbaytst.live.entity.TstReturnJudgeAccessKeyObj;

/**
 * 直播节点访问码输入页：访问码正确时以 RESULT_OK 结束，直播间据此放行；错误时提示并留在本页
 */
public class LiveAccessKeyInputActivity extends BaseActivity<ActivityLiveAccessKeyInputBinding> {
    /**
     * Key shared by generateIntent and onCreate; both must use it for the node id to arrive.
     */
    private static final String EXTRA_NODE_ID = "nodeId";

    /**
     * Null when the intent has no such extra; it is passed unchanged to the check request.
     */
    String nodeId;

    public static Intent generateIntent(Context context, String nodeId) {
        Intent intent = new Intent(context, LiveAccessKeyInputActivity.class);
        intent.putExtra(EXTRA_NODE_ID, nodeId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nodeId = getIntent().getStringExtra(EXTRA_NODE_ID);
        // Set first so leaving by back or the top bar reports cancellation; only a successful
        // check replaces it.
        setResult(RESULT_CANCELED);

        // Taken from ViewModelProvider, so the typed code lives in a ViewModel rather than in the
        // activity.
        LiveAccessKeyInputModel model = new ViewModelProvider(this).get(LiveAccessKeyInputModel.class);
        dataBinding.setModel(model);
        dataBinding.setEventHandler(new LiveAccessKeyInputEventHandler(this, model));

        // Back on the top bar only finishes, keeping the canceled result.
        if (topBar != null) {
            topBar.setOnBackClickListener(() -> {
                finish();
                return true;
            });
        }
    }

    /**
     * Returning false opts this screen out of the automatic live small window.
     */
    @Override
    protected boolean autoShowLiveSmallWindow() {
        return false;
    }

    public static class LiveAccessKeyInputModel extends BaseObservableViewModel {
        private String accessKey;
        /**
         * Built once per model: a plain lead-in followed by an accent-colored link that opens the
         * VIP description with the live access code source type.
         */
        private final TextEffectUtils buyVipTips = TextEffectUtils.from()
                .add("没有访问码？")
                .add("开通VIP", v -> TstWebUrlOpenUtils.startVipDesc(v.getContext(), TstWebUrlOpenUtils.VIP_DESC_FROM_TYPE_LIVE_INPUT_ACCESS_KEY),
                        ResUtils.getColor(R.color.colorAccent));

        @Bindable
        public String getAccessKey() {
            return accessKey;
        }

        public void setAccessKey(String accessKey) {
            // TextUtils.equals treats two nulls as equal, so setting the same value, null
            // included, raises no change event.
            if (TextUtils.equals(this.accessKey, accessKey)) return;
            this.accessKey = accessKey;
            notifyPropertyChanged(BR.accessKey);
        }

        @Bindable
        public TextEffectUtils getBuyVipTips() {
            return buyVipTips;
        }
    }

    public static class LiveAccessKeyInputEventHandler extends BaseActivityEventHandler<LiveAccessKeyInputActivity, LiveAccessKeyInputModel> {
        public LiveAccessKeyInputEventHandler(LiveAccessKeyInputActivity activity, LiveAccessKeyInputModel model) {
            super(activity, model);
        }

        /**
         * 校验输入的访问码（输入框的完成键与校验按钮共用）
         */
        public void judgeLiveNodeAccessKey(View view) {
            if (!containerAvailable()) return;
            // Null becomes empty and spaces are trimmed, so "  " counts as no input and " ab " is
            // sent as "ab".
            String accessKey = getModel().getAccessKey() == null ? "" : getModel().getAccessKey().trim();
            if (TextUtils.isEmpty(accessKey)) {
                ToastUtil.getSingleton().showError("请输入访问码");
                return;
            }
            // The keyboard is hidden only when there is a code to send; an empty input keeps it
            // open with the error toast.
            KeyBoardManager.hideKeyboard(view);
            LiveAccessKeyInputActivity activity = getContainer();
            NetUtils.getServerInstance(TstServer.class)
                    .judgeLiveNodeAccessKey(activity.nodeId, accessKey)
                    .compose(NetUtils.getCompose(activity.bindUntilDestroy()))
                    .subscribe(new NetBaseRespNetObserver<TstReturnJudgeAccessKeyObj, TstReturnJudgeAccessKeyObj.JudgeAccessKeyData>(activity, true) {
                        @Override
                        protected void onGetSuccessObj(TstReturnJudgeAccessKeyObj obj, TstReturnJudgeAccessKeyObj.JudgeAccessKeyData data) {
                            // A missing data body counts as a wrong code, the same as canAccess
                            // returning false.
                            if (data != null && data.canAccess()) {
                                // The result is set before finish so the calling screen receives
                                // RESULT_OK.
                                activity.setResult(RESULT_OK);
                                activity.finish();
                            } else {
                                ToastUtil.getSingleton().showError("访问码错误");
                            }
                        }
                    });
        }
    }
}
