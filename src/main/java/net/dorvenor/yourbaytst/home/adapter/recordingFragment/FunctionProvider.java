/*
 * Renders the recording page's row of function icons as a grid nested inside one list entry. When
 * a holder is created, its inner RecyclerView gets the scroll-conflict fix, its own inner adapter
 * and a vertical grid manager. The inner adapter binds each icon and gives each icon holder a
 * transparent loading placeholder. On each bind, the grid is resized to one column per icon and
 * the icon list is swapped into that same inner adapter. convert therefore depends on the layout
 * manager and adapter that were attached here.
 */
package net.dorvenor.yourbaytst.home.adapter.recordingFragment;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.adapter.provider.BaseBindingItemProvider;
import net.dorvenor.yourbaytst.common.drawable.LoadingPlaceholderDrawable;
import net.dorvenor.yourbaytst.databinding.ItemHomeRecordingFragmentFunctionBinding;
import net.dorvenor.yourbaytst.databinding.ItemHomeRecordingFragmentFunctionItemBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeRecordingFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordingPageConfObj;

/** @noinspection NullableProblems*/
public class FunctionProvider extends BaseBindingItemProvider<
        List<TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean>,
        ItemHomeRecordingFragmentFunctionBinding, FunctionProvider.FunctionProviderModel> {
    @Override
    public void onViewHolderCreated(@NonNull BaseDataBindingHolder<ItemHomeRecordingFragmentFunctionBinding> helper, int viewType) {
        super.onViewHolderCreated(helper, viewType);

        // 修复 RecyclerView 嵌套滑动冲突
        fixRecyclerViewScrollConflict(helper.getDataBinding().rcyShow);

        // Created once per holder, so recycled holders reuse the same inner adapter and only its
        // data changes in convert.
        BaseQuickAdapter<TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean, BaseDataBindingHolder<ItemHomeRecordingFragmentFunctionItemBinding>> adapter = new BaseQuickAdapter<TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean, BaseDataBindingHolder<ItemHomeRecordingFragmentFunctionItemBinding>>(R.layout.item_home_recording_fragment_function_item) {

            @Override
            protected void onItemViewHolderCreated(@NonNull BaseDataBindingHolder<ItemHomeRecordingFragmentFunctionItemBinding> viewHolder, int viewType) {
                super.onItemViewHolderCreated(viewHolder, viewType);
                // Each inner icon holder gets its own placeholder drawable with a transparent
                // background, set once when the holder is created rather than on every bind.
                LoadingPlaceholderDrawable placeholderDrawable = new LoadingPlaceholderDrawable()
                        .setBackground(Color.TRANSPARENT);
                viewHolder.getDataBinding().setLoadingPlaceholderDrawable(placeholderDrawable);
            }

            @Override
            protected void convert(@NonNull BaseDataBindingHolder<ItemHomeRecordingFragmentFunctionItemBinding> baseDataBindingHolder, TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean iconItemBean) {
                baseDataBindingHolder.getDataBinding().setIconItem(iconItemBean);
            }
        };

        helper.getDataBinding().rcyShow.setAdapter(adapter);

        // Five columns is only a starting value; convert replaces the span count with the number
        // of icons on every bind.
        GridLayoutManager layoutManager = new GridLayoutManager(helper.itemView.getContext(), 5, RecyclerView.VERTICAL, false);
        // DefaultSpanSizeLookup gives each icon a span of one, so with the span count equal to the
        // item count all icons fill a single row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
        helper.getDataBinding().rcyShow.setLayoutManager(layoutManager);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHomeRecordingFragmentFunctionBinding> helper, List<TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean> iconItemBeans) {
        // The cast depends on the GridLayoutManager set in onViewHolderCreated. GridLayoutManager
        // rejects a span count below one, so the list needs at least one icon. For example, four
        // icons give four equal columns in one row.
        GridLayoutManager layoutManager = (GridLayoutManager)helper.getDataBinding().rcyShow.getLayoutManager();
        layoutManager.setSpanCount(iconItemBeans.size());

        // Replace the list and redraw the whole grid, since the column count may also have
        // changed. The inner adapter is the one attached to the holder being bound.
        BaseQuickAdapter<TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean, BaseDataBindingHolder<ItemHomeRecordingFragmentFunctionItemBinding>> adapter =
                (BaseQuickAdapter<TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean, BaseDataBindingHolder<ItemHomeRecordingFragmentFunctionItemBinding>>) helper.getDataBinding().rcyShow.getAdapter();
        adapter.setNewInstance(iconItemBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_recording_fragment_function;
    }

    @Override
    public int getItemViewType() {
        return HomeRecordingFragmentAdapter.ITEM_TYPE_FUNCTION_ICON;
    }

    /**
     * The binding is never given a model in this provider; this class only fills the base
     * provider's model type parameter.
     */
    public static class FunctionProviderModel extends BaseObservableViewModel {
    }
}
