/*
 * A ViewFlipper that cycles through a list of items, building each page with a caller-supplied
 * Adapter. It reuses child views through Holders kept in the view tags. Layout attributes set the
 * flip interval, an optional animation duration, and a direction that picks the in/out animation
 * pair. startWithList stores the list and posts start, which resets the children, shows the first
 * item and, when there is more than one item, begins flipping. A listener on the in-animation
 * advances position after each flip and prepares the next page, so setAdapter must be called
 * before a list is started.
 */
package com.dalrelor.commonLib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动公告栏
 */
public class MarqueeView<T, VIEW extends View> extends ViewFlipper{
    /**
     * These are the values of the mvDirection attribute, and each picks one in/out animation pair
     * in init.
     */
    private static final int DIRECTION_BOTTOM_TO_TOP = 0;
    private static final int DIRECTION_TOP_TO_BOTTOM = 1;
    private static final int DIRECTION_RIGHT_TO_LEFT = 2;
    private static final int DIRECTION_LEFT_TO_RIGHT = 3;

    /**
     * This raw-typed adapter is assigned by setAdapter and used by createTextView to create and
     * bind pages.
     */
    private Adapter adapter;

    /**
     * This is the flip interval in milliseconds passed to setFlipInterval; it is 3000 unless
     * mvInterval is set.
     */
    private int interval = 3000;
    /**
     * Only when this is true does setInAndOutAnimation override the durations stored in the
     * animation resources.
     */
    private boolean hasSetAnimDuration = false;
    private int animDuration = 1000;
    private int direction = DIRECTION_BOTTOM_TO_TOP;
    private int inAnimResId = R.anim.anim_marquee_view_bottom_in;
    private int outAnimResId = R.anim.anim_marquee_view_top_out;
    /**
     * It is true while an in-animation runs, so a second start of it can be cancelled.
     */
    private boolean isAnimStart = false;
    /**
     * This is the index into messages of the item most recently prepared, and it wraps to 0 after
     * the last item.
     */
    private int position;
    private List<T> messages = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        //这里配置一系列的属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyle, 0);

