/*
 * Renders an ordinary viewer comment as an optional identity icon, then the sender's name and a
 * full-width colon in the secondary colour, then the comment in the primary colour. The icon comes
 * from BaseImItemProvider.getIdentityIcon, so it appears only once the adapter holds a room
 * configuration that returns one. A long press copies the comment text and names the sender in a
 * toast.
 */
package net.dorvenor.yourbaytst.live.adapter.provider;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.commonLib.common.utils.ClipboardUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemLiveImSimpleTxtBinding;
import net.dorvenor.yourbaytst.live.adapter.ImAdapter;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.NormalTxtMsgData;

import org.apache.commons.lang3.StringUtils;

/**
 * 普通文字消息
 */
public class NormalTxtItemProvider extends BaseImItemProvider<NormalTxtMsgData> {
    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // Attaches the binding that convert later retrieves with getBinding; without it that
        // lookup returns null.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ImMsgInfo<NormalTxtMsgData> msgInfo) {
        ItemLiveImSimpleTxtBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        TextEffectUtils textEffectUtils = TextEffectUtils.from();
        // The identity is read from the sender info inside the message data. When no icon is
        // found, the row starts straight with the name and no margin is added.
        Drawable identityIcon = getIdentityIcon(msgInfo.getMsgData().getUserInfo().getIdentity());
        if (identityIcon != null) {
            textEffectUtils.add(identityIcon, 13, 3).addMargin(4.0F);
        }
        // StringUtils.left cuts the name to its first 10 characters, so a long name cannot push
        // the comment far along the line.
        textEffectUtils.add(StringUtils.left(msgInfo.getUserName(), 10), ResUtils.getColor(R.color.text_color_secondary))
                .add("：", ResUtils.getColor(R.color.text_color_secondary))
                .add(msgInfo.getMsgData().getData(), ResUtils.getColor(R.color.text_color_primary))
                .into(binding.txtContent);
    }

    @Override
    public boolean onLongClick(@NonNull BaseViewHolder viewHolder, @NonNull View view, @NonNull ImMsgInfo<NormalTxtMsgData> msgEntity, int position) {
        ClipboardUtils.copyText(msgEntity.getMsgData().getData());
        // Unlike the row itself, the toast uses the full user name rather than the 10-character
        // cut.
        ToastUtil.getSingleton().showSuccess("已复制" + msgEntity.getUserName() + "的评论");
        return super.onLongClick(viewHolder, view, msgEntity, position);
    }

    @Override
    public int getItemViewType() {
        // Pairs with the TXT case in ImAdapter.getItemType.
        return ImAdapter.TYPE_NORMAL_TXT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_im_simple_txt;
    }
}
