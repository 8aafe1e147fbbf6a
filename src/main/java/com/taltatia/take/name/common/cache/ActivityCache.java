/*
 * Keeps a static list of live activities in creation order. MyActivityLifeCallbacks adds to it
 * when an activity is created and removes an entry when it finishes. Callers can read the first or
 * last entry, and can finish all activities, one activity, or the oldest surplus activity of a
 * class.
 */
package com.taltatia.take.name.common.cache;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityCache {

    /**
     * Index 0 holds the oldest activity and the last index the newest, which getFirstActivity and
     * getLastActivity depend on.
     */
    public static volatile List<Activity> activityList = new ArrayList<>();

    public static Activity getLastActivity() {
        if (activityList == null || activityList.size() == 0) {
            return null;
        }
        return activityList.get(activityList.size() - 1);
    }

    public static Activity getFirstActivity() {
        if (activityList == null || activityList.size() == 0) {
            return null;
        }
        return activityList.get(0);
    }

    public static synchronized void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Only calls finish. Entries leave the list later through onActivityFinish, so this loop does
     * not change the list while it iterates.
     */
    public static synchronized void finishActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
    }

    public static synchronized void onActivityFinish(Activity activity) {
        if (activity != null && activityList.contains(activity)) {
            activityList.remove(activity);
        }
    }

    public static void finishSingleActivity(Activity activity) {
        if (activity != null) {
            if (activityList.contains(activity)) {
                activityList.remove(activity);
            }
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 指定关闭
     */
    public static synchronized void finishMore(Class<?> clz, int max) {
        // Counts activities of exactly class clz (subclasses do not match) and remembers the
        // oldest one. Only when the count exceeds max is that oldest one removed and finished. For
        // example, three instances with max 2 finish the first of them.
        int num = 0;
        Activity bottomAct = null;
        for (Activity activity : activityList) {
            if (activity.getClass().equals(clz)) {
                if (num == 0) {
                    bottomAct = activity;
                }
                num++;
            }
        }
        if (num > max) {
            activityList.remove(bottomAct);
            bottomAct.finish();
        }
    }

    public static synchronized void finishSingleActivityByClass(Class<?> cls) {
        // Removes entries through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException.
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