        this.interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, this.interval);
        this.hasSetAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        this.animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, this.animDuration);
        // Without the attribute, or with a value outside 0 to 3, the bottom-in/top-out pair is
        // used.
        if(typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection))
        {
            this.direction = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection, this.direction);
            switch (this.direction) {
                case DIRECTION_BOTTOM_TO_TOP:
                    this.inAnimResId = R.anim.anim_marquee_view_bottom_in;
                    this.outAnimResId = R.anim.anim_marquee_view_top_out;
                    break;
                case DIRECTION_TOP_TO_BOTTOM:
                    this.inAnimResId = R.anim.anim_marquee_view_top_in;
                    this.outAnimResId = R.anim.anim_marquee_view_bottom_out;
                    break;
                case DIRECTION_RIGHT_TO_LEFT:
                    this.inAnimResId = R.anim.anim_marquee_view_right_in;
                    this.outAnimResId = R.anim.anim_marquee_view_left_out;
                    break;
                case DIRECTION_LEFT_TO_RIGHT:
                    this.inAnimResId = R.anim.anim_marquee_view_left_in;
                    this.outAnimResId = R.anim.anim_marquee_view_right_out;
                    break;
                default :
                    break;
            }
        }
        else
        {
            this.inAnimResId = R.anim.anim_marquee_view_bottom_in;
            this.outAnimResId = R.anim.anim_marquee_view_top_out;
        }
        typedArray.recycle();
        setFlipInterval(this.interval);
    }

    public void startWithList(List<T> list) {
        startWithList(list, this.inAnimResId, this.outAnimResId);
    }

    public void startWithList(List<T> list, int inAnimResId, int outAnimResId) {
        // When ListUtils.isEmpty reports the list empty, the stored messages and any running
        // flipping stay as they are.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        setMessages(list);
        postStart(inAnimResId, outAnimResId);
    }

    private void postStart(int inAnimResId, int outAnimResId){
        // Posting defers start to the view's message queue, so it runs on the UI thread after the
        // current work; the animation ids captured here take precedence over those from init.
        post(() -> start(inAnimResId, outAnimResId));
    }

    private void start(int inAnimResId, int outAnimResId) {
        //清除之前的数据和动画
        removeAllViews();
        clearAnimation();
        stopFlipping();
        // setMessages stores and getMessages returns the list itself, so it can be emptied between
        // posting and running; that case ends in this exception.
        if (this.messages == null || this.messages.isEmpty()) {
            throw new RuntimeException("The messages cannot be empty!");
        }
        this.position = 0;


        // After removeAllViews there is no child to reuse, so createTextView obtains a new view
        // from the adapter.
        addView(createTextView(this.messages.get(position)));

        // A single message is shown statically; no animation is set and flipping stays stopped.
        if (this.messages.size() > 1) {
            //设置进入和退出的动画
            setInAndOutAnimation(inAnimResId, outAnimResId);
            //开始动画播放
            startFlipping();
        }


        //获取进入动画，对开始和结束设置监听器
        Animation inAnimation = getInAnimation();
        // With one message no in-animation was set by this call, although one from an earlier
        // start may still be present; it does not run, as flipping is stopped.
        if (inAnimation != null) {
            // The listener sits on the single in-animation object, which runs on every flip, so
            // this code runs once per page change.
            inAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (isAnimStart) {
                        //防止重复启动动画
                        animation.cancel();
                    }
                    isAnimStart = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //动画结束的的时候，启动下一条的动画
                    position++;
                    // The index wraps, so with three messages it goes 0, 1, 2, 0.
                    if (position >= messages.size()) {
                        position = 0;
                    }
                    //复用或创建下一条的View,尚未添加时添加进来
                    View view = createTextView(messages.get(position));
                    if(view.getParent() == null)
                    {
                        addView(view);
                    }
                    isAnimStart = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    private VIEW createTextView(T item) {
        Holder holder;
        // The child is looked up at the index after the displayed one, modulo 3; a child found
        // there is reused together with the Holder stored in its tag.
        View itemView = getChildAt((getDisplayedChild() + 1) % 3);
        if(itemView == null)
        {
            holder = adapter.createView(this);
            itemView = holder.itemView;
        }
        else
        {
            holder = (Holder)itemView.getTag();
        }
        // position and item are set before bindView, so the adapter can read them from the holder.
        holder.position = position;
        holder.item = item;
        adapter.bindView(holder, item);
        // Storing the holder in the tag lets a later call find it when this view is reused.
        itemView.setTag(holder);
        return (VIEW)itemView;
    }


    public List<T> getMessages() {
        return this.messages;
    }

    /**
     * The given list itself is kept, not a copy, and flipping is not restarted; each flip reads
     * the list by position.
     */
    public void setMessages(List<T> messages) {
        this.messages = messages;
    }

    /**
     * Fresh Animation objects are loaded on each call, and their durations are replaced only when
     * mvAnimDuration was given in the layout.
     */
    private void setInAndOutAnimation(int inAnimResId, int outAnimResId) {
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        if (hasSetAnimDuration) {
            inAnim.setDuration(this.animDuration);
        }
        setInAnimation(inAnim);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outAnimResId);
        if (hasSetAnimDuration) {
            outAnim.setDuration(this.animDuration);
        }
        setOutAnimation(outAnim);
    }

    /**
     * This method declares its own T and VIEW, which hide the class's, so the compiler does not
     * check the adapter against this view's type arguments.
     */
    public <T, VIEW extends View> void setAdapter(Adapter<T, VIEW> adapter) {
        this.adapter = adapter;
    }


    /**
     * createView must return a Holder that wraps a new item view; bindView fills that view for one
     * item and can be called again on the same holder when the view is reused.
     */
    public static  abstract class Adapter<T, VIEW extends View> {

        public abstract Holder<T, VIEW> createView(ViewGroup parent);

        public abstract void bindView(Holder<T, VIEW> holder, T item);
    }

    /**
     * A Holder pairs an item view with the item and index last bound to it; the marquee sets these
     * fields, and the adapter only reads them.
     */
    public static class Holder<T, VIEW extends View> {
        private int position;
        private View itemView;
        private T item;

        public Holder(View itemView) {
            this.itemView = itemView;
        }

        public int getPosition()
        {
            return position;
        }

        public View getItemView(){
            return itemView;
        }

        public T getItem(){
            return item;
        }
    }
}
