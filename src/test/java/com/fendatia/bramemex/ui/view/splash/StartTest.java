package com.fendatia.bramemex.ui.view.splash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fendatia.bramemex.AppLauncher;
import com.fendatia.bramemex.ui.view.sign_in.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOnAFreshInstallShowsSignIn() throws Exception {
        Activity shown = AppLauncher.launch();
        assertEquals(SignInActivity.class, shown.getClass());
    }
}
