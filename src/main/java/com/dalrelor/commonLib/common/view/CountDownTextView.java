/*
 * Text view that counts down seconds through a Handler posting one message per second.
 * startCountDown sets the counter to the total plus one and posts an immediate message. Each
 * message lowers the counter, shows it through the format string, notifies the per-second listener
 * and posts again until zero. At zero it shows the end text, re-enables the view, applies the end
 * colors and notifies the finish listener. stopCountDown removes pending messages.
 */
package com.dalrelor.commonLib.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

/**
 * 倒计时TextView
 * 不要忘记调用 {@link #stopCountDown()} 方法,如Activity的onDestroy中
 */
@SuppressWarnings("unused")
public class CountDownTextView extends RoundCornerTextView {
    /**
     * Message code used both to post ticks and to remove them.
     */
    private static final int MSG_POST_COUNT_DOWN = 233;
    /**
     * 倒计时总秒数
     */
    private int allCountDownSecond = 60;
    /**
     * 时长计数器
     */
    private int getCodeInterval = 0;
    /**
     * 是否可以在倒计时期间点击
     */
    private boolean clickableInCountdown = false;
    /**
     * 倒计时结束文本
     */
    private String countDownEndText = "重新获取验证码";
    /**
     * 格式化
     */
    private String formater = "%ds";

    /**
     * 计时器
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * 计时监听
     */
    private OnCountDownListener onCountDownListener;
    /**
     * 结束监听
     */
    private CountDownFinishListener countDownFinishListener;
    /**
     * 计时中与计时结束的文字颜色
     */
    private int countingTextColor;
    private int countEndTextColor;
    /**
     * 计时结束背景色，-1为不设置
     */
    private int countEndBgColor = -1;
    /**
     * 计时中背景色，-1为不设置
     */
    private int countingBgColor = -1;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {
        // Both colors start as the text color in effect now, so they change the text color only
        // after the setters are used.
        countingTextColor = getCurrentTextColor();
        countEndTextColor = getCurrentTextColor();
    }

    public CountDownTextView setCountingTextColor(int countingTextColor) {
        this.countingTextColor = countingTextColor;
        return this;
    }

    public CountDownTextView setCountEndTextColor(int countEndTextColor) {
        this.countEndTextColor = countEndTextColor;
        return this;
    }

    /**
     * 设置倒计时的背景色
     *
     * @param countingBgColor -1不关联
     * @return this
     */
    public CountDownTextView setCountingBgColor(int countingBgColor) {
        this.countingBgColor = countingBgColor;
        return this;
    }

    /**
     * 设置结束的背景色
     *
     * @param countEndBgColor -1不关联
     * @return this
     */
    public CountDownTextView setCountEndBgColor(int countEndBgColor) {
        this.countEndBgColor = countEndBgColor;
        return this;
    }

    /**
     * 开始计时
     */
    public synchronized void startCountDown() {


        // The extra one is used up by the first tick; with 60 the ticks show 60s down to 0s, and
        // the 0s tick is at once replaced by the end text, 60 seconds after start.
        getCodeInterval = allCountDownSecond + 1;
        // Stays disabled during the countdown unless clickableInCountdown is set, which blocks
        // repeat taps.
        setEnabled(clickableInCountdown);
        // Delay 0 makes the first number appear on the next looper pass instead of one second
        // later.
        mHandler.sendEmptyMessageDelayed(MSG_POST_COUNT_DOWN, 0);
        setTextColor(countingTextColor);
        // -1 means leave the background alone; as an ARGB int, -1 is opaque white.
        if (countingBgColor != -1) {
            setBackColor(countingBgColor).refreshBackground();
        }
    }

    public void stopCountDown() {
        // Only cancels pending ticks; the view keeps its last number, stays disabled, and the
        // finish listener is not called.
        mHandler.removeMessages(MSG_POST_COUNT_DOWN);
    }

    /**
     * 得到时间计数的当前时长
     */
    public int getGetCodeInterval() {
        // Remaining seconds: 0 after the finish, or the total plus one between start and the first
        // tick.
        return getCodeInterval;
    }

    public CountDownTextView setCountDownEndText(String countDownEndText) {
        this.countDownEndText = countDownEndText;
        return this;
    }

    public String getCountDownEndText() {
        return countDownEndText;
    }

    public String getFormater() {
        return formater;
    }

    public CountDownTextView setFormater(String formater) {
        this.formater = formater;
        return this;
    }

    /**
     * 计时过程中是否可以点击
     */
    public CountDownTextView setClickableInCountdown(boolean clickableInCountdown) {
        this.clickableInCountdown = clickableInCountdown;
        return this;
    }

    /**
     * 设置总倒计时
     */
    public CountDownTextView setAllCountDownSecond(int allCountDownSecond) {
        // Read by the next startCountDown and by each tick's listener calls.
        this.allCountDownSecond = allCountDownSecond;
        return this;
    }

    /**
     * 每秒回调一次
     */
    public CountDownTextView setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
        return this;
    }

    /**
     * 倒计时 计时结束监听
     */
    public CountDownTextView setCountDownFinishListener(CountDownFinishListener countDownFinishListener) {
        this.countDownFinishListener = countDownFinishListener;
        return this;
    }

    private static class MyHandler extends Handler {
        /**
         * 弱引用，防止内存泄漏
         */
        private WeakReference<CountDownTextView> reference;

        public MyHandler(CountDownTextView countDownTextView) {
            this.reference = new WeakReference<>(countDownTextView);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the view is collected the tick is dropped, and since nothing is posted again,
            // the chain ends.
            CountDownTextView tv = this.reference.get();
            if (tv == null) {
                return;
            }
            tv.getCodeInterval -= 1;
            // The format must take one integer; "%ds" with 59 gives "59s".
            tv.setText(String.format(tv.formater, tv.getCodeInterval));
            if (tv.onCountDownListener != null) {
                tv.onCountDownListener.onCountDown(tv.allCountDownSecond, tv.getCodeInterval);
            }
            // Posts the next tick one second later; the chain ends only here at zero or in
            // stopCountDown.
            if (tv.getCodeInterval > 0) {
                sendEmptyMessageDelayed(MSG_POST_COUNT_DOWN, 1000);
            } else {
                tv.setText(tv.countDownEndText);
                tv.setEnabled(true);
                tv.setTextColor(tv.countEndTextColor);
                if (tv.countEndBgColor != -1) {
                    // The end background is applied through the parent's setBackColor and
                    // refreshBackground, as at start.
                    tv.setBackColor(tv.countEndBgColor)
                            .refreshBackground();
                }
                if (tv.countDownFinishListener != null) {
                    tv.countDownFinishListener.onFinish(tv.allCountDownSecond);
                }
            }
        }
    }

    /**
     * 每秒倒计时回调
     */
    public interface OnCountDownListener {
        /**
         * maxValue is the total seconds and countDown the seconds left, from the total down to 0.
         */
        void onCountDown(int maxValue, int countDown);
    }

    /**
     * 倒计时结束
     */
    public interface CountDownFinishListener {
        /**
         * maxValue is the total seconds of the countdown that just ended.
         */
        void onFinish(int maxValue);
    }
}
