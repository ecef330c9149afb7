// Stand-in for ViewAnimator 1.1.0 (com.github.florent37.viewanimator.ViewAnimator): a fluent chain of view property
// animations; each thenAnimate step runs after the previous one, with start/stop callbacks for the whole chain.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    private static final long DEFAULT_DURATION = 3000;

    private final List<AnimationBuilder> animationList = new ArrayList<>();
    private AnimatorSet animatorSet;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;

    public static AnimationBuilder animate(View... views) {
        ViewAnimator viewAnimator = new ViewAnimator();
        return viewAnimator.addAnimationBuilder(views);
    }

    private AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        animationList.add(builder);
        return builder;
    }

    AnimationBuilder thenAnimate(View... views) {
        return addAnimationBuilder(views);
    }

    public ViewAnimator onStart(AnimationListener.Start startListener) {
        this.startListener = startListener;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        cancel();
        List<Animator> steps = new ArrayList<>();
        for (AnimationBuilder builder : animationList) {
            AnimatorSet step = new AnimatorSet();
            step.playTogether(builder.createAnimators());
            step.setDuration(builder.getDuration() >= 0 ? builder.getDuration() : DEFAULT_DURATION);
            if (builder.getInterpolator() != null) {
                step.setInterpolator(builder.getInterpolator());
            }
            steps.add(step);
        }
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(steps);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animatorSet == animation) {
                    animatorSet = null;
                }
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        animatorSet = set;
        set.start();
        return this;
    }

    public void cancel() {
        if (animatorSet != null) {
            AnimatorSet set = animatorSet;
            set.cancel();
            animatorSet = null;
        }
    }
}
