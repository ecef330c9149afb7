/*
 * Shows live room details through data binding. The fragment inflates its layout and then observes
 * a details model held in a ViewModel shared across the activity. Whatever sets a value on that
 * ViewModel updates the bound layout, as long as the fragment's view is alive.
 */
package net.dorvenor.yourbaytst.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.databinding.FragmentLiveRoomInfoBinding;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj;

@Deprecated
public class LiveRoomInfoFragment extends BaseFragment<FragmentLiveRoomInfoBinding> {
    public static LiveRoomInfoFragment newInstance() {
        return new LiveRoomInfoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return doBinding(R.layout.fragment_live_room_info, inflater, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping the provider to the activity rather than the fragment gives every caller in the
        // same activity the same instance, so a value posted elsewhere reaches this fragment.
        LiveRoomInfoViewModel viewModel = new ViewModelProvider(getActivity()).get(LiveRoomInfoViewModel.class);
        // The observer is tied to the fragment view lifecycle.
        viewModel.getLiveDetailsModelData().observe(getViewLifecycleOwner(), model -> {
            // A null value is ignored, so the layout keeps showing the last non-null details
            // instead of being cleared.
            if (model != null) {
                dataBinding.setLiveDetailsModel(model);
            }
        });
    }
    ///////////////////////////////////////////////////////////////////////////
    // viewmodel
    ///////////////////////////////////////////////////////////////////////////
    public static class LiveRoomInfoViewModel extends ViewModel {
        /**
         * Starts with no value, so the observer does not fire until something sets one.
         */
        private MutableLiveData<TstReturnLiveDetailsObj.LiveDetailsModel> liveDetailsModelData = new MutableLiveData<>();

        public MutableLiveData<TstReturnLiveDetailsObj.LiveDetailsModel> getLiveDetailsModelData() {
            return liveDetailsModelData;
        }
    }
}
