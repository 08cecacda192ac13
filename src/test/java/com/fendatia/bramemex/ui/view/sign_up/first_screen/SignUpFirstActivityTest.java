package com.fendatia.bramemex.ui.view.sign_up.first_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Button;

import app.databinding.RegisterBindingImpl;
import app.signup.first.SignUpFirstViewModel;

import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.R;
import com.fendatia.bramemex.service.FireBaseMessageHandling;
import com.fendatia.bramemex.ui.view.sign_up.second_screen.SignUpSecondActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;
import util.text.SeededText;

@RunWith(RobolectricTestRunner.class)
public class SignUpFirstActivityTest {

    private ReplacementServer server;

    @Before
    public void start() throws Exception {
        server = Host.server();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void filledStepOneWithTermsAcceptedSignsUpAndOpensStepTwo() throws Exception {
        SignUpFirstActivity activity = Host.signUpFirst("secret2");
        RegisterBindingImpl binding = (RegisterBindingImpl) activity.binding;
        // the confirmation field shows the mismatch and no terms dialog opens
        String mismatch = activity.getString(R.string.passwords_not_match);
        assertEquals(mismatch, Host.message(binding.confirmPasswordInput, mismatch));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SeededText.fromSeed(-77436767656446L)));

        SignUpFirstViewModel viewModel = (SignUpFirstViewModel) activity.getViewModel();
        // a local number in Arabic-Indic digits, on a phone with a push token that gives no Android
        // id: the device is registered with its IMEI
        viewModel.phoneNumber.set("٠١٠١٢٣٤٥٦٧٨");
        Robolectric.setupService(FireBaseMessageHandling.class).onNewToken("push-token");
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        shadowOf(activity.getApplication().getSystemService(TelephonyManager.class)).setImei("356938035643809");
        viewModel.confirmPassword.set(Host.PASSWORD);
        Host.settle();
        Host.find(binding.submitButton, Button.class).performClick();
        Activity next = Host.acceptTerms(activity);

        assertEquals(SignUpSecondActivity.class, next.getClass());
        assertTrue(Host.await(() -> !viewModel.getPrefs().isLoggedIn())); // the server took the device
        JsonObject doctor = Host.profile(server);
        assertEquals("Sam Doe", doctor.getAsJsonObject("name").get("en").getAsString());
        assertEquals(1, doctor.get("title_id").getAsInt());
        assertEquals("٠١٠١٢٣٤٥٦٧٨", doctor.get("phone").getAsString());
        for (String image : new String[] {"image", "certificate", "card_image"}) {
            assertTrue(image, doctor.get(image).getAsString().startsWith(server.baseUrl().replace("/api/", "/files/")));
        }
    }
}
