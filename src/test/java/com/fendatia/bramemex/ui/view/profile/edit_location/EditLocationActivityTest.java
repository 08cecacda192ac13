/*
 * Tests the location editor reached from the edit-profile screen, for a doctor with one stored
 * location. open chooses the entry: the add button for a new location, or the first row for the
 * stored one. The add test picks a point on the map screen and feeds its result back. It then
 * chooses a city and district, is refused once for a price with a comma, and saves. Finally it
 * checks every stored field, including the coordinates from the map's result. The delete test
 * checks that the only location cannot be removed.
 */
package com.fendatia.bramemex.ui.view.profile.edit_location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.DoctorProfileRegisterBindingBase;
import app.databinding.FormBinding;
import app.databinding.LocationFormBindingImpl;
import app.databinding.MapCardBindingBase;
import app.doctor.location.LocationEditViewModel;
import app.ui.base2.BaseActivity;

import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.R;
import com.fendatia.bramemex.ui.view.profile.edit_location.map.LocationMapActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;
import util.text.SeededText;

@RunWith(RobolectricTestRunner.class)
public class EditLocationActivityTest {

    /**
     * One stored location with district 111 and price 200; the add test expects the new one ahead
     * of it, making two.
     */
    private static final String DOCTOR = Host.PROFILE
            + ",\"locations\":[{\"location\":\"5 Nile Street\",\"district_id\":111,\"ticket_value\":200}]";

    private ReplacementServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the screen from the edit-profile screen: its add-location row, or its first location's row. */
    private EditLocationActivity open(boolean editFirst) throws Exception {
        server = Host.server();
        BaseActivity<?> edit = (BaseActivity<?>) Host.editProfile(server, DOCTOR);
        DoctorProfileRegisterBindingBase profile = (DoctorProfileRegisterBindingBase) edit.binding;
        if (editFirst) {
            Host.tapRow(profile.locationsList, 0);
        } else {
            profile.editLocationButton.performClick();
        }
        return (EditLocationActivity) Host.follow(edit);
    }

    /**
     * Sends a down and an up at the same point 50 ms apart, a short tap that reaches the view's
     * own touch handling.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aLocationAddedWithAMapPointIsSaved() throws Exception {
        EditLocationActivity edit = open(false);
        LocationEditViewModel viewModel = (LocationEditViewModel) edit.getViewModel();
        FormBinding form = (FormBinding) edit.binding;
        Host.await(() -> viewModel.cities.size() == 3);

        // Tapping the map preview opens the map picker; nextStarted gives the intent it launched.
        tap(form.mapView, 10, 10);
        Intent pick = Host.nextStarted(edit);
        LocationMapActivity map = (LocationMapActivity) Host.open(pick);
        View mapView = ((MapCardBindingBase) map.binding).mapView;
        // Taps 100 px right of and 50 px above the centre; on a 400 by 300 view that is (300,
        // 100).
        tap(mapView, mapView.getWidth() / 2f + 100, mapView.getHeight() / 2f - 50);
        ((MapCardBindingBase) map.binding).confirmButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent point = shadowOf(map).getResultIntent();
        // The map's result is handed to the editor as the answer to its pick request.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, point);

        form.citySpinner.setSelection(1);
        // Choosing the city at position 1 loads its districts; the test waits for three before
        // choosing one.
        Host.await(() -> viewModel.childDistrictNames.size() == 3);
        form.childDistrictSpinner.setSelection(1);
        Host.await(() -> viewModel.selectedChildPosition.get() == 1);
        form.locationInput.setText("12 Palm Street");
        // a price that is no plain number is refused, and nothing is saved
        form.ticketPriceInput.setText("1,500");
        Host.find(form.loadButton, android.widget.Button.class).performClick();
        // The refusal message for the price, matched against the shown banner.
        String price = edit.getString(R.string.ticket_price_required);
        assertEquals(price, Host.banner(price));
        // The refused save sent nothing: only the seeded location is stored.
        assertEquals(1, Host.profile(server).getAsJsonArray("locations").size());
        form.ticketPriceInput.setText("250");
        Host.settle(); // the button takes one tap per half second
        Host.find(form.loadButton, android.widget.Button.class).performClick();
        Host.await(edit::isFinishing);

        JsonArray locations = Host.profile(server).getAsJsonArray("locations");
        assertEquals(2, locations.size());
        JsonObject added = locations.get(0).getAsJsonObject();
        assertEquals("12 Palm Street", added.get("location").getAsString());
        // 11 is the district id behind position 1 of the chosen city's districts.
        assertEquals(11, added.get("district_id").getAsInt());
        assertEquals(250.0, added.get("ticket_value").getAsDouble(), 0.0);
        // The coordinates are read from the map's result under seeded extra keys; a non-zero
        // latitude shows a point was picked.
        double lat = point.getDoubleExtra(SeededText.fromSeed(-66501780920830L), 0.0);
        double lng = point.getDoubleExtra(SeededText.fromSeed(-66518960790014L), 0.0);
        assertNotEquals(0.0, lat, 0.0);
        assertEquals(lat, added.get("lat").getAsDouble(), 0.0);
        assertEquals(lng, added.get("lng").getAsDouble(), 0.0);
    }

    @Test
    public void deletingTheOnlyLocationIsRefused() throws Exception {
        EditLocationActivity edit = open(true);
        ((LocationFormBindingImpl) edit.binding).mboundView2.performClick();
        String onlyLocation = edit.getString(R.string.cant_delete_location);
        assertEquals(onlyLocation, Host.banner(onlyLocation));
        // The refused delete leaves the single location on the server.
        assertEquals(1, Host.profile(server).getAsJsonArray("locations").size());
    }
}
