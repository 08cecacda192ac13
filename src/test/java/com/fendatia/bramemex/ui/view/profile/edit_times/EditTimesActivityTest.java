/*
 * Checks that switching two working days on in the times editor saves them with their stored
 * hours. The profile seeds Sunday and Monday as off but with times. The test opens the editor from
 * the edit-profile screen's times text, flips the first two rows' switches and saves. It then
 * reads the days back from the server.
 */
package com.fendatia.bramemex.ui.view.profile.edit_times;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DoctorProfileRegisterBindingBase;
import app.databinding.WorkingDaysBinding;
import app.ui.base2.BaseActivity;

import com.fendatia.bramemex.Host;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class EditTimesActivityTest {

    /** Sunday (1) and Monday (2) stored with times but off. */
    private static final String DOCTOR = Host.PROFILE + ",\"days\":["
            + "{\"day_id\":1,\"off\":true,\"from\":\"09:00:00\",\"to\":\"17:00:00\"},"
            + "{\"day_id\":2,\"off\":true,\"from\":\"10:00:00\",\"to\":\"14:00:00\"}]";

    private ReplacementServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void sundayAndMondaySwitchedOnAreSaved() throws Exception {
        server = Host.server();
        BaseActivity<?> edit = (BaseActivity<?>) Host.editProfile(server, DOCTOR);
        ((DoctorProfileRegisterBindingBase) edit.binding).timesText.performClick();
        EditTimesActivity activity = (EditTimesActivity) Host.follow(edit);
        RecyclerView days = ((WorkingDaysBinding) activity.binding).recyclerView;
        // The rows only exist once the list has laid them out, so the test waits for at least two
        // before touching them.
        Host.await(() -> days.getChildCount() >= 2);
        // Rows 0 and 1 are Sunday and Monday, both seeded as off; one click turns each on.
        Host.find(days.getChildAt(0), Switch.class).performClick();
        Host.find(days.getChildAt(1), Switch.class).performClick();
        Host.find(((WorkingDaysBinding) activity.binding).saveButton, Button.class).performClick();
        Host.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonArray saved = Host.profile(server).getAsJsonArray("days");
        // Only the two seeded days are stored, Sunday first.
        assertEquals(2, saved.size());
        JsonObject sunday = saved.get(0).getAsJsonObject(), monday = saved.get(1).getAsJsonObject();
        assertEquals(1, sunday.get("day_id").getAsInt());
        assertFalse(sunday.get("off").getAsBoolean());
        // Switching the day on keeps its seeded hours and does not reset them.
        assertEquals("09:00:00", sunday.get("from").getAsString());
        assertEquals("17:00:00", sunday.get("to").getAsString());
        assertEquals(2, monday.get("day_id").getAsInt());
        // Monday keeps its own end time, 14:00, not Sunday's.
        assertEquals("14:00:00", monday.get("to").getAsString());
    }
}
