/*
 * Shows a welcome line for a user joining the live room, for rows typed TYPE_USER_ENTER_ROOM.
 * Fixed text surrounds the user's name, and only the name is drawn in the accent colour.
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
import net.dorvenor.yourbaytst.live.entity.imData.UserEnterRoomMsgData;

import org.jetbrains.annotations.NotNull;

public class UserEnterRoomItemProvider extends BaseImItemProvider<UserEnterRoomMsgData> {
    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // Creates the binding that convert fetches; without it getBinding returns null.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ImMsgInfo<UserEnterRoomMsgData> msgInfo) {
        ItemLiveImSimpleTxtBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        // Uses the name-shortening method of the message itself, rather than the StringUtils.left
        // cut that the other providers apply.
        String limitLengthUsername = msgInfo.getLimitLengthUsername();
        // Only the name gets a colour; the text around it is added without a colour argument.
        TextEffectUtils.from()
                .add("欢迎 ")
                .add(limitLengthUsername, ResUtils.getColor(R.color.text_color_accent))
                .add(" 进入直播间")
                .into(binding.txtContent);
    }
    @Override
    public int getItemViewType() {
        // Pairs with the _USER_ENTER_ROOM_ case in ImAdapter.getItemType.
        return ImAdapter.TYPE_USER_ENTER_ROOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_im_simple_txt;
    }
}
