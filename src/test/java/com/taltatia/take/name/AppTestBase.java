/*
 * Shared base for the app's Robolectric tests, run by AppRunner. start brings an activity up to
 * resumed and drains the main looper, and waitFor keeps draining it until a condition holds.
 * visibleTexts collects what a user would read on screen.
 */
package com.taltatia.take.name;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app in Robolectric against the stand-in backend (see AppRunner). */
@RunWith(AppRunner.class)
public abstract class AppTestBase {

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // setup() alone leaves messages posted during creation unrun; idling runs them before the
        // test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Lets the main looper run until the condition holds (network replies come back on it). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time. The condition is checked before the
        // assert, so one that already holds never times out.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives background network threads time to post their replies
                // before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts a user sees: every shown TextView's text, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view skips its whole subtree. TextView subclasses such as buttons and edit
        // fields count, but empty ones do not.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
