/*
 * Renders a user-enter message as one styled line reading "welcome <name> entered the live room",
 * with the length-limited username in the accent color, and sets it on the binding.
 */
package net.dorvenor.yourbaytst.live.view.flyLayout;

import android.content.Context;
import android.text.Spanned;

import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemLiveAnimMsgUserEnterRoomBinding;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.UserEnterRoomMsgData;

public class UserEnterRoomMsgView extends BaseMsgView<UserEnterRoomMsgData, ItemLiveAnimMsgUserEnterRoomBinding> {

    public UserEnterRoomMsgView(Context context, ImMsgInfo<UserEnterRoomMsgData> imMsgInfo) {
        super(context, imMsgInfo);
    }

    @Override
    protected void setData(ItemLiveAnimMsgUserEnterRoomBinding dataBinding, ImMsgInfo<UserEnterRoomMsgData> imMsgInfo) {
        String limitLengthUsername = imMsgInfo.getLimitLengthUsername();
        // The spaces inside the two fixed pieces separate the name from the text around it, and
        // only the name gets the accent color.
        Spanned spanned = TextEffectUtils.from()
                .add("欢迎 ")
                .add(limitLengthUsername, ResUtils.getColor(R.color.text_color_accent))
                .add(" 进入直播间")
                .get();
        dataBinding.setText(spanned);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_live_anim_msg_user_enter_room;
    }

}
