/*
 * Fallback row for every message the adapter maps to TYPE_UNEXPECTED. It shows a fixed notice in
 * place of the message content. It reuses the normal message layout and binding, never reads the
 * message data, and defines no long-press action.
 */
package net.dorvenor.yourbaytst.playback.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.commonLib.common.utils.ResUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemLivePlaybackImSimpleTxtBinding;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.UnexpectedMsgData;
import net.dorvenor.yourbaytst.playback.adapter.LivePlaybackImAdapter;

public class UnexpectedItemProvider extends BaseImItemProvider<UnexpectedMsgData> {
    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        super.onViewHolderCreated(baseViewHolder, viewType);
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ImMsgInfo<UnexpectedMsgData> data) {
        ItemLivePlaybackImSimpleTxtBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        //这里其实可能不止这一种的unexpect
        binding.txtContent.setText("此消息类型暂不支持，请升级APP~");
        // The notice text and colour are set on every bind, since a recycled holder shows whatever
        // the previous bind set.
        binding.txtContent.setTextColor(ResUtils.getColor(R.color.text_color_secondary));
    }

    @Override
    public int getItemViewType() {
        return LivePlaybackImAdapter.TYPE_UNEXPECTED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_playback_im_simple_txt;
    }
}
