/*
 * Tracks activities for the whole app. MyApplication registers the one lazily created instance. It
 * adds each created activity to ActivityCache and removes it once the activity is finishing or
 * destroyed. It also counts started minus stopped activities, so isForeground can tell whether any
 * activity is visible.
 */
package com.taltatia.take.name.common.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.taltatia.take.name.common.cache.ActivityCache;

public class MyActivityLifeCallbacks implements Application.ActivityLifecycleCallbacks {

    private static volatile MyActivityLifeCallbacks activityLifeCallbacks;

    public synchronized static MyActivityLifeCallbacks getActivityLifeCallbacks() {
        if (activityLifeCallbacks == null) {
            activityLifeCallbacks = new MyActivityLifeCallbacks();
        }
        return activityLifeCallbacks;
    }


    /**
     * Goes up in onActivityStarted and down in onActivityStopped. For example, the count is 1
     * after the first start and 0 after that activity stops.
     */
    private int activityCount = 0;

    private static boolean homeIsCreate = false;

    public boolean isForeground() {
        return activityCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityCache.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Runs copyShare only when the count moves up from zero, which is when the app returns to
        // the front.
        if (activityCount == 0) {
            copyShare(activity);
        }
        activityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The same removal also happens in onActivityStopped and onActivityDestroyed. Repeating it
        // does no harm, because onActivityFinish ignores an activity that is no longer listed.
        if (activity.isFinishing()) {
            ActivityCache.onActivityFinish(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        if (activity.isFinishing()) {
            ActivityCache.onActivityFinish(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityCache.onActivityFinish(activity);
    }

    public static void setHomeIsCreate(boolean isCreate) {
        MyActivityLifeCallbacks.homeIsCreate = isCreate;
    }


    private void copyShare(Activity activity) {

    }
}
