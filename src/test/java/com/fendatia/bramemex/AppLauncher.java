/*
 * Drives the app's start-up in Robolectric. It turns each intent that an activity starts into a
 * real activity until the chain stops, then draws the last window into a PNG. The test helpers
 * reuse launch to reach the app's first screen. start surrounds launch with the replacement
 * server, which is named to the app through a system property, and stops the server whatever
 * happens.
 */
package com.fendatia.bramemex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.ReplacementServer;

/**
 * Starts the app the way a phone would, with Robolectric as its host: the replacement server on
 * this machine, then the launcher activity from the manifest, following each activity it starts.
 * The screen it ends on is saved as a PNG (-Dscreen=path, default target/screen.png).
 * Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /** Launches the app's launcher activity and plays the host until no new activity starts. */
    public static Activity launch() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // the device's id, as a phone has one
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // This is the launcher intent from the manifest. If there is none, the loop never runs and
        // launch returns null.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            // The intent needs an explicit component, because only its class name is used to pick
            // the activity type.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, resume and visible before the loop
            // looks for what it started.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // The intent is cleared so that the wait below ends as soon as a new intent appears
            // and the chain ends when none does.
            intent = null;
            // results from background threads (database, network) arrive while the host waits
            for (int i = 0; i < 50 && intent == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // The activity is checked first and the application second, because an intent
                // started from the application context is recorded on the application.
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
        }
        return activity;
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl reports the port that was chosen.
        ReplacementServer server = ReplacementServer.start(0);
        // The property is set before launch so that it is already in place when the first screen
        // runs.
        System.setProperty("bramemex.api.url", server.baseUrl());
        try {
            Activity shown = launch();
            View root = shown.getWindow().getDecorView();
            // The bitmap takes the laid-out size of the decor view; native graphics mode is what
            // makes draw produce real pixels.
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            // The output path comes from -Dscreen and is relative to the working directory unless
            // it is absolute.
            File file = new File(System.getProperty("screen", "target/screen.png"));
            try (FileOutputStream out = new FileOutputStream(file)) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Shown: " + shown.getClass().getName() + ", saved " + file.getAbsolutePath());
        } finally {
            // The server is stopped even when launching or saving fails, so a later run does not
            // find it still running.
            server.stop();
        }
    }
}
