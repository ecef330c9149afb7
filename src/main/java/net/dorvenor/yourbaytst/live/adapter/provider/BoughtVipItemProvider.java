/*
 * Renders a VIP purchase notice as the buyer's name followed by the message text, both in the
 * accent colour, for rows typed TYPE_BOUGHT_VIP.
 */
package net.dorvenor.yourbaytst.live.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemLiveImSimpleTxtBinding;
import net.dorvenor.yourbaytst.live.adapter.ImAdapter;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.BoughtVipMsgData;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * 购买VIP消息
 */
public class BoughtVipItemProvider extends BaseImItemProvider<BoughtVipMsgData> {
    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // The binding is created here once per holder and reused by convert for every message
        // bound to that holder.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ImMsgInfo<BoughtVipMsgData> msgInfo) {
        ItemLiveImSimpleTxtBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        // StringUtils.left keeps at most the first 10 characters, so a 12-character name such as
        // abcdefghijkl shows as abcdefghij, and a null name stays null. A single space separates
        // the name from the text.
        TextEffectUtils.from()
                .add(StringUtils.left(msgInfo.getUserName(), 10), ResUtils.getColor(R.color.text_color_accent))
                .addSpace()
                .add(msgInfo.getMsgData().getData(), ResUtils.getColor(R.color.text_color_accent))
                .into(binding.txtContent);
    }

    @Override
    public int getItemViewType() {
        // Pairs with the BOUGHT_VIP case in ImAdapter.getItemType.
        return ImAdapter.TYPE_BOUGHT_VIP;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_im_simple_txt;
    }
}
