/*
 * Fallback renderer for any message whose type string ImAdapter.getItemType does not recognise. It
 * ignores the message content and shows a fixed notice asking the user to upgrade the app, in the
 * secondary text colour.
 */
package net.dorvenor.yourbaytst.live.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.commonLib.common.utils.ResUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemLiveImSimpleTxtBinding;
import net.dorvenor.yourbaytst.live.adapter.ImAdapter;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.UnexpectedMsgData;

import org.jetbrains.annotations.NotNull;

/**
 * 未知消息
 */
public class UnexpectedItemProvider extends BaseImItemProvider<UnexpectedMsgData> {

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ImMsgInfo<UnexpectedMsgData> msgInfo) {
        ItemLiveImSimpleTxtBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        // The text is the same for every unknown type, so nothing is read from msgInfo.
        binding.txtContent.setText("此消息类型暂不支持，请升级APP~");
        // The secondary colour is set in code on every bind rather than being taken from the
        // shared layout.
        binding.txtContent.setTextColor(ResUtils.getColor(R.color.text_color_secondary));
    }

    @Override
    public int getItemViewType() {
        // Matches the default branch of ImAdapter.getItemType, so rows with any unrecognised type
        // land here.
        return ImAdapter.TYPE_UNEXPECTED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_im_simple_txt;
    }
}
