package com.fendatia.bramemex.ui.view.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.SharedPreferences;

import com.fendatia.bramemex.AppLauncher;
import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.ui.view.home.HomeActivity;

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
        Host.signUp(server, "\"name\":{\"en\":\"Sam\"}");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void rightPasswordOpensHomeAndAWrongOneStays() throws Exception {
        SignInActivity activity = (SignInActivity) AppLauncher.launch();
        SharedPreferences prefs = activity.getSharedPreferences("brameMex", 0);
        assertNull(Host.signIn(activity, "wrong12"));
        assertNull(prefs.getString(SeededText.fromSeed(-38636033104382L), null));
        Intent home = Host.signIn(activity, Host.PASSWORD);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertNotNull(prefs.getString(SeededText.fromSeed(-38636033104382L), null));
    }
}
