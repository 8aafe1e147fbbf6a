/*
 * Walks the app's first run the way a device would. It resolves the launcher activity from the
 * manifest, starts it and taps agree, then starts whatever activity the splash screen launched and
 * waits for the home data. For each screen it prints the visible texts and saves a PNG. Native
 * graphics mode makes the screenshots carry real pixels.
 */
package com.taltatia.take.name;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start (README): launches the manifest's launcher activity as a phone would, agrees to the
 * consent screen, and reports what each screen shows, with a screenshot under target/.
 * Run with: mvn -B test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first activity that answers the launcher intent; get(0) throws if the manifest
        // declares none.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setComponent(new ComponentName(context, info.activityInfo.name));
        Activity splash = start(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher);
        report("splash", splash);

        splash.findViewById(R.id.iv_ok).performClick();
        // Robolectric does not start the next activity by itself, so the intent the splash screen
        // recorded is used to build it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        // More than 12 visible texts is taken as the sign that the server's home content has
        // arrived.
        waitFor("home data", () -> visibleTexts(home.getWindow().getDecorView()).size() > 12);
        report("home", home);
    }

    private static void report(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows: " + visibleTexts(root));
        // createBitmap rejects a zero width or height, so the decor view must already be laid out.
        // The PNG path is relative to the working directory, so target/ must exist.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: target/start-" + name + ".png");
    }
}
