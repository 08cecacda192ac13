package com.fendatia.bramemex.ui.view.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;

import app.databinding.CalendarFragmentBinding;
import app.databinding.SignInBinding;
import app.login.EmailViewModel;
import app.ui.base2.BaseActivity;

import com.fendatia.bramemex.AppLauncher;
import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.R;
import com.fendatia.bramemex.ui.view.home.HomeActivity;
import com.fendatia.bramemex.ui.view.sign_up.first_screen.SignUpFirstActivity;
import com.fendatia.bramemex.ui.view.splash.SplashActivity;

import java.net.HttpURLConnection;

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
        server = Host.server();
        Host.signUp(server, "\"name\":{\"en\":\"Sam\",\"ar\":\"Sam\"}");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void rightPasswordOpensHomeAndRefusalsStay() throws Exception {
        SignInActivity activity = (SignInActivity) AppLauncher.launch();
        SignInBinding binding = (SignInBinding) activity.binding;
        SharedPreferences prefs = activity.getSharedPreferences("brameMex", 0);

        Host.submitSignIn(activity, "wrong12");
        assertEquals("Wrong email or password", Host.banner("Wrong email or password"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(prefs.getString(SeededText.fromSeed(-38636033104382L), null));

        ((EmailViewModel) activity.getViewModel()).email.set("");
        Host.settle();
        Host.find(binding.submitButton, Button.class).performClick();
        String required = activity.getString(R.string.required_field, activity.getString(R.string.user_mail));
        assertEquals(required, Host.message(binding.emailField, required));
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent home = Host.signIn(activity, Host.PASSWORD);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertNotNull(prefs.getString(SeededText.fromSeed(-38636033104382L), null));
    }

    @Test
    public void aSessionTheServerEndedGoesBackToSignIn() throws Exception {
        Activity home = Host.open(Host.signIn((SignInActivity) AppLauncher.launch(), Host.PASSWORD));
        TextView welcome = ((CalendarFragmentBinding) ((BaseActivity<?>) home).binding).welcomeLabel;
        assertTrue(Host.await(() -> welcome.getText().toString().contains("Sam")));
        SharedPreferences prefs = home.getSharedPreferences("brameMex", 0);
        HttpURLConnection signOut = Host.signed(server, SeededText.fromSeed(-31257279289854L), prefs.getString(SeededText.fromSeed(-38636033104382L), null));
        signOut.setRequestMethod("POST");
        assertEquals(200, signOut.getResponseCode());

        // Home opened again: its calls are refused, and each refusal relaunches through Splash, which now opens sign-in
        Activity splash = Host.follow(Host.open(home.getIntent()));
        assertEquals(SplashActivity.class, splash.getClass());
        assertNull(prefs.getString(SeededText.fromSeed(-38636033104382L), null));
        String signInName = SignInActivity.class.getName();
        assertNotNull(Host.await(() -> {
            Intent next = shadowOf(splash).getNextStartedActivity();
            return next != null && signInName.equals(next.getComponent().getClassName()) ? next : null;
        }));
    }

    /** The forgot-password action is followed in ForgotPasswordActivityTest. */
    @Test
    public void signUpOpensItsFirstStep() throws Exception {
        SignInActivity activity = (SignInActivity) AppLauncher.launch();
        ((SignInBinding) activity.binding).signUpText.performClick();
        assertEquals(SignUpFirstActivity.class.getName(), Host.nextStarted(activity).getComponent().getClassName());
    }
}
