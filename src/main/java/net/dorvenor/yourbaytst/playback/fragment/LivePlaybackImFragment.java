/*
 * Shows a playback's IM messages in a vertical RecyclerView fed from a ViewModel shared through
 * the host activity. onCreateView lets the base class inflate the layout, gets the model from the
 * activity, and binds the model and handler to the layout. It then sets up the adapter, spacing
 * and layout manager, and observes the model's LiveData so that each list posted there is appended
 * to the adapter. The handler only passes the fragment and model to its base class.
 */
package net.dorvenor.yourbaytst.playback.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.eventHandler.BaseFragmentEventHandler;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;

import java.util.List;

import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.databinding.FragmentLivePlaybackImBinding;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.playback.adapter.LivePlaybackImAdapter;

public class LivePlaybackImFragment extends BaseFragment<FragmentLivePlaybackImBinding> {

    /**
     * Assigned in onCreateView, so it is null until the view has been created.
     */
    private LivePlaybackImFragmentModel model;
    private LivePlaybackImFragmentHandler handler;

    private LivePlaybackImAdapter livePlaybackImAdapter;

    /**
     * Sets an empty arguments Bundle, so getArguments() on this fragment returns a Bundle rather
     * than null.
     */
    public static LivePlaybackImFragment newInstance() {
        LivePlaybackImFragment fragment = new LivePlaybackImFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Scoped to the host activity, not the fragment, so any code that asks that activity's
        // provider for this class gets the same instance and can post messages that this fragment
        // will show.
        model = new ViewModelProvider(getActivity()).get(LivePlaybackImFragmentModel.class);
        handler = new LivePlaybackImFragmentHandler(this, model);
        dataBinding.setModel(model);
        dataBinding.setHandler(handler);

        // A new adapter is made on each view creation, so messages appended to an earlier adapter
        // are not carried over.
        livePlaybackImAdapter = new LivePlaybackImAdapter();
        dataBinding.rcyShow.setAdapter(livePlaybackImAdapter);
        // Gives every item 8dp of transparent space below it and only the first item 4dp above it,
        // so the list starts with a small gap and the items are evenly spaced.
        dataBinding.rcyShow.addItemDecoration(new UniversalItemDecoration(){
            @Override
            public Decoration getItemOffsets(int position) {
                return new ColorDecoration()
                        .setDecorationColor(Color.TRANSPARENT)
                        .setBottom(ScreenUtils.dp2px(8))
                        .setTop(position == 0? ScreenUtils.dp2px(4) : 0);
            }
        });
        dataBinding.rcyShow.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Each emitted list is added to the adapter, not swapped in. A LiveData re-delivering its
        // last value, for example when the view is created again, could add that batch a second
        // time. The observer is tied to the fragment view lifecycle.
        model.getReceivedMsgListData().observe(getViewLifecycleOwner(), msgList -> livePlaybackImAdapter.addData(msgList));


        return view;
    }


    public static class LivePlaybackImFragmentModel extends BaseObservableViewModel {
        /**
         * Each value posted here is treated as a batch of new messages to append, not as the full
         * list to show.
         */
        final private MutableLiveData<List<ImMsgInfo<?>>> receivedMsgListData = new MutableLiveData<>();

        public LivePlaybackImFragmentModel() {
        }

        public MutableLiveData<List<ImMsgInfo<?>>> getReceivedMsgListData() {
            return receivedMsgListData;
        }
    }

    /**
     * Adds no behaviour of its own and exists so the layout has a handler object to bind.
     */
    public static class LivePlaybackImFragmentHandler extends BaseFragmentEventHandler<LivePlaybackImFragment, LivePlaybackImFragmentModel> {
        public LivePlaybackImFragmentHandler(LivePlaybackImFragment fragment, LivePlaybackImFragmentModel model){
            super(fragment, model);
        }
    }
}
