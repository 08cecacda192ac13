/*
 * Checks that the forgot-password screen shows the server's answer as a banner, first for an email
 * with no account and then for the signed-up one. The screen is reached from the launcher's
 * sign-in screen through its forgot-password link.
 */
package com.fendatia.bramemex.ui.view.forgot_password;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import app.auth.password.PasswordResetViewModel;
import app.databinding.ForgotPasswordBinding;
import app.databinding.SignInBinding;

import com.fendatia.bramemex.AppLauncher;
import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.ui.view.sign_in.SignInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    private ReplacementServer server;

    @After
    public void stop() {
        // Stops the server that the test started, so that none is left running.
        server.stop();
    }

    @Test
    public void showsTheServersAnswerForAnUnknownAndAKnownEmail() throws Exception {
        server = Host.server();
        // The account is created so that the second, known email has an account to reset.
        Host.signUp(server, "\"name\":{\"en\":\"Sam\"}");
        SignInActivity signIn = (SignInActivity) AppLauncher.launch();
        ((SignInBinding) signIn.binding).forgotPasswordText.performClick();
        ForgotPasswordActivity activity = (ForgotPasswordActivity) Host.follow(signIn);

        // The unknown email comes first, so the known email's answer must replace the first
        // banner.
        assertEquals("No account uses this email", send(activity, "nobody@example.health", "No account uses this email"));
        String sent = "A reset link was sent to " + Host.EMAIL;
        // The expected message differs from the first one, so the earlier banner cannot satisfy
        // the wait.
        assertEquals(sent, send(activity, Host.EMAIL, sent));
    }

    /** Sends the email and waits for the expected banner; returns the banner shown. */
    private static String send(ForgotPasswordActivity activity, String email, String expected) throws Exception {
        PasswordResetViewModel viewModel = (PasswordResetViewModel) activity.getViewModel();
        // The same activity is reused, so this overwrites the previous email.
        viewModel.email.set(email);
        Host.settle(); // the button takes one tap per half second
        Host.find(((ForgotPasswordBinding) activity.binding).actionButton, Button.class).performClick();
        // Waits up to two minutes and falls through on timeout, so the caller's assertEquals shows
        // the banner actually shown.
        Host.await(() -> expected.equals(Host.banner()));
        return Host.banner();
    }
}
