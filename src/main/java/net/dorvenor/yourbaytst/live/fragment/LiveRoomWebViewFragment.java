/*
 * Web panel of a live room that loads either the details or the timeline URL for the current room
 * and node, chosen by the type argument. It watches the activity-scoped LiveRoomDetailsViewModel
 * and reloads only when the room id or the current node id changes. A CatDrawable animation plays
 * in imgLoading from view creation until hideLoading stops it, removes it and turns the WebView
 * background white.
 */
package net.dorvenor.yourbaytst.live.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalrelor.commonLib.common.drawable.BaseAnimDrawable;
import com.dalrelor.commonLib.common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.dorvenor.yourbaytst.common.drawable.CatDrawable;
import net.dorvenor.yourbaytst.common.fragment.BaseWebViewFragment;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.databinding.FragmentLiveRoomWebViewBinding;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj;

public class LiveRoomWebViewFragment extends BaseWebViewFragment<FragmentLiveRoomWebViewBinding> {
    /**
     * Allowed type values; any other value makes the observer record the ids but load no page.
     */
    public static final int TYPE_DETAILS = 1;
    public static final int TYPE_TIMELINE = 2;
    @IntDef({TYPE_DETAILS, TYPE_TIMELINE})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Type {}

    /**
     * Room and node of the last load; both start null, so the first details value triggers a load
     * unless both its ids are null too.
     */
    private String roomId;//房间ID
    private String nodeId;//直播ID
    private
    @Type
    int type;

    /**
     * The type goes into the arguments Bundle so onCreate can read it back after the fragment is
     * recreated.
     */
    public static LiveRoomWebViewFragment newInstance(@Type int type) {
        LiveRoomWebViewFragment fragment = new LiveRoomWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays 0 and matches neither constant.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        View root = super.onCreateView(
                inflater,
                container,
                savedInstanceState
        );
        // The animation starts here and runs until hideLoading.
        BaseAnimDrawable drawable = new CatDrawable();
        dataBinding.imgLoading.setImageDrawable(drawable);
        drawable.start();
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is activity-scoped, so every instance of this fragment in the activity,
        // details and timeline alike, receives the same details value.
        new ViewModelProvider(getActivity()).get(LiveRoomDetailsViewModel.class)
                .getLiveDetailsModelData()
                .observe(
                        getViewLifecycleOwner(),
                        event -> {
                            // Same room and node as the last load, so repeated posts of identical
                            // details do not reload the page; a change to either id does, e.g. the
                            // same room moving to a new node.
                            if (TextUtils.equals(
                                    event.getId(),
                                    roomId
                            ) && TextUtils.equals(
                                    event.getCurrentNodeId(),
                                    nodeId
                            )) {
                                return;
                            }
                            // The ids are stored before the switch, so an unknown type still
                            // records them and the same pair is not tried again.
                            roomId = event.getId();
                            nodeId = event.getCurrentNodeId();
                            switch (type) {
                                case TYPE_DETAILS:
                                    mWebView.loadUrl(TstWebUrlOpenUtils.Url.getLiveDetailsUrl(roomId, nodeId));
                                    break;
                                case TYPE_TIMELINE:
                                    mWebView.loadUrl(TstWebUrlOpenUtils.Url.getLiveTimelineUrl(roomId, nodeId));
                                    break;
                                default:
                            }
                        }
                );
    }

    @Override
    protected void hideLoading() {
        super.hideLoading();
        // Posted through AppUtils.runOnUI so the view changes happen on the UI thread.
        AppUtils.runOnUI(() -> {
            // The animation is stopped before the drawable is removed; once the drawable is null,
            // the instanceof check makes a repeat call skip the stop.
            Drawable drawable = dataBinding.imgLoading.getDrawable();
            if (drawable instanceof BaseAnimDrawable) {
                ((BaseAnimDrawable) drawable).stop();
            }
            // Guarded because mWebView may be null by the time this runs.
            if (mWebView != null) {
                mWebView.setBackgroundColor(Color.WHITE);
            }
            dataBinding.imgLoading.setImageDrawable(null);
        });
    }

    /**
     * Shared at activity scope; posting a LiveDetailsModel here drives the URL loading in
     * onActivityCreated.
     */
    public static class LiveRoomDetailsViewModel extends ViewModel {
        private final MutableLiveData<TstReturnLiveDetailsObj.LiveDetailsModel> liveDetailsModelData = new MutableLiveData<>();

        public MutableLiveData<TstReturnLiveDetailsObj.LiveDetailsModel> getLiveDetailsModelData() {
            return liveDetailsModelData;
        }
    }
}
