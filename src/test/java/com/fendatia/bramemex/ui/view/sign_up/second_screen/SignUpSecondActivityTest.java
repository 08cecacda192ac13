package com.fendatia.bramemex.ui.view.sign_up.second_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.R;
import com.fendatia.bramemex.ui.view.sign_up.third_screen.SignUpThirdActivity;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SignUpSecondActivityTest {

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
    public void twoSpecialitiesWithServicesReachTheServerAndOpenStepThree() throws Exception {
        SignUpSecondActivity activity = (SignUpSecondActivity) Host.acceptTerms(Host.signUpFirst(Host.PASSWORD));

        Host.chooseSpecialities(activity, 2, 2);
        String notUnique = activity.getString(R.string.str_speciality_unique_validation);
        assertEquals(notUnique, Host.banner(notUnique));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, Host.profile(server).getAsJsonArray("specialities").size());

        Host.chooseSpecialities(activity, 1, 3);
        assertEquals(SignUpThirdActivity.class.getName(), Host.nextStarted(activity).getComponent().getClassName());
        JsonArray specialities = Host.profile(server).getAsJsonArray("specialities");
        assertEquals(2, specialities.size());
        assertEquals(1, specialities.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(1, specialities.get(0).getAsJsonObject().getAsJsonArray("services").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(3, specialities.get(1).getAsJsonObject().get("id").getAsInt());
        assertEquals(6, specialities.get(1).getAsJsonObject().getAsJsonArray("services").get(0).getAsJsonObject().get("id").getAsInt());
    }
}
