/*
 * Shows admin marquee messages one at a time. Each message is queued three times in a FIFO list.
 * The head of the list becomes a text view that scrolls right to left across the container, waits
 * two seconds off-screen, is removed, and then the next item starts. The isRunning flag, guarded
 * by synchronized methods, keeps a single message in flight.
 */
package net.dorvenor.yourbaytst.live.view.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.github.florent37.viewanimator.ViewAnimator;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.LayoutLiveMarqueeMsgBinding;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.AdminTopMarqueeMsgData;

public class LiveMarqueeMsgLayout extends RelativeLayout {
    // 当前缓存的tips的list
    private List<ImMsgInfo<AdminTopMarqueeMsgData>> animMsgList = new ArrayList<>();
    /**
     * Set from the moment a message is taken until its animation stops or is stopped by hand.
     */
    private boolean isRunning;// 是否在动画执行中
    private LayoutLiveMarqueeMsgBinding dataBinding;
    private ViewAnimator viewAnimator;

    public LiveMarqueeMsgLayout(Context context) {
        this(context, null);
    }

    public LiveMarqueeMsgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setVisibility(View.INVISIBLE);

        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_marquee_msg, this, true);
    }

    /**
     * 添加提示（每条重复三次）
     */
    public synchronized void addAnimItem(ImMsgInfo<AdminTopMarqueeMsgData> tipsEntity) {
        animMsgList.addAll(ListUtils.asList(tipsEntity, tipsEntity, tipsEntity));
        startAnim();
    }

    /**
     * 开始动画*
     */
    protected synchronized void startAnim() {
        // Calls made while a message is running do nothing; that message's onStop calls this again
        // to pull the next item.
        if (isRunning) {
            return;
        }
        isRunning = true;

        ImMsgInfo<AdminTopMarqueeMsgData> msg = getAndRemoveFirst();
        MarqueeMsgChildView holderView = getAnimMsgView(msg);

        // When the queue is empty the flag is cleared, so a later addAnimItem can start again.
        if (holderView == null) {
            isRunning = false;
            return;
        }

        // The view is added invisible and animated after a 100 ms delay, which gives it a layout
        // pass before its width is read.
        holderView.setVisibility(INVISIBLE);

        dataBinding.layAnimContainer.addView(holderView);
        // 开始一个动画
        holderView.postDelayed(() -> startAnim(holderView), 100);
    }

    private synchronized void startAnim(MarqueeMsgChildView holderView) {
        int viewWidth = holderView.measureViewWidth();
        float containerWidth = dataBinding.layAnimContainer.getWidth();
        // The product is zero when either width is zero; in that case nothing is animated and only
        // the flag is cleared.
        final float hasOneAsDenominator = viewWidth * containerWidth;// 判断view width 和 container width 都不可能等于0

        if (hasOneAsDenominator == 0) {
            isRunning = false;
            return;
        }

        final float fromX = containerWidth;
        final float toXTemp = -viewWidth;

        // The view travels the container width plus its own width at one container width per 5 s.
        // For example, a container of 1000 and a view of 500 give 1.5 × 5000 = 7500 ms.
        long duration = (long) ((containerWidth - toXTemp) / containerWidth * 5000f);

        // 时长异常时使用默认值
        if (duration <= 0) {
            duration = 1000;
        }

        final long durationFinal = duration;

        // The second step holds translationX at the end position for 2000 ms, which acts as the
        // pause before the next message.
        viewAnimator = ViewAnimator.animate(holderView)
                .onStart(() -> {
                    holderView.setVisibility(VISIBLE);
                    setVisibility(VISIBLE);
                })
                .translationX(fromX, toXTemp)
                .duration(durationFinal)
                .interpolator(new LinearInterpolator())
                // 缓冲2秒再次执行
                .thenAnimate(holderView)
                .translationX(toXTemp, toXTemp)
                .duration(2000)
                .onStop(() -> {
                    isRunning = false;
                    dataBinding.layAnimContainer.removeView(holderView);
                    if (!hasNext()) {
                        setVisibility(View.INVISIBLE);
                    }

                    startAnim();
                })
                .start();
    }

    /**
     * 手动停止当前动画*
     */
    public void manuallyStopAnim() {
        if (!isRunning) {
            return;
        }

        // The flag is cleared first, so every early return below still leaves the layout free for
        // the next startAnim.
        isRunning = false;

        if (dataBinding.layAnimContainer.getChildCount() == 0) {
            return;
        }
        View view = dataBinding.layAnimContainer.getChildAt(0);
        if (!(view instanceof MarqueeMsgChildView)) {
            return;
        }

        if (viewAnimator == null) {
            return;
        }

        // Clearing the stop callback before cancelling keeps the onStop block in startAnim from
        // also removing the view and restarting. This method does both itself.
        viewAnimator.onStop(null).cancel();
        dataBinding.layAnimContainer.removeView(view);

        if (!hasNext()) {
            setVisibility(View.INVISIBLE);
        }
        startAnim();
    }

    // 填充view
    public MarqueeMsgChildView getAnimMsgView(ImMsgInfo<AdminTopMarqueeMsgData> msg) {
        // A null message, as returned for an empty queue, yields null, which startAnim treats as
        // nothing to show.
        if (msg == null) {
            return null;
        }

        MarqueeMsgChildView childView = new MarqueeMsgChildView(getContext());
        childView.setText(msg.getMsgData().getData());
        childView.setTextColor(ResUtils.getColor(R.color.text_color_accent));

        childView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        return childView;
    }

    public ImMsgInfo<AdminTopMarqueeMsgData> getAndRemoveFirst() {
        if (!hasNext()) {
            return null;
        }

        // Removes from the head, so messages play in the order they were added.
        return animMsgList.remove(0);
    }

    public boolean hasNext() {
        return !ListUtils.isEmpty(animMsgList);
    }
}
