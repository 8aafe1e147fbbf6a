/*
 * Installs process-wide handling for throwables. One path catches what escapes a message on the
 * main thread, and the other catches what ends any other thread. Both turn the throwable into its
 * printed stack trace and pass that text to upError. init stores the Application and must run on a
 * thread whose Application has a main looper that will process the posted runnable.
 */
package com.taltatia.take.name.variety.dialog.crash;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashManger {

    public static void init(Application app) {
        CrashManger.app = app;
        // Handler bound to the main looper, so the posted runnable runs on the main thread once
        // the current message has been handled.
        Handler handler = new Handler(app.getMainLooper());

        // Keeps the main looper running after an exception escapes a message
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A throwable ends the current Looper.loop call. The for loop enters it again, so
                // this runnable never returns and the main thread keeps handling messages from
                // inside it.
                for (; ; ) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        upError(getStackTraceText(e));
                    }
                }

            }
        });
        // Main-thread throwables are caught by the loop above and do not reach here. This replaces
        // any previously set default handler without calling it.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(final Thread thread, final Throwable ex) {
                upError(getStackTraceText(ex));
            }
        });

    }


    private static Application app;

    public static void upError(String message) {
    }

    /**
     * Returns the full printed trace, including any causes: the throwable's toString line followed
     * by one line per frame. If printing throws, the result is the empty string.
     */
    public static String getStackTraceText(Throwable ex) {
        try {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            printWriter.close();
            return writer.toString();
        } catch (Exception ignored) {
            return "";
        }
    }


}
