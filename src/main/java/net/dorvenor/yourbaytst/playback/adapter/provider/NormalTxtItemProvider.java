/*
 * Draws an ordinary chat message as one styled line and copies the text on long press. The line
 * holds an optional VIP tag, the sender name cut to its first 10 characters, a colon and the
 * message text. convert adds these pieces to a TextEffectUtils builder in display order, then
 * writes the result into the text view bound in onViewHolderCreated.
 */
package net.dorvenor.yourbaytst.playback.adapter.provider;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.commonLib.common.utils.ClipboardUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemLivePlaybackImSimpleTxtBinding;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.NormalTxtMsgData;
import net.dorvenor.yourbaytst.playback.adapter.LivePlaybackImAdapter;

import org.apache.commons.lang3.StringUtils;

public class NormalTxtItemProvider extends BaseImItemProvider<NormalTxtMsgData> {

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        super.onViewHolderCreated(holder, viewType);
        // The binding is created once per holder here and reused by convert on every rebind.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, ImMsgInfo<NormalTxtMsgData> data) {
        ItemLivePlaybackImSimpleTxtBinding binding = DataBindingUtil.getBinding(helper.itemView);
        TextEffectUtils builder = TextEffectUtils.from();
        // Stays null unless the sender is a VIP, so ordinary senders get no tag and no gap before
        // their name.
        Drawable tagDrawable = null;
        //根据条件开始添加标签，顺序也是标签显示顺序：
        // VIP
        if (data.getMsgData().getUserInfo().isVip()) {
            tagDrawable = ResUtils.getDrawable(R.drawable.icon_live_playback_im_tag_vip);
        }
        if (tagDrawable != null) {
            // The tag gets a margin of 4 after it to separate it from the name.
            builder.add(tagDrawable, 13, 3).addMargin(4);
        }
        // name
        builder.add(StringUtils.left(data.getUserName(), 10), ResUtils.getColor(R.color.text_color_secondary))
               .add("：", ResUtils.getColor(R.color.text_color_secondary))
               // data
               .add(data.getMsgData().getData(), ResUtils.getColor(R.color.text_color_primary))
               // into
               .into(binding.txtContent);
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, View view, ImMsgInfo<NormalTxtMsgData> data, int position) {
        ClipboardUtils.copyText(data.getMsgData().getData());
        // The toast names the sender in full, e.g. a 14-character name appears whole here though
        // only its first 10 characters show in the row.
        ToastUtil.getSingleton().showSuccess("已复制" + data.getUserName() + "的评论");
        return super.onLongClick(helper, view, data, position);
    }

    @Override
    public int getItemViewType() {
        return LivePlaybackImAdapter.TYPE_NORMAL_TXT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_playback_im_simple_txt;
    }
}
