/*
 * Shows the live room's chat messages in a RecyclerView and keeps the list following the newest
 * one while the user stays at the bottom. Message batches and room details arrive through
 * ImListViewModel, taken at activity scope and observed with the view lifecycle. A scroll listener
 * keeps isBottom up to date. On each new batch that flag decides between scrolling to the end and
 * showing the "more" tip, and tapping the tip jumps to the last message.
 */
package net.dorvenor.yourbaytst.live.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.databinding.FragmentLiveImBinding;
import net.dorvenor.yourbaytst.live.adapter.ImAdapter;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj;
import net.dorvenor.yourbaytst.live.entity.imData.ClearUserMsgMsgData;

public class LiveImFragment extends BaseFragment<FragmentLiveImBinding> {

    public static LiveImFragment newInstance() {
        return new LiveImFragment();
    }

    /**
     * Starts true so the first batch scrolls to the end; written only by the scroll listener and
     * read when a batch arrives.
     */
    private boolean isBottom = true;
    ImAdapter imAdapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        return super.onCreateView(
                inflater,
                container,
                savedInstanceState
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter on every view creation, so a recreated view starts empty and gets only the
        // latest batch, which LiveData replays to a new observer.
        imAdapter = new ImAdapter();

        LinearLayoutManager rcyLayoutManager = new LinearLayoutManager(
                getContext(),
                RecyclerView.VERTICAL,
                false
        );
        dataBinding.rcyShow.setAdapter(imAdapter);
        // Every item gets 8dp of transparent space below, and the first item also gets 4dp above.
        dataBinding.rcyShow.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                return new ColorDecoration()
                        .setDecorationColor(Color.TRANSPARENT)
                        .setBottom(ScreenUtils.dp2px(8F))
                        .setTop(position == 0 ? ScreenUtils.dp2px(4F) : 0);
            }
        });
        dataBinding.rcyShow.setLayoutManager(rcyLayoutManager);
        dataBinding.rcyShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(
                        recyclerView,
                        dx,
                        dy
                );
                // Skips scroll events when the host is not a BaseActivity, which includes a
                // detached fragment whose getActivity() is null.
                if (!(getActivity() instanceof BaseActivity)) {
                    return;
                }
                // -1 means no item is fully visible, e.g. an empty list or one item taller than
                // the view, so the state stays as it was.
                int position = rcyLayoutManager.findLastCompletelyVisibleItemPosition();
                if (position == -1) {
                    return;
                }
                // With 20 items, the bottom counts as reached once position 19 is fully visible:
                // 19 + 1 >= 20.
                boolean nowIsBottom = position + 1 >= imAdapter.getItemCount();
                // Acts only on a change of state, so repeated scroll events on the same side do
                // nothing.
                if (isBottom == nowIsBottom) {
                    return;
                }
                // Reaching the bottom also hides the tip; leaving it only clears the flag, and the
                // tip appears with the next batch.
                if (position + 1 == imAdapter.getItemCount()) {
                    isBottom = true;
                    dataBinding.setShowMoreTips(false);
                } else {
                    isBottom = false;
                }
            }
        });

        // Scrolls so the last item's top sits at the view's top and hides the tip; isBottom itself
        // is left to the scroll listener.
        dataBinding.setOnShowMoreClickListener(v -> {
            rcyLayoutManager.scrollToPositionWithOffset(
                    imAdapter.getItemCount() - 1,
                    0
            );
            dataBinding.setShowMoreTips(false);
        });
        // Scoped to the activity, so this fragment shares one ImListViewModel instance with any
        // other user of the activity's provider.
        ImListViewModel infoViewModel = new ViewModelProvider(getActivity()).get(ImListViewModel.class);
        infoViewModel.getReceivedMsgListData().observe(getViewLifecycleOwner(), list -> {
            // Each delivered list is appended as a batch; clear commands are applied on the spot
            // and never shown.
            List<ImMsgInfo<?>> temp = new ArrayList<>();
            for (ImMsgInfo info : list) {
                // A clear command removes that user's messages from the adapter and from the part
                // of this batch collected so far, while later messages in the batch are kept, e.g.
                // [A1, clear A, A2] shows only A2.
                if (info.getMsgData() instanceof ClearUserMsgMsgData) {
                    String userId = ((ClearUserMsgMsgData) info.getMsgData()).getData();
                    // The adapter's own list is edited in place and then passed back to setList.
                    List<ImMsgInfo<?>> imMsgInfos = imAdapter.getData();
                    CollectionsKt.removeAll(
                            imMsgInfos,
                            imInfo -> TextUtils.equals(
                                    imInfo.getUserId(),
                                    userId
                            )
                    );
                    imAdapter.setList(imMsgInfos);
                    CollectionsKt.removeAll(
                            temp,
                            imInfo -> TextUtils.equals(
                                    imInfo.getUserId(),
                                    userId
                            )
                    );
                } else {
                    temp.add(info);
                }
            }
            // A batch made only of clear commands stops here, leaving the scroll position and the
            // tip untouched.
            if (ListUtils.isEmpty(temp)) {
                return;
            }
            imAdapter.addData(temp);
            // While following the bottom, the list scrolls to the newly added last item; otherwise
            // the position stays put.
            if (isBottom) {
                rcyLayoutManager.scrollToPositionWithOffset(
                        imAdapter.getItemCount() - 1,
                        0
                );
            }
            // The tip shows exactly when the user was scrolled away from the end as the batch
            // arrived.
            dataBinding.setShowMoreTips(!isBottom);
        });
        infoViewModel.getLiveDetailsModelData().observe(getViewLifecycleOwner(), model -> {
            // A null value posted to the LiveData is ignored; otherwise the role icon download
            // starts before the config reaches the adapter.
            if (model == null) return;
            model.getConfModel().downloadRoleIcons();
            imAdapter.setRoomConfig(model.getConfModel());
        });
    }

    /**
     * Activity-scoped holder of the two streams observed above; each receivedMsgListData value is
     * treated as a batch to append, not as the full history.
     */
    public static class ImListViewModel extends ViewModel {
        private final MutableLiveData<List<ImMsgInfo<?>>> receivedMsgListData = new MutableLiveData<>();
        private final MutableLiveData<TstReturnLiveDetailsObj.LiveDetailsModel> liveDetailsModelData = new MutableLiveData<>();

        public MutableLiveData<List<ImMsgInfo<?>>> getReceivedMsgListData() {
            return receivedMsgListData;
        }

        public MutableLiveData<TstReturnLiveDetailsObj.LiveDetailsModel> getLiveDetailsModelData() {
            return liveDetailsModelData;
        }
    }
}
