/*
 * Covers the change-password screen end to end against the replacement server. It signs in,
 * reaches the screen through the drawer and the settings list, submits first a wrong and then the
 * right current password, and checks the banners, the closing of the screen, and which password
 * the server now accepts.
 */
package com.fendatia.bramemex.ui.view.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import app.changepassword.ChangePasswordViewModel;
import app.databinding.ChangePasswordBinding;
import app.ui.base2.BaseActivity;

import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;
import util.text.SeededText;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    private ReplacementServer server;

    @After
    public void stop() {
        // server is set at the start of each test, and @After stops it so that no server outlives
        // its test.
        server.stop();
    }

    @Test
    public void theRightCurrentPasswordChangesItAndAWrongOneIsRefused() throws Exception {
        server = Host.server();
        Activity home = Host.signedIn(server, "\"name\":{\"en\":\"Sam\"}");
        // Drawer row 3 opens settings, and row 0 there opens the change-password screen.
        Host.tapRow(((BaseActivity<?>) home).getBaseBinding().drawerContainer, 3);
        Activity settings = Host.follow(home);
        Host.tapRow(((BaseActivity<?>) settings).binding.getRoot(), 0);
        ChangePasswordActivity activity = (ChangePasswordActivity) Host.follow(settings);

        submit(activity, "wrong12");
        assertEquals("The current password is wrong", Host.banner("The current password is wrong"));
        // A refused change leaves the screen open, so the second submit uses the same activity.
        assertFalse(activity.isFinishing());

        submit(activity, Host.PASSWORD);
        // isFinishing starts as false, and await treats false as "not yet".
        assertTrue(Host.await(activity::isFinishing));
        assertEquals(activity.getString(R.string.str_updated_successfully), Host.banner());
        // 200 for the new password and 422 for the old one show that the server now holds only the
        // new one.
        assertEquals(200, signIn("newpass1"));
        assertEquals(422, signIn(Host.PASSWORD));
    }

    private static void submit(ChangePasswordActivity activity, String current) throws Exception {
        ChangePasswordViewModel viewModel = (ChangePasswordViewModel) activity.getViewModel();
        viewModel.currentPassword.set(current);
        viewModel.newPassword.set("newpass1");
        viewModel.confirmPassword.set("newpass1");
        // The wait also lets the bindings pass the new field values to the view model before the
        // tap.
        Host.settle(); // the button takes one tap per half second
        Host.find(((ChangePasswordBinding) activity.binding).submitButton, Button.class).performClick();
    }

    private int signIn(String password) throws Exception {
        // Returns only the HTTP code of a sign-in to the SeededText path; the body is never read.
        return Host.post(server, SeededText.fromSeed(-30205012302334L), "{\"email\":\"" + Host.EMAIL + "\",\"password\":\"" + password + "\"}")
                .getResponseCode();
    }
}
