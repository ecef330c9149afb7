/*
 * Draws a host's text message as a list row and copies that text on long press.
 * onViewHolderCreated attaches a data binding once per row view, and convert later fetches it to
 * set the text. The reported view type must equal what the adapter returns for "ADMIN_TXT_MSG".
 */
package net.dorvenor.yourbaytst.playback.adapter.provider;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.commonLib.common.utils.ClipboardUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemLivePlaybackImAdminTxtBinding;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.AdminTxtMsgData;
import net.dorvenor.yourbaytst.playback.adapter.LivePlaybackImAdapter;

public class AdminTxtItemProvider extends BaseImItemProvider<AdminTxtMsgData> {
    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        super.onViewHolderCreated(baseViewHolder, viewType);
        // convert reads this binding through getBinding, so without this step it would get no
        // binding to write into.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ImMsgInfo<AdminTxtMsgData> data) {
        ItemLivePlaybackImAdminTxtBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        binding.txtContent.setText(data.getMsgData().getData());
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, View view, ImMsgInfo<AdminTxtMsgData> data, int position) {
        // Copies only the message text, not the sender, then returns the base class's result to
        // decide whether the press is consumed.
        ClipboardUtils.copyText(data.getMsgData().getData());
        ToastUtil.getSingleton().showSuccess("已复制主持人的评论");
        return super.onLongClick(helper, view, data, position);
    }

    @Override
    public int getItemViewType() {
        return LivePlaybackImAdapter.TYPE_ADMIN_TXT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_playback_im_admin_txt;
    }
}
