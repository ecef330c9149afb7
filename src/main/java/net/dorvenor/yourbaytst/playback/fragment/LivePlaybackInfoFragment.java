/*
 * Loads and shows the details of one playback, identified by an id passed through the fragment
 * arguments. onCreate reads the id and creates a fragment-scoped model and handler. onCreateView
 * binds them to the layout and starts the request. On success the first info item is stored in the
 * model, which notifies the bound getters. Those getters turn the stored data into styled text and
 * a date range, and return null until data arrives.
 */
package net.dorvenor.yourbaytst.playback.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.lifecycle.ViewModelProvider;

import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.eventHandler.BaseFragmentEventHandler;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstLivePlaybackServer;
import net.dorvenor.yourbaytst.databinding.FragmentLivePlaybackInfoBinding;
import net.dorvenor.yourbaytst.playback.entity.net.TstReturnLivePlaybackInfoObj;
import net.dorvenor.yourbaytst.playback.entity.net.TstReturnLivePlaybackInfoObj.LivePlaybackInfoData;
import net.dorvenor.yourbaytst.playback.entity.net.TstReturnLivePlaybackInfoObj.LivePlaybackInfoList;

public class LivePlaybackInfoFragment extends BaseFragment<FragmentLivePlaybackInfoBinding> {
    /**
     * Bundle key shared by newInstance, which writes the id, and onCreate, which reads it back.
     */
    private static final String R_ARG_PLAYBACK_ID = "playbackId";

    private String playbackId;
    private LivePlaybackInfoFragmentModel model;
    private LivePlaybackInfoFragmentHandler handler;

    public static LivePlaybackInfoFragment newInstance(String playbackId) {
        LivePlaybackInfoFragment fragment = new LivePlaybackInfoFragment();

        Bundle args = new Bundle();
        args.putString(R_ARG_PLAYBACK_ID, playbackId);

        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments playbackId stays null, and that null is what getPlaybackInfo sends.
        if (getArguments() != null) {
            playbackId = getArguments().getString(R_ARG_PLAYBACK_ID);
        }
        // Scoped to this fragment, unlike the IM fragment's model, so each instance of this
        // fragment has its own playback info.
        model = new ViewModelProvider(this).get(LivePlaybackInfoFragmentModel.class);
        handler = new LivePlaybackInfoFragmentHandler(this, model);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setModel(model);
        dataBinding.setHandler(handler);
        // Runs on every view creation, so returning from the back stack fetches the info again and
        // replaces the model's data.
        getPlaybackInfo();
        return view;
    }


    /**
     * 查询回放信息
     */
    public void getPlaybackInfo(){
        // The compose step binds the request to the fragment's destroy event through
        // bindUntilDestroy, so a response that arrives after destruction does not reach the
        // observer.
        NetUtils.getServerInstance(TstLivePlaybackServer.class)
                .getLiveDetailsInfo(playbackId)
                .compose(NetUtils.getCompose(this.bindUntilDestroy()))
                .subscribe(
                        new NetBaseRespNetObserver<TstReturnLivePlaybackInfoObj, TstReturnLivePlaybackInfoObj.LivePlaybackInfoList>() {
                            @Override
                            protected void onGetSuccessObj(TstReturnLivePlaybackInfoObj obj, LivePlaybackInfoList respDataList) {
                                // Only the first item of the returned list is kept, and whatever
                                // getFirstInfoItem returns for an empty list is passed on
                                // unchecked.
                                model.setPlaybackInfo(respDataList.getFirstInfoItem());
                            }
                        }
                );
    }

    public static class LivePlaybackInfoFragmentModel extends BaseObservableViewModel {
        private LivePlaybackInfoData playbackInfo;

        public LivePlaybackInfoFragmentModel() {
        }

        /**
         * Each bindable getter checks for null because the layout binds before the request
         * completes and the model starts empty.
         */
        @Bindable
        public Spannable getDetails() {
            if (playbackInfo == null) {
                return null;
            }
            // Joins the title and the details with a new line into one Spannable, chaining size
            // and colour effects in the order TextEffectUtils applies them.
            return TextEffectUtils.from(playbackInfo.getTitle())
                    .addEffect(TextEffectUtils.Size.X)
                    .addEffect(ResUtils.Color.textColorPrimary)
                    .addNewLine()
                    .addEffect(TextEffectUtils.Size.S)
                    .add(playbackInfo.getDetails())
                    .addEffect(TextEffectUtils.Size.M)
                    .addEffect(ResUtils.Color.textColorSecondary)
                    .get();
        }

        @Bindable
        public Spannable getAnchorIntro() {
            if (playbackInfo == null) {
                return null;
            }
            // Uses the same layout as getDetails, with the anchor name after a fixed label on the
            // first line and the introduction on the second.
            return TextEffectUtils.from("主讲人：" + playbackInfo.getAnchor())
                    .addEffect(TextEffectUtils.Size.X)
                    .addEffect(ResUtils.Color.textColorPrimary)
                    .addNewLine()
                    .addEffect(TextEffectUtils.Size.S)
                    .add(playbackInfo.getIntroduce())
                    .addEffect(TextEffectUtils.Size.M)
                    .addEffect(ResUtils.Color.textColorSecondary)
                    .get();
        }

        @Bindable
        public String getPlaybackPeriodOfValidity() {
            if (playbackInfo == null) {
                return null;
            }
            // Formats the shelf start and end times with the same yyyy-MM-dd pattern through
            // TimeUtils.convert and joins them with a fixed separator to form one range string.
            return TimeUtils.convert(playbackInfo.getShelfStartTime(), "yyyy-MM-dd") + " 至 " + TimeUtils.convert(playbackInfo.getShelfEndTime(), "yyyy-MM-dd");
        }

        public void setPlaybackInfo(LivePlaybackInfoData playbackInfo) {
            // The field must be assigned before the notifications, because each notified getter
            // reads it straight away to refresh its bound view.
            this.playbackInfo = playbackInfo;

            // generated data binding property ids of the bindable getters
            notifyPropertyChanged(35);
            notifyPropertyChanged(5);
            notifyPropertyChanged(123);
        }
    }

    /**
     * Like the IM fragment's handler, this only passes the fragment and model to its base class.
     */
    public static class LivePlaybackInfoFragmentHandler extends BaseFragmentEventHandler<LivePlaybackInfoFragment, LivePlaybackInfoFragmentModel> {
        public LivePlaybackInfoFragmentHandler(LivePlaybackInfoFragment fragment, LivePlaybackInfoFragmentModel model) {
            super(fragment, model);
        }

    }
}
