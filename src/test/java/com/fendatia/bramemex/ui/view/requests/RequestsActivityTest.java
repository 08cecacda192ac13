/*
 * Checks the pending requests list reached from Home's calendar card, and that accepting a request
 * is stored on the server. The test signs up and adds three appointments: two with the flag false,
 * one with it true. It signs in through the app launcher, opens the requests screen and expects
 * two rows. Accepting the first row is checked in the view model's status index and through a
 * signed server request that returns the held appointment.
 */
package com.fendatia.bramemex.ui.view.requests;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CalendarFragmentBinding;
import app.databinding.NewRequestsBinding;
import app.ui.appointments.AppointmentsViewModel;

import com.fendatia.bramemex.AppLauncher;
import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.R;
import com.fendatia.bramemex.ui.view.home.HomeActivity;
import com.fendatia.bramemex.ui.view.sign_in.SignInActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;
import util.text.SeededText;

@RunWith(RobolectricTestRunner.class)
public class RequestsActivityTest {

    private ReplacementServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void homesCardListsThePendingRequestsAndAcceptingOneAcceptsItOnTheServer() throws Exception {
        server = Host.server();
        Host.signUp(server, "\"name\":{\"en\":\"Sam\"}");
        LocalDate today = LocalDate.now();
        // The id of this first appointment is kept to match against the server's answer at the
        // end.
        int first = server.addAppointment(Host.EMAIL, false, today.toString(), "10:00:00", 1, "Ann", "0100");
        server.addAppointment(Host.EMAIL, false, today.plusDays(3).toString(), "11:30:00", 2, "Bob", "0101");
        // This appointment passes true and is the one left out, so the list shows two rows.
        server.addAppointment(Host.EMAIL, true, today.toString(), "12:00:00", 3, "Cid", "0102");
        HomeActivity home = (HomeActivity) Host.open(Host.signIn((SignInActivity) AppLauncher.launch(), Host.PASSWORD));
        ((CalendarFragmentBinding) home.binding).requestsCard.performClick();
        RequestsActivity requests = (RequestsActivity) Host.follow(home);
        AppointmentsViewModel viewModel = (AppointmentsViewModel) requests.getViewModel();
        RecyclerView list = ((NewRequestsBinding) requests.binding).rvRequests;

        Host.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Clicks the accept button inside the first row's view holder, as a tap would.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_accept).performClick();
        // statusIndex 1 is the value the first item takes once accepted.
        Host.await(() -> viewModel.getItems().get(0).statusIndex.get() == 1);

        assertEquals(1, viewModel.getItems().get(0).statusIndex.get());
        // The stored token, read under a seeded key, signs the server request below.
        String token = requests.getSharedPreferences("brameMex", 0).getString(SeededText.fromSeed(-38636033104382L), null);
        // The server's JSON answer is parsed, and the first entry of its body array is taken as
        // the appointment that was accepted.
        JsonObject held = JsonParser.parseString(new String(Host.signed(server, SeededText.fromSeed(-31523567262206L), token)
                .getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("body").get(0).getAsJsonObject();
        assertEquals(first, held.get("id").getAsInt());
        assertEquals("ACCEPTED", held.getAsJsonObject("status").get("key").getAsString());
    }
}
