/*
 * Renders a host's chat message as plain text in its own layout, for rows typed TYPE_ADMIN_TXT. A
 * long press copies that text to the clipboard and shows a success toast confirming the copy.
 */
package net.dorvenor.yourbaytst.live.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.commonLib.common.utils.ClipboardUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemLiveImAdminTxtBinding;
import net.dorvenor.yourbaytst.live.adapter.ImAdapter;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.AdminTxtMsgData;

import org.jetbrains.annotations.NotNull;

/**
 * 主播的消息
 */
public class AdminTxtItemProvider extends BaseImItemProvider<AdminTxtMsgData> {

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // Creates the data binding once per view holder and attaches it to the item view. convert
        // relies on getBinding finding it, and would get null without this call.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ImMsgInfo<AdminTxtMsgData> msgInfo) {
        ItemLiveImAdminTxtBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        // The message data's text is shown as-is, with no name prefix or colour styling.
        binding.txtContent.setText(msgInfo.getMsgData().getData());
    }

    @Override
    public boolean onLongClick(@NonNull BaseViewHolder viewHolder, @NonNull View view, @NonNull ImMsgInfo<AdminTxtMsgData> msgEntity, int position) {
        // Copies the same text that convert shows. The toast text is fixed and, unlike the normal
        // comment provider, does not include a user name.
        ClipboardUtils.copyText(msgEntity.getMsgData().getData());
        ToastUtil.getSingleton().showSuccess("已复制主持人的评论");
        return super.onLongClick(viewHolder, view, msgEntity, position);
    }

    @Override
    public int getItemViewType() {
        // Must match the value ImAdapter.getItemType returns for ADMIN_TXT_MSG, or these rows are
        // routed to another provider.
        return ImAdapter.TYPE_ADMIN_TXT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_im_admin_txt;
    }
}
