/*
 * Keeps a process-wide registry of live activities and a started-activity counter, both fed by
 * lifecycle callbacks that init registers on the Application held by AppUtils, so AppUtils.init
 * must run first. Creation pushes onto a shared stack and destruction removes from it, so the
 * stack holds activities from oldest to newest. Lookup methods scan that stack by exact class or
 * including subclasses, and the finish helpers call finish on the matches. An entry leaves the
 * stack only when its destroy callback fires. Start and stop move the counter that isForeground
 * reads.
 */
package com.dalrelor.commonLib.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrelor.commonLib.R;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityManageUtils {

    /**
     * Shared registry in creation order: index 0 is the oldest activity and the last element is
     * the newest. Additions, removals and exit lock on the stack itself.
     */
    private static final Stack<Activity> ACTIVITY_STACK = new Stack<>();

    /**
     * Started minus stopped activities; a value above zero means at least one activity is started.
     */
    private static int mActivityCount = 0;

    /**
     * Each call registers another set of callbacks, so repeated calls would count every start and
     * creation more than once.
     */
    public static void init() {
        ((Application) AppUtils.getAppContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: two started activities give 2; stopping one leaves 1, so isForeground
                // still returns true.
                mActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityDestroyed(activity);
            }
        });
    }

    /**
     * Appends, which keeps creation order; the same instance added twice would appear twice.
     */
    public static void activityCreated(Activity activity) {
        synchronized (ACTIVITY_STACK) {
            ACTIVITY_STACK.add(activity);
        }
    }

    /**
     * Removes only the first equal entry; an activity that is not tracked is ignored.
     */
    public static void activityDestroyed(Activity activity) {
        synchronized (ACTIVITY_STACK) {
            ACTIVITY_STACK.remove(activity);
        }
    }

    /**
     * Oldest tracked activity of any class, or null when the stack is empty; the cast to the
     * caller's type is unchecked.
     */
    public static <T extends Activity> T getFirst() {
        return (T) getFirst(Activity.class);
    }

    public static <T extends Activity> T getFirst(Class<? extends T> targetCls) {
        return getFirst(targetCls, true);
    }

    /**
     * Scans from index 0, so the oldest match wins. With containSubCls true a subclass of
     * targetCls also matches; with false only the exact class does. Unlike getLast, this does not
     * skip finishing activities. Returns null when nothing matches.
     */
    public static <T extends Activity> T getFirst(Class<? extends T> targetCls, boolean containSubCls) {
        for (Activity activity : ACTIVITY_STACK) {
            Class<? extends Activity> cls = activity.getClass();
            if (containSubCls ? targetCls.isAssignableFrom(cls) : targetCls == cls) {
                return (T) activity;
            }
        }
        return null;
    }

    public static <T extends Activity> T getLast() {
        return (T) getLast(Activity.class);
    }

    public static <T extends Activity> T getLast(Class<? extends T> targetCls) {
        return getLast(targetCls, true);
    }

    /**
     * Same matching rule as getFirst, but scans from newest to oldest and passes over activities
     * that are finishing (they stay on the stack until destroyed).
     */
    public static <T extends Activity> T getLast(Class<? extends T> targetCls, boolean containSubCls) {
        for (int i = ACTIVITY_STACK.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITY_STACK.get(i);
            Class<? extends Activity> cls = activity.getClass();
            // Example: for the stack [Main, Detail (finishing), Detail], getLast(Detail.class)
            // returns the top Detail; if only the finishing Detail were present, it would return
            // null.
            if (!activity.isFinishing() && (containSubCls ? targetCls.isAssignableFrom(cls) : targetCls == cls)) {
                return (T) activity;
            }
        }
        return null;
    }

    /**
     * Returns the activity created just before the given one, matched by identity while searching
     * from the top; null when the given activity is the oldest or is not tracked.
     */
    public static <T extends Activity> T getPrev(Activity activity) {
        int index = ACTIVITY_STACK.size() - 1;
        for (int i = index; i >= 0; i--) {
            if (ACTIVITY_STACK.get(i) == activity) {
                if (i == 0) {
                    return null;
                }
                return (T) ACTIVITY_STACK.get(i - 1);
            }
        }
        return null;
    }

    public static <T extends Activity> boolean has(Class<? extends T> targetCls) {
        return has(targetCls, true);
    }

    /**
     * Finishing activities count as present, because this delegates to getFirst.
     */
    public static <T extends Activity> boolean has(Class<? extends T> targetCls, boolean containSubCls) {
        return getFirst(targetCls, containSubCls) != null;
    }

    /**
     * Newest tracked entry, which may already be finishing because entries leave only on destroy;
     * null when the stack is empty.
     */
    public static Activity getCurrentActivity() {
        if (ACTIVITY_STACK.isEmpty()) {
            return null;
        }
        return ACTIVITY_STACK.lastElement();
    }

    public static void finishCurrentActivity() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static void finishFirst() {
        finishFirst(Activity.class);
    }

    public static void finishLast() {
        finishLast(Activity.class);
    }

    public static void finishFirst(Class<? extends Activity> targetCls) {
        finishFirst(targetCls, true);
    }

    public static void finishLast(Class<? extends Activity> targetCls) {
        finishLast(targetCls, true);
    }

    /**
     * Finishes only the oldest match; nothing happens when no activity matches.
     */
    public static void finishFirst(Class<? extends Activity> targetCls, boolean containSubCls) {
        Activity activity = getFirst(targetCls, containSubCls);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Because getLast skips finishing activities, repeated calls finish successive newest matches
     * one by one.
     */
    public static void finishLast(Class<? extends Activity> targetCls, boolean containSubCls) {
        Activity activity = getLast(targetCls, containSubCls);
        if (activity != null) {
            activity.finish();
        }
    }

    public static void finishAll(Class<? extends Activity> targetCls) {
        finishAll(targetCls, true, -1);
    }

    public static void finishAll(Class<? extends Activity> targetCls, boolean containSubCls) {
        finishAll(targetCls, containSubCls, -1);
    }

    public static void finishAll(Class<? extends Activity> targetCls, int count) {
        finishAll(targetCls, true, count);
    }

    /**
     * A count of -1 finishes every match. A positive count stops after that many matches, newest
     * first. finish only schedules destruction, so entries leave the stack later through
     * onActivityDestroyed and the loop does not see them removed.
     */
    public static void finishAll(Class<? extends Activity> targetCls, boolean containSubCls, int count) {
        // Example: with three matches and count 2, the two newest are finished and the oldest
        // stays. A count of 0 or below never reaches the break, so like -1 it finishes every
        // match.
        for (int i = ACTIVITY_STACK.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITY_STACK.get(i);
            Class<? extends Activity> cls = activity.getClass();
            if (containSubCls ? targetCls.isAssignableFrom(cls) : targetCls == cls) {
                activity.finish();
                if (count != -1) {
                    count--;
                    if (count == 0) {
                        break;
                    }
                }
            }
        }
    }

    public static void finishUntil(Class<? extends Activity> targetCls) {
        finishUntil(targetCls, true);
    }

    /**
     * Finishes activities from the newest downward and stops at the first match, which stays open;
     * when nothing matches, every tracked activity is finished. Example: for [Home, List, Detail]
     * and Home, Detail and List are finished.
     */
    public static void finishUntil(Class<? extends Activity> targetCls, boolean containSubCls) {
        for (int i = ACTIVITY_STACK.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITY_STACK.get(i);
            Class<? extends Activity> cls = activity.getClass();
            if (containSubCls ? targetCls.isAssignableFrom(cls) : targetCls == cls) {
                return;
            } else {
                activity.finish();
            }
        }
    }

    public static void finishAllExcept(Class<? extends Activity> targetCls) {
        finishAllExcept(targetCls, false);
    }

    /**
     * Unlike the other finish helpers, this compares exact classes, so subclasses of targetCls are
     * finished as well. With animate, the exit transition becomes the no_effect animation, and the
     * enter animation is 0, meaning none.
     */
    public static void finishAllExcept(Class<? extends Activity> targetCls, boolean animate) {
        for (Activity activity : ACTIVITY_STACK) {
            if (targetCls != activity.getClass()) {
                if (animate) {
                    activity.overridePendingTransition(0, R.anim.no_effect);
                }
                activity.finish();
            }
        }
    }

    public static boolean isForeground() {
        return mActivityCount > 0;
    }

    /**
     * Null intents are dropped and nothing is launched when none remain; the rest start together,
     * in the given order.
     */
    public static void startActivities(Context context, Intent... intents) {
        ArrayList<Intent> intentArrayList = new ArrayList<>();
        for (Intent intent : intents) {
            if (intent != null) {
                intentArrayList.add(intent);
            }
        }
        if (intentArrayList.isEmpty()) {
            return;
        }
        context.startActivities(intentArrayList.toArray(new Intent[0]));
    }

    /**
     * A context that is not an Activity is replaced by the application context. When the resulting
     * context is the Application, FLAG_ACTIVITY_NEW_TASK is added, because a launch from outside
     * an activity needs a task of its own.
     */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            context = AppUtils.getAppContext();
        }
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Finishes every tracked activity under the lock, then empties the stack at once, so the later
     * destroy callbacks find nothing to remove.
     */
    public static void exit() {
        try {
            synchronized (ACTIVITY_STACK) {
                for (Activity activity : ACTIVITY_STACK) {
                    if (activity != null) {
                        activity.finish();
                    }
                }
                ACTIVITY_STACK.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
