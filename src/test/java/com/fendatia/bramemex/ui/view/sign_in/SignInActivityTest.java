package com.fendatia.bramemex.ui.view.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.databinding.SignInBinding;
import app.login.EmailViewModel;

import com.fendatia.bramemex.AppLauncher;
import com.fendatia.bramemex.ui.view.home.HomeActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;
import util.text.SeededText;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    private ReplacementServer server;

    @Before
    public void doctorSignedUpOnTheServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("bramemex.api.url", server.baseUrl());
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + SeededText.fromSeed(-30316681452030L)).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"email\":\"doctor@example.com\",\"password\":\"secret1\",\"name\":{\"en\":\"Sam\"}}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
    }

    @After
    public void stop() {
        server.stop();
    }

    private static Button button(View view) {
        if (view instanceof Button) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Intent signIn(SignInActivity activity, String password) throws InterruptedException {
        SignInBinding binding = (SignInBinding) activity.binding;
        EmailViewModel viewModel = (EmailViewModel) activity.getViewModel();
        viewModel.email.set("doctor@example.com");
        viewModel.hint.set(password);
        button(binding.submitButton).performClick();
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    @Test
    public void rightPasswordOpensHomeAndAWrongOneStays() throws Exception {
        SignInActivity activity = (SignInActivity) AppLauncher.launch();
        android.content.SharedPreferences prefs = activity.getSharedPreferences("brameMex", 0);
        assertNull(signIn(activity, "wrong12"));
        assertNull(prefs.getString(SeededText.fromSeed(-38636033104382L), null));
        Intent home = signIn(activity, "secret1");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        org.junit.Assert.assertNotNull(prefs.getString(SeededText.fromSeed(-38636033104382L), null));
    }
}
