/*
 * Renders a bought-VIP message as one styled text: the length-limited username directly followed
 * by the message data, with no separator added, set on the binding.
 */
package net.dorvenor.yourbaytst.live.view.flyLayout;

import android.content.Context;
import android.text.Spanned;

import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemLiveAnimMsgBoughtVipBinding;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.BoughtVipMsgData;

public class BoughtVipMsgView extends BaseMsgView<BoughtVipMsgData, ItemLiveAnimMsgBoughtVipBinding> {

    public BoughtVipMsgView(Context context, ImMsgInfo<BoughtVipMsgData> imMsgInfo) {
        super(context, imMsgInfo);
    }

    @Override
    protected void setData(ItemLiveAnimMsgBoughtVipBinding dataBinding, ImMsgInfo<BoughtVipMsgData> imMsgInfo) {
        // The username comes first and the message data is appended right after it, so any spacing
        // must already be part of that data.
        Spanned spanned = TextEffectUtils.from(imMsgInfo.getLimitLengthUsername())
                .add(imMsgInfo.getMsgData().getData())
                .get();
        dataBinding.setText(spanned);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_live_anim_msg_bought_vip;
    }
}
