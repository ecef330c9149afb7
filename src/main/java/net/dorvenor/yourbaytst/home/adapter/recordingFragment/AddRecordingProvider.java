/*
 * Supplies the fixed add-recording entry of the recording page list, which carries no data of its
 * own. Each new view holder gets its own model from generateModel. That model's toRecording opens
 * the recording screen using the context of the view passed to it. Because the entry has nothing
 * to show, binding an item is left empty.
 */
package net.dorvenor.yourbaytst.home.adapter.recordingFragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.adapter.ProviderMultiAdapter;
import net.dorvenor.yourbaytst.common.adapter.provider.BaseBindingItemProvider;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.databinding.ItemHomeRecordingFragmentAddRecordingBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeRecordingFragmentAdapter;

/** @noinspection NullableProblems*/
public class AddRecordingProvider extends BaseBindingItemProvider<
        ProviderMultiAdapter.StaticItem<Object>,
        ItemHomeRecordingFragmentAddRecordingBinding, AddRecordingProvider.AddRecordingProviderModel> {
    @Override
    public void onViewHolderCreated(@NonNull BaseDataBindingHolder<ItemHomeRecordingFragmentAddRecordingBinding> helper, int viewType) {
        super.onViewHolderCreated(helper, viewType);
        // The model is set once per holder rather than on each bind, so recycled holders keep it
        // and convert has nothing to refresh.
        helper.getDataBinding().setModel(generateModel());
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHomeRecordingFragmentAddRecordingBinding> helper, ProviderMultiAdapter.StaticItem<Object> item) {}

    @Override
    public int getLayoutId() {
        return R.layout.item_home_recording_fragment_add_recording;
    }

    @Override
    public int getItemViewType() {
        return HomeRecordingFragmentAdapter.ITEM_TYPE_ADD_RECORDING;
    }

    /**
     * Stateless: toRecording uses only the context of the view it receives.
     */
    public static class AddRecordingProviderModel extends BaseObservableViewModel {
        public void toRecording(View view){
            TstWebUrlOpenUtils.startRecord(view.getContext());
        }
    }
}
