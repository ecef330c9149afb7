/*
 * Plays queued room messages one at a time as a banner that slides in, pauses and slides out
 * across the screen. Incoming items join a list. startAnim takes the first one whose type is in
 * the allowed set, builds its view and starts it, while isRunning blocks a second banner. Each
 * animation's stop callback clears the flag, removes the view and starts the next item, so the
 * queue drains on its own. The allowed set can be replaced or toggled at any time and is applied
 * when an item is dequeued.
 */
package net.dorvenor.yourbaytst.live.view.flyLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.florent37.viewanimator.ViewAnimator;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.BaseMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.BoughtVipMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.UserEnterRoomMsgData;

public class LiveAnimMsgLayout extends RelativeLayout {
    /**
     * Pending messages in arrival order; items are removed only from the head.
     */
    private final List<ImMsgInfo<? extends BaseMsgData<?>>> animMsgList = new ArrayList<>();
    /**
     * mutableSetOf yields a modifiable set, so the mutators below can change it in place.
     */
    private final Set<String> msgTypeList = SetsKt.mutableSetOf(
            "_USER_ENTER_ROOM_",
            "BOUGHT_VIP"
    );
    /**
     * True from the moment a banner is claimed until its animation stops, so only one banner is on
     * screen at once.
     */
    private boolean isRunning;

    public LiveAnimMsgLayout(Context context) {
        super(context);
    }

    public LiveAnimMsgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveAnimMsgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LiveAnimMsgLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public synchronized void addAnimItem(ImMsgInfo<? extends BaseMsgData<?>> animItem) {
        addAnimItem(ListUtils.asList(animItem));
    }

    /**
     * Appending always calls startAnim, which returns at once if a banner is already playing; the
     * running chain will reach the new items.
     */
    public synchronized void addAnimItem(Collection<ImMsgInfo<? extends BaseMsgData<?>>> animItemList) {
        animMsgList.addAll(animItemList);
        startAnim();
    }

    protected synchronized void startAnim() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        // A null view means the list held no allowed message, so the flag is cleared and the chain
        // stops until new items arrive.
        BaseMsgView<?, ?> msgView = getAnimMsgView(getAndRemoveFirst());
        if (msgView == null) {
            isRunning = false;
            return;
        }
        // The view is added invisible and measured after 100 ms, giving it a layout pass so its
        // width is known before the start position is computed.
        msgView.setVisibility(View.INVISIBLE);
        addView(msgView);
        msgView.postDelayed(() -> startAnim(msgView), 100);
    }

    private synchronized void startAnim(BaseMsgView<?, ?> msgView) {
        // With a 1080 px screen and a 400 px view: the banner starts at -400, eases in to 340 over
        // 250 ms, holds for 1500 ms and speeds out to 1080 over 250 ms, 2 s in all.
        int itemViewWidth = msgView.getWidth();
        float screenWidth = ScreenUtils.width();
        float startX = -itemViewWidth;
        float centerX = (screenWidth - itemViewWidth) / 2;
        ViewAnimator.animate(msgView)
                .onStart(() -> msgView.setVisibility(View.VISIBLE))
                .translationX(startX, centerX).decelerate().duration(250)
                .thenAnimate(msgView).translationX(centerX, centerX).duration(1500)
                .thenAnimate(msgView).translationX(centerX, screenWidth).accelerate().duration(250)
                .onStop(() -> {
                    // Clearing the flag before startAnim lets the next queued message begin.
                    isRunning = false;
                    removeView(msgView);
                    startAnim();
                })
                .start();
    }

    public BaseMsgView<?, ?> getAnimMsgView(ImMsgInfo<? extends BaseMsgData<?>> msg) {
        if (msg == null) {
            return null;
        }
        // The type string chooses the view, and the cast relies on that type matching the message
        // data class; other types yield null.
        switch (msg.getMsgData().getType()) {
            case "_USER_ENTER_ROOM_": {
                ImMsgInfo<UserEnterRoomMsgData> irMsgInfo = (ImMsgInfo<UserEnterRoomMsgData>) msg;
                return new UserEnterRoomMsgView(getContext(), irMsgInfo);
            }
            case "BOUGHT_VIP": {
                ImMsgInfo<BoughtVipMsgData> bvMsgInfo = (ImMsgInfo<BoughtVipMsgData>) msg;
                return new BoughtVipMsgView(getContext(), bvMsgInfo);
            }
        }
        return null;
    }

    /**
     * Drops null entries and those whose type is not allowed until an allowed one is found. For
     * example, with a queue of an unknown type followed by BOUGHT_VIP, the first is discarded and
     * the second is returned. It returns null once the list is empty.
     */
    public ImMsgInfo<? extends BaseMsgData<?>> getAndRemoveFirst() {
        while (ListUtils.notEmpty(animMsgList)) {
            ImMsgInfo<? extends BaseMsgData<?>> info = animMsgList.remove(0);
            if (info != null && msgTypeList.contains(info.getMsgData().getType())) {
                return info;
            }
        }
        return null;
    }

    public void setAllowDoAnimMsgTypeList(Set<String> allowMsgTypeList) {
        // Replaces the whole set; messages already queued are checked against the new set when
        // they are dequeued.
        msgTypeList.clear();
        msgTypeList.addAll(allowMsgTypeList);
    }

    public void setUserEnterRoomAllowDoAnim(boolean doAnim) {
        // Adds or removes only the user-enter type and leaves the other allowed types as they are.
        if (doAnim) {
            msgTypeList.add("_USER_ENTER_ROOM_");
        } else {
            msgTypeList.remove("_USER_ENTER_ROOM_");
        }
    }
}
