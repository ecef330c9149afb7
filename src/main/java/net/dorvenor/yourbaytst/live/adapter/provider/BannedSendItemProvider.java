/*
 * Shows a ban notice as a single red line of text, for rows typed TYPE_BANNED_SEND_TXT, using the
 * simple text layout shared with several other providers.
 */
package net.dorvenor.yourbaytst.live.adapter.provider;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemLiveImSimpleTxtBinding;
import net.dorvenor.yourbaytst.live.adapter.ImAdapter;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.BannedSendMsgData;

import org.jetbrains.annotations.NotNull;

/**
 * 禁言
 */
public class BannedSendItemProvider extends BaseImItemProvider<BannedSendMsgData> {
    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // Binds once here so that convert can fetch the binding with getBinding on every rebind.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ImMsgInfo<BannedSendMsgData> msgInfo) {
        ItemLiveImSimpleTxtBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        // The text comes from a message field nested inside the data. One colour effect is applied
        // to the whole string before it is written into the view.
        TextEffectUtils.from(msgInfo.getMsgData().getData().getMsg())
                .addEffect(Color.parseColor("#E20000"))
                .into(binding.txtContent);
    }

    @Override
    public int getItemViewType() {
        // Pairs with the BANNED_SEND case in ImAdapter.getItemType.
        return ImAdapter.TYPE_BANNED_SEND_TXT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_im_simple_txt;
    }
}
