/*
 * Tests the home screen against the replacement server. Appointments added on the server must show
 * as marked days on the calendar and as today's list after a fresh launch. A confirmed sign-out
 * from the drawer must open sign-in, clear the stored token and make the server reject that token.
 */
package com.fendatia.bramemex.ui.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.CalendarFragmentBinding;
import app.databinding.DrawerBinding;

import com.fendatia.bramemex.AppLauncher;
import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.R;
import com.fendatia.bramemex.ui.view.sign_in.SignInActivity;

import java.sql.Date;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ReplacementServer;
import util.text.SeededText;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * These JSON members are passed to sign-up; the welcome label is later checked for the name.
     */
    private static final String NAME = "\"name\":{\"en\":\"Sam\",\"ar\":\"Sam\"}";

    private ReplacementServer server;

    @After
    public void stop() {
        // Stops the server that the test started, so that none is left running.
        server.stop();
    }

    @Test
    public void marksTheDaysWithAppointmentsAndListsTodays() throws Exception {
        server = Host.server();
        Host.signedIn(server, NAME);
        // other is the 1st of the current month, or the 2nd when today is the 1st, so it is always
        // another day of the same month. For example, on the 15th it is the 1st, and on the 1st it
        // is the 2nd.
        LocalDate today = LocalDate.now(), other = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        server.addAppointment(Host.EMAIL, false, today.toString(), "10:00:00", 1, "Ann", "0100");
        server.addAppointment(Host.EMAIL, false, today.toString(), "11:30:00", 2, "Bob", "0101");
        server.addAppointment(Host.EMAIL, false, other.toString(), "09:00:00", 3, "Cid", "0102");
        // the launcher again, now with the stored session
        HomeActivity home = (HomeActivity) AppLauncher.launch();
        CalendarFragmentBinding binding = (CalendarFragmentBinding) home.binding;

        // Waits until both of today's appointments are listed; the day elsewhere in the month must
        // not appear.
        Host.await(() -> binding.selectedDateList.getAdapter().getItemCount() == 2);
        assertEquals(2, binding.selectedDateList.getAdapter().getItemCount());
        // Today holds two appointments but one calendar event, so the calendar marks days, not
        // appointments.
        assertEquals(1, binding.compactCalendar.getEvents(Date.valueOf(today)).size());
        assertEquals(1, binding.compactCalendar.getEvents(Date.valueOf(other)).size());
        // Two events in the month means one for each marked day.
        assertEquals(2, binding.compactCalendar.getEventsForMonth(Date.valueOf(today)).size());
        assertTrue(binding.welcomeLabel.getText().toString().contains("Sam"));
    }

    @Test
    public void confirmedSignOutEndsTheSessionAndOpensSignIn() throws Exception {
        server = Host.server();
        HomeActivity home = (HomeActivity) Host.signedIn(server, NAME);
        // Mode 0 is MODE_PRIVATE. The token is read before sign-out so that the server can be
        // asked about it afterwards.
        SharedPreferences prefs = home.getSharedPreferences("brameMex", 0);
        String token = prefs.getString(SeededText.fromSeed(-38636033104382L), null);

        // The drawer's binding is taken from the first child of the drawer container.
        DrawerBinding drawer = DataBindingUtil.getBinding(home.getBaseBinding().drawerContainer.getChildAt(0));
        drawer.subtitleView.performClick();
        // Waits for a dialog to be shown and then confirms it through its positive button.
        Host.await(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().<View>findViewById(R.id.btn_positive)).performClick();

        assertEquals(SignInActivity.class.getName(), Host.nextStarted(home).getComponent().getClassName());
        assertNull(prefs.getString(SeededText.fromSeed(-38636033104382L), null));
        // 401 shows that the server no longer accepts the token that was stored before sign-out.
        assertEquals(401, Host.signed(server, SeededText.fromSeed(-31021056088574L), token).getResponseCode());
    }
}
