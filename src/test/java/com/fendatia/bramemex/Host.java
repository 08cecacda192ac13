package com.fendatia.bramemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import app.databinding.SignInBinding;
import app.login.EmailViewModel;

import com.fendatia.bramemex.ui.view.sign_in.SignInActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

import stubs.server.ReplacementServer;
import util.text.SeededText;

/** Test helper: plays the host for screens that wait on background threads and the replacement server. */
public final class Host {

    public static final String EMAIL = "doctor@example.com";
    public static final String PASSWORD = "secret1";

    private Host() {
    }

    /** The replacement server on this machine, with the app pointed at it. */
    public static ReplacementServer server() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        System.setProperty("bramemex.api.url", server.baseUrl());
        return server;
    }

    /** Signs a doctor up on the server directly, with the given JSON fields beside email and password. */
    public static void signUp(ReplacementServer server, String fields) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + SeededText.fromSeed(-30316681452030L)).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"email\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"," + fields + "}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
    }

    /** Idles the main looper until the value is there (or about five seconds pass). */
    public static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 500; i++) {
            T found = value.call();
            if (found != null && !Boolean.FALSE.equals(found)) return found;
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return value.call();
    }

    /** The next activity the given one (or the app) starts, or null. */
    public static Intent nextStarted(Activity from) throws Exception {
        return await(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            return next != null ? next : shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        });
    }

    /** Opens the activity the given one starts next, as the host would. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = nextStarted(from);
        assertNotNull("nothing was started", next);
        return open(next);
    }

    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets background results (database, network) arrive for about half a second. */
    public static void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Types into the sign-in screen and taps its button; returns what it starts, or null. */
    public static Intent signIn(SignInActivity activity, String password) throws Exception {
        EmailViewModel viewModel = (EmailViewModel) activity.getViewModel();
        viewModel.email.set(EMAIL);
        viewModel.hint.set(password);
        find(((SignInBinding) activity.binding).submitButton, Button.class).performClick();
        return nextStarted(activity);
    }

    /** A doctor signed up on the server, signed in through the app's screens; returns Home. */
    public static Activity signedIn(ReplacementServer server, String fields) throws Exception {
        signUp(server, fields);
        Activity start = AppLauncher.launch();
        return open(signIn((SignInActivity) start, PASSWORD));
    }

    /** The first view of the given type in the tree, the root included. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
